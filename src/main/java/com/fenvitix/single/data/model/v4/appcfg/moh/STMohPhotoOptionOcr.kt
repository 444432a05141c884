/*
 * OCR toggle and type for photo capture, enabled with type "seal" by default, stored in a Parcel
 * as an int and then a string.
 */
package com.fenvitix.single.data.model.v4.appcfg.moh

import android.os.Parcel
import android.os.Parcelable

data class STMohPhotoOptionOcr(
    var enabled: Boolean = true,
    var ocrType: String = "seal"
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order must match the private constructor, since STMohPhotoOption reads this object's
     * values in sequence right after the doc fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if(enabled) 1 else 0)
        parcel.writeString(ocrType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<STMohPhotoOptionOcr> = object : Parcelable.Creator<STMohPhotoOptionOcr> {
            override fun createFromParcel(parcel: Parcel): STMohPhotoOptionOcr = STMohPhotoOptionOcr(parcel)
            override fun newArray(size: Int): Array<STMohPhotoOptionOcr?> = arrayOfNulls(size)
        }
    }
}
