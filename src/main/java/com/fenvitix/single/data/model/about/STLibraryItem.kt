/*
 * Holds a title and subtitle and writes them to a Parcel as two strings, title then subtitle. The
 * private Parcel constructor reads them back in that same order, so any change to one side must be
 * made to the other.
 */
package com.fenvitix.single.data.model.about

import android.os.Parcel
import android.os.Parcelable

data class STLibraryItem(var title: String? = null,
                         var subtitle: String? = null): Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<STLibraryItem> {
            override fun createFromParcel(parcel: Parcel): STLibraryItem {
                return STLibraryItem(parcel)
            }

            override fun newArray(size: Int): Array<STLibraryItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Either string may be null, since Parcel keeps null through writeString and readString.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.title)
        parcel.writeString(this.subtitle)
    }

    override fun describeContents(): Int {
        return 0
    }
}
