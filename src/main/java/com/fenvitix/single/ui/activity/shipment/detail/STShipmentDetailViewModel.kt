/*
 * Backs the shipment detail screen by holding the current shipment entity and deriving everything
 * the screen needs from it. It builds the flat bottom-sheet list of section headers and detail
 * rows, decides which of five slide buttons are shown, and sends driver requests, events and
 * shipment updates through the injected web service and repositories. shipmentInfo is a public
 * field that loadShipment does not set, so it must be assigned before almost any other method
 * runs, because most of them dereference it with !!. getListData appends rows to the shared data
 * list, and onListItemClicked indexes that same list, so adapter positions must match it. One-off
 * outcomes reach the UI through shipmentDetailEvent and singleEventNavigation, and the operation
 * flow runs checkForLocationSegue, then updateShipment with a receiver location, an optional
 * geofence check, and finally checkForOperationSegue.
 */
package com.fenvitix.single.ui.activity.shipment.detail

import android.location.Location
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import com.google.gson.Gson
import com.ncorti.slidetoact.SlideToActView
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.model.image.STImageInfo
import com.fenvitix.single.data.model.reward.STRewardInfo
import com.fenvitix.single.data.model.shipment.detail.STNavigationCoordinate
import com.fenvitix.single.data.model.shipment.detail.STOsdPhotoDownloadHelper
import com.fenvitix.single.data.model.shipment.detail.STShipmentDetailItem
import com.fenvitix.single.data.model.shipment.detail.STShipmentDetailsMapsViewMode
import com.fenvitix.single.data.model.shipment.info.STShipmentAction
import com.fenvitix.single.data.model.shipment.info.STShipmentAssignmentStatus
import com.fenvitix.single.data.model.shipment.info.STShipmentOsdPhoto
import com.fenvitix.single.data.model.shipment.info.STShipmentReceiverLocation
import com.fenvitix.single.data.model.shipment.info.STShipmentStop
import com.fenvitix.single.data.model.sss.STSssInfo
import com.fenvitix.single.data.model.user.STUser
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.STWebService
import com.fenvitix.single.data.remote.model.payload.STShipmentEventPayload
import com.fenvitix.single.data.remote.model.payload.STUnassignShipmentPayload
import com.fenvitix.single.data.remote.model.payload.driverrequest.STDriverRequestType
import com.fenvitix.single.data.remote.model.response.STDispatcherOperationResponse
import com.fenvitix.single.data.remote.model.response.STGenericResponse
import com.fenvitix.single.data.remote.model.response.STNetworkDataWrapper
import com.fenvitix.single.data.remote.model.response.STShipmentUpdateResponse
import com.fenvitix.single.data.repository.STAccountRepository
import com.fenvitix.single.data.repository.STDispatcherRepository
import com.fenvitix.single.data.repository.STPhotoRepository
import com.fenvitix.single.data.repository.STPingRepository
import com.fenvitix.single.data.repository.STShipmentEventRepository
import com.fenvitix.single.data.repository.STShipmentRepository
import com.fenvitix.single.data.repository.STShipmentTrackingRepository
import com.fenvitix.single.handler.STQueueHandler
import com.fenvitix.single.handler.STReviewHandler
import com.fenvitix.single.handler.STSssOperationHandler
import com.fenvitix.single.pref.STSettingPreference
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STDateUtils
import com.fenvitix.single.utils.STOnOffDutyUtils
import com.fenvitix.single.utils.STPingUtils
import com.fenvitix.single.utils.STShipmentUtils
import com.fenvitix.single.utils.STUtils
import com.fenvitix.single.viewmodel.STShipmentActiveAckSliderViewModel
import com.fenvitix.single.viewmodel.STShipmentViewModelUtils
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Every collaborator is injected through the constructor. user and rewardInfo are mutable, and
 * rewardInfo may be null, in which case both reward-filling paths (setupRewardInfo and
 * checkForOperationSegue) leave it untouched instead of failing.
 */
class STShipmentDetailViewModel @Inject constructor(val webService: STWebService,
                                                    val shipmentRepository: STShipmentRepository,
                                                    val pingRepository: STPingRepository,
                                                    val eventRepository: STShipmentEventRepository,
                                                    val photoRepository: STPhotoRepository,
                                                    val accountRepository: STAccountRepository,
                                                    val dispatcherRepository: STDispatcherRepository,
                                                    val trackingRepo: STShipmentTrackingRepository,
                                                    var queueHandler: STQueueHandler, var user: STUser,
                                                    var rewardInfo: STRewardInfo?,
                                                    val operationHandler: STSssOperationHandler) : STBaseViewModel() {

    /**
     * Holds the repository LiveData returned by loadShipment. addStops reads the stops from this
     * LiveData's current value rather than from shipmentInfo, so the stop rows appear only once
     * the LiveData holds an entity.
     */
    private var shipmentInfoLiveData:LiveData<STShipmentEntity>? = null
    /**
     * Snapshot of the shipment that nearly every method reads with !!. While it is null,
     * getListData, the visibility getters and the title getters return defaults, but the event,
     * payload and segue methods throw a NullPointerException.
     */
    var shipmentInfo:STShipmentEntity? = null
    val shipmentViewModelUtils = STShipmentViewModelUtils()
    /**
     * Only this class assigns it. getStShipmentEventPayload and checkForActionSegue copy it from
     * shipmentInfo.slidableAction, and sendEvent tests it after the payload is built.
     * updateShipmentLocalForAction dereferences it with !!, so one of the refreshing calls must
     * come first.
     */
    var slidableAction:STShipmentAction? = null
        private set
    /**
     * Recorded by loadShipment so the id stays available after the LiveData is handed to the
     * caller.
     */
    var shipmentId:String? = null

    /**
     * Set through setReceiverLocation, either directly or from updateShipment(location,
     * checkGeoFence). checkForInsideGeofence compares the current position against this location.
     */
    private var receiverLocation: STShipmentReceiverLocation ?= null

    /**
     * Single-shot channel for screen outcomes. Each value wraps an ST.ShipmentDetailEvent in
     * STResource.success, sent or error, so the observer can tell which step produced it and
     * whether it failed.
     */
    val shipmentDetailEvent: STSingleLiveEvent<STResource<ST.ShipmentDetailEvent>> = STSingleLiveEvent()
    /**
     * Carries either a coordinate with a map view mode, for pickup and delivery address taps, or a
     * stop index, for stop taps. Both come from onListItemClicked.
     */
    val singleEventNavigation: STSingleLiveEvent<STNavigationCoordinate> = STSingleLiveEvent()

    /**
     * Becomes true only when proceedOsdPhotoDownload finds no pending photo. onListItemClicked
     * uses it to choose between the gallery event and the not-ready event. No method shown sets it
     * back to false.
     */
    private var osdPhotoDownloadCompleted: Boolean = false
    /**
     * Each photo's repository LiveData is added here as a source, and this mediator emits only the
     * final success(true). LiveData observes a mediator's sources only while the mediator has an
     * active observer, so the chained downloads advance only while the screen observes it.
     */
    val osdPhotoDownloadCompleteLiveData: MediatorLiveData<STResource<Boolean>> = MediatorLiveData()
    /**
     * Collects downloaded images in download order. loadOsdPhotos does not clear the list, so
     * running it a second time appends images after the earlier ones.
     */
    val osdImageList: MutableList<STImageInfo> = mutableListOf()

    //variables for stop number selection
    var selectedShipmentStop: STShipmentStop? = null
        /**
         * Set only by updateOnDuty. checkForOperationSegue passes it to isSssMode to decide
         * between the SSS flow and the other operation flow.
         */
        private set
    /**
     * Stored by updateOnDuty alongside the stop, so the view can find the slider it started the
     * duty change from when the result event arrives.
     */
    var selectedSlidingButton: SlideToActView? = null

    //variable for checking current location
    var currentLocation: Location? = null

    //latest wait interval
    private var waitInterval = 0

    /**
     * Filled once from the hints provider when the view model is constructed. Nothing in this
     * class changes it afterwards.
     */
    var hints: List<String> = STHintsProvider.provideShipmentDetailsHints()

    /**
     * Created once and reused by setupRewardInfo to stamp the reward date. checkForOperationSegue
     * creates a fresh format for the same purpose instead of using this one.
     */
    private val simpleDateFormat: SimpleDateFormat = STDateUtils.getStandardDateTimeFormat()

    companion object {
        // Log tag used by every Log call in this class.
        private const val TAG = "STShpDetailViewModel"
    }

    /**
     * Send driver request of the given type
     * @param password
     * @param requestType
     * @return
     */
    fun sendDriverRequest(password: String?, requestType: STDriverRequestType?): LiveData<STResource<Int>> {

        // The LiveData starts in the loading state. The Retrofit callback later replaces that
        // state with success or error, so observers see at least two values.
        val responseData = MutableLiveData<STResource<Int>>()
        responseData.value = STResource.loading(null)

        // Builds the request payload from the type, the password and the current shipment, and
        // serialises it with toJson. shipmentInfo is passed as-is, so it may be null here.
        val json = STUtils.provideDriverRequestPayload(requestType, password, shipmentInfo).toJson()

        // the payload carries the password, so it is not logged
        Log.d(TAG, "sendDriverRequest: IKT-sending driver request")
        // The JSON string is sent as the raw body with a text/plain media type. The two
        // "application/json" strings go to sendDriverRequest as separate arguments, followed by
        // the stored token.
        val body = json.toRequestBody("text/plain".toMediaType())

        // enqueue runs the call asynchronously. On Android, Retrofit delivers onResponse and
        // onFailure on the main thread, which is why the callbacks can assign .value directly
        // instead of using postValue.
        webService.sendDriverRequest("application/json", "application/json",
                STUserPreference.getToken(STMainApplication.getInstance()), body)
                .enqueue(object : Callback<STGenericResponse> {
                    override fun onResponse(call: Call<STGenericResponse>, response: Response<STGenericResponse>) {
                        if (response.isSuccessful) {
                            // A 2xx response yields success carrying only the HTTP status code,
                            // for example 200. The response body is not read.
                            responseData.value = STResource.success(response.code())
                        } else {
                            // A non-2xx response yields error with the HTTP reason phrase and the
                            // status code. For example, a 401 Unauthorized becomes
                            // error("Unauthorized", 401).
                            responseData.value = STResource.error(response.message(), response.code())
                        }
                    }

                    override fun onFailure(call: Call<STGenericResponse>, t: Throwable) {
                        // A transport failure, such as no network or a timeout, yields error with
                        // no code. A throwable without a message becomes an empty string.
                        responseData.value = STResource.error(t.message ?: "", null)
                    }
                })

        return responseData
    }

    /**
     * Verifies if a shipment should display 'Clear Tracking Data' option
     * @return
     */
    fun shouldShowClearTrackingDataOption():Boolean{
        // All four conditions must hold: tracking is manual (autoTracking is false), the status is
        // exactly "Delivered", no clear request is recorded, and the user is allowed to clear
        // tracking. For example, a delivered shipment whose clearTrackingStatus is already set
        // returns false.
        if(!STPingUtils.autoTracking() && shipmentInfo!!.shipmentStatus == "Delivered" && !clearTrackingDataRequested() && user.allowClearSingleTracking()){
            return true
        }
        return false
    }

    /**
     * Verifies if shipment should be tracked or not
     * @return
     */
    fun shouldShowStartTrackingOption():Boolean{
        // Shown only when tracking is manual, this shipment is not currently tracked, and its
        // status is anything other than "Delivered". Unlike the clear option, this check does not
        // consult user permissions.
        if(!STPingUtils.autoTracking() && !STShipmentUtils.beingTracked(shipmentInfo, trackingRepo) && shipmentInfo!!.shipmentStatus != "Delivered"){
            return true
        }
        return false
    }

    /**
     * Verifies if a shipment activity should display "Stop Tracking" or not
     * @return
     */
    fun shouldShowStopTrackingOption():Boolean{
        // Delegates to STShipmentUtils.beingTracked with the tracking repository, so this option
        // mirrors the check used in shouldShowStartTrackingOption.
        return STShipmentUtils.beingTracked(shipmentInfo, trackingRepo)
    }

    /**
     * Verifies if to display tracking alert or not
     * @return
     */
    fun shouldShowStartTrackingAlert():Boolean{
        // Delegates the decision to STShipmentUtils using the same shipment and tracking
        // repository as the other tracking checks.
        return STShipmentUtils.shouldShowStartTrackingAlert(shipmentInfo, trackingRepo)
    }

    /**
     * Verifies if geofence check is required or not
     */
    private fun shouldCheckForGeoFence():Boolean{

        // With automatic tracking the geofence always applies. Otherwise it applies only while
        // this shipment is being tracked, and getSlidersVisibility skips the inside/outside split
        // when this returns false.
        if(STPingUtils.autoTracking()){
            return true
        }

        return STShipmentUtils.beingTracked(shipmentInfo, trackingRepo)
    }

    /**
     * Verifies whether clear tracking data is requested or not for a flagged shipment.
     * @return
     */
    private fun clearTrackingDataRequested(): Boolean{
        // A null status and an empty string both count as not requested. Any other non-empty
        // value, whatever its content, counts as requested.
        if(shipmentInfo!!.clearTrackingStatus == null){
            return false
        }else if(shipmentInfo!!.clearTrackingStatus != ""){
            return true
        }
        return false
    }

    /**
     * Load shipment information by shipment id
     */
    fun loadShipment(shipmentId: String?): LiveData<STShipmentEntity>?{
        // Records the id and keeps the repository LiveData for addStops. It does not assign
        // shipmentInfo; the caller does that from the LiveData's values.
        this.shipmentId = shipmentId
        shipmentInfoLiveData = shipmentRepository.getShipmentById(shipmentId)
        return shipmentInfoLiveData
    }

    /**
     * Dispatcher unassign shipment
     * @return
     */
    fun unassignShipment(): LiveData<STResource<STNetworkDataWrapper<STDispatcherOperationResponse>>> {
        // Sends the JSON from unassignShipmentPayload together with the stored token and the
        // shipment id. The returned LiveData comes straight from the dispatcher repository.
        return dispatcherRepository.dispatchUnAssignV2(STUserPreference.getToken(STMainApplication.getInstance()),
                unassignShipmentPayload(),
                shipmentInfo!!.id)
    }

    /**
     * Build Unassign Shipment Payload to send to back-end server.
     * @return - STUnassignShipmentPayload
     */
    private fun unassignShipmentPayload(): String {
        // Uses the saved app language and falls back to "en" when none is stored.
        val locale: String = STSettingPreference.getLanguage(STMainApplication.getInstance()) ?: "en"
        // isCurrentStop and stopNum describe the first stop assigned to this user. With no match
        // they stay false and 0.
        var isCurrentStop = false
        var stopNum: Long = 0
        // Scans the stops for the first whose driverName equals user.name, skipping a stop if
        // either name is null. For example, stops (A, 1) and (B, 2) with user B give isCurrentStop
        // true and stopNum 2. A matching stop with a null stopNbr gives 0.
        shipmentInfo!!.stops?.let { stops ->
            for (stop in stops) {
                if (stop.driverName != null && user.name != null && stop.driverName == user.name) {
                    isCurrentStop = true
                    stopNum = stop.stopNbr ?: 0
                    break
                }
            }
        }
        // Assembles the payload from the shipment id, the locale, the company id (empty when the
        // user has no company), the fixed "-1" argument, the stop result and the current event
        // date.
        val payload = STUnassignShipmentPayload(shipmentInfo!!.id, locale, user.company?._id
                ?: "", "-1", isCurrentStop, stopNum, STDateUtils.getEventDate())
        // A new Gson instance serialises the payload. The result is the raw JSON string that the
        // dispatcher repository sends.
        return Gson().toJson(payload)
    }

    /**
     * Send call consignee event
     * @return
     */
    fun sendCallConsigneeEvent(): LiveData<STResource<STNetworkDataWrapper<STShipmentUpdateResponse>>> {
        // Builds a standalone event rather than using getStShipmentEventPayload. It therefore does
        // not depend on or refresh slidableAction.
        val eventPayload = STShipmentEventPayload()
        eventPayload.date = STDateUtils.getPayloadDate()
        eventPayload.eventDt = STDateUtils.getEventDate()
        // The same text is used for both the event name and its description.
        val evtDesc = "Consignee Pre-Called"
        eventPayload.name = evtDesc
        eventPayload.eventDesc = evtDesc
        val driverName = user.name
        // Produces "Consignee Pre-Called by <driver name> to <consignee phone>". A null name or
        // phone is formatted as the text "null".
        val comments = String.format("Consignee Pre-Called by %s to %s", driverName, shipmentInfo!!.delivery.phoneNbr)
        eventPayload.comments = comments
        eventPayload.shipmentId = shipmentInfo!!.id
        // Computes the geofence flag from the current location against the shipment's current
        // stop. currentLocation may still be null at this point.
        eventPayload.isInsideGeofence = STShipmentUtils.isInsideGeoFenceRadius(currentLocation, shipmentInfo!!,
                shipmentInfo!!.currentStop)
        return eventRepository.sendShipmentEvent(STUserPreference.getToken(STMainApplication.getInstance()), eventPayload)
    }

    /**
     * Provide SSS construct for shipment update or pre-update when calls
     * @return
     */
    fun provideSssInfoForUpdateShipment(): STSssInfo {
        // Delegates to STShipmentUtils with the current shipment and location. Both may be null
        // when this is called.
        return STShipmentUtils.provideSssInfoForUpdateShipment(shipmentInfo, currentLocation)
    }

    /**
     * Provide SSS construct for driver acknowledgement.
     * ACCEPT & DECLINE
     *
     * @param status - Assignment State [STShipmentAssignmentStatus]
     * @return - SssInfo.
     */
    fun provideSssInfoForAssignmentUpdate(status: STShipmentAssignmentStatus?): STSssInfo {
        // Passes the accept or decline status, the shipment and the location through to
        // STShipmentUtils unchanged.
        return STShipmentUtils.provideSssInfoForAssignmentUpdate(status, shipmentInfo, currentLocation)
    }

    /**
     * Provide SSS construct for pre-event shipments
     * with only eventPayload available
     *
     * @return - SssInfo.
     */
    fun provideSssInfoForPreEventShipment(): STSssInfo {
        // Builds an SSS construct that carries only the event payload, marked as slide-only and as
        // an action. Building the payload also refreshes slidableAction as a side effect.
        val sssInfo = STSssInfo()
        sssInfo.eventPayload = getStShipmentEventPayload()
        sssInfo.slideOnly = true
        sssInfo.isAction = true
        return sssInfo
    }

    /**
     * sending shipment event (PRE actions)
     * @return
     */
    fun sendEvent(): LiveData<STResource<STNetworkDataWrapper<STShipmentUpdateResponse>>> {
        // The payload is built before the null check because building it refreshes slidableAction
        // from the shipment. The check below therefore reflects the shipment's current action.
        val payload = getStShipmentEventPayload()
        return if (slidableAction != null) {

            // The payload is serialised with Gson and logged. It is then sent with the stored
            // token through the same updateShipment call that updateShipment() uses.
            val json = Gson().toJson(payload)
            Log.d(TAG, "uploadShipmentOperation: IKT-entity: $json")
            val token = STUserPreference.getToken(STMainApplication.getInstance())
            shipmentRepository.updateShipment(token, json)

        } else {
            // With no slidable action, no request is made. The caller immediately gets an error
            // LiveData whose message is "EVT_NULL" and whose code is null.
            Log.d(TAG, "sendEvent: IKT-slidable action is null!!!")
            val responseData = MutableLiveData<STResource<STNetworkDataWrapper<STShipmentUpdateResponse>>>()
            responseData.value = STResource.error("EVT_NULL", null)
            responseData
        }
    }

    /**
     * Get formatted and struct wise Event payload
     * @return
     */
    fun getStShipmentEventPayload(): STShipmentEventPayload {

        // Each call returns a new payload. The time is read once, so the date and eventDt fields
        // describe the same instant.
        val eventPayload = STShipmentEventPayload()
        val currentTime = Date()
        // Side effect: slidableAction now mirrors the shipment. If the shipment has no slidable
        // action, the payload is returned with only its default values.
        slidableAction = shipmentInfo!!.slidableAction
        slidableAction?.let { action ->
            eventPayload.qty = null
            eventPayload.shipmentId = shipmentInfo!!.id
            eventPayload.tag = action.labelCd
            // The date field is the payload date format followed by the device's current UTC
            // offset string.
            eventPayload.date = STDateUtils.getPayloadDateFormat().format(currentTime) + STUtils.getCurrentUtcOffsetString()
            eventPayload.eventDt = STDateUtils.getEventDateWithDate(currentTime)
            eventPayload.name = action.action
            eventPayload.eventDesc = action.action
            eventPayload.shipmentNbr = shipmentInfo!!.shipmentNbr
            // Holds the last value passed to setWaitInterval, or 0 if none has been set.
            eventPayload.waitInterval = waitInterval

            // Latitude and longitude are set as strings only when a location is known. Otherwise
            // they keep their defaults.
            currentLocation?.let { location ->
                eventPayload.lat = location.latitude.toString()
                eventPayload.lon = location.longitude.toString()
            }

            // An action type of "PP" sets pp to 1 and "PD" sets pd to 1. Any other action type
            // sets neither flag.
            when (shipmentInfo!!.actionType) {
                "PP" -> {
                    eventPayload.pp = 1
                }
                "PD" -> {
                    eventPayload.pd = 1
                }
            }

            // The geofence flag is computed against the shipment's current stop, the same way
            // sendCallConsigneeEvent does it.
            eventPayload.isInsideGeofence = STShipmentUtils.isInsideGeoFenceRadius(currentLocation, shipmentInfo!!,
                    shipmentInfo!!.currentStop)
        }
        return eventPayload
    }

    /**
     * Updating local database for action
     * @param callback
     */
    private fun updateShipmentLocalForAction(callback: STShipmentRepository.STShipmentRepositoryUpdateOrDeleteCallback) {

        //updating pre-pickup or pre-delivery action
        for(action in shipmentInfo!!.actions){
            // Marks the first action whose action name equals slidableAction's as "Done" and then
            // stops, so later duplicates keep their status. slidableAction must be non-null here.
            Log.d(TAG, "updateShipmentLocalForAction: IKT-ction: "+action.labelCd)
            if(slidableAction!!.action == action.action){
                action.status = "Done" //updating status to 'Done'
                break
            }
        }

        //adding loading completed event date if selected action is loading completed
        if(slidableAction!!.labelCd == "LOADING_COMPLETED"){
            Log.d(TAG, "updateShipmentLocalForAction: IKT-selected action is LOADING_COMPLETED, so adding actualDeliveryDt")
            shipmentInfo!!.delivery.actualDeliveryDt = STDateUtils.getEventDate()
        }

        // Persists the whole modified entity locally. The callback is handed to the repository
        // unchanged.
        shipmentRepository.updateShipmentLocal(shipmentInfo, callback)
    }

    /**
     * User on duty update
     */
    fun updateOnDuty(action: String?, shipmentStop: STShipmentStop?, slideToActView: SlideToActView?) {
        // The stop and slider are remembered before the upload, so they are still available when
        // the asynchronous result events arrive.
        selectedShipmentStop = shipmentStop
        selectedSlidingButton = slideToActView
        // A new helper is created for each call with the application context and the ping
        // repository. Its listener turns every outcome into a shipmentDetailEvent.
        val utils = STOnOffDutyUtils(STMainApplication.getInstance(), pingRepository)
        utils.setListener(object : STOnOffDutyUtils.STOnOffDutyUtilsListener{
            // The sent state carries the action string together with the onOffDutySent event.
            override fun onOffDutySent(action: String) {
                shipmentDetailEvent.value = STResource.sent(action, ST.ShipmentDetailEvent.onOffDutySent)
            }

            override fun onOffDutySuccess(action: String) {
                shipmentDetailEvent.value = STResource.success(ST.ShipmentDetailEvent.onOffDutySuccess)
            }

            // A failure carries the helper's message with the onOffDutyFailed event.
            override fun onOffDutyFailed(action: String, message: String) {
                shipmentDetailEvent.value = STResource.error(message, ST.ShipmentDetailEvent.onOffDutyFailed)
            }

            // An expired session reuses onOffDutyFailed and puts the code in the message, for
            // example "401". Observers therefore see the same event type as any other failure.
            override fun onSessionExpired(code: Int) {
                shipmentDetailEvent.value = STResource.error(code.toString(), ST.ShipmentDetailEvent.onOffDutyFailed)
            }
        })
        // Starts the upload. The listener set above receives every outcome of this call.
        utils.uploadDutyStatus(action)
    }

    /**
     * Handle shipment update request
     * @return
     */
    fun updateShipment(): LiveData<STResource<STNetworkDataWrapper<STShipmentUpdateResponse>>> {

        // The payload is built from an event description derived from the shipment's state, plus
        // the shipment and the current location. It is then serialised and sent with the stored
        // token.
        val payload = STShipmentUtils.createUpdateShipmentInfo(STShipmentUtils.eventDescForShipmentUpdate(shipmentInfo),
                shipmentInfo, currentLocation)
        val entity = Gson().toJson(payload)
        val token = STUserPreference.getToken(STMainApplication.getInstance())
        return shipmentRepository.updateShipment(token, entity)
    }

    /**
     * Requests the route path polylines
     * between origin location and destination location
     * @param origin
     * @param destination
     * @return
     */
    fun getRoute(origin: LatLng?, destination: LatLng?): LiveData<STResource<STNetworkDataWrapper<ResponseBody>>> {
        // The directions URL is built from the two points, which may be null, and is fetched
        // through the shipment repository.
        val url = STUtils.getDirectionsUrl(origin, destination)
        return shipmentRepository.getRoute(url)
    }

    /**
     * Increase deliveries count
     */
    fun updateDeliveryCount() {
        // A new review handler is created on each call with the application context, and the
        // current shipment is passed to it.
        STReviewHandler(STMainApplication.getInstance()).updateDeliveryCount(shipmentInfo)
    }

    /**
     * Decodes Map Route Polylines and returns PolylineOptions
     * @param response
     *
     * @return
     */
    fun decodeRoutePolylines(response:String): PolylineOptions {

        // These options are returned even when nothing is added. A non-OK status or a parse error
        // therefore yields empty options with default styling.
        val polylineOptions = PolylineOptions() //polyline to draw on map

        try {

            val jObject: JSONObject = JSONObject(response)

            // Get route polyline if status is ok
            if (jObject.optString("status").equals("OK", true)) {

                // Only the first route and its first leg are read. An empty array or a missing key
                // throws a JSONException, which is caught below.
                val array: JSONObject = jObject.getJSONArray("routes").getJSONObject(0)
                val legs: JSONObject = array.getJSONArray("legs").getJSONObject(0)
                // The distance and duration text are read only for the log line. A missing
                // distance or duration object also ends up in the catch block.
                val distObj: JSONObject = legs.getJSONObject("distance")
                val durObj: JSONObject = legs.getJSONObject("duration")
                val distanceStr: String = distObj.getString("text")
                val durationStr: String = durObj.getString("text")

                //decoding polyline points
                val overviewPolylines: JSONObject = array.getJSONObject("overview_polyline")
                // optString returns an empty string when "points" is missing. That empty string is
                // passed to decodePoly.
                val encodedString: String = overviewPolylines.optString("points")
                Log.d(TAG, "onResponse: IKT-distanceStr, durationStr: $distanceStr, $durationStr")
                // If decodePoly returns null, the options stay empty. Otherwise every decoded
                // point is added in order.
                val list:List<LatLng>? = STUtils.decodePoly(encodedString)
                list?.let { points ->
                    polylineOptions.addAll(points)
                    // The line is 10 pixels wide, uses the app's primary colour, and is drawn
                    // geodesic.
                    polylineOptions.width(10f)
                    polylineOptions.color(ContextCompat.getColor(STMainApplication.getInstance(), R.color.colorPrimary))
                    polylineOptions.geodesic(true)
                }
            }
        } catch (e: JSONException) {
            // Parse errors are only logged. Execution then falls through to return whatever was
            // added before the failure.
            Log.e(TAG, "decodeRoutePolylines: error parsing polyline", e)
        }

        return polylineOptions
    }

    /**
     * Shared row list that mixes header strings, STShipmentDetailItem rows and STShipmentStop
     * objects. getListData appends to it without clearing, so each call adds another full set, and
     * onListItemClicked indexes this same list.
     */
    var data: MutableList<Any> = mutableListOf()


    /**
     * Get an appropriate list of items for bottom sheet
     */
    fun getListData(): List<Any> {

        // With no shipment, the list is returned as it is, which is empty on the first call.
        if (shipmentInfo != null) {
            // Receivers get actions, stops, receipt, origin and OSD sections. Loaders start with
            // project details and have no actions or stops. Every other user gets actions, stops
            // and delivery details but no OSD section. The order of the calls is the order of the
            // rows.
            if (STUserPreference.isReceiver()) {
                addActions()
                addStops()
                addReceiptDetails()
                addPickupDetails()
                addShipmentProperties()
                addSensorInfoDetails()
                addShipmentDetails()
                addShipmentOsd()
                addShipmentReferences()
                addShipmentElements()
                setupRewardInfo()

            } else if(STUserPreference.isLoader()) {
                addProjectDetails()
                addPickupDetails()
                addShipmentProperties()
                addSensorInfoDetails()
                addShipmentDetails()
                addShipmentOsd()
                addShipmentReferences()
                addShipmentElements()
                setupRewardInfo()

            } else {
                addActions()
                addStops()
                addShipmentProperties()
                addSensorInfoDetails()
                addPickupDetails()
                addDeliveryDetails()
                addShipmentDetails()
                addShipmentReferences()
                addShipmentElements()
                setupRewardInfo()
            }

        }

        return data
    }

    /**
     * The header is always added. Each project field is added only when it is non-null and
     * non-empty, so a shipment with no project data shows a bare header.
     */
    private fun addProjectDetails() {
        data.add(getTranslation("project_details").uppercase())

        if (shipmentInfo!!.projectNumber() != null && shipmentInfo!!.projectNumber() != "") {
            val item = STShipmentDetailItem(getTranslation("project_nbr"),
                    shipmentInfo!!.projectNumber(), -1)
            data.add(item)
        }

        if (shipmentInfo!!.projectName() != null && shipmentInfo!!.projectName() != "") {
            val item = STShipmentDetailItem(getTranslation("project_name"),
                    shipmentInfo!!.projectName(), -1)
            data.add(item)
        }

        if (shipmentInfo!!.projectDestinationType() != null && shipmentInfo!!.projectDestinationType() != "") {
            val item = STShipmentDetailItem(getTranslation("destination_type"),
                    shipmentInfo!!.projectDestinationType(), -1)
            data.add(item)
        }

        if (shipmentInfo!!.projectMovementType() != null && shipmentInfo!!.projectMovementType() != "") {
            val item = STShipmentDetailItem(getTranslation("movement_type"),
                    shipmentInfo!!.projectMovementType().uppercase(), -1)
            // The movement type is shown uppercased. The other project values are shown as stored.
            data.add(item)
        }
    }

    /**
     * Add Actions
     */
    private fun addActions() {

        // Pre-pickup actions come before pre-delivery actions. A null or empty group adds nothing,
        // not even its header.
        if (shipmentInfo!!.prePickup != null && shipmentInfo!!.prePickup.isNotEmpty()) {
            val pickUpActions = ArrayList(shipmentInfo!!.prePickup)
            addActionsFor(pickUpActions, "PP")
        }
        if (shipmentInfo!!.preDelivery != null && shipmentInfo!!.preDelivery.isNotEmpty()) {
            val deliveryActions = ArrayList(shipmentInfo!!.preDelivery)
            addActionsFor(deliveryActions, "PD")
        }
    }

    private fun addActionsFor(actions: List<STShipmentAction>, actionType: String) {
        // Only "PP" gets the pre-pickup header. Any other type string gets the pre-delivery
        // header.
        if (actionType == "PP") {
            data.add(getTranslation("prepickup").uppercase())
        } else {
            data.add(getTranslation("predelivery").uppercase())
        }

        for (action in actions) {
            // A status of "done", in any letter case, gets the done label and icon; every other
            // status counts as pending. A null status throws because of the !!.
            if (action.status!!.lowercase() == "done") {
                val item = STShipmentDetailItem(getTranslation("done_btn_text").uppercase(), getTranslation(action.labelCd), R.drawable.ic_action_done)
                data.add(item)
            } else {
                val item = STShipmentDetailItem(getTranslation("pending").uppercase(), getTranslation(action.labelCd), R.drawable.ic_action_pending)
                data.add(item)
            }
        }
    }

    private fun addStops() {
        // Stops are read from the LiveData's current value, not from shipmentInfo. The
        // STShipmentStop objects themselves are added, so onListItemClicked can recognise a tap on
        // a stop by its type.
        shipmentInfoLiveData?.let { entity ->
            entity.value?.let { item ->
                item.stops?.let { stops ->
                    if (stops.isNotEmpty()) {
                        data.add(getTranslation("stop").uppercase())
                        data.addAll(item.stops)
                    }
                }
            }
        }
    }

    /**
     * Add Other Shipment Properties
     */
    private fun addShipmentProperties() {

        // additional shipment details options
        if (shipmentInfo != null) {
            // This header is added without uppercasing, unlike most other section headers.
            data.add(getTranslation("shipment_details"))

            // A sequence number of 0 is treated as absent and gets no row.
            if (shipmentInfo!!.seqNbr != 0) {
                val item = STShipmentDetailItem(getTranslation("seq_nbr"), shipmentInfo!!.seqNbr.toString(), R.drawable.ic_seq_nbr)
                data.add(item)
            }

            // The shipment number and customer reference rows are always added, showing "N/A" when
            // the value is null.
            val shipmentNbrItem = STShipmentDetailItem(getTranslation("shipment_number"),
                    shipmentInfo?.shipmentNbr ?: "N/A", R.drawable.ic_shipment)
            data.add(shipmentNbrItem)

            val refNumItem = STShipmentDetailItem(getTranslation("reference_number"),
                    shipmentInfo?.customerReference ?: "N/A", R.drawable.ic_ref_num)
            data.add(refNumItem)

            // The bay position row appears only for a non-null, non-empty value.
            if (shipmentInfo!!.bayPos != null && shipmentInfo!!.bayPos != "") {
                val bayPosition = STShipmentDetailItem(getTranslation("bay_position"),
                        shipmentInfo?.bayPos ?: "N/A", R.drawable.ic_ref_num)
                data.add(bayPosition)
            }

            // A null topFreight adds no row. true shows the yes_text translation and false shows
            // no_text.
            if (shipmentInfo!!.topFreight != null) {
                val topFreightPos = STShipmentDetailItem(getTranslation("top_freight"),
                        if (shipmentInfo!!.topFreight!!) getTranslation("yes_text") else getTranslation("no_text"),
                        R.drawable.ic_ref_num)
                data.add(topFreightPos)
            }

            // In the receiver role the status row shows the receipt status, falling back to the
            // EVENT_RECEIVED text when the status is null, empty or the literal "null" in any
            // case. For example, a status of "NULL" shows the fallback.
            if (STUserPreference.isReceiverSelectedRole(STMainApplication.getInstance())) {
                //receipt status
                var receiptStatusVal: String = getTranslation("EVENT_RECEIVED")
                if (shipmentInfo!!.receipt != null && shipmentInfo!!.receipt!!.status != null && shipmentInfo!!.receipt!!.status != "" && !shipmentInfo!!.receipt!!.status!!.equals("null", true)) {
                    receiptStatusVal = shipmentInfo!!.receipt!!.status!!
                }

                val item = STShipmentDetailItem(getTranslation("status_text"),
                        receiptStatusVal, R.drawable.ic_pickup)
                data.add(item)

            } else {
                //pickup status
                val item = STShipmentDetailItem(getTranslation("status_text"), shipmentInfo!!.shipmentStatus, R.drawable.ic_pickup)
                data.add(item)
            }
        }
    }

    /**
     * Add Sensor Info
     */
    private fun addSensorInfoDetails() {

        // additional shipment details options
        if (shipmentInfo != null) {

            // The whole sensor section, header included, appears only when a serial number is
            // present and non-empty. Its header is lowercased.
            if (shipmentInfo!!.sensorInfo != null && shipmentInfo!!.sensorInfo!!.sn != null && shipmentInfo!!.sensorInfo!!.sn != "") {
                data.add(getTranslation("sensor_details").lowercase())
                val item = STShipmentDetailItem(getTranslation("serial_num_text"), shipmentInfo?.sensorInfo?.sn
                        ?: "", R.drawable.tab_broadcast_filled)
                data.add(item)
            }
        }
    }

    /**
     * Add pickup details
     */
    private fun addPickupDetails() {

        //pickup details
        if(STUserPreference.isReceiverSelectedRole(STMainApplication.getInstance())) {
            // Only the header text depends on the role. The rows below are the same for every
            // role.
            data.add(getTranslation("origin_details"))
        }else{
            data.add(getTranslation("pickup_details"))
        }

        //location
        shipmentInfo?.let { item ->
            val locationItem = STShipmentDetailItem(getTranslation("location"),
                    shipmentInfo?.pickup?.name ?: "", R.drawable.ic_sender)
            data.add(locationItem)

            //address
            val addressStr = shipmentInfo!!.pickup.address + " " +
                    shipmentInfo!!.pickup.city + " " +
                    shipmentInfo!!.pickup.state + " " +
                    shipmentInfo!!.pickup.zip

            val addressItem = STShipmentDetailItem(getTranslation("pickup_address"),
                    addressStr, R.drawable.ic_pickup_address)
            data.add(addressItem)

            //pickup date
            val datePair: Pair<String, String> =  STDateUtils.getDateTimeFormatted(item.pickup.startDt)
            val dateTimeItem = STShipmentDetailItem(getTranslation("pickup_date"),
                    String.format("%s %s", datePair.first, datePair.second), R.drawable.ic_pickup_date)
            data.add(dateTimeItem)

            //actual pickup date and quantity if shipment status is 'Picked Up'
            if (shipmentInfo!!.shipmentStatus == "Picked Up") {
                if (shipmentInfo!!.pickup != null && shipmentInfo!!.pickup.actualPickupDt != null &&
                        shipmentInfo!!.pickup.actualPickupDt!!.date != null) {

                    val actualDatePair: Pair<String, String> =  STDateUtils.getDateTimeFormatted(shipmentInfo!!.pickup.actualPickupDt)
                    val actualDateItem = STShipmentDetailItem(getTranslation("actual_pickup_dt"),
                            String.format("%s %s", actualDatePair.first, actualDatePair.second),  R.drawable.ic_delivery_date)
                    data.add(actualDateItem)
                }

                // The quantity is shown with the load type uppercased. For example, quantity "12"
                // and load type "pcs" give "12 PCS". Empty values and the literal "null" are
                // skipped.
                if (shipmentInfo!!.pickup != null && shipmentInfo!!.pickup.actualPickupQty != null &&
                        !shipmentInfo!!.pickup.actualPickupQty.equals("", true) &&
                        !shipmentInfo!!.pickup.actualPickupQty.equals("null", true)) {

                    val actualQtyItem = STShipmentDetailItem(getTranslation("actual_pickup_qty"),
                            shipmentInfo!!.pickup.actualPickupQty + " " + shipmentInfo!!.loadType.uppercase(), R.drawable.ic_input_qty)
                    data.add(actualQtyItem)
                }

                //loader name
                if (shipmentInfo!!.pickup != null && shipmentInfo!!.pickup.loaderName != null &&
                        !shipmentInfo!!.pickup.loaderName.equals("", true) &&
                        !shipmentInfo!!.pickup.loaderName.equals("null", true)) {

                    // Reached only when the loader name is non-null, non-empty and not the literal
                    // "null", so the empty-string fallback is not used here.
                    val loaderNameItem = STShipmentDetailItem(getTranslation("loader_name"),
                            shipmentInfo?.pickup?.loaderName ?: "", R.drawable.ic_loader)
                    data.add(loaderNameItem)
                }
            }
        }
    }

    private fun addDeliveryDetails() {

        //delivery details
        data.add(getTranslation("delivery_details"))

        // With no shipment, only the delivery header is added.
        if (shipmentInfo != null) {

            //instruction
            if (shipmentInfo?.deliveryInstruction != null && shipmentInfo?.deliveryInstruction != "") {
                val instructionItem = STShipmentDetailItem(getTranslation("delivery_instruction"),
                        shipmentInfo?.deliveryInstruction ?: "", R.drawable.ic_instruction)
                data.add(instructionItem)
            }

            //receiver
            val receiverItem = STShipmentDetailItem(getTranslation("receiver"),
                    shipmentInfo?.delivery?.name ?: "", R.drawable.ic_receiver)
            data.add(receiverItem)

            //address
            val addressStr = shipmentInfo!!.delivery.address + " " +
                    shipmentInfo!!.delivery.city + " " +
                    shipmentInfo!!.delivery.state + " " +
                    shipmentInfo!!.delivery.zip

            val addressItem = STShipmentDetailItem(getTranslation("delivery_address"),
                    addressStr, R.drawable.ic_delivery_address)

            data.add(addressItem)

            //delivery date
            val datePair: Pair<String, String> =  STDateUtils.getDateTimeFormatted(shipmentInfo!!.delivery.startDt)
            val deliveryDateItem = STShipmentDetailItem(getTranslation("delivery_date"),
                    String.format("%s %s", datePair.first, datePair.second), R.drawable.ic_pickup_date)
            data.add(deliveryDateItem)

            //actual delivery date if shipment status is 'Delivered'
            if (shipmentInfo!!.shipmentStatus == "Delivered") {
                // A "Delivered" shipment must have actualDeliveryDt, because the !! throws
                // otherwise. The date is converted to the current time zone and then formatted by
                // the user with the given pattern, and the two returned parts are joined with a
                // space.
                val s = STUtils.convertToCurrentTimeZone(shipmentInfo!!.delivery.actualDeliveryDt!!.date)
                val pair = user.getFormattedDateTime(s, "yyyy-MM-dd HH:mm:ss")

                val actualDeliveryDateItem = STShipmentDetailItem(getTranslation("actual_delivery_dt"),
                        pair[0] + " " + pair[1],  R.drawable.ic_delivery_date)
                data.add(actualDeliveryDateItem)

                // Uses the same rule as the pickup quantity: shown with the load type uppercased,
                // and skipped for null, empty or "null" values.
                if (shipmentInfo!!.delivery.actualDeliveryQty != null &&
                        !shipmentInfo!!.delivery.actualDeliveryQty.equals("", true) &&
                        !shipmentInfo!!.delivery.actualDeliveryQty.equals("null", true)) {

                    val actualQtyItem = STShipmentDetailItem(getTranslation("actual_delivery_qty"),
                            shipmentInfo!!.delivery.actualDeliveryQty + " " + shipmentInfo!!.loadType.uppercase(), R.drawable.ic_input_qty)
                    data.add(actualQtyItem)
                }

                //pod name
                if (shipmentInfo!!.delivery.podName != null &&
                        !shipmentInfo!!.delivery.podName.equals("", true) &&
                        !shipmentInfo!!.delivery.podName.equals("null", true)) {

                    val podNameItem = STShipmentDetailItem(getTranslation("pod_name"),
                            shipmentInfo?.delivery?.podName ?: "", R.drawable.ic_loader)
                    data.add(podNameItem)
                }
            }

            //phone number
            if (shipmentInfo!!.delivery.phoneNbr != null &&
                    !shipmentInfo!!.delivery.phoneNbr.equals("", true) &&
                    !shipmentInfo!!.delivery.phoneNbr.equals("null", true)) {

                val phoneNbrItem = STShipmentDetailItem(getTranslation("csn_phone_nbr"),
                        shipmentInfo?.delivery?.phoneNbr ?: "", R.drawable.ic_csn_phone)
                data.add(phoneNbrItem)
            }
        }
    }

    /**
     * The receipt section is used for receivers in place of the delivery section. Its header is
     * always added.
     */
    private fun addReceiptDetails() {
        //receipt details
        data.add(getTranslation("receipt_details").uppercase())

        if(shipmentInfo != null) {

            //instruction
            if (shipmentInfo!!.deliveryInstruction != null && shipmentInfo!!.deliveryInstruction != "") {

                val instructionItem = STShipmentDetailItem(getTranslation("delivery_instruction"),
                        shipmentInfo?.deliveryInstruction ?: "", R.drawable.ic_instruction)
                data.add(instructionItem)
            }

            //recipient
            val receiverItem = STShipmentDetailItem(getTranslation("recipient_text"),
                    shipmentInfo?.delivery?.name ?: "", R.drawable.ic_receiver)
            data.add(receiverItem)

            //address
            val addressStr = shipmentInfo!!.delivery.address + " " +
                    shipmentInfo!!.delivery.city + " " +
                    shipmentInfo!!.delivery.state + " " +
                    shipmentInfo!!.delivery.zip

            val addressItem = STShipmentDetailItem(getTranslation("receipt_address"),
                    addressStr, R.drawable.ic_delivery_address)
            data.add(addressItem)

            //receipt date
            var datePair : Pair<String, String> = Pair.create(getTranslation("date_text").uppercase(), getTranslation("na"))
            shipmentInfo!!.receipt?.let { receipt->
                datePair = STDateUtils.getDateTimeFormatted(receipt.eventDt)
            }

            val deliveryDateItem = STShipmentDetailItem(getTranslation("receipt_date"),
                    String.format("%s %s", datePair.first, datePair.second), R.drawable.ic_pickup_date)
            data.add(deliveryDateItem)


            //actual quantity
            var qty : String? = getTranslation("na")
            shipmentInfo!!.receipt?.qty?.let {
                if (!it.equals("", true) && !it.equals("null", true)) {
                    qty = String.format("%s %s", it, shipmentInfo!!.loadType.uppercase())
                }
            }

            val quantityItem = STShipmentDetailItem(getTranslation("receipt_qty"),
                    qty ?: "1", R.drawable.ic_input_qty)
            data.add(quantityItem)

            //pod name
            var podName = "N/A"
            if (shipmentInfo!!.delivery.podName != null &&
                    !shipmentInfo!!.delivery.podName.equals("", true) &&
                    !shipmentInfo!!.delivery.podName.equals("null", true)) {

                // The receipt name row reuses delivery.podName and is added only for a real value.
                val podNameItem = STShipmentDetailItem(getTranslation("receipt_name"),
                        shipmentInfo?.delivery?.podName ?: "N/A", R.drawable.ic_loader)
                data.add(podNameItem)
            }

            //consignee phone number from delivery
            if (shipmentInfo!!.delivery.phoneNbr != null &&
                    !shipmentInfo!!.delivery.phoneNbr.equals("", true) &&
                    !shipmentInfo!!.delivery.phoneNbr.equals("null", true)) {

                val phoneNbrItem = STShipmentDetailItem(getTranslation("csn_phone_nbr"),
                        shipmentInfo?.delivery?.phoneNbr ?: podName, R.drawable.ic_csn_phone)
                data.add(phoneNbrItem)
            }
        }
    }

    /**
     * Add other shipment details
     */
    private fun addShipmentDetails() {

        // The unit-of-measure header is added even when the shipment is null.
        data.add(getTranslation("shipment_uom").uppercase())

        if (shipmentInfo != null) {

            // The default quantity text comes from STShipmentUtils. In the receiver role it is
            // replaced by the raw quantity and the uppercased load type, and the label switches to
            // expected_qty.
            var qtyVal: String = STShipmentUtils.qtyLabelText(shipmentInfo)

            //shipment quantity for physical receivers
            if (STUserPreference.isReceiverSelectedRole(STMainApplication.getInstance())) {
                qtyVal = shipmentInfo!!.qty + " " + shipmentInfo!!.loadType.uppercase()
            }

            val qtyLabel = if(STUserPreference.isReceiverSelectedRole(STMainApplication.getInstance())) getTranslation("expected_qty") else getTranslation("quantity")
            val qtyItem = STShipmentDetailItem(qtyLabel, qtyVal, R.drawable.ic_volume)
            data.add(qtyItem)

            //pallet count
            if (shipmentInfo!!.palletCnt != null && shipmentInfo!!.palletCnt != "") {
                val palletItem = STShipmentDetailItem(getTranslation("pallet_cnt"),
                        String.format("%s %s", shipmentInfo!!.palletCnt, getTranslation("pallet")), R.drawable.ic_volume)
                data.add(palletItem)
            }

            // The weight and volume rows are always added, each with its value and unit label from
            // STShipmentUtils.
            val wtItem = STShipmentDetailItem(getTranslation("weight"),
                    String.format("%s %s", STShipmentUtils.wtLabelText(shipmentInfo), STShipmentUtils.wtUomLabelText(shipmentInfo)), R.drawable.ic_weight)
            data.add(wtItem)

            val volItem = STShipmentDetailItem(getTranslation("volume"),
                    String.format("%s %s", STShipmentUtils.volLabelText(shipmentInfo), STShipmentUtils.volUomLabelText(shipmentInfo)), R.drawable.ic_quantity)
            data.add(volItem)

            //container type
            var containerType = getTranslation("na")
            if (shipmentInfo!!.equipmentIsoCode != null &&
                    !shipmentInfo!!.equipmentIsoCode.equals("",true) &&
                    !shipmentInfo!!.equipmentIsoCode.equals("null",true)) {

                containerType = shipmentInfo!!.equipmentIsoCode!!
            }

            val containerItem = STShipmentDetailItem(getTranslation("container_type"), containerType,
                    R.drawable.ic_container_type)
            data.add(containerItem)

            //commodity
            var commodity = getTranslation("na")
            if (shipmentInfo!!.commodity != null &&
                    !shipmentInfo!!.commodity.equals("",true) &&
                    !shipmentInfo!!.commodity.equals("null",true)) {
                commodity = shipmentInfo!!.commodity!!
            }

            val commodityItem = STShipmentDetailItem(getTranslation("commodity"), commodity,
                    R.drawable.ic_commodity)
            data.add(commodityItem)

            //product
            var product = getTranslation("na")
            if (shipmentInfo!!.productDescription != null &&
                    !shipmentInfo!!.productDescription.equals("",true) &&
                    !shipmentInfo!!.productDescription.equals("null",true)) {
                product = shipmentInfo!!.productDescription!!
            }

            val productItem = STShipmentDetailItem(getTranslation("description"), product,
                    R.drawable.ic_description)
            data.add(productItem)

            //comments
            if (shipmentInfo!!.originComment != null || shipmentInfo!!.cnseComment != null) {
                data.add(getTranslation("shipment_comment").uppercase())

                //originCmt
                var originComment = getTranslation("na")
                if (shipmentInfo!!.originComment != null &&
                        shipmentInfo!!.originComment != "-1" && shipmentInfo!!.originComment != "" && shipmentInfo!!.originComment!=  "null") {
                    originComment = shipmentInfo!!.originComment!!
                }

                // Colons are removed from the label. For example, a label of "Origin Comment:" is
                // shown as "Origin Comment".
                val originCommentItem = STShipmentDetailItem(getTranslation("origin_comment").replace(":", ""),
                        originComment, R.drawable.ic_shipment_comment)
                data.add(originCommentItem)

                //cnseCmt
                var cnseComment = getTranslation("na")
                if (shipmentInfo!!.cnseComment != null &&
                        shipmentInfo!!.cnseComment != "-1" && shipmentInfo!!.cnseComment != "" && shipmentInfo!!.cnseComment != "null") {
                    cnseComment = shipmentInfo!!.cnseComment!!
                }

                val cnseCommentItem = STShipmentDetailItem(getTranslation("consignee_comment").replace(":", ""),
                        cnseComment, R.drawable.ic_csn_comment)
                data.add(cnseCommentItem)
            }
        }
    }
    private fun addShipmentReferences() {
        // References need a non-null, non-empty map. The header is plural when there is more than
        // one entry and singular when there is exactly one.
        if (shipmentInfo!!.references != null && shipmentInfo!!.references.size > 0) {

            var title = ""

            title = if (shipmentInfo!!.references.size > 1) {
                getTranslation("shipment_references").uppercase()
            } else {
                getTranslation("shipment_reference").uppercase()
            }
            data.add(title)

            // Each entry becomes one row, with the key as the title and the value as the subtitle.
            // A null key or value throws because of the !!.
            for ((key, value) in shipmentInfo!!.references) {
                val shipmentItem = STShipmentDetailItem(key!!, value!!, -1)
                data.add(shipmentItem)
            }
        }
    }

    private fun addShipmentElements() {
        // Element keys are translated while their values are shown as stored. Nothing is added,
        // not even a header, when there are no elements.
        if (shipmentInfo != null && shipmentInfo!!.elements != null && shipmentInfo!!.elements.size > 0) {

            for ((key, value) in shipmentInfo!!.elements) {
                val shipmentItem = STShipmentDetailItem(getTranslation(key), value, -1)
                data.add(shipmentItem)
            }
        }
    }

    /**
     * Add OSD items
     */
    private fun addShipmentOsd() {

        // When an OSD record exists, the section shows a reason row, a note row and a photo row.
        // Without one, it shows a single row with an empty title and the no_osd text.
        if (shipmentInfo != null && shipmentInfo!!.osd != null) {

            data.add(getTranslation("osd_issue").uppercase())

            val reasonItem = STShipmentDetailItem(getTranslation("reason"),
                    shipmentInfo?.osd?.reason ?: "N/A", R.drawable.ic_osd_reason)
            data.add(reasonItem)

            // A null, empty or "null" note (any case) shows the na text instead.
            var note = getTranslation("na")
            if (shipmentInfo!!.osd!!.note != null &&
                    shipmentInfo!!.osd!!.note != "" && !shipmentInfo!!.osd!!.note.equals("null", true)) {
                note = shipmentInfo!!.osd!!.note!!
            }

            val noteItem = STShipmentDetailItem(getTranslation("notes"),note, R.drawable.ic_osd_note)
            data.add(noteItem)

            // With several photos the title gets the count, so three photos give "<osd_photo>
            // (3)". The body key switches between view_osd_photos and view_osd_photo, and
            // onListItemClicked matches taps on exactly these two subtitles.
            val items = getShipmentOsdPhotos()
            if (!items.isNullOrEmpty()) {

                var title = getTranslation("osd_photo")
                if (items.size > 1) {
                    title = String.format("%s (%s)", title, items.size)
                }

                val body = getTranslation(if (items.size > 1) "view_osd_photos" else "view_osd_photo")

                val item = STShipmentDetailItem(title, body, R.drawable.ic_camera)
                data.add(item)
            } else {
                // With no photos, the row's subtitle is the no_osd_photo text. It matches no click
                // branch, so tapping it does nothing.
                val item = STShipmentDetailItem(getTranslation("osd_photo"), getTranslation("no_osd_photo"), R.drawable.ic_camera)
                data.add(item)
            }
        } else {
            data.add(getTranslation("osd_issue").uppercase())

            val item = STShipmentDetailItem("", getTranslation("no_osd"), R.drawable.ic_osd_reason)
            data.add(item)
        }
    }

    /**
     * Get various buttons visibility
     * @return
     */
    private fun getSlidersVisibility(): IntArray {

        // Index 0 is shown for a slidable action, a "Created" shipment inside the geofence or
        // unchecked, an editable receiver shipment, or pickup mode. Index 1 is "Created" outside
        // the geofence, index 2 is "Picked Up" inside or unchecked or delivery mode, index 3 is
        // "Picked Up" outside, and index 4 is "TENDER". A new IntArray holds zeros, which equals
        // View.VISIBLE, so every branch sets all five slots.
        val visibilities = IntArray(5)

        //loader view
        if(STUserPreference.isLoader()){
            visibilities[0] = View.GONE
            visibilities[1] = View.GONE
            visibilities[2] = View.GONE
            visibilities[3] = View.GONE
            visibilities[4] = View.GONE

        }else{
            if(shipmentInfo != null) {
                //slidable actions available
                if (shipmentInfo!!.hasSlidableAction()) {

                    //show single sss slide button
                    visibilities[0] = View.VISIBLE
                    visibilities[1] = View.GONE
                    visibilities[2] = View.GONE
                    visibilities[3] = View.GONE
                    visibilities[4] = View.GONE

                } else {

                    if (STUserPreference.isDriverSelectedRole(STMainApplication.getInstance())) {

                        //hide all sliders if there is a stops list
                        if (shipmentInfo!!.stops != null && shipmentInfo!!.stops.size > 0) {
                            visibilities[0] = View.GONE
                            visibilities[1] = View.GONE
                            visibilities[2] = View.GONE
                            visibilities[3] = View.GONE
                            visibilities[4] = View.GONE
                            return visibilities
                        }

                        //pickup or delivery slider
                        when (shipmentInfo!!.shipmentStatus) {
                            "Created" -> {
                                //slide pickup view
                                if (shipmentInfo!!.companyConfig != null &&
                                        shipmentInfo!!.companyConfig!!.pickup!!.mode != null &&
                                        shipmentInfo!!.companyConfig!!.pickup!!.mode == "NO") {

                                    visibilities[0] = View.GONE
                                    visibilities[1] = View.GONE
                                    visibilities[2] = View.GONE
                                    visibilities[3] = View.GONE
                                    visibilities[4] = View.GONE
                                    return visibilities
                                }

                                // The geofence split applies only when shouldCheckForGeoFence and
                                // isGeoFenceEnabled both hold. For example, a shipment with manual
                                // tracking that is not being tracked skips the check and shows
                                // slot 0.
                                if (shouldCheckForGeoFence()) {
                                    if (shipmentViewModelUtils.isGeoFenceEnabled(shipmentInfo)) {
                                        //if inside geofence radius
                                        if (shipmentViewModelUtils.isInsideGeoFenceRadius(shipmentInfo, currentLocation)) {
                                            visibilities[0] = View.VISIBLE
                                            visibilities[1] = View.GONE
                                            visibilities[2] = View.GONE
                                            visibilities[3] = View.GONE
                                            visibilities[4] = View.GONE

                                        } else {
                                            //outside geofence radius
                                            visibilities[0] = View.GONE
                                            visibilities[1] = View.VISIBLE
                                            visibilities[2] = View.GONE
                                            visibilities[3] = View.GONE
                                            visibilities[4] = View.GONE
                                        }

                                    } else {
                                        // since no geofence needs to check
                                        visibilities[0] = View.VISIBLE
                                        visibilities[1] = View.GONE
                                        visibilities[2] = View.GONE
                                        visibilities[3] = View.GONE
                                        visibilities[4] = View.GONE
                                    }

                                } else {
                                    //since no geofence needs to check
                                    visibilities[0] = View.VISIBLE
                                    visibilities[1] = View.GONE
                                    visibilities[2] = View.GONE
                                    visibilities[3] = View.GONE
                                    visibilities[4] = View.GONE
                                }
                            }

                            "Picked Up" -> {
                                //slide delivery view
                                if (shipmentInfo!!.companyConfig != null &&
                                        shipmentInfo!!.companyConfig!!.delivery!!.mode != null &&
                                        shipmentInfo!!.companyConfig!!.delivery!!.mode == "NO") {

                                    visibilities[0] = View.GONE
                                    visibilities[1] = View.GONE
                                    visibilities[2] = View.GONE
                                    visibilities[3] = View.GONE
                                    visibilities[4] = View.GONE
                                    return visibilities
                                }

                                // This mirrors the "Created" branch using slots 2 and 3. Inside
                                // the radius, or with no check, slot 2 shows; outside the radius,
                                // slot 3 shows.
                                if (shouldCheckForGeoFence()) {
                                    if (shipmentViewModelUtils.isGeoFenceEnabled(shipmentInfo)) {
                                        //if inside geofence radius
                                        if (shipmentViewModelUtils.isInsideGeoFenceRadius(shipmentInfo, currentLocation)) {
                                            visibilities[0] = View.GONE
                                            visibilities[1] = View.GONE
                                            visibilities[2] = View.VISIBLE
                                            visibilities[3] = View.GONE
                                            visibilities[4] = View.GONE

                                        } else {
                                            //outside geofence radius
                                            visibilities[0] = View.GONE
                                            visibilities[1] = View.GONE
                                            visibilities[2] = View.GONE
                                            visibilities[3] = View.VISIBLE
                                            visibilities[4] = View.GONE
                                        }

                                    } else {
                                        // since no geofence needs to check
                                        visibilities[0] = View.GONE
                                        visibilities[1] = View.GONE
                                        visibilities[2] = View.VISIBLE
                                        visibilities[3] = View.GONE
                                        visibilities[4] = View.GONE
                                    }

                                } else {
                                    //since no geofence needs to check
                                    visibilities[0] = View.GONE
                                    visibilities[1] = View.GONE
                                    visibilities[2] = View.VISIBLE
                                    visibilities[3] = View.GONE
                                    visibilities[4] = View.GONE
                                }
                            }

                            "TENDER" ->
                            {
                                //slide Tender view
                                visibilities[0] = View.GONE
                                visibilities[1] = View.GONE
                                visibilities[2] = View.GONE
                                visibilities[3] = View.GONE
                                visibilities[4] = View.VISIBLE
                            }

                            else -> {
                                // Every other driver status, such as "Delivered", shows nothing.
                                visibilities[0] = View.GONE
                                visibilities[1] = View.GONE
                                visibilities[2] = View.GONE
                                visibilities[3] = View.GONE
                                visibilities[4] = View.GONE
                            }
                        }

                    } else if (STUserPreference.isReceiverSelectedRole(STMainApplication.getInstance())) {

                        // The receiver role shows slot 0 only when the shipment can be edited.
                        if (shipmentInfo!!.isAllowToEdit()) {
                            visibilities[0] = View.VISIBLE
                        } else {
                            visibilities[0] = View.GONE
                        }

                        visibilities[1] = View.GONE
                        visibilities[2] = View.GONE
                        visibilities[3] = View.GONE
                        visibilities[4] = View.GONE

                    } else {

                        // Other roles are driven by the shipment's mode. "pickup" shows slot 0 and
                        // "delivery" shows slot 2, each unless its config mode is "NO". Any other
                        // mode hides all sliders.
                        if (shipmentInfo!!.mode == "pickup") {

                            if (shipmentInfo!!.companyConfig != null &&
                                    shipmentInfo!!.companyConfig!!.pickup!!.mode != null &&
                                    shipmentInfo!!.companyConfig!!.pickup!!.mode == "NO") {

                                visibilities[0] = View.GONE
                                visibilities[1] = View.GONE
                                visibilities[2] = View.GONE
                                visibilities[3] = View.GONE
                                visibilities[4] = View.GONE
                                return visibilities
                            }

                            visibilities[0] = View.VISIBLE
                            visibilities[1] = View.GONE
                            visibilities[2] = View.GONE
                            visibilities[3] = View.GONE
                            visibilities[4] = View.GONE

                        } else if (shipmentInfo!!.mode == "delivery") {

                            if (shipmentInfo!!.companyConfig != null &&
                                    shipmentInfo!!.companyConfig!!.delivery!!.mode != null &&
                                    shipmentInfo!!.companyConfig!!.delivery!!.mode == "NO") {

                                visibilities[0] = View.GONE
                                visibilities[1] = View.GONE
                                visibilities[2] = View.GONE
                                visibilities[3] = View.GONE
                                visibilities[4] = View.GONE
                                return visibilities
                            }

                            visibilities[0] = View.GONE
                            visibilities[1] = View.GONE
                            visibilities[2] = View.VISIBLE
                            visibilities[3] = View.GONE
                            visibilities[4] = View.GONE

                        } else {
                            visibilities[0] = View.GONE
                            visibilities[1] = View.GONE
                            visibilities[2] = View.GONE
                            visibilities[3] = View.GONE
                            visibilities[4] = View.GONE
                        }
                    }
                }
            }else{
                // With no shipment, every slider is hidden.
                visibilities[0] = View.GONE
                visibilities[1] = View.GONE
                visibilities[2] = View.GONE
                visibilities[3] = View.GONE
                visibilities[4] = View.GONE
            }
        }

        return visibilities
    }

    fun getSliderVisibilities(): List<Int>{

        // The five visibilities are copied in order into a List. The list returned is that copy.
        val visibilities = getSlidersVisibility()

        val visibilityList = mutableListOf<Int>()
        for(item in visibilities){
            visibilityList.add(item)
        }

        val buttonsVisibilities = MutableLiveData<List<Int>>()
        buttonsVisibilities.postValue(visibilityList)
        return visibilityList
    }

    fun onListItemClicked(position: Int) {
        // position must be an index into data, the list built by getListData. An index out of
        // range throws.
        val listItem = data[position]

        Log.d(TAG, "onItemClick: IKT-item is instance of: " + listItem::class.java.name)

        // check listItem Type
        if (listItem is STShipmentDetailItem) {

            //pickup address clicked
            if (listItem.title == getTranslation("pickup_address")) {

                // A pickup address tap navigates to the pickup coordinates in pickup map mode.
                val lat = shipmentInfo!!.pickup.lat
                val lng = shipmentInfo!!.pickup.lng

                singleEventNavigation.value = STNavigationCoordinate(lat, lng, STShipmentDetailsMapsViewMode.pickup)

            } else if (listItem.title == getTranslation("delivery_address") ||
                    listItem.title == getTranslation("receipt_address")) {

                // Delivery and receipt address taps both navigate to the delivery coordinates.
                val lat = shipmentInfo!!.delivery.lat
                val lng = shipmentInfo!!.delivery.lng

                singleEventNavigation.value = STNavigationCoordinate(lat, lng, STShipmentDetailsMapsViewMode.delivery)

            } else if (listItem.title == getTranslation("delivery_date") ||
                    listItem.title == getTranslation("actual_delivery_dt")) {

                // Date taps show a toast only when the subtitle contains "*". trimIndent removes
                // the shared indentation, so the toast shows the subtitle and the local-time note
                // as two flush lines.
                if (listItem.subtitle.contains("*")) {

                    Toast.makeText(STMainApplication.getInstance(),
                            """
                        ${listItem.subtitle}
                        ${STShipmentUtils.getLocalTimeText(getTranslation("pickup"))}
                        """.trimIndent(), Toast.LENGTH_SHORT).show()
                }
            } else if (listItem.title == getTranslation("pickup_date") ||
                    listItem.title == getTranslation("actual_pickup_dt")) {

                if (listItem.subtitle.contains("*")) {

                    Toast.makeText(STMainApplication.getInstance(),
                            """
                        ${listItem.subtitle}
                        ${STShipmentUtils.getLocalTimeText(getTranslation("delivery"))}
                        """.trimIndent(), Toast.LENGTH_SHORT).show()
                }
            } else if (listItem.title == getTranslation("receipt_date")) {

                if (listItem.subtitle.contains("*")) {

                    Toast.makeText(STMainApplication.getInstance(),
                            """
                        ${listItem.subtitle}
                        ${STShipmentUtils.getLocalTimeText(getTranslation("receiver_text"))}
                        """.trimIndent(), Toast.LENGTH_SHORT).show()
                }
            } else if (listItem.subtitle == getTranslation("view_osd_photos") ||
                    listItem.subtitle == getTranslation("view_osd_photo")) {

                //osd photo view clicked
                if (osdPhotoDownloadCompleted) {
                    //start osd photo gallery activity
                    shipmentDetailEvent.value = STResource.success(ST.ShipmentDetailEvent.onViewOsdPhotosClicked)
                } else {
                    //photo download not completed yet
                    shipmentDetailEvent.value = STResource.success(ST.ShipmentDetailEvent.osdPhotoNotReady)
                }
            }

        } else if (listItem is STShipmentStop) {

            // A stop tap sends the stop's index within the shipment instead of a coordinate.
            val stopIndex = shipmentInfo!!.indexOfStop(listItem)

            //STOP CLICKED!
            singleEventNavigation.value = STNavigationCoordinate(stopIndex)
        }
    }

    /**
     * Setup reward information as per shipment status if available
     */
    private fun setupRewardInfo(){

        if(shipmentInfo != null){
            // The defaults describe the pickup reward, "Picked Up" worth 25 points. A shipment
            // that is already "Picked Up" instead gets the delivery reward, "Delivered" worth 35
            // points.
            var type = "Picked Up"
            var point = 25
            if (shipmentInfo!!.shipmentStatus == "Picked Up") {
                type = "Delivered"
                point = 35
            }

            // The shared reward object is overwritten in place with this shipment's data and the
            // current time. A null rewardInfo is skipped.
            rewardInfo?.let { item ->
                item.type = type
                item.shipmentId = shipmentInfo!!.id
                item.shipmentNumber = shipmentInfo!!.shipmentNbr
                item.date = simpleDateFormat.format(Date())
                item.onTime = STShipmentUtils.isOperationOnTime(shipmentInfo)
                item.point = point
            }
        }
    }

    private fun getShipmentOsdPhotos(): List<STShipmentOsdPhoto>? {
        // S3 photos are preferred over the plain photo list, and null is returned when both are
        // empty. The caller must have checked that osd is non-null.
        return if (shipmentInfo!!.osd!!.photosS3 != null && shipmentInfo!!.osd!!.photosS3!!.isNotEmpty()) {
            shipmentInfo!!.osd!!.photosS3
        } else if (shipmentInfo!!.osd!!.photos != null && shipmentInfo!!.osd!!.photos!!.isNotEmpty()) {
            shipmentInfo!!.osd!!.photos
        } else {
            null
        }
    }

    /**
     * Perform load osd photos for display
     */
    fun loadOsdPhotos() {

        // Photo entries with a null, empty or "null" name are left out. If every entry is left
        // out, the empty list makes proceedOsdPhotoDownload report completion at once. If the
        // shipment has no photos, completion is never signalled.
        if (shipmentInfo != null) {
            if (shipmentInfo!!.osd != null) {

                val items = getShipmentOsdPhotos()
                if (!items.isNullOrEmpty()) {

                    val downloadHelperList: MutableList<STOsdPhotoDownloadHelper> = ArrayList()
                    for (item in items) {

                        if(item.name != null &&
                                !item.name!!.equals("", true) &&
                                !item.name!!.equals("null", true)){

                            downloadHelperList.add(STOsdPhotoDownloadHelper(item.name!!, false))
                        }
                    }

                    proceedOsdPhotoDownload(downloadHelperList)
                }
            }
        }
    }

    /**
     * Download the next pending osd photo, or mark the download as completed
     * @param downloadHelperList
     */
    private fun proceedOsdPhotoDownload(downloadHelperList: List<STOsdPhotoDownloadHelper>) {
        // Downloads run one at a time in list order. Each completion marks its photo and re-enters
        // here, so photos A, B and C are fetched A, then B, then C, and then completion is
        // reported.
        for (photo in downloadHelperList) {
            if (!photo.downloaded) {
                downloadOsdPhoto(photo, downloadHelperList)
                return
            }
        }

        // Reached only when no pending photo is left. The flag is set before the LiveData emits,
        // so a click that handles the event already sees it as true.
        osdPhotoDownloadCompleted = true
        osdPhotoDownloadCompleteLiveData.value = STResource.success(true)
    }

    /**
     * Load osd photo from server
     * @param photo
     * @param downloadHelperList
     */
    private fun downloadOsdPhoto(photo: STOsdPhotoDownloadHelper, downloadHelperList: List<STOsdPhotoDownloadHelper>) {

        // Every emission from this source, with or without data, marks the photo downloaded and
        // advances the chain. Only emissions carrying non-null data add an image.
        val responseData = photoRepository.loadOsdPhoto(STUserPreference.getToken(STMainApplication.getInstance()), photo.name)
        osdPhotoDownloadCompleteLiveData.addSource(responseData, { resource: STResource<String>? ->
            if (resource?.data != null) {
                // The downloaded data is wrapped with a null first argument and the caption "OS&D
                // Photo".
                val osdImageInfo = STImageInfo(null, resource.data, "OS&D Photo")
                osdImageList.add(osdImageInfo)
            }
            photo.downloaded = true
            proceedOsdPhotoDownload(downloadHelperList)
        })
    }

    /**
     * Check for a specific shipment action
     */
    fun checkForActionSegue() {

        // slidableAction is refreshed from the shipment first. An action with a cfgId opens an SSS
        // flow, in the refreshed UI or the older one depending on the preference. Without a cfgId,
        // the UI is told to send the event directly.
        slidableAction = shipmentInfo!!.slidableAction
        if (slidableAction?.cfgId != null) {

            Log.d(TAG, "checkForActionSegue: IKT-action has cfgId: " + slidableAction!!.cfgId)

            if (STUserPreference.shouldUseRefreshedUi()) {
                shipmentDetailEvent.value = STResource.success(ST.ShipmentDetailEvent.proceedActionRefreshedUi)
            } else {
                //action has sss flow
                shipmentDetailEvent.value = STResource.success(ST.ShipmentDetailEvent.proceedActionSegue)
            }
        } else {
            //action does not have operation(sss) flow, so just send event
            shipmentDetailEvent.value = STResource.success(ST.ShipmentDetailEvent.proceedSendingActionEvent)
        }
    }

    /**
     * Close button clicked
     */
    fun onCloseButtonClicked() {
        // The close, option and help buttons each only forward one event to the UI.
        shipmentDetailEvent.value = STResource.success(ST.ShipmentDetailEvent.onCloseButtonClicked)
    }

    /**
     * Option button clicked
     */
    fun onOptionButtonClicked() {
        shipmentDetailEvent.value = STResource.success(ST.ShipmentDetailEvent.onOptionButtonClicked)
    }

    /**
     * Help button clicked
     */
    fun onHelpButtonClicked() {
        shipmentDetailEvent.value = STResource.success(ST.ShipmentDetailEvent.onHelpButtonCLicked)
    }

    /**
     * Get proper title text
     */
    fun getTitleText():String{

        // The title is the shipment number when known and the generic shipment_detail text
        // otherwise.
        if(shipmentInfo != null && shipmentInfo!!.shipmentNbr != null) {
            return shipmentInfo!!.shipmentNbr!!
        }
        return getTranslation("shipment_detail")
    }

    /**
     * Get proper pickup slider text
     * @return
     */
    fun getPickupSliderText():String{

        // A slidable action's label wins. A driver then gets receive or pickup depending on
        // pickupAsReceive, a receiver gets edit, and other roles get receive or fall back to load.
        // The comparison true == handles a nullable flag, but a null companyConfig or pickup
        // throws because of the !!.
        if(shipmentInfo != null) {
            if (shipmentInfo!!.hasSlidableAction()) {
                return getTranslation(shipmentInfo!!.slidableAction!!.labelCd).uppercase()
            }else if (STUserPreference.getUserSelectedRole(STMainApplication.getInstance()).equals("driver", true)) {
                if (true == shipmentInfo!!.companyConfig!!.pickup!!.pickupAsReceive) {
                    return getTranslation("slide_to_receive")
                }
                return getTranslation("slide_to_pickup")
            }else if (STUserPreference.isReceiverSelectedRole(STMainApplication.getInstance())) {
                return getTranslation("slide_to_edit").uppercase()
            }else{
                if(true == shipmentInfo!!.companyConfig!!.pickup!!.pickupAsReceive){
                    return getTranslation("slide_to_receive")
                }
            }
            return getTranslation("slide_to_load")
        }else{
            return getTranslation("slide_to_pickup")
        }
    }

    /**
     * Get proper delivery slider text
     * @return
     */
    fun getDeliverySliderText():String{

        // The role name is compared to "driver" without regard to case. Every other role sees the
        // receive text.
        return if(STUserPreference.getUserSelectedRole(STMainApplication.getInstance()).equals("driver", true)){
            getTranslation("slide_to_deliver")
        }else {
            getTranslation("slide_to_receive")
        }
    }

    /**
     * Get proper accept slider text
     */
    fun getAcceptSliderText():String{
        return getTranslation("slide_to_accept")
    }

    /**
     * Get proper message button visibility
     * @return
     */
    fun getMessageButtonVisibility():Int{
        // The message button is hidden for receivers and loaders, and shown for every other user.
        return if(STUserPreference.isReceiver() || STUserPreference.isLoader()) View.GONE else View.VISIBLE
    }

    /**
     * Get proper bottom sheet title visibility
     * @return
     */
    fun getBottomSheetTitleVisibility():Int{

        // In the receiver role the title is hidden for editable shipments and shown otherwise.
        // Other roles show it only when there are stops, and a null shipment hides it.
        shipmentInfo?.let { item ->
            if (STUserPreference.isReceiverSelectedRole(STMainApplication.getInstance())) {
                return if (item.isAllowToEdit()) View.GONE else View.VISIBLE
            }
            if (item.stops != null && item.stops.isNotEmpty()) {
                return View.VISIBLE
            }
        }
        return View.GONE
    }

    /**
     * Get proper bottom sheet title text
     * @return
     */
    fun getBottomSheetTitleText():String{
        return getTranslation("shipment_detail")
    }


    /**
     * Update shipment for selected receiver location
     * @param location
     * @param checkGeoFence
     */
    fun updateShipment(location: STShipmentReceiverLocation?, checkGeoFence:Boolean) {
        // location must be non-null, because receiverLocation is dereferenced with !! right after
        // it is stored.
        setReceiverLocation(location)

        //updating shipment locally to set selected location id
        Log.d(TAG, "updateShipment: IKT-updating the shipment for locId: " + receiverLocation!!.i + "...")

        // The selected location's i value is written into selectedLocId and saved locally. The
        // flow continues only in the save callback, either with a geofence check or straight to
        // checkForOperationSegue.
        shipmentInfo!!.selectedLocId = (receiverLocation!!.i)
        shipmentRepository.updateShipmentLocal(shipmentInfo, STShipmentRepository.STShipmentRepositoryUpdateOrDeleteCallback { shipmentInfoFromDB ->
            Log.d(TAG, "updateShipment: IKT-shipmentInfo: " + shipmentInfoFromDB.selectedLocId)

            //Checking if we have to perform geofence check
            if(checkGeoFence){
                checkForInsideGeofence()
            }else {
                checkForOperationSegue()
            }
        })
    }

    /**
     * Perform geofence check
     */
    private fun checkForInsideGeofence(){

        // Inside the radius the operation flow continues. Outside it, the UI gets the
        // outside-geofence event and the flow stops there.
        if (STShipmentUtils.isReceiverInsideGeoFenceRadius(currentLocation, shipmentInfo!!.getCompConf(null), receiverLocation)) {
            checkForOperationSegue()
        } else {
            //show warning dialog if outside geofence radius
            shipmentDetailEvent.value = STResource.success(ST.ShipmentDetailEvent.onReceiverOutsideGeofence)
        }
    }

    /**
     * This process will check if there are multiple locations
     * and whether user selected any location previously or not.
     * If no location has been selected before, it will send to location option screen
     */
    fun checkForLocationSegue() {

        //checking whether to display location option or not
        if (STShipmentUtils.shouldDisplayReceiverLocationSelection(shipmentInfo, STUserPreference.getReceiverFreightType())) {
            shipmentDetailEvent.value = STResource.success(ST.ShipmentDetailEvent.onStartReceiverLocationOptionActivity)
        } else {

            //use the first available location, otherwise proceed without one
            if (shipmentInfo!!.locs != null && shipmentInfo!!.locs.size > 0) {

                //setting the receiver location with the first available location
                setReceiverLocation(shipmentInfo!!.locs[0])
                updateShipment(shipmentInfo!!.locs[0], true)
            } else {
                checkForOperationSegue()
            }
        }
    }

    /**
     * Checking for the corresponding operation segue.
     */
    fun checkForOperationSegue() {

        //sensor available, so starting serial scanner activity
        if (shipmentInfo!!.sensorInfo != null &&
                shipmentInfo!!.sensorInfo!!.sn != null && shipmentInfo!!.sensorInfo!!.sn != "") {
            shipmentDetailEvent.value = STResource.success(ST.ShipmentDetailEvent.onStartSensorScannerActivity)
        }else{

            //driver operation section
            if (STUserPreference.shouldUseRefreshedUi()) {
                shipmentDetailEvent.value = STResource.success(ST.ShipmentDetailEvent.startRefreshedUiFLow)
            } else {

                if(shipmentViewModelUtils.isSssMode(shipmentInfo, selectedShipmentStop)){
                    // The current shipment is saved to preferences before either operation screen
                    // is started, so the shipment is stored before the event fires.
                    STUserPreference.setCurrentShipmentInfo(STMainApplication.getInstance(), shipmentInfo)
                    shipmentDetailEvent.value = STResource.success(ST.ShipmentDetailEvent.onStartSssActivity)

                }else {
                    // set current shipment info in shared preference
                    STUserPreference.setCurrentShipmentInfo(STMainApplication.getInstance(), shipmentInfo)

                    // These are the same reward rules as setupRewardInfo, pickup for 25 points and
                    // delivery for 35. The date uses a newly created standard format.
                    var type = "Picked Up"
                    var point = 25

                    if (shipmentInfo!!.shipmentStatus == "Picked Up") {
                        type = "Delivered"
                        point = 35
                    }

                    rewardInfo?.let { rewardInfo ->
                        rewardInfo.type = type
                        rewardInfo.shipmentId = shipmentInfo!!.id
                        rewardInfo.shipmentNumber = shipmentInfo!!.shipmentNbr
                        rewardInfo.date = STDateUtils.getStandardDateTimeFormat().format(Date())
                        rewardInfo.onTime = STShipmentUtils.isOperationOnTime(shipmentInfo)
                        rewardInfo.point = point
                    }
                    shipmentDetailEvent.value = STResource.success(ST.ShipmentDetailEvent.onStartRobActivity)
                }
            }
        }
    }

    /**
     * Get Pickup/Deliver Slide Button Layout Visibility
     * @return - Integer visibility.
     */
    fun getPickupDeliverySliderLayoutVisibility(): Int {

        // When assignment acknowledgement applies to a driver, the pickup/delivery slider appears
        // only after acceptance. For example, an unaccepted shipment stays GONE. Otherwise the
        // usual rule decides.
        var visibility = View.GONE
        if (shipmentInfo != null) {
            if (shipmentInfo!!.isAssignmentAckEnabled() && STUserPreference.isDriver()) {

                if (shipmentInfo!!.isAssignmentAccepted()) {
                    visibility = pickupDeliverySliderVisibility()
                }
            } else {
                visibility = pickupDeliverySliderVisibility()
            }
        }
        return visibility
    }

    /***
     * Creates Active Assignment Ack Slide to Act View model for default Timeout in Shipment Acknowledgement.
     * <br/>
     * <br/>
     * Should use when <b>Active</b> Slide Button is required.
     *
     * @return - [STShipmentActiveAckSliderViewModel]
     */
    fun getShipmentActiveAckSliderViewModel(): STShipmentActiveAckSliderViewModel {
        // The timeout comes from the shipment when one is loaded. Without a shipment, "N/A" is
        // used instead.
        return if (shipmentInfo != null) STShipmentUtils.getShipmentActiveAckSliderViewModel(shipmentInfo!!.getAcceptTimeoutFormatted())
        else STShipmentUtils.getShipmentActiveAckSliderViewModel("N/A")
    }


    /**
     * Get Assignment Ack Slide Button Layout Visibility
     *
     * @return - Integer visibility.
     */
    fun getAssignmentAckSliderLayoutVisibility(): Int {

        // This is the counterpart of getPickupDeliverySliderLayoutVisibility. It is visible only
        // for a driver while acknowledgement is enabled and the assignment is not yet accepted.
        var visibility = View.GONE
        if(shipmentInfo != null) {
            if (shipmentInfo!!.isAssignmentAckEnabled() && STUserPreference.isDriver()) {
                visibility = if (!shipmentInfo!!.isAssignmentAccepted()) View.VISIBLE else View.GONE
            }
        }
        return visibility
    }

    /**
     * Pickup and Delivery slide button visibility
     * @return
     */
    private fun pickupDeliverySliderVisibility():Int{

        // Uses the config of the current stop. The switched role is compared to the exact strings
        // "receiver", "driver" and "dispatcher".
        val stopItem = shipmentInfo!!.getConfig(shipmentInfo!!.getCurrentStop())
        val compConf = stopItem

        if (STUserPreference.getUserSwitchedRole() == "receiver") {

            if(shipmentInfo!!.isAllowToEdit()){
                return View.VISIBLE
            }

        } else if (STUserPreference.getUserSwitchedRole() == "driver" || STUserPreference.getUserSwitchedRole() == "dispatcher") {

            //show visible if shipment has slidable action
            if (shipmentInfo!!.hasSlidableAction()) {
                return View.VISIBLE
            } else if (shipmentInfo!!.stops != null && shipmentInfo!!.stops.isNotEmpty()) {

                return View.GONE
            }else {

                //hidden when delivered or when the config mode is 'NO'
                if (shipmentInfo!!.shipmentStatus != "Delivered" && compConf.mode != "NO") {

                    return View.VISIBLE
                }
            }
        } else {
            // Any other role sees the slider for the "pickup" and "delivery" modes and nothing
            // otherwise.
            if (shipmentInfo!!.mode != null) {

                if (shipmentInfo!!.mode == "pickup") {

                    return View.VISIBLE

                } else if (shipmentInfo!!.mode == "delivery") {

                    return View.VISIBLE
                }
            }
        }
        return View.GONE
    }

    /**
     * The stored interval is copied into the next event payload built by
     * getStShipmentEventPayload.
     */
    fun setWaitInterval(waitInterval: Int) {
        this.waitInterval = waitInterval
    }

    /**
     * A null location is accepted and stored here. updateShipment and checkForInsideGeofence then
     * depend on the stored value.
     */
    fun setReceiverLocation(receiverLocation: STShipmentReceiverLocation?) {
        this.receiverLocation = receiverLocation
    }
}
