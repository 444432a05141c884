/*
 * Holds the result of a shipment update request, returning status, message, event ids and
 * change-log ids; every parameter has a default, so Kotlin also generates a no-argument
 * constructor.
 */
package com.fenvitix.single.data.remote.model.response

import com.google.gson.Gson
import com.fenvitix.single.data.model.v4.milkrun.STShipmentUpdateEventInfo

data class STShipmentUpdateResponse(var status: Int? = 0,
                                    var success: Boolean? = false,
                                    var msg: String? = null,
                                    var eventId: String? = null,
                                    var eventIds: List<STShipmentUpdateEventInfo>? = null,
                                    var changeLogIds: List<STChangeLogUpdateId>? = null) {
    /**
     * Serializes with a new Gson instance, so log output shows the nested lists in full; Gson
     * omits null fields by default.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }
}
