/*
 * Holds shipment identifiers and the pickup and delivery distances attached to a ping, and writes
 * them to and reads them from an Android Parcel by hand rather than through generated code.
 */
package com.fenvitix.single.data.model.ping

import android.os.Parcel
import android.os.Parcelable

/**
 * Shipment related for ping
 */
data class STShipmentPing(
        var shipment: String? = null,
        var shipmentNumber: String? = null,
        var company: String? = null,
        var pDist: Double? = 0.0, // pickup distance
        var dDist: Double? = 0.0, // delivery distance
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Fields are written in a fixed order that createFromParcel reads back field for field;
     * reordering either side without the other shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shipment)
        parcel.writeString(shipmentNumber)
        parcel.writeString(company)
        val pDist = this.pDist
        // A nullable Double is written as a presence flag followed by the value only when present:
        // null writes just 0, while 2.5 writes 1 and then 2.5, which keeps null distinct from the
        // 0.0 default.
        if (pDist == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(pDist)
        }
        val dDist = this.dDist
        if (dDist == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(dDist)
        }
    }

    companion object CREATOR : Parcelable.Creator<STShipmentPing> {
        override fun createFromParcel(parcel: Parcel): STShipmentPing {
            // Each flag is read before its value, and a 0 flag yields null without consuming a
            // double, so the next read lines up with the following field.
            return STShipmentPing(
                shipment = parcel.readString(),
                shipmentNumber = parcel.readString(),
                company = parcel.readString(),
                pDist = if (parcel.readInt() == 0) null else parcel.readDouble(),
                dDist = if (parcel.readInt() == 0) null else parcel.readDouble(),
            )
        }

        override fun newArray(size: Int): Array<STShipmentPing?> {
            return arrayOfNulls(size)
        }
    }
}
