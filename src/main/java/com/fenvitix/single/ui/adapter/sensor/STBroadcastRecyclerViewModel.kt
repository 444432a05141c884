/*
 * Turns a scanned sensor Device into display strings for one broadcast list row, and reads the
 * user's config only to pick the temperature unit. Each getter reads the device fields afresh, so
 * the row shows whatever the Device holds when it is bound.
 */
package com.fenvitix.single.ui.adapter.sensor

import android.view.View
import androidx.lifecycle.ViewModel
import com.TZONE.Bluetooth.Temperature.Model.Device
import com.fenvitix.single.data.model.user.STUser
import com.fenvitix.single.utils.STUtils
import java.util.Locale

class STBroadcastRecyclerViewModel(val device: Device, val user: STUser) : ViewModel() {

    fun getSnText(): String {
        return String.format("SN%s", device.SN)
    }

    fun getDeviceModelText(): String {
        // Any other hardware model, including null, falls through to "TZ-BT04".
        if (device.HardwareModel == "3A04") {
            return "TZ-BT05"
        }
        return "TZ-BT04"
    }

    fun getBatteryIconRes(): Int {
        return STUtils.getBatteryImageLevel(device.Battery)
    }

    fun getTemperatureText(): String {
        var temperature = String.format(Locale.getDefault(), "%.2f", device.Temperature)
        // user.config must be non-null or this throws. A null or empty unit defaults to "c", and
        // only "f" triggers conversion; for example 25.0 with "c" gives "25.00°C", with the
        // decimal mark set by the default locale.
        val temperatureUOM = if (user.config!!.tempUom != null && user.config!!.tempUom != "") user.config!!.tempUom!! else "c"
        if (temperatureUOM == "f") {
            temperature = String.format(Locale.getDefault(), "%.2f", STUtils.convertToFahrenheit(device.Temperature))
        }
        return String.format("%s°%s", temperature, temperatureUOM.uppercase(Locale.getDefault()))
    }

    // A humidity of -1000 means the sensor does not report humidity
    fun getHumidityText(): String {
        return if (device.Humidity == -1000.0) {
            "N/A"
        } else {
            "${String.format(Locale.getDefault(), "%.2f", device.Humidity)}%"
        }
    }

    fun getHumidityVisibility(): Int {
        return if (device.Humidity == -1000.0) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    fun getRssiText(): String {
        return "RSSI"
    }

    fun getRssiValueText(): String {
        return "${device.RSSI}dBm"
    }
}
