/*
 * Holds two optional strings, da and comment, and carries them across Android Parcels:
 * writeToParcel writes da then comment, and createFromParcel reads them back in that same order.
 */
package com.fenvitix.single.data.model.shipment.gf

import android.os.Parcel
import android.os.Parcelable

data class STShipmentEventSss(var da: String? = null, var comment: String? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(da)
        parcel.writeString(comment)
    }

    companion object CREATOR : Parcelable.Creator<STShipmentEventSss> {
        override fun createFromParcel(parcel: Parcel) = STShipmentEventSss(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<STShipmentEventSss?> {
            return arrayOfNulls(size)
        }

    }
}
