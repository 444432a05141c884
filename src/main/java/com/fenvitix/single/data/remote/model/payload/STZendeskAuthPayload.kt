/*
 * Wraps an STZendeskAuth with the strings s and k, and serializes all three with default Gson,
 * which leaves out null fields.
 */
package com.fenvitix.single.data.remote.model.payload

import com.google.gson.Gson

data class STZendeskAuthPayload(var payload: STZendeskAuth? = null,
                                var s: String? = null,
                                var k: String? = null) {
    fun toJson(): String {
        return Gson().toJson(this)
    }
}
