/*
 * Holds photo capture options (a count plus document and OCR sub-settings) and flattens them into
 * an Android Parcel. The parent writes its int first, then each child appends its own fields
 * inline with no type header, so the constructor must call the children's creators directly, in
 * that same order.
 */
package com.fenvitix.single.data.model.v4.appcfg.moh

import android.os.Parcel
import android.os.Parcelable

data class STMohPhotoOption(
    var cap: Int = 5,
    var doc: STMohPhotoOptionDoc = STMohPhotoOptionDoc(),
    var ocr: STMohPhotoOptionOcr = STMohPhotoOptionOcr()
) : Parcelable {
    /**
     * Read order must mirror writeToParcel: the cap int, then the doc fields, then the ocr fields.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        STMohPhotoOptionDoc.CREATOR.createFromParcel(parcel),
        STMohPhotoOptionOcr.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cap)
        doc.writeToParcel(parcel, flags)
        ocr.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<STMohPhotoOption> = object : Parcelable.Creator<STMohPhotoOption> {
            override fun createFromParcel(parcel: Parcel): STMohPhotoOption = STMohPhotoOption(parcel)
            override fun newArray(size: Int): Array<STMohPhotoOption?> = arrayOfNulls(size)
        }
    }
}
