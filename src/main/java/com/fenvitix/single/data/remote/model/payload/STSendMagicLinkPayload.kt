/*
 * Holds driver and shipment ids for a magic-link request; eventDt sits in the class body, so
 * data-class equality ignores it, but Gson still serializes it.
 */
package com.fenvitix.single.data.remote.model.payload

import com.google.gson.Gson
import com.fenvitix.single.data.model.date.STEventDate
import com.fenvitix.single.utils.STDateUtils

data class STSendMagicLinkPayload(var driverId: String, var shipmentId: String) {
    var eventDt: STEventDate = STDateUtils.getEventDate()
    fun toJson(): String {
        return Gson().toJson(this)
    }

}
