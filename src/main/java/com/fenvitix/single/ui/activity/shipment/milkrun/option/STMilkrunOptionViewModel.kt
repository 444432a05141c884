/*
 * A view model for choosing milkrun shipments and submitting a pickup or delivery event for each
 * grouped one. On Continue, it checks that at least one shipment is grouped. In mode "PO" it then
 * either uploads the shipments one at a time while online, starting each next upload from the
 * previous success through resultUpdateLiveData, or, when offline, queues every pending update and
 * writes it to the local store. processedShipments records finished shipments for both paths, and
 * the done event fires once its size equals the grouped count. Screen events reach the view
 * through singleLiveEvent, and per-shipment request states reach it through resultUpdateLiveData.
 */
package com.fenvitix.single.ui.activity.shipment.milkrun.option

import android.location.Location
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.google.gson.Gson
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.data.remote.model.payload.STShipmentUpdateInfo
import com.fenvitix.single.data.remote.model.response.STNetworkDataWrapper
import com.fenvitix.single.data.remote.model.response.STShipmentUpdateResponse
import com.fenvitix.single.data.repository.STShipmentRepository
import com.fenvitix.single.handler.STQueueHandler
import com.fenvitix.single.handler.STReviewHandler
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STDateUtils
import com.fenvitix.single.utils.STNetworkUtils
import com.fenvitix.single.utils.STShipmentUtils
import com.fenvitix.single.utils.STUtils

import java.util.Date

import javax.inject.Inject

class STMilkrunOptionViewModel @Inject constructor(
    private val shipmentRepository: STShipmentRepository,
    private val queueHandler: STQueueHandler
): STBaseViewModel() {

    companion object {
        const val TAG = "STMilkrunOptViewModel"
    }

    /**
     * Read each time a payload is built; while it is null, the coordinates are sent as "NAN" and
     * null is passed to the geofence check.
     */
    var currentLocation: Location? = null

    /**
     * Entries whose isMilkrunGrouped is true are the selection. The first entry's config mode
     * picks the submit path and its status picks the subtitle.
     */
    val milkrunShipments: MutableList<STShipmentEntity> = mutableListOf()

    /**
     * Membership is tested with List.contains, so entity equality decides it. The list is never
     * cleared, so pressing Continue again skips shipments already finished.
     */
    private val processedShipments: MutableList<STShipmentEntity> = mutableListOf()

    val singleLiveEvent = STSingleLiveEvent<STResource<ST.MilkrunOptionEvent?>>()

    // a mediator is used so that we can observe the transition between loading, error, success easily, that way view & view model is decoupled
    // this is particularly useful when a single view initiates multiple updates i.e. batch updates
    // this mediator fires a new event with the same livedata when it detects a source change
    var resultUpdateLiveData: MediatorLiveData<STResource<STShipmentEntity?>> = MediatorLiveData()

    /**
     * Millisecond timestamp taken when the view model is created; every item this instance queues
     * carries the same id.
     */
    private val operationId = Date().time.toString()

    fun loadShipmentByIds(ids: List<String>?): LiveData<List<STShipmentEntity>> {
        return shipmentRepository.loadShipmentByIds(ids)
    }

    /**
     * Builds the payload, serializes it to JSON with Gson and sends it with the stored user token;
     * the caller observes the returned request states.
     */
    fun updateShipment(shipmentInfo: STShipmentEntity): LiveData<STResource<STNetworkDataWrapper<STShipmentUpdateResponse>>> {
        val updateInfo = createUpdateShipmentInfo(shipmentInfo)

        val jsonPayload = Gson().toJson(updateInfo)
        Log.d(TAG, "updateShipment: IKT-update-shipment-info: $jsonPayload")
        return shipmentRepository.updateShipment(STUserPreference.getToken(STMainApplication.getInstance()), jsonPayload)
    }


    /**
     * Keeps list order, which sets the order of the online uploads.
     */
    private fun getSelectedShipment(): List<STShipmentEntity> {
        return milkrunShipments.filter { it.isMilkrunGrouped }
    }

    fun getSelectedMilkrunShipmentIds(): ArrayList<String> {
        val milkrunIds = arrayListOf<String>()
        getSelectedShipment().forEach { milkrunShipment->
            if (milkrunShipment.isMilkrunGrouped == true) {
                milkrunIds.add(milkrunShipment.id)
            }
        }
        return milkrunIds
    }

   /**
    * A null qty counts as 0; each other qty string goes through toInt.
    */
   private fun getMilkrunCount(): Int {
        var count = 0
        getSelectedShipment().forEach { milkrunShipment->
            count += (milkrunShipment.qty ?: "0").toInt()
        }
        return count
    }

    /**
     * Returns true at the first grouped entry, so an empty list or one with nothing grouped gives
     * false.
     */
    private fun validateMilkrun(): Boolean {
        milkrunShipments.forEach {  milkrunShipment->
            if (milkrunShipment.isMilkrunGrouped == true) {
                return true
            }
        }

        return false
    }

    private fun isShipmentProcessed(sInfo: STShipmentEntity) = processedShipments.contains(sInfo)

    /** uploads the first shipment not yet processed; the next one is started once its upload succeeds */
    private fun processShipmentMilkrunOperation() {
        // Walks every grouped entry in milkrunShipments and starts at most one upload per
        // call.
        val selectedShipments = getSelectedShipment()
        // Starts at most one upload per call. Example: grouped A, B, C with A processed logs A,
        // uploads B and breaks; 1 is not 3, so it logs "processing shipment #2 of 3".
        for (sInfo in selectedShipments) {
            if (!isShipmentProcessed(sInfo)) {
                uploadShipmentOperation(sInfo)
                break
            }

            Log.d(TAG, "processShipmentMilkrunOperation: IKT-shipment: ${sInfo.shipmentNbr} has been processed...")
        }

        // After the last upload succeeds, its callback adds the shipment and calls back in here,
        // so the sizes match and shipmentOperationDone is sent.
        if (processedShipments.size == selectedShipments.size) {
            Log.d(TAG, "processShipmentMilkrunOperation: IKT-milkrun upload process is DONE!!!")
            singleLiveEvent.value = STResource.success(ST.MilkrunOptionEvent.shipmentOperationDone)
        } else {
            Log.d(TAG, "processShipmentMilkrunOperation: IKT-processing shipment #${processedShipments.size + 1} of ${selectedShipments.size}")
        }
    }

    private fun updateDeliveryCount(sInfo: STShipmentEntity) {
        val context = STMainApplication.getInstance()
        val reviewHandler = STReviewHandler(context)
        reviewHandler.updateDeliveryCount(sInfo)
    }

    /**
     * Adds the request's LiveData as a source of the mediator and turns each status into a
     * resource that carries the shipment itself instead of the response. The success branch is
     * what drives the chain to the next shipment.
     */
    internal fun uploadShipmentOperation(sInfo: STShipmentEntity) {
        val shipmentResult = updateShipment(sInfo)

        resultUpdateLiveData.addSource(shipmentResult) { result ->
            Log.d(TAG, "uploadShipmentOperation: IKT-is this executed??")
            when(result.status) {
                STNetworkRequestStatus.LOADING -> {
                    Log.d(TAG, "uploadShipmentOperation: IKT-transforming loading status for shipment: ${sInfo.shipmentNbr}")
                    resultUpdateLiveData.value = STResource.loading(sInfo)
                }

                STNetworkRequestStatus.ERROR -> {
                    Log.d(TAG, "uploadShipmentOperation: IKT-transforming error status for shipment: ${sInfo.shipmentNbr}")
                    // The shipment stays unprocessed, so the chain stops here; pressing Continue
                    // again restarts from this shipment.
                    resultUpdateLiveData.value = STResource.error(message = result.message, data = sInfo)
                }

                STNetworkRequestStatus.SUCCESS -> {
                    Log.d(TAG, "uploadShipmentOperation: IKT-transforming success status for shipment: ${sInfo.shipmentNbr}")

                    resultUpdateLiveData.value = STResource.success(sInfo)

                    // Must come before the next call, otherwise processShipmentMilkrunOperation
                    // would find this shipment unprocessed and upload it again.
                    processedShipments.add(sInfo)
                    processShipmentMilkrunOperation()
                }
                else -> {}
            }
        }
    }

    /**
     * Name and equipment number are sent blank and the document, seal, cargo and other counters
     * are sent as zero; only qty, id, event, time and location come from live values.
     */
    private fun createUpdateShipmentInfo(sInfo: STShipmentEntity): STShipmentUpdateInfo {
        val updateShipmentInfo = STShipmentUpdateInfo()
        updateShipmentInfo.name = ""
        updateShipmentInfo.qty = sInfo.qty
        updateShipmentInfo.equipmentNbr = ""

        // The event moves the status one step: "Picked Up" becomes "Delivered", and any other
        // status, for example "Created", becomes "Picked Up".
        if (sInfo.shipmentStatus == "Picked Up") {
            updateShipmentInfo.eventDesc = "Delivered"
        } else {
            updateShipmentInfo.eventDesc = "Picked Up"
        }

        updateShipmentInfo.shipmentId = sInfo.id

        val currentTime = Date()
        val dateFormat = STDateUtils.getPayloadDateFormat()
        // The date and eventDt both come from the same Date, so they match; the date is the
        // payload format followed by the current UTC offset string.
        updateShipmentInfo.date =
            dateFormat.format(currentTime) + STUtils.getCurrentUtcOffsetString()

        updateShipmentInfo.eventDt = STDateUtils.getEventDateWithDate(currentTime)

        if (currentLocation != null) {
            updateShipmentInfo.lat = currentLocation!!.latitude.toString()
            updateShipmentInfo.lon = currentLocation!!.longitude.toString()

        } else {
            updateShipmentInfo.lat = "NAN"
            updateShipmentInfo.lon = "NAN"
        }

        updateShipmentInfo.document = 0
        updateShipmentInfo.seal = 0
        updateShipmentInfo.cargo = 0
        updateShipmentInfo.other = 0

        // Receives currentLocation even when it is null, together with the shipment and a null
        // third argument.
        updateShipmentInfo.isInsideGeofence = STShipmentUtils.isInsideGeoFenceRadius(currentLocation, sInfo, null)

        return updateShipmentInfo
    }

    /**
     * Mirrors the sent event into the entity: a pickup fills the pickup section, anything else
     * fills the delivery section, both through the actualPickupDt and actualPickupQty fields. It
     * then stamps updated and persists the entity.
     */
    private fun updateShipmentLocal(
        shipmentUpdateInfo: STShipmentUpdateInfo,
        sInfo: STShipmentEntity
    ) {
        val dateFormat = STDateUtils.getPayloadDateFormat()

        if (shipmentUpdateInfo.eventDesc == "Picked Up") {
            sInfo.pickup.loaderName = shipmentUpdateInfo.name
            sInfo.pickup.actualPickupDt = shipmentUpdateInfo.eventDt

            sInfo.pickup.actualPickupQty = shipmentUpdateInfo.qty
        } else {
            sInfo.delivery.loaderName = shipmentUpdateInfo.name
            sInfo.delivery.actualPickupDt = shipmentUpdateInfo.eventDt

            sInfo.delivery.actualPickupQty = shipmentUpdateInfo.qty
        }

        sInfo.updated = dateFormat.format(Date())

        // The success event is sent only from the repository callback, once per shipment, after
        // the local write.
        shipmentRepository.updateShipmentLocal(sInfo) {
            Log.d(TAG, "onUpdateDone: IKT-shipment updated!")
            singleLiveEvent.value = STResource.success(ST.MilkrunOptionEvent.updateSentSuccessfully)
        }
    }

    /**
     * The shipment number is set only on this path, before conversion to queue info. The order is
     * to enqueue, update locally, then mark as processed.
     */
    private fun addShipmentOperationToQueue(sInfo: STShipmentEntity) {
        val shipmentUpdateInfo = createUpdateShipmentInfo(sInfo)
        shipmentUpdateInfo.shipmentNbr = sInfo.shipmentNbr

        val queueInfo = shipmentUpdateInfo.toQueueInfo(operationId)
        queueHandler.addToStQueue(STMainApplication.getInstance(), queueInfo)

        updateShipmentLocal(shipmentUpdateInfo, sInfo)

        processedShipments.add(sInfo)
    }

    /**
     * Unlike the online path, this handles every pending shipment in one call, so the size check
     * right after normally reports done at once.
     */
    private fun addMilkrunShipmentOperationToQueue() {
        val selectedShipments = getSelectedShipment()
        selectedShipments.forEach { milkrunShipment->
            if (!isShipmentProcessed(milkrunShipment)) {
                addShipmentOperationToQueue(milkrunShipment)
            } else {
                Log.d(TAG, "processShipmentMilkrunOperation: IKT-shipment: ${milkrunShipment.shipmentNbr} has been processed...")
            }
        }

        if (processedShipments.size == selectedShipments.size) {
            Log.d(TAG, "processShipmentMilkrunOperation: IKT-milkrun upload process is DONE!!!")
            singleLiveEvent.value = STResource.success(ST.MilkrunOptionEvent.shipmentOperationDone)
        } else {
            Log.d(TAG, "processShipmentMilkrunOperation: IKT-processing shipment #${processedShipments.size + 1} of ${selectedShipments.size}")
        }
    }

    fun onBackButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.MilkrunOptionEvent.onBackButtonClicked)
    }

    /**
     * Only mode "PO" submits anything; any other mode asks for confirmation through an error
     * resource that carries onSubmissionConfirmation.
     */
    fun onContinueButtonClicked() {
        if (!validateMilkrun()) {
            singleLiveEvent.value = STResource.error(
                getTranslation("select_one_shipment"),
                ST.MilkrunOptionEvent.noShipmentSelected
            )
            return
        }

        // Index 0 exists because validation found a grouped entry; the mode of the first shipment
        // applies to all of them.
        val modeConfig = milkrunShipments[0].getConfig(null).mode
        if (modeConfig == "PO") {
            // Connectivity is checked once per press, so a drop in the middle of the online chain
            // does not switch that press to the queue path.
            val isNetworkConnected = STNetworkUtils.isNetworkConnected(STMainApplication.getInstance())

            if (isNetworkConnected) {
                processShipmentMilkrunOperation()
            } else {
                addMilkrunShipmentOperationToQueue()
            }
        } else {
            // The count sums qty over grouped shipments. For example, quantities "3", null and "2"
            // give 5.
            singleLiveEvent.value = STResource.error(String.format(getTranslation("submit_all_at_once"),getMilkrunCount()), ST.MilkrunOptionEvent.onSubmissionConfirmation)
        }
    }

    fun getTitleText(): String {
        return getTranslation("milkrun_shipment")
    }

    override fun getContinueButtonText(): String {
        return getTranslation("continue_text")
    }

    fun getSubtitleText(): String {
        // Status "Created" selects the pickup subtitle, and every other status selects the
        // delivery one; with no shipments loaded yet, the loading text is shown.
        return if (milkrunShipments.size > 0) {
            val isCreated = milkrunShipments[0].shipmentStatus == "Created"
            if (isCreated) {
                getTranslation("millrun_pickup_opt_subtitle")
            } else {
                getTranslation("millrun_delivery_opt_subtitle")
            }
        } else {
            getLoadingText()
        }
    }
}
