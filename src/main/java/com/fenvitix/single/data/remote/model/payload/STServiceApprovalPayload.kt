/*
 * Builds a service approval request by setting its nullable fields after construction; only
 * eventDt starts filled, and Gson leaves null fields out of the JSON by default.
 */
package com.fenvitix.single.data.remote.model.payload

import com.google.gson.Gson
import com.fenvitix.single.data.model.date.STEventDate
import com.fenvitix.single.utils.STDateUtils

import java.util.ArrayList

class STServiceApprovalPayload {
    var eventDt: STEventDate = STDateUtils.getEventDate()
    var shipmentId: String? = null
    var shipmentIds: ArrayList<String>? = null
    var srvs: List<String>? = null
    var desc: String? = null

    fun toJson(): String {
        val gson = Gson()
        return gson.toJson(this)
    }

}
