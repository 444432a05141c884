/*
 * Carries a nullable company code and name and implements Parcelable by hand. writeToParcel writes
 * the two strings in order, and CREATOR reads them back in that same order, so any new field must
 * go into both at the same position.
 */
package com.fenvitix.single.data.model.user

import android.os.Parcel
import android.os.Parcelable

data class STAccountCompanyInfo(
    var companyCd: String? = null,
    var companyName: String? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(companyCd)
        parcel.writeString(companyName)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<STAccountCompanyInfo> {
            override fun createFromParcel(parcel: Parcel) = STAccountCompanyInfo(
                parcel.readString(), parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<STAccountCompanyInfo>(size)
        }
    }
}
