/*
 * Wraps a driver request with an event date taken when the payload is built, so the JSON carries
 * both request and eventDt.
 */
package com.fenvitix.single.data.remote.model.payload.driverrequest

import com.google.gson.Gson
import com.fenvitix.single.data.model.date.STEventDate
import com.fenvitix.single.utils.STDateUtils

class STDriverRequestPayload(var request: STDriverRequest) {
    var eventDt: STEventDate = STDateUtils.getEventDate()

    fun toJson(): String {
        return Gson().toJson(this)
    }
}
