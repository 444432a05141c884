/*
 * Bundles an event date, a list of shipment pings and shared ping data for transfer as JSON or
 * through a Parcel. The JSON is built with special floating-point values allowed. Parceling writes
 * each part as an int presence flag, 0 for null and 1 for present, followed by that part's own
 * data. The pings list also carries its size. CREATOR reads these in the same order, so any change
 * to one side must be made to the other.
 */
package com.fenvitix.single.data.remote.model.payload

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.GsonBuilder
import com.fenvitix.single.data.model.date.STEventDate
import com.fenvitix.single.data.model.ping.STShipmentPing
import com.fenvitix.single.data.model.ping.STShipmentPingCommon

class STShipmentPingPayload(
    var eventDt: STEventDate? = null,
    var pings: List<STShipmentPing>? = null,
    var common: STShipmentPingCommon? = null
): Parcelable {
    fun toJson(): String {
        val gsonBuilder = GsonBuilder()
        // Without this, Gson throws on NaN or infinite doubles and floats; with it they are
        // written out as those literal values.
        gsonBuilder.serializeSpecialFloatingPointValues()
        val gson = gsonBuilder.create()
        return gson.toJson(this)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val eventDt = this.eventDt
        // Writing eventDt.writeToParcel directly stores no class name, so the reader must call
        // STEventDate.CREATOR for exactly this type.
        if (eventDt == null) dest.writeInt(0) else { dest.writeInt(1); eventDt.writeToParcel(dest, flags) }
        val pings = this.pings
        if (pings == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // The size comes before the items so the reader knows how many to read. An empty list
            // writes flag 1 and size 0 and reads back empty, not null.
            dest.writeInt(pings.size)
            pings.forEach { it.writeToParcel(dest, flags) }
        }
        val common = this.common
        if (common == null) dest.writeInt(0) else { dest.writeInt(1); common.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<STShipmentPingPayload> = object : Parcelable.Creator<STShipmentPingPayload> {
            override fun createFromParcel(source: Parcel): STShipmentPingPayload {
                val hasEventDt = source.readInt() != 0
                val eventDt = if (hasEventDt) STEventDate.CREATOR.createFromParcel(source) else null
                val hasPings = source.readInt() != 0
                val pingsList = if (hasPings) {
                    val size = source.readInt()
                    // The result is always an ArrayList, whatever List type was written.
                    val arr = ArrayList<STShipmentPing>(size)
                    repeat(size) {
                        arr.add(STShipmentPing.CREATOR.createFromParcel(source))
                    }
                    arr
                } else null
                val hasCommon = source.readInt() != 0
                val common = if (hasCommon) STShipmentPingCommon.CREATOR.createFromParcel(source) else null
                return STShipmentPingPayload(eventDt, pingsList, common)
            }

            override fun newArray(size: Int): Array<STShipmentPingPayload?> = arrayOfNulls(size)
        }
    }
}
