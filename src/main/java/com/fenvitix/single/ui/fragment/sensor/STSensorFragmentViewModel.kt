/*
 * Holds the state for a sensor screen: three MPAndroidChart line data objects for temperature,
 * humidity and light, the stored status strings for those sensors, and a service info object
 * describing the sensor service connection. Construction fills the service info and loads the
 * sensor statuses from shared preferences. Callers feed readings through the update methods, which
 * append one point per call and then post a success event naming the chart that changed; the
 * button handlers post similar events. The label getters resolve translated text on each read,
 * several of them switching on whether the stored sensor model is CC2650S.
 */
package com.fenvitix.single.ui.fragment.sensor

import android.graphics.Color
import android.util.Log
import android.view.View
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.model.sensor.STSensorServiceInfo
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.pref.STSettingPreference
import com.fenvitix.single.pref.STShareDataUtils
import com.fenvitix.single.sensor.R
import com.fenvitix.single.service.STSensorService
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STDateUtils
import java.text.ParseException
import java.util.Locale
import javax.inject.Inject

class STSensorFragmentViewModel @Inject constructor() : STBaseViewModel() {
    /**
     * Filled by the serviceStatusText getter during init; it is declared above the init block, so
     * it already exists when that getter writes to it.
     */
    val sensorServiceInfo = STSensorServiceInfo()
    val singleLiveEvent: STSingleLiveEvent<STResource<ST.SensorFragmentEvent>> = STSingleLiveEvent()
    /**
     * Temperature chart: data set 0 holds ambient readings, and data set 1 holds IR readings once
     * a reading with a real IR value has arrived.
     */
    val temperatureLineChartData: LineData = LineData()
    var humidityLineChartData: LineData = LineData()
    /**
     * Nullable, but updateLightChartData dereferences it with !!, so it must not be set to null
     * before that method runs.
     */
    var lightLineChartData: LineData? = LineData()
    /**
     * Each of these three holds the stored status string for its sensor, loaded by
     * setupSensorStatus.
     */
    var lightSensorStatus: String? = ""
    var tempSensorStatus: String? = ""
    var humiditySensorStatus: String? = ""

    init {
        // Read only for its side effect, which fills sensorServiceInfo with the current service
        // and connection state.
        serviceStatusText
        setupSensorStatus()
    }

    /**
     * Loads the stored sensor statuses. When none of them is set,
     * the temperature sensor is switched on.
     */
    private fun setupSensorStatus() {
        lightSensorStatus = STShareDataUtils.getSharedStringData(
            STMainApplication.getInstance(),
            "SENSOR_TRANSPORT_SP",
            "light"
        )
        tempSensorStatus = STShareDataUtils.getSharedStringData(
            STMainApplication.getInstance(),
            "SENSOR_TRANSPORT_SP",
            "temperature"
        )
        humiditySensorStatus = STShareDataUtils.getSharedStringData(
            STMainApplication.getInstance(),
            "SENSOR_TRANSPORT_SP",
            "humidity"
        )

        // Example: if all three stored values are null or empty, temperature becomes ON; if light
        // is stored as any non-empty string, no status changes.
        if ((lightSensorStatus == null || lightSensorStatus == "") && (humiditySensorStatus == null || humiditySensorStatus == "") && (tempSensorStatus == null || tempSensorStatus == "")) {
            tempSensorStatus = "ON"
        }
    }

    /**
     * Update Temperature chart
     *
     * @param ambient
     * @param ir -9999 when only the ambient value is available
     */
    fun updateTemperatureChartData(ambient: Float, ir: Float) {
        // Sentinel check: with ir at -9999, only the ambient set at index 0 is created and
        // updated, so an ambient-only sensor never gets an IR line.
        if (ir == -9999.0f) {
            var ambientLineDataSet = temperatureLineChartData.getDataSetByIndex(0)
            if (ambientLineDataSet == null) {
                ambientLineDataSet = createTemperatureSet("Ambient (\u00b0C)")
                temperatureLineChartData.addDataSet(ambientLineDataSet)
            }
            ambientLineDataSet.valueTextColor = Color.WHITE
            // One blank x label per reading keeps the label count in step with the points. The
            // entry's x index is the set's count before adding, so a set with 3 points gets its
            // new point at index 3.
            temperatureLineChartData.addXValue("")
            temperatureLineChartData.addEntry(
                Entry(ambient, ambientLineDataSet.entryCount),
                0
            )
            singleLiveEvent.setValue(
                STResource.success(ST.SensorFragmentEvent.onTemperatureChartDataUpdated)
            )
        } else {
            var ambientLineDataSet = temperatureLineChartData.getDataSetByIndex(0)
            var irLineDataSet = temperatureLineChartData.getDataSetByIndex(1)
            // If either set is missing, both are created and appended in the order ambient then
            // IR, matching indices 0 and 1 used below when the chart starts empty.
            if (ambientLineDataSet == null || irLineDataSet == null) {
                ambientLineDataSet = createTemperatureSet("Ambient (\u00b0C)")
                irLineDataSet = createTemperatureSet(
                    "IR (\u00b0C)"
                )
                temperatureLineChartData.addDataSet(ambientLineDataSet)
                temperatureLineChartData.addDataSet(irLineDataSet)
            }
            ambientLineDataSet.valueTextColor = Color.WHITE
            irLineDataSet.valueTextColor = Color.WHITE
            temperatureLineChartData.addXValue("")
            temperatureLineChartData.addEntry(
                Entry(ambient, ambientLineDataSet.entryCount),
                0
            )
            // Both sets get one point per call, so their entry counts stay equal and each point
            // shares the single x label added above.
            temperatureLineChartData.addEntry(Entry(ir, irLineDataSet.entryCount), 1)
            singleLiveEvent.setValue(
                STResource.success(ST.SensorFragmentEvent.onTemperatureChartDataUpdated)
            )
        }
    }

    /**
     * Update Humidity chart
     *
     * @param humidity
     */
    fun updateHumidityChartData(humidity: Float) {
        var humidityLineDataSet = humidityLineChartData.getDataSetByIndex(0)
        if (humidityLineDataSet == null) {
            // The field is replaced with a new LineData here, so a caller holding an earlier
            // reference must re-read humidityLineChartData after the update event to see the new
            // set.
            humidityLineChartData = LineData()
            humidityLineDataSet = createHumiditySet("Humidity (%rH)")
            humidityLineChartData.addDataSet(humidityLineDataSet)
        }
        humidityLineDataSet.valueTextColor = Color.WHITE
        humidityLineChartData.addXValue("")
        humidityLineChartData.addEntry(
            Entry(humidity, humidityLineDataSet.entryCount),
            0
        )
        singleLiveEvent.setValue(
            STResource.success(ST.SensorFragmentEvent.onHumidityChartDataUpdated)
        )
    }

    /**
     * Update Light chart
     *
     * @param light
     */
    fun updateLightChartData(light: Float) {
        var lightLineDataSet = lightLineChartData!!.getDataSetByIndex(0)
        if (lightLineDataSet == null) {
            // As with humidity, the field is replaced when set 0 is missing, so observers must
            // read lightLineChartData again after the update event.
            lightLineChartData = LineData()
            lightLineDataSet = createLightSet("Light (Lux)")
            lightLineChartData!!.addDataSet(lightLineDataSet)
        }
        lightLineDataSet.valueTextColor = Color.WHITE
        lightLineChartData!!.addXValue("")
        lightLineChartData!!.addEntry(
            Entry(light, lightLineDataSet.entryCount),
            0
        )
        singleLiveEvent.setValue(
            STResource.success(ST.SensorFragmentEvent.onLightChartDataUpdated)
        )
    }

    /**
     * Create Temperature set.
     *
     * @param type
     */
    private fun createTemperatureSet(type: String): LineDataSet {
        val lineDataSet = LineDataSet(ArrayList(), type)
        // The colour is chosen from the label text, so the label passed in must match this string
        // exactly for IR to be drawn red; any other label gets cyan.
        if (type == "IR (\u00b0C)") {
            lineDataSet.color = Color.RED
        } else {
            lineDataSet.color = Color.CYAN
        }
        // Cubic drawing smooths the line between points instead of joining them with straight
        // segments.
        lineDataSet.setDrawCubic(true)
        return lineDataSet
    }

    /**
     * Create Humidity set.
     *
     * @param type
     */
    private fun createHumiditySet(type: String): LineDataSet {
        val lineDataSet = LineDataSet(ArrayList(), type)
        lineDataSet.setDrawCubic(true)
        lineDataSet.color = Color.BLUE
        return lineDataSet
    }

    /**
     * Create Light set.
     *
     * @param type
     */
    private fun createLightSet(type: String): LineDataSet {
        val lineDataSet = LineDataSet(ArrayList(), type)
        lineDataSet.setDrawCubic(true)
        lineDataSet.color = Color.GREEN
        return lineDataSet
    }

    /**
     * Get Service Title.
     */
    val serviceTitleText: String
        get() = getTranslation("service_text").uppercase(Locale.getDefault())
    /**
     * Looked up through getTranslation on every read rather than stored.
     */
    val lastUpdateText: String
        get() = getTranslation("last_upload_text")

    /**
     * Get service status.
     */
    private val serviceStatusText: Unit
        get() {
            // CC2650S shows the connection row and reports service state from whether an
            // STSensorService instance exists and is connected. Any other model hides the row,
            // always reports the service as up, and shows N/A or the discovering text depending on
            // whether the instance exists.
            if (STSettingPreference.getSensorModel(STMainApplication.getInstance()) == "CC2650S") {
                sensorServiceInfo.connectionVisibility = View.VISIBLE
                if (STSensorService.getInstance() == null) {
                    sensorServiceInfo.serviceStatus = getTranslation("down_text").uppercase(Locale.getDefault())
                    sensorServiceInfo.connectionStringRes = R.string.fa_unlink
                    sensorServiceInfo.connectionStatus = getTranslation("disconnected_text")
                } else {
                    sensorServiceInfo.serviceStatus = getTranslation("up_text").uppercase(Locale.getDefault())
                    if (STSensorService.getInstance().isConnected) {
                        sensorServiceInfo.connectionStringRes = R.string.fa_link
                        sensorServiceInfo.connectionStatus = getTranslation("connected_text")
                    } else {
                        sensorServiceInfo.connectionStringRes = R.string.fa_unlink
                        sensorServiceInfo.connectionStatus = getTranslation("disconnected_text")
                    }
                }
            } else {
                sensorServiceInfo.connectionVisibility = View.GONE
                sensorServiceInfo.serviceStatus = getTranslation("up_text").uppercase(Locale.getDefault())
                sensorServiceInfo.connectionStringRes = R.string.fa_unlink
                if (STSensorService.getInstance() == null) {
                    sensorServiceInfo.connectionStatus = "N/A"
                } else {
                    sensorServiceInfo.connectionStatus = (getTranslation("discovering_service_text"))
                }
            }
        }

    /**
     * MAC address label. Depending on the sensor that is chosen we need to
     * determine which label must be used.
     */
    val macAddressText: String
        get() = if (STSettingPreference.getSensorModel(STMainApplication.getInstance()) == "CC2650S") {
            // Example: model CC2650S gives the MAC address label; any other stored model gives the
            // serial number label.
            getTranslation("mac_address_text")
        } else {
            getTranslation("serial_num_text")
        }

    /**
     * Same model switch as macAddressText, choosing between the status label and the translation
     * stored under key b.
     */
    val connectionStatusTitleText: String
        get() = if (STSettingPreference.getSensorModel(STMainApplication.getInstance()) == "CC2650S") {
            getTranslation("status_text")
        } else getTranslation("b")

    val updateTimeValueText: String
        get() {
            // Fallback returned when the stored timestamp cannot be parsed or parses to null.
            var text = "Not available"

            val lastUpdate = STShareDataUtils.getSharedStringData(STMainApplication.getInstance(), "SENSOR_TRANSPORT_SP", "last_updated_sensor_data")

            val standardDateTimeFormat = STDateUtils.getStandardDateTimeFormat()
            val pingStatDateFormat = STDateUtils.getPingStatDateFormat()

            try {
                // The stored text is parsed with the standard format and rewritten with the ping
                // stat format; a ParseException is logged and leaves the fallback in place.
                val date = standardDateTimeFormat.parse(lastUpdate)

                if (date != null) {
                    text = pingStatDateFormat.format(date)
                }
            } catch (e: ParseException) {
                Log.e(TAG, "IKT-error parsing date", e)
            }

            return text
        }

    /**
     * Get Light text.
     */
    val lightText: String
        get() = getTranslation("light_text")

    /**
     * Get Temperature text.
     */
    val temperatureText: String
        get() = getTranslation("temperature_text")

    /**
     * Get Humidity text.
     */
    val humidityText: String
        get() = getTranslation("humidity_text")

    /**
     * On MAC address clicked.
     */
    fun onSensorMacAddressClicked() {
        singleLiveEvent.value = STResource.success(ST.SensorFragmentEvent.onSensorMacAddressClicked)
    }

    fun onLastUploadClicked() {
        singleLiveEvent.value = STResource.success(ST.SensorFragmentEvent.onLastUploadClicked)
    }

    /**
     * Button click listeners.
     */
    fun onQueueButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.SensorFragmentEvent.onQueueButtonClicked)
    }

    fun onRefreshButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.SensorFragmentEvent.onRefreshButtonClicked)
    }

    fun onAlertButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.SensorFragmentEvent.onAlertButtonClicked)
    }

    companion object {
        /**
         * Log tag used when the last update time cannot be parsed.
         */
        const val TAG = "STSensorFragmentViewMo"
    }
}
