/*
 * Five-value filter enum that is written to a Parcel as its ordinal int and rebuilt by indexing
 * values() with the int read back.
 */
package com.fenvitix.single.data.model.v4.loader

import android.os.Parcel
import android.os.Parcelable

enum class STLoaderToFilterType : Parcelable {

    projectName,
    projectNbr,
    movementType,
    destinationType,

    all;


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the ordinal is written, so the order of the constants is part of the parcel format.
        parcel.writeInt(this.ordinal)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<STLoaderToFilterType> = object : Parcelable.Creator<STLoaderToFilterType> {
            override fun createFromParcel(`in`: Parcel): STLoaderToFilterType {
                // A read of 4 gives all; values outside 0..4 throw ArrayIndexOutOfBoundsException.
                return values()[`in`.readInt()]
            }

            override fun newArray(size: Int): Array<STLoaderToFilterType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
