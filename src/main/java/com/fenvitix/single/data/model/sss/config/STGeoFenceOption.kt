/*
 * Lists the geofence modes. Each mode is parcelled as its ordinal and rebuilt by CREATOR from
 * values(). fromString matches a displayName without regard to case.
 */
package com.fenvitix.single.data.model.sss.config

import android.os.Parcel
import android.os.Parcelable

// ---------- ENUM ----------
enum class STGeoFenceOption(val displayName: String) : Parcelable {
    none("none"),
    innerOuter("inner/outer"),
    inAndOut("in-n-out"),
    pickupDelivery("pickup/delivery");

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ordinal)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<STGeoFenceOption> {
            override fun createFromParcel(parcel: Parcel): STGeoFenceOption {
                val ordinal = parcel.readInt()
                // Reordering or inserting constants changes which mode an ordinal decodes to, and
                // an index outside 0..3 throws.
                return values()[ordinal]
            }

            override fun newArray(size: Int): Array<STGeoFenceOption?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Matches displayName, not the constant name. "In-N-Out" gives inAndOut, while "inAndOut"
         * gives null, as does a null value.
         */
        fun fromString(value: String?): STGeoFenceOption? =
            STGeoFenceOption.values().find { it.displayName.equals(value, ignoreCase = true) }
    }
}
