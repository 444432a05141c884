/*
 * Backs the dispatch detail screen by turning one shipment dispatch into list rows, map markers,
 * button states and one-shot click events. loadDispatch only stores the id and the repository
 * LiveData. Nothing here copies the loaded entity into dispatchInfo, so whoever observes that
 * LiveData must assign dispatchInfo before calling getListData, getHints, the map helpers or the
 * visibility and text getters. getListData flattens dispatchInfo into a mixed list of uppercase
 * header strings and item objects, in a fixed section order. The getters derive their results from
 * isTenderReq, isAssignAllowed and whether a driver is set, and the click handlers post events
 * through dispatchDetailEvent.
 */
package com.fenvitix.single.ui.activity.dispatch.detail

import android.graphics.drawable.Drawable
import android.location.Location
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.lifecycle.LiveData
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.local.entity.dispatch.STShipmentDispatchEntity
import com.fenvitix.single.data.model.dispatch.STDispatchAddress
import com.fenvitix.single.data.model.dispatch.STDispatchDetailDateItem
import com.fenvitix.single.data.model.dispatch.STDispatchDetailItem
import com.fenvitix.single.data.model.dispatch.STDispatchRate
import com.fenvitix.single.data.model.user.STUser
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.model.response.STGenericResponse
import com.fenvitix.single.data.remote.model.response.STNetworkDataWrapper
import com.fenvitix.single.data.repository.STAccountRepository
import com.fenvitix.single.data.repository.STDispatcherRepository
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STDateUtils
import java.util.Locale
import javax.inject.Inject

/**
 * Both repositories come in through constructor injection; only dispatcherRepository is called by
 * the code below.
 */
class STDispatchDetailViewModel @Inject constructor(
    val dispatcherRepository: STDispatcherRepository,
    val accountRepository: STAccountRepository
) :
    STBaseViewModel() {

    /**
     * Holds the id last passed to loadDispatch.
     */
    private var dispatchId: String? = null
    /**
     * The snapshot that every row builder and getter reads; while it is null, the getters fall
     * back to placeholder text and INVISIBLE or GONE states.
     */
    var dispatchInfo: STShipmentDispatchEntity? = null
    /**
     * Replaced on each loadDispatch call, so observers attached to an earlier instance stop
     * getting updates for the new id.
     */
    var dispatchInfoLiveData: LiveData<STShipmentDispatchEntity>? = null
    /**
     * One list instance is reused: getListData clears and refills it, so a caller that kept an
     * earlier result sees its contents change.
     */
    val data: MutableList<Any> = ArrayList()

    var currentLocation: Location? = null

    /**
     * Requests a magic login link for the driver of the current dispatch.
     */
    fun sendMagicLoginLink(): LiveData<STResource<STNetworkDataWrapper<STGenericResponse>>> {

        // The token is read from preferences on every call rather than cached in the ViewModel.
        val token = STUserPreference.getToken(
            STMainApplication.getInstance()
        )

        // Both ids are nullable here; with no dispatchInfo, the repository gets null for each.
        return dispatcherRepository.sendMagicLoginLink(
            token,
            dispatchInfo?._id,
            dispatchInfo?.driver?._id
        )
    }

    fun getUser(): STUser {
        return STUserPreference.getUserDetails()
    }

    /**
     * Reloads all dispatches of the current user from the server.
     */
    fun reloadDispatchers(): LiveData<STResource<List<STShipmentDispatchEntity>>> {

        // Fetches all dispatches for the stored user's _id with a fresh token; the meaning of the
        // trailing true flag lies in the repository.
        val token = STUserPreference.getToken(
            STMainApplication.getInstance()
        )

        return dispatcherRepository.loadAllDispatchers(
            getUser()._id,
            token,
            true
        )
    }

    /**
     * Does not set dispatchInfo; it only records the id and exposes the repository's LiveData for
     * the caller to observe.
     */
    fun loadDispatch(dispatchId: String?): LiveData<STShipmentDispatchEntity>? {
        this.dispatchId = dispatchId
        dispatchInfoLiveData = dispatcherRepository.getDispatcherById(dispatchId)
        return dispatchInfoLiveData
    }

    /**
     * Every click handler sets a success resource wrapping one DispatchDetailEvent value.
     * Assignment goes through value, so the handlers must be called on the main thread.
     */
    val dispatchDetailEvent = STSingleLiveEvent<STResource<ST.DispatchDetailEvent>>()

    /**
     * Throws if dispatchInfo is null because of the !! accesses; the third flag tells the hints
     * provider whether a driver is assigned.
     */
    fun getHints(): List<String> {
        return STHintsProvider.provideDispatcherDetailsHints(
            this.dispatchInfo!!.isTenderReq,
            this.dispatchInfo!!.isAssignAllowed,
            this.dispatchInfo?.driver != null
        )
    }

    /**
     * Builds the list of section headers and detail items shown for the current dispatch.
     */
    fun getListData(): List<Any> {
        // Clearing first keeps repeated calls from appending duplicate rows.
        data.clear()
        // With no dispatchInfo, the cleared list is returned empty.
        if (this.dispatchInfo != null) {
            // The calls run in the order the sections appear on screen; header rows are plain
            // strings and detail rows are item objects, so the consumer must tell rows apart by
            // type.
            setupDispatchRate()
            setupDispatchStatus()
            setupDispatchDriver()
            setupDispatchDetails()
            setupDispatchUom()
            data.add(getTranslation("pickup_details").uppercase(Locale.getDefault()))
            setupDispatchAddress(dispatchInfo!!.pickup, true)
            data.add(getTranslation("delivery_details").uppercase(Locale.getDefault()))
            setupDispatchAddress(dispatchInfo!!.delivery, false)
            setupDispatchStops()
        }
        return data
    }

    private fun setupDispatchRate() {
        // The rate row is added only when at least one rate exists and a calculated rate is
        // present; otherwise no rate row is added at all.
        if (dispatchInfo!!.rates != null && dispatchInfo!!.rates.size > 0 && dispatchInfo!!.calculatedRate != null) {
            data.add(
                STDispatchRate(
                    getDispatchRateDescription(),
                    dispatchInfo!!.calculatedRate.v
                )
            )
        }
    }

    /**
     * Returns the key of the first rate whose key is neither "Tender" nor "Calculated". For keys
     * [Tender, Flat, Calculated] the result is "Flat"; for [Tender, Calculated] it is an empty
     * string.
     */
    private fun getDispatchRateDescription(): String? {
        val selectedRates: java.util.ArrayList<STDispatchRate> = java.util.ArrayList()
        dispatchInfo!!.rates.forEach {
            if (it.k != "Tender" && it.k != "Calculated") {
                selectedRates.add(it)
            }
        }

        return if (selectedRates.size > 0) {
            selectedRates[0].k
        } else {
            ""
        }
    }

    /**
     * The status event is force-unwrapped, so a dispatch without a status event throws while the
     * list is built.
     */
    private fun setupDispatchStatus() {
        data.add(getTranslation("dispatch_status").uppercase(Locale.getDefault()))
        data.add(
            STDispatchDetailItem(
                getTranslation("last_status"),
                dispatchInfo!!.status.event!!,
                -1
            )
        )
        data.add(
            STDispatchDetailDateItem(
                getTranslation("last_updated"),
                STDateUtils.getDateTimeFormattedString(dispatchInfo?.status?.eventDt),
                "",
                -1
            )
        )
    }

    /**
     * With a driver, the name and phone are listed. Without one, a placeholder prompting
     * assignment is added only when no tender is required and assignment is allowed. Otherwise the
     * whole driver section is left out.
     */
    private fun setupDispatchDriver() {
        if (dispatchInfo!!.driver != null) {
            data.add(getTranslation("driver_details").uppercase(Locale.getDefault()))
            data.add(
                STDispatchDetailItem(
                    getTranslation("driver_name"),
                    if (dispatchInfo?.driver?.name != null &&
                        dispatchInfo?.driver?.name!!.trim { it <= ' ' } != ""
                    ) dispatchInfo?.driver?.name!! else "N/A",
                    -1
                )
            )
            data.add(
                STDispatchDetailItem(
                    getTranslation("driver_phone"),
                    if (dispatchInfo?.driver?.phone != null &&
                        dispatchInfo?.driver?.phone!!.trim { it <= ' ' } != ""
                    ) dispatchInfo?.driver?.phone!! else "N/A",
                    -1
                )
            )
        } else {
            // A tender requirement blocks the placeholder even when assignment is allowed, which
            // matches getAssignDriverButtonVisibility hiding the assign button in that case.
            if (dispatchInfo?.isTenderReq != true && dispatchInfo?.isAssignAllowed == true) {
                data.add(getTranslation("driver_details").uppercase(Locale.getDefault()))
                data.add(
                    STDispatchDetailItem(
                        getTranslation("driver_not_assigned"),
                        getTranslation("tap_assign_button_to_assign"),
                        -1
                    )
                )
            }
        }
    }

    /**
     * Shipment number and company name are shown without an "N/A" fallback; a null company or
     * company name throws at the !! below.
     */
    private fun setupDispatchDetails() {
        data.add(getTranslation("shipment_detail").uppercase(Locale.getDefault()))
        data.add(
            STDispatchDetailItem(
                getTranslation("shipment_number"),
                dispatchInfo!!.shipmentNbr,
                -1
            )
        )
        data.add(
            STDispatchDetailItem(
                getTranslation("customer_reference"),
                if (dispatchInfo?.customerReference != null &&
                    dispatchInfo?.customerReference!!.trim { it <= ' ' } != ""
                ) dispatchInfo?.customerReference!! else "N/A",
                -1
            )
        )
        data.add(
            STDispatchDetailItem(
                getTranslation("load_type"),
                if (dispatchInfo?.loadType != null &&
                    dispatchInfo?.loadType!!.trim { it <= ' ' } != ""
                ) dispatchInfo?.loadType!! else "N/A",
                -1
            )
        )
        data.add(
            STDispatchDetailItem(
                getTranslation("commodity"),
                if (dispatchInfo?.commodity != null &&
                    dispatchInfo?.commodity!!.trim { it <= ' ' } != ""
                ) dispatchInfo?.commodity!! else "N/A",
                -1
            )
        )
        data.add(
            STDispatchDetailItem(
                getTranslation("prod_desc_text"),
                if (dispatchInfo?.productDescription != null &&
                    dispatchInfo?.productDescription!!.trim { it <= ' ' } != ""
                ) dispatchInfo?.productDescription!! else "N/A",
                -1
            )
        )
        data.add(
            STDispatchDetailItem(
                getTranslation("company"),
                dispatchInfo?.company?.name!!,
                -1
            )
        )
    }

    /**
     * Quantity, weight and volume are held as strings, and each is blank-checked the same way as
     * the text fields above.
     */
    private fun setupDispatchUom() {
        data.add(getTranslation("shipment_uom").uppercase(Locale.getDefault()))
        data.add(
            STDispatchDetailItem(
                getTranslation("quantity"),
                if (dispatchInfo!!.qty != null &&
                    dispatchInfo!!.qty.trim { it <= ' ' } != ""
                ) dispatchInfo!!.qty else "N/A",
                -1
            )
        )
        data.add(
            STDispatchDetailItem(
                getTranslation("weight"),
                if (dispatchInfo!!.wt != null &&
                    dispatchInfo!!.wt.trim { it <= ' ' } != ""
                ) dispatchInfo!!.wt else "N/A",
                -1
            )
        )
        data.add(
            STDispatchDetailItem(
                getTranslation("volume"),
                if (dispatchInfo!!.vol != null &&
                    dispatchInfo!!.vol.trim { it <= ' ' } != ""
                ) dispatchInfo!!.vol else "N/A",
                -1
            )
        )
    }

    /**
     * Used for both pickup and delivery; isPickup only switches the translation keys and the
     * origin or destination label on the two date rows.
     */
    private fun setupDispatchAddress(dispatchAddress: STDispatchAddress, isPickup: Boolean) {
        val contactName = if (dispatchAddress.contactName != null &&
            dispatchAddress.contactName!!.trim { it <= ' ' } != ""
        )
            dispatchAddress.contactName!! else "N/A"
        data.add(
            STDispatchDetailItem(
                getTranslation("contact_name"),
                contactName,
                -1
            )
        )

        // The address is force-unwrapped, so a null address throws instead of showing "N/A".
        data.add(
            STDispatchDetailItem(
                getTranslation("address"),
                dispatchAddress.address!!,
                -1
            )
        )

        /**
         * Concat city,state and zip code from dispatchAddress
         */
        var cityStateZip = ""
        // Parts are joined with ", " and empty parts are skipped: city "Austin", empty state and
        // zip "78701" give "Austin, 78701". If all three are empty the value becomes "N/A".
        if (dispatchAddress.city != null && dispatchAddress.city != "") {
            cityStateZip += dispatchAddress.city
        }
        if (dispatchAddress.state != null && dispatchAddress.state != "") {
            cityStateZip += if (cityStateZip.isNotEmpty()) {
                ", ${dispatchAddress.state}"
            } else dispatchAddress.state
        }
        if (dispatchAddress.zip != null && dispatchAddress.zip != "") {
            cityStateZip += if (cityStateZip.isNotEmpty()) {
                ", ${dispatchAddress.zip}"
            } else dispatchAddress.zip
        }
        if (cityStateZip.isEmpty())
            cityStateZip = "N/A"

        data.add(
            STDispatchDetailItem(
                getTranslation("city"),
                cityStateZip,
                -1
            )
        )
        // The third argument attaches the origin or destination label to each date row.
        data.add(
            STDispatchDetailDateItem(
                getTranslation(
                    if (isPickup) "pickup_start_date" else "delivery_start_date"
                ),
                STDateUtils.getDateTimeFormattedString(dispatchAddress.startDt),
                if (isPickup) getTranslation("origin_text")
                else getTranslation("destination_text"),
                -1
            )
        )
        data.add(
            STDispatchDetailDateItem(
                getTranslation(
                    if (isPickup) "pickup_end_date" else "delivery_end_date"
                ),
                STDateUtils.getDateTimeFormattedString(dispatchAddress.endDt),
                if (isPickup) getTranslation("origin_text")
                else getTranslation("destination_text"),
                -1
            )
        )
    }

    /**
     * A null or empty stop list still yields a stops header and a single "no stops" row, so the
     * section never disappears.
     */
    private fun setupDispatchStops() {
        if (dispatchInfo!!.stops == null || dispatchInfo!!.stops.size < 1) {
            data.add(getTranslation("shipment_stops").uppercase(Locale.getDefault()))
            data.add(
                STDispatchDetailItem(
                    getTranslation("no_stops"),
                    getTranslation("this_shipment_has_no_stop"),
                    -1
                )
            )
            return
        }
        // Numbering starts at 1, so the first stop's header reads as the translated "stop"
        // followed by " 1".
        var stopCount = 1
        // Each stop adds one header and eight rows, and every name and address is force-unwrapped,
        // so one stop missing any of them throws.
        dispatchInfo!!.stops.forEach {
            data.add("${getTranslation("stop")} $stopCount")
            data.add(
                STDispatchDetailItem(
                    getTranslation("origin_name"),
                    it.originName!!,
                    -1
                )
            )
            data.add(
                STDispatchDetailItem(
                    getTranslation("origin_addr"),
                    it.originAddress!!,
                    -1
                )
            )
            data.add(
                STDispatchDetailDateItem(
                    getTranslation("pickup_start_date"),
                    STDateUtils.getDateTimeFormattedString(it.pickupStartDt),
                    it.originName!!,
                    -1
                )
            )
            data.add(
                STDispatchDetailDateItem(
                    getTranslation("pickup_end_date"),
                    STDateUtils.getDateTimeFormattedString(it.pickupEndDt),
                    it.originName!!,
                    -1
                )
            )

            data.add(
                STDispatchDetailItem(
                    getTranslation("destination_name"),
                    it.destName!!,
                    -1
                )
            )
            data.add(
                STDispatchDetailItem(
                    getTranslation("destination_addr"),
                    it.destAddress!!,
                    -1
                )
            )
            data.add(
                STDispatchDetailDateItem(
                    getTranslation("delivery_start_date"),
                    STDateUtils.getDateTimeFormattedString(it.deliveryStartDt),
                    it.destAddress!!,
                    -1
                )
            )
            data.add(
                STDispatchDetailDateItem(
                    getTranslation("delivery_end_date"),
                    STDateUtils.getDateTimeFormattedString(it.deliveryEndDt),
                    it.destAddress!!,
                    -1
                )
            )
            stopCount++
        }
    }

    /**
     * Returns the pickup and delivery coordinates as a pair, or null when dispatchInfo is missing
     * or any of the four coordinate strings is null or empty.
     */
    fun getPickupDeliveryLocations(): Pair<LatLng, LatLng>? {

        try {
            if (dispatchInfo != null &&
                dispatchInfo!!.pickup.lat != null && dispatchInfo!!.pickup.lat != "" &&
                dispatchInfo!!.pickup.lng != null && dispatchInfo!!.pickup.lng != "" &&
                dispatchInfo!!.delivery.lat != null && dispatchInfo!!.delivery.lat != "" &&
                dispatchInfo!!.delivery.lng != null && dispatchInfo!!.delivery.lng != ""
            ) {
                return Pair.create(
                        LatLng(
                            dispatchInfo!!.pickup.lat!!.toDouble(),
                            dispatchInfo!!.pickup.lng!!.toDouble()
                        ),
                        LatLng(
                            dispatchInfo!!.delivery.lat!!.toDouble(),
                            dispatchInfo!!.delivery.lng!!.toDouble()
                        )
                )
            } else return null
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * The position is force-unwrapped, so callers must pass a non-null LatLng.
     */
    fun createMarkerOptions(caribou: LatLng?, title: String): MarkerOptions {
        val markerOptions = MarkerOptions()
        markerOptions.position(caribou!!)
        markerOptions.draggable(false)
        markerOptions.visible(true)
        // Anchoring at (0.5, 0.5) centers the icon on the coordinate instead of placing its bottom
        // edge there.
        markerOptions.anchor(0.5f, 0.5f)
        markerOptions.title("$title - ${dispatchInfo!!.shipmentNbr}")
        markerOptions.snippet(dispatchInfo!!.productDescription)
        // The icon is picked by comparing the title with the translated origin and destination
        // texts, so callers must pass exactly those strings. Any other title gets the alert icon.
        if (title == getTranslation("origin_text")) {
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_origin_marker))
        } else if (title == getTranslation("destination_text")) {
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_destination_marker))
        } else {
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_alert_marker))
        }
        return markerOptions
    }

    fun onHelpButtonClicked() {
        dispatchDetailEvent.value = STResource.success(ST.DispatchDetailEvent.onHelpButtonCLicked)
    }

    fun onMapsButtonClicked() {
        dispatchDetailEvent.value = STResource.success(ST.DispatchDetailEvent.onMapsButtonCLicked)
    }

    fun onCloseButtonClicked() {
        dispatchDetailEvent.value = STResource.success(ST.DispatchDetailEvent.onCloseButtonClicked)
    }

    /**
     * Shows the shipment number in the title only when the number label is hidden. With a tender
     * required, the slider is visible, so the label is GONE and the title becomes the shipment
     * number.
     */
    fun getTitleText(): String {
        return if (dispatchInfo == null)
            getTranslation("dispatch_details")
        else
            if (getDispatchNbrLabelVisibility() != View.VISIBLE)
                dispatchInfo!!.shipmentNbr
            else
                getTranslation("dispatch_details")
    }

    /**
     * INVISIBLE while nothing is loaded keeps the slider's space in the layout; after loading, the
     * slider shows only when a tender is required.
     */
    fun getSliderViewVisibility(): Int {
        return when {
            dispatchInfo == null -> View.INVISIBLE
            dispatchInfo!!.isTenderReq-> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * The tender check comes first: with isTenderReq and isAssignAllowed both true, the button is
     * GONE.
     */
    fun getAssignDriverButtonVisibility(): Int {
        return when {
            dispatchInfo == null -> View.INVISIBLE
            dispatchInfo!!.isTenderReq-> View.GONE
            dispatchInfo!!.isAssignAllowed-> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * The send-link button appears only when a driver is assigned, since sendMagicLoginLink passes
     * that driver's id.
     */
    fun getSendLinkButtonVisibility(): Int {
        return when {
            dispatchInfo == null -> View.GONE
            dispatchInfo!!.driver == null -> View.GONE
            else -> View.VISIBLE
        }
    }

    /**
     * Visible only when neither the slider nor the assign button is visible, so the shipment
     * number appears either here or in the title.
     */
    private fun getDispatchNbrLabelVisibility(): Int {
        return when {
            dispatchInfo == null -> View.INVISIBLE
            getSliderViewVisibility() == View.VISIBLE ||
                    getAssignDriverButtonVisibility() == View.VISIBLE -> View.GONE
            else -> View.VISIBLE
        }
    }

    fun getDispatchNbrLabelText(): String {
        return if (dispatchInfo == null)
            getTranslation("dispatch_details")
        else
            dispatchInfo!!.shipmentNbr
    }

    /**
     * The label switches to the uppercase reassign text once a driver exists.
     */
    fun getAssignDriverButtonText(): String {
        return when {
            dispatchInfo == null -> ""
            dispatchInfo!!.driver != null -> getTranslation("reassign_driver")
                .uppercase(Locale.getDefault())
            else -> getTranslation("assign_driver").uppercase(Locale.getDefault())
        }
    }

    /**
     * An assigned driver selects the consignee-style ripple; both the unloaded and the no-driver
     * states use the driver-style ripple.
     */
    fun getAssignDriverButtonBgColor(): Drawable? {
        return when {
            dispatchInfo == null ->
                ContextCompat.getDrawable(
                    STMainApplication.getInstance(),
                    R.drawable.ripple_effect_driver_button
                )
            dispatchInfo!!.driver != null ->
                ContextCompat.getDrawable(
                    STMainApplication.getInstance(),
                    R.drawable.ripple_effect_consignee_button
                )
            else -> ContextCompat.getDrawable(
                STMainApplication.getInstance(),
                R.drawable.ripple_effect_driver_button
            )
        }
    }

    fun onAssignDriverButtonClicked() {
        dispatchDetailEvent.value =
            STResource.success(ST.DispatchDetailEvent.onAssignDriverButtonClicked)
    }

    fun onSendLinkButtonClicked() {
        dispatchDetailEvent.value =
            STResource.success(ST.DispatchDetailEvent.onSendLinkButtonClicked)
    }

    /**
     * The slider tags name the two slider actions, accept and reject.
     */
    companion object {
        private const val TAG = "STDspDetailViewModel"
        const val SLIDER_TAG_ACCEPT = "ACCEPT"
        const val SLIDER_TAG_REJECT = "REJECT"
    }

    /**
     * These slider and send-link labels are uppercased with the default locale, the same way as
     * the section headers.
     */
    fun getAcceptSliderText() = getTranslation("accept_text").uppercase(Locale.getDefault())
    fun getRejectSliderText() = getTranslation("reject_text").uppercase(Locale.getDefault())
    fun getSendLinkButtonText() = getTranslation("send_link").uppercase(Locale.getDefault())
}
