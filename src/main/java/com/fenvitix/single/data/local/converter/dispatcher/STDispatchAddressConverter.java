/*
 * Lets Room keep an STDispatchAddress in one text column: writing stores its JSON from
 * STJsonConverter, reading parses that text back, and a null address is stored and read as a null
 * column.
 */
package com.fenvitix.single.data.local.converter.dispatcher;

import androidx.room.TypeConverter;

import com.fenvitix.single.data.local.converter.STJsonConverter;
import com.fenvitix.single.data.model.dispatch.STDispatchAddress;

/**
 * Room type converter: STDispatchAddress as JSON text.
 */
public class STDispatchAddressConverter {

    @TypeConverter
    public static String dispatchAddressToString(STDispatchAddress value) {
        return STJsonConverter.toJson(value);
    }

    @TypeConverter
    public static STDispatchAddress toDispatchAddress(String value) {
        return STJsonConverter.fromJson(value, STDispatchAddress.class);
    }
}
