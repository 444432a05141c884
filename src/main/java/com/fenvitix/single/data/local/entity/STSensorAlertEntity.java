/*
 * A sensor alert that can be stored by Room and passed between screens as a Parcelable. Room fills
 * it through the no-argument constructor and setters. The field constructor builds a new alert
 * whose id Room assigns on insert. The Parcel constructor and writeToParcel must handle the eleven
 * fields in the same sequence and with the same types; a mismatch shifts every later value or
 * throws. lat and lon travel as plain doubles.
 */
package com.fenvitix.single.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * An alert raised from a sensor reading (title and description are label codes for known sensors),
 * kept in st_sensor_alert. status is "new" until the user clears it ("cleared").
 */
@Entity(tableName = "st_sensor_alert")
public class STSensorAlertEntity implements Parcelable {

    @PrimaryKey(autoGenerate = true)
    private long id;
    private String title;
    private String description;
    private String sensor;
    /**
     * The reading is kept as text, together with its unit, not as a number.
     */
    private String value;
    private String unit;
    /**
     * Text; STSensorAlertDao sorts and prefix-matches on it, so it needs a fixed-width format.
     */
    private String date;
    /**
     * STSensorAlertDao filters by this value.
     */
    private String status;
    private String type;
    /**
     * Primitive doubles default to 0, so an alert without a position reads as 0, 0.
     */
    private double lat;
    private double lon;

    public STSensorAlertEntity() {
    }

    /**
     * id stays 0 here, which Room treats as "generate on insert".
     */
    @Ignore
    public STSensorAlertEntity(String title, String description, String sensor, String value, String unit,
                               String date, String status, String type, double lat, double lon) {
        this.title = title;
        this.description = description;
        this.sensor = sensor;
        this.value = value;
        this.unit = unit;
        this.date = date;
        this.status = status;
        this.type = type;
        this.lat = lat;
        this.lon = lon;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSensor() {
        return sensor;
    }

    public void setSensor(String sensor) {
        this.sensor = sensor;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    // Parcelable: the alert list hands an alert to the map screen as an intent extra.
    @Ignore
    protected STSensorAlertEntity(Parcel in) {
        // Reads in writeToParcel's order: long, eight strings, two doubles. Adding a field means
        // changing both methods the same way.
        id = in.readLong();
        title = in.readString();
        description = in.readString();
        sensor = in.readString();
        value = in.readString();
        unit = in.readString();
        date = in.readString();
        status = in.readString();
        type = in.readString();
        lat = in.readDouble();
        lon = in.readDouble();
    }

    /**
     * Android uses CREATOR to rebuild alerts from an intent extra; the field must be public static
     * and named CREATOR.
     */
    public static final Creator<STSensorAlertEntity> CREATOR = new Creator<STSensorAlertEntity>() {
        @Override
        public STSensorAlertEntity createFromParcel(Parcel in) {
            return new STSensorAlertEntity(in);
        }

        @Override
        public STSensorAlertEntity[] newArray(int size) {
            // Array form required by Parcelable.Creator, for example when arrays of alerts are
            // unparceled.
            return new STSensorAlertEntity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id goes first so the receiving screen can still update the same row.
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(sensor);
        dest.writeString(value);
        dest.writeString(unit);
        dest.writeString(date);
        dest.writeString(status);
        dest.writeString(type);
        dest.writeDouble(lat);
        dest.writeDouble(lon);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }
}
