/*
 * Carries a photo reference with the id and number of the shipment it belongs to, so it can pass
 * between Android components in a Parcel.
 */
package com.fenvitix.single.data.model.v4.milkrun

import android.os.Parcel
import android.os.Parcelable

data class STMilkrunOsdPhoto(
    var photo: String? = null,
    var shipmentId: String? = null,
    var shipmentNbr: String? = null
) : Parcelable {

    /**
     * Reads the three strings in the same order that writeToParcel writes them, so changing the
     * order on one side alone would swap fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(photo)
        parcel.writeString(shipmentId)
        parcel.writeString(shipmentNbr)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<STMilkrunOsdPhoto> {
        override fun createFromParcel(parcel: Parcel): STMilkrunOsdPhoto {
            return STMilkrunOsdPhoto(parcel)
        }

        override fun newArray(size: Int): Array<STMilkrunOsdPhoto?> {
            return arrayOfNulls(size)
        }
    }
}
