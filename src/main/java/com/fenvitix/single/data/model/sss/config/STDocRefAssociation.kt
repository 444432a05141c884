/*
 * Pairs an optional enabled flag with an optional ref string so the two can be moved through a
 * Parcel.
 */
package com.fenvitix.single.data.model.sss.config

import android.os.Parcel
import android.os.Parcelable

data class STDocRefAssociation(
    var enabled : Boolean?,
    var ref: String?
)  : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()
    ) {
    }

    /**
     * Writes a presence int, then 0 or 1 for enabled, and writes ref after that. For example,
     * enabled=true with ref "A" is written as 1,1,"A", and a null flag is written as 0,"A".
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (enabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (enabled!!) 1 else 0)
        }
        parcel.writeString(ref)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<STDocRefAssociation> {
        override fun createFromParcel(parcel: Parcel): STDocRefAssociation {
            return STDocRefAssociation(parcel)
        }

        override fun newArray(size: Int): Array<STDocRefAssociation?> {
            return arrayOfNulls(size)
        }
    }
}
