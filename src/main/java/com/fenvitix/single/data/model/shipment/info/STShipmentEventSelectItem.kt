/*
 * Holds a selectable option with title, value and icon that can be passed in a Parcel; as a plain
 * class it gets no generated equals, hashCode or copy.
 */
package com.fenvitix.single.data.model.shipment.info

import android.os.Parcel
import android.os.Parcelable

class STShipmentEventSelectItem : Parcelable {
    var title: String
    var value: String
    var icon: Int

    /**
     * Reads title, value, icon in the order writeToParcel writes them; a null string read throws
     * through !!.
     */
    constructor(parcel: Parcel) {
        this.title = parcel.readString()!!
        this.value = parcel.readString()!!
        this.icon = parcel.readInt()
    }

    /**
     * Lets callers build an item directly without a parcel.
     */
    constructor(title: String, value: String, icon: Int) {
        this.title = title
        this.value = value
        this.icon = icon
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(value)
        parcel.writeInt(icon)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<STShipmentEventSelectItem> = object : Parcelable.Creator<STShipmentEventSelectItem> {
            override fun createFromParcel(parcel: Parcel): STShipmentEventSelectItem {
                return STShipmentEventSelectItem(parcel)
            }

            override fun newArray(size: Int): Array<STShipmentEventSelectItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
