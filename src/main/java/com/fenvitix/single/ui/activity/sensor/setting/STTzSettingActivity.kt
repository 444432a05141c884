/*
 * Lets the user read and write the settings of a TZONE Bluetooth temperature sensor. Layout
 * actions in STTzSettingViewModel arrive here as events. A rescan builds a write-mode
 * STTzDataHandler for the entered serial number and token, and its listener callbacks fill the
 * form. Apply writes the view model's Device back to the sensor. The callbacks switch to the UI
 * thread before touching views. A successful write saves the values to STSettingPreference and
 * resumes the service's sensor scanning, which is paused while this screen is open.
 */
package com.fenvitix.single.ui.activity.sensor.setting

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResult
import com.TZONE.Bluetooth.Temperature.Model.Device
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.extension.overridePendingTransitionCompatModalOpen
import com.fenvitix.single.extension.overridePendingTransitionCompatPushClose
import com.fenvitix.single.extension.registerReceiverCompat
import com.fenvitix.single.handler.STStartStopServiceHandler
import com.fenvitix.single.handler.STTzDataHandler
import com.fenvitix.single.pref.STSettingPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityTzSettingBinding
import com.fenvitix.single.service.STSensorService
import com.fenvitix.single.ui.activity.option.STOptionDialogActivity
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STUtils
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator

class STTzSettingActivity : STBaseActivity<STTzSettingViewModel, ActivityTzSettingBinding>(), STTzDataHandler.STTzDataHandlerWriteListener {

    companion object {
        private const val TAG = "STTzSettingActivity"
    }

    /**
     * Created in onCreate and unregistered in onDestroy; nullable so onDestroy can skip
     * unregistering if onCreate never got that far.
     */
    private var broadcastReceiver: STSettingBroadcastReceiver? = null
    private val intentFilter = IntentFilter("com.fenvitix.single.sensor.OFF_DUTY_INTENT_FILTER")

    private lateinit var tzDataHandler: STTzDataHandler

    override fun getLayoutRes() = R.layout.activity_tz_setting

    override fun getViewModel() = STTzSettingViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        STMainApplication.getInstance().addActivity(this)
        dataBinding!!.viewModel = viewModel

        // Stops the background service from scanning the sensor while this screen talks to it;
        // handleBackPressed and a successful write start the scan again.
        STSensorService.getInstance()?.let {
            it.pauseScanningTzSensor()
        }

        hud.setLabel("Reading config...")

        // Built with only a context and no listener, so no callbacks reach this activity until a
        // rescan replaces it with a fully configured handler.
        tzDataHandler = STTzDataHandler.STTzDataHandlerBuilder()
            .withContext(this@STTzSettingActivity)
            .build()

        // load background
        val reqCreator: RequestCreator = Picasso.get().load(R.drawable.login_bg)
        // Picasso's fit() waits until bgHeader has been measured, then scales and crops the image
        // to its size.
        reqCreator.fit().centerCrop().into(dataBinding!!.bgHeader)

        broadcastReceiver = STSettingBroadcastReceiver()
        registerReceiverCompat(broadcastReceiver!!, intentFilter)

        observeViewModelEvent()

        STUtils.recordScreenView(this, TAG)
    }

    private fun observeViewModelEvent() {
        viewModel.singleLiveEvent.observe(this) { it ->
            it.data?.let {
                // Events are wrapped in STResource, so only a non-null data payload is acted on.
                when (it) {
                    ST.SensorSettingEvent.onBackButtonClicked -> {
                        onBackPressedDispatcher.onBackPressed()
                    }
                    ST.SensorSettingEvent.onTxPowerClicked -> {
                        val intent = Intent(this@STTzSettingActivity, STOptionDialogActivity::class.java)
                        intent.putExtra("option_dialog", "option_select_tx_power")
                        // The chosen option comes back through handleActivityResult, which updates
                        // both the label and device.TransmitPower.
                        activityResultLauncher.launch(intent)
                        overridePendingTransitionCompatModalOpen(this@STTzSettingActivity)
                    }
                    ST.SensorSettingEvent.onApplyButtonClicked -> {
                        hud.setLabel("Storing config...")
                        hud.show()
                        try {
                            // The logging switch is stored as TripStatus 1 or 0 and passed as a
                            // boolean. The HUD is closed by the write callbacks, so the catch only
                            // covers exceptions thrown synchronously while starting the write.
                            tzDataHandler.writeConfig(
                                viewModel.device.Token,
                                viewModel.device.TransmitPower,
                                viewModel.device.SaveInterval,
                                viewModel.device.TripStatus == 1)
                        } catch (e: Exception) {
                            hud.dismiss()
                            Log.e(TAG, "observeViewModelEvent: error starting tz handler write cfg", e)
                        }
                    }
                    ST.SensorSettingEvent.onRescanButtonClicked -> {
                        // A null or empty serial number shows a toast and starts no scan.
                        if (viewModel.device.SN != null && viewModel.device.SN.isNotEmpty()) {
                            STSensorService.getInstance()?.pauseScanningTzSensor()
                            hud.show()

                            // Replaces the handler so that later writeConfig, getTransmitPower and
                            // label lookups all use this connection's handler.
                            tzDataHandler = STTzDataHandler.STTzDataHandlerBuilder()
                                .withContext(this@STTzSettingActivity)
                                .serialNumber(viewModel.device.SN)
                                .writeListener(this@STTzSettingActivity)
                                .connectionMode("write")
                                .token(viewModel.device.Token)
                                .build()

                            // Results arrive asynchronously through onConnected, onConfigRead,
                            // onInvalidToken and the writing callbacks below.
                            tzDataHandler.scan()
                        } else {
                            Toast.makeText(this@STTzSettingActivity, "Please enter serial number of the sensor", Toast.LENGTH_SHORT).show()
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The null check covers the case where onCreate failed before the receiver was created.
        if (broadcastReceiver != null)
            unregisterReceiver(broadcastReceiver)
    }

    private inner class STSettingBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Log.d("STSettingActivity", "onReceive: receive intent from off duty")
            // Any matching broadcast closes the settings screen.
            if (intent.action != null && intent.action == "com.fenvitix.single.sensor.OFF_DUTY_INTENT_FILTER") {
                this@STTzSettingActivity.finish()
            }
        }
    }

    /**
     * Only the WRITE_EXTERNAL_STORAGE result gets handling here; other permissions are left to the
     * superclass.
     */
    override fun handlePermissionResult(permissions: Map<String, Boolean>) {
        super.handlePermissionResult(permissions)
        for (permissionName in permissions.keys) {
            if (permissionName == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                if (permissions[permissionName] == true) {
                    Log.d(TAG, "handlePermissionResult: IKT-access storage: granted by user")
                } else {
                    Log.d(TAG, "handlePermissionResult: IKT-access storage: not granted by user")
                    Toast.makeText(
                            this@STTzSettingActivity, viewModel.getTranslation("storage_access_not_granted_toast"),
                            Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    /**
     * Restarts the service's sensor scan before leaving, undoing the pause done in onCreate.
     */
    override fun handleBackPressed() {
        STSensorService.getInstance()?.startScanTzSensor()
        finish()
        overridePendingTransitionCompatPushClose(this)
    }

    override fun handleActivityResult(result: ActivityResult) {
        super.handleActivityResult(result)
        val data: Intent? = result.data
        // Only a result with a non-null intent and result code 5127 is applied; any other result
        // leaves the label and device unchanged.
        if (data != null && result.resultCode == 5127) {
            val dialogOption = data.getStringExtra("dialog_intent_result")
            dataBinding!!.includedLayout.selectedTxPowerLabel.text = dialogOption

            val device = viewModel.device
            // Converts the option label to an index and then to a transmit power value, held on
            // the device until Apply writes it.
            device.TransmitPower = tzDataHandler.getTransmitPower(tzDataHandler.getTxPowerIndexFromString(dialogOption))
        }
    }

    override fun onConnected(connected: Boolean) {
        // Apply can only be pressed while the handler reports a live connection.
        runOnUiThread { dataBinding!!.applyButton.isEnabled = connected }
    }

    override fun onConfigRead(device: Device) {
        Log.d(TAG, "onConfigRead: device.SaveInterval:" + device.SaveInterval + ", device.TripStatus: " + device.TripStatus)
        runOnUiThread {
            // Swaps in the Device read from the sensor, so later switch and text edits change it;
            // invalidateAll re-runs every binding expression against it.
            viewModel.device = device
            dataBinding!!.invalidateAll()

            // The device's power value is turned into an index into TRANSMIT_POWER_STR to get the
            // label to display.
            dataBinding!!.includedLayout.selectedTxPowerLabel.text = STTzDataHandler.TRANSMIT_POWER_STR[tzDataHandler.getTransmitPowerIndex(device.TransmitPower)]
            dataBinding!!.includedLayout.loggingIntervalField.setText(device.SaveInterval.toString())
            // Any nonzero TripStatus shows logging as on, while the view model writes back only 1
            // or 0.
            dataBinding!!.includedLayout.loggingSwitch.isChecked = device.TripStatus != 0

            hud.dismiss()
        }
    }

    override fun onValidToken(device: Device) {

    }

    /**
     * Dismisses the progress HUD left open by the rescan, since no configuration will be read.
     */
    override fun onInvalidToken(device: Device) {
        runOnUiThread {
            Toast.makeText(this@STTzSettingActivity, "Token is invalid", Toast.LENGTH_SHORT).show()
            hud.dismiss()
        }
    }

    override fun onConfigWritingSuccess(device: Device) {
        runOnUiThread {
            hud.dismiss()

            Toast.makeText(this@STTzSettingActivity, "Configuration successfully saved", Toast.LENGTH_SHORT).show()

            // These saved values seed STTzSettingViewModel's token and logging state the next time
            // the screen opens.
            STSettingPreference.setTzSensorToken(
                this@STTzSettingActivity,
                device.Token)

            STSettingPreference.setTzSensorLoggingInterval(
                this@STTzSettingActivity,
                device.SaveInterval)

            STSettingPreference.setTzSensorLoggingEnabled(
                this@STTzSettingActivity,
                device.TripStatus == 1)

            STSettingPreference.setTzSensorTxPower(
                this@STTzSettingActivity,
                device.TransmitPower
            )

            // The elvis branch runs when the left side is null, such as when no service instance
            // exists, and then asks STStartStopServiceHandler to start the service.
            STSensorService.getInstance()?.startScanTzSensor() ?: STStartStopServiceHandler.startSensorServiceIfAllowed()
        }
    }

    /**
     * Each status update shows as a toast prefixed with the serial number. The HUD stays up unless
     * the step failed, because success is closed in onConfigWritingSuccess.
     */
    override fun onConfigWritingStatusUpdated(device: Device, status: String, failed: Boolean) {
        runOnUiThread {
            Toast.makeText(this@STTzSettingActivity, device.SN + ": " + status, Toast.LENGTH_SHORT).show()
            if (failed) {
                hud.dismiss()
            }
        }
    }
}
