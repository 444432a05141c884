/*
 * Holds one chart point, a nullable time label and a numeric value, and flattens it into a Parcel
 * as a string followed by a double.
 */
package com.fenvitix.single.data.model.sensor

import android.os.Parcel
import android.os.Parcelable

/**
 * 센서 그래프 데이터 타입 모델
 */
data class STSensorChartInfo(
    var time: String?,
    var value: Double
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(time)
        parcel.writeDouble(value)
    }

    companion object CREATOR : Parcelable.Creator<STSensorChartInfo> {
        override fun createFromParcel(parcel: Parcel): STSensorChartInfo {
            // Reads must follow the write order in writeToParcel, time then value; swapping them
            // would misread the parcel.
            val time = parcel.readString()
            val value = parcel.readDouble()
            return STSensorChartInfo(time, value)
        }

        override fun newArray(size: Int): Array<STSensorChartInfo?> {
            return arrayOfNulls(size)
        }
    }
}
