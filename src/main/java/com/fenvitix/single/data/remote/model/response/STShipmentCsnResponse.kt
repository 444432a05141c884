/*
 * Holds a shipment response: status defaults to 0, success to false, and msg and the shp list to
 * null.
 */
package com.fenvitix.single.data.remote.model.response

import com.fenvitix.single.data.model.shipment.csn.STShipmentCsnInfo

class STShipmentCsnResponse {
    var status: Int? = 0
    var success: Boolean? = false
    var msg: String? = null
    var shp: List<STShipmentCsnInfo>? = null
}
