/*
 * Each accessor maps one fixed key, or a key built from a serial number, to a value in the
 * "SENSOR_TRANSPORT_SP" file through STShareDataUtils, so other classes that use the same key
 * string see the same value. Accessors without a Context parameter use the application instance
 * from STMainApplication. A few getters turn a missing value into a default ("en", "none", "" or
 * an empty company config). The two config accessors store and load whole objects as Gson JSON,
 * and updatePingCounter chains three writes that keep a count and the last two pings.
 */
package com.fenvitix.single.pref;

import android.content.Context;

import com.google.gson.Gson;
import com.fenvitix.single.STMainApplication;
import com.fenvitix.single.data.model.sensor.STSensorInfo;
import com.fenvitix.single.data.model.sss.config.STAppConfig;
import com.fenvitix.single.data.remote.model.response.STCompanyInfoResponse;
import com.fenvitix.single.utils.ST;

/**
 * Static accessors for device and app settings (language, sensor, ping and duty state), kept in the
 * same "SENSOR_TRANSPORT_SP" preference file as STUserPreference and shared by every user.
 */
public class STSettingPreference {

    /**
     * Changing this name would move every setting here to another file, leaving the stored values
     * behind.
     */
    private static final String SP = "SENSOR_TRANSPORT_SP";

    /**
     * Every string read and write here goes through these two helpers, so the file name is given
     * in one place; booleans, ints and longs call STShareDataUtils directly with the same file.
     */
    private static String getString(Context context, String key) {
        return STShareDataUtils.getSharedStringData(context, SP, key);
    }

    private static void setString(Context context, String key, String value) {
        STShareDataUtils.setSharedStringData(context, SP, key, value);
    }

    /**
     * Lets the accessors without a Context parameter work from anywhere once the application
     * instance exists.
     */
    private static Context app() {
        return STMainApplication.getInstance();
    }

    // <editor-fold desc="language">
    public static void setLanguage(Context context, String language) {
        setString(context, "language", language);
    }

    /**
     * "en" until a language has been chosen.
     */
    public static String getLanguage(Context context) {
        String language = getString(context, "language");
        // Both a missing and an empty value fall back, so storing "" also reads back as "en".
        return language == null || language.isEmpty() ? "en" : language;
    }

    public static void setLanguageName(Context context, String languageName) {
        setString(context, "language_name", languageName);
    }

    public static String getLanguageName(Context context) {
        // No default: whatever STShareDataUtils returns for a missing key is passed on.
        return getString(context, "language_name");
    }

    public static void setLanguageStored(Context context, boolean stored) {
        // A flag separate from the language value itself; getLanguage does not consult it.
        STShareDataUtils.setSharedBooleanData(context, SP, "language_stored", stored);
    }

    public static boolean isLanguageStored(Context context) {
        return STShareDataUtils.getSharedBooleanData(context, SP, "language_stored");
    }

    public static String getCountry(Context context) {
        // No default is applied; the stored country comes back unchanged.
        return getString(context, "country");
    }
    // </editor-fold>

    // <editor-fold desc="app state">
    public static void setIntroDisplayed(Context context, boolean displayed) {
        STShareDataUtils.setSharedBooleanData(context, SP, "intro_displayed", displayed);
    }

    public static void setLastVersion(Context context, String version) {
        setString(context, "last_version", version);
    }

    public static void setLastBuild(Context context, String build) {
        setString(context, "last_build", build);
    }

    public static String getLastBuild(Context context) {
        return getString(context, "last_build");
    }

    /**
     * Same key as the Context overload, read through the application context.
     */
    public static String getLastBuild() {
        return getLastBuild(app());
    }

    public static void setTokenRefreshDate(Context context, long date) {
        // Stored as a long under its own key; the unit is whatever the caller passes.
        STShareDataUtils.setSharedlongData(context, SP, "token_refresh_date", date);
    }

    public static long getTokenRefreshDate(Context context) {
        return STShareDataUtils.getSharedlongData(context, SP, "token_refresh_date");
    }

    public static void setMode(Context context, String mode) {
        setString(context, "mode", mode);
    }

    /**
     * The user's sensor mode from the login; "none" until one is stored.
     */
    public static String getMode(Context context) {
        String mode = getString(context, "mode");
        // Only null falls back; an empty stored mode is returned as the empty string.
        return mode == null ? "none" : mode;
    }

    public static void setApiNodeOverridden(Context context, boolean overridden) {
        STShareDataUtils.setSharedBooleanData(context, SP, "api_node_overridden", overridden);
    }

    public static boolean isApiNodeOverridden(Context context) {
        // A boolean flag only; the connected server text is kept under its own key.
        return STShareDataUtils.getSharedBooleanData(context, SP, "api_node_overridden");
    }

    public static String getConnectedServer(Context context) {
        return getString(context, "connected_server");
    }

    public static void setLoggingEnabled(Context context, boolean enabled) {
        // The key comes from ST.Constant, so any code that reads that constant sees this flag.
        STShareDataUtils.setSharedBooleanData(context, SP, ST.Constant.LOGGING_ENABLED, enabled);
    }

    public static boolean isLoggingEnabled(Context context) {
        return STShareDataUtils.getSharedBooleanData(context, SP, ST.Constant.LOGGING_ENABLED);
    }

    /**
     * Same key that the log viewer reads directly.
     */
    public static void setLastLogCatFile(Context context, String file) {
        setString(context, ST.Constant.LAST_LOG_CAT_FILE, file);
    }

    public static String getLastLogCatFile(Context context) {
        return getString(context, ST.Constant.LAST_LOG_CAT_FILE);
    }

    public static void setPushyRegistrationId(String registrationId) {
        // Written through the application context, so it can be stored from code that holds no
        // Context.
        setString(app(), "pushy_registration_id", registrationId);
    }

    public static String getPushyRegistrationId() {
        return getString(app(), "pushy_registration_id");
    }

    public static void setShakeForFeedbackEnable(boolean enable) {
        STShareDataUtils.setSharedBooleanData(app(), SP, "shake_for_feedback", enable);
    }

    public static boolean isShakeForFeedbackEnable() {
        return STShareDataUtils.getSharedBooleanData(app(), SP, "shake_for_feedback");
    }

    public static void setBiometricsLoginEnable(boolean enable) {
        STShareDataUtils.setSharedBooleanData(app(), SP, "biometrics_login_enabled", enable);
    }

    public static void setCloseStepProgressScreenOnComplete(boolean close) {
        STShareDataUtils.setSharedBooleanData(app(), SP, "close_step_progress_on_complete", close);
    }

    public static boolean getCloseStepProgressScreenOnComplete() {
        return STShareDataUtils.getSharedBooleanData(app(), SP, "close_step_progress_on_complete");
    }

    public static boolean isAutoAssignOnScanEnabled(Context context) {
        return STShareDataUtils.getSharedBooleanData(context, SP, "auto_assign_on_scan");
    }

    public static void setCallState(Context context, int callState) {
        // Stored as an int; what the numbers mean is up to the caller.
        STShareDataUtils.setSharedIntData(context, SP, "call_state", callState);
    }
    // </editor-fold>

    // <editor-fold desc="notification tone">
    /**
     * Same key that the settings screens read directly.
     */
    public static void setNotificationToneUri(Context context, String uri) {
        setString(context, "notif_tone_uri", uri);
    }

    public static String getNotificationToneUri(Context context) {
        // Read back as stored; the tone is neither checked nor resolved here.
        return getString(context, "notif_tone_uri");
    }

    public static void setNotificationToneSilent(Context context, boolean silent) {
        STShareDataUtils.setSharedBooleanData(context, SP, "notif_tone_silent", silent);
    }

    public static boolean getNotificationToneSilent(Context context) {
        return STShareDataUtils.getSharedBooleanData(context, SP, "notif_tone_silent");
    }
    // </editor-fold>

    // <editor-fold desc="duty">
    public static void setOffDutyEnabled(Context context, boolean offDuty) {
        // STStartStopServiceHandler reads this flag and does not start the sensor service while it
        // is set.
        STShareDataUtils.setSharedBooleanData(context, SP, "off_duty_enabled", offDuty);
    }

    public static boolean isOffDutyEnabled(Context context) {
        return STShareDataUtils.getSharedBooleanData(context, SP, "off_duty_enabled");
    }

    public static void setLastOnDutyTime(Context context, String time) {
        // Stored as text in whatever format the caller passes.
        setString(context, "last_on_duty_time", time);
    }

    public static String getLastOnDutyTime(Context context) {
        return getString(context, "last_on_duty_time");
    }
    // </editor-fold>

    // <editor-fold desc="sort">
    /**
     * Read under the same key as STUserPreference.getDispatchDataSort.
     */
    public static ST.DispatcherSort getDispatcherSortBy(Context context) {
        // The sort string is read by STUserPreference and converted by
        // ST.DispatcherSort.toDispatcherSort.
        return ST.DispatcherSort.toDispatcherSort(STUserPreference.getDispatchDataSort(context));
    }

    public static ST.ShipmentSort getShipmentSortBy(Context context) {
        // The raw string, possibly missing, goes to ST.ShipmentSort.toShipmentSort to pick the
        // sort.
        return ST.ShipmentSort.toShipmentSort(getString(context, "shipment_data_sort"));
    }
    // </editor-fold>

    // <editor-fold desc="config">
    public static void storeSelfConfig(STCompanyInfoResponse config) {
        // The whole response is stored as Gson JSON; storing null writes the text "null", which
        // getSelfConfig parses back to null and replaces with an empty config.
        setString(app(), "self_config_json", new Gson().toJson(config));
    }

    /**
     * An empty config (no profiles) until a non-null one has been stored.
     */
    public static STCompanyInfoResponse getSelfConfig() {
        String json = getString(app(), "self_config_json");
        STCompanyInfoResponse config = json == null ? null : new Gson().fromJson(json, STCompanyInfoResponse.class);
        return config != null ? config : new STCompanyInfoResponse();
    }

    public static void storeStagerAppConfig(STAppConfig appConfig) {
        setString(app(), "stager_app_config_json", new Gson().toJson(appConfig));
    }

    public static STAppConfig getStagerAppConfig() {
        String json = getString(app(), "stager_app_config_json");
        // Unlike getSelfConfig, a missing or empty value gives null rather than a default object,
        // so callers must handle null.
        return json == null || json.isEmpty() ? null : new Gson().fromJson(json, STAppConfig.class);
    }
    // </editor-fold>

    // <editor-fold desc="sensor">
    public static void setSensorModel(Context context, String model) {
        setString(context, "sensor_model", model);
    }

    public static String getSensorModel(Context context) {
        return getString(context, "sensor_model");
    }

    /**
     * Same key that the sensor service reads the MAC address from.
     */
    public static void setSensorTagMacAddress(Context context, String macAddress) {
        // Stored as a plain string, exactly as passed.
        setString(context, "ble_mac_address", macAddress);
    }

    public static String getSensorTagMacAddress(Context context) {
        // Returns the stored MAC text without validation.
        return getString(context, "ble_mac_address");
    }

    public static void setSensorTagCode(Context context, String tagCode) {
        setString(context, "sensor_tag_code", tagCode);
    }

    public static void setTzSensorSerialNumber(Context context, String serialNumber) {
        setString(context, "tz_sensor_sn", serialNumber);
    }

    public static String getTzSensorSerialNumber(Context context) {
        // STTzDataHandler's builder falls back to this serial number when none is given.
        return getString(context, "tz_sensor_sn");
    }

    public static void setTzSensorToken(Context context, String token) {
        setString(context, "tz_sensor_token", token);
    }

    /**
     * "" when no token is stored.
     */
    public static String getTzSensorToken(Context context) {
        String token = getString(context, "tz_sensor_token");
        // A caller passing this to STTzDataHandlerBuilder.token therefore never gets the null case
        // that accepts any sensor token.
        return token == null ? "" : token;
    }

    public static void setTzSensorLoggingInterval(Context context, int interval) {
        STShareDataUtils.setSharedIntData(context, SP, "tz_sensor_logging_interval", interval);
    }

    public static void setTzSensorLoggingEnabled(Context context, boolean enabled) {
        STShareDataUtils.setSharedBooleanData(context, SP, "tz_sensor_logging_enabled", enabled);
    }

    public static boolean getTzSensorLoggingEnabled(Context context) {
        return STShareDataUtils.getSharedBooleanData(context, SP, "tz_sensor_logging_enabled");
    }

    public static void setTzSensorTxPower(Context context, int txPower) {
        STShareDataUtils.setSharedIntData(context, SP, "tz_sensor_tx_power", txPower);
    }

    public static void setLastScanTime(Context context, String time) {
        setString(context, "last_scan_time", time);
    }

    public static String getLastScanTime(Context context) {
        return getString(context, "last_scan_time");
    }

    public static void setLastScanTimeFor(String sn, Context context, String time) {
        // One key per serial number: serial A1B2C3D4 uses "last_scan_time_A1B2C3D4", and a null
        // serial becomes "last_scan_time_null" through string concatenation.
        setString(context, "last_scan_time_" + sn, time);
    }

    public static String getLastScanTimeFor(String sn, Context context) {
        // Reads the per-sensor key, which is separate from the single last_scan_time value.
        return getString(context, "last_scan_time_" + sn);
    }

    public static void setLastLocationUpdate(Context context, String date) {
        setString(context, "last_location_update", date);
    }

    public static String getLastLocationUpdate(Context context) {
        return getString(context, "last_location_update");
    }

    public static String getLastConnected(Context context) {
        return getString(context, "last_connected");
    }

    public static String getLastDisconnected(Context context) {
        return getString(context, "last_disconnected");
    }

    public static String getLastePodUploadded(Context context) {
        return getString(context, "last_epod_uploaded");
    }
    // </editor-fold>

    // <editor-fold desc="ping">
    public static void setLastPing(Context context, String sn, String time) {
        // Keyed like the scan time, as "last_ping_" followed by the serial number.
        setString(context, "last_ping_" + sn, time);
    }

    public static String getLastPing(Context context, String sn) {
        return getString(context, "last_ping_" + sn);
    }

    /**
     * The time of the last ping the sensor service stored, in the standard date-time format.
     */
    public static String getLastPingTime(Context context) {
        return getString(context, "last_updated_sensor_data");
    }

    /**
     * Counts one more ping and keeps the last two, the newer one as the current ping data.
     */
    public static void updatePingCounter(Context context, STSensorInfo sensorInfo) {
        // The counter goes up by one from its stored value before the ping texts are touched.
        STShareDataUtils.setSharedIntData(context, SP, "ping_counter", getPingCounter(context) + 1);
        // Order matters: the old current value is copied to previous before current is
        // overwritten, so swapping these two writes would leave both holding the new ping.
        setString(context, "previous_ping_data", getCurrentPingData(context));
        // Example: event date E, latitude 1.5 and longitude 2.5 give "E (1.5, 2.5)"; a null part
        // is written as "null" by String.format.
        setString(context, "current_ping_data", String.format("%s (%s, %s)",
                sensorInfo.getEventDate(), sensorInfo.getLatitude(), sensorInfo.getLongitude()));
    }

    public static int getPingCounter(Context context) {
        // The count kept by updatePingCounter; nothing in this class resets it.
        return STShareDataUtils.getSharedIntData(context, SP, "ping_counter");
    }

    public static String getCurrentPingData(Context context) {
        // Text set by updatePingCounter: the event date followed by latitude and longitude in
        // parentheses.
        return getString(context, "current_ping_data");
    }

    public static String getPreviousPingData(Context context) {
        // Holds the current ping data as it was before the latest updatePingCounter call.
        return getString(context, "previous_ping_data");
    }
    // </editor-fold>
}
