/*
 * Carries a single photo name through a Parcel so it can pass between Android components:
 * writeToParcel writes the name as one string, and CREATOR reads it back through the private
 * constructor.
 */
package com.fenvitix.single.data.model.shipment.info

import android.os.Parcel
import android.os.Parcelable

/**
 * One OSD photo of a shipment, by its file name (key).
 */
data class STShipmentOsdPhoto(var name: String?) : Parcelable {

    /**
     * Reads the one string writeToParcel writes, so a null name comes back as null.
     */
    private constructor(parcel: Parcel) : this(parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<STShipmentOsdPhoto> {
        override fun createFromParcel(parcel: Parcel): STShipmentOsdPhoto = STShipmentOsdPhoto(parcel)
        override fun newArray(size: Int): Array<STShipmentOsdPhoto?> = arrayOfNulls(size)
    }
}
