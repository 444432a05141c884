/*
 * Models one logged shipment event whose fields may all be null, orders events by their date
 * string parsed with the API date format, and writes itself to a Parcel with a presence flag ahead
 * of the nested STEventDate.
 */
package com.fenvitix.single.data.model.shipment.info

import android.os.Parcel
import android.os.Parcelable
import android.util.Log

import com.fenvitix.single.data.model.date.STEventDate
import com.fenvitix.single.utils.STDateUtils

import java.text.SimpleDateFormat

data class STShipmentEventLog(
    var _id: String? = null,
    var username: String? = null,
    var userTel: String? = null,
    var eventDesc: String? = null,
    var comments: String? = null,
    var eventDt: STEventDate? = null

) : Parcelable, Comparable<STShipmentEventLog> {
    /**
     * Compares other's time against this one's, so sorting puts later events first: if this is
     * dated 10:00 and other 12:00, the result is positive and this sorts after other. Missing,
     * blank or unparsable dates give 0, so such events count as equal to any other.
     */
    override fun compareTo(other: STShipmentEventLog): Int {
        var result = 0
        // trim { it <= ' ' } drops spaces and control characters, so a date holding only
        // whitespace counts as blank.
        if ((other.eventDt != null) && (other.eventDt!!.date != null) &&
            (other.eventDt!!.date!!.trim { it <= ' ' } != "") &&
            (eventDt != null) && (eventDt!!.date != null) &&
            (eventDt!!.date!!.trim { it <= ' ' } != "")) {

            val sdf: SimpleDateFormat = STDateUtils.getApiDateFormat()

            try {
                val otherDate = if (other.eventDt != null) other.eventDt!!.date?.let { sdf.parse(it) } else null
                val thisDate = if (eventDt != null) eventDt!!.date?.let { sdf.parse(it) } else null

                if (otherDate != null && thisDate != null) {
                    result = otherDate.time.compareTo(thisDate.time)
                }
            } catch (e: Exception) {
                Log.e(TAG, "compareTo: IKT-error parsing date", e)
            }
        }
        return result
    }

    /**
     * The int flag is 0 when no eventDt was written; otherwise the STEventDate is read from the
     * following parcel data.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else STEventDate.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(username)
        parcel.writeString(userTel)
        parcel.writeString(eventDesc)
        parcel.writeString(comments)
        // The 0/1 marker tells the parcel constructor whether nested date data follows.
        if (eventDt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            eventDt!!.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<STShipmentEventLog> = object : Parcelable.Creator<STShipmentEventLog> {
            override fun createFromParcel(parcel: Parcel): STShipmentEventLog {
                return STShipmentEventLog(parcel)
            }

            override fun newArray(size: Int): Array<STShipmentEventLog?> {
                return arrayOfNulls(size)
            }
        }

        const val TAG = "STShipmentEventLog"
    }
}
