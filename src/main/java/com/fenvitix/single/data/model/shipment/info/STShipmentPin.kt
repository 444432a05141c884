/*
 * Pickup and delivery flags that can each be true, false or null, sent through a Parcel as a
 * presence int followed by the value.
 */
package com.fenvitix.single.data.model.shipment.info

import android.os.Parcel
import android.os.Parcelable

data class STShipmentPin(
    var pickup: Boolean? = false,
    var delivery: Boolean? = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 0 for null and otherwise 1 followed by the value, so true is written as 1,1 and
        // false as 1,0.
        if (pickup == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (pickup!!) 1 else 0)
        }
        if (delivery == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (delivery!!) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<STShipmentPin> {
        override fun createFromParcel(parcel: Parcel): STShipmentPin {
            return STShipmentPin(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<STShipmentPin?> {
            return arrayOfNulls(size)
        }
    }
}
