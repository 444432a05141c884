/*
 * Represents one selectable option with a label, optional label code, value, selected flag and
 * optional description, and carries it across Android components as a Parcelable.
 */
package com.fenvitix.single.data.model.v4.appcfg.moh

import android.os.Parcel
import android.os.Parcelable

data class STMohConfigSelection(
    var label: String,
    var labelCd: String? = null,
    var value: String,
    var selected: Boolean = false,
    var desc: String? = null,
): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(label)
        // Nullable fields are written as they are, so a null labelCd or desc reads back as null.
        out.writeString(labelCd)
        out.writeString(value)
        out.writeInt(if (selected) 1 else 0)
        out.writeString(desc)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<STMohConfigSelection> {
            override fun createFromParcel(parcel: Parcel): STMohConfigSelection {
                return STMohConfigSelection(
                    label = parcel.readString()!!,
                    labelCd = parcel.readString(),
                    value = parcel.readString()!!,
                    selected = parcel.readInt() != 0,
                    desc = parcel.readString()
                )
            }
            override fun newArray(size: Int): Array<STMohConfigSelection?> {
                return arrayOfNulls(size)
            }
        }
    }
}
