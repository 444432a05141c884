/*
 * Serializes a username and its event date to JSON with Gson.
 */
package com.fenvitix.single.data.remote.model.payload

import com.google.gson.Gson
import com.fenvitix.single.data.model.date.STEventDate
import com.fenvitix.single.utils.STDateUtils

class STMystiquePayload (
    var username: String
) {
    /**
     * Set once when the object is built, not when toJson runs.
     */
    var eventDt: STEventDate = STDateUtils.getEventDate()

    fun toJson(): String = Gson().toJson(this)
}
