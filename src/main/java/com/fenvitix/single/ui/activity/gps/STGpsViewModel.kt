/*
 * Supplies the text for the GPS status screen and sends its help and close actions. Each getter
 * reads a stored value through the application instance at call time and falls back to "Not
 * available" when nothing usable is stored. The texts are therefore only as fresh as the
 * activity's last binding pass. Button clicks are wrapped in STResource.success and posted on
 * singleLiveEvent, which the activity observes.
 */
package com.fenvitix.single.ui.activity.gps

import android.util.Log

import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.pref.STSettingPreference
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.service.STSensorService
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STDateUtils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

import javax.inject.Inject

class STGpsViewModel @Inject constructor() : STBaseViewModel() {

    val singleLiveEvent = STSingleLiveEvent<STResource<ST.GpsEvent>>()

    fun getStatusText(): String {

        // Check if the service is running
        val isSensorServiceRunning = STSensorService.getInstance() == null
        val statusText:String
        // The flag is true only when no service instance exists, and that case selects the NOT
        // Running text.
        if (isSensorServiceRunning) {
            statusText = "Sensor Service is NOT Running"

        } else {
            statusText = "Sensor Service is Running"
        }
        return statusText
    }

    fun getLastUpdateText(): String {
        // The stored ping time is parsed with the standard date-time format and printed again in
        // the ping-stat format. A string that does not match that format gives Not available.
        val timestampStr = STSettingPreference.getLastPingTime(STMainApplication.getInstance())
        val originalFormat: SimpleDateFormat = STDateUtils.getStandardDateTimeFormat()
        val targetFormat: SimpleDateFormat = STDateUtils.getPingStatDateFormat()
        return try {
            val date: Date = originalFormat.parse(timestampStr)
            val formattedTimestamp = targetFormat.format(date)
            String.format("Last PING: %s", formattedTimestamp)
        } catch (e: ParseException) {
            Log.e("STGpsViewModel", "error parsing date", e)
            "Not available"
        }
    }

    fun getPing1Text(): String {
        var ping1Text:String
        ping1Text = "Not available"

        // Each getter below reads its preference twice: once to test for null or empty, then again
        // for the value it returns. A missing or empty entry therefore yields Not available.
        if (!STSettingPreference.getPreviousPingData(STMainApplication.getInstance()).isNullOrEmpty()) {

            val oldPingdate = STSettingPreference.getPreviousPingData(
                STMainApplication.getInstance()
            )

             ping1Text = oldPingdate
        }
        return ping1Text
    }

    /**
     * Same pattern as getPing1Text, but for the current rather than the previous ping data.
     */
    fun getPing2Text(): String {
        var ping2Text:String
        ping2Text = "Not available"

        if (!STSettingPreference.getCurrentPingData(STMainApplication.getInstance()).isNullOrEmpty()) {

            val nowPingData = STSettingPreference.getCurrentPingData(
                STMainApplication.getInstance()
            )

            ping2Text = nowPingData
        }
        return ping2Text
    }

    fun getServerText(): String {
        var serverText:String
        serverText = "Not available"

        // The connected server is shown as stored, with no formatting.
        if (!STSettingPreference.getConnectedServer(STMainApplication.getInstance()).isNullOrEmpty()) {

            val connectedServerText = STSettingPreference.getConnectedServer(
                STMainApplication.getInstance()
            )

            serverText = connectedServerText
        }
        return serverText
    }

    fun getPhoneText(): String {
        var phoneText:String
        phoneText = "Not available"

        // The phone number comes from the user preferences, while every other value here comes
        // from the setting preferences.
        if (!STUserPreference.getPhoneNumber(STMainApplication.getInstance()).isNullOrEmpty()) {

            val connectedPhoneNumber = STUserPreference.getPhoneNumber(
                STMainApplication.getInstance()
            )

            phoneText = connectedPhoneNumber
        }
        return phoneText
    }

    fun getLastPodUploadText(): String {
        var lastePodUploadText:String
        lastePodUploadText = "Not available"

        if (!STSettingPreference.getLastePodUploadded(STMainApplication.getInstance()).isNullOrEmpty()) {

            val connectedLastePodUploadText = STSettingPreference.getLastePodUploadded(
                STMainApplication.getInstance()
            )

            lastePodUploadText = connectedLastePodUploadText
        }
        return lastePodUploadText
    }
    fun getLastDisconnectedText(): String {
        var lastDisconnectedText:String
        lastDisconnectedText = "Not available"

        if (!STSettingPreference.getLastDisconnected(STMainApplication.getInstance()).isNullOrEmpty()) {

            val connectedLastDisconnectedText = STSettingPreference.getLastDisconnected(
                STMainApplication.getInstance()
            )

            lastDisconnectedText = connectedLastDisconnectedText
        }
        return lastDisconnectedText
    }
    fun getLastConnectedText(): String {
        var lastConnectedText:String
        lastConnectedText = "Not available"

        if (!STSettingPreference.getLastConnected(STMainApplication.getInstance()).isNullOrEmpty()) {

            val connectedLastConnectedText = STSettingPreference.getLastConnected(
                STMainApplication.getInstance()
            )

            lastConnectedText = connectedLastConnectedText
        }
        return lastConnectedText
    }

    // Function to handle the help button click
    fun onHelpButtonClicked() {
        // Wrapping the event in success gives it non-null data, so it passes the activity's null
        // check, and the activity then opens the help screen.
        singleLiveEvent.value = STResource.success(ST.GpsEvent.onHelpButtonClicked)
    }

    // Function to handle the close button click
    fun onCloseButtonClicked() {
        // The close button sends onBackButtonClicked, which the activity handles as a back press.
        singleLiveEvent.value = STResource.success(ST.GpsEvent.onBackButtonClicked)
    }
}
