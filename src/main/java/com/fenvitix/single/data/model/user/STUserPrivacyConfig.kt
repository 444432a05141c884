/*
 * Three nullable privacy flags made Parcelable by hand, so each flag keeps the difference between
 * null and false across a parcel round trip. Each flag is written as a presence int, then a value
 * int only when present, and createFromParcel reads them back in the same order.
 */
package com.fenvitix.single.data.model.user

import android.os.Parcel
import android.os.Parcelable

data class STUserPrivacyConfig(
    var clearSingleTracking: Boolean? = null,
    var clearAllTracking: Boolean? = null,
    var deleteAccount: Boolean? = null
): Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        // Example: null writes just 0, false writes 1 then 0, and true writes 1 then 1.
        if (this.clearSingleTracking == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.clearSingleTracking == true) 1 else 0)
        }

        if (this.clearAllTracking == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.clearAllTracking == true) 1 else 0)
        }

        if (this.deleteAccount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.deleteAccount == true) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<STUserPrivacyConfig> {
        /**
         * The value readInt runs only when the presence int is nonzero, which keeps the read
         * position in step with the variable-length layout; reading the value unconditionally
         * would shift every later flag.
         */
        override fun createFromParcel(parcel: Parcel): STUserPrivacyConfig {
            // Read clearSingleTracking
            val clearSingle = if (parcel.readInt() == 0) null else parcel.readInt() != 0

            // Read clearAllTracking
            val clearAll = if (parcel.readInt() == 0) null else parcel.readInt() != 0

            // Read deleteAccount
            val deleteAcc = if (parcel.readInt() == 0) null else parcel.readInt() != 0


            return STUserPrivacyConfig(
                clearSingleTracking = clearSingle,
                clearAllTracking = clearAll,
                deleteAccount = deleteAcc
            )
        }

        override fun newArray(size: Int): Array<STUserPrivacyConfig?> {
            return arrayOfNulls(size)
        }
    }
}
