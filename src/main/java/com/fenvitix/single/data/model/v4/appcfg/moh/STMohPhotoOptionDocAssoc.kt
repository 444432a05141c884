/*
 * An on/off switch paired with a reference string, packed into a Parcel as an int followed by a
 * string.
 */
package com.fenvitix.single.data.model.v4.appcfg.moh

import android.os.Parcel
import android.os.Parcelable

data class STMohPhotoOptionDocAssoc(
    var enabled: Boolean = false,
    var ref: String = ""
) : Parcelable {
    /**
     * Reads in the same int-then-string order that writeToParcel uses; swapping either side
     * misaligns every field a parent reads after this object.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if(enabled) 1 else 0)
        parcel.writeString(ref)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<STMohPhotoOptionDocAssoc> = object : Parcelable.Creator<STMohPhotoOptionDocAssoc> {
            override fun createFromParcel(parcel: Parcel): STMohPhotoOptionDocAssoc = STMohPhotoOptionDocAssoc(parcel)
            override fun newArray(size: Int): Array<STMohPhotoOptionDocAssoc?> = arrayOfNulls(size)
        }
    }
}
