/*
 * Collects a shipment, its driver entity, an optional facility, coordinates kept as strings and a
 * date for one event, and renders them to JSON with Gson, leaving out null fields.
 */
package com.fenvitix.single.data.remote.model.payload

import com.google.gson.Gson
import com.fenvitix.single.data.local.entity.dispatch.STDispatchDriverEntity
import com.fenvitix.single.data.model.date.STEventDate
import com.fenvitix.single.data.model.dispatch.STFacility

class STPrePullPayload(
    var shipmentId: String,
    var driver: STDispatchDriverEntity,
    var facility: STFacility?,
    var lat: String?,
    var lng: String?,
    var eventDt: STEventDate,
    var date: String?
) {
    fun toJson(): String = Gson().toJson(this)

}
