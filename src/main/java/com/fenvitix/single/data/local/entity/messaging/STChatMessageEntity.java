/*
 * Holds one chat message as a Room row in st_chat_message, with nested user and shipment objects
 * stored through STChatConverter, and passes it between components as a Parcelable. toMessage
 * turns a row into the Message model for the chat screens. It chooses the display text, avatar
 * URL, attachment URL and date parsing according to whether the status marks the message as local
 * (PENDING or SENDING) and whether photoS3 or photo is filled. getAttachmentType classifies the
 * attachment by the file extension of photoS3 or, failing that, photo. toMessage calls it to set a
 * document or image on the result.
 */
package com.fenvitix.single.data.local.entity.messaging;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.fenvitix.single.common.STLabelProvider;
import com.fenvitix.single.data.local.converter.messaging.STChatConverter;
import com.fenvitix.single.data.model.chat.Message;
import com.fenvitix.single.data.model.chat.STChatShipmentInfo;
import com.fenvitix.single.data.model.chat.STChatUserInfo;
import com.fenvitix.single.data.model.chat.User;
import com.fenvitix.single.data.remote.STApi;
import com.fenvitix.single.utils.STDateUtils;
import com.fenvitix.single.utils.STUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

/**
 * Provide model for the chat message.
 * It can be converted into the generalised {@link Message} model used by the chat screens.
 */

@Entity(tableName = "st_chat_message")
@TypeConverters(STChatConverter.class)
public class STChatMessageEntity implements Parcelable {

    private static final String TAG = "STChatMessageEntity";

    /**
     * Each constant's text equals its name, so toString and name() give the same string. PENDING
     * and SENDING are the values toMessage treats as local messages.
     */
    public enum Status {
        PENDING("PENDING"), SENDING("SENDING"), DELIVERED("DELIVERED"), READ("READ");
        private final String text;

        Status(final String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            return text;
        }
    }

    /**
     * Not stored; getAttachmentType computes it each time from photoS3 or photo.
     */
    public enum AttachmentType {
        DOCUMENT("DOCUMENT"), IMAGE("IMAGE"), PLAIN("PLAIN");
        private final String text;

        AttachmentType(final String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            return text;
        }
    }

    /**
     * The server-side id is the primary key. get_id/set_id and getID/setID read and write this
     * same field.
     */
    @PrimaryKey
    @NonNull
    private String _id;
    private String message = "";
    private String photo = "";
    private long __v;
    private STChatUserInfo to;
    private STChatUserInfo from;
    private String created;
    private STChatShipmentInfo shipment;
    /**
     * Has no default and is not written to the parcel, so it is null for unparcelled copies.
     * toMessage treats null like a delivered server message.
     */
    private Status status;
    private boolean unread = false;
    private String photoS3 = "";

    public STChatMessageEntity() {
    }

    @Ignore
    public STChatMessageEntity(String _id, String message, String photo, long __v, STChatUserInfo to, STChatUserInfo from, String created, STChatShipmentInfo shipment, String photoS3) {
        super();
        this._id = _id;
        this.message = message;
        this.photo = photo;
        this.__v = __v;
        this.to = to;
        this.from = from;
        this.created = created;
        this.shipment = shipment;
        this.photoS3 = photoS3;
    }

    /**
     * The reads mirror writeToParcel's order field for field. status is not included.
     */
    @Ignore
    protected STChatMessageEntity(Parcel in) {
        _id = in.readString();
        message = in.readString();
        photo = in.readString();
        __v = in.readLong();
        to = in.readParcelable(STChatUserInfo.class.getClassLoader());
        from = in.readParcelable(STChatUserInfo.class.getClassLoader());
        created = in.readString();
        shipment = in.readParcelable(STChatShipmentInfo.class.getClassLoader());
        unread = in.readByte() != 0;
        photoS3 = in.readString();
    }

    public static final Creator<STChatMessageEntity> CREATOR = new Creator<STChatMessageEntity>() {
        @Override
        public STChatMessageEntity createFromParcel(Parcel in) {
            return new STChatMessageEntity(in);
        }

        @Override
        public STChatMessageEntity[] newArray(int size) {
            return new STChatMessageEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(_id);
        parcel.writeString(message);
        parcel.writeString(photo);
        parcel.writeLong(__v);
        parcel.writeParcelable(to, flags);
        parcel.writeParcelable(from, flags);
        parcel.writeString(created);
        parcel.writeParcelable(shipment, flags);
        parcel.writeByte((byte) (unread ? 1 : 0));
        parcel.writeString(photoS3);
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getID() {
        return _id;
    }

    public void setID(String value) {
        this._id = value;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String value) {
        this.message = value;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String value) {
        this.photo = value;
    }

    public long get__v() {
        return __v;
    }

    public void set__v(long __v) {
        this.__v = __v;
    }

    public STChatUserInfo getTo() {
        return to;
    }

    public void setTo(STChatUserInfo value) {
        this.to = value;
    }

    public STChatUserInfo getFrom() {
        return from;
    }

    public void setFrom(STChatUserInfo value) {
        this.from = value;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String value) {
        this.created = value;
    }

    public STChatShipmentInfo getShipment() {
        return shipment;
    }

    public void setShipment(STChatShipmentInfo value) {
        this.shipment = value;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public String getPhotoS3() {
        return photoS3;
    }

    public void setPhotoS3(String photoS3) {
        this.photoS3 = photoS3;
    }

    /**
     * Builds the chat-screen Message from this row. If created fails to parse, the ParseException
     * is logged and null is returned, because the Message is constructed only after the date is
     * parsed. from is dereferenced before anything else, and only ParseException is caught.
     */
    public Message toMessage(Context context) {
        SimpleDateFormat sdf = STDateUtils.getStandardDateTimeFormat();
        Message message = null;
        try {
            String fromAvatarURL = "";
            // The S3 avatar URL takes precedence. Otherwise the URL is built from the API base
            // URL, "/AVATAR/" and the avatar value.
            if (from.getAvatarS3() != null) {
                fromAvatarURL = from.getAvatarS3();
            } else {
                fromAvatarURL = STApi.getSensorAppApiBaseUrl(context) + "/AVATAR/" + from.getAvatar();
            }

            String messageText = "";
            String photoURL = "";

            // Local messages not yet confirmed by the server keep their raw local photo path and a
            // created value in API date format.
            if (status != null && ((status.equals(Status.PENDING) || status.equals(Status.SENDING)))) {
                Log.d(TAG, "toMessage: IKT-this is pending message, so it must be local..");

                // For a local message with a photo and empty text, a localized placeholder is
                // shown instead. For example, a message of "" with photo "scan.pdf" yields "[" +
                // the doc_attachment label + "]".
                if (!(photo.isEmpty()) && this.message != null && this.message.equalsIgnoreCase("")) {
                    if (getAttachmentType().toString().equals(AttachmentType.DOCUMENT.toString())) {
                        messageText = "[" + (STLabelProvider.getInstance().getStringValue("doc_attachment")) + "]";
                    } else {
                        messageText = "[" + (STLabelProvider.getInstance().getStringValue("photo_attachment")) + "]";
                    }
                } else {
                    messageText = this.message;
                }
                // Local timestamps are parsed directly with the API format, whereas server
                // messages go through time-zone conversion below.
                Date date = STDateUtils.getApiDateFormat().parse(this.created);
                User user = new User(from.getId(), from.getName(), fromAvatarURL, true);
                message = new Message(_id, user, messageText, date);
                photoURL = this.photo;
            } else {
                // photoS3 wins over photo. Any attachment replaces the text with a bracketed label
                // even when message is non-empty. The original text is still used later as the
                // document name.
                if (photoS3 != null && !photoS3.isEmpty()) {
                    if (getAttachmentType().toString().equals(AttachmentType.DOCUMENT.toString())) {
                        messageText = "[" + (STLabelProvider.getInstance().getStringValue("doc_attachment")) + "]";
                    } else {
                        messageText = "[" + (STLabelProvider.getInstance().getStringValue("photo_attachment")) + "]";
                    }
                    photoURL = this.photoS3;

                } else if (photo != null && !photo.isEmpty()) {
                    if (getAttachmentType().toString().equals(AttachmentType.DOCUMENT.toString())) {
                        messageText = "[" + (STLabelProvider.getInstance().getStringValue("doc_attachment")) + "]";
                    } else {
                        messageText = "[" + (STLabelProvider.getInstance().getStringValue("photo_attachment")) + "]";
                    }
                    // Here photo is appended to the proof-picture endpoint path to form the
                    // download URL.
                    photoURL = STApi.getSensorAppApiBaseUrl(context) + "/eventlogs/picture/proof.jpg/" + this.photo;
                } else if (this.message != null) {
                    messageText = this.message;
                }
                // The server timestamp is first converted to the current time zone as a string,
                // then parsed with the standard date-time format.
                Date date = sdf.parse(STUtils.convertToCurrentTimeZone(this.created));
                User user = new User(from.getId(), from.getName(), fromAvatarURL, true);
                message = new Message(_id, user, messageText, date);
            }
            // Example: a DELIVERED message with photoS3 "x/contract.pdf" and message "Contract"
            // gets the text "[doc label]" and a Document pointing at photoS3 named "Contract".
            // With an empty message, the document name falls back to the "document" label. A PLAIN
            // message gets no attachment.
            if (getAttachmentType().toString().equalsIgnoreCase(AttachmentType.DOCUMENT.toString())) {
                String name = (this.message != null && !this.message.isEmpty()) ? this.message : STLabelProvider.getInstance().getStringValue("document");
                message.setDocument(new Message.Document(photoURL, name));
            } else if (getAttachmentType().toString().equalsIgnoreCase(AttachmentType.IMAGE.toString())) {
                Log.d(TAG, "toMessage: IKT-image url: " + photoURL);
                message.setImage(new Message.Image(photoURL));
            }
        } catch (ParseException e) {
            Log.e(TAG, "toMessage: IKT-error parsing date", e);
        }

        return message;
    }

    /**
     * Takes the part after the last dot of photoS3 or, if that is null or empty, of photo. Seven
     * document extensions are matched case-insensitively and give DOCUMENT. Any other non-empty
     * extension gives IMAGE, and no file gives PLAIN. For example, "a/b/Report.PDF" gives DOCUMENT
     * and "pic.png" gives IMAGE. A name without a dot, such as "abc123", gives IMAGE, because the
     * whole name becomes the extension.
     */
    public AttachmentType getAttachmentType() {
        String extension = "";

        if (photoS3 != null && (!photoS3.isEmpty())) {
            // Pattern.quote is needed because split takes a regex, and a bare "." would match
            // every character.
            String[] strings = photoS3.split(Pattern.quote("."));
            // String.split drops trailing empty strings, so "." splits to an empty array. The
            // guard then leaves extension empty, and the result is PLAIN.
            if (strings.length > 0) {
                extension = strings[strings.length - 1];
            }
        } else if (photo != null && (!photo.isEmpty())) {
            String[] strings = photo.split(Pattern.quote("."));
            if (strings.length > 0) {
                extension = strings[strings.length - 1];
            }
        }

        if (!extension.isEmpty()) {
            if (extension.equalsIgnoreCase("pdf")
                    || extension.equalsIgnoreCase("doc")
                    || extension.equalsIgnoreCase("docx")
                    || extension.equalsIgnoreCase("xls")
                    || extension.equalsIgnoreCase("xlsx")
                    || extension.equalsIgnoreCase("ppt")
                    || extension.equalsIgnoreCase("pptx")) {
                return AttachmentType.DOCUMENT;
            } else {
                return AttachmentType.IMAGE;
            }
        } else {
            return AttachmentType.PLAIN;
        }
    }

    @Override
    public String toString() {
        return "STChatMessageEntity{" +
                "_id='" + _id + '\'' +
                ", message='" + message + '\'' +
                ", photo='" + photo + '\'' +
                ", __v=" + __v +
                ", to=" + to +
                ", from=" + from +
                ", created='" + created + '\'' +
                ", shipment=" + shipment +
                ", status=" + status +
                ", unread=" + unread +
                ", photoS3='" + photoS3 + '\'' +
                '}';
    }
}
