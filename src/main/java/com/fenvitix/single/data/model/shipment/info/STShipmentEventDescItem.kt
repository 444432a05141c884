/*
 * Carries one descriptive row for a shipment event, with title, hint, value and an icon int, and
 * flattens it to and from a Parcel field by field.
 */
package com.fenvitix.single.data.model.shipment.info

import android.os.Parcel
import android.os.Parcelable

data class STShipmentEventDescItem(
    var title: String,
    var hint: String,
    var value: String,
    var icon: Int
) : Parcelable {
    /**
     * Field order must stay title, hint, value, icon to mirror writeToParcel; any null string read
     * back fails the !! check.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt())

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(hint)
        parcel.writeString(value)
        parcel.writeInt(icon)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<STShipmentEventDescItem> = object : Parcelable.Creator<STShipmentEventDescItem> {
            override fun createFromParcel(parcel: Parcel): STShipmentEventDescItem {
                return STShipmentEventDescItem(parcel)
            }

            // Gives the framework an array of nulls of the requested size to fill.
            override fun newArray(size: Int): Array<STShipmentEventDescItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
