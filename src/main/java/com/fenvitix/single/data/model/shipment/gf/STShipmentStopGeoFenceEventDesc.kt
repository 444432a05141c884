/*
 * Lists four geofence event kinds with display labels and matches free text to one of them,
 * ignoring case. Each constant is parcelled as its ordinal, which createFromParcel turns back into
 * a constant by indexing values().
 */
package com.fenvitix.single.data.model.shipment.gf

import android.os.Parcel
import android.os.Parcelable

enum class STShipmentStopGeoFenceEventDesc(var displayName: String) : Parcelable {
    approaching("Approaching"),
    arriving("Arriving"),
    departing("Departing"),
    leaving("Leaving");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(ordinal)
    }

    companion object {
        /**
         * Returns null when description is null or matches no label.
         */
        fun fromString(description: String?) = STShipmentStopGeoFenceEventDesc.values().firstOrNull {
            it.displayName.equals(description, ignoreCase = true)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<STShipmentStopGeoFenceEventDesc> {
            // The ordinal depends on declaration order, so reordering or inserting constants
            // changes which constant an already written value yields.
            override fun createFromParcel(parcel: Parcel) = values()[parcel.readInt()]

            override fun newArray(size: Int): Array<STShipmentStopGeoFenceEventDesc?> {
                return arrayOfNulls(size)
            }
        }
    }
}
