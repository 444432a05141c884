/*
 * Holds an optional hour and minute pair and writes it to an Android Parcel. Each value is
 * prefixed with a presence int so that nulls survive the round trip.
 */
package com.fenvitix.single.data.model.user

import android.os.Parcel
import android.os.Parcelable

data class STUserClockinHourDetail(
    var h: Int?,
    var m: Int?
) : Parcelable {
    /**
     * For each field the flag is read first, and a nonzero flag means the next int is the value.
     * For example, h=7 is written as 1,7, while a null h is written as just 0.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (h == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(h!!)
        }
        if (m == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(m!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<STUserClockinHourDetail> {
        override fun createFromParcel(parcel: Parcel): STUserClockinHourDetail {
            return STUserClockinHourDetail(parcel)
        }

        override fun newArray(size: Int): Array<STUserClockinHourDetail?> {
            return arrayOfNulls(size)
        }
    }
}
