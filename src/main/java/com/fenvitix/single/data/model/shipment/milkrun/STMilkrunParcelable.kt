/*
 * A data class that carries a milkrun's load name, type and shipment ids through an Android
 * Parcel. writeToParcel and createFromParcel must handle the fields in the same order: the name,
 * an int flag with an optional enum name, and then the id list.
 */
package com.fenvitix.single.data.model.shipment.milkrun

import android.os.Parcel
import android.os.Parcelable

data class STMilkrunParcelable(
    var loadName: String? = null,
    var type: STMilkrunType? = null,
    var shipmentIds: ArrayList<String>? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<STMilkrunParcelable> {
        override fun createFromParcel(parcel: Parcel): STMilkrunParcelable {
            return STMilkrunParcelable(
                parcel.readString(),
                if (parcel.readInt() == 0) null else STMilkrunType.valueOf(parcel.readString()!!),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<STMilkrunParcelable?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(loadName)
        // The flag shows whether an enum name follows. createFromParcel reads the flag before it
        // reads the name, so the write and read sides must change together.
        if (type == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(type?.name)
        }
        parcel.writeStringList(shipmentIds)
    }

}
