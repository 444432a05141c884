/*
 * Holds the data behind a sensor data viewer screen: temperature and humidity series, the chart
 * built from one of them, the date range for reading a logger, and events for button presses.
 * Series are filled either by setupReport, from a downloaded Report, or by onDeviceScanUpdated,
 * from live scans. setupReport also builds pingsInfo for upload through pings().
 * setupChartEntriesFor copies the chosen series into the shared entry and label lists, and
 * setupChartData wraps them in a LineData that observers of getChartData receive. Date and time
 * must be picked in order: onDateSelected, then onTimeSelected, which copies the result into
 * dataHandlerInfo for the checks in onViewLogButtonClicked.
 */
package com.fenvitix.single.ui.activity.sensor.dataviewer

import android.text.TextUtils
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.TZONE.Bluetooth.Temperature.Model.Device
import com.TZONE.Bluetooth.Utils.DateUtil
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.model.ping.STPingsInfo
import com.fenvitix.single.data.model.sensor.STSensorChartInfo
import com.fenvitix.single.data.model.sensor.STSensorInfo
import com.fenvitix.single.data.model.tz.Report
import com.fenvitix.single.data.model.tz.ReportData
import com.fenvitix.single.data.model.tz.STTzDataHandlerInfo
import com.fenvitix.single.data.model.user.STUser
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.model.response.STNetworkDataWrapper
import com.fenvitix.single.data.remote.model.response.STPingsResponse
import com.fenvitix.single.data.repository.STAccountRepository
import com.fenvitix.single.data.repository.STPingRepository
import com.fenvitix.single.handler.STQueueHandler
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STDateUtils
import com.fenvitix.single.utils.STUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject

/**
 * user.config is dereferenced with !! in setupReport and onDeviceScanUpdated, so the injected user
 * must have a config before either runs.
 */
class STSensorDataViewerViewModel @Inject
constructor(private val user: STUser
           , val pingRepository: STPingRepository
           , val accountRepository: STAccountRepository
           , val queueHandler: STQueueHandler) : STBaseViewModel() {

    // Written only by setupChartData and exposed read-only through getChartData.
    private val lineDataLiveData = MutableLiveData<LineData>()
    // Gives time-only labels for live scans, while setupReport labels points with full date-time
    // strings, so the two sources produce labels of different forms.
    private val dateFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

    val singleLiveEvent = STSingleLiveEvent<STResource<ST.SensorDataViewerEvent>>()
    var pingsInfo: STPingsInfo? = null
    var mReport: Report? = null
    // Values here are already converted to Fahrenheit when the user's unit is "f"; humidity is
    // stored as read. No method in this class clears either list, so repeated setupReport calls or
    // scans keep appending.
    val temperatureData = ArrayList<STSensorChartInfo>()
    val humidityData = ArrayList<STSensorChartInfo>()
    // Reused between charts; setupChartEntriesFor clears both lists before refilling them
    // together, so they always end with equal length.
    private val chartEntries = ArrayList<Entry>()
    private val chartLabels = ArrayList<String?>()
    var dataHandlerInfo: STTzDataHandlerInfo? = null
    var startDate: String? = null
    var endDate: String? = null
    var device: Device? = null

    // Creating dataHandlerInfo here lets onTimeSelected and onViewLogButtonClicked use it with !!,
    // as long as nothing assigns null to the public property.
    init {
        setupDataHandlerInfo()
    }

    private fun setupDataHandlerInfo() {
        // Mode and token are fixed once here; startDate and endDate are filled later by
        // onTimeSelected.
        dataHandlerInfo = STTzDataHandlerInfo()
        dataHandlerInfo?.syncDateTimeMode = 5
        dataHandlerInfo?.token = "000000"
    }

    fun pings(): LiveData<STResource<STNetworkDataWrapper<STPingsResponse>>> {
        // Throws if setupReport has not run yet, since pingsInfo starts as null and is only
        // created there.
        val sensorEntityString: String? = pingsInfo!!.getStringEntity()
        Log.d(TAG, "pings: IKT-sensorEntity: $sensorEntityString")

        return pingRepository.pings(
                STUserPreference.getToken(STMainApplication.getInstance()),
                sensorEntityString)
    }

    // Any sensor value other than HUMIDITY, including unknown strings, charts temperature. Each
    // point uses its list position as the x index, so the third reading becomes Entry(value, 2)
    // and is paired with chartLabels[2]. The event is posted before the new chart data is posted.
    fun setupChartEntriesFor(sensor: String) {
        chartEntries.clear()
        chartLabels.clear()

        if (sensor == TEMPERATURE) {
            for (i in temperatureData.indices) {
                // The first component is the label (an event date or scan time), the second the
                // reading.
                val (xLabel, yValue) = temperatureData[i]
                chartEntries.add(Entry(yValue.toFloat(), i))
                chartLabels.add(xLabel)
            }
            singleLiveEvent.value = STResource.success(ST.SensorDataViewerEvent.onPingAndAlertUpdateForTemperature)
        } else if (sensor == HUMIDITY) {
            for (i in humidityData.indices) {
                val (xLabel, yValue) = humidityData[i]
                chartEntries.add(Entry(yValue.toFloat(), i))
                chartLabels.add(xLabel)
            }
            singleLiveEvent.value = STResource.success(ST.SensorDataViewerEvent.onPingAndAlertUpdateForHumidity)
        } else {
            for (i in temperatureData.indices) {
                val (xLabel, yValue) = temperatureData[i]
                chartEntries.add(Entry(yValue.toFloat(), i))
                chartLabels.add(xLabel)
            }

            singleLiveEvent.value = STResource.success(ST.SensorDataViewerEvent.onPingAndAlertUpdateForTemperature)
        }

        setupChartData()
    }

    private fun setupChartData() {
        // An empty series gives a data set with no points rather than an error.
        val lineDataSet = LineDataSet(chartEntries, "")
        lineDataSet.setDrawCubic(true)
        lineDataSet.setDrawFilled(true)
        lineDataSet.setCircleColorHole(ContextCompat.getColor(
                STMainApplication.getInstance(), R.color.colorAccent))
        lineDataSet.setCircleColor(ContextCompat.getColor(
                STMainApplication.getInstance(), R.color.colorAccent))
        lineDataSet.color = ContextCompat.getColor(
                STMainApplication.getInstance(), R.color.colorAccent)
        lineDataSet.valueTextColor = ContextCompat.getColor(
                STMainApplication.getInstance(), R.color.colorAccent)

        // Labels are matched to entries by x index, which holds because both lists were filled in
        // the same loop.
        val lineData = LineData(chartLabels, lineDataSet)
        lineData.setValueTextColor(ContextCompat.getColor(
                STMainApplication.getInstance(), R.color.colorAccent))

        lineDataLiveData.value = lineData
    }

    fun getChartData(): LiveData<LineData> {
        return lineDataLiveData
    }

    // monthOfYear is zero-based, so 1 is added; monthOfYear 0 and dayOfMonth 5 give month "01" and
    // day "05", forming "year-01-05". Any dateMode other than DATE_START sets endDate.
    fun onDateSelected(year: Int, monthOfYear: Int, dayOfMonth: Int, dateMode: String) {
        var day = dayOfMonth.toString()
        if (day.length == 1) {
            day = "0$day"
        }

        var month = (monthOfYear + 1).toString()
        if (month.length == 1) {
            month = "0$month"
        }

        val date = "$year-$month-$day"

        if (dateMode == DATE_START) {
            startDate = date
        } else {
            endDate = date
        }
    }

    // Must follow onDateSelected for the same mode, since the time is appended to the stored date;
    // calling it twice appends a second time. Hour and minute are not padded: 9 and 5 give "
    // 9:5:00".
    fun onTimeSelected(hourOfDay: Int, minute: Int, dateMode: String) {
        if (dateMode == DATE_START) {
            startDate += " $hourOfDay:$minute:00"
            Log.d(TAG, "onTimeSet: IKT-startDate UTC: $startDate")
            dataHandlerInfo!!.startDate = startDate
        } else {
            endDate += " $hourOfDay:$minute:00"
            Log.d(TAG, "onTimeSet: IKT-startDate UTC: $endDate")
            dataHandlerInfo!!.endDate = endDate
        }
    }

    // Replaces pingsInfo with a new one each call, but appends to the chart series without
    // clearing them.
    fun setupReport(report: Report) {
        this.mReport = report
        this.pingsInfo = STPingsInfo()

        val tempUom: String?
        var temperature: Double

        // The unit falls back to "c" when unset or empty; only the exact value "f" triggers
        // conversion.
        if (user.config!!.tempUom != null && user.config!!.tempUom != "")
            tempUom = user.config!!.tempUom
        else
            tempUom = "c"

        // The result of GetTimeZone divided by 60.0 is passed to DateAddHours as hours, so 330
        // gives a shift of 5.5.
        val shift = DateUtil.GetTimeZone() / 60.0
        for (i in report.Data.indices) {
            val rData: ReportData = report.Data[i]
            val eventTime = DateUtil.ToString(
                    DateUtil.DateAddHours(rData.RecordTime,
                            shift), "yyyy-MM-dd HH:mm:ss")

            // Space becomes "T" and the current UTC offset string is appended; this string is both
            // the ping date and the chart label.
            val eventDate = eventTime.replace(" ", "T") + STUtils.getCurrentUtcOffsetString()

            val temp: String?
            val humid: String?

            // -1000.0 marks a missing reading
            if (rData.Temperature == -1000.0)
                // A null reading leaves the row out of that chart series and is sent as "NA" in
                // sensorData.
                temp = null
            else
                temp = "" + rData.Temperature

            if (rData.Humidity == -1000.0)
                humid = null
            else
                humid = "" + rData.Humidity

            // Data-log rows carry no location, speed, bearing or action, and light is always "NA".
            val info: STSensorInfo = STSensorInfo();

            info.tempAmbient = temp
            info.humidity = humid
            info.light = "NA"
            info.eventDate = eventDate
            info.latitude = null
            info.longitude = null
            info.speed = null
            info.bearing = null
            info.action = null
            info.tagAddress = report.SN

            try {
                // If the payload format cannot parse the local time, the current event date is
                // used instead, so the row is still added.
                info.stEventDate =
                        STDateUtils.getEventDateWithDate(
                                STDateUtils.getPayloadDateFormat().parse(eventTime.replace(" ", "T"))!!)
            } catch (e: ParseException) {
                Log.e(TAG, "setupReport: error parsing date", e)
                info.stEventDate = STDateUtils.getEventDate()
            }

            info.battery = report.Battery
            info.isFromDataLog = true

            // Empty or missing readings are stored as "NA" under each key.
            val sensorData = HashMap<String, String>()
            sensorData.put("a", if (temp == null || temp == "") "NA" else temp)
            sensorData.put("h", if (humid == null || humid == "") "NA" else humid)
            info.sensorData = sensorData

            pingsInfo!!.sensorInfoList.add(info)

            // Conversion affects only the chart value; tempAmbient and sensorData keep the raw
            // reading.
            temperature = rData.Temperature
            if (tempUom == "f") { // fahrenheit
                temperature = STUtils.convertToFahrenheit(rData.Temperature)
            }

            // Each series gets a point for every row that has a reading for it, and
            // setupChartEntriesFor indexes each series on its own.
            if (temp != null)
                temperatureData.add(STSensorChartInfo(eventDate, temperature))
            if (humid != null)
                humidityData.add(STSensorChartInfo(eventDate, rData.Humidity))
        }
    }

    // Each scan appends one point to each series that has a reading. Nothing is removed, so the
    // series grow for as long as scans arrive.
    fun onDeviceScanUpdated(device: Device) {
        // Stored so the latest scanned device stays available to callers.
        this.device = device
        val tempUom: String?
        var temperature: Double

        if (user.config!!.tempUom != null && user.config!!.tempUom != "")
            tempUom = user.config!!.tempUom
        else
            tempUom = "c" // default to celcius

        temperature = device.Temperature
        if (tempUom == "f") { // fahrenheit
            temperature = STUtils.convertToFahrenheit(device.Temperature)
        }

        // Labels use the phone's clock at the moment of the call, not a time from the device.
        val eventTimeText = dateFormat.format(Date())
        // The -1000.0 marker is compared exactly, as in setupReport.
        if (device.Temperature != -1000.0)
            temperatureData.add(STSensorChartInfo(eventTimeText, temperature))
        if (device.Humidity != -1000.0)
            humidityData.add(STSensorChartInfo(eventTimeText, device.Humidity))
    }

    // Each text getter looks up a translation by a fixed key; the temperature and humidity labels
    // are upper-cased in the default locale.
    fun getTitleText(): String {
        return getTranslation("sensor_data_viewer")
    }

    fun getSubtitleText(): String {
        return getTranslation("enter_serial_number")
    }

    fun getSerialNumberText(): String {
        return getTranslation("serial_number")
    }

    fun getStartDateText(): String {
        return getTranslation("start_date")
    }

    fun getEndDateText(): String {
        return getTranslation("end_date")
    }

    fun getViewLoggedDataButtonText(): String {
        return getTranslation("view_logged_data")
    }

    fun getUploadDataButtonText(): String {
        return getTranslation("upload_data")
    }

    fun getTemperatureText(): String {
        return getTranslation("temperature").uppercase(Locale.getDefault())
    }

    fun getHumidityText(): String {
        return getTranslation("humidity").uppercase(Locale.getDefault())
    }

    // These handlers only post success events; reacting to them is left to the observer.
    fun onBackButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.SensorDataViewerEvent.onBackButtonClicked)
    }

    fun onGraphButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.SensorDataViewerEvent.onGraphButtonClicked)
    }

    fun onScanButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.SensorDataViewerEvent.onScanButtonClicked)
    }

    fun onStartDateButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.SensorDataViewerEvent.onStartDateButtonClicked)
    }

    fun onEndDateButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.SensorDataViewerEvent.onEndDateButtonClicked)
    }

    fun onViewLogButtonClicked() {
        // Checks run in order: serial number, then start, then end. The first one missing posts an
        // error with showToast and stops, and only when all are present is onViewLogButtonClicked
        // posted.
        if (TextUtils.isEmpty(dataHandlerInfo!!.sn)) {
            singleLiveEvent.setValue(STResource.error("Please enter TZ sensor serial number", ST.SensorDataViewerEvent.showToast))
        } else if (dataHandlerInfo!!.startDate == null || dataHandlerInfo!!.startDate == "") {
            singleLiveEvent.setValue(STResource.error("Please enter start date time", ST.SensorDataViewerEvent.showToast))
        } else if (dataHandlerInfo!!.endDate == null || dataHandlerInfo!!.endDate == "") {
            singleLiveEvent.setValue(STResource.error("Please enter end date time", ST.SensorDataViewerEvent.showToast))
        } else {
            singleLiveEvent.value = STResource.success(ST.SensorDataViewerEvent.onViewLogButtonClicked)
        }
    }

    fun onGraphBackButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.SensorDataViewerEvent.onGraphBackButtonClicked)
    }

    fun onTemperatureButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.SensorDataViewerEvent.onTemperatureButtonClicked)
    }

    fun onHumidityButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.SensorDataViewerEvent.onHumidityButtonClicked)
    }

    fun onUploadButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.SensorDataViewerEvent.onUploadButtonClicked)
    }

    fun onTitleLabelClicked() {
        singleLiveEvent.value = STResource.success(ST.SensorDataViewerEvent.onTitleLabelClicked)
    }

    companion object {
        const val TAG = "STSensorDataViewerVM"

        /**
         * onDateSelected and onTimeSelected compare only against DATE_START, so any other mode
         * string is handled as the end date.
         */
        const val DATE_START = "start"
        const val DATE_END = "end"

        /**
         * Keys accepted by setupChartEntriesFor to pick a series.
         */
        const val TEMPERATURE = "temperature"
        const val HUMIDITY = "humidity"
    }
}
