/*
 * Names the change-log screens from project through summary, and each is stored in a Parcel as its
 * ordinal. createFromParcel looks that index up in values(), so any int outside 0 to 5 throws
 * ArrayIndexOutOfBoundsException.
 */
package com.fenvitix.single.data.model.v4.stager

import android.os.Parcel
import android.os.Parcelable

enum class STChangeLogFragmentType: Parcelable {
    project,
    location,
    material,
    quantity,
    damage,
    summary;

    companion object CREATOR : Parcelable.Creator<STChangeLogFragmentType> {
        override fun createFromParcel(parcel: Parcel): STChangeLogFragmentType {
            return STChangeLogFragmentType.values()[parcel.readInt()]
        }

        override fun newArray(size: Int): Array<STChangeLogFragmentType?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ordinal)
    }
}
