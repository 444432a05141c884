/*
 * Reads and writes one typed value per call in a SharedPreferences file chosen by name and opened
 * in private mode. Every setter commits with apply(), which updates the in-memory copy at once and
 * writes to disk in the background. A getter called straight after a setter therefore sees the new
 * value, but a process kill right after may lose the write.
 */
package com.fenvitix.single.pref;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes single values in a named SharedPreferences file. Unset values read as "",
 * false, 0 or 0L unless a default is given (callers such as getUserSwitchedRole dereference strings).
 */
public class STShareDataUtils {

    /**
     * Looked up on every call; Android returns the same instance for a given name within a
     * process, so all helpers here share one in-memory copy of each file.
     */
    private static SharedPreferences prefs(Context context, String spName) {
        return context.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public static void setSharedStringData(Context context, String spName, String key, String value) {
        prefs(context, spName).edit().putString(key, value).apply();
    }

    public static String getSharedStringData(Context context, String spName, String key) {
        // If the key holds a non-string value, getString throws ClassCastException instead of
        // returning "".
        return prefs(context, spName).getString(key, "");
    }

    public static void setSharedBooleanData(Context context, String spName, String key, boolean value) {
        prefs(context, spName).edit().putBoolean(key, value).apply();
    }

    public static boolean getSharedBooleanData(Context context, String spName, String key) {
        return prefs(context, spName).getBoolean(key, false);
    }

    /**
     * A stored value always wins; defaultValue applies only while the key is absent, so a stored
     * false still reads false when defaultValue is true.
     */
    public static boolean getSharedBooleanDataWithDefaultValue(Context context, String spName, String key,
                                                               boolean defaultValue) {
        return prefs(context, spName).getBoolean(key, defaultValue);
    }

    public static void setSharedIntData(Context context, String spName, String key, int value) {
        prefs(context, spName).edit().putInt(key, value).apply();
    }

    public static int getSharedIntData(Context context, String spName, String key) {
        return prefs(context, spName).getInt(key, 0);
    }

    public static void setSharedlongData(Context context, String spName, String key, long value) {
        prefs(context, spName).edit().putLong(key, value).apply();
    }

    public static long getSharedlongData(Context context, String spName, String key) {
        return prefs(context, spName).getLong(key, 0L);
    }

    /**
     * Removing a key that is not there changes nothing; afterwards the getters return their
     * defaults for it again.
     */
    public static void removeSharedPreferences(Context context, String spName, String key) {
        prefs(context, spName).edit().remove(key).apply();
    }
}
