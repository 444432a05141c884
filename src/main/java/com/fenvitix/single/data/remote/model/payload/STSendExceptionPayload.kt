/*
 * Holds an exception report for a shipment, which Gson turns into JSON together with its
 * creation-time eventDt.
 */
package com.fenvitix.single.data.remote.model.payload

import com.google.gson.Gson
import com.fenvitix.single.data.model.date.STEventDate
import com.fenvitix.single.utils.STDateUtils

data class STSendExceptionPayload(var shipmentId: String, var evtName: String) {
    var eventDt: STEventDate = STDateUtils.getEventDate()

    fun toJson(): String {
        val gson = Gson()
        return gson.toJson(this)
    }

}
