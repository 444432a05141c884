/*
 * Holds the state behind a shipment map screen and turns it into map content: header texts, marker
 * options, geofence circles and visibility flags. It shows either the shipment's single pickup or
 * delivery location, chosen by a view mode, or one marker per stop when the shipment has stops.
 * The repository supplies the shipment as LiveData, but every getter reads the `shipment` field,
 * so that field has to be set before they return real data. Coordinates arrive as strings and are
 * parsed on each call; failures give null, and callers then skip the marker or circle. Geofence
 * radii come from the shipment's company config and feed circles that collect in `circleOptions`.
 * Button taps are posted to observers through `liveEvent`.
 */
package com.fenvitix.single.ui.v4.activity.shipment.maps

import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.model.shipment.detail.STShipmentDetailsMapsViewMode
import com.fenvitix.single.data.model.shipment.info.STShipmentAddress
import com.fenvitix.single.data.model.shipment.info.STShipmentStop
import com.fenvitix.single.data.model.sss.config.STGeoFenceConfig
import com.fenvitix.single.data.model.sss.config.STGeoFenceDistanceUom
import com.fenvitix.single.data.model.sss.config.STSssCompanyConfig
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.support.selfhelp.STIssueIdString
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.repository.STShipmentRepository
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STShipmentUtils
import java.util.Locale
import javax.inject.Inject

/**
 * Injected with the shipment repository, which is used only by loadShipment. Every other method
 * reads the mutable fields below, so the screen sets `shipment`, `viewMode`, `selectedStopIndex`
 * and the user location. It then calls the getters and builders to draw the map.
 */
class STShipmentDetailsMapsViewModel @Inject constructor(private val shipmentRepository: STShipmentRepository) :
    STBaseViewModel() {

    /**
     * Holds the log tag passed to Log.e when a latitude or longitude string cannot be turned into
     * a LatLng.
     */
    companion object {
        private const val TAG = "STShipmentDetailsMapsVi"
    }

    // LiveDatas
    val liveEvent = STSingleLiveEvent<STResource<ST.ShipmentDetailsMapsEvent>>()

    // Variables
    var shipment: STShipmentEntity? = null
    /**
     * Holds the LiveData last returned by loadShipment. Reading it does not fill `shipment`.
     */
    var shipmentInfoLiveData: LiveData<STShipmentEntity>? = null
    /**
     * Stays null until updateUserMarker receives a non-null location. After that it holds the most
     * recent user marker.
     */
    var userMarkerOptions: MarkerOptions? = null
    /**
     * Holds the current view mode for the screen to pass into the mode-based getters. The getters
     * take the mode as a parameter rather than reading this field.
     */
    var viewMode: STShipmentDetailsMapsViewMode? = null
    var viewingUser = false
    /**
     * Index into `shipment.stops` for the stop-based getters. Each of them checks it with
     * validSelectedStopIndex first, so an out-of-range value gives a placeholder text or null
     * instead of an index error.
     */
    var selectedStopIndex: Int = 0

    // Data
    val hints: List<String> = STHintsProvider.provideShipmentDetailsMapsHints()
    /**
     * Circles built by the provideGeoFenceCircles methods. They only ever append to it, so a
     * second call adds a second set of circles for the same locations.
     */
    val circleOptions: MutableList<CircleOptions> = mutableListOf()
    /**
     * Always true, so shouldShowStopLocations depends only on whether the shipment has stops.
     */
    private val showStopLocation: Boolean = true

    /**
     * True only when `shipment` is set, its stops list is non-null, and the list has at least one
     * element. An empty list counts as having no stops.
     */
    private fun shipmentWithStops(): Boolean {
        return if (this.shipment != null && this.shipment?.stops != null) {
            this.shipment!!.stops!!.isNotEmpty()
        } else {
            false
        }
    }

    /**
     * Decides between the two layouts. Only a shipment with stops switches the screen to per-stop
     * markers and the stop selector; see the two visibility getters near the end.
     */
    fun shouldShowStopLocations() = this.shipmentWithStops() && this.showStopLocation

    /**
     * Appends to the inherited `viewIssueIds` collection. A null id is added as it is.
     */
    fun updateViewIssueIds(issueId: STIssueIdString?) {
        this.viewIssueIds.add(issueId)
    }

    /**
     * Asks the repository for the shipment by id and stores the resulting LiveData. The emitted
     * entity is not copied into `shipment` here.
     */
    fun loadShipment(shipmentId: String?): LiveData<STShipmentEntity> {
        val shipmentLiveData = this.shipmentRepository.getShipmentById(shipmentId)
        this.shipmentInfoLiveData = shipmentLiveData
        return shipmentLiveData
    }

    /**
     * Uses the shipment number when the shipment and its number are present. Otherwise it falls
     * back to the translated label for the mode, which is "pickup" for any mode other than
     * delivery.
     */
    fun getTitleText(mode: STShipmentDetailsMapsViewMode?): String {
        return this.shipment?.shipmentNbr ?: viewModeText(mode)
    }

    /**
     * Checks the index against the current stops list. With 3 stops, indices 0, 1 and 2 give true,
     * while -1 and 3 give false. A null or empty stops list always gives false.
     */
    fun validSelectedStopIndex(): Boolean {
        return if(this.shipment?.stops?.size ?: 0 > 0){
            if(this.selectedStopIndex >= 0 && this.selectedStopIndex < this.shipment!!.stops!!.size){
                true
            } else {
                false
            }
        } else {
            false
        }
    }

    /**
     * Gives the name of the selected stop, or an empty string when there is no valid selection.
     */
    fun getAddressNameTextForStop(): String? {
        return when (this.validSelectedStopIndex() && this.shipmentWithStops()) {
            true -> {
                this.shipment!!.stops!![selectedStopIndex].name
            }
            false -> {
                ""
            }
        }
    }

    /**
     * Gives the pickup or delivery address name for the mode. A null mode, a missing shipment or a
     * missing address name gives an empty string or null, never an exception.
     */
    fun getAddressNameText(mode: STShipmentDetailsMapsViewMode?): String? {
        if (this.shipment != null) {
            return when (mode) {
                STShipmentDetailsMapsViewMode.pickup -> {
                    this.shipment?.pickup?.name
                }
                STShipmentDetailsMapsViewMode.delivery -> {
                    this.shipment?.delivery?.name
                }
                else -> {
                    ""
                }
            }
        }
        return ""
    }

    /**
     * Joins address, city, state and zip with single spaces. For example, "12 Oak St", "Town",
     * "TX", "75001" becomes "12 Oak St Town TX 75001".
     */
    private fun getAddressText(address: STShipmentAddress): String {
        return "${address.address} ${address.city} ${address.state} ${address.zip}"
    }

    /**
     * The subtitle is the full address line, with "..." as the placeholder whenever nothing can be
     * shown.
     */
    fun getSubtitleText(mode: STShipmentDetailsMapsViewMode?): String {
        if (this.shipment != null) {
            when (mode) {
                STShipmentDetailsMapsViewMode.pickup -> {
                    // In pickup mode, a shipment without a pickup address shows the delivery
                    // address instead, the same fallback that centerMapsLatLng uses for the map
                    // position.
                    return if (this.shipment?.pickup != null) {
                        val address = this.shipment!!.pickup!!
                        this.getAddressText(address)
                    } else if (this.shipment?.delivery != null) {
                        val address = this.shipment!!.delivery!!
                        this.getAddressText(address)
                    } else {
                        "..."
                    }
                }
                STShipmentDetailsMapsViewMode.delivery -> {
                    return if (this.shipment?.delivery != null) {
                        val address = this.shipment!!.delivery!!
                        this.getAddressText(address)
                    } else {
                        "..."
                    }
                }
                else -> {
                    return "..."
                }
            }
        }
        return "..."
    }

    /**
     * Gives the label for the stop selector, taken from the selected stop's tag(), or "..." when
     * no valid stop is selected.
     */
    fun getStopSelectionLabelText(): String {
        return when (this.validSelectedStopIndex() && this.shipmentWithStops()) {
            true -> {
                this.shipment!!.stops!![selectedStopIndex].tag()
            }
            false -> {
                "..."
            }
        }
    }

    /**
     * Gives the address string of the selected stop. The stop's address is returned directly, so a
     * null address gives null while an invalid selection gives "...".
     */
    fun getSubtitleTextForStop(): String? {
        return when (this.validSelectedStopIndex() && this.shipmentWithStops()) {
            true -> {
                this.shipment!!.stops!![selectedStopIndex].address
            }
            false -> {
                "..."
            }
        }
    }

    private fun getLatLngFromAddress(address: STShipmentAddress): LatLng? {
        return try {
            LatLng(address.lat!!.toDouble(), address.lng!!.toDouble())
        } catch (error: Exception) {
            Log.e(TAG, "getLatLngFromAddress: error converting lat/lon", error)
            null
        }
    }

    /**
     * Returns the map centre for the mode, or null when there is no shipment, no usable
     * coordinates, or a null mode.
     */
    fun centerMapsLatLng(mode: STShipmentDetailsMapsViewMode?): LatLng? {
        if (this.shipment != null) {
            when (mode) {
                STShipmentDetailsMapsViewMode.pickup -> {
                    // Coordinates count as usable only when both lat and lng are non-null and
                    // non-empty; they are still parsed by getLatLngFromAddress, which can return
                    // null. If the pickup has no usable coordinates, the delivery location is
                    // used, so pickup mode can centre on the delivery point.
                    return if (this.shipment!!.pickup != null && this.shipment!!.pickup!!.lat != null && this.shipment!!.pickup!!.lat != "" &&
                        this.shipment!!.pickup!!.lng != null && this.shipment!!.pickup!!.lng != ""
                    ) {
                        val address = this.shipment!!.pickup!!
                        this.getLatLngFromAddress(address)
                    } else if (this.shipment!!.delivery != null && this.shipment!!.delivery!!.lat != null && this.shipment!!.delivery!!.lat != "" &&
                        this.shipment!!.delivery!!.lng != null && this.shipment!!.delivery!!.lng != ""
                    ) {
                        val address = this.shipment!!.delivery!!
                        this.getLatLngFromAddress(address)
                    } else {
                        null
                    }
                }
                // Delivery mode has no fallback: missing delivery coordinates give null even when
                // pickup coordinates exist.
                STShipmentDetailsMapsViewMode.delivery -> {
                    return if (this.shipment!!.delivery != null && this.shipment!!.delivery!!.lat != null && this.shipment!!.delivery!!.lat != "" &&
                        this.shipment!!.delivery!!.lng != null && this.shipment!!.delivery!!.lng != ""
                    ) {
                        val address = this.shipment!!.delivery!!
                        this.getLatLngFromAddress(address)
                    } else {
                        null
                    }
                }
                else -> {
                    return null
                }
            }
        }
        return null
    }

    /**
     * Gives the centre for the selected stop, or null when the index is out of range or the stop
     * has no parseable coordinates.
     */
    fun centerMapsLatLngForSelectedStop(): LatLng? {
        return if(this.validSelectedStopIndex() && this.shipmentWithStops()) {
            val stop = this.shipment!!.stops!![selectedStopIndex]
            this.centerMapsLatLngForStop(stop)
        } else {
            null
        }
    }

    /**
     * Trimming with `it <= ' '` strips leading and trailing spaces and control characters before
     * both the emptiness check and parsing. For example, lat " 40.71 " parses as 40.71, and a lat
     * of only whitespace gives null without a log entry. Other parse failures are logged and also
     * give null.
     */
    private fun centerMapsLatLngForStop(stop: STShipmentStop): LatLng? {
        return if (stop.lat != null && stop.lat!!.trim { it <= ' ' } != "" &&
            stop.lng != null && stop.lng!!.trim { it <= ' ' } != ""
        ) {
            try {
                LatLng(stop.lat!!.trim { it <= ' ' }.toDouble(), stop.lng!!.trim { it <= ' ' }.toDouble())
            } catch (error: Exception) {
                Log.e(TAG, "centerMapsLatLngForStop: error casting lat.lon", error)
                null
            }
        } else {
            null
        }
    }

    /**
     * Builds one marker per stop, in stop order. Stops whose coordinates are missing or
     * unparseable are skipped, so the list can be shorter than the stops list, and it is empty
     * when there are no stops.
     */
    fun markerOptionsForMapsForStop(): List<MarkerOptions> {
        val markerMutableList = mutableListOf<MarkerOptions>()
        if(this.shipmentWithStops()) {
            for (stop in this.shipment!!.stops!!){
                val marker = this.createMarkerForStop(stop = stop)
                if (marker != null) {
                    markerMutableList.add(marker)
                }
            }
        }
        return markerMutableList
    }

    /**
     * Builds a fixed, centre-anchored marker titled "tag: name", such as "A: Warehouse" for a stop
     * whose tag() is "A" and whose name is "Warehouse". It returns null when the stop has no
     * usable location.
     */
    private fun createMarkerForStop(stop: STShipmentStop): MarkerOptions? {
        val latLng = this.centerMapsLatLngForStop(
            stop = stop
        )
        return if (latLng != null) {
            val marker = MarkerOptions()
            marker.position(latLng)
            marker.draggable(false)
            marker.visible(true)
            marker.anchor(0.5f, 0.5f)
            marker.title(String.format("%s: %s", stop.tag(), stop.name))
            marker
        } else {
            null
        }
    }

    /**
     * Gives a marker for the mode-based view, or null when the mode has no position, including
     * through the pickup-to-delivery fallback. createMarker works out the position again from the
     * same inputs.
     */
    fun markerOptionsForMaps(mode: STShipmentDetailsMapsViewMode?): MarkerOptions? {
        val latLng = this.centerMapsLatLng(mode = mode)
        return if (latLng != null) {
            this.createMarker(mode)
        } else {
            null
        }
    }

    /**
     * Builds a fixed marker centred on its position. The title is "shipmentNbr: label", such as
     * "S100: Pickup" when the translation of "pickup" is "Pickup", and just the label when there
     * is no shipment.
     */
    private fun createMarker(mode: STShipmentDetailsMapsViewMode?): MarkerOptions? {
        val latLng = this.centerMapsLatLng(
            mode = mode
        )
        return if (latLng != null) {
            val marker = MarkerOptions()
            marker.position(latLng)
            marker.draggable(false)
            marker.visible(true)
            marker.anchor(0.5f, 0.5f)
            marker.title(
                when (this.shipment != null) {
                    true -> {
                        String.format("%s: %s", this.shipment!!.shipmentNbr, viewModeText(mode))
                    }
                    false -> {
                        viewModeText(mode)
                    }
                }
            )
            marker
        } else {
            null
        }
    }

    /**
     * A null location leaves any earlier user marker in place. Otherwise a new marker replaces it,
     * titled with the stored user's name and drawn with the user-location drawable instead of the
     * default pin.
     */
    fun updateUserMarker(latLng: LatLng?) {
        if (latLng != null) {
            val user = STUserPreference.getUserDetails()
            this.userMarkerOptions = MarkerOptions()
            this.userMarkerOptions!!.position(latLng)
            this.userMarkerOptions!!.draggable(false)
            this.userMarkerOptions!!.visible(true)
            this.userMarkerOptions!!.anchor(0.5f, 0.5f)
            this.userMarkerOptions!!.title(user.name)
            this.userMarkerOptions!!.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_user_location))
        }
    }

    /**
     * Only the delivery mode maps to the "delivery" translation. Pickup and null both map to
     * "pickup".
     */
    private fun viewModeText(mode: STShipmentDetailsMapsViewMode?): String {
        return when (mode) {
            STShipmentDetailsMapsViewMode.delivery -> {
                this.getTranslation("delivery")
            }
            else -> {
                this.getTranslation("pickup")
            }
        }
    }

    /**
     * Throws NullPointerException when `shipment` or its companyConfig is null. Every radius
     * helper below goes through this method, so the geofence circles need both to be present.
     */
    private fun shipmentCompanyConfig(): STSssCompanyConfig {
        return this.shipment!!.companyConfig!!
    }

    /**
     * The fence config may be null here. The radius helpers then fail at their own not-null
     * assertions.
     */
    private fun geoFenceConfig(): STGeoFenceConfig? {
        return this.shipmentCompanyConfig().fence
    }

    /**
     * Asserts that the fence config is present and returns its distance unit, which is passed with
     * each raw radius value to the conversion.
     */
    private fun geoFenceDistanceUom(): STGeoFenceDistanceUom? {
        return this.geoFenceConfig()!!.distUom
    }

    /**
     * A stop picks the pickup or the delivery approaching value through typeOfPickup(). That value
     * must be present, or the assertion throws. It is converted to a Double and then to a radius
     * through convertDistanceToMeter, using the configured unit.
     */
    private fun approachingGeoFenceRadiusForStop(stop: STShipmentStop): Double {
        val geoFenceConfig = this.geoFenceConfig()
        val approachingRadius =
            if (stop.typeOfPickup()) geoFenceConfig?.pickupApproaching else geoFenceConfig?.deliveryApproaching
        return STShipmentUtils.convertDistanceToMeter(
            approachingRadius!!.toDouble(),
            this.geoFenceDistanceUom()
        )
    }

    /**
     * Same steps as the approaching helper, using the arriving values.
     */
    private fun arrivingGeoFenceRadiusForStop(stop: STShipmentStop): Double {
        val geoFenceConfig = this.geoFenceConfig()
        val arrivingRadius =
            if (stop.typeOfPickup()) geoFenceConfig?.pickupArriving else geoFenceConfig?.deliveryArriving
        return STShipmentUtils.convertDistanceToMeter(
            arrivingRadius!!.toDouble(),
            this.geoFenceDistanceUom()
        )
    }

    /**
     * Same steps as the approaching helper, using the departing values.
     */
    private fun departingGeoFenceRadiusForStop(stop: STShipmentStop): Double {
        val geoFenceConfig = this.geoFenceConfig()!!
        val departingRadius =
            if (stop.typeOfPickup()) geoFenceConfig.pickupDeparting else geoFenceConfig.deliveryDeparting
        return STShipmentUtils.convertDistanceToMeter(
            departingRadius!!.toDouble(),
            this.geoFenceDistanceUom()
        )
    }

    /**
     * Same steps as the approaching helper, using the left values, which the circle code calls the
     * leaving radius.
     */
    private fun leavingGeoFenceRadiusForStop(stop: STShipmentStop): Double {
        val geoFenceConfig = this.geoFenceConfig()!!
        val leavingRadius =
            if (stop.typeOfPickup()) geoFenceConfig.pickupLeft else geoFenceConfig.deliveryLeft
        return STShipmentUtils.convertDistanceToMeter(
            leavingRadius!!.toDouble(),
            this.geoFenceDistanceUom()
        )
    }

    /**
     * For the mode-based view, only the pickup mode uses the pickup value, and delivery and null
     * modes use the delivery value. Without a shipment it returns -1.0 rather than throwing.
     */
    private fun approachingGeoFenceRadius(mode: STShipmentDetailsMapsViewMode?): Double {
        if (this.shipment != null) {
            val geoFenceConfig = this.geoFenceConfig()!!
            return if (mode == STShipmentDetailsMapsViewMode.pickup) {
                STShipmentUtils.convertDistanceToMeter(
                    geoFenceConfig.pickupApproaching!!.toDouble(),
                    this.geoFenceDistanceUom()
                )
            } else {
                STShipmentUtils.convertDistanceToMeter(
                    geoFenceConfig.deliveryApproaching!!.toDouble(),
                    this.geoFenceDistanceUom()
                )
            }
        }
        return -1.0
    }

    /**
     * Same steps as approachingGeoFenceRadius, using the arriving values, and -1.0 without a
     * shipment.
     */
    private fun arrivingGeoFenceRadius(mode: STShipmentDetailsMapsViewMode?): Double {
        if (this.shipment != null) {
            val geoFenceConfig = this.geoFenceConfig()!!
            return if (mode == STShipmentDetailsMapsViewMode.pickup) {
                STShipmentUtils.convertDistanceToMeter(
                    geoFenceConfig.pickupArriving!!.toDouble(),
                    this.geoFenceDistanceUom()
                )
            } else {
                STShipmentUtils.convertDistanceToMeter(
                    geoFenceConfig.deliveryArriving!!.toDouble(),
                    this.geoFenceDistanceUom()
                )
            }
        }
        return -1.0
    }

    /**
     * Same steps as approachingGeoFenceRadius, using the departing values, and -1.0 without a
     * shipment.
     */
    private fun departingGeoFenceRadius(mode: STShipmentDetailsMapsViewMode?): Double {
        if (this.shipment != null) {
            val geoFenceConfig = this.geoFenceConfig()!!
            return if (mode == STShipmentDetailsMapsViewMode.pickup) {
                STShipmentUtils.convertDistanceToMeter(
                    geoFenceConfig.pickupDeparting!!.toDouble(),
                    this.geoFenceDistanceUom()
                )
            } else {
                STShipmentUtils.convertDistanceToMeter(
                    geoFenceConfig.deliveryDeparting!!.toDouble(),
                    this.geoFenceDistanceUom()
                )
            }
        }
        return -1.0
    }

    /**
     * Same steps as approachingGeoFenceRadius, using the left values, and -1.0 without a shipment.
     */
    private fun leavingGeoFenceRadius(mode: STShipmentDetailsMapsViewMode?): Double {
        if (this.shipment != null) {
            val geoFenceConfig = this.geoFenceConfig()!!
            return if (mode == STShipmentDetailsMapsViewMode.pickup) {
                STShipmentUtils.convertDistanceToMeter(
                    geoFenceConfig.pickupLeft!!.toDouble(),
                    this.geoFenceDistanceUom()
                )
            } else {
                STShipmentUtils.convertDistanceToMeter(
                    geoFenceConfig.deliveryLeft!!.toDouble(),
                    this.geoFenceDistanceUom()
                )
            }
        }
        return -1.0
    }

    /**
     * Appends geofence circles around the mode's map centre. The circles form two pairs:
     * approaching with leaving, then arriving with departing. A pair whose radii are equal adds
     * one circle and otherwise adds two, so each call adds two to four circles. With approaching =
     * leaving = 800 m, arriving = 100 m and departing = 150 m, it adds three circles: 800, 100 and
     * 150. Nothing is added when there is no shipment or no centre.
     */
    fun provideGeoFenceCircles(mode: STShipmentDetailsMapsViewMode) {
        val context = STMainApplication.getInstance()
        if (this.shipment != null) {
            val mapsPosition = this.centerMapsLatLng(mode)
            if (mapsPosition != null) {
                val approachingGeoFenceRadius = this.approachingGeoFenceRadius(mode)
                val leavingGeoFenceRadius = this.leavingGeoFenceRadius(mode)
                // The radii are compared as exact Doubles, so values that differ only by rounding
                // after unit conversion still produce two circles.
                if (approachingGeoFenceRadius == leavingGeoFenceRadius) {
                    this.circleOptions.add(
                        CircleOptions()
                            .center(mapsPosition)
                            .radius(approachingGeoFenceRadius)
                            .strokeColor(
                                ContextCompat.getColor(
                                    context, if (mode == STShipmentDetailsMapsViewMode.pickup) {
                                        R.color.geoFenceApproachingPickupStroke
                                    } else {
                                        R.color.geoFenceApproachingDeliveryStroke
                                    }
                                )
                            )
                            .fillColor(
                                ContextCompat.getColor(
                                    context, if (mode == STShipmentDetailsMapsViewMode.pickup) {
                                        R.color.geoFenceApproachingPickupFill
                                    } else {
                                        R.color.geoFenceApproachingDeliveryFill
                                    }
                                )
                            )
                    )
                } else {
                    this.circleOptions.add(
                        CircleOptions()
                            .center(mapsPosition)
                            .radius(approachingGeoFenceRadius)
                            .strokeColor(
                                ContextCompat.getColor(
                                    context, if (mode == STShipmentDetailsMapsViewMode.pickup) {
                                        R.color.geoFenceApproachingPickupStroke
                                    } else {
                                        R.color.geoFenceApproachingDeliveryStroke
                                    }
                                )
                            )
                            .fillColor(
                                ContextCompat.getColor(
                                    context, if (mode == STShipmentDetailsMapsViewMode.pickup) {
                                        R.color.geoFenceApproachingPickupFill
                                    } else {
                                        R.color.geoFenceApproachingDeliveryFill
                                    }
                                )
                            )
                    )
                    // This outer circle has its own stroke colour so it can be told apart from the
                    // approaching circle when the radii differ.
                    this.circleOptions.add(
                        CircleOptions()
                            .center(mapsPosition)
                            .radius(leavingGeoFenceRadius)
                            .strokeColor(
                                ContextCompat.getColor(
                                    context, if (mode == STShipmentDetailsMapsViewMode.pickup) {
                                        R.color.geoFenceLeavingPickupStroke
                                    } else {
                                        R.color.geoFenceLeavingDeliveryStroke
                                    }
                                )
                            )
                            .fillColor(
                                ContextCompat.getColor(
                                    context, if (mode == STShipmentDetailsMapsViewMode.pickup) {
                                        R.color.geoFenceApproachingPickupFill
                                    } else {
                                        R.color.geoFenceApproachingDeliveryFill
                                    }
                                )
                            )
                    )
                }

                // The arriving and departing radii are fetched only after the outer pair has been
                // added. If one of them throws, the outer circles have already been appended.
                val arrivingGeoFenceRadius = this.arrivingGeoFenceRadius(mode)
                val departingGeoFenceRadius = this.departingGeoFenceRadius(mode)
                // Same collapse rule as above: equal arriving and departing radii add a single
                // circle in the arriving colours.
                if (arrivingGeoFenceRadius == departingGeoFenceRadius) {
                    this.circleOptions.add(
                        CircleOptions()
                            .center(mapsPosition)
                            .radius(arrivingGeoFenceRadius)
                            .strokeColor(
                                ContextCompat.getColor(
                                    context, if (mode == STShipmentDetailsMapsViewMode.pickup) {
                                        R.color.geoFenceArrivingPickupStroke
                                    } else {
                                        R.color.geoFenceArrivingDeliveryStroke
                                    }
                                )
                            )
                            .fillColor(
                                ContextCompat.getColor(
                                    context, if (mode == STShipmentDetailsMapsViewMode.pickup) {
                                        R.color.geoFenceArrivingPickupFill
                                    } else {
                                        R.color.geoFenceArrivingDeliveryFill
                                    }
                                )
                            )
                    )
                } else {
                    this.circleOptions.add(
                        CircleOptions()
                            .center(mapsPosition)
                            .radius(arrivingGeoFenceRadius)
                            .strokeColor(
                                ContextCompat.getColor(
                                    context, if (mode == STShipmentDetailsMapsViewMode.pickup) {
                                        R.color.geoFenceArrivingPickupStroke
                                    } else {
                                        R.color.geoFenceArrivingDeliveryStroke
                                    }
                                )
                            )
                            .fillColor(
                                ContextCompat.getColor(
                                    context, if (mode == STShipmentDetailsMapsViewMode.pickup) {
                                        R.color.geoFenceArrivingPickupFill
                                    } else {
                                        R.color.geoFenceArrivingDeliveryFill
                                    }
                                )
                            )
                    )
                    // Departing gets its own stroke and fill colours, separate from the arriving
                    // circle.
                    this.circleOptions.add(
                        CircleOptions()
                            .center(mapsPosition)
                            .radius(departingGeoFenceRadius)
                            .strokeColor(
                                ContextCompat.getColor(
                                    context, if (mode == STShipmentDetailsMapsViewMode.pickup) {
                                        R.color.geoFenceDepartingPickupStroke
                                    } else {
                                        R.color.geoFenceDepartingDeliveryStroke
                                    }
                                )
                            )
                            .fillColor(
                                ContextCompat.getColor(
                                    context, if (mode == STShipmentDetailsMapsViewMode.pickup) {
                                        R.color.geoFenceDepartingPickupFill
                                    } else {
                                        R.color.geoFenceDepartingDeliveryFill
                                    }
                                )
                            )
                    )
                }
            }
        }
    }

    /**
     * Runs the same two-pair circle logic for every stop with a usable location, centred on that
     * stop. It picks pickup or delivery radii and colours with typeOfPickup(). Stops without
     * coordinates are skipped, but a stop with coordinates and a missing fence value throws,
     * leaving earlier stops' circles in the list.
     */
    fun provideGeoFenceCirclesForShipmentWithStops() {
        val context = STMainApplication.getInstance()
        if(this.shipmentWithStops()) {
            for (stop in this.shipment!!.stops!!) {
                val stopLocation = this.centerMapsLatLngForStop(stop = stop)
                if (stopLocation != null) {
                    val approachingGeoFenceRadius = this.approachingGeoFenceRadiusForStop(
                        stop = stop
                    )
                    val leavingGeoFenceRadius = this.leavingGeoFenceRadiusForStop(
                        stop = stop
                    )
                    // The radii are compared as exact Doubles, so equal values add a single circle
                    // and anything else adds two.
                    if (approachingGeoFenceRadius == leavingGeoFenceRadius) {
                        this.circleOptions.add(
                            CircleOptions()
                                .center(stopLocation)
                                .radius(approachingGeoFenceRadius)
                                .strokeColor(
                                    ContextCompat.getColor(
                                        context, if (stop.typeOfPickup()) {
                                            R.color.geoFenceApproachingPickupStroke
                                        } else {
                                            R.color.geoFenceApproachingDeliveryStroke
                                        }
                                    )
                                )
                                .fillColor(
                                    ContextCompat.getColor(
                                        context, if (stop.typeOfPickup()) {
                                            R.color.geoFenceApproachingPickupFill
                                        } else {
                                            R.color.geoFenceApproachingDeliveryFill
                                        }
                                    )
                                )
                        )
                    } else {
                        this.circleOptions.add(
                            CircleOptions()
                                .center(stopLocation)
                                .radius(approachingGeoFenceRadius)
                                .strokeColor(
                                    ContextCompat.getColor(
                                        context, if (stop.typeOfPickup()) {
                                            R.color.geoFenceApproachingPickupStroke
                                        } else {
                                            R.color.geoFenceApproachingDeliveryStroke
                                        }
                                    )
                                )
                                .fillColor(
                                    ContextCompat.getColor(
                                        context, if (stop.typeOfPickup()) {
                                            R.color.geoFenceApproachingPickupFill
                                        } else {
                                            R.color.geoFenceApproachingDeliveryFill
                                        }
                                    )
                                )
                        )
                        // The leaving circle takes its stroke from the leaving colours and is
                        // drawn around the same stop centre.
                        this.circleOptions.add(
                            CircleOptions()
                                .center(stopLocation)
                                .radius(leavingGeoFenceRadius)
                                .strokeColor(
                                    ContextCompat.getColor(
                                        context, if (stop.typeOfPickup()) {
                                            R.color.geoFenceLeavingPickupStroke
                                        } else {
                                            R.color.geoFenceLeavingDeliveryStroke
                                        }
                                    )
                                )
                                .fillColor(
                                    ContextCompat.getColor(
                                        context, if (stop.typeOfPickup()) {
                                            R.color.geoFenceApproachingPickupFill
                                        } else {
                                            R.color.geoFenceApproachingDeliveryFill
                                        }
                                    )
                                )
                        )
                    }

                    // The inner pair is evaluated for the same stop before the loop moves on, so
                    // circles come out grouped by stop, outer pair first.
                    val arrivingGeoFenceRadius = this.arrivingGeoFenceRadiusForStop(
                        stop = stop
                    )
                    val departingGeoFenceRadius = this.departingGeoFenceRadiusForStop(
                        stop = stop
                    )
                    // The same collapse rule applies to arriving and departing.
                    if (arrivingGeoFenceRadius == departingGeoFenceRadius) {
                        this.circleOptions.add(
                            CircleOptions()
                                .center(stopLocation)
                                .radius(arrivingGeoFenceRadius)
                                .strokeColor(
                                    ContextCompat.getColor(
                                        context, if (stop.typeOfPickup()) {
                                            R.color.geoFenceArrivingPickupStroke
                                        } else {
                                            R.color.geoFenceArrivingDeliveryStroke
                                        }
                                    )
                                )
                                .fillColor(
                                    ContextCompat.getColor(
                                        context, if (stop.typeOfPickup()) {
                                            R.color.geoFenceArrivingPickupFill
                                        } else {
                                            R.color.geoFenceArrivingDeliveryFill
                                        }
                                    )
                                )
                        )
                    } else {
                        this.circleOptions.add(
                            CircleOptions()
                                .center(stopLocation)
                                .radius(arrivingGeoFenceRadius)
                                .strokeColor(
                                    ContextCompat.getColor(
                                        context, if (stop.typeOfPickup()) {
                                            R.color.geoFenceArrivingPickupStroke
                                        } else {
                                            R.color.geoFenceArrivingDeliveryStroke
                                        }
                                    )
                                )
                                .fillColor(
                                    ContextCompat.getColor(
                                        context, if (stop.typeOfPickup()) {
                                            R.color.geoFenceArrivingPickupFill
                                        } else {
                                            R.color.geoFenceArrivingDeliveryFill
                                        }
                                    )
                                )
                        )
                        this.circleOptions.add(
                            CircleOptions()
                                .center(stopLocation)
                                .radius(departingGeoFenceRadius)
                                .strokeColor(
                                    ContextCompat.getColor(
                                        context, if (stop.typeOfPickup()) {
                                            R.color.geoFenceDepartingPickupStroke
                                        } else {
                                            R.color.geoFenceDepartingDeliveryStroke
                                        }
                                    )
                                )
                                .fillColor(
                                    ContextCompat.getColor(
                                        context, if (stop.typeOfPickup()) {
                                            R.color.geoFenceDepartingPickupFill
                                        } else {
                                            R.color.geoFenceDepartingDeliveryFill
                                        }
                                    )
                                )
                        )
                    }
                }
            }
        }
    }

    /**
     * The pickup/delivery toggle is shown only in the single-location layout. Once the shipment
     * has stops, it is removed from layout with GONE rather than hidden with INVISIBLE.
     */
    fun getPickupDeliveryToggleButtonVisibility(): Int {
        return when (this.shouldShowStopLocations()) {
            false -> View.VISIBLE
            true -> View.GONE
        }
    }

    /**
     * The exact opposite of the toggle: the stop selector appears only when the shipment has
     * stops, so exactly one of the two controls is visible.
     */
    fun getStopSelectionViewVisibility(): Int {
        return when (this.shouldShowStopLocations()) {
            false -> View.GONE
            true -> View.VISIBLE
        }
    }

    /**
     * Gives the translated "pickup" text for the toggle's pickup option.
     */
    fun getPickupText(): String {
        return this.getTranslation("pickup")
    }

    /**
     * Upper-cases the translation using the device's default locale, so the result follows that
     * locale's casing rules.
     */
    fun getNavigateButtonText(): String {
        return this.getTranslation("start_navigation").uppercase(Locale.getDefault())
    }

    /**
     * Gives the translated "delivery" text for the toggle's delivery option.
     */
    fun getDeliveryText(): String {
        return this.getTranslation("delivery")
    }

    /**
     * Always returns true.
     */
    fun shouldShowGeoFenceRelatedStuff(): Boolean {
        return true
    }

    /**
     * The first toggle option is checked only for pickup mode.
     */
    fun getFirstIndexChecked(mode: STShipmentDetailsMapsViewMode): Boolean {
        return when (mode) {
            STShipmentDetailsMapsViewMode.pickup -> true
            else -> false
        }
    }

    /**
     * The second option is checked only for delivery mode, so a mode that is neither leaves both
     * unchecked.
     */
    fun getSecondIndexChecked(mode: STShipmentDetailsMapsViewMode): Boolean {
        return when (mode) {
            STShipmentDetailsMapsViewMode.delivery -> true
            else -> false
        }
    }

    // --------------------------------------
    //  Click
    // --------------------------------------
    fun onStopSelectionViewTapped() {
        // Each tap handler sets the live event to a success resource wrapping the matching event
        // value, so the observer that handles it does the actual work.
        this.liveEvent.value =
            STResource.success(ST.ShipmentDetailsMapsEvent.onStopSelectionViewClicked)
    }

    /**
     * Posts the show-user event to observers.
     */
    fun onShowUserButtonTapped() {
        this.liveEvent.value =
            STResource.success(ST.ShipmentDetailsMapsEvent.onShowUserButtonClicked)
    }

    /**
     * Posts the close event to observers.
     */
    fun onCloseButtonTapped() {
        this.liveEvent.value = STResource.success(ST.ShipmentDetailsMapsEvent.onCloseButtonClicked)
    }

    /**
     * Posts the navigate event to observers.
     */
    fun onNavigateButtonTapped() {
        this.liveEvent.value =
            STResource.success(ST.ShipmentDetailsMapsEvent.onNavigateButtonClicked)
    }

    /**
     * Posts the help event to observers.
     */
    fun onHelpButtonTapped() {
        this.liveEvent.value =
            STResource.success(ST.ShipmentDetailsMapsEvent.onHelpButtonClicked)
    }
}
