/*
 * Holds only an event date, taken from STDateUtils.getEventDate when the object is built, and
 * serializes it with default Gson.
 */
package com.fenvitix.single.data.remote.model.payload

import com.google.gson.Gson
import com.fenvitix.single.data.model.date.STEventDate
import com.fenvitix.single.utils.STDateUtils

class STToketRefreshPayload {
    var eventDt: STEventDate = STDateUtils.getEventDate()

    fun toJson(): String {
        return Gson().toJson(this)
    }
}
