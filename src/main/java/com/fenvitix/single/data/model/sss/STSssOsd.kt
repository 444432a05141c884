/*
 * Carries a labelled entry with a description, a list of photo strings and a nullable selected
 * flag, packed into an Android Parcel and rebuilt from it. Both sides follow one order: three
 * strings, the string list, then the flag marker and value.
 */
package com.fenvitix.single.data.model.sss

import android.os.Parcel
import android.os.Parcelable

data class STSssOsd(
    var label: String? = null,
    var value: String? = null,
    var desc: String? = null,
    var photos: List<String> = arrayListOf(),
    var selected: Boolean? = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(value)
        parcel.writeString(desc)
        // Because photos is non-null, a real list is always written here, which the !! on the read
        // side relies on.
        parcel.writeStringList(photos)
        // Nullable flag: a presence marker followed by the value
        val selected = this.selected
        if (selected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (selected) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<STSssOsd> {
        override fun createFromParcel(parcel: Parcel): STSssOsd {
            // The flag takes one int (0) when null and two ints otherwise, so true writes 1,1 and
            // reads back as true.
            return STSssOsd(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()!!,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<STSssOsd?> {
            return arrayOfNulls(size)
        }
    }
}
