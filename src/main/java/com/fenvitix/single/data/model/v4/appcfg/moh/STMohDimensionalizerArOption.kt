/*
 * Carries two flags, enabled and allowOverride, and parcels them by hand, writing each flag as one
 * int where 1 is true and 0 is false.
 */
package com.fenvitix.single.data.model.v4.appcfg.moh

import android.os.Parcel
import android.os.Parcelable

data class STMohDimensionalizerArOption (
    var enabled: Boolean = false,
    var allowOverride: Boolean = true
): Parcelable {
    companion object CREATOR : Parcelable.Creator<STMohDimensionalizerArOption> {
        override fun createFromParcel(parcel: Parcel): STMohDimensionalizerArOption {
            // Reads the ints in the same order writeToParcel writes them, so any change to one
            // side must be made to the other; any nonzero value reads back as true.
            return STMohDimensionalizerArOption(
                enabled = parcel.readInt() != 0,
                allowOverride = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<STMohDimensionalizerArOption?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeInt(if (allowOverride) 1 else 0)

    }
}
