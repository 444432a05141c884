/*
 * Holds a trailer number and a return reason, and turns them into JSON through Gson.
 */
package com.fenvitix.single.data.model.v4.returned

import com.google.gson.Gson

data class STReturnedPayloadInfo (
    val trailerNbr: String,
    val reason: String,
    val reasonDesc: String) {
    fun toJson(): String {
        return Gson().toJson(this)
    }
}
