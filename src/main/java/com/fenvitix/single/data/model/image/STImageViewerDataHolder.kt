/*
 * Pairs a podType string with an optional list of STImageInfo and makes both Parcelable. The list
 * is written by hand, with each item written and read by STImageInfo's own parcel code.
 */
package com.fenvitix.single.data.model.image

import android.os.Parcel
import android.os.Parcelable

data class STImageViewerDataHolder(var podType: String? = null, var photos: List<STImageInfo>? = null) : Parcelable {
    /**
     * A flag of 0 gives a null list, so null photos comes back as null rather than as an empty
     * list.
     */
    constructor(source: Parcel) : this(source.readString(), if (source.readInt() == 0) null else {
        val size = source.readInt()
        ArrayList<STImageInfo>(size).apply {
            // Each item reads its three strings in turn, so a size of 2 reads six strings after
            // the size.
            repeat(size) { add(STImageInfo.CREATOR.createFromParcel(source)) }
        }
    })

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(podType)
        // The local copy lets the null check smart-cast, which a mutable property does not allow.
        val photos = photos
        // A leading 0/1 flag marks whether the list is present, followed by its size and items
        if (photos == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(photos.size)
            for (info in photos) {
                info.writeToParcel(dest, flags)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<STImageViewerDataHolder> = object : Parcelable.Creator<STImageViewerDataHolder> {
            override fun createFromParcel(source: Parcel) = STImageViewerDataHolder(source)
            override fun newArray(size: Int) = arrayOfNulls<STImageViewerDataHolder>(size)
        }
    }

}
