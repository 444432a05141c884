/*
 * Turns live sensor scans into chart data. onSensorScanUpdate appends a time-keyed temperature and
 * humidity point, then rebuilds the chart for the selected sensor. The sensor buttons switch
 * selectedSensor and rebuild immediately. setupChartEntriesFor converts the chosen series into
 * index-based entries with matching labels and publishes a fresh STChartDataWrapper through
 * chartLiveData. Alert and ping-stat queries by date are passed straight to their repositories.
 */
package com.fenvitix.single.ui.activity.sensor.graph

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.TZONE.Bluetooth.Temperature.Model.Device
import com.github.mikephil.charting.data.Entry
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.local.entity.STPingStatEntity
import com.fenvitix.single.data.local.entity.STSensorAlertEntity
import com.fenvitix.single.data.model.sensor.STChartDataWrapper
import com.fenvitix.single.data.model.sensor.STSensorChartInfo
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.repository.STPingRepository
import com.fenvitix.single.data.repository.STSensorAlertRepository
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

class STGraphViewModel @Inject constructor(private val alertRepository: STSensorAlertRepository,
                                           private val pingRepository: STPingRepository) : STBaseViewModel() {

    companion object {
        private const val TAG = "STGraphViewModel"
        const val TEMPERATURE = "temperature"
        const val HUMIDITY = "humidity"
        const val LIGHT = "light"
    }

    /**
     * Keys carry no date, so readings taken in the same second share a label and labels repeat
     * across days.
     */
    private val dateFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

    var currentNumAlert = 0
    var currentNumPing = 0

    // Each entry temperature's data
    val temperatureData = ArrayList<STSensorChartInfo>()
    // Each entry humidity's data
    val humidityData = ArrayList<STSensorChartInfo>()
    // Each entry light's data
    val lightData = ArrayList<STSensorChartInfo>()

    /**
     * Scratch buffers that are reused on each rebuild and cleared at its start.
     */
    private val entries = ArrayList<Entry>()
    private val chartLabels = ArrayList<String>()

    val chartLiveData = MutableLiveData<STChartDataWrapper>()
    val singleLiveEvent = STSingleLiveEvent<STResource<ST.SensorGraphEvent>>()

    private var selectedSensor = TEMPERATURE

    fun loadAlertsByDate(date: String?): LiveData<List<STSensorAlertEntity>> {
        return alertRepository.loadAlertsByDate(date)
    }

    fun getPingStatCountForDate(date: String?): LiveData<List<STPingStatEntity>> {
        return pingRepository.getPingStatCountForDate(date)
    }

    fun setupChartEntriesFor(sensor: String?) {
        entries.clear()
        chartLabels.clear()

        // A null or unrecognised sensor name falls back to the temperature series.
        val data = when (sensor) {
            TEMPERATURE -> temperatureData
            HUMIDITY -> humidityData
            LIGHT -> lightData
            else -> temperatureData
        }

        for (i in data.indices) {
            // Destructures each point into its label and value. The key must be non-null, and
            // onSensorScanUpdate always supplies one.
            val (key, entryValue) = data[i]

            // The x position is the list index, so points sit evenly spaced whatever the time gap.
            // For example, ("10:00:01", 21.5) and ("10:00:05", 21.7) become (21.5, 0) and (21.7,
            // 1), labelled "10:00:01" and "10:00:05".
            entries.add(Entry(entryValue.toFloat(), i))
            chartLabels.add(key!!)
        }

        // A new wrapper is built each time, so the posted data is copied out of the buffers that
        // the next call clears.
        val chartWrapper = STChartDataWrapper()
        chartWrapper.entries.addAll(entries)
        chartWrapper.labels.addAll(chartLabels)

        chartLiveData.value = chartWrapper
    }

    fun onSensorScanUpdate(device: Device) {
        Log.d(TAG, "onScanResult: IKT-on resultUpdateLiveData device scan...")
        val now = Date()
        val key = dateFormat.format(now)

        // Each scan appends one point to temperature and one to humidity under the same time key,
        // except where the reading is the -1000 missing marker. lightData is not fed here.
        if (device.Temperature != -1000.0)
            temperatureData.add(STSensorChartInfo(key, device.Temperature))
        if (device.Humidity != -1000.0)
            humidityData.add(STSensorChartInfo(key, device.Humidity))

        // Rebuilding with selectedSensor refreshes the chart on every scan. While light is
        // selected the chart stays empty, because nothing feeds lightData here.
        setupChartEntriesFor(selectedSensor)
    }

    fun getTitleText(): String {
        return getTranslation("graph")
    }

    fun getTemperatureButtonText(): String {
        // Labels are uppercased using the device's default locale.
        return getTranslation(TEMPERATURE).uppercase(Locale.getDefault())
    }

    fun getHumidityButtonText(): String {
        return getTranslation(HUMIDITY).uppercase(Locale.getDefault())
    }

    fun getLightButtonText(): String {
        return getTranslation(LIGHT).uppercase(Locale.getDefault())
    }

    fun getPingText(): String {
        return "PING"
    }

    fun getAlertText(): String {
        return getTranslation("alert_text")
    }

    fun onBackButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.SensorGraphEvent.onBackButtonClicked)
    }

    fun onTemperatureButtonClicked() {
        // selectedSensor is set before the rebuild so that later scans keep showing this series.
        selectedSensor = TEMPERATURE
        setupChartEntriesFor(TEMPERATURE)
        singleLiveEvent.value = STResource.success(ST.SensorGraphEvent.onTemperatureButtonCLicked)
    }

    fun onHumidityButtonClicked() {
        selectedSensor = HUMIDITY
        setupChartEntriesFor(HUMIDITY)
        singleLiveEvent.value = STResource.success(ST.SensorGraphEvent.onHumidityButtonClicked)
    }

    fun onLightButtonClicked() {
        selectedSensor = LIGHT
        setupChartEntriesFor(LIGHT)
        singleLiveEvent.value = STResource.success(ST.SensorGraphEvent.onLightButtonClicked)
    }


}
