/*
 * Wraps a company id and a facility, so toJson emits both as one object.
 */
package com.fenvitix.single.data.remote.model.payload

import com.google.gson.Gson
import com.fenvitix.single.data.model.dispatch.STFacility

data class STAddFacilityPayload(var companyId: String, var facility: STFacility) {
    fun toJson(): String {
        return Gson().toJson(this)
    }
}
