/*
 * Parcelable holder for a custom pop config: role, title, message and start and end date strings,
 * all nullable and set after construction. writeToParcel and the Parcel constructor move the five
 * strings in one fixed order, and CREATOR rebuilds instances through that constructor.
 */
package com.fenvitix.single.data.model.user

import android.os.Parcel
import android.os.Parcelable

class STUserCustomPopConfig : Parcelable {
    var role: String? = null
    var title: String? = null
    var msg: String? = null
    var sDt: String? = null // Start date
    var eDt: String? = null // End date

    constructor() {}

    /**
     * Reads must follow writeToParcel's order exactly; swapping two lines on either side would
     * silently swap field values, since every field is a string.
     */
    protected constructor(parcel: Parcel) {
        role = parcel.readString()
        title = parcel.readString()
        msg = parcel.readString()
        sDt = parcel.readString()
        eDt = parcel.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(role)
        dest.writeString(title)
        dest.writeString(msg)
        dest.writeString(sDt)
        dest.writeString(eDt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<STUserCustomPopConfig> {
        override fun createFromParcel(parcel: Parcel): STUserCustomPopConfig {
            return STUserCustomPopConfig(parcel)
        }

        override fun newArray(size: Int): Array<STUserCustomPopConfig?> {
            return arrayOfNulls(size)
        }
    }
}
