/*
 * Represents a labelled value with an optional selected flag and flattens it into an Android
 * Parcel and back. The read in createFromParcel mirrors the write order: label, value, then the
 * flag written as a presence marker followed, when present, by 0 or 1.
 */
package com.fenvitix.single.data.model.sss

import android.os.Parcel
import android.os.Parcelable

data class STSssService(
    var label : String? = null,
    var value : String? = null,
    var selected : Boolean? = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(value)
        // Nullable flag: a presence marker followed by the value
        val selected = this.selected
        // Null writes 0, false writes 1,0 and true writes 1,1, so all three states survive the
        // round trip.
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

    companion object CREATOR : Parcelable.Creator<STSssService> {
        override fun createFromParcel(parcel: Parcel): STSssService {
            // Arguments are evaluated left to right, so the marker int is read before the value
            // int.
            return STSssService(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<STSssService?> {
            return arrayOfNulls(size)
        }
    }
}
