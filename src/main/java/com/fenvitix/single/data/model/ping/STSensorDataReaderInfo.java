/*
 * Persists one sensor data read request in Realm, keyed by a numeric id, with the sensor's sn, a
 * token, a sync date-time mode, start and end dates kept as strings, and a status string. The four
 * text getters build display strings from the stored fields, and the rest is plain field access
 * for Realm.
 */
package com.fenvitix.single.data.model.ping;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class STSensorDataReaderInfo extends RealmObject {

    /**
     * These three constants name the expected status values, but setStatus and the constructor
     * accept any string, so nothing here limits status to them.
     */
    public static final String STATUS_PENDING = "pending";
    public static final String STATUS_PROCESSING = "processing";
    public static final String STATUS_PROCESSED = "processed";


    /**
     * As a Realm primary key, id must be unique among stored records of this class.
     */
    @PrimaryKey
    private long id;

    private String sn;
    private String token;
    private int syncDateTimeMode;
    private String startDate;
    private String endDate;
    private String status;

    /**
     * Realm needs a public no-argument constructor; it leaves id at 0 and every string null until
     * the setters run.
     */
    @SuppressWarnings({"UnusedDeclaration"})
    public STSensorDataReaderInfo() { }

    public STSensorDataReaderInfo(long id, String sn, String token, int syncDateTimeMode, String startDate, String endDate, String status) {
        this.id = id;
        this.sn = sn;
        this.token = token;
        this.syncDateTimeMode = syncDateTimeMode;
        this.startDate = startDate;
        this.endDate = endDate;
        this.status = status;
    }

    /**
     * Prefixes the serial with "SN", so an sn of "4471" gives "SN4471", and a null sn gives
     * "SNnull".
     */
    public String getSnText() {
        return String.format("SN%s", sn);
    }

    /**
     * Upper-cases the raw status, so "pending" shows as "PENDING"; a null status throws a
     * NullPointerException here.
     */
    public String getStatusText() {
        return status.toUpperCase();
    }

    /**
     * A null startDate is formatted as "Start: null" rather than failing.
     */
    public String getStartDateText() {
        return String.format("Start: %s", startDate);
    }

    public String getEndDateText() {
        return String.format("End: %s", endDate);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getSyncDateTimeMode() {
        return syncDateTimeMode;
    }

    public void setSyncDateTimeMode(int syncDateTimeMode) {
        this.syncDateTimeMode = syncDateTimeMode;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
