/*
 * Parcelable pair of an update string and an event date. Writing and reading must follow the same
 * order: the string first, then the date's fields.
 */
package com.fenvitix.single.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import com.fenvitix.single.data.model.date.STEventDate

data class STStartStopWorkingInfo(val updated: String, val eventDt: STEventDate) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(updated)
        // The date is written inline, not through writeParcelable, so no class name is stored and
        // the reader must call STEventDate's creator directly.
        eventDt.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<STStartStopWorkingInfo> {
        override fun createFromParcel(parcel: Parcel): STStartStopWorkingInfo {
            return STStartStopWorkingInfo(
                    parcel.readString()!!,
                    STEventDate.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<STStartStopWorkingInfo?> {
            return arrayOfNulls(size)
        }
    }
}
