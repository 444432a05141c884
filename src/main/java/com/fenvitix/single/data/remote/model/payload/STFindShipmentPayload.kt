/*
 * Wraps a role and reference for a shipment lookup, sent as JSON with an event date.
 */
package com.fenvitix.single.data.remote.model.payload

import com.google.gson.Gson
import com.fenvitix.single.data.model.date.STEventDate
import com.fenvitix.single.utils.STDateUtils

data class STFindShipmentPayload(
    val role: String,
    val reference: String
) {
    /**
     * Declared outside the constructor, so it is set at creation and left out of equals and copy,
     * but Gson still writes it.
     */
    var eventDt: STEventDate = STDateUtils.getEventDate()

    fun toJson() = Gson().toJson(this)
}
