/*
 * Describes an event date as two strings, a local flag and an optional STTz zone, which Gson can
 * turn into JSON and which is a hand-written Parcelable.
 */
package com.fenvitix.single.data.model.date

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

data class STEventDate(
        var d: String? = null,
        var date: String? = null,
        var isLocal: Boolean = false,
        var tz: STTz? = null,
) : Parcelable {
    fun toJson(): String {
        return Gson().toJson(this);
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(d)
        parcel.writeString(date)
        // isLocal goes into the parcel as an int, 1 or 0, and createFromParcel treats any non-zero
        // value as true.
        parcel.writeInt(if (isLocal) 1 else 0)
        parcel.writeParcelable(tz, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<STEventDate> {
        /**
         * Reads in write order, d, date, isLocal and then tz, using STTz's class loader for the
         * nested parcelable.
         */
        override fun createFromParcel(parcel: Parcel): STEventDate = STEventDate(
            parcel.readString(), parcel.readString(), parcel.readInt() != 0,
            parcel.readParcelable(STTz::class.java.classLoader)
        )

        override fun newArray(size: Int): Array<STEventDate?> = arrayOfNulls(size)
    }
}
