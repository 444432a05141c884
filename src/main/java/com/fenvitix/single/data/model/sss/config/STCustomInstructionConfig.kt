/*
 * Holds three nullable strings, ins, moh and text, that can be passed through a Parcel. When moh
 * is not given it starts as "H", and the other two start as null.
 */
package com.fenvitix.single.data.model.sss.config

import android.os.Parcel
import android.os.Parcelable

data class STCustomInstructionConfig(
    var ins: String? = null,

    var moh: String? = "H",

    var text: String? = null
) : Parcelable {
    /**
     * Reads ins, moh and text positionally. A null that was written for moh comes back as null,
     * not "H", because the value is passed to the constructor explicitly.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ins)
        parcel.writeString(moh)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<STCustomInstructionConfig> {
        override fun createFromParcel(parcel: Parcel): STCustomInstructionConfig {
            return STCustomInstructionConfig(parcel)
        }

        override fun newArray(size: Int): Array<STCustomInstructionConfig?> {
            return arrayOfNulls(size)
        }
    }
}
