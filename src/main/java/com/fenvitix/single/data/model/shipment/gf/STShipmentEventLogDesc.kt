/*
 * Maps event kinds to display strings, parcels each constant by its ordinal, and looks constants
 * up by display string through fromString.
 */
package com.fenvitix.single.data.model.shipment.gf

import android.os.Parcel
import android.os.Parcelable

enum class STShipmentEventLogDesc(var displayName:String) : Parcelable {
    itemUpdated("Item Updated"),
    pickupApproaching("Approaching Pickup"),
    pickupArriving("Arriving Pickup"),
    pickupDeparting("Departing Pickup"),
    pickupLeaving("Leaving Pickup"),
    pickedUp("Picked Up"),
    consigneeCalled("Consignee Called"),
    intransit("In Transit"),
    deliveryApproaching("Approaching Delivery"),
    deliveryArriving("Arriving Delivery"),
    deliveryDeparting("Departing Delivery"),
    deliveryLeaving("Leaving Delivery"),
    delivered("Delivered"),
    nextDelivery("Next Delivery");

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the ordinal is written, so reordering or inserting constants changes which value an
        // existing parcel decodes to.
        parcel.writeInt(ordinal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<STShipmentEventLogDesc> = object : Parcelable.Creator<STShipmentEventLogDesc> {
            override fun createFromParcel(parcel: Parcel): STShipmentEventLogDesc {
                // An ordinal outside 0..13 makes the array index throw rather than return null.
                return STShipmentEventLogDesc.values()[parcel.readInt()]
            }

            override fun newArray(size: Int): Array<STShipmentEventLogDesc?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Matches displayName case-insensitively, not the constant name: "picked up" returns
         * pickedUp, but "pickedUp" returns null because the display text has a space. A null or
         * unmatched name returns null.
         */
        fun fromString(name:String?):STShipmentEventLogDesc?{
            for (item in STShipmentEventLogDesc.values()){
                if (item.displayName.equals(name, ignoreCase = true)){
                    return item
                }
            }

            return null

        }
    }
}
