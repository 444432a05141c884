/*
 * Serializes a pin type, code and shipment to JSON; shipmentIds is left out while null.
 */
package com.fenvitix.single.data.remote.model.payload

import com.google.gson.Gson

class STPinValidationPayload(
    var pinType: String,
    var code: String,
    var shipmentId: String
) {
    var shipmentIds: ArrayList<String>? = null

    fun toJson(): String = Gson().toJson(this)
}
