/*
 * A dispatcher's driver that can be stored by Room and passed between screens as a Parcelable. The
 * key is the string _id. Booleans go into the Parcel as single bytes, 1 for true and 0 for false,
 * and come back with != 0. The Parcel constructor and writeToParcel must keep the same field
 * sequence.
 */
package com.fenvitix.single.data.local.entity.dispatch;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A driver of the dispatcher's company, kept in st_dispatcher_driver; assigned and selected are
 * local list states.
 */
@Entity(tableName = "st_dispatcher_driver")
public class STDispatchDriverEntity implements Parcelable {

    /**
     * The primary key must be non-null, so it defaults to "" rather than null on a new object.
     */
    @PrimaryKey
    @NonNull
    private String _id = "";
    private String name;
    private String phone;
    private String photo;
    /**
     * assigned and selected are plain booleans, so both default to false.
     */
    private boolean assigned;
    private boolean selected;

    public STDispatchDriverEntity() {
    }

    @Ignore
    protected STDispatchDriverEntity(Parcel in) {
        // Reads in writeToParcel's order: four strings, then two flag bytes.
        _id = in.readString();
        name = in.readString();
        phone = in.readString();
        photo = in.readString();
        // Any nonzero byte reads as true, matching the 1 written for true.
        assigned = in.readByte() != 0;
        selected = in.readByte() != 0;
    }

    /**
     * Also used when a dispatch entity writes its driver with writeValue and reads it back.
     */
    public static final Creator<STDispatchDriverEntity> CREATOR = new Creator<STDispatchDriverEntity>() {
        @Override
        public STDispatchDriverEntity createFromParcel(Parcel in) {
            return new STDispatchDriverEntity(in);
        }

        @Override
        public STDispatchDriverEntity[] newArray(int size) {
            return new STDispatchDriverEntity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Changing this sequence without the Parcel constructor would shift name into _id and so
        // on.
        dest.writeString(_id);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(photo);
        // Parcel has no boolean writer here, so true goes out as 1 and false as 0.
        dest.writeByte((byte) (assigned ? 1 : 0));
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public boolean isAssigned() {
        return assigned;
    }

    public void setAssigned(boolean assigned) {
        this.assigned = assigned;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
