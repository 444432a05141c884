/*
 * Room converters for the nested parts of a support payload row. Attachments, issue, user, app and
 * device details each become one JSON text column through STJsonConverter and are parsed back on
 * read, with null staying null. Only the attachment list needs a TypeToken; the single objects are
 * read with their Class.
 */
package com.fenvitix.single.data.local.converter.support;

import androidx.room.TypeConverter;

import com.google.gson.reflect.TypeToken;
import com.fenvitix.single.data.local.converter.STJsonConverter;
import com.fenvitix.single.data.model.user.STUser;
import com.fenvitix.single.data.model.v4.support.STAppInfo;
import com.fenvitix.single.data.model.v4.support.STDeviceInfo;
import com.fenvitix.single.data.model.v4.support.STIssueInfo;
import com.fenvitix.single.data.model.v4.support.STSupportAttachment;

import java.util.List;

/**
 * Room type converters for the nested parts of a support payload, stored as JSON text.
 */
public class STSupportConverter {

    @TypeConverter
    public static String fromAttachments(List<STSupportAttachment> value) {
        return STJsonConverter.toJson(value);
    }

    @TypeConverter
    public static List<STSupportAttachment> toAttachments(String value) {
        // Without the TypeToken, Gson could not see STSupportAttachment under erasure and would
        // return the attachments as maps.
        return STJsonConverter.fromJson(value, new TypeToken<List<STSupportAttachment>>() { });
    }

    @TypeConverter
    public static String fromIssueInfo(STIssueInfo value) {
        return STJsonConverter.toJson(value);
    }

    @TypeConverter
    public static STIssueInfo toIssueInfo(String value) {
        return STJsonConverter.fromJson(value, STIssueInfo.class);
    }

    /**
     * The user is stored as a JSON copy of every field Gson can reach, because the shared Gson
     * applies no exclusion strategy; an STGsonExclude mark on an STUser field does not keep that
     * field out of this column.
     */
    @TypeConverter
    public static String fromUser(STUser value) {
        return STJsonConverter.toJson(value);
    }

    @TypeConverter
    public static STUser toUser(String value) {
        return STJsonConverter.fromJson(value, STUser.class);
    }

    @TypeConverter
    public static String fromAppInfo(STAppInfo value) {
        return STJsonConverter.toJson(value);
    }

    @TypeConverter
    public static STAppInfo toAppInfo(String value) {
        return STJsonConverter.fromJson(value, STAppInfo.class);
    }

    @TypeConverter
    public static String fromDeviceInfo(STDeviceInfo value) {
        return STJsonConverter.toJson(value);
    }

    @TypeConverter
    public static STDeviceInfo toDeviceInfo(String value) {
        return STJsonConverter.fromJson(value, STDeviceInfo.class);
    }
}
