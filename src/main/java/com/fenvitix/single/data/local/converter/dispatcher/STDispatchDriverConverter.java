/*
 * Lets Room keep a whole STDispatchDriverEntity as JSON inside another row's column. That copy is
 * separate from the st_dispatcher_driver table, so saving a driver there does not update it.
 */
package com.fenvitix.single.data.local.converter.dispatcher;

import androidx.room.TypeConverter;

import com.fenvitix.single.data.local.converter.STJsonConverter;
import com.fenvitix.single.data.local.entity.dispatch.STDispatchDriverEntity;

/**
 * Room type converter: STDispatchDriverEntity as JSON text.
 */
public class STDispatchDriverConverter {

    @TypeConverter
    public static String dispatchDriverToString(STDispatchDriverEntity value) {
        return STJsonConverter.toJson(value);
    }

    @TypeConverter
    public static STDispatchDriverEntity toDispatchDriver(String value) {
        return STJsonConverter.fromJson(value, STDispatchDriverEntity.class);
    }
}
