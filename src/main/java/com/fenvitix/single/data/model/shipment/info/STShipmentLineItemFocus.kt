/*
 * Enum of line-item focus values that can be looked up by their display text and sent through a
 * Parcel as their ordinal.
 */
package com.fenvitix.single.data.model.shipment.info

import android.os.Parcel
import android.os.Parcelable

enum class STShipmentLineItemFocus(val displayName: String) : Parcelable {
    Qty("Qty"),
    Dim("Dim"),
    Vol("Vol"),
    All("All"),
    Wt("Wt");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the ordinal is written, so reordering or inserting constants changes what already
        // parceled values read back as.
        parcel.writeInt(ordinal)
    }

    companion object {

        /**
         * Matches displayName ignoring case, so "vol" gives Vol; null or unknown text gives null.
         */
        fun fromString(s: String?): STShipmentLineItemFocus? {
            for (item in values()) {
                if (item.displayName.equals(s, ignoreCase = true)) {
                    return item
                }
            }
            return null
        }

        @JvmField
        val CREATOR: Parcelable.Creator<STShipmentLineItemFocus> = object : Parcelable.Creator<STShipmentLineItemFocus> {
            override fun createFromParcel(parcel: Parcel): STShipmentLineItemFocus {
                // An int outside the range of values() throws here.
                return values()[parcel.readInt()]
            }

            override fun newArray(size: Int): Array<STShipmentLineItemFocus?> {
                return arrayOfNulls(size)
            }
        }
    }

}
