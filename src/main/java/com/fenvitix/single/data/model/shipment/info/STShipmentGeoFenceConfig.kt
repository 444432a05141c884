/*
 * Carries geofence settings for a shipment and moves them across Android Parcels: three optional
 * strings plus eight nullable float values for the pickup and delivery stages. writeToParcel emits
 * the three strings, then each float as an int presence flag, followed by the value when present.
 * Creator.createFromParcel reads the same sequence back into the constructor's positional
 * parameters. The write order and the constructor parameter order must stay identical, because the
 * parcel carries no field names.
 */
package com.fenvitix.single.data.model.shipment.info

import android.os.Parcel
import android.os.Parcelable

/**
 * Float fields default to 0.0f rather than null, so a freshly built config parcels all eight
 * floats with a flag of 1.
 */
data class STShipmentGeoFenceConfig(
    var option: String? = null,
    var showWarning: String? = null,
    var ports: String? = null,
    var pickupApproaching: Float? = 0.0f,
    var pickupArriving: Float? = 0.0f,
    var pickupDeparting: Float? = 0.0f,
    var pickupLeft: Float? = 0.0f,
    var deliveryApproaching: Float? = 0.0f,
    var deliveryArriving: Float? = 0.0f,
    var deliveryDeparting: Float? = 0.0f,
    var deliveryLeft: Float? = 0.0f
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(option)
        out.writeString(showWarning)
        out.writeString(ports)
        // Each nullable float is written as a presence flag followed by its value
        out.apply {
            // For example, pickupApproaching = 2.5f writes 1 then 2.5f, while null writes only 0;
            // since no float follows a 0, the reader must check the flag before reading a value.
            pickupApproaching?.let {
                writeInt(1)
                writeFloat(it)
            } ?: run {
                writeInt(0)
            }

            pickupArriving?.let {
                writeInt(1)
                writeFloat(it)
            } ?: run {
                writeInt(0)
            }

            pickupDeparting?.let {
                writeInt(1)
                writeFloat(it)
            } ?: run {
                writeInt(0)
            }

            pickupLeft?.let {
                writeInt(1)
                writeFloat(it)
            } ?: run {
                writeInt(0)
            }

            deliveryApproaching?.let {
                writeInt(1)
                writeFloat(it)
            } ?: run {
                writeInt(0)
            }

            deliveryArriving?.let {
                writeInt(1)
                writeFloat(it)
            } ?: run {
                writeInt(0)
            }

            deliveryDeparting?.let {
                writeInt(1)
                writeFloat(it)
            } ?: run {
                writeInt(0)
            }

            deliveryLeft?.let {
                writeInt(1)
                writeFloat(it)
            } ?: run {
                writeInt(0)
            }
        }
    }

    class Creator : Parcelable.Creator<STShipmentGeoFenceConfig> {
        override fun createFromParcel(parcel: Parcel): STShipmentGeoFenceConfig {

            // Arguments are read positionally in write order, and a flag of 0 yields null without
            // consuming a float, which keeps the later fields aligned.
            return STShipmentGeoFenceConfig(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<STShipmentGeoFenceConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<STShipmentGeoFenceConfig> = Creator()
    }

}
