/*
 * Carries a shipment id, key and user id, and serialises them to JSON through Gson or through a
 * Parcel in a fixed field order.
 */
package com.fenvitix.single.data.model.v4.checklist.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

data class STChecklistMagicLink(
    var shipmentId: String = "",
    var key: String = "",
    var userId: String = ""
) : Parcelable {

    /**
     * userId is not checked, so a default instance, with its empty strings, is not valid.
     */
    val valid: Boolean get() = shipmentId.isNotEmpty() && key.isNotEmpty()

    fun toJson(): String {
        // Gson writes backing fields only, so the computed valid property does not appear in the
        // JSON.
        return Gson().toJson(this)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(shipmentId)
            writeString(key)
            writeString(userId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<STChecklistMagicLink> {
        override fun createFromParcel(parcel: Parcel): STChecklistMagicLink {
            // Reads the strings back in the order writeToParcel wrote them: shipmentId, then key,
            // then userId.
            return STChecklistMagicLink(
                shipmentId = parcel.readString()!!,
                key = parcel.readString()!!,
                userId = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<STChecklistMagicLink?> {
            return arrayOfNulls(size)
        }
    }

}
