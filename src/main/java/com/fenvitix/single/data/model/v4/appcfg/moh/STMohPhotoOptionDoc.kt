/*
 * Document photo settings (a flag, a check code string and a nested association) written to a
 * Parcel in a fixed field order.
 */
package com.fenvitix.single.data.model.v4.appcfg.moh

import android.os.Parcel
import android.os.Parcelable

data class STMohPhotoOptionDoc(
    var isDoc: Boolean = false,
    var docCheck: String = "H",
    var docRefAssoc: STMohPhotoOptionDocAssoc = STMohPhotoOptionDocAssoc()
) : Parcelable {
    /**
     * The Boolean travels as an int, and any nonzero value reads back as true; readString()!!
     * throws if the string slot holds null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        STMohPhotoOptionDocAssoc.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if(isDoc) 1 else 0)
        parcel.writeString(docCheck)
        // The association appends its fields inline, so it must stay last to match the
        // constructor's read order.
        docRefAssoc.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<STMohPhotoOptionDoc> = object : Parcelable.Creator<STMohPhotoOptionDoc> {
            override fun createFromParcel(parcel: Parcel): STMohPhotoOptionDoc = STMohPhotoOptionDoc(parcel)
            override fun newArray(size: Int): Array<STMohPhotoOptionDoc?> = arrayOfNulls(size)
        }
    }
}
