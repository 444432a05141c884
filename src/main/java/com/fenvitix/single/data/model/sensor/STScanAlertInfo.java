/*
 * Sensor alert value that cannot be changed after it is built, because it has getters but no
 * setters. It is made either from its five strings or from a Parcel. Every field is a string,
 * including the reading and both dates, so callers parse them when they need numbers or times. The
 * Parcel constructor must read value, date, type, status and endDate in the same order
 * writeToParcel writes them.
 */
package com.fenvitix.single.data.model.sensor;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One sensor alert found by a scan: type "a" (temperature) or "h" (humidity), status "below" or
 * above, the reading and its start/end date.
 */
public class STScanAlertInfo implements Parcelable {

    private String value;
    private String date;
    private String type;
    private String status;
    private String endDate;

    public STScanAlertInfo(String value, String date, String type, String status, String endDate) {
        this.value = value;
        this.date = date;
        this.type = type;
        this.status = status;
        this.endDate = endDate;
    }

    /**
     * Reading in any other order than writeToParcel would silently swap fields, because all five
     * are strings.
     */
    protected STScanAlertInfo(Parcel in) {
        value = in.readString();
        date = in.readString();
        type = in.readString();
        status = in.readString();
        endDate = in.readString();
    }

    /**
     * Android finds this Parcel factory by the exact field name CREATOR.
     */
    public static final Creator<STScanAlertInfo> CREATOR = new Creator<STScanAlertInfo>() {
        @Override
        public STScanAlertInfo createFromParcel(Parcel in) {
            return new STScanAlertInfo(in);
        }

        @Override
        public STScanAlertInfo[] newArray(int size) {
            return new STScanAlertInfo[size];
        }
    };

    public String getValue() {
        return value;
    }

    public String getDate() {
        return date;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public String getEndDate() {
        return endDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This order is the parcel format that the Parcel constructor reads back.
        parcel.writeString(value);
        parcel.writeString(date);
        parcel.writeString(type);
        parcel.writeString(status);
        parcel.writeString(endDate);
    }
}
