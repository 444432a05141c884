/*
 * Pairs the sn and sid values with an event date for a JSON body.
 */
package com.fenvitix.single.data.remote.model.payload

import com.google.gson.Gson
import com.fenvitix.single.data.model.date.STEventDate
import com.fenvitix.single.utils.STDateUtils

data class STAssignSensorPayload(var sn: String, var sid: String) {
    /**
     * Declared in the body, so the data-class equals and toString ignore it, and copy() takes a
     * fresh date.
     */
    var eventDt: STEventDate = STDateUtils.getEventDate()
    fun toJson(): String {
        return Gson().toJson(this)
    }
}
