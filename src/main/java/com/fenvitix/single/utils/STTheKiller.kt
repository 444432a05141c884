/*
 * Selects picked-up shipments whose delivery time falls inside the consignee-call window of their
 * current stop and whose consignee has not yet been called. It also derives the ids of those
 * shipments, sorts shipments by time to deliver and tells whether a role uses inner and outer line
 * item quantities.
 */
package com.fenvitix.single.utils

import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.model.shipment.gf.STShipmentEventLogDesc

import kotlin.jvm.JvmStatic

object STTheKiller {
    /**
     * A shipment is kept only if it has a delivery, its status is exactly "Picked Up", calling the
     * consignee is enabled, timeToDeliver lies strictly inside the window and no consigneeCalled
     * event is logged.
     */
    @JvmStatic fun provideShipmentForCallingConsignee(shipments: List<STShipmentEntity>): List<STShipmentEntity> {
        return shipments.filter { shipment ->
            shipment.delivery?.let { delivery ->
                val timeToDeliver = delivery.timeToDeliver()

                // A null config leaves callConsignee null, so enabled reads as false and the
                // shipment is dropped.
                shipment.getConfig(shipment.currentStop).let { config ->

                    val callConsignee = config?.callConsignee
                    val start = callConsignee?.start ?: 2
                    val end = (callConsignee?.end ?: 0).let {
                        // The end value is negated so that the window reaches past zero.
                        if (it == 0) it else -it
                    }

                    // With the defaults (start 2, end 0), the window is below 7,200,000 and above
                    // 0. With end 1, the lower bound becomes -3,600,000.
                    val startMs = (start * 60 * 60 * 1000)
                    val endMs = (end * 60 * 60 * 1000)

                    val consigneeCalledLogs = shipment.eventLogs
                        ?.filter { logs -> logs.eventDesc == STShipmentEventLogDesc.consigneeCalled.displayName }
                    val notCalledYet = consigneeCalledLogs.isNullOrEmpty()

                    return@filter (shipment.shipmentStatus == "Picked Up")
                           && (callConsignee?.enabled.let { it ?: false })
                            && (timeToDeliver < startMs) && (timeToDeliver > endMs)
                            && notCalledYet

                } ?: false

            } ?: false
        }
    }

    @JvmStatic fun provideShipmentIds(shipments: List<STShipmentEntity>): List<String> {
        // Shipments with a null or empty id are left out.
        return provideShipmentForCallingConsignee(shipments).map { it.id ?: "" }.filter { it.isNotEmpty() }
    }

    fun shortShipments(shipments: List<STShipmentEntity>): List<STShipmentEntity> {
        // Sorted ascending, so the smallest time to deliver comes first.
        return shipments.sortedBy {
            it.delivery.timeToDeliver()
        }
    }

    /**
     * Only these four exact role strings return true.
     */
    @JvmStatic fun shouldUseLineItemInnerOuterQty(role: String): Boolean {
        return listOf(
            "loader",
            "whreceiver",
            "whloader",
            "receiver"
        ).contains(role)
    }

}
