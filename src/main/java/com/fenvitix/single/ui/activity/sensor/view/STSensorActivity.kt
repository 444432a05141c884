/*
 * Shows live readings for one sensor, which arrives in the launching intent, and keeps the shared
 * scan handler working on that sensor's serial number. onCreate hands the device to the view model
 * and configures and starts the handler. Scan results go to the view model, and its data-holder
 * LiveData fills the labels through updateUi. Its single-event LiveData routes back and history
 * clicks. The logger read listener shows toasts and restarts scanning when a logged-data read
 * ends. The back path and onDestroy both clear the listener and destroy the shared handler.
 */
package com.fenvitix.single.ui.activity.sensor.view

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import com.TZONE.Bluetooth.Temperature.Model.Device
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.model.sensor.STGraphDataWrapper
import com.fenvitix.single.data.model.sensor.STSensorDataHolder
import com.fenvitix.single.data.model.tz.Report
import com.fenvitix.single.data.model.tz.STTzDevice
import com.fenvitix.single.extension.overridePendingTransitionCompatPushClose
import com.fenvitix.single.extension.overridePendingTransitionCompatModalOpen
import com.fenvitix.single.handler.STTzDataHandler
import com.fenvitix.single.handler.STTzScanHandler
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivitySensorBinding
import com.fenvitix.single.ui.activity.sensor.graph.STGraphActivity
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STUtils

class STSensorActivity : STBaseActivity<STSensorViewModel, ActivitySensorBinding>(),
    STTzScanHandler.STTzScanHandlerListener {

    companion object {
        private const val TAG = "STSensorActivity"
    }

    private var tzScanHandler: STTzScanHandler? = null

    /**
     * Toasts are posted through runOnUiThread, so these callbacks can arrive on any thread. Four
     * callbacks end by calling startScanTzSensor, so scanning resumes after a logged-data read,
     * whatever its outcome; onReportGenerated does not restart scanning.
     */
    private val loggerReadListener = object : STTzDataHandler.STTzDataHandlerReadListener {
        override fun onReadingDataStarted() {
            runOnUiThread {
                Toast.makeText(
                    this@STSensorActivity,
                    "Start reading logged data...",
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }

        override fun onReadingDataFinished() {
            runOnUiThread {
                Toast.makeText(
                    this@STSensorActivity,
                    "Finished reading logged data...",
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
            tzScanHandler?.startScanTzSensor()
        }

        override fun onPingsDone(device: Device) {
            runOnUiThread {
                Toast.makeText(
                    this@STSensorActivity,
                    "Finished reading logged data...",
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
            tzScanHandler?.startScanTzSensor()
        }

        override fun onInvalidToken(device: Device) {
            runOnUiThread {
                Toast.makeText(
                    this@STSensorActivity,
                    "Finished reading logged data...",
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
            tzScanHandler?.startScanTzSensor()
        }

        override fun onLoggerNotEnabled(device: Device) {
            runOnUiThread {
                Toast.makeText(
                    this@STSensorActivity,
                    "Sensor data logging may not be enabled. Please check for device SN" + device.SN, Toast.LENGTH_SHORT
                )
                    .show()
            }
            tzScanHandler?.startScanTzSensor()
        }

        // Generated reports are ignored on this screen.
        override fun onReportGenerated(report: Report){
            // do nothing
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        STMainApplication.getInstance().addActivity(this)

        // On API 34 and later the typed getParcelableExtra is used. Older versions use the
        // deprecated untyped call with a safe cast, which yields null when the extra is missing or
        // of another type.
        val device: STTzDevice? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            intent.getParcelableExtra("device_info", STTzDevice::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("device_info") as? STTzDevice
        }

        // device!! throws if the extra was missing, so the null check below only covers an
        // STTzDevice whose inner device is null.
        viewModel!!.setDevice(device!!.device)
        // The mode string is passed on as-is, including null when the extra is absent.
        viewModel!!.setViewMode(intent.getStringExtra("sensor_activity_mode"))
        dataBinding!!.viewModel = viewModel

        if(viewModel!!.getDevice() != null){
            // The serial number and both listeners are set before startScanTzSensor, so the
            // handler is fully configured for this sensor before the first scan begins.
            tzScanHandler = STTzScanHandler.getInstance(this)

            tzScanHandler!!.setSerialNumber(viewModel!!.getDevice()!!.SN)
            tzScanHandler!!.setListener(this)
            tzScanHandler!!.setLoggerReadListener(loggerReadListener)
            tzScanHandler!!.startScanTzSensor()
        }
        else {
            Log.d(TAG, "onCreate: IKT-device is NULL")
        }
        // Both observers use this activity as lifecycle owner, so LiveData stops delivering to
        // them once the activity is destroyed.
        observeViewDataHolder()
        observeViewModelEvent()

        // Only this exact package name gets the recolored signal icon and the alternate
        // history-button background; every other package keeps the layout defaults.
        if(packageName == "com.fenvitix.single.sensor.msk"){
            dataBinding!!.includedLayout.signalImageView.setImageDrawable(STUtils.changeDrawableColor(applicationContext, R.drawable.ic_signal, R.color.indicator))
            dataBinding!!.includedLayout.historyButton.setBackgroundResource(R.drawable.button_maersk_rounded)
        }

        STUtils.recordScreenView(this, this::class.java.simpleName)
    }

    private fun observeViewDataHolder(){
        viewModel!!.liveDataHolder.observe(this){
            // A null holder is skipped, so the labels keep their last shown values.
            if(it != null) updateUi(it)
        }
    }

    private fun observeViewModelEvent() {
        val singleLiveEvent = viewModel!!.getSingleLiveEvent()
        singleLiveEvent.observe(this) {
            // Events with null data are ignored, and any value other than the two handled here has
            // no effect.
            if (it.data != null)
                when (it.data) {
                    ST.SensorViewEvent.onBackButtonClicked -> {
                        onBackPressedDispatcher.onBackPressed()
                    }
                    ST.SensorViewEvent.onHistoryCLicked -> {
                        onHistoryButtonClicked()
                    }
                }
        }
    }

    /**
     * Only copies strings and resource ids already prepared in the holder; all formatting happens
     * before this point.
     */
    private fun updateUi(dataHolder: STSensorDataHolder){
        dataBinding!!.includedLayout.batteryLabel.text = dataHolder.batteryText
        dataBinding!!.includedLayout.batteryIcon.setBackgroundResource(dataHolder.batteryResourceIcon)
        dataBinding!!.includedLayout.mainValueLabel.text = dataHolder.temperatureMainText
        dataBinding!!.includedLayout.decimalValueLabel.text = dataHolder.temperatureDecimalText
        dataBinding!!.includedLayout.leftValueLabel.text = dataHolder.humidityText
        dataBinding!!.includedLayout.rightValueLabel.text = dataHolder.lightText
        dataBinding!!.includedLayout.rssiValLabel.text = dataHolder.rssiText
    }

    override fun onResume() {
        super.onResume()

        // finish() does not return early, so the listener line below still runs. The scan handler
        // is then released in onDestroy.
        if(!packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)){
            Toast.makeText(this, viewModel!!.getTranslation("no_ble_support_toast"), Toast.LENGTH_SHORT).show()
            finish()
        }

        // Reattaches this activity on every resume, so scan results keep reaching onScanResult
        // after the activity returns to the foreground.
        tzScanHandler?.setListener(this)

    }

    override fun onDestroy() {
        // Any path that ends this activity releases the scan handler and its listener.
        if (tzScanHandler != null) {
            tzScanHandler?.setListener(null)
            tzScanHandler?.stopScanningTzSensor()
            STTzScanHandler.destroy()
            tzScanHandler = null
        }
        super.onDestroy()
    }

    /**
     * The field is not set to null here, so onDestroy still sees a handler and runs its own
     * stop-and-destroy sequence on the same reference.
     */
    override fun handleBackPressed() {
        tzScanHandler?.setListener(null)
        STTzScanHandler.destroy()
        finish()
        overridePendingTransitionCompatPushClose()
    }

    private fun onHistoryButtonClicked(){
        // The three data series from the view model are bundled into one extra under the key
        // graph_data_wrapper for the graph screen.
        val wrapper = STGraphDataWrapper(viewModel!!.temperatureData,viewModel!!.humidityData, viewModel!!.lightData)
        val intent = Intent(this, STGraphActivity::class.java)
        intent.putExtra("graph_data_wrapper", wrapper)
        startActivity(intent)
        overridePendingTransitionCompatModalOpen()
    }

    override fun getViewModel(): Class<STSensorViewModel> = STSensorViewModel::class.java

    override fun getLayoutRes(): Int = R.layout.activity_sensor

    /**
     * Every scan result is forwarded unchanged to the view model. On-screen values change only
     * through liveDataHolder and updateUi.
     */
    override fun onScanResult(device: Device) {
        Log.d(TAG, "onScanResult: IKT-Got device updated...")
        viewModel!!.onDeviceScanUpdated(device)
    }

}
