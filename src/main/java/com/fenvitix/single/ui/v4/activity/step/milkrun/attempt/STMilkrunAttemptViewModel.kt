/*
 * Drives the milkrun attempt screen for the shipments held in milkrunShipments, which the caller
 * fills, typically from loadShipmentByIds. From that list it builds two kinds of batch for the
 * operation handler, each wrapped in an STSssInfo: per-shipment update infos, and per-shipment
 * action event payloads that carry the wait interval. updateShipment sends one shipment's update
 * directly through the repository, together with the stored user token. Titles, button labels and
 * button B visibility are read from the first shipment, and button taps are reported to the view
 * as events on singleLiveEvent.
 */
package com.fenvitix.single.ui.v4.activity.step.milkrun.attempt

import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.model.shipment.milkrun.STMilkrunParcelable
import com.fenvitix.single.data.model.sss.STSssInfo
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.model.payload.STShipmentEventPayload
import com.fenvitix.single.data.remote.model.payload.STShipmentUpdateInfo
import com.fenvitix.single.data.remote.model.response.STNetworkDataWrapper
import com.fenvitix.single.data.remote.model.response.STShipmentUpdateResponse
import com.fenvitix.single.data.repository.STShipmentRepository
import com.fenvitix.single.handler.STSssOperationHandler
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STDateUtils
import com.fenvitix.single.utils.STPingUtils
import com.fenvitix.single.utils.STShipmentUtils
import com.fenvitix.single.utils.STUtils
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class STMilkrunAttemptViewModel @Inject constructor(
    private val shipmentRepository: STShipmentRepository,
    val operationHandler: STSssOperationHandler,
) : STBaseViewModel() {

    /**
     * Every payload builder and text getter reads this list, and the first element alone decides
     * the button labels and button B visibility.
     */
    val milkrunShipments = mutableListOf<STShipmentEntity>()
    var singleLiveEvent: STSingleLiveEvent<STResource<ST.MilkrunAttemptEvent>> = STSingleLiveEvent()

    private val shipmentIdQtyMap = HashMap<String, String>()

    var hints: List<String>? = null
    var milkrunParcelable: STMilkrunParcelable? = null
    /**
     * It stays 0 until setWaitInterval is called and is copied into every action event payload
     * when that payload is built.
     */
    private var waitInterval: Int = 0

    fun updateHints() {
        // This reads buttonBVisibility, so it gives a different hint set once the first shipment
        // has a slidable action; call it after milkrunShipments is filled.
        hints = STHintsProvider.provideMilkrunAttemptHints(buttonBVisibility == View.VISIBLE)
    }

    fun loadShipmentByIds(ids: List<String>): LiveData<List<STShipmentEntity>> =
        shipmentRepository.loadShipmentByIds(ids)

    fun provideSssInfoForUpdateShipment(): STSssInfo {
        val returnValue = STSssInfo()
        // It yields one update info per shipment, in list order, and each one gets its own
        // timestamp and location lookup.
        returnValue.shipmentUpdateInfoList = milkrunShipments.map { createUpdateShipmentInfo(it) }.toMutableList()
        returnValue.slideOnly = true
        return returnValue
    }

    fun provideSssInfoForPreEventShipment(): STSssInfo {
        val returnValue = STSssInfo()
        val entityList = mutableListOf<STShipmentEventPayload>()
        milkrunShipments.forEach { shipment ->
            val entity = getShipmentEventPayload(shipment)
            entityList.add(entity)
        }
        // Unlike the update batch, this batch carries action event payloads and sets isAction.
        returnValue.actionEventEntities = entityList
        returnValue.slideOnly = true
        returnValue.isAction = true
        return returnValue
    }

    fun updateShipment(shipmentInfo: STShipmentEntity): LiveData<STResource<STNetworkDataWrapper<STShipmentUpdateResponse>>> {
        // The update info is serialized to JSON with Gson, and that string is sent as the request
        // body along with the token.
        val entity = Gson().toJson(createUpdateShipmentInfo(shipmentInfo))
        Log.d(TAG, "updateShipment: IKT-update-shipment-info: $entity")
        return shipmentRepository.updateShipment(
            STUserPreference.getToken(STMainApplication.getInstance()),
            entity
        )
    }

    private fun createUpdateShipmentInfo(sInfo: STShipmentEntity): STShipmentUpdateInfo {
        val returnValue = STShipmentUpdateInfo()

        // The name is always sent empty.
        returnValue.name = ""

        // Set the Qty number of the shipment.
        returnValue.qty = sInfo.qty

        // The equipment number is always sent empty.
        returnValue.equipmentNbr = ""

        // A picked up shipment is next delivered, anything else is picked up.
        returnValue.eventDesc = if (sInfo.shipmentStatus == "Picked Up") "Delivered" else "Picked Up"

        // Set the Shipment id of the shipment.
        returnValue.shipmentId = sInfo.getId()

        // Set the date of the event.
        val eventDate = Date()
        // The readable date is the payload date format followed by the current UTC offset string.
        returnValue.date = STDateUtils.getPayloadDateFormat().format(eventDate) +
                STUtils.getCurrentUtcOffsetString()

        // Set the ISO Date String of the event.
        returnValue.eventDt = STDateUtils.getEventDateWithDate(eventDate)

        // Set the latitude and longitude of the last known location.
        val lastLocation = STPingUtils.getLastLocation()
        // Without a known location, the update sends the literal string "NAN" for both
        // coordinates.
        if (lastLocation != null) {
            returnValue.lat = lastLocation.latitude.toString()
            returnValue.lon = lastLocation.longitude.toString()
        } else {
            returnValue.lat = "NAN"
            returnValue.lon = "NAN"
        }

        // Document operation
        returnValue.document = 0

        // Seal operation
        returnValue.seal = 0

        // Cargo operation
        returnValue.cargo = 0

        // Other operation
        returnValue.other = 0

        // The geofence check here passes null for the stop, whereas the event payload passes the
        // shipment's current stop.
        returnValue.isInsideGeofence = STShipmentUtils.isInsideGeoFenceRadius(lastLocation,sInfo,null)

        return returnValue
    }

    private fun getShipmentEventPayload(shipment: STShipmentEntity): STShipmentEventPayload {
        Log.d(TAG, "getStShipmentEventPayload: IKT-creating action event payload...")

        val returnValue = STShipmentEventPayload()

        // One Date instance feeds both date and eventDt, so the two fields describe the same
        // instant.
        val eventDate = Date()
        // Set the number of QTY to null.
        returnValue.qty = null
        // Set shipment id
        returnValue.shipmentId = shipment.id
        // Set the tag (label) of the event.
        returnValue.tag = getTranslation(shipment.getSlidableAction().labelCd)
        // Set the user friendly date of the event.
        returnValue.date = STDateUtils.getPayloadDateFormat().format(eventDate) +
                STUtils.getCurrentUtcOffsetString()
        // Set the ISO Date String of the event date.
        returnValue.eventDt = STDateUtils.getEventDateWithDate(eventDate)
        // Set the name of the event to the slidable action.
        returnValue.name = shipment.getSlidableAction().action
        // Set the action of the event.
        returnValue.eventDesc = shipment.getSlidableAction().action
        // Set the display name of the shipment.
        returnValue.shipmentNbr = shipment.shipmentNbr
        // Set the wait interval.
        returnValue.waitInterval = waitInterval
        // Set the latitude and longitude of the last known location.
        val lastLocation = STPingUtils.getLastLocation()
        // Without a location, lat and lon keep the payload's defaults rather than being set to
        // "NAN".
        if (lastLocation != null) {
            returnValue.lat = lastLocation.latitude.toString()
            returnValue.lon = lastLocation.longitude.toString()
        }

        // Only the action type codes "PP" and "PD" set a flag, and any other code leaves both
        // flags at their defaults.
        when(shipment.actionType) {
            "PP" -> returnValue.pp = 1
            "PD" -> returnValue.pd = 1
        }

        // The last location is fetched again here instead of reusing lastLocation.
        returnValue.isInsideGeofence = STShipmentUtils.isInsideGeoFenceRadius(STPingUtils.getLastLocation(),shipment,shipment.currentStop)

        return returnValue
    }

    /**
     * Copies an update's name, event time and qty into the local entity, stamps it as updated, and
     * posts updateSentSuccessfully once the repository's callback runs.
     */
    private fun updateShipmentLocal(shipmentUpdateInfo: STShipmentUpdateInfo, sInfo: STShipmentEntity) {
        val df = STDateUtils.getPayloadDateFormat()
        // Only "Picked Up" fills the pickup fields, and any other description, including null,
        // fills the delivery fields.
        if (shipmentUpdateInfo.eventDesc != null && shipmentUpdateInfo.eventDesc == "Picked Up") {
            sInfo.pickup.loaderName = shipmentUpdateInfo.name
            sInfo.pickup.actualPickupDt = shipmentUpdateInfo.eventDt
            sInfo.pickup.actualPickupQty = shipmentUpdateInfo.qty
        } else {
            sInfo.delivery.podName = shipmentUpdateInfo.name
            sInfo.delivery.actualDeliveryDt = shipmentUpdateInfo.eventDt
            sInfo.delivery.actualDeliveryQty = shipmentUpdateInfo.qty
        }
        sInfo.updated = df.format(Date())
        shipmentRepository.updateShipmentLocal(sInfo) {
            Log.d(TAG, "onUpdateDone: IKT-shipment updated!")
            singleLiveEvent.value = STResource.success(ST.MilkrunAttemptEvent.updateSentSuccessfully)
        }
    }

    fun onBackButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.MilkrunAttemptEvent.onBackButtonClicked)
    }

    /**
     * Builds "id:qty" pairs joined by "|" in milkrunShipments order and skips shipments that have
     * no map entry. For shipments a, b and c with a→2 and c→5 it returns "a:2|c:5", and with no
     * entries it returns an empty string.
     */
    fun stringifyShipmentIdQtyMap(): String {
        val returnValue = StringBuilder()
        for (entity in milkrunShipments.indices) {
            val shipmentEntity = milkrunShipments[entity]
            if (shipmentIdQtyMap.containsKey(shipmentEntity.id)) {
                // The separator goes in only when something has already been written, so the
                // result never starts with "|".
                if (returnValue.isNotEmpty()) returnValue.append("|")
                returnValue.append(shipmentEntity.id).append(":")
                returnValue.append(shipmentIdQtyMap[shipmentEntity.id])
            }
        }
        return returnValue.toString()
    }

    val titleText: String? get() {
        // The parcelable's load name comes first, then a title derived from the first shipment,
        // then the "milkrun" translation as a fallback.
        return if (milkrunParcelable != null) {
            milkrunParcelable!!.loadName
        } else if (milkrunShipments.isNotEmpty()) {
            STShipmentUtils.milkrunTitleFor(milkrunShipments[0])
        } else {
            getTranslation("milkrun")
        }
    }

    val nextButtonText: String
        get() {
            return getTranslation("next_btn_text")
        }

    val questionAButtonText: String
        get() {
            if (milkrunShipments.isNotEmpty()) {
                val shipment = milkrunShipments[0]

                // The label depends on the first shipment: its slidable action label comes first,
                // then a stop-based label, then a label chosen by status.
                if (shipment.hasSlidableAction() && shipment.slidableAction != null) {
                    return STLabelProvider.getInstance().getStringValue(shipment.slidableAction?.labelCd)
                }else if (shipment.currentStop != null){
                    val stop = shipment.currentStop
                    val stopsStop = getTranslation("stop_off")
                    // A stop action of exactly "Pickup" gives the uppercased stop-off plus pickup
                    // label, and any other action, including null, gives the delivery one.
                    return if (stop?.action != null && stop.action == "Pickup") {
                        String.format(
                            "%s %s",
                            stopsStop,
                            STLabelProvider.getInstance().getStringValue("pickup")
                        )
                            .uppercase(Locale.getDefault())
                    } else {
                        String.format(
                            "%s %s",
                            stopsStop,
                            STLabelProvider.getInstance().getStringValue("delivery")
                        )
                            .uppercase(Locale.getDefault())
                    }
                } else {
                    // The status "Created" maps to pickup and every other status maps to delivery.
                    return if (shipment.shipmentStatus == "Created") {
                        STLabelProvider.getInstance().getStringValue("pickup")
                    } else {
                        STLabelProvider.getInstance().getStringValue("delivery")
                    }
                }
            }
            // This is reached only when milkrunShipments is empty.
            return getTranslation("...")
        }

    val buttonBVisibility: Int
        get() = if (milkrunShipments.isNotEmpty() && milkrunShipments[0].hasSlidableAction()) {
            View.GONE
        } else {
            View.VISIBLE
        }

    val questionBButtonText: String
        get() {
            return getTranslation("attempt")
        }

    val subtitleText: String
        get() {
            // The translated subtitle is used as a format pattern, with the shipment count as its
            // single argument.
            return String.format(
                getTranslation("milkrun_attempt_subtitle"),
                milkrunShipments.size
            )
        }

    fun onHelpButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.MilkrunAttemptEvent.onHelpButtonClicked)
    }

    fun onQuestionAButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.MilkrunAttemptEvent.onQuestionAClicked)
    }

    fun onQuestionBButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.MilkrunAttemptEvent.onQuestionBClicked)
    }

    /**
     * The value is read when each event payload is built, so set it before calling
     * provideSssInfoForPreEventShipment.
     */
    fun setWaitInterval(waitInterval: Int) {
        this.waitInterval = waitInterval
    }

    companion object {
        private const val TAG = "STMilkrunAttemptViewMod"
    }
}
