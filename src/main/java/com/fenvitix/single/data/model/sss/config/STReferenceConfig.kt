/*
 * Moves two nullable strings through an Android Parcel, so the writer and CREATOR must keep moh
 * before ins.
 */
package com.fenvitix.single.data.model.sss.config

import android.os.Parcel
import android.os.Parcelable

data class STReferenceConfig(
    var moh: String? = null,
    var ins: String? = null
):Parcelable{
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(moh)
        dest.writeString(ins)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<STReferenceConfig> {
        /**
         * Kotlin evaluates arguments left to right, so the first readString fills moh, matching
         * the write order.
         */
        override fun createFromParcel(source: Parcel): STReferenceConfig = STReferenceConfig(source.readString(),source.readString())
        override fun newArray(size: Int): Array<STReferenceConfig?> = arrayOfNulls(size)
    }

}
