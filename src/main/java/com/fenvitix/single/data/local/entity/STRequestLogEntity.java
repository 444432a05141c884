/*
 * Describes one captured network exchange for the debug log. One constructor stamps requestTime at
 * creation, so a request can be logged before it is sent and filled in later through setters. A
 * full constructor records the request and response together. toString renders the entry as
 * readable text. The shared formatter makes requestTime sortable text and gives STRequestLogDao
 * the day prefix it matches when pruning.
 */
package com.fenvitix.single.data.local.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One logged network request and its response, kept in st_request_log for the debug log screens.
 * Times are formatted with dateFormat, so requestTime starts with the day (yyyy-MM-dd).
 */
@Entity(tableName = "st_request_log")
public class STRequestLogEntity {

    /**
     * Locale.US keeps digits and separators ASCII whatever the device language, so the day prefix
     * always matches yyyy-MM-dd text. The format is fixed width, so text order equals time order.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US);

    /**
     * Left 0 on new entries so Room generates the id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String tag;
    /**
     * Set from currentTime by the constructors; STRequestLogDao prunes by its first ten
     * characters.
     */
    private String requestTime;
    private String requestUrl;
    private String requestHeader;
    private String requestMethod;
    private String requestEntity;
    private String response;
    /**
     * Free text passed in by the caller; this class never formats it.
     */
    private String responseTime;
    /**
     * general1 to general5 are free columns that this class only stores and returns.
     */
    private String general1;
    private String general2;
    private String general3;
    private String general4;
    private String general5;

    public STRequestLogEntity() {
    }

    /**
     * A request about to be sent now; url, header, method and response are filled in later.
     */
    @Ignore
    public STRequestLogEntity(String tag, String requestEntity) {
        this.tag = tag;
        this.requestEntity = requestEntity;
        // The time is taken when the object is built, not when it is saved.
        this.requestTime = currentTime();
    }

    /**
     * The current time in dateFormat. The formatter is shared and not thread-safe, so it is used
     * under its lock.
     */
    public static String currentTime() {
        synchronized (dateFormat) {
            return dateFormat.format(new Date());
        }
    }

    /**
     * A complete exchange. requestTime still comes from the delegated constructor as "now", so a
     * call made later records the logging time, not the sending time.
     */
    @Ignore
    public STRequestLogEntity(String tag, String requestUrl, String requestHeader, String requestMethod,
                              String requestEntity, String response, String responseTime) {
        // Delegating first sets tag, body and requestTime before the remaining fields.
        this(tag, requestEntity);
        this.requestUrl = requestUrl;
        this.requestHeader = requestHeader;
        this.requestMethod = requestMethod;
        this.response = response;
        this.responseTime = responseTime;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getRequestTime() {
        return requestTime;
    }

    public void setRequestTime(String requestTime) {
        this.requestTime = requestTime;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    public String getRequestHeader() {
        return requestHeader;
    }

    public void setRequestHeader(String requestHeader) {
        this.requestHeader = requestHeader;
    }

    public String getRequestMethod() {
        return requestMethod;
    }

    public void setRequestMethod(String requestMethod) {
        this.requestMethod = requestMethod;
    }

    public String getRequestEntity() {
        return requestEntity;
    }

    public void setRequestEntity(String requestEntity) {
        this.requestEntity = requestEntity;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public String getResponseTime() {
        return responseTime;
    }

    public void setResponseTime(String responseTime) {
        this.responseTime = responseTime;
    }

    public String getGeneral1() {
        return general1;
    }

    public void setGeneral1(String general1) {
        this.general1 = general1;
    }

    public String getGeneral2() {
        return general2;
    }

    public void setGeneral2(String general2) {
        this.general2 = general2;
    }

    public String getGeneral3() {
        return general3;
    }

    public void setGeneral3(String general3) {
        this.general3 = general3;
    }

    public String getGeneral4() {
        return general4;
    }

    public void setGeneral4(String general4) {
        this.general4 = general4;
    }

    public String getGeneral5() {
        return general5;
    }

    public void setGeneral5(String general5) {
        this.general5 = general5;
    }

    @Override
    public String toString() {
        // Example layout: "[time] tag GET url", then the body, then a blank line and the response.
        // Any null field prints as "null".
        return String.format("[%s] %s %s %s\n%s\n\n%s", requestTime, tag, requestMethod, requestUrl, requestEntity, response);
    }
}
