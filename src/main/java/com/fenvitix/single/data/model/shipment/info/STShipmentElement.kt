/*
 * Holds one key/value pair of shipment details that can travel inside a Parcel, with a lookup of a
 * display label for the key through STLabelProvider.
 */
package com.fenvitix.single.data.model.shipment.info

import android.os.Parcel
import android.os.Parcelable

import com.fenvitix.single.common.STLabelProvider

data class STShipmentElement(
    var k: String,
    var v: String
) : Parcelable {
    /**
     * Reads k then v, the same order writeToParcel writes them; a null string in the parcel throws
     * here because of !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!)

    fun getKeyTranslated(): String {
        return STLabelProvider.getInstance().getStringValue(k)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(k)
        parcel.writeString(v)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<STShipmentElement> = object : Parcelable.Creator<STShipmentElement> {
            override fun createFromParcel(parcel: Parcel): STShipmentElement {
                return STShipmentElement(parcel)
            }

            override fun newArray(size: Int): Array<STShipmentElement?> {
                return arrayOfNulls(size)
            }
        }
    }
}
