/*
 * Holds remaining work and rest counts, each with an optional hour and minute detail, plus a rest
 * flag, and flattens them into an Android Parcel. The parcel constructor reads fields in exactly
 * the order writeToParcel writes them, and each nullable detail is preceded by an int presence
 * flag.
 */
package com.fenvitix.single.data.model.user

import android.os.Parcel
import android.os.Parcelable

data class STUserClockInHour(
    var remaining: Int = 0,
    var remainingInMin: Int = 0,
    var detailsWh: STUserClockinHourDetail? = null,
    var remainingRh: Int = 0,
    var remainingRhInMin: Int = 0,
    var detailsRh: STUserClockinHourDetail? = null,
    var inRest: Boolean = false
) : Parcelable {
    /**
     * Each detail is preceded by a flag: 0 gives null, and any other value lets the detail's own
     * creator read its fields from the same parcel position.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else STUserClockinHourDetail.CREATOR.createFromParcel(
            parcel
        ),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else STUserClockinHourDetail.CREATOR.createFromParcel(
            parcel
        ),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(remaining)
        parcel.writeInt(remainingInMin)
        // Writing 0 or 1 first tells the reader whether nested fields follow, so reordering any
        // write here breaks the constructor above.
        if (detailsWh == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            detailsWh!!.writeToParcel(parcel, flags)
        }
        parcel.writeInt(remainingRh)
        parcel.writeInt(remainingRhInMin)
        if (detailsRh == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            detailsRh!!.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (inRest) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<STUserClockInHour> {
        override fun createFromParcel(parcel: Parcel): STUserClockInHour {
            return STUserClockInHour(parcel)
        }

        override fun newArray(size: Int): Array<STUserClockInHour?> {
            return arrayOfNulls(size)
        }
    }
}
