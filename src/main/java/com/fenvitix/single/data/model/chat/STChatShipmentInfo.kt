/*
 * Carries a shipment's id and shipment number as a hand-written Parcelable that writes and reads
 * two nullable strings in a fixed order.
 */
package com.fenvitix.single.data.model.chat

import android.os.Parcel
import android.os.Parcelable

class STChatShipmentInfo() : Parcelable {
    var id: String? = null
    var shipmentNumber: String? = null

    constructor(id: String?, shipmentNumber: String?) : this() {
        this.id = id
        this.shipmentNumber = shipmentNumber
    }

    /**
     * Reads the fields in the same order writeToParcel writes them; changing one order without the
     * other would swap id and shipmentNumber.
     */
    private constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        shipmentNumber = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(shipmentNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android's Parcelable mechanism looks up a static
     * CREATOR field to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<STChatShipmentInfo> {
        override fun createFromParcel(parcel: Parcel): STChatShipmentInfo {
            return STChatShipmentInfo(parcel)
        }

        override fun newArray(size: Int): Array<STChatShipmentInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "STChatShipmentInfo{" +
                "id='" + id + '\'' +
                ", shipmentNumber='" + shipmentNumber + '\'' +
                '}'
    }
}
