/*
 * Holds a shipment id, secret key and requestor id, serialized to JSON with Gson and carrying no
 * event date.
 */
package com.fenvitix.single.data.remote.model.payload

import com.google.gson.Gson

data class STShareMagicLinkPayload(var shipmentId: String, var secretKey: String, var requestorId: String) {
    fun toJason(): String {
        return Gson().toJson(this)
    }

}
