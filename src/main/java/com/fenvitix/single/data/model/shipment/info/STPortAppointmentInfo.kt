/*
 * Models one port appointment read from JSON, with Gson mapping the short wire keys onto readable
 * properties. It adds computed display values: tinted icons built from the application instance, a
 * formatted date, and start and end times split from appointmentWindow. All ten constructor fields
 * travel through a Parcel in declaration order, and createFromParcel must read them in that same
 * order, with allowReschedule last behind a presence flag.
 */
package com.fenvitix.single.data.model.shipment.info

import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.sensor.R
import com.fenvitix.single.utils.STDateUtils
import com.fenvitix.single.utils.STUtils

class STPortAppointmentInfo(
        @SerializedName("apptNbr") var appointmentNbr: String? = null,
        @SerializedName("apptType") var appointmentType: String? = null,
        @SerializedName("tmlName") var terminalName: String? = null,
        @SerializedName("tmlAddr") var terminalAddress: String? = null,
        @SerializedName("impRlsNbr") var importReleaseNbr: String? = null,
        @SerializedName("contNbr") var containerNbr: String? = null,
        @SerializedName("apptDt") var appointmentDate: String? = null,
        @SerializedName("apptWindow") var appointmentWindow: String? = null,
        @SerializedName("status") var status: String? = null,
        @SerializedName("allowResc") var allowReschedule: Boolean? = null
) : Parcelable {

    /**
     * Recomputed on every read, calling STUtils.changeDrawableColor again on each access.
     */
    val iconDrawable: Drawable
        get() = STUtils.changeDrawableColor(STMainApplication.getInstance(), R.drawable.ic_ship_circled, R.color.colorText)

    val chevronIcon: Drawable
        get() = STUtils.changeDrawableColor(STMainApplication.getInstance(), R.drawable.ic_chevron_right, R.color.colorSubtitle)

    /**
     * Passes the raw appointmentDate, which may be null, to STDateUtils for formatting.
     */
    val dateFormatted: String
        get() = STDateUtils.getPortAppointmentDateFormatted(appointmentDate)

    val startWindow: String
        get() {
            val delimiter = "-"
            // A null appointmentWindow is treated as empty. Splitting "08:00 - 10:00" on "-" gives "08:00 "
            // and " 10:00", which trim then strips. Trailing empty tokens are dropped, so an empty
            // window leaves no tokens and the empty string is returned.
            val tokens = (appointmentWindow ?: "").split(delimiter.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (tokens.isEmpty()) {
                return ""
            }
            // Only the text before the first hyphen is formatted. The trim drops every character
            // at or below ' ', which covers spaces and control characters.
            return STDateUtils.getPortAppointmentTimeFormatted(tokens[0].trim { it <= ' ' })
        }

    val endWindow: String
        get() {
            val delimiter = "-"
            // Splits the same way as startWindow. For "08:00 - 10:00", the second token " 10:00"
            // is trimmed and formatted. A window without a hyphen yields one token, so the end is
            // empty, and any text after a second hyphen is ignored.
            val tokens = (appointmentWindow ?: "").split(delimiter.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (tokens.size > 1) {
                return STDateUtils.getPortAppointmentTimeFormatted(tokens[1].trim { it <= ' ' })
            }
            return ""
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(appointmentNbr)
        dest.writeString(appointmentType)
        dest.writeString(terminalName)
        dest.writeString(terminalAddress)
        dest.writeString(importReleaseNbr)
        dest.writeString(containerNbr)
        dest.writeString(appointmentDate)
        dest.writeString(appointmentWindow)
        dest.writeString(status)
        // When present, allowReschedule takes two ints: the flag 1, then 1 for true or 0 for
        // false. Null writes only the flag 0.
        if (allowReschedule == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (allowReschedule!!) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<STPortAppointmentInfo> {
        override fun createFromParcel(parcel: Parcel): STPortAppointmentInfo {
            val appointmentNbr = parcel.readString()
            val appointmentType = parcel.readString()
            val terminalName = parcel.readString()
            val terminalAddress = parcel.readString()
            val importReleaseNbr = parcel.readString()
            val containerNbr = parcel.readString()
            val appointmentDate = parcel.readString()
            val appointmentWindow = parcel.readString()
            val status = parcel.readString()

            val allowReschedule: Boolean?
            if (parcel.readInt() == 0) {
                allowReschedule = null
            } else {
                allowReschedule = parcel.readInt() != 0
            }

            return STPortAppointmentInfo(appointmentNbr, appointmentType, terminalName, terminalAddress, importReleaseNbr, containerNbr, appointmentDate, appointmentWindow, status, allowReschedule)
        }

        override fun newArray(size: Int): Array<STPortAppointmentInfo?> {
            return arrayOfNulls(size)
        }

    }
}
