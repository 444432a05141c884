/*
 * Carries nullable min and max Long bounds and a string u as a Parcelable, writing a presence flag
 * before each bound so that null and 0 stay distinct; the companion also exposes TEMP_UOM_C and
 * TEMP_UOM_F.
 */
package com.fenvitix.single.data.model.shipment.info

import android.os.Parcel
import android.os.Parcelable

data class STShipmentSensorAlert (
    var min: Long? = 0,
    var max: Long? = 0,
    var u: String? = null
) : Parcelable {
    /**
     * Each bound is read as a presence int and, only when that int is nonzero, a Long, so this
     * must mirror writeToParcel field by field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if ( it == 0 ) null else parcel.readLong() },
        parcel.readInt().let { if ( it == 0 ) null else parcel.readLong() },
        parcel.readString()
    )

    companion object {
        const val TEMP_UOM_C = "c"
        const val TEMP_UOM_F = "f"

        @JvmField
        val CREATOR: Parcelable.Creator<STShipmentSensorAlert> = object : Parcelable.Creator<STShipmentSensorAlert> {
            override fun createFromParcel(parcel: Parcel): STShipmentSensorAlert {
                return STShipmentSensorAlert(parcel)
            }

            override fun newArray(size: Int): Array<STShipmentSensorAlert?> {
                return arrayOfNulls(size)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Null writes only 0, and a value writes 1 followed by the Long, so a min of 0 writes 1, 0
        // and reads back as 0, not null.
        if (min == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeLong(min!!)
        }

        if (max == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeLong(max!!)
        }

        dest.writeString(u)
    }
}
