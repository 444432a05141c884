/*
 * Holds the realtime screen's state: the mode passed in the intent, the last known location, and
 * whether the user moved the map by gesture. The activity reads and writes these fields directly.
 * Button clicks are turned into single-shot RealtimeEvent values that the activity observes and
 * acts on. It also builds the position marker and the translated note texts.
 */
package com.fenvitix.single.ui.v4.activity.realtime

import android.location.Location
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.model.v4.dashboard.STDashRealTimeMode
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import java.util.Locale
import javax.inject.Inject

class STRealtimeViewModel @Inject constructor() : STBaseViewModel() {

    /**
     * Observed by the activity, which maps each event to a back press or a map recentre.
     */
    private val singleLiveEvent: STSingleLiveEvent<ST.RealtimeEvent> = STSingleLiveEvent()
    /**
     * Filled by the activity from the intent extra, and stays null if the extra is missing or of
     * another type.
     */
    var realTimeMode: STDashRealTimeMode? = null
    var latestLocation: Location? = null
    /**
     * Set to true by a camera gesture, and reset to false by a cancelled move or the center
     * button.
     */
    var mapChangedFromUserInteraction = false

    fun getSingleLiveEvent(): STSingleLiveEvent<ST.RealtimeEvent> {
        return singleLiveEvent
    }

    fun createMarker(location: Location): MarkerOptions {
        val myLatLng = LatLng(location.latitude, location.longitude)
        val markerOptions = MarkerOptions()
        markerOptions.position(myLatLng)
        markerOptions.draggable(false)
        markerOptions.visible(true)
        // An anchor of 0.5, 0.5 puts the icon's centre, not its bottom edge, on the position.
        markerOptions.anchor(0.5f, 0.5f)
        // The title is what the info window shows when the activity calls showInfoWindow.
        markerOptions.title(STUserPreference.getUserName(STMainApplication.getInstance()))
        markerOptions.icon(
            BitmapDescriptorFactory.fromResource(
                R.drawable.ic_alert_marker,
            ),
        )
        return markerOptions
    }

    val backButtonText: String
        get() = getTranslation("back_to_dash").uppercase(Locale.getDefault())

    fun pluggedNoteText(): String {
        return getTranslation("keep_charger_connected")
    }

    fun unpluggedNoteText(): String {
        return getTranslation("charger_is_not_connected_msg")
    }

    fun onCloseButtonClicked() {
        // Setting the value emits one event that the activity turns into a back press.
        singleLiveEvent.value = ST.RealtimeEvent.onCloseButtonClicked
    }

    fun onCenterButtonClicked() {
        singleLiveEvent.value = ST.RealtimeEvent.onCenterButtonClicked
    }
}
