/*
 * Shipment list response with success flag, status and message, each nullable.
 */
package com.fenvitix.single.data.remote.model.response

import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity

class STReceiverShipmentResponse {
    var success: Boolean? = false
    var status: Int? = 0
    var msg: String? = null
    /**
     * Null when the server sends no shipments, not an empty list.
     */
    var load: List<STShipmentEntity>? = null
}
