/*
 * Holds one checklist event for a shipment and turns it into JSON through Gson. Only the event
 * date, status, shipmentId and secretKey must be given; every other field defaults to null.
 */
package com.fenvitix.single.data.remote.model.payload

import com.google.gson.Gson
import com.fenvitix.single.data.model.date.STEventDate

/**
 * Every property is a var, so callers can fill the optional fields after construction and before
 * calling toJson.
 */
data class STChecklistEventPayload(

    var userTz: STEventDate,
    var status: String,

    var shipmentId: String,
    var secretKey: String,

    var isAcknowledged: Boolean? = null,
    var references: List<STChecklistEventPayloadReference>? = null,
    var imgSrc: String? = null,
    var outGateTemp: String? = null,
    var supplyTemp: String? = null,
    var tankFuel: String? = null,
    var gensetClip: String? = null,
    var returnTemp: String? = null,
    var tempMatchOrder: String? = null,
    var sufficientFuel: String? = null,
    var isSealIntact: String? = null,
    var isGenSetHooked: String? = null,
    var reeferIsGood: String? = null,
    var returnAirTemp: String? = null,
    var supplyAirTemp: String? = null,
    var fuelLevel: String? = null,
    var receiver: String? = null,
    var driver: String? = null,
    var eventDt: String? = null,
    var receiverSignedDt: String? = null,
    var driverSignedDt: String? = null,
    var comment: String? = null,

    var yardName: String? = null,
    var yard: STChecklistEventPayloadYard? = null,


    ) {
    /**
     * Gson reads the properties by reflection, so their names become the JSON keys, and a default
     * Gson leaves out any field still null.
     */
    fun toJson(): String {
        val gson = Gson()
        return gson.toJson(this)
    }
}
