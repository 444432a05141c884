/*
 * Drives the screen where a driver reports a shipment event: it builds the list of rows the screen
 * shows, checks that list before sending, sends the event payload or puts it in a queue, and
 * manages the event photos attached to it. The shared state is the mutable list `data`,
 * republished through `liveData`, and the `eventPayload` that the selection and text callbacks
 * fill step by step. The caller must set `shipmentInfo` before calling `setupListData`,
 * `sendEvent` or `getPodCategory`, because each of them dereferences it with `!!`. After a send
 * succeeds, `onShipmentEventSent` links the stored photos to the returned event ids. `operationId`
 * ties photos and queued events from this screen instance together.
 */
package com.fenvitix.single.ui.activity.shipment.event.sender

import android.location.Location
import android.text.Editable
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.local.entity.shipment.STShipmentEventEntity
import com.fenvitix.single.data.local.entity.shipment.STShipmentPhotoEntity
import com.fenvitix.single.data.model.reward.STRewardInfo
import com.fenvitix.single.data.model.shipment.info.STShipmentEventDescItem
import com.fenvitix.single.data.model.shipment.info.STShipmentEventSelectItem
import com.fenvitix.single.data.model.shipment.info.STShipmentStop
import com.fenvitix.single.data.model.shipment.milkrun.STMilkrunParcelable
import com.fenvitix.single.data.model.shipment.operation.STShipmentDetailButtonItem
import com.fenvitix.single.data.model.shipment.operation.STShipmentDetailPhotoItem
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.pod.STPodCategory
import com.fenvitix.single.data.model.v4.pod.STPodStatus
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.model.payload.STShipmentEventPayload
import com.fenvitix.single.data.remote.model.response.STNetworkDataWrapper
import com.fenvitix.single.data.remote.model.response.STShipmentUpdateResponse
import com.fenvitix.single.data.repository.STShipmentEventRepository
import com.fenvitix.single.data.repository.STShipmentPhotoRepository
import com.fenvitix.single.data.repository.STShipmentRepository
import com.fenvitix.single.handler.STPodUploadHandler
import com.fenvitix.single.handler.STQueueHandler
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST.ShipmentEventEvent
import com.fenvitix.single.utils.STDateUtils
import com.fenvitix.single.utils.STPodUtils
import com.fenvitix.single.utils.STShipmentUtils
import com.fenvitix.single.utils.STUtils
import java.io.File
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Holds the screen's list rows and the event payload being built; repositories do the storage and
 * network work, and the handlers do photo upload and queueing.
 */
class STShipmentEventViewModel @Inject constructor(
        private val shipmentRepository: STShipmentRepository,
        private val eventRepository: STShipmentEventRepository,
        private val photoRepository: STShipmentPhotoRepository,
        private val eventPayload: STShipmentEventPayload,
        val podUploadHandler: STPodUploadHandler,
        val queueHandler: STQueueHandler,
) : STBaseViewModel() {

    /**
     * The shipment the screen works on; callers assign it, and `loadShipment` does not set it.
     */
    var shipmentInfo: STShipmentEntity? = null

    private var shipmentInfoLiveData: LiveData<STShipmentEntity?>? = null

    var milkrunParcelable: STMilkrunParcelable? = null

    var rewardInfo: STRewardInfo? = null

    var latestLocation: Location? = null

    /**
     * Formats the creation timestamp stored on each new photo entity in `proceedPhotoSetup`.
     */
    private val simpleDateFormat = STDateUtils.getStandardDateTimeFormat()

    private var shipmentId: String? = null

    /**
     * Directory for new photo files; `getFilename` creates it when it is missing.
     */
    val extStringDir: String = STUtils.getAppExternalStorage().absolutePath + "/ST/photo/"

    /**
     * The POD type of the photo action in progress; it selects the target row in
     * `proceedPhotoSetup` and `getNumOfPod`, and the category and limit in `getPodCategory` and
     * `getMaxPodAllowed`.
     */
    var podType: String = POD_DOCUMENT

    var podFile: File? = null

    /**
     * Rows the screen shows, in display order; every builder and handler below changes this one
     * list in place and republishes it.
     */
    val data = mutableListOf<Any>()

    val liveData = MutableLiveData<List<Any>>()

    /**
     * One-shot signals to the screen: validation errors, navigation clicks and the start of a POD
     * upload.
     */
    val liveEvent = STSingleLiveEvent<STResource<ShipmentEventEvent>>()

    val hints: List<String> = STHintsProvider.provideReportStatusHints()

    /**
     * Milliseconds since the epoch at creation, kept as text; it is stamped on every photo entity
     * and on the queued event, so both carry the same value.
     */
    val operationId: String = Date().time.toString()

    /**
     * Records the id and returns the repository's live query for that shipment; the observer must
     * copy the result into `shipmentInfo` itself.
     */
    fun loadShipment(shipmentId: String?): LiveData<STShipmentEntity?> {
        this.shipmentId = shipmentId
        this.shipmentInfoLiveData = this.shipmentRepository.getShipmentById(shipmentId)
        return this.shipmentInfoLiveData as LiveData<STShipmentEntity?>
    }

    /**
     * Fills the shared payload from `shipmentInfo` and the current time, then sends it with the
     * stored user token. Throws if `shipmentInfo` is null.
     */
    fun sendEvent(): LiveData<STResource<STNetworkDataWrapper<STShipmentUpdateResponse>>> {
        val date = Date()
        eventPayload.shipmentId = shipmentInfo!!.id
        // The tag moves one step forward: status "Picked Up" gives tag "Delivered"; any other
        // status, such as "Created", gives "Picked Up".
        eventPayload.tag = if (shipmentInfo?.shipmentStatus == SHIPMENT_STATUS_PICKED_UP) SHIPMENT_STATUS_DELIVERED else SHIPMENT_STATUS_PICKED_UP
        // The date is the payload-formatted local time followed by the current UTC offset string.
        eventPayload.date = STDateUtils.getPayloadDateFormat().format(date) + STUtils.getCurrentUtcOffsetString()
        eventPayload.eventDt = STDateUtils.getEventDateWithDate(date)
        // Records whether `latestLocation` lies within the geofence of the current stop;
        // `latestLocation` may still be null at this point.
        eventPayload.isInsideGeofence = STShipmentUtils.isInsideGeoFenceRadius(latestLocation, shipmentInfo, shipmentInfo?.currentStop)
        // For a milk run, the payload also carries all the shipment ids of the run.
        milkrunParcelable?.let {
            eventPayload.shipmentIds = it.shipmentIds
        }
        return eventRepository.sendShipmentEvent(STUserPreference.getToken(STMainApplication.getInstance()), eventPayload)
    }

    /**
     * The title comes from the milk-run load name first, then the shipment number, then the
     * translated "send_event" fallback.
     */
    fun titleText(): String? = if (milkrunParcelable != null) milkrunParcelable?.loadName
            else if (shipmentInfo != null) shipmentInfo?.shipmentNbr
            else getTranslation("send_event")

    fun deletePodPhoto(photoEntity: STShipmentPhotoEntity?) {
        photoRepository.deleteShipmentPhoto(photoEntity)
    }

    /**
     * Rebuilds the rows from scratch from the current payload, so it runs again after each
     * location or event selection. Both status branches add the same rows in the same order.
     */
    fun setupListData() {
        data.clear()
        // Throws if `shipmentInfo` is null.
        if (shipmentInfo!!.shipmentStatus == SHIPMENT_STATUS_PICKED_UP) {
            Log.d(TAG, "setupListData: IKT-whut..this is tobe picked up!")

            data.add(STShipmentDetailButtonItem(BUTTON_TYPE_DELIVERY, getTranslation("event_submission_hint")))
            shipmentInfo?.let { item ->
                if (!item.stops.isNullOrEmpty()) {
                    data.add(STShipmentEventSelectItem(getTranslation("location"),
                            eventPayload.addressName ?: getTranslation("select_location"), R.drawable.ic_event_location))
                }
            }
            data.add(STShipmentEventSelectItem(getTranslation("event_text"),
                    eventPayload.eventDesc ?: getTranslation("select_event"), R.drawable.ic_event))
            // The description shows the saved comments only once an event is selected. With
            // `eventDesc` set and `comments` null, the `!!` throws; `onShipmentEventSelected` sets
            // both fields together.
            data.add(STShipmentEventDescItem(getTranslation("description_text"), getTranslation("event_desc_hint"),
                    (if (eventPayload.eventDesc != null) eventPayload.comments!! else ""), R.drawable.ic_event_desc))

            // The photo row is added inside the repository callback. The final `liveData.value`
            // line publishes the list as it stands when it runs, and the callback publishes again
            // once the photo row has been added.
            photoRepository.getShipmentPhotoByPodType(POD_DRIVER_OTHER, shipmentInfo?.id, shipmentInfo?.shipmentStatus) {
                // The `false` marks the photo row as optional, so `validateAllModels` never blocks
                // on it.
                data.add(STShipmentDetailPhotoItem(R.drawable.ic_camera, R.drawable.ic_plus_circled,
                        getTranslation("add_event_photo"),
                        POD_DRIVER_OTHER, it, false, null))
                liveData.value = data
            }
        } else {
            Log.d(TAG, "setupListData: IKT-whut..this is tobe delivered!")
            data.add(STShipmentDetailButtonItem(BUTTON_TYPE_DELIVERY, getTranslation("event_submission_hint")))
            shipmentInfo?.let { item ->
                if (!item.stops.isNullOrEmpty()) {
                    data.add(
                            STShipmentEventSelectItem(getTranslation("location"),
                                    eventPayload.addressName ?: getTranslation("select_location"),
                                    R.drawable.ic_event_location)
                    )
                }
            }
            data.add(STShipmentEventSelectItem(getTranslation("event_text"),
                    eventPayload.eventDesc ?: getTranslation("select_event"), R.drawable.ic_event))
            data.add(STShipmentEventDescItem(getTranslation("description_text"), getTranslation("event_desc_hint"),
                    (if (eventPayload.eventDesc != null) eventPayload.comments!! else ""), R.drawable.ic_event_desc))
            photoRepository.getShipmentPhotoByPodType(POD_DRIVER_OTHER, shipmentInfo?.id, shipmentInfo?.shipmentStatus) {
                data.add(STShipmentDetailPhotoItem(R.drawable.ic_camera, R.drawable.ic_plus_circled,
                        getTranslation("add_event_photo"),
                        POD_DRIVER_OTHER, it, false, null))
                liveData.value = data
            }
        }
        liveData.value = data
    }

    /**
     * Checks the rows in list order and stops at the first failure. On a failure it posts an error
     * resource to `liveEvent`, shows a toast and returns false. Rows are recognised by their
     * translated titles, so these titles must match the ones `setupListData` used.
     */
    fun validateAllModels(): Boolean {
        for (item in data) {
            when (item) {
                is STShipmentEventSelectItem -> {
                    if (item.title == getTranslation("event_text")) {
                        // A null or empty `eventDesc` both count as missing.
                        if (eventPayload.eventDesc == null || eventPayload.eventDesc == "") {
                            liveEvent.value = STResource.error(getTranslation("select_event_name"), ShipmentEventEvent.noEventName)
                            Toast.makeText(STMainApplication.getInstance(), getTranslation("select_event_name"), Toast.LENGTH_SHORT).show()
                            return false
                        }
                    } else if (item.title == getTranslation("location")) {
                        // Only the address id is checked, not the address name that is shown.
                        if (eventPayload.addressId == null || eventPayload.addressId == "") {
                            liveEvent.value = STResource.error(getTranslation("select_location_to_proceed"), ShipmentEventEvent.noLocation)
                            Toast.makeText(STMainApplication.getInstance(), getTranslation("select_location_to_proceed"), Toast.LENGTH_SHORT).show()
                            return false
                        }
                    }
                }
                is STShipmentEventDescItem -> {
                    if (eventPayload.comments == null || eventPayload.comments == "") {
                        liveEvent.value = STResource.error(getTranslation("enter_event_description"), ShipmentEventEvent.noDescription)
                        Toast.makeText(STMainApplication.getInstance(), getTranslation("enter_event_description"), Toast.LENGTH_SHORT).show()
                        return false
                    }
                }
                is STShipmentDetailPhotoItem -> {
                    // Destructures by position: the third component is the title, the fifth the
                    // photos and the sixth the mandatory flag.
                    val (_, _, title, _, photos, isMandatory) = item
                    if (isMandatory) {
                        if (photos == null || photos.size == 0) {
                            // The message is the translated "please" plus the row title in lower
                            // case.
                            liveEvent.value = STResource.error(getTranslation("please") + " " + title.lowercase(Locale.getDefault()), ShipmentEventEvent.noDescription)
                            Toast.makeText(STMainApplication.getInstance(), getTranslation("please") + " " + title.lowercase(Locale.getDefault()), Toast.LENGTH_SHORT).show()
                            return false
                        }
                    }
                }
            }
        }
        return true
    }

    /**
     * Copies name, description and id from the chosen event into the payload; the description
     * becomes the editable comments. The rows are then rebuilt so they show the choice.
     */
    fun onShipmentEventSelected(shipmentEventInfo: STShipmentEventEntity) {
        eventPayload.eventDesc = shipmentEventInfo.name
        eventPayload.comments = shipmentEventInfo.desc
        eventPayload.eventId = shipmentEventInfo._id
        setupListData()
    }

    /**
     * Copies the stop's address fields into the payload, then rebuilds the rows; `addressId` is
     * the field `validateAllModels` checks.
     */
    fun onShipmentStopSelected(stop: STShipmentStop) {
        eventPayload.address = stop.address
        eventPayload.addressCity = stop.city
        eventPayload.addressId = stop.addressId
        eventPayload.addressState = stop.state
        eventPayload.addressName = stop.name
        setupListData()
    }

    /**
     * After a successful send, links the photos in each photo row to the server's event ids. Rows
     * with a null photo list are skipped.
     */
    fun onShipmentEventSent(shipmentResponse: STShipmentUpdateResponse) {
        for (item in data) {
            if (item is STShipmentDetailPhotoItem) {
                Log.d(TAG, "updateAndUploadPhotoItem: IKT-item is instance of STShipmentDetailPhotoItem")
                val photos = item.photos
                if (photos != null) {
                    // A non-empty `eventIds` list takes priority. With a null or empty list, the
                    // photos are linked to the single `eventId` instead.
                    if (shipmentResponse.eventIds != null && shipmentResponse.eventIds!!.size > 0) {
                        STPodUtils.updatePodPhotosV2(photos, shipmentResponse.eventIds, photoRepository) {
                            // The callback tells the screen that the POD upload can start.
                            liveEvent.value = STResource.success(ShipmentEventEvent.onStartUploadingPod)
                        }
                    } else {
                        STPodUtils.updatePodPhotos(photos, shipmentResponse.eventId, photoRepository) {
                            liveEvent.value = STResource.success(ShipmentEventEvent.onStartUploadingPod)
                        }
                    }
                    // `postValue` is used, so the list is published through the main thread.
                    liveData.postValue(data)
                }
            } else {
                Log.d(TAG, "updateAndUploadPhotoItem: IKT-item is NOT instance of STShipmentDetailPhotoItem")
            }
        }
        liveData.postValue(data)
    }

    /**
     * Creates a photo entity for the new file and adds it to the first photo row whose POD type
     * equals `podType`. If no row matches, nothing is saved, but the list is still republished.
     */
    fun proceedPhotoSetup(fileName: String?) {
        for (item in data) {
            if (item is STShipmentDetailPhotoItem) {
                Log.d(TAG, "proceedPhotoSetup: IKT-item is instance of STShipmentDetailPhotoItem")
                Log.d(TAG, "proceedPhotoSetup: IKT-podType: $podType")
                if (item.podType == podType) {
                    Log.d(TAG, "proceedPhotoSetup: IKT-getPodType equals to podType")
                    // The entity takes the shipment's status and `podType`, starts in status
                    // `created`, carries the category for that type, and gets `operationId` as its
                    // last argument.
                    val shipmentDetailPhoto = STShipmentPhotoEntity(
                            shipmentInfo?.id,
                            shipmentInfo?.shipmentNbr, "",
                            fileName, shipmentInfo?.shipmentStatus,
                            podType,
                            STPodStatus.created,
                            podType, podType, simpleDateFormat.format(Date()),
                            "", "", getPodCategory(), operationId
                    )
                    savePhotoAndAddToDetailsItem(item, shipmentDetailPhoto)
                    break
                } else {
                    Log.d(TAG, "proceedPhotoSetup: IKT-getPodType NOT equals to podType")
                }
            } else {
                Log.d(TAG, "proceedPhotoSetup: IKT-item is NOT instance of STShipmentDetailPhotoItem")
            }
        }
        liveData.postValue(data)
    }

    /**
     * The repository supplies the stored id in its callback. Only then is the entity added to the
     * row, creating the row's list on first use, and the rows are published again.
     */
    private fun savePhotoAndAddToDetailsItem(detailPhoto: STShipmentDetailPhotoItem,
                                             shipmentDetailPhoto: STShipmentPhotoEntity?) {
        photoRepository.saveShipmentPhotoWithCalback(shipmentDetailPhoto) {
            shipmentDetailPhoto?.id = it
            if (detailPhoto.photos != null) {
                detailPhoto.photos?.add(shipmentDetailPhoto!!)
            } else {
                val photos: MutableList<STShipmentPhotoEntity> = ArrayList<STShipmentPhotoEntity>()
                photos.add(shipmentDetailPhoto!!)
                detailPhoto.photos = photos
            }
            liveData.postValue(data)
        }
    }

    /**
     * For typed PODs, shipment status "Created" selects the pickup category and any other status
     * selects delivery. For example, "Seal" on a "Created" shipment gives `pickupSeal`, and on
     * "Picked Up" gives `deliverySeal`. "Event" and any unknown type both give `driverOther`.
     * Throws if `shipmentInfo` is null for a typed POD.
     */
    private fun getPodCategory() = when (podType) {
        POD_DOCUMENT -> {
            if (shipmentInfo!!.shipmentStatus == SHIPMENT_STATUS_CREATED) STPodCategory.pickupDoc else STPodCategory.deliveryDoc
        }
        POD_SL -> {
            if (shipmentInfo!!.shipmentStatus == SHIPMENT_STATUS_CREATED) STPodCategory.pickupSl else STPodCategory.deliverySl
        }
        POD_LINE_ITEM -> {
            if (shipmentInfo!!.shipmentStatus == SHIPMENT_STATUS_CREATED) STPodCategory.pickupLineItem else STPodCategory.deliveryLineItem
        }
        POD_CARGO -> {
            if (shipmentInfo!!.shipmentStatus == SHIPMENT_STATUS_CREATED) STPodCategory.pickupCargo else STPodCategory.deliveryCargo
        }
        POD_CHASSIS -> {
            if (shipmentInfo!!.shipmentStatus == SHIPMENT_STATUS_CREATED) STPodCategory.pickupChassis else STPodCategory.deliveryChassis
        }
        POD_SEAL -> {
            if (shipmentInfo!!.shipmentStatus == SHIPMENT_STATUS_CREATED) STPodCategory.pickupSeal else STPodCategory.deliverySeal
        }
        POD_POR -> {
            if (shipmentInfo!!.shipmentStatus == SHIPMENT_STATUS_CREATED) STPodCategory.pickupPor else STPodCategory.deliveryPor
        }
        POD_DRIVER_OTHER -> {
            STPodCategory.driverOther
        }
        else -> {
            STPodCategory.driverOther
        }
    }

    /**
     * Document allows 3 photos; every other type, including ServiceLocation, LineItem and
     * ProofOfReceive through the `else` branch, allows 5.
     */
    fun getMaxPodAllowed() = when (podType) {
        POD_DOCUMENT -> MAX_POD_DOCUMENT
        POD_CARGO -> MAX_POD_CARGO
        POD_CHASSIS -> MAX_POD_CHASSIS
        POD_SEAL -> MAX_POD_SEAL
        POD_DRIVER_OTHER -> MAX_POD_DRIVER_OTHER
        else -> MAX_POD_DRIVER_OTHER
    }

    /**
     * Returns the photo count of the first row whose type equals `podType`; a row with a null
     * list, or no matching row, gives 0.
     */
    fun getNumOfPod(): Int {
        for (item in data) {
            if (item is STShipmentDetailPhotoItem) {
                val (_, _, _, itemPodType, photos) = item
                if (itemPodType == podType) {
                    return photos?.size ?: 0
                }
            }
        }
        return 0
    }

    /**
     * Matches rows on the `pod` argument, not on the `podType` field that the log prints. It
     * removes the entity from the first matching row's list and deletes it from storage; if that
     * list is null, nothing is deleted.
     */
    fun deletePhoto(pod: String, detailPhoto: STShipmentPhotoEntity?) {
        for (item in data) {
            if (item is STShipmentDetailPhotoItem) {
                Log.d(TAG, "deletePhoto: IKT-item is instance of STShipmentDetailPhotoItem")
                val (_, _, _, itemPodType, photos) = item
                Log.d(TAG, "deletePhoto: IKT-podType: $podType")
                if (itemPodType == pod) {
                    Log.d(TAG, "deletePhoto: IKT-getPodType equals to podType")
                    if (photos != null) {
                        photos.remove(detailPhoto)
                        photoRepository.deleteShipmentPhoto(detailPhoto)
                    }
                    break
                } else {
                    Log.d(TAG, "deletePhoto: IKT-getPodType NOT equals to podType")
                }
            } else {
                Log.d(TAG, "deletePhoto: IKT-item is NOT instance of STShipmentDetailPhotoItem")
            }
        }
        liveData.postValue(data)
    }

    /**
     * Enqueues the payload for later sending instead of sending it now. Number, id and both dates
     * are refreshed first, the queue entry carries `operationId`, and then the screen is told to
     * go back.
     */
    fun addShipmentEventToQueue() {
        shipmentInfo?.let {
            eventPayload.shipmentNbr = it.shipmentNbr
            eventPayload.shipmentId = it.id
        }
        eventPayload.date = STDateUtils.getPayloadDate()
        eventPayload.eventDt = STDateUtils.getEventDate()
        queueHandler.addToStQueue(STMainApplication.getInstance(), eventPayload.toQueueInfo(operationId))
        onBackButtonClicked()
    }

    /**
     * Keeps the payload comments in step with the description field as the user types.
     */
    fun onDescriptionTextChanged(editable: Editable) {
        eventPayload.comments = editable.toString()
    }

    /**
     * Returns a path in the photo directory named by the current milliseconds, for example
     * ".../photo/1234567890123.jpg". A failed `mkdirs` is only logged, and the path is still
     * returned.
     */
    fun getFilename(): String {
        val file = File(extStringDir)
        if (!file.exists()) {
            if (file.mkdirs()) {
                Log.d(TAG, "openCamera: IKT-file " + file.absolutePath + " created!")
            } else {
                Log.d(TAG, "openCamera: IKT-failed to create file: " + file.absolutePath)
            }
        }
        return file.absolutePath + "/" + System.currentTimeMillis() + ".jpg"
    }

    /**
     * Help and message buttons swap with the refreshed-UI preference: each one is visible exactly
     * when the other is gone.
     */
    fun getHelpButtonVisibility(): Int {
        return if (STUserPreference.shouldUseRefreshedUi()) View.VISIBLE else View.GONE
    }

    fun getMessageButtonVisibility(): Int {
        return if (STUserPreference.shouldUseRefreshedUi()) View.GONE else View.VISIBLE
    }

    fun onBackButtonClicked() {
        this.liveEvent.value = STResource.success(ShipmentEventEvent.onBackButtonClicked)
    }

    fun onMessageButtonClicked() {
        this.liveEvent.value = STResource.success(ShipmentEventEvent.onMessageButtonClicked)
    }

    fun onHelpButtonClicked() {
        this.liveEvent.value = STResource.success(ShipmentEventEvent.onHelpButtonClicked)
    }

    /**
     * Slider label: the translated "slide_to_submit" in upper case for the default locale.
     */
    fun getSliderText(): String {
        return getTranslation("slide_to_submit").uppercase(Locale.getDefault())
    }

    companion object {

        private const val TAG = "STShpEventViewModel"

        /**
         * Status values compared with `shipmentStatus`, and also used as event tags in
         * `sendEvent`.
         */
        private const val SHIPMENT_STATUS_PICKED_UP = "Picked Up"
        private const val SHIPMENT_STATUS_DELIVERED = "Delivered"
        private const val SHIPMENT_STATUS_CREATED = "Created"
        private const val BUTTON_TYPE_DELIVERY = "DELIVERY"

        const val POD_DOCUMENT = "Document"
        const val POD_SL = "ServiceLocation"
        const val POD_LINE_ITEM = "LineItem"
        const val POD_CARGO = "Cargo"
        const val POD_CHASSIS = "Chassis"
        const val POD_SEAL = "Seal"
        /**
         * The POD type of the event photo row that `setupListData` builds.
         */
        const val POD_DRIVER_OTHER = "Event"
        const val POD_POR = "ProofOfReceive"

        /**
         * Per-type photo limits returned by `getMaxPodAllowed`.
         */
        const val MAX_POD_DOCUMENT = 3

        const val MAX_POD_CARGO = 5
        const val MAX_POD_CHASSIS = 5
        const val MAX_POD_SEAL = 5

        const val MAX_POD_DRIVER_OTHER = 5
    }
}
