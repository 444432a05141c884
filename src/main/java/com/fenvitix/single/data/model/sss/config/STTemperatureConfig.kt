/*
 * Sends the three temperature settings through a Parcel as three strings. writeToParcel writes
 * moh, uom and ins in that order, and the Parcel constructor, which CREATOR uses, reads them back
 * in the same order.
 */
package com.fenvitix.single.data.model.sss.config

import android.os.Parcel
import android.os.Parcelable

/**
 * Temperature step config: moh code, unit ("F" or "C") and instruction.
 */
data class STTemperatureConfig(
    var moh: String?,
    var uom: String?,
    var ins: String?
) : Parcelable {

    /**
     * The read order must match the write order in writeToParcel.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(moh)
        parcel.writeString(uom)
        parcel.writeString(ins)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<STTemperatureConfig> {
        override fun createFromParcel(parcel: Parcel): STTemperatureConfig = STTemperatureConfig(parcel)
        override fun newArray(size: Int): Array<STTemperatureConfig?> = arrayOfNulls(size)
    }
}
