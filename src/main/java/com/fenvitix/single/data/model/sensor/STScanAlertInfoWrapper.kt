/*
 * Carries an optional list of STScanAlertInfo across a Parcel. writeToParcel writes a presence
 * flag (0 for null, 1 otherwise), then the item count, then each item in list order; CREATOR reads
 * those same fields in the same order to rebuild the list.
 */
package com.fenvitix.single.data.model.sensor

import android.os.Parcel
import android.os.Parcelable

data class STScanAlertInfoWrapper(var sensorAlerts: List<STScanAlertInfo>?) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        sensorAlerts.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                // Example: two alerts write 1, 2, then both items. A non-null empty list writes 1,
                // 0 and reads back as an empty list, not as null.
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for (info: STScanAlertInfo in it) {
                    info.writeToParcel(parcel, flags)
                }
            }
        }

    }

    companion object CREATOR : Parcelable.Creator<STScanAlertInfoWrapper> {
        override fun createFromParcel(parcel: Parcel): STScanAlertInfoWrapper {

            val alertList: ArrayList<STScanAlertInfo>?

            if (parcel.readInt() == 0) {
                alertList = null
            } else {
                var count: Int = parcel.readInt()
                alertList = ArrayList<STScanAlertInfo>(count)
                for (i in 0 until count) {
                    alertList.add(STScanAlertInfo.CREATOR.createFromParcel(parcel))
                }
            }

            return STScanAlertInfoWrapper(alertList)
        }

        override fun newArray(size: Int): Array<STScanAlertInfoWrapper?> {
            return arrayOfNulls(size)
        }
    }
}
