/*
 * Lists the distance units a geofence radius can use. Each unit is parcelled as its ordinal, and
 * CREATOR turns that back into a constant by indexing values(). fromString maps a display name to
 * its constant, ignoring case.
 */
package com.fenvitix.single.data.model.sss.config

import android.os.Parcel
import android.os.Parcelable

enum class STGeoFenceDistanceUom(val displayName: String):Parcelable {
    km("km"),
    meters("meters"),
    miles("miles"),
    feet("feet");

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ordinal)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<STGeoFenceDistanceUom> {
            override fun createFromParcel(parcel: Parcel): STGeoFenceDistanceUom {
                val ordinal = parcel.readInt()
                // Indexing by ordinal ties written parcels to the declaration order, and an index
                // outside 0..3 throws.
                return values()[ordinal]
            }

            override fun newArray(size: Int): Array<STGeoFenceDistanceUom?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Returns null for a null or unknown value; "KM" yields km.
         */
        fun fromString(value: String?): STGeoFenceDistanceUom? =
            STGeoFenceDistanceUom.values().find { it.displayName.equals(value, ignoreCase = true) }
    }
}
