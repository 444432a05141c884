package com.fenvitix.single.data.remote;

import android.content.Context;

/**
 * Where the backend lives. The base URL (no trailing slash; callers append "/path") comes from the
 * system property "st.api.baseUrl" and defaults to a server on this machine. The HERE routing
 * credentials come from "st.here.appId" and "st.here.appCode" and are empty by default.
 */
public class STApi {

    public static final String BASE_URL_PROPERTY = "st.api.baseUrl";
    public static final String DEFAULT_BASE_URL = "http://localhost:8080";

    public static String getSensorAppApiBaseUrl(Context context) {
        return System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
    }

    /** Host of the static "JSON/..." files (languages, labels, version, containers). */
    public static String getJsonBaseUrl() {
        return System.getProperty("st.json.baseUrl", DEFAULT_BASE_URL);
    }

    /** The support tracker (Jira REST API). */
    public static String getJiraBaseUrl() {
        return System.getProperty("st.jira.baseUrl", DEFAULT_BASE_URL);
    }

    /** Map routing services: HERE routing and Google directions. */
    public static String getHereRouteBaseUrl() {
        return System.getProperty("st.here.baseUrl", DEFAULT_BASE_URL);
    }

    public static String getDirectionsBaseUrl() {
        return System.getProperty("st.directions.baseUrl", DEFAULT_BASE_URL);
    }

    public static String hereAppId() {
        return System.getProperty("st.here.appId", "");
    }

    public static String hereAppCode() {
        return System.getProperty("st.here.appCode", "");
    }
}
