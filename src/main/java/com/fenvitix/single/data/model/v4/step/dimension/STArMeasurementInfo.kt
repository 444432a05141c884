/*
 * Carries one measured distance together with its length unit and the dimension it belongs to, and
 * moves it through a Parcel. writeToParcel writes a 0/1 presence flag before each nullable enum,
 * then the enum's ordinal, then the distance. createFromParcel must read these back in exactly
 * that order.
 */
package com.fenvitix.single.data.model.v4.step.dimension

import android.os.Parcel
import android.os.Parcelable

data class STArMeasurementInfo(
    var uom: STDimensionUom? = null,
    var type: STShipmentDimensionType? = null,
    var distance: Double = 0.0
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<STArMeasurementInfo> {
        override fun createFromParcel(parcel: Parcel): STArMeasurementInfo {
            // A leading 0 means the unit was null and no ordinal follows; any other value means an
            // ordinal follows and is decoded here.
            val uom: STDimensionUom? = if (parcel.readInt() == 0) null else STDimensionUom.CREATOR.createFromParcel(parcel)
            val type: STShipmentDimensionType? = if (parcel.readInt() == 0) null else STShipmentDimensionType.CREATOR.createFromParcel(parcel)
            val distance: Double = parcel.readDouble()
            return STArMeasurementInfo(uom, type, distance)
        }

        override fun newArray(size: Int): Array<STArMeasurementInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag must come before the value so the reader knows whether to consume an ordinal.
        uom.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                uom!!.writeToParcel(parcel, flags)
            }
        }
        type.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                type!!.writeToParcel(parcel, flags)
            }
        }
        parcel.writeDouble(distance)
    }
}
