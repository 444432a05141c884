/*
 * Driver name, phone and two photo references, sent through a Parcel as four strings in
 * declaration order.
 */
package com.fenvitix.single.data.model.shipment.info

import android.os.Parcel
import android.os.Parcelable

data class STShipmentLocationDriverInfo(
    var name: String? = null,
    var phone: String? = null,
    val photo: String? = null,
    val photoS3: String? = null
) : Parcelable {
    /**
     * Sets only name and phone; photo and photoS3 are read-only and stay at their null default.
     */
    constructor(name: String?, phone: String?) : this() {
        this.name=name
        this.phone=phone
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeString(photo)
        parcel.writeString(photoS3)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<STShipmentLocationDriverInfo> {
        /**
         * Reads in the order writeToParcel writes: name, phone, photo, photoS3. Changing either
         * order without the other shifts values into the wrong fields.
         */
        override fun createFromParcel(parcel: Parcel): STShipmentLocationDriverInfo {
            return STShipmentLocationDriverInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<STShipmentLocationDriverInfo?> {
            return arrayOfNulls(size)
        }
    }
}
