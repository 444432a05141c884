/*
 * Holds two nullable strings and copies them to and from an Android Parcel: writeToParcel writes
 * sn then id, and the Parcel constructor, which CREATOR calls, reads them back in that same order.
 */
package com.fenvitix.single.data.model.shipment.info

import android.os.Parcel
import android.os.Parcelable

data class STShipmentSensorInfo(
    var sn: String? = null,
    var id: String? = null,
):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sn)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<STShipmentSensorInfo> {
        override fun createFromParcel(parcel: Parcel): STShipmentSensorInfo {
            return STShipmentSensorInfo(parcel)
        }

        override fun newArray(size: Int): Array<STShipmentSensorInfo?> {
            return arrayOfNulls(size)
        }
    }
}
