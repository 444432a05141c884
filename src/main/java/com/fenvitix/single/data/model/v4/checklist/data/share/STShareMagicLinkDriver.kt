/*
 * Describes a driver that a link can be shared with, and turns it into a Parcel and back, storing
 * the nullable selected flag as a presence int followed by its value.
 */
package com.fenvitix.single.data.model.v4.checklist.data.share

import android.os.Parcel
import android.os.Parcelable

data class STShareMagicLinkDriver(
    var name: String,
    var phone: String,
    var userId: String,
    var selected: Boolean? = false
) : Parcelable {
    /**
     * Reads the fields in write order; the second readInt runs only when the presence flag is
     * nonzero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(name)
            writeString(phone)
            writeString(userId)
            // presence flag first, then the value when not null
            val isSelected = selected
            // For example, null writes 0, true writes 1 then 1, and false writes 1 then 0.
            if (isSelected == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isSelected) 1 else 0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<STShareMagicLinkDriver> {
        override fun createFromParcel(parcel: Parcel): STShareMagicLinkDriver {
            return STShareMagicLinkDriver(parcel)
        }

        override fun newArray(size: Int): Array<STShareMagicLinkDriver?> {
            return arrayOfNulls(size)
        }
    }

}
