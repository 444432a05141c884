/*
 * Holds one login flag and passes it through an Android Parcel as an int, which the private
 * constructor turns back into a boolean.
 */
package com.fenvitix.single.data.model.user

import android.os.Parcel
import android.os.Parcelable

data class STUserBiometricConfig(
    var login: Boolean
) : Parcelable {
    /**
     * Any nonzero int reads back as true, matching the 1 or 0 written below.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (login) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<STUserBiometricConfig> {
        override fun createFromParcel(parcel: Parcel): STUserBiometricConfig {
            return STUserBiometricConfig(parcel)
        }

        override fun newArray(size: Int): Array<STUserBiometricConfig?> {
            return arrayOfNulls(size)
        }
    }

}
