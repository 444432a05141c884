/*
 * Lets Room keep a list of STDispatchStopInfo as one JSON array column; null stays null, and text
 * such as [] reads back as an empty list.
 */
package com.fenvitix.single.data.local.converter.dispatcher;

import androidx.room.TypeConverter;

import com.fenvitix.single.data.local.converter.STJsonConverter;
import com.google.gson.reflect.TypeToken;
import com.fenvitix.single.data.model.dispatch.STDispatchStopInfo;

import java.util.List;

/**
 * Room type converter: List<STDispatchStopInfo> as JSON text.
 */
public class STDispatchStopConverter {

    @TypeConverter
    public static String listToString(List<STDispatchStopInfo> value) {
        return STJsonConverter.toJson(value);
    }

    @TypeConverter
    public static List<STDispatchStopInfo> toDispatchStopList(String value) {
        // The TypeToken carries List<STDispatchStopInfo> past erasure, so each element is built as
        // a stop.
        return STJsonConverter.fromJson(value, new TypeToken<List<STDispatchStopInfo>>() { });
    }
}
