/*
 * Room converters for the nested parts of chat rows. Each pair writes a value as JSON through
 * STJsonConverter and parses it back, so a user, shipment info, user list, message or whole
 * message entity fills one text column. Null passes through as null both ways.
 */
package com.fenvitix.single.data.local.converter.messaging;

import androidx.room.TypeConverter;

import com.google.gson.reflect.TypeToken;
import com.fenvitix.single.data.local.converter.STJsonConverter;
import com.fenvitix.single.data.local.entity.messaging.STChatMessageEntity;
import com.fenvitix.single.data.model.chat.Message;
import com.fenvitix.single.data.model.chat.STChatShipmentInfo;
import com.fenvitix.single.data.model.chat.STChatUserInfo;
import com.fenvitix.single.data.model.chat.User;

import java.util.ArrayList;

/**
 * Room type converters for the nested parts of chat messages and dialogs, stored as JSON text.
 */
public class STChatConverter {

    @TypeConverter
    public static String fromUserInfo(STChatUserInfo value) {
        return STJsonConverter.toJson(value);
    }

    @TypeConverter
    public static STChatUserInfo toUserInfo(String value) {
        return STJsonConverter.fromJson(value, STChatUserInfo.class);
    }

    @TypeConverter
    public static String fromShipmentInfo(STChatShipmentInfo value) {
        return STJsonConverter.toJson(value);
    }

    @TypeConverter
    public static STChatShipmentInfo toShipmentInfo(String value) {
        return STJsonConverter.fromJson(value, STChatShipmentInfo.class);
    }

    @TypeConverter
    public static String fromUsers(ArrayList<User> value) {
        return STJsonConverter.toJson(value);
    }

    /**
     * ArrayList<User> needs the TypeToken; with only ArrayList.class, Gson would fill the list
     * with maps instead of User objects.
     */
    @TypeConverter
    public static ArrayList<User> toUsers(String value) {
        return STJsonConverter.fromJson(value, new TypeToken<ArrayList<User>>() { });
    }

    @TypeConverter
    public static String fromMessage(Message value) {
        return STJsonConverter.toJson(value);
    }

    @TypeConverter
    public static Message toMessage(String value) {
        return STJsonConverter.fromJson(value, Message.class);
    }

    /**
     * A message entity stored this way is a JSON copy, not a link to its st_chat_message row, so
     * later changes to that row do not reach the copy.
     */
    @TypeConverter
    public static String fromMessageEntity(STChatMessageEntity value) {
        return STJsonConverter.toJson(value);
    }

    @TypeConverter
    public static STChatMessageEntity toMessageEntity(String value) {
        return STJsonConverter.fromJson(value, STChatMessageEntity.class);
    }
}
