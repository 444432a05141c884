/*
 * Holds a flag and two integer settings and moves them through an Android Parcel as three ints,
 * written and read in the same fixed order: enabled, active, complete.
 */
package com.fenvitix.single.data.model.user

import android.os.Parcel
import android.os.Parcelable

data class STUserShipmentDaysConfig(
    var enabled: Boolean = true,
    var active: Int = 180,
    var complete: Int = 7
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<STUserShipmentDaysConfig> {
        override fun createFromParcel(parcel: Parcel): STUserShipmentDaysConfig {
            // The reads must follow writeToParcel's order. Any nonzero first int gives enabled =
            // true, so writing 1 or 0 round-trips exactly.
            return STUserShipmentDaysConfig(
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<STUserShipmentDaysConfig?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (this.enabled) 1 else 0)
        parcel.writeInt(this.active)
        parcel.writeInt(this.complete)
    }
}
