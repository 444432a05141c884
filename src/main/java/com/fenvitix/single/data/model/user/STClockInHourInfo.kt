/*
 * Carries working and driving hours for a clock-in and turns them into a request body or a Parcel.
 * toJson stamps the current user id and event date onto the object itself before Gson serializes
 * it, so calling it changes user and eventDt. Parcelling writes a 0/1 presence flag before each
 * nullable number or date, and CREATOR reads the same flags in the same order.
 */
package com.fenvitix.single.data.model.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.fenvitix.single.data.model.date.STEventDate
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.utils.STDateUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

data class STClockInHourInfo(
    var workingHour: Int? = 0,
    var drivingHour: Int? = 0,
    var user: String? = null,
    var eventDt: STEventDate? = null
) : Parcelable {

    fun toJson(): String {
        // These assignments stay on the instance and overwrite any user or eventDt already set.
        user = STUserPreference.getUserDetails()._id
        eventDt = STDateUtils.getEventDate()
        return Gson().toJson(this)
    }

    fun toRequestBody(): RequestBody {

        return toJson().toRequestBody("text/plain".toMediaType())

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Example: workingHour 8 writes 1 then 8; null writes only 0, and the reader then
            // skips the value read.
            if (workingHour == null) writeInt(0) else {
                writeInt(1)
                writeInt(workingHour!!)
            }

            if (drivingHour == null) writeInt(0) else {
                writeInt(1)
                writeInt(drivingHour!!)
            }

            writeString(user)

            if (eventDt == null) writeInt(0) else {
                writeInt(1)
                eventDt!!.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<STClockInHourInfo> =
            object : Parcelable.Creator<STClockInHourInfo> {
                override fun createFromParcel(parcel: Parcel): STClockInHourInfo {
                    return STClockInHourInfo(
                        workingHour = if (parcel.readInt() == 0) null else parcel.readInt(),
                        drivingHour = if (parcel.readInt() == 0) null else parcel.readInt(),
                        user = parcel.readString(),
                        eventDt = if (parcel.readInt() == 0) null else STEventDate.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<STClockInHourInfo?> {
                    return arrayOfNulls(size)
                }
            }
    }

}
