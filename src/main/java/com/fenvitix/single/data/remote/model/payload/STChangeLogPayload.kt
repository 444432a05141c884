/*
 * Groups an event date, device and app info, and a list of change-log updates into one JSON body.
 * Gson omits any of these left null.
 */
package com.fenvitix.single.data.remote.model.payload

import com.google.gson.Gson
import com.fenvitix.single.data.model.date.STEventDate
import com.fenvitix.single.data.model.v4.support.STAppInfo
import com.fenvitix.single.data.model.v4.support.STDeviceInfo

class STChangeLogPayload {
    var eventDt: STEventDate? = null
    var devInfo: STDeviceInfo? = null
    var appInfo: STAppInfo? = null
    var changeLogs: MutableList<STChangeLogUpdate>? = null
    fun toJson(): String {
        return Gson().toJson(this)
    }

}
