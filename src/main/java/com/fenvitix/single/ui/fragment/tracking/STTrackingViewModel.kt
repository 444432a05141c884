/*
 * Supplies the tracking screen with a map marker built from a device location and the latest
 * sensor readings. It also provides relative-time strings for the last ping and the last location
 * update, the stored alert list, translated labels, and one-shot button events. Button handlers
 * push a ST.TracingEvent into singleLiveEvent for the view to act on. sensorInfo is set from
 * outside and read only by createMarker. dateFormat is set once in init and stamps "now" for both
 * time-interval lookups.
 */
package com.fenvitix.single.ui.fragment.tracking

import android.graphics.drawable.Drawable
import android.location.Location
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.local.entity.STSensorAlertEntity
import com.fenvitix.single.data.model.sensor.STSensorInfo
import com.fenvitix.single.data.repository.STSensorAlertRepository
import com.fenvitix.single.pref.STSettingPreference
import com.fenvitix.single.pref.STShareDataUtils
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STDateUtils
import com.fenvitix.single.utils.STUtils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

class STTrackingViewModel @Inject constructor(
        private val alertRepository: STSensorAlertRepository
        ): STBaseViewModel() {

    /**
     * Assigned in init from STDateUtils; the current time formatted with it is passed alongside
     * stored timestamp strings to STUtils.getHumanReadableTimeInterval.
     */
    private val dateFormat: SimpleDateFormat
    val singleLiveEvent: STSingleLiveEvent<ST.TracingEvent> = STSingleLiveEvent()
    /**
     * Read only when a marker is built; while it is null the marker gets no snippet.
     */
    var sensorInfo: STSensorInfo? = null

    /**
     * Builds a visible, non-draggable marker centred on the location and titled with the stored
     * user name.
     */
    fun createMarker(location: Location): MarkerOptions {
        val lat = location.latitude
        val lng = location.longitude
        val latLng = LatLng(lat, lng)
        val markerOptions = MarkerOptions()
        markerOptions.position(latLng)
        markerOptions.draggable(false)
        markerOptions.visible(true)
        markerOptions.anchor(0.5f, 0.5f)
        markerOptions.title(STUserPreference.getUserName(STMainApplication.getInstance()))

        if (sensorInfo != null) {
            // A null speed falls back to "0", which leaves the speed part out of the snippet.
            val speed: String = sensorInfo?.speed ?: "0"
            Log.d(TAG, "onLocationUpdated: IKT-speed: $speed")
            var speedKm = ""
            if (speed != "0") {
                // speed is in m/s, shown in km/h
                val speedDouble = speed.toDouble()
                // Multiplying by 3600 and dividing by 1000 turns m/s into km/h; for example "2.5"
                // gives 9.0, formatted as "9.00" in the default locale.
                val speedResult = speedDouble * 3600 / 1000
                val format = String.format(Locale.getDefault(), "%.2f", speedResult)
                speedKm = ", S" + format + "Km/h"
            }

            // Example: temperature 21, humidity 40 and speed 2.5 give "T21°, H40%, S9.00Km/h".
            markerOptions.snippet(
                "T" + sensorInfo?.tempAmbient + "\u00b0, H" + sensorInfo?.humidity + "%" + speedKm)
        }

        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_alert_marker))

        return markerOptions
    }

    /**
     * Returns a new LiveData on every call. It holds the interval from the timestamp stored under
     * "last_updated_sensor_data" until now, or "N/A" when nothing is stored.
     */
    fun getLastPingInfo(): LiveData<String> {
        val stringLiveData = MutableLiveData<String>()
        val toDate = dateFormat.format(Date())

        val lastFetchDate = STShareDataUtils.getSharedStringData(STMainApplication.getInstance(),
                "SENSOR_TRANSPORT_SP",
                "last_updated_sensor_data")

        // An empty stored string is treated the same as a missing one.
        if (lastFetchDate != null && lastFetchDate != "") {
            stringLiveData.postValue(
                    STUtils.getHumanReadableTimeInterval(STMainApplication.getInstance(),
                            lastFetchDate, toDate))
        } else {
            stringLiveData.postValue("N/A")
        }

        return stringLiveData
    }

    /**
     * Works like getLastPingInfo, but reads the last location update time from the settings
     * preference.
     */
    fun getLastUpdateInfo(): LiveData<String> {
        val stringLiveData = MutableLiveData<String>()
        val toDate = dateFormat.format(Date())

        val lastFetchDate = STSettingPreference.getLastLocationUpdate(STMainApplication.getInstance())

        if (lastFetchDate != null && lastFetchDate != "") {
            stringLiveData.postValue(
                    STUtils.getHumanReadableTimeInterval(STMainApplication.getInstance(),
                            lastFetchDate, toDate))
        } else {
            stringLiveData.postValue("N/A")
        }

        return stringLiveData
    }

    /**
     * Hands back the repository's LiveData unchanged, so observers see whatever alert list it
     * emits.
     */
    fun checkAlert(): LiveData<List<STSensorAlertEntity>> {
        return alertRepository.loadAlerts()
    }

    /**
     * Each click handler publishes one ST.TracingEvent constant through singleLiveEvent for the
     * observing view to handle.
     */
    fun onInfoButtonCLicked() {
        singleLiveEvent.value = ST.TracingEvent.onInfoButtonCLicked
    }

    fun onQueueButtonClicked() {
        singleLiveEvent.value = ST.TracingEvent.onQueueButtonClicked
    }

    fun onBroadcastButtonClicked() {
        singleLiveEvent.value = ST.TracingEvent.onBroadcastButtonClicked
    }

    fun onNotificationButtonClicked() {
        singleLiveEvent.value = ST.TracingEvent.onNotificationButtonClicked
    }

    fun onCenterMapsButtonClicked() {
        singleLiveEvent.value = ST.TracingEvent.onCenterMapsButtonClicked
    }

    /**
     * Recomputed on every read as the centre-map icon tinted with the accent colour.
     */
    val centerButtonBackground: Drawable
        get() = STUtils.changeDrawableColor(STMainApplication.getInstance(),
                R.drawable.ic_center_map, R.color.colorAccent)

    /**
     * The label getters look up fixed translation keys through the base class's getTranslation.
     */
    fun getTitleText(): String {
        return getTranslation("tracking_tab")
    }

    fun getNoTrackingOffDutyText(): String {
        return getTranslation("no_tracking_off_duty")
    }

    fun getLastUpdateText(): String {
        return getTranslation("last_update")
    }

    fun getLastPingText(): String {
        return getTranslation("last_ping")
    }

    companion object {
        const val TAG = "STTrackingViewModel"
    }

    init {
        dateFormat = STDateUtils.getStandardDateTimeFormat()
    }


}
