/*
 * Room entity for a shipment's chat thread that also serves as a ChatKit IDialog and can be put in
 * a Parcel. Room builds rows through the no-arg constructor and the setters, and the other two
 * constructors carry @Ignore so Room does not pick them. The list and message fields are not plain
 * columns, so Room relies on the STChatConverter registered on the class. The Parcel constructor
 * must read fields in exactly the order writeToParcel writes them.
 */
package com.fenvitix.single.data.local.entity.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.fenvitix.single.data.local.converter.messaging.STChatConverter;
import com.fenvitix.single.data.model.chat.Message;
import com.fenvitix.single.data.model.chat.User;
import com.stfalcon.chatkit.commons.models.IDialog;

import java.util.ArrayList;

/**
 * A chat thread of one shipment (id is the shipment id, the name its number), kept in
 * st_chat_dialog. messageInfo is the latest message, whose sender and recipient a reply goes to.
 */
@Entity(tableName = "st_chat_dialog")
@TypeConverters(STChatConverter.class)
public class STChatDialogEntity implements IDialog<Message>, Parcelable {

    /**
     * The empty-string default keeps the non-null key from ever being null between the no-arg
     * constructor and setId.
     */
    @PrimaryKey
    @NonNull
    private String id = "";
    private String dialogName;
    private String dialogPhoto;
    private ArrayList<User> users;
    private Message lastMessage;
    private int unreadCount;
    private STChatMessageEntity messageInfo;

    public STChatDialogEntity() {
    }

    /**
     * This constructor leaves messageInfo null, so it stays null until setMessageInfo is called.
     */
    @Ignore
    public STChatDialogEntity(@NonNull String id, String dialogName, String dialogPhoto, ArrayList<User> users,
                              Message lastMessage, int unreadCount) {
        this.id = id;
        this.dialogName = dialogName;
        this.dialogPhoto = dialogPhoto;
        this.users = users;
        this.lastMessage = lastMessage;
        this.unreadCount = unreadCount;
    }

    @Ignore
    @SuppressWarnings("unchecked")
    protected STChatDialogEntity(Parcel in) {
        // readValue gets this class's loader so it can rebuild the User list, Message and
        // STChatMessageEntity values that writeValue tagged with their types.
        ClassLoader cl = getClass().getClassLoader();
        id = in.readString();
        dialogName = in.readString();
        dialogPhoto = in.readString();
        // The cast is unchecked, with the warning suppressed above, and a list written as null
        // comes back as null.
        users = (ArrayList<User>) in.readValue(cl);
        lastMessage = (Message) in.readValue(cl);
        unreadCount = in.readInt();
        messageInfo = (STChatMessageEntity) in.readValue(cl);
    }

    /**
     * Android looks up a static field with exactly the name CREATOR to rebuild instances, so it
     * must not be renamed.
     */
    public static final Creator<STChatDialogEntity> CREATOR = new Creator<STChatDialogEntity>() {
        @Override
        public STChatDialogEntity createFromParcel(Parcel in) {
            return new STChatDialogEntity(in);
        }

        @Override
        public STChatDialogEntity[] newArray(int size) {
            return new STChatDialogEntity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel format: id, name, photo, users, lastMessage, unreadCount,
        // messageInfo. If it changes without the Parcel constructor, every field after the change
        // is read into the wrong slot.
        dest.writeString(id);
        dest.writeString(dialogName);
        dest.writeString(dialogPhoto);
        // writeValue is used for the object fields because it records their type and also accepts
        // null.
        dest.writeValue(users);
        dest.writeValue(lastMessage);
        dest.writeInt(unreadCount);
        dest.writeValue(messageInfo);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @NonNull
    @Override
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    @Override
    public String getDialogName() {
        return dialogName;
    }

    public void setDialogName(String dialogName) {
        this.dialogName = dialogName;
    }

    @Override
    public String getDialogPhoto() {
        return dialogPhoto;
    }

    public void setDialogPhoto(String dialogPhoto) {
        this.dialogPhoto = dialogPhoto;
    }

    public ArrayList<User> getUsers() {
        return users;
    }

    public void setUsers(ArrayList<User> users) {
        this.users = users;
    }

    @Override
    public Message getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(Message lastMessage) {
        this.lastMessage = lastMessage;
    }

    @Override
    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public STChatMessageEntity getMessageInfo() {
        return messageInfo;
    }

    public void setMessageInfo(STChatMessageEntity messageInfo) {
        this.messageInfo = messageInfo;
    }
}
