/*
 * Backs a sensor screen by turning the latest Device reading into display text and chart points.
 * Each scan result goes to onDeviceScanUpdated, which stores the device, appends timestamped
 * temperature and humidity points and rebuilds an STSensorDataHolder that is published through
 * LiveData. Reading liveDataHolder also rebuilds the holder, so it reflects whatever device is
 * currently set. Button clicks are sent as one-shot events, and the temperature unit comes from
 * the user's config, falling back to "c".
 */
package com.fenvitix.single.ui.activity.sensor.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.TZONE.Bluetooth.Temperature.Model.Device
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.model.sensor.STSensorChartInfo
import com.fenvitix.single.data.model.sensor.STSensorDataHolder
import com.fenvitix.single.data.model.user.STUser
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import javax.inject.Inject

class STSensorViewModel @Inject constructor(private val user: STUser) : STBaseViewModel() {
    companion object {
        const val MODE_LIVE: String = "live"
        const val MODE_VIEW: String = "view"
    }
    /**
     * Chart points are labelled by time of day only, so readings from different days share labels.
     */
    private val dateFormat: SimpleDateFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

    private val sensorDataHolderLiveData: MutableLiveData<STSensorDataHolder> = MutableLiveData()

    /**
     * Filled by onDeviceScanUpdated in the user's chosen unit, one point per scan with a valid
     * reading.
     */
    val temperatureData: ArrayList<STSensorChartInfo> = arrayListOf()
    val humidityData: ArrayList<STSensorChartInfo> = arrayListOf()
    val lightData: ArrayList<STSensorChartInfo> = arrayListOf()

    private val singleLiveEvent: STSingleLiveEvent<STResource<ST.SensorViewEvent>> = STSingleLiveEvent<STResource<ST.SensorViewEvent>>()
    /**
     * Each read rebuilds the holder first, so a device passed to setDevice shows up here even
     * though setDevice itself publishes nothing.
     */
    val liveDataHolder: LiveData<STSensorDataHolder> get() {
        updateSensorDataHolder()
        return sensorDataHolderLiveData
    }

    private var viewMode: String? = null
    private var device: Device? = null

    private fun updateSensorDataHolder() {
        val sensorDataHolder = STSensorDataHolder()
        sensorDataHolder.lightText = "N/A"
        if (device != null) {
            sensorDataHolder.rssiText = String.format("%sdBm", device!!.RSSI)
            sensorDataHolder.batteryText = String.format("%s", device!!.Battery)+"%"
            sensorDataHolder.batteryResourceIcon = STUtils.getBatteryImageLevel(device!!.Battery)
            // A reading of exactly -1000.0 is shown as "N/A" instead of a number.
            if (device!!.Humidity == -1000.0) {
                sensorDataHolder.humidityText = "N/A"
            } else {
                sensorDataHolder.humidityText = String.format(Locale.getDefault(), "%.2f", device!!.Humidity)
            }
            if (device!!.Temperature == -1000.0) {
                sensorDataHolder.temperatureMainText = "N/A"
                sensorDataHolder.temperatureDecimalText = ""
            }
            else{
                // Formatted with a '.' separator so the text can be split into integer and decimal parts
                var temperatureText = String.format(Locale.US, "%.2f", device!!.Temperature)
                // A null or empty unit falls back to "c"; user.config must be non-null or this
                // throws.
                val tempUom = if (user.config!!.tempUom != null && user.config!!.tempUom != "") this.user.config!!.tempUom else "c"
                if(tempUom == "f"){
                    temperatureText = String.format(Locale.US, "%.2f", STUtils.convertToFahrenheit(device!!.Temperature))
                }
                // The US locale above guarantees the '.' separator this split relies on; for
                // example 23.456 °C formats to "23.46", giving main "23." and decimal "46°C",
                // while unit "f" gives "74.22" and "22°F".
                val tempArr = temperatureText.split(Pattern.quote(".").toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                sensorDataHolder.temperatureMainText = String.format("%s.", tempArr[0])
                sensorDataHolder.temperatureDecimalText = String.format("%s\u00B0%s", tempArr[1], tempUom!!.uppercase(Locale.getDefault()))
            }
        }

        else {
            // With no device, placeholder texts are shown and the battery icon is drawn as if the
            // level were 100.
            sensorDataHolder.rssiText = "..." 
            sensorDataHolder.batteryText = ""
            sensorDataHolder.batteryResourceIcon = STUtils.getBatteryImageLevel(100)
            sensorDataHolder.humidityText = "N/A"
            sensorDataHolder.temperatureMainText = "N/A"
            sensorDataHolder.temperatureDecimalText = ""
        }
        sensorDataHolderLiveData.value = sensorDataHolder
    }

    /**
     * The Fahrenheit conversion runs before the -1000.0 check, but the converted value is only
     * stored when the raw reading is valid.
     */
    fun onDeviceScanUpdated(device: Device) {
        this.device = device
        val timeValueString = dateFormat.format(Date())
        val tempUom = if (user.config!!.tempUom != null && user.config!!.tempUom != "") this.user.config!!.tempUom else "c"
        val temperatureD = if(tempUom == "f") STUtils.convertToFahrenheit(device.Temperature) else device.Temperature
        if (device.Temperature != -1000.0) {
            temperatureData.add(STSensorChartInfo(timeValueString, temperatureD))
        }
        if (device.Humidity != -1000.0) {
            humidityData.add(STSensorChartInfo(timeValueString, device.Humidity))
        }
        updateSensorDataHolder()
    }

    fun getTitleText(): String {
        // Uses the serial number once a device is known, otherwise a fixed title.
        return if (device != null) String.format("SN%s", device!!.SN) else "Sensor Data"
    }

    fun getTemperatureText(): String {
        return this.getTranslation("temperature").uppercase(
            Locale.getDefault()
        )
    }

    fun getHumidityText(): String {
        return this.getTranslation("humidity").uppercase(
            Locale.getDefault()
        )
    }

    fun getLightText(): String {
        return this.getTranslation("light").uppercase(
            Locale.getDefault()
        )
    }

    fun getSingleLiveEvent(): STSingleLiveEvent<STResource<ST.SensorViewEvent>> {
        return singleLiveEvent
    }

    fun getStatusText(): String {
        return this.getTranslation("running_text")
    }

    fun getHistoryButtonText(): String {
        // Only MODE_VIEW shows "graph"; MODE_LIVE and a null mode both show "history".
        return if (viewMode == MODE_VIEW) this.getTranslation("graph") else this.getTranslation("history")
    }

    fun onBackButtonClicked() {
        // Wrapped as a success resource so observers handle every screen event through the same
        // STResource type.
        singleLiveEvent.setValue(STResource.success(ST.SensorViewEvent.onBackButtonClicked))
    }

    fun onHistoryButtonClicked() {
        singleLiveEvent.setValue(STResource.success(ST.SensorViewEvent.onHistoryCLicked
        ))
    }

    fun getViewMode(): String? {
        return viewMode
    }

    fun setViewMode(viewMode: String?) {
        this.viewMode = viewMode
    }

    fun getDevice(): Device? {
        return device
    }

    /**
     * Does not publish to sensorDataHolderLiveData; the next read of liveDataHolder picks up the
     * new device.
     */
    fun setDevice(device: Device?) {
        this.device = device
    }
}
