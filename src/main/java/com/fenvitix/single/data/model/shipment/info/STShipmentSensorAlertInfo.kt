/*
 * Holds shipment-level strings plus four nested STShipmentSensorAlert values and one
 * STShipmentSensorAlertConfig, and copies them into an Android Parcel and back. writeToParcel
 * writes the fields in a fixed order and puts an int marker before each nested value: 0 for null,
 * 1 for present. The Parcel constructor reads them back in that same order, so the two must change
 * together. CREATOR is the entry point the platform calls to rebuild instances.
 */
package com.fenvitix.single.data.model.shipment.info

import android.os.Parcel
import android.os.Parcelable

data class STShipmentSensorAlertInfo(
    var shipmentNbr: String? = null,
    var qty: String? = null,
    var startDt: String? = null,
    var sn: String? = null,
    var h: STShipmentSensorAlert? = null,
    var t: STShipmentSensorAlert? = null,
    var l: STShipmentSensorAlert? = null,
    var a: STShipmentSensorAlert? = null,
    var cfg: STShipmentSensorAlertConfig? = null,
    var shipmentId: String? = null
) : Parcelable{
    /**
     * Reads in exactly the order writeToParcel writes: four strings, then five marker-guarded
     * nested values, then shipmentId. A 0 marker yields null and reads nothing more for that
     * field, since nothing more was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else STShipmentSensorAlert.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else STShipmentSensorAlert.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else STShipmentSensorAlert.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else STShipmentSensorAlert.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else STShipmentSensorAlertConfig.CREATOR.createFromParcel(parcel),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shipmentNbr)
        parcel.writeString(qty)
        parcel.writeString(startDt)
        parcel.writeString(sn)
        // For example, a null h writes just 0, while a present h writes 1 followed by whatever h's
        // own writeToParcel emits.
        if (h == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            h!!.writeToParcel(parcel, flags)
        }
        if (t == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            t!!.writeToParcel(parcel, flags)
        }
        if (l == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            l!!.writeToParcel(parcel, flags)
        }
        if (a == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            a!!.writeToParcel(parcel, flags)
        }
        if (cfg == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            cfg!!.writeToParcel(parcel, flags)
        }
        // shipmentId goes last, after the optional values, matching the final readString in the
        // Parcel constructor.
        parcel.writeString(shipmentId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<STShipmentSensorAlertInfo> {
        override fun createFromParcel(parcel: Parcel): STShipmentSensorAlertInfo {
            return STShipmentSensorAlertInfo(parcel)
        }

        override fun newArray(size: Int): Array<STShipmentSensorAlertInfo?> {
            return arrayOfNulls(size)
        }
    }
}
