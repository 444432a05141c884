/*
 * Holds one selectable note with a label, a value and three Boolean flags, and lets Android pass
 * it between components as a Parcelable. writeToParcel and createFromParcel must handle the fields
 * in the same order, two strings then three ints, or values read back land in the wrong fields.
 */
package com.fenvitix.single.data.model.sss

import android.os.Parcel
import android.os.Parcelable

data class STSssExceptionNote(
    var label : String? = null,
    var value : String? = null,
    var selected : Boolean = false,
    var osdRequired:Boolean = false,
    var servicePerformRequired:Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(value)
        // Each Boolean goes out as 1 or 0, and createFromParcel turns any nonzero int back into
        // true.
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeInt(if (osdRequired) 1 else 0)
        parcel.writeInt(if (servicePerformRequired) 1 else 0)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<STSssExceptionNote> {
        override fun createFromParcel(parcel: Parcel): STSssExceptionNote {
            return STSssExceptionNote(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<STSssExceptionNote?> {
            return arrayOfNulls(size)
        }
    }
}
