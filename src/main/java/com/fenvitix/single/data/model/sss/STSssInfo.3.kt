package com.fenvitix.single.data.model.sss

import android.os.Parcelable
import com.google.gson.Gson
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.model.shipment.milkrun.STShipmentMilkrunInfo
import com.fenvitix.single.data.remote.model.payload.STShipmentEventPayload
import com.fenvitix.single.data.remote.model.payload.STShipmentUpdateInfo
import com.fenvitix.single.data.repository.STShipmentTrackingRepository
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.utils.STDateUtils
import com.fenvitix.single.utils.STPingUtils
import com.fenvitix.single.utils.STShipmentUtils
import com.fenvitix.single.utils.STUtils
import kotlinx.parcelize.Parcelize

@Parcelize
data class STSssInfo(
    private var trackingRepository: STShipmentTrackingRepository? = null,
    private var shipmentInfo: STShipmentEntity? = null,
    private var milkrunInfo: STShipmentMilkrunInfo? = null,

    private var updateShipmentInfo: STShipmentUpdateInfo? = null,
    private var eventPayload: STShipmentEventPayload? = null,
    // Flag indicating whether payload includes only slide updates
    private var slideOnly: Boolean = false,

    private var actionEventEntities: List<STShipmentEventPayload>? = null,
    private var shipmentUpdateInfoList: List<STShipmentUpdateInfo>? = null
) : Parcelable {

    fun toActionEventJsonArray(): String {
        val builder = StringBuilder("{\"eventDt\":").apply {
            append(STDateUtils.getEventDate().toJson())
            append(", \"appInfo\":").append(Gson().toJson(STUtils.getAppInfo()))
            append(", \"updates\":[")
            val events = actionEventEntities
            if (!events.isNullOrEmpty()) {
                for (idx in events.indices) {
                    // Each event is written into eventPayload before getEventActionPayload() is
                    // called, so after the loop eventPayload holds the last event.
                    eventPayload = events[idx]
                    append(getEventActionPayload())
                    // Commas go only between entries: three events give "a,b,c" with no trailing
                    // comma.
                    if (idx != events.lastIndex) append(",")
                }
            } else {
                // With a null or empty list, exactly one entry is built from the current
                // eventPayload, so "updates" is never empty.
                append(getEventActionPayload())
            }
            append("]}")
        }
        return builder.toString()
    }

    fun toJsonArray(): String {
        val builder = StringBuilder("{").apply {
            append("\"eventDt\":")
            append(STDateUtils.getEventDate().toJson())
            append(", \"appInfo\":").append(Gson().toJson(STUtils.getAppInfo()))
            append(", \"updates\":[")
            if (slideOnly) {
                val list = shipmentUpdateInfoList
                if (!list.isNullOrEmpty()) {
                    // The first update becomes updateShipmentInfo, though every item is serialized
                    // from the list.
                    updateShipmentInfo = list[0]
                    for (idx in list.indices) {
                        append(list[idx].toJson())
                        if (idx != list.lastIndex) append(",")
                    }
                } else {
                    // An empty or null list requires updateShipmentInfo to be non-null, or this
                    // throws.
                    append(updateShipmentInfo!!.toJson())
                }
            } else {
                val milkrunList = milkrunInfo?.shipments
                if (!milkrunList.isNullOrEmpty()) {
                    for (i in milkrunList.indices) {
                        val entity = milkrunList[i]
                        // The shared fields are overwritten per shipment before toJson(), so
                        // afterwards they hold the last shipment's values. A null shipment element
                        // throws here.
                        shipmentInfo = entity
                        val stop = entity!!.currentStop
                        updateShipmentInfo?.apply {
                            shipmentId = shipmentInfo!!.id
                            qty = shipmentInfo!!.qty
                            stop?.let {
                                stopType = it.stopType
                                stopId = it.stopId ?: it._id
                                action = it.action
                                eventDesc = it.action
                                // An empty stop name keeps the previous stopName, which may carry
                                // over from an earlier shipment.
                                if (!it.name.isNullOrEmpty()) stopName = it.name
                                stopMovement = it.movement
                            }
                        }
                        append(toJson())
                        if (i != milkrunList.lastIndex) append(",")
                    }
                    // The leading ", " keeps the item update event inside the "updates" array,
                    // after the last entry.
                    appendItemUpdateEventIfApplicable(this)
                } else {
                    append(toJson())
                    appendItemUpdateEventIfApplicable(this)
                }
            }
            append("]") // close updates array
            // append ledger if required roles
            if (STUserPreference.isLoader() || STUserPreference.isWhLoader() || STUserPreference.isWhReceiver()) {
                // The ledger is a sibling of "updates", so it is appended after the array is
                // closed.
                val step = provideChangeLogStepInfo()
                append(", ")
                append("\"ledger\":")
                append(step.toJson())
            }
            append("}")
        }
        return builder.toString()
    }

    // Adds the item update event when loader/warehouse roles changed materials
    private fun appendItemUpdateEventIfApplicable(builder: StringBuilder) {
        if (STUserPreference.isLoader() || STUserPreference.isWhLoader() || STUserPreference.isWhReceiver()) {
            val step = provideChangeLogStepInfo()
            if (step.hasAddedOrRemovedMaterial()) {
                val event = provideItemUpdateEvent(step)
                builder.append(", ")
                builder.append(event)
            }
        }
    }

    private fun shouldIncludeLocationInfo(): Boolean {
        // A null shipmentInfo gives false unless auto-tracking is on.
        return STPingUtils.autoTracking() || shipmentInfo?.let {
            STShipmentUtils.beingTracked(
                it,
                trackingRepository
            )
        } == true
    }
}
