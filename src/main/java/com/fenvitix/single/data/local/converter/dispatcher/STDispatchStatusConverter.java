/*
 * Lets Room keep an STDispatchStatus in one column as its Gson JSON text; a null status is written
 * and read back as a null column.
 */
package com.fenvitix.single.data.local.converter.dispatcher;

import androidx.room.TypeConverter;

import com.fenvitix.single.data.local.converter.STJsonConverter;
import com.fenvitix.single.data.model.dispatch.STDispatchStatus;

/**
 * Room type converter: STDispatchStatus as JSON text.
 */
public class STDispatchStatusConverter {

    @TypeConverter
    public static String dispatchStatusToString(STDispatchStatus value) {
        return STJsonConverter.toJson(value);
    }

    @TypeConverter
    public static STDispatchStatus toDispatchStatus(String value) {
        return STJsonConverter.fromJson(value, STDispatchStatus.class);
    }
}
