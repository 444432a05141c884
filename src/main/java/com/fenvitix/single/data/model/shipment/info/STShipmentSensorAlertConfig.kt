/*
 * Holds three nullable Boolean flags and passes them between components as a Parcelable. Each flag
 * is written as a presence int and, when present, a value int, so each one takes one or two ints,
 * and null, false and true all survive the round trip distinctly.
 */
package com.fenvitix.single.data.model.shipment.info

import android.os.Parcel
import android.os.Parcelable

data class STShipmentSensorAlertConfig(
    var isShowAlert: Boolean? = false,
    var isAlertsOnly: Boolean? = false,
    var isConsolidate: Boolean? = false
) : Parcelable {
    /**
     * Reads the flags in write order (isShowAlert, isAlertsOnly, isConsolidate), and a leading 0
     * yields null without reading a value int.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<STShipmentSensorAlertConfig> = object : Parcelable.Creator<STShipmentSensorAlertConfig> {
            override fun createFromParcel(parcel: Parcel): STShipmentSensorAlertConfig {
                return STShipmentSensorAlertConfig(parcel)
            }

            override fun newArray(size: Int): Array<STShipmentSensorAlertConfig?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, isShowAlert=false, isAlertsOnly=null and isConsolidate=true write the ints
        // 1,0, then 0, then 1,1.
        if (isShowAlert == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if ( isShowAlert!! ) 1 else 0)
        }

        if (isAlertsOnly == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if ( isAlertsOnly!! ) 1 else 0)
        }

        if (isConsolidate == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if ( isConsolidate!! ) 1 else 0)
        }
    }


}
