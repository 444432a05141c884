/*
 * Holds one title/subtitle pair and writes it to a Parcel as two strings, title first. CREATOR
 * reads them back in that same order.
 */
package com.fenvitix.single.data.model.whatsnew

import android.os.Parcel
import android.os.Parcelable

class STWhatsNewItem(
    val title: String? = null,
    val subtitle: String? = null
) : Parcelable {
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<STWhatsNewItem> {
        override fun createFromParcel(parcel: Parcel): STWhatsNewItem {
            // Kotlin evaluates arguments left to right, so the first readString fills title.
            // Swapping the write order would swap the two fields.
            return STWhatsNewItem(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<STWhatsNewItem?> {
            return arrayOfNulls(size)
        }
    }
}
