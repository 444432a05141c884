/*
 * Screen for reading the data logged by a TZ sensor. The device and serial come from the intent or
 * the barcode scanner, and the user picks a start and an end date-time. A read builds a one-off
 * STTzDataHandler that scans for the device and reports progress and the finished report through
 * readListener. Button clicks arrive as single live events from the view model and are routed to
 * dialogs, the read, the chart toggles or the upload.
 */
package com.fenvitix.single.ui.activity.sensor.dataviewer

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import com.TZONE.Bluetooth.Temperature.Model.Device
import com.fenvitix.single.data.model.tz.Report
import com.fenvitix.single.data.model.tz.STTzDevice
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.handler.STTzDataHandler
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivitySensorDataViewerBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STUtils
import com.journeyapps.barcodescanner.ScanIntentResult
import java.util.Calendar

/**
 * Reads the data logged by a TZ sensor between two dates, shows it as a temperature or humidity
 * chart and uploads it as pings.
 */
class STSensorDataViewerActivity : STBaseActivity<STSensorDataViewerViewModel, ActivitySensorDataViewerBinding>() {

    override fun getLayoutRes(): Int = R.layout.activity_sensor_data_viewer

    override fun getViewModel(): Class<STSensorDataViewerViewModel> = STSensorDataViewerViewModel::class.java

    /**
     * Every callback wraps its work in runOnUiThread, because each one touches views or the view
     * model, whatever thread the handler calls from.
     */
    private val readListener = object : STTzDataHandler.STTzDataHandlerReadListener {
        override fun onReadingDataStarted() {
            runOnUiThread { dataBinding.graphProgressLayout.visibility = View.VISIBLE }
        }

        override fun onReadingDataFinished() {
            runOnUiThread { dataBinding.graphProgressLayout.visibility = View.GONE }
        }

        override fun onReportGenerated(report: Report) {
            runOnUiThread {
                // Each new report replaces the chart with the temperature series and makes the
                // graph visible.
                viewModel.setupReport(report)
                viewModel.setupChartEntriesFor(STSensorDataViewerViewModel.TEMPERATURE)
                dataBinding.graphLayout.visibility = View.VISIBLE
            }
        }

        override fun onPingsDone(device: Device) {}

        override fun onInvalidToken(device: Device) {
            runOnUiThread { showToast(viewModel.getTranslation("invalid_token")) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setPushPresentationStyle(true)
        super.onCreate(savedInstanceState)
        // On Android 14 and newer, the typed overload is used. Older versions read a plain
        // Parcelable and cast it safely, so a missing or different extra gives null.
        val tzDevice = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            intent.getParcelableExtra("device_info", STTzDevice::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("device_info") as? STTzDevice
        }
        tzDevice?.let {
            viewModel.device = it.device
            // If dataHandlerInfo is null, the serial is not stored, and a later read needs one
            // from the scanner.
            viewModel.dataHandlerInfo?.sn = it.device.SN
        }
        dataBinding.viewModel = viewModel
        // Both panels stay hidden until a read starts or a report arrives.
        dataBinding.graphLayout.visibility = View.GONE
        dataBinding.graphProgressLayout.visibility = View.GONE
        // Each new LineData replaces the chart data, and invalidate redraws the chart with it.
        viewModel.getChartData().observe(this) { lineData ->
            dataBinding.chartView.data = lineData
            dataBinding.chartView.invalidate()
        }
        observeViewModelEvent()
        STUtils.recordScreenView(this, javaClass.simpleName)
    }

    private fun observeViewModelEvent() {
        // Every click is delivered once as an event kind. showToast is the only event that uses
        // the message text.
        viewModel.singleLiveEvent.observe(this) { result ->
            when (result.data) {
                ST.SensorDataViewerEvent.onBackButtonClicked -> onBackPressedDispatcher.onBackPressed()
                ST.SensorDataViewerEvent.onStartDateButtonClicked -> pickDateTime(STSensorDataViewerViewModel.DATE_START)
                ST.SensorDataViewerEvent.onEndDateButtonClicked -> pickDateTime(STSensorDataViewerViewModel.DATE_END)
                ST.SensorDataViewerEvent.onScanButtonClicked -> launchScannerActivity()
                ST.SensorDataViewerEvent.onViewLogButtonClicked -> readLoggedData()
                ST.SensorDataViewerEvent.onGraphButtonClicked -> dataBinding.graphLayout.visibility = View.VISIBLE
                ST.SensorDataViewerEvent.onGraphBackButtonClicked -> dataBinding.graphLayout.visibility = View.GONE
                ST.SensorDataViewerEvent.onTemperatureButtonClicked -> viewModel.setupChartEntriesFor(STSensorDataViewerViewModel.TEMPERATURE)
                ST.SensorDataViewerEvent.onHumidityButtonClicked -> viewModel.setupChartEntriesFor(STSensorDataViewerViewModel.HUMIDITY)
                ST.SensorDataViewerEvent.onUploadButtonClicked -> uploadPings()
                ST.SensorDataViewerEvent.showToast -> showToast(result.message)
                else -> {}
            }
        }
    }

    /**
     * Date first, then time; the view model joins them into the start or end of the read range.
     */
    private fun pickDateTime(dateMode: String) {
        // Both dialogs open at the current date and time. The month is Calendar's zero-based
        // value, so 5 March is passed to onDateSelected as month 2.
        val now = Calendar.getInstance()
        DatePickerDialog(this, { _, year, month, day ->
            viewModel.onDateSelected(year, month, day, dateMode)
            // The time dialog appears only after a date is chosen, in 24-hour mode. Cancelling it
            // keeps the new date without a new time.
            TimePickerDialog(this, { _, hour, minute ->
                viewModel.onTimeSelected(hour, minute, dateMode)
                // Rebinding all views shows the updated start or end text.
                dataBinding.invalidateAll()
            }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show()
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show()
    }

    private fun readLoggedData() {
        // The !! requires dataHandlerInfo to be present; a null throws NullPointerException before
        // any scan begins.
        val info = viewModel.dataHandlerInfo!!
        // The handler scans in read mode for the given serial over the chosen range. Its results
        // come back only through readListener.
        STTzDataHandler.STTzDataHandlerBuilder()
            .withContext(applicationContext)
            .serialNumber(info.sn)
            .token(info.token)
            .readListener(readListener)
            .connectionMode("read")
            .syncDateTimeMode(info.syncDateTimeMode)
            .startDate(info.startDate)
            .endDate(info.endDate)
            .setQueueHandler(viewModel.queueHandler)
            .setPingRepository(viewModel.pingRepository)
            .build().scan()
    }

    private fun uploadPings() {
        // With no ping data there is nothing to upload, so only the translated no-data message is
        // shown.
        if (viewModel.pingsInfo == null) {
            showToast(viewModel.getTranslation("no_data_text"))
            return
        }
        // Each upload tap observes what pings() returns. The progress HUD shows while loading and
        // is dismissed on either outcome.
        viewModel.pings().observe(this) { result ->
            when (result.status) {
                STNetworkRequestStatus.LOADING -> hud.show()
                STNetworkRequestStatus.ERROR -> {
                    hud.dismiss()
                    showToast(result.message)
                }
                STNetworkRequestStatus.SUCCESS -> {
                    hud.dismiss()
                    showToast(viewModel.getTranslation("success"))
                }
                else -> {}
            }
        }
    }

    override fun handleScannerActivityResult(result: ActivityResult) {
        super.handleScannerActivityResult(result)
        // Only a confirmed scan is parsed. Null contents are ignored, and a scanned value replaces
        // any serial taken from the intent.
        if (result.resultCode == RESULT_OK) {
            ScanIntentResult.parseActivityResult(result.resultCode, result.data)?.contents?.let {
                viewModel.dataHandlerInfo?.sn = it
                dataBinding.invalidateAll()
            }
        }
    }

    private fun showToast(message: String?) {
        // A null message shows an empty toast instead of throwing.
        Toast.makeText(this, message ?: "", Toast.LENGTH_SHORT).show()
    }
}
