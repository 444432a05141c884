/*
 * Holds a user's four required text fields, passable through Parcelable and convertible to JSON.
 */
package com.fenvitix.single.data.model.sss

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

@Parcelize
data class STMystiqueUserInfo(
    val id: String,
    val name: String,
    val phone: String,
    val email: String
): Parcelable {
    /**
     * Builds a new Gson each call, so property names become the JSON keys.
     */
    fun getJson(): String {
        return Gson().toJson(this)
    }
}
