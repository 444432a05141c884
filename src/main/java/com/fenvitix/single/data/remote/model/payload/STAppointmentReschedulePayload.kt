/*
 * Builds a reschedule event body, for one shipment or a list of them, which Gson serializes. The
 * type defaults to "Reschedule".
 */
package com.fenvitix.single.data.remote.model.payload

import com.google.gson.Gson
import com.fenvitix.single.data.model.date.STEventDate
import com.fenvitix.single.utils.STDateUtils

import java.util.ArrayList

class STAppointmentReschedulePayload {
    var event: String? = null
    var type = "Reschedule"
    /**
     * The date is taken when the object is constructed, not when toJson runs.
     */
    var eventDt: STEventDate = STDateUtils.getEventDate()
    var shipmentId: String? = null
    var shipmentIds: ArrayList<String>? = null
    fun toJson(): String {
        return Gson().toJson(this)
    }
}
