/*
 * Holds an image's url, path and title as nullable strings and makes it Parcelable so it can be
 * passed in Android intents and bundles.
 */
package com.fenvitix.single.data.model.image

import android.os.Parcel
import android.os.Parcelable

data class STImageInfo(var url: String? = null, var path: String? = null, var title: String? = null) : Parcelable {
    /**
     * Reads url, path and title in exactly the order writeToParcel writes them; changing only one
     * side shifts every field.
     */
    constructor(source: Parcel) : this(source.readString(), source.readString(), source.readString())


    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(path)
        dest.writeString(title)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<STImageInfo> = object : Parcelable.Creator<STImageInfo> {
            override fun createFromParcel(source: Parcel) = STImageInfo(source)
            override fun newArray(size: Int) = arrayOfNulls<STImageInfo>(size)
        }
    }


}
