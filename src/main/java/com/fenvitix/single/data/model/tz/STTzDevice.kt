/*
 * Lets a TZ Device pass between Android components. writeToParcel copies seven of its fields into
 * the Parcel, and CREATOR rebuilds a fresh Device from them through the private constructor. Only
 * those seven fields are set on the rebuilt Device; anything else keeps the values a new Device()
 * starts with.
 */
package com.fenvitix.single.data.model.tz

import android.os.Parcel
import android.os.Parcelable
import com.TZONE.Bluetooth.Temperature.Model.Device

/**
 * Wraps a TZ Device so it can travel as an intent extra; the Device's readings are parcelled field
 * by field.
 */
class STTzDevice(var device: Device) : Parcelable {

    /**
     * Reads in the exact order writeToParcel writes them: three strings, then two doubles, then
     * two ints.
     */
    private constructor(parcel: Parcel) : this(Device().apply {
        SN = parcel.readString()
        HardwareModel = parcel.readString()
        Token = parcel.readString()
        Temperature = parcel.readDouble()
        Humidity = parcel.readDouble()
        Battery = parcel.readInt()
        RSSI = parcel.readInt()
    })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(device.SN)
        parcel.writeString(device.HardwareModel)
        parcel.writeString(device.Token)
        parcel.writeDouble(device.Temperature)
        parcel.writeDouble(device.Humidity)
        parcel.writeInt(device.Battery)
        parcel.writeInt(device.RSSI)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<STTzDevice> {
        override fun createFromParcel(parcel: Parcel): STTzDevice = STTzDevice(parcel)
        override fun newArray(size: Int): Array<STTzDevice?> = arrayOfNulls(size)
    }
}
