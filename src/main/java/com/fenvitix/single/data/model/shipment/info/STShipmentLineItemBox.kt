/*
 * Represents a labeled quantity with a random-UUID split id and round-trips it through a Parcel as
 * string, string, int.
 */
package com.fenvitix.single.data.model.shipment.info

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class STShipmentLineItemBox(
    var splitId: String = UUID.randomUUID().toString(),
    var label: String,
    var qty: Int
) : Parcelable {
    /**
     * Null strings from the parcel become a newly generated UUID for splitId and an empty label,
     * so the non-null properties always get a value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: UUID.randomUUID().toString(),
        parcel.readString() ?: "",
        parcel.readInt(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(splitId)
        parcel.writeString(label)
        parcel.writeInt(qty)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<STShipmentLineItemBox> {
        override fun createFromParcel(parcel: Parcel): STShipmentLineItemBox {
            return STShipmentLineItemBox(parcel)
        }

        override fun newArray(size: Int): Array<STShipmentLineItemBox?> {
            return arrayOfNulls(size)
        }
    }
}
