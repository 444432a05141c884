/*
 * Carries three optional lists of sensor chart readings, for temperature, humidity and light,
 * through an Android Parcel. For each list, writeToParcel writes a presence flag, then the list
 * size, then each item using that item's own writeToParcel. createFromParcel reads the same three
 * blocks in the same order and rebuilds the items through STSensorChartInfo.CREATOR. A null list
 * and an empty list stay distinct: a null list is flag 0, and an empty list is flag 1 with size 0.
 */
package com.fenvitix.single.data.model.sensor

import android.os.Parcel
import android.os.Parcelable

data class STGraphDataWrapper (
    var temperatureData: ArrayList<STSensorChartInfo>?,
    var humidityData: ArrayList<STSensorChartInfo>?,
    var lightData: ArrayList<STSensorChartInfo>?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each list is preceded by a presence flag (0 = null) and its size
        if (temperatureData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.temperatureData!!.size)
            // Items are written raw, without a class name, so the reader must know their type and
            // call its CREATOR directly. Changing the item format affects both the writer and the
            // reader.
            this.temperatureData!!.forEach { item ->
                item.writeToParcel(parcel, flags)
            }
        }
        if (humidityData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.humidityData!!.size)
            this.humidityData!!.forEach { item ->
                item.writeToParcel(parcel, flags)
            }
        }
        if (lightData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.lightData!!.size)
            this.lightData!!.forEach { item ->
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<STGraphDataWrapper> {
        override fun createFromParcel(parcel: Parcel): STGraphDataWrapper {
            // Each list starts as null, so a block whose flag is 0 comes back as null rather than
            // as an empty list.
            var temperatureList: ArrayList<STSensorChartInfo>? = null
            var humidityList: ArrayList<STSensorChartInfo>? = null
            var lightList: ArrayList<STSensorChartInfo>? = null
            if (parcel.readInt() != 0) {
                // The loop reads exactly size items, so a size that disagrees with the items
                // actually written would misalign every later read.
                val size = parcel.readInt()
                temperatureList = arrayListOf()
                for (i in 0 until size) {
                    temperatureList.add(STSensorChartInfo.CREATOR.createFromParcel(parcel))
                }
            }
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                humidityList = arrayListOf()
                for (i in 0 until size) {
                    humidityList.add(STSensorChartInfo.CREATOR.createFromParcel(parcel))
                }
            }
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                lightList = arrayListOf()
                for (i in 0 until size) {
                    lightList.add(STSensorChartInfo.CREATOR.createFromParcel(parcel))
                }
            }

            return STGraphDataWrapper(temperatureList, humidityList, lightList)
        }

        override fun newArray(size: Int): Array<STGraphDataWrapper?> {
            return arrayOfNulls(size)
        }
    }
}
