/*
 * Holds an immutable pair of nullable strings k and v that can be sent through a Parcel or turned
 * into a JSON string with Gson.
 */
package com.fenvitix.single.data.model.shipment.info

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

data class STShipmentReference(
    val k: String? = null,
    val v: String? = null,
) : Parcelable {
    /**
     * Reads k then v, the same order writeToParcel uses, so changing the order on only one side
     * would swap the two values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(k)
        parcel.writeString(v)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun toJson(): String {
        // A new Gson instance is built on each call.
        return Gson().toJson(this)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<STShipmentReference> {
            override fun createFromParcel(parcel: Parcel): STShipmentReference {
                return STShipmentReference(parcel)
            }

            override fun newArray(size: Int): Array<STShipmentReference?> {
                return arrayOfNulls(size)
            }
        }
    }
}
