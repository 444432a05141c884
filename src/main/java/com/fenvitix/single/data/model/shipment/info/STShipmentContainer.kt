/*
 * Parcelable data class with three required, non-null strings that can serialize itself to JSON.
 */
package com.fenvitix.single.data.model.shipment.info

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

@Parcelize
data class STShipmentContainer(
    var code: String,
    var desc: String,
    var size: String,
) : Parcelable {

    /**
     * Makes a new Gson on each call, and the JSON keys are the property names code, desc and size.
     */
    fun toJson(): String {
        return Gson().toJson(this)
    }
}
