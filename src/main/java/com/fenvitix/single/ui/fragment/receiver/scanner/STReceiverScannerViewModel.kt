/*
 * Backs a receiver scanning screen. The freightMode and receiverFieldType fields drive which
 * layouts are visible and which translated labels are shown. User actions update fields and post
 * one-shot events on singleLiveEvent, and the screen reacts by navigating or calling back in.
 * Network lookups return LiveData that emits an STResource (loading, then success or error). A
 * found shipment runs through saveShipment, then checkForLocationSegue, then an optional geofence
 * check, then checkForOperationSegue. The segue steps read shipmentInfo with non-null assertions,
 * so saveShipment must run before them.
 */
package com.fenvitix.single.ui.fragment.receiver.scanner

import android.graphics.drawable.Drawable
import android.location.Location
import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.model.login.STMagicLoginInfo
import com.fenvitix.single.data.model.reward.STRewardInfo
import com.fenvitix.single.data.model.shipment.info.STShipmentReceiverLocation
import com.fenvitix.single.data.model.user.STUser
import com.fenvitix.single.data.model.v4.STDashboardHeaderModel
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.receiver.STReceiverFieldType
import com.fenvitix.single.data.model.v4.returned.STFreightSelectionType
import com.fenvitix.single.data.model.v4.returned.STReturnedTrailer
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.model.payload.STShipmentEventPayload
import com.fenvitix.single.data.remote.model.response.STFindShipmentManifestResponse
import com.fenvitix.single.data.remote.model.response.STFindShipmentResponse
import com.fenvitix.single.data.remote.model.response.STNetworkDataWrapper
import com.fenvitix.single.data.remote.model.response.STReturnedTrailerResponse
import com.fenvitix.single.data.remote.model.response.STShipmentManifestData
import com.fenvitix.single.data.repository.STAccountRepository
import com.fenvitix.single.data.repository.STPingRepository
import com.fenvitix.single.data.repository.STReceiverManifestRepository
import com.fenvitix.single.data.repository.STReceiverTrailerRepository
import com.fenvitix.single.data.repository.STShipmentRepository
import com.fenvitix.single.pref.STSettingPreference
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STDateUtils
import com.fenvitix.single.utils.STShipmentUtils
import com.fenvitix.single.utils.STUtils
import com.fenvitix.single.viewmodel.STShipmentViewModelUtils
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import retrofit2.Response
import zendesk.android.Zendesk

/**
 * Repositories arrive by constructor injection. The class also acts as the dashboard header's
 * callback, which dashboardHeaderModel passes as `this`, so header taps arrive as the onXxxClicked
 * overrides further down.
 */
class STReceiverScannerViewModel @Inject constructor(
    private val manifestRepository: STReceiverManifestRepository,
    private val trailerRepository: STReceiverTrailerRepository,
    private val shipmentRepository: STShipmentRepository,
    val accountRepository: STAccountRepository,
    val pingRepository: STPingRepository,
) : STBaseViewModel(), STDashboardHeaderModel.STDashboardHeaderModelCallback {

    var magicLoginInfo: STMagicLoginInfo? = null
    /**
     * Written only by updateShipment(location, ...). checkForInsideGeofence reads it later, after
     * the local update completes.
     */
    private var receiverLocation: STShipmentReceiverLocation? = null
    /**
     * Set by saveShipment. updateShipment, the segue checks and getStShipmentEventPayload all
     * dereference it with !!, so they throw if nothing has been saved yet.
     */
    var shipmentInfo: STShipmentEntity? = null
    private val shipmentViewModelUtils = STShipmentViewModelUtils()
    /**
     * Filled in place by checkForOperationSegue just before onStartRobActivity is posted, so the
     * observer of that event can read its values.
     */
    val rewardInfo = STRewardInfo()
    /**
     * Central one-shot event channel. Every click handler and segue decision below ends by
     * assigning one event here.
     */
    val singleLiveEvent = STSingleLiveEvent<ST.ReceiveEvent>()

    val hints: List<String> = STHintsProvider.provideReceiverScannerHints()

    /**
     * Receives the raw reference number from onReferenceNbrSubmitted; no lookup happens in this
     * class for it.
     */
    val returnedFindLoadLiveEvent = STSingleLiveEvent<String>()

    /**
     * none means the freight selection buttons are showing. The four button handlers persist every
     * change to preferences; a direct assignment does not persist.
     */
    var freightMode = STFreightSelectionType.none
    /**
     * Read by fetchReturnedTrailer, so onTrailerNumberSubmitted must set it before that fetch is
     * started.
     */
    var trailerNbr = ""
    var returnedTrailer = STReturnedTrailer.empty()
    val trailerInfoLiveData = STSingleLiveEvent<STReturnedTrailer>()

    /**
     * Holds the last scanned reference; onReturnedTrailerShipmentFound resets it to an empty
     * string.
     */
    var scannedRefNbrLiveData: MutableLiveData<String> = MutableLiveData()

    var receiverFieldType = STReceiverFieldType.reference

    /**
     * Read from preferences on every access, so it reflects the current stored user rather than a
     * snapshot.
     */
    val userDetails: STUser
        get() = STUserPreference.getUserDetails()

    /**
     * Keeps only letters and digits, then lowercases with Kotlin's locale-independent lowercase().
     * Example: " AB-12 c " gives "ab12c".
     */
    fun normalizeRefNum(refNum: String): String {
        return refNum
            .filter { !it.isWhitespace() }
            .filter { it.isLetterOrDigit() }
            .lowercase()
    }

    fun onShipmentManifestLoaded(data: STShipmentManifestData) {
        STShipmentUtils.storeShipmentManifestData(data)
    }

    fun manifestReceiveEnabled(user: STUser): Boolean {
        return user.manifestReceiveEnabled()
    }

    fun multiScanEnabled(user: STUser): Boolean {
        return user.multiScanEnabled
    }

    fun returnEnabled(user: STUser): Boolean {
        return user.returnEnabled()
    }

    fun outboundEnabled(user: STUser): Boolean {
        return user.outboundEnabled()
    }

    /**
     * Truth table: when returns are enabled, the received layout shows only in returned mode.
     * Otherwise, when outbound is enabled, it hides unless the mode is outbound. With neither
     * enabled it is always visible. Example: returns off, outbound on, freightMode none gives
     * GONE.
     */
    fun receivedLayoutVisibility(user: STUser): Int {
        return if (returnEnabled(user)) {
            if (freightMode == STFreightSelectionType.returned) View.VISIBLE else View.GONE
        } else {
            if (outboundEnabled(user) && freightMode != STFreightSelectionType.outbound) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    // The returned layout is never shown on this screen.
    fun getReturnedLayoutVisibility(): Int {
        return View.GONE
    }

    fun returnFreightButtonVisibility(user: STUser): Int {
        return if (returnEnabled(user)) View.VISIBLE else View.GONE
    }

    fun outboundFreightButtonVisibility(user: STUser): Int {
        return if (outboundEnabled(user)) View.VISIBLE else View.GONE
    }

    /**
     * Visible only while no freight mode is chosen, and only for users who have returns or
     * outbound enabled.
     */
    fun buttonLayoutVisibility(user: STUser): Int {
        if (returnEnabled(user) || outboundEnabled(user)) {
            return if (freightMode == STFreightSelectionType.none) View.VISIBLE else View.GONE
        }
        return View.GONE
    }

    /**
     * Mirror of buttonLayoutVisibility: the way back to selection appears once a mode is chosen,
     * under the same permission condition.
     */
    fun returnToFreightButtonVisibility(user: STUser): Int {
        return if (freightMode == STFreightSelectionType.none) {
            View.GONE
        } else {
            if (returnEnabled(user) || outboundEnabled(user)) View.VISIBLE else View.GONE
        }
    }

    /**
     * singleScanLayoutVisibility and multiScanLayoutVisibility are exact opposites, so exactly one
     * scan layout shows.
     */
    fun singleScanLayoutVisibility(user: STUser): Int {
        return if (multiScanEnabled(user)) View.GONE else View.VISIBLE
    }

    fun dashboardHeaderModel(): STDashboardHeaderModel {
        return STDashboardHeaderModel(this)
    }

    fun multiScanLayoutVisibility(user: STUser): Int {
        return if (multiScanEnabled(user)) View.VISIBLE else View.GONE
    }

    /**
     * Uses the last latitude/longitude saved in user preferences, not a live fix. Returns null
     * when nothing has been stored.
     */
    fun getCurrentLocation(): Location? {
        STUserPreference.getLastLatLon(STMainApplication.getInstance())?.let {
            return it.toLocation()
        }
        return null
    }


    fun onReferenceNbrSubmitted(refNbr: String) {
        returnedFindLoadLiveEvent.value = refNbr
    }

    fun onScannedShipmentButtonClicked() {
        this.singleLiveEvent.value = ST.ReceiveEvent.onScannedShipmentButtonClicked
    }

    fun onScanBarcodeButtonClicked() {
        this.singleLiveEvent.value = ST.ReceiveEvent.onScanButtonClicked
    }

    /**
     * Only publishes the value; whoever observes scannedRefNbrLiveData performs the lookup.
     */
    fun onReferenceNbrScanned(refNbr: String) {
        scannedRefNbrLiveData.value = refNbr
    }

    fun onReturnedTrailerShipmentFound() {
        scannedRefNbrLiveData.value = ""
    }

    /**
     * A none mode is queried as received. Example: before any freight button is tapped, the count
     * covers received shipments.
     */
    fun numberOfScannedShipments(): LiveData<STResource<List<STShipmentEntity>>> {
        return shipmentRepository.loadScannedReceiverShipment(
            if (freightMode == STFreightSelectionType.none) STFreightSelectionType.received else freightMode
        )
    }

    /**
     * Local shipments not yet marked received are deleted before every lookup. In returned mode
     * the role sent is the literal "returned" instead of the user's selected role.
     */
    fun findShipmentForReceiver(refNbr: String): LiveData<STResource<STNetworkDataWrapper<STFindShipmentResponse>>> {
        deleteNonReceivedShipments()
        val context = STMainApplication.getInstance()
        val userType =
            if (freightMode == STFreightSelectionType.returned) "returned" else STUserPreference.getUserSelectedRole(context)
        return shipmentRepository.findShipmentForReceiver(
            STUserPreference.getToken(context),
            refNbr,
            userType
        )
    }

    /**
     * Runs on the IO dispatcher and emits loading first. Only a thrown exception becomes an error
     * resource; the success value wraps the Retrofit Response, so callers must check its HTTP
     * status themselves. A null exception message falls back to "Error occurred".
     */
    fun fetchReturnedTrailer(): LiveData<STResource<out Response<STReturnedTrailerResponse>>> = liveData(Dispatchers.IO) {
        emit(STResource.loading(null))
        val token = STUserPreference.getToken()
        try {
            emit(STResource.success(data = trailerRepository.fetchTrailer(trailerNbr, token)))
        } catch (exception: Exception) {
            emit(STResource.error(exception.message ?: "Error occurred", data = null))
        }
    }


    /**
     * Same emit pattern as fetchReturnedTrailer. A thrown exception is logged before the error
     * resource is emitted, and HTTP status is again left in the wrapped Response.
     */
    fun findShipmentManifest(manifestNbr: String): LiveData<STResource<out Response<STFindShipmentManifestResponse>>> = liveData(Dispatchers.IO) {
        emit(STResource.loading(null))
        val token = STUserPreference.getToken()
        try {
            emit(
                STResource.success(
                    data = manifestRepository.fetchShipmentManifest(
                        token,
                        manifestNbr
                    )
                )
            )
        } catch (exception: Exception) {
            Log.e(TAG, "findShipmentManifest: IKT-error fetching manifest", exception)
            emit(STResource.error(exception.message ?: "Error occurred", data = null))
        }
    }

    /**
     * The field is assigned before saving so that the save callback's location check sees this
     * shipment.
     */
    fun saveShipment(shipmentInfo: STShipmentEntity?) {
        this.shipmentInfo = shipmentInfo
        shipmentRepository.saveShipment(shipmentInfo) {
            checkForLocationSegue()
        }
    }

    /**
     * Marks the shipment received locally, and posts onBroadcastSend only after the local update
     * callback fires.
     */
    fun updateShipment() {
        Log.d(TAG, "updateShipment: IKT-updating the shipment...")
        shipmentInfo!!.isReceived = true
        shipmentRepository.updateShipmentLocal(shipmentInfo) {
            singleLiveEvent.value = ST.ReceiveEvent.onBroadcastSend
        }
    }

    /**
     * location must be non-null, because the log line below dereferences it with !!. checkGeoFence
     * chooses between the geofence check and going straight to the operation segue once the local
     * update finishes.
     */
    fun updateShipment(location: STShipmentReceiverLocation?, checkGeoFence: Boolean) {
        receiverLocation = location
        Log.d(
            TAG,
            "updateShipment: IKT-updating the shipment for locId: ${receiverLocation!!.i}..."
        )
        shipmentInfo!!.selectedLocId = receiverLocation?.i
        shipmentRepository.updateShipmentLocal(shipmentInfo) {
            Log.d(TAG, "updateShipment: IKT-shipmentInfo: ${it.selectedLocId}")

            if (checkGeoFence) {
                checkForInsideGeofence()
            } else {
                checkForOperationSegue()
            }
        }
    }

    fun deleteNonReceivedShipments() {
        shipmentRepository.deleteNonReceivedShipments()
    }

    /**
     * Compares the stored last location with the shipment's company configuration and the chosen
     * receiver location. If the receiver is outside the radius, onReceiverOutsideGeofence is
     * posted instead of continuing.
     */
    private fun checkForInsideGeofence() {
        val currentLocation = getCurrentLocation()
        if (STShipmentUtils.isReceiverInsideGeoFenceRadius(
                currentLocation,
                shipmentInfo!!.getCompConf(null),
                receiverLocation
            )
        ) {
            checkForOperationSegue()
        } else {
            singleLiveEvent.value = ST.ReceiveEvent.onReceiverOutsideGeofence
        }
    }

    /**
     * For returned freight, location selection and the geofence are skipped entirely. Otherwise
     * either the picker is requested, or the first listed location is applied automatically with a
     * geofence check, or, with no locations, the flow goes straight to the operation segue.
     */
    private fun checkForLocationSegue() {
        if (returnEnabled(userDetails) && freightMode == STFreightSelectionType.returned) {
            checkForOperationSegue()
            return
        }

        if (STShipmentUtils.shouldDisplayReceiverLocationSelection(shipmentInfo, freightMode)) {
            singleLiveEvent.value = ST.ReceiveEvent.onStartReceiverLocationOptionActivity
        } else {
            // The auto-selection passes true, so a shipment with a single implied location is
            // still geofence-checked.
            val locs = shipmentInfo!!.locs
            if (locs != null && locs.size > 0) {
                updateShipment(locs[0], true)
            } else {
                checkForOperationSegue()
            }
        }
    }

    /**
     * Order of decisions: a non-empty sensor value wins and opens the sensor scanner. Otherwise
     * the refreshed UI flag, then SSS mode, open the SSS screen. All remaining cases prepare
     * rewardInfo for the ROB screen. Every non-sensor branch stores the shipment in preferences
     * first, so the next screen can read it.
     */
    fun checkForOperationSegue() {
        val context = STMainApplication.getInstance()
        val sn = shipmentInfo!!.sensorInfo?.sn
        if (sn != null && sn != "") {
            singleLiveEvent.value = ST.ReceiveEvent.onStartSensorScannerActivity
        } else {
            // Checked before isSssMode, so with the refreshed UI on, SSS mode is never evaluated.
            if (STUserPreference.shouldUseRefreshedUi()) {
                STUserPreference.setCurrentShipmentInfo(context, shipmentInfo)
                singleLiveEvent.value = ST.ReceiveEvent.onStartSssActivity
                return
            }

            if (shipmentViewModelUtils.isSssMode(shipmentInfo, null)) {
                STUserPreference.setCurrentShipmentInfo(context, shipmentInfo)
                singleLiveEvent.value = ST.ReceiveEvent.onStartSssActivity
            } else {
                STUserPreference.setCurrentShipmentInfo(context, shipmentInfo)
                val shipmentStatus = shipmentInfo!!.shipmentStatus
                // A picked-up shipment is now being delivered (35 points); otherwise it is a pickup (25 points).
                var type: String = "Picked Up"
                var point = 25
                if (shipmentStatus == "Picked Up") {
                    type = "Delivered"
                    point = 35
                }
                rewardInfo.type = type
                rewardInfo.shipmentId = shipmentInfo!!.id
                rewardInfo.shipmentNumber = shipmentInfo!!.shipmentNbr
                // Stamped with the device's current time when the segue is decided, not when the
                // operation is confirmed.
                rewardInfo.date =
                    STDateUtils.getStandardDateTimeFormat().format(Date())
                rewardInfo.onTime = STShipmentUtils.isOperationOnTime(shipmentInfo)
                rewardInfo.point = point

                singleLiveEvent.value = ST.ReceiveEvent.onStartRobActivity
            }
        }
    }

    /**
     * Fields are filled only when the shipment has a slidableAction; otherwise a freshly
     * constructed payload is returned unchanged. The tag is the translated label code, while name
     * and eventDesc both carry the raw action.
     */
    fun getStShipmentEventPayload(): STShipmentEventPayload {
        Log.d(TAG, "getStShipmentEventPayload: IKT-creating action event payload...")
        val shipmentEventPayload = STShipmentEventPayload()
        val currentDate = Date()
        val slidableAction = shipmentInfo!!.slidableAction
        if (slidableAction != null) {
            shipmentEventPayload.apply {
                qty = null
                shipmentId = shipmentInfo!!.id
                tag = getTranslation(slidableAction.labelCd)
                // Formatted date with the device's current UTC offset appended as text.
                date =
                    STDateUtils.getPayloadDateFormat().format(currentDate) + STUtils.getCurrentUtcOffsetString()
                eventDt = STDateUtils.getEventDateWithDate(currentDate)
                name = slidableAction.action
                eventDesc = slidableAction.action
                shipmentNbr = shipmentInfo!!.shipmentNbr
            }

            // Coordinates are added only when a last location is stored; otherwise lat and lon
            // keep their defaults.
            getCurrentLocation()?.let {
                shipmentEventPayload.apply {
                    lat = it.latitude.toString()
                    lon = it.longitude.toString()
                }
            }

            // Only "PP" and "PD" set a flag, each to 1. Any other action type leaves both flags at
            // their defaults.
            when (shipmentInfo!!.actionType) {
                "PP" -> {
                    shipmentEventPayload.pp = 1
                }
                "PD" -> {
                    shipmentEventPayload.pd = 1
                }
            }
        }
        return shipmentEventPayload
    }

    fun getDriverNameText(): String {
        return STUserPreference.getUserDetails(STMainApplication.getInstance()).name ?: ""
    }

    fun getTitleText(): String {
        return ""
    }

    /**
     * none and received share the received button's label through the else branch.
     */
    fun getFreightTitleLabelText(): String {
        return when (freightMode) {
            STFreightSelectionType.returned -> {
                getReturnedFreightButtonText()
            }
            STFreightSelectionType.outbound -> {
                getOutboundFreightButtonText()
            }
            else -> {
                getReceivedFreightButtonText()
            }
        }
    }

    fun getFreightLabelText(): String {
        return getTranslation("freight_selection_title")
    }

    fun getReceivedFreightButtonText(): String {
        return getTranslation("received_freight").uppercase()
    }

    fun getReturnedFreightButtonText(): String {
        return getTranslation("returned_freight").uppercase()
    }

    fun getOutboundFreightButtonText(): String {
        return getTranslation("outbound_freight").uppercase()
    }

    fun getReturnToFreightButtonText(): String {
        return getTranslation("return_to_freight_selection")
    }

    fun getTrailerNbrPlaceholder(): String {
        return getTranslation("Enter trailer number...")
    }

    fun getReturnedInstruction(): String {
        return getTranslation("returned_freight_subtitle")
    }

    fun getScannerLabelText(): String {
        return getTranslation("or").uppercase()
    }

    /**
     * Plural wording for multi-scan users, singular otherwise, uppercased in the default locale.
     */
    fun scanButtonText(user: STUser): String {
        return if (multiScanEnabled(user)) {
            getTranslation("scan_barcodes").uppercase(Locale.getDefault())
        } else {
            getTranslation("scan_barcode").uppercase(Locale.getDefault())
        }
    }

    fun getScanBarcodesButtonText(): String {
        return getTranslation("scan_barcodes").uppercase(Locale.getDefault())
    }

    /**
     * For returned and outbound modes the field type is ignored. In received or none mode, the
     * manifest subtitle replaces the reference subtitle when the field type is not reference.
     */
    fun getRefNumLabelText(): String {
        return when (freightMode) {
            STFreightSelectionType.returned -> {
                getTranslation("returned_freight_subtitle")
            }
            STFreightSelectionType.outbound -> {
                getTranslation("outbound_freight_subtitle")
            }
            else -> {
                if (receiverFieldType == STReceiverFieldType.reference) {
                    getTranslation("received_freight_subtitle")
                } else {
                    getTranslation("received_freight_manifest_subtitle")
                }
            }
        }
    }

    fun getReferenceNbrRadioText(): String {
        return getTranslation("reference_num")
    }

    fun getManifestNbrRadioText(): String {
        return getTranslation("manifest_num")
    }

    fun getMultiSubtitleLabelText(): String {
        return if (freightMode == STFreightSelectionType.returned) {
            getTranslation("Add shipments by tapping the button below or tap on Scanned Shipment if you already scanned ones.")
        } else {
            if (freightMode == STFreightSelectionType.outbound) {
                getTranslation("Add shipments by tapping the button below or tap on Scanned Shipment if you already scanned ones.")
            } else {
                getTranslation("Add shipments by tapping the button below or tap on Scanned Shipment if you already scanned ones.")
            }
        }
    }

    /**
     * Same reference/manifest switch as the label, applied to the input hint.
     */
    fun getRefNumFieldHint(): String {
        if (receiverFieldType == STReceiverFieldType.reference) {
            return getTranslation("reference_number")
        } else {
            return getTranslation("manifest_nbr")

        }
    }

    fun getNoRefNbrToastText(): String {
        return getTranslation("enter_ref_nbr_to_continue")
    }

    fun getScannedShipmentTitleText(): String {
        return getTranslation("scanned_shipments")
    }

    /**
     * The number is stored before the event is posted, so an observer that starts
     * fetchReturnedTrailer reads the new value.
     */
    fun onTrailerNumberSubmitted(trailerNbr: String) {
        this.trailerNbr = trailerNbr
        singleLiveEvent.value = ST.ReceiveEvent.onTrailerNumberSubmitted
    }

    /**
     * Kept in returnedTrailer for later taps such as onTrailerNumberClicked, and also published
     * once to observers.
     */
    fun onTrailerInfoFetched(trailer: STReturnedTrailer) {
        this.returnedTrailer = trailer
        this.trailerInfoLiveData.value = trailer
    }

    fun onTrailerNumberClicked() {
        Log.d(TAG, "onTrailerNumberClicked: trailer: $returnedTrailer")
        singleLiveEvent.value = ST.ReceiveEvent.onReturnedTrailerNumberClicked
    }

    /**
     * Each freight handler follows the same order: set the mode, persist it, then post the
     * matching event, so observers see the updated mode.
     */
    fun onReceivedFreightButtonClicked() {
        freightMode =
            STFreightSelectionType.received
        STUserPreference.setReceiverFreightType(freightMode)
        singleLiveEvent.value = ST.ReceiveEvent.onReceivedFreightButtonClicked
    }

    fun onReturnedFreightButtonClicked() {
        freightMode = STFreightSelectionType.returned
        STUserPreference.setReceiverFreightType(freightMode)
        singleLiveEvent.value = ST.ReceiveEvent.onReturnedFreightButtonClicked
    }

    fun onOutboundFreightButtonClicked() {
        freightMode = STFreightSelectionType.outbound
        STUserPreference.setReceiverFreightType(freightMode)
        singleLiveEvent.value = ST.ReceiveEvent.onOutboundFreightButtonClicked
    }

    /**
     * Returning to none re-shows the selection buttons and hides the return-to button through the
     * visibility methods above.
     */
    fun onReturnToFreightButtonClicked() {
        freightMode = STFreightSelectionType.none
        STUserPreference.setReceiverFreightType(freightMode)
        singleLiveEvent.value = ST.ReceiveEvent.onReturnToFreightButtonClicked
    }

    fun onScanButtonClicked() {
        singleLiveEvent.value = ST.ReceiveEvent.onScanButtonClicked
    }

    fun onScanBarcodesButtonClicked() {
        singleLiveEvent.value = ST.ReceiveEvent.onScanBarcodesButtonClicked
    }

    fun onRefNumButtonClicked() {
        singleLiveEvent.value = ST.ReceiveEvent.onRefNumButtonClicked
    }

    /**
     * The off-duty setting is read from preferences on each call; the user icon and background
     * below use the same check.
     */
    fun getOffDutyLayoutVisibility(): Int {
        return if (STSettingPreference.isOffDutyEnabled(STMainApplication.getInstance())) View.VISIBLE else View.GONE
    }

    fun getOffDutyTitleLabelText(): String {
        return getTranslation("off_duty_text").uppercase(Locale.getDefault())
    }

    fun getOffDutySubtitleLabelText(): String {
        return getTranslation("go_to_profile_for_on_duty")
    }

    override fun onProfileClicked() {
        singleLiveEvent.value = ST.ReceiveEvent.onProfileClicked
    }

    override fun onNotificationButtonClicked() {
        singleLiveEvent.value = ST.ReceiveEvent.onNotificationClicked
    }

    override fun onHelpButtonClicked() {
        singleLiveEvent.value = ST.ReceiveEvent.onHelpClicked
    }

    /**
     * Any failure, including a missing email tripping the !!, is logged and reported as success
     * with 0, so the badge shows zero instead of an error.
     */
    fun checkNotifications(): LiveData<STResource<Int>> {
        return liveData(Dispatchers.IO) {
            try {
                val email = STUserPreference.getUserDetails().email!!
                val notificationCount = notificationRepository.unreadNotificationsCount(email = email)
                emit(STResource.success(notificationCount))
            } catch (e: Exception) {
                Log.e(TAG, "checkNotifications: IKT-failed to check notifications", e)
                emit(STResource.success(0))
            }
        }
    }

    /**
     * Off duty gives the off-duty icon tinted red; otherwise the white user icon is tinted green.
     */
    fun getUserImageDrawable(): Drawable {
        return if (STSettingPreference.isOffDutyEnabled(STMainApplication.getInstance())) {
            STUtils.changeDrawableColor(
                STMainApplication.getInstance(),
                R.drawable.ic_user_off_duty,
                R.color.st_red
            )
        } else {
            STUtils.changeDrawableColor(
                STMainApplication.getInstance(),
                R.drawable.ic_user_white,
                R.color.radler_green
            )
        }
    }

    fun getUserLayoutBackground(): Int {
        return if (STSettingPreference.isOffDutyEnabled(STMainApplication.getInstance())) R.drawable.user_layout_off_duty_bg else R.drawable.user_layout_on_duty_bg
    }

    override fun onMessagingButtonClicked() {
        singleLiveEvent.value = ST.ReceiveEvent.onMessagingClicked
    }

    /**
     * Reads the unread count straight from the Zendesk messaging instance on each call.
     */
    fun getZendeskUnreadMessageCount(): Int {
        return Zendesk.instance.messaging.getUnreadMessageCount()
    }

    companion object {
        /**
         * Log tag for this class's Log.d and Log.e calls.
         */
        private const val TAG = "STReceiverScannerViewMo"
    }
}
