/*
 * Names the kinds of shipment dimension fields and sends each through a Parcel as its ordinal,
 * with the companion acting as the CREATOR.
 */
package com.fenvitix.single.data.model.v4.step.dimension

import android.os.Parcel
import android.os.Parcelable

enum class STShipmentDimensionType : Parcelable {

    length, width, height, volume, qty, desc, line, qtyUneditable, weight;

    companion object CREATOR : Parcelable.Creator<STShipmentDimensionType> {
        override fun createFromParcel(parcel: Parcel): STShipmentDimensionType {
            // Decoding indexes values(), so the constant order must match on both sides; an index
            // outside 0..8 throws.
            return values()[parcel.readInt()]
        }

        override fun newArray(size: Int): Array<STShipmentDimensionType?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(ordinal)
    }

    override fun describeContents(): Int = 0
}
