/*
 * Carries a country code, phone and language for a password reset, stamped at creation with
 * eventDt and serialized to JSON by Gson.
 */
package com.fenvitix.single.data.remote.model.payload

import com.google.gson.Gson
import com.fenvitix.single.data.model.date.STEventDate
import com.fenvitix.single.utils.STDateUtils

class STResetPasswordPayload(var cntryCd: String?, var phone: String?,var lang:String?) {
    var eventDt: STEventDate = STDateUtils.getEventDate()

    fun toJson(): String {
        val gson = Gson()
        return gson.toJson(this)
    }
}
