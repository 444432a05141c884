/*
 * Makes the two clock-in hour selection modes Parcelable: writeToParcel stores the constant's
 * ordinal as one int, and CREATOR reads it back by indexing values().
 */
package com.fenvitix.single.data.model.user

import android.os.Parcel
import android.os.Parcelable

enum class STClockinHourSelectionMode: Parcelable{
    working,
    driving;


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<STClockinHourSelectionMode> = object : Parcelable.Creator<STClockinHourSelectionMode> {
            override fun createFromParcel(parcel: Parcel): STClockinHourSelectionMode {
                // Reordering or inserting constants changes which mode an ordinal maps back to,
                // and an out-of-range int throws.
                return values()[parcel.readInt()]
            }

            override fun newArray(size: Int): Array<STClockinHourSelectionMode?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ordinal)
    }
}
