/*
 * Carries the four nullable strings k, u, s and url as a Parcelable so they can pass between
 * Android components. The Parcel constructor must read them in the same order that writeToParcel
 * writes them.
 */
package com.fenvitix.single.data.model.login

import android.os.Parcel
import android.os.Parcelable

data class STMagicLoginInfo(var k: String?, var u: String?, var s: String?, var url: String?) : Parcelable {
    constructor(source: Parcel) : this(source.readString(), source.readString(), source.readString(), source.readString())

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(k)
        dest.writeString(u)
        dest.writeString(s)
        dest.writeString(url)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<STMagicLoginInfo> = object : Parcelable.Creator<STMagicLoginInfo> {
            override fun createFromParcel(source: Parcel) = STMagicLoginInfo(source)
            override fun newArray(size: Int) = arrayOfNulls<STMagicLoginInfo>(size)
        }
    }

}
