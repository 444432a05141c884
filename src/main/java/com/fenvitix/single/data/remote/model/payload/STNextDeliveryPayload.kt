/*
 * Bundles next-delivery shipment updates with an event date and app info into one JSON body via
 * Gson; both defaults are computed at each construction unless the caller passes values.
 */
package com.fenvitix.single.data.remote.model.payload

import com.google.gson.Gson
import com.fenvitix.single.data.model.date.STEventDate
import com.fenvitix.single.data.model.v4.support.STAppInfo
import com.fenvitix.single.utils.STDateUtils
import com.fenvitix.single.utils.STUtils

class STNextDeliveryPayload(
    var updates: List<STNextDeliveryShipment>,
    var eventDt: STEventDate = STDateUtils.getEventDate(),
    var appInfo: STAppInfo = STUtils.getAppInfo()
) {
    fun toJson(): String = Gson().toJson(this)
}
