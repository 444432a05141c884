/*
 * Holds a dispatch company's name, logo references and _id as nullable strings. It is made
 * Parcelable by hand, writing and reading the four strings in one fixed order.
 */
package com.fenvitix.single.data.model.dispatch

import android.os.Parcel
import android.os.Parcelable

data class STDispatchCompany(
    var name: String? = null,
    var logo: String? = null,
    var _id: String? = null,
    var logoS3: String? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<STDispatchCompany> = object : Parcelable.Creator<STDispatchCompany> {

            // Reads the strings back in the same order writeToParcel wrote them, and a null that
            // was written comes back as null.
            override fun createFromParcel(parcel: Parcel): STDispatchCompany {
                val name = parcel.readString()
                val logo = parcel.readString()
                val _id = parcel.readString()
                val logoS3 = parcel.readString()
                return STDispatchCompany(name, logo, _id, logoS3)
            }

            override fun newArray(size: Int): Array<STDispatchCompany?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(logo)
        parcel.writeString(_id)
        parcel.writeString(logoS3)
    }
}
