/*
 * Bundles cargo references with a shipment id and key for a shipment update, serialized as JSON.
 */
package com.fenvitix.single.data.remote.model.payload

import com.google.gson.Gson
import com.fenvitix.single.data.model.v4.checklist.data.to.STChecklistTOReference

data class STChecklistShipmentUpdatePayload(
    var references: List<STChecklistTOReference>,
    var shipmentId: String,
    var secretKey: String,
    var mode: String = "cargo_references"
) {
    /**
     * Builds a new Gson on each call, so mode is written as cargo_references unless changed.
     */
    fun toJson() = Gson().toJson(this)
}
