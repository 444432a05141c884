/*
 * Change-log statuses, each paired with a display label, stored in a Parcel as their ordinal.
 */
package com.fenvitix.single.data.model.v4.stager

import android.os.Parcel
import android.os.Parcelable

enum class STChangeLogStatus(val displayName: String) : Parcelable {
    readyToStage("Ready To Stage"),
    readyToReturn("Ready To Return"),
    readyToLoad("Ready To Load"),
    pickedUp("Picked Up"),
    pickedUpFromWh("Picked Up from WH"),
    receivedAtWh("Received at WH"),
    damageReported("Damage Reported"),

    serialNbrUpdate("Serial# Update");

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(ordinal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<STChangeLogStatus> = object : Parcelable.Creator<STChangeLogStatus> {
            override fun createFromParcel(parcel: Parcel): STChangeLogStatus {
                return values()[parcel.readInt()]
            }

            override fun newArray(size: Int): Array<STChangeLogStatus?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun createFromString(string: String): STChangeLogStatus? {
            return values().firstOrNull { it.displayName == string }
        }
    }
}
