/*
 * Pairs an optional quantity with an optional unit string and parcels them for Android.
 */
package com.fenvitix.single.data.model.shipment.info

import android.os.Parcel
import android.os.Parcelable

data class STExchangeInfo(
        var qty: Int? = null,
        var uom: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A plain Int slot cannot hold null, so qty is written behind a presence flag: 0 for null,
        // or 1 followed by the value. createFromParcel reads the flag first and only then the
        // value.
        if (qty == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(qty!!)
        }
        dest.writeString(uom)
    }

    companion object CREATOR : Parcelable.Creator<STExchangeInfo> {
        override fun createFromParcel(parcel: Parcel): STExchangeInfo {
            val qty: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val uom = parcel.readString()
            return STExchangeInfo(qty, uom)
        }

        override fun newArray(size: Int): Array<STExchangeInfo?> {
            return arrayOfNulls(size)
        }

    }
}
