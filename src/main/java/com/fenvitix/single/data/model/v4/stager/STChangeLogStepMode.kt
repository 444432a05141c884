/*
 * Enum of three change-log step modes that crosses Parcel boundaries as its ordinal.
 */
package com.fenvitix.single.data.model.v4.stager

import android.os.Parcel
import android.os.Parcelable

enum class STChangeLogStepMode : Parcelable {
    newChangeLog,
    addMaterial,
    newPackingMaterial;

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(ordinal)
    }


    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<STChangeLogStepMode> {
        /**
         * Reads the ordinal back and indexes values(), so the order of the constants is the wire
         * format, and an out-of-range int throws.
         */
        override fun createFromParcel(parcel: Parcel) = values()[parcel.readInt()]
        override fun newArray(count: Int): Array<STChangeLogStepMode?> = arrayOfNulls(count)
    }
}
