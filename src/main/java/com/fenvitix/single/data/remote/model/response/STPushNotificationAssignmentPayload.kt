/*
 * Carries an assignment push notification's title, message, shipments and event date, all nullable
 * with no defaults, so each must be passed explicitly.
 */
package com.fenvitix.single.data.remote.model.response

import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.model.date.STEventDate

data class STPushNotificationAssignmentPayload(

    var title: String?,
    var message: String?,
    val shipments: List<STShipmentEntity>?,
    val eventDt: STEventDate?

) {
}
