/*
 * Backs the broadcast screen by exposing translated labels, the current user, stored sensor alerts
 * and a "last ping" text, and by turning button clicks into one-shot events. Click handlers only
 * publish an ST.BroadcastEvent through singleLiveEvent, and observers of that event decide what
 * happens next. The getters are recomputed on every read and hold no cached state, apart from the
 * shared date formatter.
 */
package com.fenvitix.single.ui.fragment.broadcast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.TZONE.Bluetooth.Temperature.Model.Device
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.local.entity.STSensorAlertEntity
import com.fenvitix.single.data.model.user.STUser
import com.fenvitix.single.data.repository.STSensorAlertRepository
import com.fenvitix.single.pref.STShareDataUtils
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STDateUtils
import com.fenvitix.single.utils.STUtils
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class STBroadcastViewModel @Inject constructor(
    private val alertRepository: STSensorAlertRepository
) : STBaseViewModel() {
    /**
     * Formats the current time for the interval computed in lastPingDate.
     */
    private val dateFormat: SimpleDateFormat = STDateUtils.getStandardDateTimeFormat()
    val singleLiveEvent = STSingleLiveEvent<ST.BroadcastEvent>()
    val devices: List<Device> = ArrayList<Device>()

    /**
     * Each read creates a fresh LiveData and posts one value to it, which is delivered
     * asynchronously and never refreshed afterwards. Observers must read the property again to see
     * a newer interval.
     */
    val lastPingDate: LiveData<String>
        get() {
            val lastUpdated: MutableLiveData<String> = MutableLiveData<String>()

            val currentDate: String = dateFormat.format(Date())
            val lastupdatedDate: String? = STShareDataUtils.getSharedStringData(
                STMainApplication.getInstance(),
                "SENSOR_TRANSPORT_SP",
                "last_updated_sensor_data"
            )
            // A stored timestamp that is missing or empty yields "N/A". Otherwise the text
            // describes the span from that stored time to now.
            if (lastupdatedDate != null && lastupdatedDate != "") {
                lastUpdated.postValue(
                    STUtils.getHumanReadableTimeInterval(STMainApplication.getInstance(), lastupdatedDate, currentDate)
                )
            } else {
                lastUpdated.postValue("N/A")
            }
            return lastUpdated
        }

    val user: STUser
        get() = STUserPreference.getUserDetails()

    /**
     * Returns the repository's LiveData as it is, so alert updates reach observers through that
     * source.
     */
    fun checkAlert(): LiveData<List<STSensorAlertEntity>> {
        return alertRepository.loadAlerts()
    }

    fun onTrackingButtonClicked() {
        // Assigning value on LiveData must happen on the main thread, which suits click callbacks.
        singleLiveEvent.value = ST.BroadcastEvent.onTrackingButtonClicked
    }

    fun onQueueButtonClicked() {
        singleLiveEvent.value = ST.BroadcastEvent.onQueueButtonClicked
    }

    fun onAlertButtonClicked() {
        singleLiveEvent.value = ST.BroadcastEvent.onAlertButtonClicked
    }

    fun onInfoButtonClicked() {
        singleLiveEvent.value = ST.BroadcastEvent.onInfoButtonClicked
    }

    fun onTitleTextClicked() {
        singleLiveEvent.value = ST.BroadcastEvent.onTitleTextClicked
    }

    val titleText: String
        get() = getTranslation("broadcast_text")

    val lastPingText: String
        get() = getTranslation("last_ping").uppercase(Locale.getDefault())

    val statusText: String
        get() = getTranslation("status_text").uppercase(Locale.getDefault())

    val statusValText: String
        get() = getTranslation("scanning_text").uppercase(Locale.getDefault())

    val noSensorText: String
        get() = getTranslation("no_sensor_nearby")
}
