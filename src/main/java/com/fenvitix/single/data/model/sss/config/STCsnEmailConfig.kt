/*
 * Pairs the nullable strings moh and ins and passes them through a Parcel. As a data class, its
 * equality and copy cover both fields.
 */
package com.fenvitix.single.data.model.sss.config

import android.os.Parcel
import android.os.Parcelable

data class STCsnEmailConfig (
    var moh: String?,
    var ins: String?
)  : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Writes moh before ins, because the Parcel constructor reads them positionally in that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(moh)
        parcel.writeString(ins)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<STCsnEmailConfig> {
        override fun createFromParcel(parcel: Parcel): STCsnEmailConfig {
            return STCsnEmailConfig(parcel)
        }

        override fun newArray(size: Int): Array<STCsnEmailConfig?> {
            return arrayOfNulls(size)
        }
    }
}
