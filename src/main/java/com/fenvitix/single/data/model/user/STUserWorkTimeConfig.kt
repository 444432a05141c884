/*
 * Carries an optional on/off flag, a nullable inst string and optional work and break hour counts
 * through an Android Parcel. writeToParcel and CREATOR.createFromParcel must read and write the
 * same fields in the same order.
 */
package com.fenvitix.single.data.model.user

import android.os.Parcel
import android.os.Parcelable

data class STUserWorkTimeConfig(
    var enabled: Boolean? = null,
    var inst: String? = null,
    var workHour: Int? = null,
    var breakHour: Int? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable field except inst is written as a presence marker, 0 or 1, followed by the
        // value only when it is present. For example, enabled = false writes 1 then 0, while
        // enabled = null writes only 0.
        if (enabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (enabled != null && enabled!!) 1 else 0)
        }
        // Parcel.writeString accepts null, so inst needs no presence marker.
        parcel.writeString(inst)
        if (workHour == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(workHour!!)
        }
        if (breakHour == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(breakHour!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<STUserWorkTimeConfig> = object : Parcelable.Creator<STUserWorkTimeConfig> {

            override fun createFromParcel(parcel: Parcel): STUserWorkTimeConfig {
                // Kotlin evaluates these arguments in the order they are written, so each presence
                // marker is read just before its value, matching writeToParcel.
                return STUserWorkTimeConfig(
                    enabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    inst = parcel.readString(),
                    workHour = if (parcel.readInt() == 0) null else parcel.readInt(),
                    breakHour = if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            // Supplies an empty, null-filled array of the requested size for Parcelable arrays.
            override fun newArray(size: Int): Array<STUserWorkTimeConfig?> {
                return arrayOfNulls(size)
            }
        }
    }

}
