/*
 * Lets Room keep an STEventDate as one JSON text column: eventDateToString writes it through
 * STJsonConverter, toEventDate parses it back, and null stays null.
 */
package com.fenvitix.single.data.local.converter.shipment;

import androidx.room.TypeConverter;

import com.fenvitix.single.data.local.converter.STJsonConverter;
import com.fenvitix.single.data.model.date.STEventDate;

/**
 * Room type converter: STEventDate as JSON text.
 */
public class STEventDateConverter {

    @TypeConverter
    public static String eventDateToString(STEventDate value) {
        return STJsonConverter.toJson(value);
    }

    @TypeConverter
    public static STEventDate toEventDate(String value) {
        return STJsonConverter.fromJson(value, STEventDate.class);
    }
}
