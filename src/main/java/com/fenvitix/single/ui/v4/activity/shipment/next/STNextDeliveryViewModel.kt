/*
 * Drives the screen for picking which picked-up shipment gets a next-delivery notice, and places
 * its delivery points on a map. The UI observes loadShipments and passes each list to
 * provideShipmentsForNextDelivery. That call stores the "Picked Up" shipments and rebuilds
 * markerOptions, so the camera helpers only reflect a list after it has run.
 * allowNextDeliveryEvent and isNextDeliveryEventToday read a shipment's event logs to decide
 * whether sending is allowed, and the alert helpers build translated messages for those cases.
 * Button taps are posted as one-shot success resources on liveEvent.
 */
package com.fenvitix.single.ui.v4.activity.shipment.next

import android.util.Log
import android.view.View
import androidx.core.util.Pair
import androidx.lifecycle.LiveData
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.fenvitix.single.common.STPredicate
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.model.shipment.gf.STShipmentEventLogDesc
import com.fenvitix.single.data.model.shipment.info.STShipmentAddress
import com.fenvitix.single.data.model.shipment.info.STShipmentEventLog
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.support.selfhelp.STIssueIdString
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.repository.STShipmentRepository
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STDateUtils
import com.fenvitix.single.utils.STUtils
import java.util.ArrayList
import java.util.Date
import java.util.regex.Pattern
import javax.inject.Inject

class STNextDeliveryViewModel @Inject constructor(private val shipmentRepository: STShipmentRepository) : STBaseViewModel() {

    /**
     * Replaced in full on each provideShipmentsForNextDelivery call, and is the only input to
     * markerOptionsForNextDelivery.
     */
    private val nextDeliveryShipments = mutableListOf<STShipmentEntity>()
    val hints: List<String> = STHintsProvider.provideNextDeliveryHints()
    /**
     * Cleared and refilled by markerOptionsForNextDelivery, then read by provideMapsCameraUpdate
     * and provideCameraPosition.
     */
    val markerOptions = mutableListOf<MarkerOptions>()
    /**
     * Stays null until updateUserMarker gets a non-null location.
     */
    var userMarkerOptions: MarkerOptions? = null
    var viewingUser: Boolean = false

    val liveEvent = STSingleLiveEvent<STResource<ST.NextDeliveryEvent>>()
    fun updateViewIssueIds(issueId: STIssueIdString) {
        viewIssueIds.add(issueId)
    }

    fun loadShipments(): LiveData<List<STShipmentEntity>> {
        return shipmentRepository.loadShipmentsForNextDelivery()
    }

    /**
     * Returns null for a null shipment, null or empty logs, or no log whose event type equals the
     * nextDelivery display name. Otherwise it returns the first match after sorting, so which log
     * wins depends on STShipmentEventLog's ordering.
     */
    private fun nextDeliveryEventForShipment(shipment: STShipmentEntity?): STShipmentEventLog? {
        shipment?.eventLogs?.let { eventLogs ->
            if (eventLogs.size > 0) {
                // Sorts the entity's own list in place, so the shipment keeps this order after the
                // call.
                eventLogs.sort()
                val eventLogsWithNextDelivery = ArrayList(STUtils.filter(shipment.eventLogs, STPredicate<STShipmentEventLog> { (_, _, _, eventType) ->
                    eventType != null && eventType == STShipmentEventLogDesc.nextDelivery.displayName
                }))
                if (eventLogsWithNextDelivery.isNotEmpty()) {
                    return eventLogsWithNextDelivery[0]
                }
            }
        }
        return null
    }

    /**
     * The first value means "allowed". A shipment that already has a nextDelivery log gives
     * (false, that log), and one without gives (true, null).
     */
    fun allowNextDeliveryEvent(shipment: STShipmentEntity?): Pair<Boolean, STShipmentEventLog?> {
        val nextDeliveryEvent = nextDeliveryEventForShipment(shipment)
        return if (nextDeliveryEvent != null) {
            Pair.create(false, nextDeliveryEvent)
        } else {
            Pair.create(true, null)
        }
    }

    /**
     * True only when the trimmed date contains "T" and the text before the first "T" equals
     * today's date in the standard format. A null, blank or "T"-less date gives false.
     */
    fun isNextDeliveryEventToday(eventLog: STShipmentEventLog): Boolean {
        return eventLog.eventDt?.date?.let { eventDate ->
            if (eventDate.trim() != "") {
                if (eventLog.eventDt?.date?.trim()?.contains("T") == true) {
                    // Compare the date part of the timestamp with today's date
                    val parts = eventLog.eventDt?.date?.trim()?.split(Pattern.quote("T").toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
                    val datePart = parts?.get(0)
                    datePart == STDateUtils.getStandardDateFormat().format(Date())
                } else {
                    false
                }
            } else {
                false
            }
        } ?: false
    }

    /**
     * The status match is exact and case-sensitive. Markers are rebuilt before returning, so map
     * calls made afterwards use this list.
     */
    fun provideShipmentsForNextDelivery(shipments: List<STShipmentEntity>): List<STShipmentEntity> {
        val nextDeliveryShipments = ArrayList(STUtils.filter(shipments, STPredicate<STShipmentEntity> { shipment ->
            shipment.shipmentStatus != null && shipment.shipmentStatus == "Picked Up"
        }))
        this.nextDeliveryShipments.clear()
        this.nextDeliveryShipments.addAll(nextDeliveryShipments)
        markerOptionsForNextDelivery()
        return nextDeliveryShipments
    }

    fun getTitleText(): String {
        return getTranslation("next_delivery")
    }

    fun getTabLayoutVisibility(): Int {
        return View.VISIBLE
    }

    private fun getAddressText(address: STShipmentAddress): String {
        return "${address.address} ${address.city} ${address.state} ${address.zip}"
    }

    /**
     * Used only for two or more markers: it builds bounds covering every marker with 200 pixels of
     * padding. With zero or one marker it returns null, and provideCameraPosition handles the
     * single-point case.
     */
    fun provideMapsCameraUpdate(): CameraUpdate? {
        return if (markerOptions.size > 1) {
            val builder = LatLngBounds.Builder()
            for (marker in markerOptions) {
                builder.include(marker.position)
            }
            val bounds = builder.build()
            CameraUpdateFactory.newLatLngBounds(bounds, 200)
        } else {
            null
        }
    }

    /**
     * Centres on the first marker at zoom 17, north-up and untilted. Returns null when there are
     * no markers.
     */
    fun provideCameraPosition(): CameraPosition? {
        return if (markerOptions.size > 0) {
            CameraPosition.Builder().target(markerOptions[0].position)
                .zoom(17f)
                .bearing(0f)
                .tilt(0f)
                .build()
        } else {
            null
        }
    }

    /**
     * Skips a shipment whose lat or lng is null, blank, "n/a" or "na" (any case). Text that still
     * fails to parse as a double throws inside the try, so only that shipment is logged and
     * skipped and the loop goes on.
     */
    private fun markerOptionsForNextDelivery() {
        markerOptions.clear()
        if (nextDeliveryShipments.size > 0) {
            for (shipment in nextDeliveryShipments) {
                if (shipment.delivery?.lat?.let {
                    it.trim() != "" && !it.equals("n/a", true) && !it.equals("na", true)
                } == true && shipment.delivery?.lng?.let {
                    it.trim() != "" && !it.equals("n/a", true) && !it.equals("na", true)
                } == true) {
                    try {
                        val lat = shipment.delivery?.lat?.trim()?.toDouble()
                        val lng = shipment.delivery?.lng?.trim()?.toDouble()
                        val latLng = if (lat != null && lng != null) {
                            LatLng(lat, lng)
                        } else {
                            null
                        }
                        latLng?.let {
                            createMarker(it, shipment.shipmentNbr)?.let { markerOptions ->
                                this.markerOptions.add(markerOptions)
                            }
                        }
                    } catch (e: Exception) {
                        Log.e(TAG, "markerOptionsForNextDelivery: error casting lat/lon", e)
                    }
                }
            }
        }
    }

    /**
     * Returns null only for a null latLng. The 0.5/0.5 anchor centres the marker image on the
     * point.
     */
    private fun createMarker(latLng: LatLng?, title: String): MarkerOptions? {
        return latLng?.let {
            MarkerOptions().apply {
                position(latLng)
                draggable(false)
                visible(true)
                anchor(.5f, .5f)
                title(title)
            }
        }
    }

    /**
     * A null location leaves any earlier user marker in place. A non-null one replaces it, titled
     * with the stored user's name and drawn with the user-location icon.
     */
    fun updateUserMarker(latLng: LatLng?) {
        latLng?.let {
            val user = STUserPreference.getUserDetails()

            userMarkerOptions = MarkerOptions().apply {
                position(latLng)
                draggable(false)
                visible(true)
                anchor(.5f, .5f)
                title(user.name)
                icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_user_location))
            }
        }
    }

    fun getSubtitleText(): String {
        return getTranslation("which_shipment_next_delivery")
    }

    fun onShowUserButtonTapped() {
        // Each tap handler sets a distinct event value, so the observer can tell the three buttons
        // apart.
        liveEvent.value = STResource.success(ST.NextDeliveryEvent.onShowUserButtonClicked)
    }

    fun onCloseButtonTapped() {
        liveEvent.value = STResource.success(ST.NextDeliveryEvent.onCloseButtonClicked)
    }

    fun onHelpButtonTapped() {
        liveEvent.value = STResource.success(ST.NextDeliveryEvent.onHelpButtonClicked)
    }

    /**
     * Produces "name: address, city, state zip" from the shipment's delivery address.
     */
    fun deliveryAddress(shipment: STShipmentEntity): String {
        val address = shipment.delivery
        return String.format(
                "%s: %s, %s, %s %s",
                address.name,
                address.address,
                address.city,
                address.state,
                address.zip
        )
    }

    fun selectButtonTitle(shipment: STShipmentEntity): String {
        // The translated text is the format pattern, and shipmentNbr is substituted into its
        // placeholder.
        return String.format(getTranslation("select_next_delivery_shipment"), shipment.shipmentNbr)
    }

    fun getNextDeliverySentAlertMessage(eventLog: STShipmentEventLog?): String {
        // With an event date, "%x" and "%y" in the translated phrase become the formatted date and
        // time. The !! calls throw if either part is null. Without an event date the fragment is
        // just ".".
        val date = if (eventLog?.eventDt != null) {
            val dateTimeMap = STDateUtils.getDateTimeFormatted(eventLog.eventDt)
            getTranslation("on_date_at_time")
                    .replace("%x", dateTimeMap.first!!)
                    .replace("%y", dateTimeMap.second!!)
        } else {
            "."
        }
        // Joins the sent notice, the date fragment, a period and the resend question.
        return String.format(
                "%s%s. %s",
                getTranslation("you_have_send_next_delivery"),
                date,
                getTranslation("do_you_want_to_resend")
        )
    }

    fun getNextDeliveryNotAllowedTodayAlertMessage(): String {
        return getTranslation("you_have_sent_next_delivery_today")
    }

    companion object {
        private const val TAG = "STNextDeliveryViewModel"
    }
}
