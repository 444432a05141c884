/*
 * Carries a user id and UI version plus an event date set at construction, and turns all three
 * into JSON with default Gson.
 */
package com.fenvitix.single.data.remote.model.payload

import com.google.gson.Gson
import com.fenvitix.single.data.model.date.STEventDate
import com.fenvitix.single.utils.STDateUtils

class STUiVersionSwitchPayload constructor(
    var userId: String,
    var uiVersion: String) {

    var eventDt: STEventDate = STDateUtils.getEventDate()

    fun toJson(): String {
        return Gson().toJson(this)
    }
}
