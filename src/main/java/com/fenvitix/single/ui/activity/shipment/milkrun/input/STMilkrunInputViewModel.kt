/*
 * Runs a milkrun batch: it holds shipments with editable quantities, checks them on continue, and
 * then sends a status update for each grouped shipment. When online, updates go out one at a time.
 * uploadShipmentOperation watches the repository response, and each success marks the shipment
 * processed and calls processShipmentMilkrunOperation again for the next one. When offline, all
 * grouped shipments are queued through queueHandler in one pass and written locally.
 * processedShipments is the shared progress record; once its size equals the grouped count,
 * singleLiveEvent emits shipmentOperationDone.
 */
package com.fenvitix.single.ui.activity.shipment.milkrun.input

import android.location.Location
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.google.gson.Gson
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.data.remote.STResource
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

class STMilkrunInputViewModel @Inject constructor(
		private val shipmentRepository: STShipmentRepository,
		private val queueHandler: STQueueHandler
) : STBaseViewModel() {

	/**
	 * Read when a payload is built; if null, lat and lon are sent as "NAN" and the geofence check
	 * gets a null location.
	 */
	var currentLocation: Location? = null
	/**
	 * Membership is tested with `in`, so it relies on STShipmentEntity equality. This class only
	 * ever adds to it, so calling continue again skips shipments that already finished.
	 */
	internal val processedShipments = mutableListOf<STShipmentEntity>()

	val singleLiveEvent: STSingleLiveEvent<STResource<ST.MilkrunInputEvent>> = STSingleLiveEvent()
	/**
	 * Each upload adds its own source, so one source stays attached per shipment sent.
	 */
	val resultUpdateLiveData: MediatorLiveData<STResource<STShipmentEntity>?> = MediatorLiveData()

	/**
	 * onQtyChanged indexes into this list by position, so positions must match the list the screen
	 * shows.
	 */
	val milkrunShipments: MutableList<STShipmentEntity> = mutableListOf()

	/**
	 * Creation time in milliseconds, fixed for the view model's life, so every queued entry from
	 * this instance shares one operation id.
	 */
	private val operationId = Date().time.toString()

	/**
	 * Maps shipment id to the last quantity text typed in onQtyChanged; a later edit overwrites
	 * the earlier one.
	 */
	private val shipmentIdQtyMap = HashMap<String, String>()

	fun loadShipmentByIds(ids: MutableList<String>?): LiveData<List<STShipmentEntity>> = shipmentRepository.loadShipmentByIds(ids)

	fun updateShipment(shipmentInfo: STShipmentEntity): LiveData<STResource<STNetworkDataWrapper<STShipmentUpdateResponse>>> {
		val shipmentUpdateInfo = createUpdateShipmentInfo(shipmentInfo)

		// The repository receives this JSON string, not the payload object.
		var shpInfoByJson = Gson().toJson(shipmentUpdateInfo)
		Log.d(TAG, "updateShipment: IKT-update-shipment-info: $shpInfoByJson")

		return shipmentRepository.updateShipment(
				STUserPreference.getToken(STMainApplication.getInstance()),
				shpInfoByJson
		)
	}

	/**
	 * Builds a new list each call, keeping only shipments flagged isMilkrunGrouped, in list order.
	 */
	fun getSelectedShipment(): List<STShipmentEntity> {
		val groupedShipments = mutableListOf<STShipmentEntity>()
		for (shp in milkrunShipments) {
			if (shp.isMilkrunGrouped){
				groupedShipments.add(shp)
			}
		}

		return groupedShipments
	}

	private fun getMilkrunCount():Int{
		var accumulateQty = 0

		for (sInfo in milkrunShipments) {
			val shpQty = if(sInfo.qty != null) sInfo.qty else "0"
			accumulateQty += Integer.parseInt(shpQty)
		}

		return accumulateQty
	}

	/**
	 * Only grouped shipments are checked, and a null qty counts as 0 and passes. Example: grouped
	 * qtys "3", null, "-1" give true, true, false, then break, so the result is false. Non-numeric
	 * text throws, is caught and returns false. With no grouped shipments the result is true.
	 */
	private fun validateMilkrun(): Boolean {
		try {
			var isValidated = true

			for (sInfo in milkrunShipments) {
				if (!sInfo.isMilkrunGrouped) continue
				val shpQty = if(sInfo.qty != null) sInfo.qty else "0"

				isValidated = Integer.parseInt(shpQty) >= 0

				if(!isValidated) break
			}

			return isValidated
		} catch (e: Exception) {
			Log.e(TAG, "validateMilkrun: error casting qty", e)
		}

		return false
	}

	private fun isShipmentProcessed(sInfo: STShipmentEntity): Boolean {
		return  sInfo in processedShipments
	}

	/**
	 * Starts the upload of the first unprocessed grouped shipment and stops there; later ones are
	 * started from the success branch of uploadShipmentOperation. Example: with 3 grouped and 1
	 * processed, the second is uploaded. With no grouped shipments, 0 equals 0 and the done event
	 * fires at once.
	 */
	internal fun processShipmentMilkrunOperation(){
		val selectedShipments = getSelectedShipment()
		for (sInfo in selectedShipments) {
			if (!isShipmentProcessed(sInfo)) {
				uploadShipmentOperation(sInfo)

				break
			} else {
				Log.d(TAG, "processShipmentMilkrunOperation: " +
						"IKT-shipment: ${sInfo.shipmentNbr} has been processed..."
				)
			}
		}

		if (processedShipments.size != selectedShipments.size) {
			Log.d(TAG, "processShipmentMilkrunOperation: IKT-processing shipment #${processedShipments.size + 1} of ${milkrunShipments.size}")
		} else {
			Log.d(TAG, "processShipmentMilkrunOperation: IKT-milkrun upload process is DONE!!!")
			singleLiveEvent.value = STResource.success(ST.MilkrunInputEvent.shipmentOperationDone)
		}
	}

	internal fun updateDeliveryCount(sInfo: STShipmentEntity){
		val reviewHandler = STReviewHandler(STMainApplication.getInstance())
		reviewHandler.updateDeliveryCount(sInfo)
	}

	private fun uploadShipmentOperation(sInfo: STShipmentEntity){
		val result = updateShipment(sInfo)

		// In the SUCCESS branch the shipment is added to processedShipments before recursing;
		// otherwise the same shipment would be picked again. ERROR only reports, so the chain
		// stops at that shipment, and a later call retries it.
		resultUpdateLiveData.addSource(result) { response ->
			Log.d(TAG, "uploadShipmentOperation: IKT-is this executed??")
			when (response.status) {
				STNetworkRequestStatus.LOADING -> {
					Log.d(TAG, "uploadShipmentOperation: IKT-transforming loading status for shipment: ${sInfo.shipmentNbr}")
					resultUpdateLiveData.value = STResource.loading(sInfo)
				}
				STNetworkRequestStatus.SUCCESS -> {
					Log.d(TAG, "uploadShipmentOperation: IKT-transforming success status for shipment: ${sInfo.shipmentNbr}")
					updateDeliveryCount(sInfo)
					resultUpdateLiveData.value = STResource.success(sInfo)
					processedShipments.add(sInfo)
					processShipmentMilkrunOperation()
				}
				STNetworkRequestStatus.ERROR -> {
					Log.d(TAG, "uploadShipmentOperation: IKT-transforming error status for shipment: ${sInfo.shipmentNbr}")
					resultUpdateLiveData.value = STResource.error(response.message, sInfo)
				}
			    else -> {}
			}
		}
	}

	/**
	 * The event flips on the current status: "Picked Up" becomes "Delivered", and any other status
	 * is sent as "Picked Up".
	 */
	private fun createUpdateShipmentInfo(sInfo: STShipmentEntity): STShipmentUpdateInfo {
		val shipmentUpdateInfo = STShipmentUpdateInfo()
		shipmentUpdateInfo.name = ""
		shipmentUpdateInfo.qty = sInfo.qty
		shipmentUpdateInfo.equipmentNbr = ""

		// A picked-up shipment moves on to delivery, anything else to pickup
		shipmentUpdateInfo.eventDesc =
				if (sInfo.shipmentStatus == "Picked Up") {
					"Delivered"
				} else {
					"Picked Up"
				}

		shipmentUpdateInfo.shipmentId = sInfo.id

		// One Date feeds both date and eventDt so the two timestamps agree.
		val date = Date()
		shipmentUpdateInfo.date = STDateUtils.getPayloadDateFormat().format(date) + STUtils.getCurrentUtcOffsetString()
		shipmentUpdateInfo.eventDt = STDateUtils.getEventDateWithDate(date)

		if (currentLocation != null) {
			shipmentUpdateInfo.lat = currentLocation!!.latitude.toString()
			shipmentUpdateInfo.lon = currentLocation!!.longitude.toString()
		} else {
			shipmentUpdateInfo.lat = "NAN"
			shipmentUpdateInfo.lon = "NAN"
		}

		shipmentUpdateInfo.document = 0
		shipmentUpdateInfo.seal = 0
		shipmentUpdateInfo.cargo = 0
		shipmentUpdateInfo.other = 0
		shipmentUpdateInfo.isInsideGeofence = STShipmentUtils.isInsideGeoFenceRadius(currentLocation, sInfo, null)

		return shipmentUpdateInfo
	}

	/**
	 * Chooses pickup or delivery fields from eventDesc, mirroring createUpdateShipmentInfo.
	 * updateSentSuccessfully is emitted once per shipment, after its local write completes.
	 */
	private fun updateShipmentLocal(shipmentUpdateInfo: STShipmentUpdateInfo, sInfo: STShipmentEntity) {
		val payloadDateFormat = STDateUtils.getPayloadDateFormat()
		if (shipmentUpdateInfo.eventDesc == "Picked Up") {
			sInfo.pickup.loaderName = shipmentUpdateInfo.name
			sInfo.pickup.actualPickupDt = shipmentUpdateInfo.eventDt
			sInfo.pickup.actualPickupQty = shipmentUpdateInfo.qty
		} else {
			sInfo.delivery.podName = shipmentUpdateInfo.name
			sInfo.delivery.actualDeliveryDt = shipmentUpdateInfo.eventDt
			sInfo.delivery.actualDeliveryQty = shipmentUpdateInfo.qty
		}

		sInfo.updated = payloadDateFormat.format(Date())
		shipmentRepository.updateShipmentLocal(sInfo) {
			Log.d(TAG, "onUpdateDone: IKT-shipment updated!")

			singleLiveEvent.value = STResource.success(ST.MilkrunInputEvent.updateSentSuccessfully)
		}
	}

	/**
	 * Builds the payload, tags it with shipmentNbr and queues it under operationId. It then writes
	 * the local record and marks the shipment processed, so addMilkrunShipmentOperationToQueue's
	 * count check sees it straight away.
	 */
	private fun addShipmentOperationToQueue(sInfo: STShipmentEntity) {
		val shipmentUpdateInfo = createUpdateShipmentInfo(sInfo)
		shipmentUpdateInfo.shipmentNbr = sInfo.shipmentNbr
		queueHandler.addToStQueue(STMainApplication.getInstance(), shipmentUpdateInfo.toQueueInfo(operationId))

		updateShipmentLocal(shipmentUpdateInfo, sInfo)

		processedShipments.add(sInfo)
	}

	/**
	 * Offline path: every unprocessed grouped shipment is queued in one loop and marked processed
	 * immediately, so the done event fires right after.
	 */
	private fun addMilkrunShipmentOperationToQueue() {
		val selectedShipments = getSelectedShipment()
		for (sInfo in selectedShipments) {
			if (!isShipmentProcessed(sInfo)) {
				addShipmentOperationToQueue(sInfo)
			} else {
				Log.d(
						TAG, "processShipmentMilkrunOperation: " +
						"IKT-shipment: ${sInfo.shipmentNbr} has been processed..."
				)
			}
		}

		if (processedShipments.size != selectedShipments.size) {
			Log.d(TAG, "processShipmentMilkrunOperation: IKT-processing shipment #${processedShipments.size + 1} of ${milkrunShipments.size}")
		} else {
			Log.d(TAG, "processShipmentMilkrunOperation: IKT-milkrun upload process is DONE!!!")
			singleLiveEvent.value = STResource.success(ST.MilkrunInputEvent.shipmentOperationDone)
		}
	}

	fun onBackButtonClicked(){
		singleLiveEvent.value = STResource.success(ST.MilkrunInputEvent.onBackButtonClicked)
	}

	/**
	 * Every shipment, grouped or not, is saved locally before validation, so typed quantities
	 * persist even when validation fails.
	 */
	fun onContinueButtonClicked(){
		for (sInfo in milkrunShipments) {
			Log.d(TAG, "onContinueButtonClicked: IKT-shp nbr, qty: ${sInfo.shipmentNbr}, ${sInfo.qty}")
			shipmentRepository.updateShipmentLocal(sInfo){
				Log.d(TAG, "onUpdateDone: IKT-shipment updated!")
			}
		}

		if (!validateMilkrun()) {
			singleLiveEvent.value = STResource.error(
					getTranslation("qty_must_gt_zero"),
					ST.MilkrunInputEvent.noShipmentSelected)
			return
		}

		// Mode comes from the first shipment's config, so this needs at least one shipment in
		// milkrunShipments. Only "PO" submits here; other modes ask the screen for confirmation.
		if(milkrunShipments[0].getConfig(null).mode == "PO"){
			if (STNetworkUtils.isNetworkConnected(STMainApplication.getInstance())) {
				processShipmentMilkrunOperation()
			} else {
				addMilkrunShipmentOperationToQueue()
			}
		} else {
			singleLiveEvent.value = STResource.success(ST.MilkrunInputEvent.onSubmissionConfirmation)
		}
	}

	/**
	 * Walks milkrunShipments in order and includes only ids that were edited. Example: ids A, B, C
	 * with edits A→"5" and C→"2" give "A:5|C:2". With no edits the result is an empty builder's
	 * text.
	 */
	fun stringifyShipmentIdQtyMap(): String {
		var stringifiedShipmentIdQtyMap = StringBuilder()

		for (sInfo in milkrunShipments) {
			if (sInfo.id in shipmentIdQtyMap) {
				if (stringifiedShipmentIdQtyMap.isNotEmpty()) {
					stringifiedShipmentIdQtyMap.append("|")
				}

				stringifiedShipmentIdQtyMap.append("${sInfo.id}:${shipmentIdQtyMap[sInfo.id]}")
			}
		}

		return stringifiedShipmentIdQtyMap.toString()
	}

	/**
	 * Null or empty input is ignored, so clearing a field keeps the previous quantity. Otherwise
	 * both the id map and the entity are updated, and position must be a valid index into
	 * milkrunShipments.
	 */
	fun onQtyChanged(position: Int, qty: String?) {
		if(qty == null || qty == "") return

		val sInfo = milkrunShipments[position]

		Log.d(TAG, "onQtyChanged: IKT-updating shipment nbr ${sInfo.shipmentNbr} " +
				"quantity from ${sInfo.qty} to $qty")
		shipmentIdQtyMap[sInfo.id] = qty
		milkrunShipments[position].qty = qty
	}

	override fun getContinueButtonText(): String {
		return getTranslation("continue_text")
	}

	fun getTitleText(): String {
		return getTranslation("milkrun_shipment")
	}

	fun getSubtitleText(): String {
		return getTranslation("enter_qty_for_each_shipment")
	}

	companion object{
		const val TAG = "STMilkrunInpViewModel"
	}
}
