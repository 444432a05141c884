/*
 * Carries a nullable list of STLibraryItem across a Parcel and keeps a null list distinct from an
 * empty one. writeToParcel writes a presence int, then the count, then each item's fields inline.
 * CREATOR reads the same sequence and calls the item CREATOR once per counted entry.
 */
package com.fenvitix.single.data.model.about

import android.os.Parcel
import android.os.Parcelable

data class STLibraryItemWrapper(var itemList: List<STLibraryItem>? = ArrayList()): Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<STLibraryItemWrapper> {
            override fun createFromParcel(source: Parcel): STLibraryItemWrapper {
                // A null list is written as a lone 0. An empty list is written as 1 then 0, and it
                // reads back as an empty list, not null.
                val hasList = source.readInt() != 0
                if (!hasList) {
                    return STLibraryItemWrapper(null)
                }

                val listSize: Int = source.readInt()
                val pList: MutableList<STLibraryItem> = ArrayList(listSize)
                for (i in 0 until listSize) {
                    pList.add(STLibraryItem.CREATOR.createFromParcel(source))
                }
                return STLibraryItemWrapper(pList)
            }
            override fun newArray(size: Int): Array<STLibraryItemWrapper?> {
                return arrayOfNulls(size)
            }
        }
    }



    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag first, then the size and the items
        val list = this.itemList
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)

            parcel.writeInt(list.size)
            // Items carry no per-item marker, so two items are written as 1, 2, title1, subtitle1,
            // title2, subtitle2.
            list.forEach { item ->
                item.writeToParcel(parcel, flags)
            }
        }
    }
}
