/*
 * Room row that stores a create-shipment form as a JSON string next to its name. toShipmentInfo
 * uses Gson to turn the string back into an STCreateShipmentInfo when it is needed. The class is
 * Parcelable, and the Parcel constructor reads id, name and template in the same order
 * writeToParcel writes them.
 */
package com.fenvitix.single.data.local.entity.shipment;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.Gson;
import com.fenvitix.single.data.model.shipment.create.STCreateShipmentInfo;

/**
 * A named create-shipment form saved for reuse; template is the form as JSON. Kept in
 * st_create_shipment_template.
 */
@Entity(tableName = "st_create_shipment_template")
public class STCreateShipmentTemplateEntity implements Parcelable {

    /**
     * With autoGenerate, a new object whose id is still 0 gets the next row id from Room on
     * insert.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String name;
    private String template;

    public STCreateShipmentTemplateEntity() {
    }

    /**
     * The read order must match writeToParcel exactly, or name and template swap.
     */
    @Ignore
    protected STCreateShipmentTemplateEntity(Parcel in) {
        id = in.readLong();
        name = in.readString();
        template = in.readString();
    }

    public static final Creator<STCreateShipmentTemplateEntity> CREATOR = new Creator<STCreateShipmentTemplateEntity>() {
        @Override
        public STCreateShipmentTemplateEntity createFromParcel(Parcel in) {
            return new STCreateShipmentTemplateEntity(in);
        }

        @Override
        public STCreateShipmentTemplateEntity[] newArray(int size) {
            return new STCreateShipmentTemplateEntity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(template);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The saved form, read back from its JSON.
     */
    public STCreateShipmentInfo toShipmentInfo() {
        // A new Gson is made on each call. A null template gives null, and JSON that cannot be
        // parsed throws a Gson syntax exception. Fields missing from the JSON keep their default
        // values.
        return new Gson().fromJson(template, STCreateShipmentInfo.class);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }
}
