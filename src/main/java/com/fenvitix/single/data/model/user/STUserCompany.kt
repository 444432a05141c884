/*
 * Parcelable holder for a user's company: an id plus an optional name and two logo strings. The
 * Parcel constructor reads the four strings in the same order writeToParcel writes them, and
 * CREATOR rebuilds each instance through that constructor.
 */
package com.fenvitix.single.data.model.user

import android.os.Parcel
import android.os.Parcelable

data class STUserCompany(
    var _id: String = "1",
    var name: String? = null,
    var logo: String? = null,
    var logoS3: String? = null,
) : Parcelable {

    /**
     * Reads must keep writeToParcel's order; _id is asserted non-null to fit its non-null type, so
     * a parcel holding a null first string throws here.
     */
    constructor(parcel: Parcel) : this(
        _id = parcel.readString()!!,
        name = parcel.readString(),
        logo = parcel.readString(),
        logoS3 = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(name)
        parcel.writeString(logo)
        parcel.writeString(logoS3)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<STUserCompany> {
        override fun createFromParcel(parcel: Parcel): STUserCompany {
            return STUserCompany(parcel)
        }

        override fun newArray(size: Int): Array<STUserCompany?> {
            return arrayOfNulls(size)
        }
    }
}
