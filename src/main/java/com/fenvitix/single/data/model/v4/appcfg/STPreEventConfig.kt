/*
 * Holds one pre-event rule, made of a mode, an event, a label code and minimum and maximum
 * durations in minutes, and carries it across Android components as a Parcelable. Read-only
 * properties supply the display strings for the rule. The companion CREATOR rebuilds an instance
 * by reading fields in the same order writeToParcel writes them.
 */
package com.fenvitix.single.data.model.v4.appcfg

import android.os.Parcel
import android.os.Parcelable
import com.fenvitix.single.annotation.STGsonExclude
import java.util.UUID

data class STPreEventConfig(
    @STGsonExclude
    var _id: String = UUID.randomUUID().toString(),
    var isNew: Boolean = false,
    var mode: String,
    var event: String,
    var labelCd: String,
    var wMin: Int = 0,
    var wMax: Int = 0,
): Parcelable {

    val eventText: String
        get() = "%s. $event"

    val minDurationLabel: String
        get() = "Min Duration"

    val maxDurationLabel: String
        get() = "Max Duration"

    val minDurationValue: String
        get() = "$wMin minutes"

    val maxDurationValue: String
        get() = "$wMax minutes"

    val configureButtonText: String
        get() = "Configure"

    val removeButtonText: String
        get() = "Remove"

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(_id)
        out.writeInt(if (isNew) 1 else 0)
        out.writeString(mode)
        out.writeString(event)
        out.writeString(labelCd)
        out.writeInt(wMin)
        out.writeInt(wMax)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<STPreEventConfig> {
            override fun createFromParcel(parcel: Parcel): STPreEventConfig = STPreEventConfig(
                _id = parcel.readString()!!,
                isNew = parcel.readInt() != 0,
                mode = parcel.readString()!!,
                event = parcel.readString()!!,
                labelCd = parcel.readString()!!,
                wMin = parcel.readInt(),
                wMax = parcel.readInt(),
            )

            override fun newArray(size: Int): Array<STPreEventConfig?> = arrayOfNulls(size)
        }
    }
}
