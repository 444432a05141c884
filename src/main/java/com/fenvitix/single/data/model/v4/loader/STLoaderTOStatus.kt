/*
 * Two-state enum that passes through Android Parcels as its ordinal int and is read back by
 * indexing values().
 */
package com.fenvitix.single.data.model.v4.loader

import android.os.Parcel
import android.os.Parcelable

enum class STLoaderTOStatus : Parcelable{

    active,
    complete;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes only the ordinal, so reordering the constants changes what stored parcels decode
        // to.
        parcel.writeInt(this.ordinal)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<STLoaderTOStatus> = object : Parcelable.Creator<STLoaderTOStatus> {
            override fun createFromParcel(`in`: Parcel): STLoaderTOStatus {
                // Ordinal 0 gives active and 1 gives complete; any other int throws
                // ArrayIndexOutOfBoundsException.
                return values()[`in`.readInt()]
            }

            override fun newArray(size: Int): Array<STLoaderTOStatus?> {
                return arrayOfNulls(size)
            }
        }
    }
}
