/*
 * Holds a company's shipment settings as nullable properties and lets Android pass them between
 * components inside a Parcel. writeToParcel writes every property in a fixed order, and
 * createFromParcel reads them back by position straight into the constructor. Both methods must
 * therefore list the properties in the same order: adding or moving a property in only one of them
 * shifts every later value into the wrong slot. Nullable Long properties and the nested geofence
 * config are each preceded by an int marker that the reader checks before reading the value.
 */
package com.fenvitix.single.data.model.shipment.info

import android.os.Parcel
import android.os.Parcelable

/**
 * Strings default to null but the three Long properties default to 0. A no-argument instance
 * therefore parcels those as present zeros, while an explicit null survives the round trip as
 * null.
 */
data class STShipmentCompanyConfig(
    var id: String? = null,

    var wifiOnly: String? = null,
    var trackingOnly: String? = null,
    var geofence: String? = null,
    var alerts: String? = null,

    var pickupLoaderName: String? = null,
    var pickupQty: String? = null,
    var pickupDocumentPic: String? = null,
    var pickupCargoPic: String? = null,
    var pickupSealPic: String? = null,
    var pickupOtherPic: String? = null,

    var deliveryPodName: String? = null,
    var deliveryQty: String? = null,
    var deliveryDocumentPic: String? = null,
    var deliveryCargoPic: String? = null,
    var deliverySealPic: String? = null,
    var deliveryOtherPic: String? = null,

    var v: Long? = 0,
    var cnseTrackingOn: Long? = 0,
    var dataCycleStart: String? = null,
    var dataLimit: Long? = 0,
    var distUom: String? = null,
    var pickupNoTouch: String? = null,
    var deliveryNoTouch: String? = null,

    var fence: STShipmentGeoFenceConfig? = null,

    var pickupEquipment: String? =null,
    var pickupPin: String? =null,
    var pickupCustomerRefNbr: String? =null,

    var deliveryEquipment: String? =null,
    var deliveryPin: String? =null,
    var deliveryCustomerRefNbr: String? =null
) : Parcelable {
    /**
     * Strings go through writeString, which stores null itself, so only the non-String values need
     * the extra marker written below.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(wifiOnly)
        parcel.writeString(trackingOnly)
        parcel.writeString(geofence)
        parcel.writeString(alerts)
        parcel.writeString(pickupLoaderName)
        parcel.writeString(pickupQty)
        parcel.writeString(pickupDocumentPic)
        parcel.writeString(pickupCargoPic)
        parcel.writeString(pickupSealPic)
        parcel.writeString(pickupOtherPic)
        parcel.writeString(deliveryPodName)
        parcel.writeString(deliveryQty)
        parcel.writeString(deliveryDocumentPic)
        parcel.writeString(deliveryCargoPic)
        parcel.writeString(deliverySealPic)
        parcel.writeString(deliveryOtherPic)
        // Parcel has no nullable long, so a marker int comes first. For example, v = 5 writes 1
        // then 5, while v = null writes only 0 and no long at all.
        if (v == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(v!!)
        }
        if (cnseTrackingOn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(cnseTrackingOn!!)
        }
        parcel.writeString(dataCycleStart)
        if (dataLimit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(dataLimit!!)
        }
        parcel.writeString(distUom)
        parcel.writeString(pickupNoTouch)
        parcel.writeString(deliveryNoTouch)
        // The nested config writes its fields inline into this parcel, with no class name, using
        // the same 0/1 marker for null.
        if (fence == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Because no type information is written here, the reader must call
            // STShipmentGeoFenceConfig.CREATOR directly to read these fields back.
            fence!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(pickupEquipment)
        parcel.writeString(pickupPin)
        parcel.writeString(pickupCustomerRefNbr)
        parcel.writeString(deliveryEquipment)
        parcel.writeString(deliveryPin)
        parcel.writeString(deliveryCustomerRefNbr)
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives Android the static CREATOR field it looks up to rebuild
     * Parcelable objects.
     */
    companion object CREATOR : Parcelable.Creator<STShipmentCompanyConfig> {
        override fun createFromParcel(parcel: Parcel): STShipmentCompanyConfig {
            // Each read consumes the next value from the parcel. The four readInt checks match, in
            // order, the markers for v, cnseTrackingOn, dataLimit and fence.
            return STShipmentCompanyConfig(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else STShipmentGeoFenceConfig.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Android calls this when it needs a typed array, for example while reading a list of
         * these objects; every slot starts as null.
         */
        override fun newArray(size: Int): Array<STShipmentCompanyConfig?> {
            return arrayOfNulls(size)
        }
    }
}
