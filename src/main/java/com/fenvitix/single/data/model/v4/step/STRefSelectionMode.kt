/*
 * Makes a two-value mode Parcelable by writing its ordinal as one int and rebuilding it by
 * indexing values().
 */
package com.fenvitix.single.data.model.v4.step

import android.os.Parcel
import android.os.Parcelable

enum class STRefSelectionMode : Parcelable {
    newPhoto,
    editPhoto;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Reordering or inserting constants shifts ordinals, so parcels written before the change
        // decode to another mode, and an out-of-range int throws on read.
        parcel.writeInt(ordinal)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<STRefSelectionMode> = object : Parcelable.Creator<STRefSelectionMode> {
            override fun createFromParcel(parcel: Parcel): STRefSelectionMode =
                STRefSelectionMode.values()[parcel.readInt()]

            override fun newArray(size: Int): Array<STRefSelectionMode?> = arrayOfNulls(size)
        }
    }
}
