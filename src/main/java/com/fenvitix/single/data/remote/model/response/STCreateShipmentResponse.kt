/*
 * Carries the result of creating a shipment, including the created STShipmentEntity when present;
 * every field is nullable.
 */
package com.fenvitix.single.data.remote.model.response

import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity

class STCreateShipmentResponse {
    var status: Int? = 0
    var success: Boolean? = false
    var msg: String? = null
    var shipment: STShipmentEntity? = null
}
