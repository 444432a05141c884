/*
 * Flattens the item list into a Parcel as an int count followed by each item's two strings. It
 * rebuilds the list by reading that count and then exactly that many items through
 * STWhatsNewItem.CREATOR, which preserves item order in both directions.
 */
package com.fenvitix.single.data.model.whatsnew

import android.os.Parcel
import android.os.Parcelable

class STWhatsNewItemWrapper(val itemList: List<STWhatsNewItem> = ArrayList()) : Parcelable {
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // This count is the only framing the reader has, so it must be written before any item.
        parcel.writeInt(itemList.size)
        for (item in itemList) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<STWhatsNewItemWrapper> {
        override fun createFromParcel(parcel: Parcel): STWhatsNewItemWrapper {
            // Items are written back to back after the count, without per-item markers
            val size = parcel.readInt()
            // Capacity is preset from the count. A written count of 0 reads back as an empty
            // ArrayList and the loop body never runs.
            val itemList = ArrayList<STWhatsNewItem>(size)
            for (i in 0 until size) {
                itemList.add(STWhatsNewItem.CREATOR.createFromParcel(parcel))
            }
            return STWhatsNewItemWrapper(itemList)
        }

        override fun newArray(size: Int): Array<STWhatsNewItemWrapper?> {
            return arrayOfNulls(size)
        }
    }
}
