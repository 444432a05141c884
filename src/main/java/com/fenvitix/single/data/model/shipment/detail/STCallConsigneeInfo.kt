/*
 * Carries shipment ID strings through a Parcel as one string list, written by writeToParcel and
 * rebuilt by CREATOR.
 */
package com.fenvitix.single.data.model.shipment.detail

import android.os.Parcel
import android.os.Parcelable

data class STCallConsigneeInfo(var shipmentIds:List<String> = mutableListOf()):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(shipmentIds)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<STCallConsigneeInfo> {
        override fun createFromParcel(parcel: Parcel): STCallConsigneeInfo {
            // A null list read back becomes an empty list, so shipmentIds is never null after
            // unparceling.
            return STCallConsigneeInfo(parcel.createStringArrayList() ?: mutableListOf())
        }

        override fun newArray(size: Int): Array<STCallConsigneeInfo?> {
            return arrayOfNulls(size)
        }
    }

}
