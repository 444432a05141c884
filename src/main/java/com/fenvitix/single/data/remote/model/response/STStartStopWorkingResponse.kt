/*
 * Parcelable result of a start or stop working request, with a status, a success flag, a message
 * and up to two optional info records. writeToParcel and createFromParcel must keep the same field
 * order, because the parcel holds no field names.
 */
package com.fenvitix.single.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable

data class STStartStopWorkingResponse(val status: Int,
                                      val success: Boolean,
                                      val msg: String,
                                      val startWorking: STStartStopWorkingInfo? = null,
                                      val stopWorking: STStartStopWorkingInfo? = null) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        // Stored as an int: 1 for true and 0 for false; the reader treats any nonzero value as
        // true.
        parcel.writeInt(if (success) 1 else 0)
        parcel.writeString(msg)
        // Each optional record is preceded by a marker int: 0 means null and nothing follows, and
        // 1 means the record's fields follow inline.
        if (startWorking == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            startWorking.writeToParcel(parcel, flags)
        }
        if (stopWorking == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            stopWorking.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<STStartStopWorkingResponse> {
        override fun createFromParcel(parcel: Parcel): STStartStopWorkingResponse {
            return STStartStopWorkingResponse(
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else STStartStopWorkingInfo.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else STStartStopWorkingInfo.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<STStartStopWorkingResponse?> {
            return arrayOfNulls(size)
        }
    }
}
