/*
 * Every Room converter here goes through toJson or a fromJson overload; a null value or a null
 * column returns null without reaching Gson.
 */
package com.fenvitix.single.data.local.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Shared Gson text form used by the Room type converters: null stays null.
 */
public final class STJsonConverter {

    /**
     * Built with new Gson() and no exclusion strategy, so fields marked STGsonExclude are still
     * written to the column.
     */
    private static final Gson GSON = new Gson();

    private STJsonConverter() {
    }

    public static String toJson(Object value) {
        return value == null ? null : GSON.toJson(value);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return json == null ? null : GSON.fromJson(json, type);
    }

    public static <T> T fromJson(String json, TypeToken<T> type) {
        return json == null ? null : GSON.fromJson(json, type.getType());
    }
}
