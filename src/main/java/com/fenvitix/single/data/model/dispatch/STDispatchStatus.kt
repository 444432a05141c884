/*
 * Records one dispatch status event with an optional date and code, and moves it through Android
 * parcels in the fixed order event, date, code.
 */
package com.fenvitix.single.data.model.dispatch

import android.os.Parcel
import android.os.Parcelable
import com.fenvitix.single.data.model.date.STEventDate

class STDispatchStatus(
    val event: String? = null,
    val eventDt: STEventDate? = null,
    val evenCd: String? = null
) : Parcelable {


    /**
     * Naming the companion CREATOR gives Java the static CREATOR field Android looks up, with no
     * JvmField needed.
     */
    companion object CREATOR : Parcelable.Creator<STDispatchStatus> {
        override fun createFromParcel(parcel: Parcel): STDispatchStatus {
            return STDispatchStatus(
                parcel.readString(),
                if (parcel.readInt() == 0) null else STEventDate.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<STDispatchStatus?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(event)
        if (eventDt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            eventDt.writeToParcel(parcel, flags)
        }
        parcel.writeString(evenCd)
    }
}
