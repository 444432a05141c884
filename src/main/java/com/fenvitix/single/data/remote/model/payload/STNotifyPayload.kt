/*
 * Carries a notification request for one shipment or several, defaulting to the onTime type sent
 * by SMS and email, and serializes it with Gson.
 */
package com.fenvitix.single.data.remote.model.payload

import com.google.gson.Gson
import com.fenvitix.single.data.model.date.STEventDate
import com.fenvitix.single.data.model.v4.notify.STNotifyType
import com.fenvitix.single.data.model.v4.notify.STNotifyViaType
import com.fenvitix.single.utils.STDateUtils

class STNotifyPayload() {
    /**
     * A default Gson skips null fields, so unset ones are left out of the JSON.
     */
    var event: String? = null
    var shipmentId: String? = null
    var shipmentIds: ArrayList<String>? = null
    var time: String? = null
    var type: STNotifyType = STNotifyType.onTime
    var via: List<STNotifyViaType> = arrayListOf(STNotifyViaType.sms, STNotifyViaType.email)
    var eventDt: STEventDate = STDateUtils.getEventDate()

    fun toJson(): String = Gson().toJson(this)
}
