/*
 * Builds a ping holding one event for the given action and posts it through STPingRepository with
 * the stored token, then maps the HTTP result onto the listener. setListener must be called before
 * uploadDutyStatus, because the listener is used at the start and in every callback. Preferences
 * change only on a 200 or 202, so a listener can repaint the UI from STSettingPreference after any
 * outcome.
 */
package com.fenvitix.single.utils;

import android.content.Context;

import com.fenvitix.single.data.model.ping.STPingsInfo;
import com.fenvitix.single.data.model.sensor.STSensorInfo;
import com.fenvitix.single.data.remote.model.response.STPingsResponse;
import com.fenvitix.single.data.repository.STPingRepository;
import com.fenvitix.single.pref.STSettingPreference;
import com.fenvitix.single.pref.STUserPreference;

import java.net.HttpURLConnection;
import java.util.Collections;
import java.util.Date;

import retrofit2.Response;

/**
 * Sends the driver's duty change ("on" or "off") to the backend as a ping with action "onDuty" or
 * "offDuty", and keeps the off-duty setting once the backend took it.
 */
public class STOnOffDutyUtils {
    private final Context context;
    private final STPingRepository pingRepository;
    private STOnOffDutyUtilsListener listener;

    public interface STOnOffDutyUtilsListener {
        void onOffDutySent(String action);

        void onOffDutySuccess(String action);

        void onOffDutyFailed(String action, String message);

        void onSessionExpired(int code);
    }

    public STOnOffDutyUtils(Context context, STPingRepository pingRepository) {
        this.context = context;
        this.pingRepository = pingRepository;
    }

    public void setListener(STOnOffDutyUtilsListener listener) {
        this.listener = listener;
    }

    public void uploadDutyStatus(String action) {
        // Fired before the request is built, so callers can show progress.
        listener.onOffDutySent(action);
        // One timestamp serves both event dates and the stored last on-duty time, so they match.
        Date now = new Date();
        STSensorInfo sensorInfo = new STSensorInfo();
        // Only "on" means on duty. Any other string, including null, is sent as offDuty.
        sensorInfo.setAction("on".equals(action) ? "onDuty" : "offDuty");
        // The payload-format date with the current UTC offset string appended.
        sensorInfo.setEventDate(STDateUtils.getPayloadDateFormat().format(now) + STDateUtils.getCurrentUtcOffsetString());
        sensorInfo.setStEventDate(STDateUtils.getEventDateWithDate(now));
        STPingsInfo pingsInfo = new STPingsInfo();
        pingsInfo.setSensorInfoList(Collections.singletonList(sensorInfo));

        pingRepository.pingsWithCallback(STUserPreference.getToken(context), pingsInfo.getStringEntity(),
                new STPingRepository.STPingRepositoryPingsCallback() {
                    @Override
                    public void onSuccess(Response<STPingsResponse> response) {
                        int code = response.code();
                        // 200 and 202 both count as accepted.
                        if (code == HttpURLConnection.HTTP_OK || code == HttpURLConnection.HTTP_ACCEPTED) {
                            STSettingPreference.setOffDutyEnabled(context, !"on".equals(action));
                            // Going on duty stores the time as standard date-time text, and going
                            // off duty clears it to an empty string.
                            STSettingPreference.setLastOnDutyTime(context, "on".equals(action)
                                    ? STDateUtils.getStandardDateTimeFormat().format(now) : "");
                            listener.onOffDutySuccess(action);
                        } else if (code == HttpURLConnection.HTTP_UNAUTHORIZED || code == HttpURLConnection.HTTP_FORBIDDEN
                                || code == HttpURLConnection.HTTP_NOT_ACCEPTABLE) {
                            // 401, 403 and 406 are all treated as an expired session rather than a
                            // plain failure.
                            listener.onSessionExpired(code);
                        } else {
                            // Any other status reaches the listener with the code as text, for
                            // example "500".
                            listener.onOffDutyFailed(action, String.valueOf(code));
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // A transport-level failure passes on the repository's error message.
                        // Preferences stay unchanged.
                        listener.onOffDutyFailed(action, errorMsg);
                    }
                });
    }
}
