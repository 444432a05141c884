/*
 * Holds an optional enabled flag and optional start and end integers that travel through a Parcel.
 * Each nullable field is written as a presence int (0 for null, 1 for set), followed by the value
 * only when it is set. The Parcel constructor must read the fields back in the same order,
 * enabled, start and end.
 */
package com.fenvitix.single.data.model.sss.config

import android.os.Parcel
import android.os.Parcelable

data class STCallConsigneeConfig(
    /**
     * Enable flag
     */
    var enabled : Boolean?,
    var start : Int?,
    var end : Int?

)  : Parcelable{
    /**
     * Each argument first reads the presence int and calls readInt for the value only when that
     * int is nonzero. For example, the ints 1,1,0,1,30 read back as enabled=true, start=null,
     * end=30.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (enabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Parcel is written here with writeInt only, so the Boolean is stored as 1 or 0 and
            // read back by testing for nonzero.
            parcel.writeInt(if (enabled!!) 1 else 0)
        }
        if (start == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(start!!)
        }
        if (end == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(end!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<STCallConsigneeConfig> {
        override fun createFromParcel(parcel: Parcel): STCallConsigneeConfig {
            return STCallConsigneeConfig(parcel)
        }

        override fun newArray(size: Int): Array<STCallConsigneeConfig?> {
            return arrayOfNulls(size)
        }
    }

}
