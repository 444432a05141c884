/*
 * Represents a clock-in record made of a user id and raw start and end date strings. It serializes
 * itself to JSON for a request body, formats its times for display and passes through an Android
 * Parcel. The display helpers parse the strings with the API date format from STDateUtils and
 * return an empty string when a value is missing, blank or cannot be parsed.
 */
package com.fenvitix.single.data.model.user

import android.os.Parcel
import android.os.Parcelable
import android.util.Log

import com.google.gson.Gson
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.utils.STDateUtils

import java.text.ParseException

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

open class STUserClockInTime : Parcelable {
    var user: String? = null
    var start: String? = null
    var end: String? = null

    fun toJson(): String {
        // Overwrites user with the id from STUserPreference on every call, so both the JSON and
        // this object carry that id instead of any value set earlier.
        this.user = STUserPreference.getUserDetails()._id
        return Gson().toJson(this)
    }

    fun toRequestBody(): RequestBody {
        return toJson().toRequestBody("text/plain".toMediaTypeOrNull())
    }

    fun getStartTime(): String {
        return formatTime(start)
    }

    fun getEndTime(): String {
        return formatTime(end)
    }

    private fun formatTime(date: String?): String {
        // The trim treats a string of only spaces and control characters as blank.
        if (date == null || date.trim { it <= ' ' } == "") {
            return ""
        }

        try {
            date.let {
                val parsedDate = STDateUtils.getApiDateFormat().parse(it)

                parsedDate?.let {
                    return STDateUtils.getHourAndMinuteOnlyFormat().format(it)
                }
            }
        } catch (e: ParseException) {
            // Only ParseException is caught here, and the method then falls through to return an
            // empty string.
            Log.e(TAG, "formatTime: error parsing date", e)
        }

        return ""
    }

    fun workingHourInterval(): String {
        if (start == null || start!!.trim { it <= ' ' } == "") {
            return ""
        }

        if (end == null || end!!.trim { it <= ' ' } == "") {
            return ""
        }

        try {
            val startDate = STDateUtils.getApiDateFormat().parse(start!!)
            val endDate = STDateUtils.getApiDateFormat().parse(end!!)

            if (startDate == null || endDate == null) {
                return ""
            }

            // The millisecond difference is split into whole hours and the leftover minutes. For
            // example, 09:00 to 17:45 gives 31,500,000 ms, which is 8 hours and 45 minutes,
            // formatted as "8H 45M".
            val diff = endDate.time - startDate.time
            val minutes = (diff / (1000 * 60)) % 60
            val hours = diff / (1000 * 60 * 60)

            return String.format("%sH %sM", hours, minutes)
        } catch (e: ParseException) {
            Log.e(TAG, "workingHourInterval: error parsing date", e)
        }

        return ""
    }

    constructor()
    /**
     * Reads user, start and end in the same order that writeToParcel writes them.
     */
    protected constructor(`in`: Parcel) {
        user = `in`.readString()
        start = `in`.readString()
        end = `in`.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(user)
        dest.writeString(start)
        dest.writeString(end)
    }

    override fun toString(): String {
        return "STClockInInfo{user='$user', start='$start', end='$end'}"
    }

    companion object CREATOR : Parcelable.Creator<STUserClockInTime> {
        private const val TAG = "STUserClockInTime"

        override fun createFromParcel(parcel: Parcel): STUserClockInTime {
            return STUserClockInTime(parcel)
        }

        override fun newArray(size: Int): Array<STUserClockInTime?> {
            return arrayOfNulls(size)
        }
    }
}
