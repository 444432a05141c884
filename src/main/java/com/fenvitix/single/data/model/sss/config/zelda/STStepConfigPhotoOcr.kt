/*
 * Holds a step's OCR photo settings and round-trips them through a Parcel, reading enabled and
 * type in the same order that writeToParcel writes them.
 */
package com.fenvitix.single.data.model.sss.config.zelda

import android.os.Parcel
import android.os.Parcelable

data class STStepConfigPhotoOcr(
    val enabled: Boolean? = false,
    val type: String? = "chassis"
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.let {
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }
        },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // enabled is written as a presence int, and its value follows only when it is non-null,
        // which matches the two reads in the Parcel constructor.
        parcel.writeInt(if (enabled == null) 0 else 1)
        if (enabled != null) parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<STStepConfigPhotoOcr> {
        override fun createFromParcel(parcel: Parcel): STStepConfigPhotoOcr {
            return STStepConfigPhotoOcr(parcel)
        }

        override fun newArray(size: Int): Array<STStepConfigPhotoOcr?> {
            return arrayOfNulls(size)
        }
    }
}
