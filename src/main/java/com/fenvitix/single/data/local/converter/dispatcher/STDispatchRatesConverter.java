/*
 * Lets Room keep a list of STDispatchRate as one JSON array column; null stays null, and an empty
 * list is stored as [].
 */
package com.fenvitix.single.data.local.converter.dispatcher;

import androidx.room.TypeConverter;

import com.fenvitix.single.data.local.converter.STJsonConverter;
import com.google.gson.reflect.TypeToken;
import com.fenvitix.single.data.model.dispatch.STDispatchRate;

import java.util.List;

/**
 * Room type converter: List<STDispatchRate> as JSON text.
 */
public class STDispatchRatesConverter {

    @TypeConverter
    public static String listToString(List<STDispatchRate> value) {
        return STJsonConverter.toJson(value);
    }

    @TypeConverter
    public static List<STDispatchRate> toDispatchRateList(String value) {
        // The anonymous TypeToken keeps the element type; without it Gson would return maps
        // instead of rates.
        return STJsonConverter.fromJson(value, new TypeToken<List<STDispatchRate>>() { });
    }
}
