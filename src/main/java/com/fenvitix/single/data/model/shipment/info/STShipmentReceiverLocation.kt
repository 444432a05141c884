/*
 * Holds four nullable strings and a nullable selected flag, passes them between Android components
 * as a Parcelable, and turns them into an STLocationOptionItem. The Parcel constructor must read
 * the fields in exactly the order writeToParcel writes them.
 */
package com.fenvitix.single.data.model.shipment.info

import android.os.Parcel
import android.os.Parcelable
import com.fenvitix.single.data.model.consignee.item.STLocationOptionItem

data class STShipmentReceiverLocation(
    var i: String? = null,
    var m: String? = null,
    var t: String? = null,
    var n: String? = null,
    var selected: Boolean? = false
) : Parcelable {
    /**
     * Reads the four strings in write order, then a presence int: 0 gives a null selected, and
     * otherwise a second int gives true when it is nonzero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(i)
        parcel.writeString(m)
        parcel.writeString(t)
        parcel.writeString(n)
        // A presence marker comes before the value so that null survives the round trip; for
        // example, true writes 1 then 1, false writes 1 then 0, and null writes only 0.
        if (selected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (selected!!) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    fun toLocationItem(): STLocationOptionItem {
        // A null m falls back to the label "Location" and a null selected falls back to false,
        // while i is passed as it is.
        return STLocationOptionItem(this.m ?: "Location", this.i, this.selected ?: false)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<STShipmentReceiverLocation> {
            override fun createFromParcel(parcel: Parcel): STShipmentReceiverLocation {
                return STShipmentReceiverLocation(parcel)
            }

            override fun newArray(size: Int): Array<STShipmentReceiverLocation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
