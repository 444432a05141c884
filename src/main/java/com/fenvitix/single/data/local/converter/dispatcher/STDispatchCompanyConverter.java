/*
 * Room stores an STDispatchCompany as one JSON text column through these two converters. Because
 * Gson matches JSON keys to field names, renaming a field leaves that value unset in rows already
 * saved.
 */
package com.fenvitix.single.data.local.converter.dispatcher;

import androidx.room.TypeConverter;

import com.fenvitix.single.data.local.converter.STJsonConverter;
import com.fenvitix.single.data.model.dispatch.STDispatchCompany;

/**
 * Room type converter: STDispatchCompany as JSON text.
 */
public class STDispatchCompanyConverter {

    @TypeConverter
    public static String dispatchCompanyToString(STDispatchCompany value) {
        return STJsonConverter.toJson(value);
    }

    @TypeConverter
    public static STDispatchCompany toDispatchCompany(String value) {
        return STJsonConverter.fromJson(value, STDispatchCompany.class);
    }
}
