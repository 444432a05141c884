/*
 * Carries a temperature value and its unit as two nullable strings, which can be passed through an
 * Android Parcel or turned into JSON with Gson.
 */
package com.fenvitix.single.data.model.sss

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

class STTemperatureInfo(
    var `val`: String? = null,
    var uom: String? = null
) : Parcelable {

    /**
     * Reads the two strings in the same order that writeToParcel writes them, val first and then
     * uom.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Gson serializes by reflection, so the JSON keys are the field names "val" and "uom". By
     * default Gson leaves out null fields, so a null uom gives {"val":"4"}.
     */
    fun toJson(): String {
        val gson = Gson()
        return gson.toJson(this)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(`val`)
        parcel.writeString(uom)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<STTemperatureInfo> {
        override fun createFromParcel(parcel: Parcel): STTemperatureInfo {
            return STTemperatureInfo(parcel)
        }

        override fun newArray(size: Int): Array<STTemperatureInfo?> {
            return arrayOfNulls(size)
        }
    }
}
