/*
 * Lets the user pick a sensor's identifier, store it through the view model, and start or stop the
 * sensor service. The identifier comes from a Bluetooth LE scan for a device named "CC2650
 * SensorTag" or from a barcode scanner. Button presses reach the activity as view-model events
 * handled in observeViewModelEvent. For a scan, startScan registers the activity as the scan
 * callback and posts a stop after 2500 ms; onLeScan stops early on a name match and passes the
 * device to mHandler, which writes its address into the MAC field. That MAC field's text is the
 * shared state the set and service-toggle handlers read, while onPause and onStop cancel pending
 * runnables and stop the scan.
 */
package com.fenvitix.single.ui.activity.sensor.tagnpack

import android.Manifest
import android.app.ProgressDialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.journeyapps.barcodescanner.ScanIntentResult
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.extension.overridePendingTransitionCompatModalOpen
import com.fenvitix.single.handler.STStartStopServiceHandler
import com.fenvitix.single.pref.STSettingPreference
import com.fenvitix.single.pref.STShareDataUtils
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityTagAndPackBinding
import com.fenvitix.single.service.STSensorService
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.ui.v4.activity.primary.pager.STPrimaryNavigationActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STSystemUtils
import com.fenvitix.single.utils.STUtils

/**
 * Implements the legacy LeScanCallback so the activity itself can be passed to startLeScan and
 * stopLeScan, and onLeScan receives every advertisement seen during a scan.
 */
class STTagAndPackActivity : STBaseActivity<STTagAndPackViewModel, ActivityTagAndPackBinding>(),
    BluetoothAdapter.LeScanCallback {

    private var mBluetoothAdapter: BluetoothAdapter? = null
    private var mProgress: ProgressDialog? = null
    /**
     * Posted by startScan with a 2500 ms delay so a scan that finds nothing still ends; onPause
     * and onStop remove it so it cannot fire after the activity leaves the foreground.
     */
    private val mStopRunnable: Runnable = Runnable { stopScan() }
    private val mStartRunnable: Runnable = Runnable { startScan() }
    /**
     * All dialog and MAC-field changes go through this handler, so they run on the thread that
     * created it, whatever thread calls onLeScan or stopScan.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_START_SCANNING_DEVICE -> {
                    // mProgress is set in onCreate before any scan can start, and msg.obj carries
                    // the text that startScan attaches.
                    mProgress!!.setMessage(msg.obj.toString())
                    if (!mProgress!!.isShowing) {
                        mProgress!!.show()
                    }
                }

                MSG_STOP_SCANNING_DEVICE -> {
                    // Hides rather than dismisses, so the same dialog can be shown again by the
                    // next scan.
                    mProgress!!.hide()
                }

                MSG_ADD_DEVICE -> {
                    // msg.obj is the matched device sent by onLeScan; its address replaces
                    // whatever the field held.
                    val device = msg.obj as BluetoothDevice
                    // show the MAC address of the found device
                    dataBinding!!.includedLayout.sensortagMac.setText(device.address)
                }
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_tag_and_pack
    }

    override fun getViewModel(): Class<STTagAndPackViewModel> {
        return STTagAndPackViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        STMainApplication.getInstance().addActivity(this)
        // The view model is bound before observeViewModelEvent subscribes, so layout click
        // bindings and event handling refer to the same instance.
        dataBinding!!.viewModel = viewModel

        // Indeterminate and not cancelable, so only MSG_STOP_SCANNING_DEVICE, onPause or onStop
        // removes it.
        mProgress = ProgressDialog(this)
        mProgress!!.isIndeterminate = true
        mProgress!!.setCancelable(false)

        observeViewModelEvent()

        //initialize bluetooth adapter
        val bluetoothManager = getSystemService(BLUETOOTH_SERVICE) as BluetoothManager
        // The adapter is null on a device without Bluetooth; onResume treats null the same as
        // disabled.
        mBluetoothAdapter = bluetoothManager.adapter

        // Opened with the "from_main" extra, the back button stays hidden until storeSensorTag
        // shows it, and handleBackPressed refuses to close until a tag is stored.
        if (intent.hasExtra("from_main")) {
            dataBinding!!.regBackButton.visibility = View.GONE
        }

        dataBinding!!.includedLayout.sensortagCode.visibility = View.GONE
        val slideUp = AnimationUtils.loadAnimation(
            applicationContext,
            R.anim.slide_up
        )
        dataBinding!!.btnAssignmentLayout.startAnimation(slideUp)

        // check the location permissions
        val permissionAccessFineLocationApproved =
            ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        val permissionAccessCoarseLocationApproved =
            ActivityCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        // When both permissions are granted, only a log line is written. Otherwise, if a rationale
        // should be shown, a toast appears and no request is made; in every other case a request
        // is launched and its answer comes back through handlePermissionResult.
        if (permissionAccessFineLocationApproved && permissionAccessCoarseLocationApproved) {
            Log.d(TAG, "onCreate: IKT-all good!!")
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                Toast.makeText(
                    this,
                    viewModel!!.getTranslation("location_service_needed_toast"),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                launchFineLocationAccessPermissionRequest()
            }
        }

        STUtils.recordScreenView(this, "STTagAndPackActivity")
    }


    private fun observeViewModelEvent() {
        viewModel!!.singleLiveEvent.observe(
            this
        ) { responseModelResource ->
            if (responseModelResource.data != null) {
                when (responseModelResource.data) {

                    // Routed through the dispatcher rather than calling finish directly, so the
                    // same back handling applies as for a system back press.
                    ST.TagAndPackEvent.onCloseButtonClicked -> {
                        onBackPressedDispatcher.onBackPressed()
                    }

                    ST.TagAndPackEvent.onRefreshButtonClicked -> {
                        // Check model to decide if scanner or BLE scan should be launched.
                        if (STSettingPreference.getSensorModel(applicationContext) == "CC2650S") {
                            // Clears and hides the code field before scanning, so only the MAC
                            // field gets a value from this path.
                            dataBinding!!.includedLayout.sensortagCode.setText("")
                            dataBinding!!.includedLayout.sensortagCode.visibility = View.GONE
                            startScan()
                        } else {
                            launchScannerActivity()
                        }
                    }

                    ST.TagAndPackEvent.onSetButtonClicked -> {
                        // Compared with the empty string exactly, so a field holding only spaces
                        // counts as filled and is stored.
                        if (dataBinding!!.includedLayout.sensortagMac.text.toString() == "") {
                            if (STSettingPreference.getSensorModel(applicationContext) == "CC2650S") {
                                Toast.makeText(
                                    this,
                                    viewModel!!.getTranslation("enter_mac_text"),
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                Toast.makeText(
                                    this,
                                    viewModel!!.getTranslation("tz_enter_sn"),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            STUtils.goyangTextField(dataBinding!!.includedLayout.macAddrressLayout)
                        } else {
                            // When isOnline returns false, nothing is stored and no message is
                            // shown.
                            if (isOnline()) {
                                // The sensor code passed along is always this fixed literal,
                                // whatever the scan or the user entered.
                                storeSensorTag(dataBinding!!.includedLayout.sensortagMac.text.toString(), "13201114")
                            }
                        }
                    }

                    ST.TagAndPackEvent.onSettingButtonClicked -> {
                        val intent = Intent(this, STPrimaryNavigationActivity::class.java)
                        startActivity(intent)
                        overridePendingTransitionCompatModalOpen(this)
                    }

                    ST.TagAndPackEvent.onWorkingImageClicked -> {
                        // Acts as a toggle: with no running service instance it saves the MAC
                        // field under SENSOR_TRANSPORT_SP/ble_mac_address and starts the service;
                        // with an instance it stops it. An empty field blocks starting but never
                        // blocks stopping.
                        if (STSensorService.getInstance() == null) {
                            if (TextUtils.isEmpty(dataBinding!!.includedLayout.sensortagMac.text.toString())) {
                                Toast.makeText(
                                    this,
                                    viewModel!!.getTranslation("specify_mac_text"),
                                    Toast.LENGTH_SHORT
                                ).show()
                                STUtils.goyangTextField(dataBinding!!.includedLayout.macAddrressLayout)
                            } else {
                                STShareDataUtils.setSharedStringData(
                                    applicationContext,
                                    "SENSOR_TRANSPORT_SP", "ble_mac_address",
                                    dataBinding!!.includedLayout.sensortagMac.text.toString()
                                )
                                startSensorService()
                            }
                        } else {
                            stopSensorService()
                        }
                    }

                    ST.TagAndPackEvent.onDescriptionLabelClicked -> {
                        // Only turns uploading off on a running service; the service keeps
                        // running, and nothing happens when no instance exists.
                        if (STSensorService.getInstance() != null) {
                            STSensorService.getInstance().setUploadSensorDataEnable(false)
                        }
                    }

                    ST.TagAndPackEvent.onShowToast -> {
                        Toast.makeText(this, responseModelResource.message, Toast.LENGTH_SHORT)
                            .show()
                    }

                    else -> {}
                }
            }
        }
    }

    public override fun handleScannerActivityResult(result: ActivityResult) {
        super.handleScannerActivityResult(result)
        // Results other than RESULT_OK are ignored without a message. A parsed result with null
        // contents clears the MAC field instead of leaving the old value.
        if (result.resultCode == RESULT_OK) {
            //Retrieve result
            val scanResult = ScanIntentResult.parseActivityResult(result.resultCode, result.data)
            if (scanResult != null) {
                val code = scanResult.contents
                dataBinding!!.includedLayout.sensortagMac.setText(code ?: "")
            } else {
                Toast.makeText(
                    applicationContext,
                    viewModel!!.getTranslation("no_scan_data_received_toast"),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    public override fun handlePermissionResult(permissions: Map<String, Boolean>) {
        super.handlePermissionResult(permissions)
        // Only the fine-location entry is examined; a denied coarse-location entry produces no log
        // or toast.
        for (entry in permissions.entries) {
            if (entry.key == Manifest.permission.ACCESS_FINE_LOCATION) {
                val isFineLocationAccessGranted = entry.value
                if (isFineLocationAccessGranted) {
                    Log.d(TAG, "handlePermissionResult: IKT-nice, all good!")
                } else {
                    Log.d(
                        TAG,
                        "handlePermissionResult: IKT-access location: not granted by user"
                    )
                    Toast.makeText(
                        this,
                        viewModel!!.getTranslation("location_service_not_granted_toast"),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Ensures Bluetooth is enabled on the device. If Bluetooth is not currently enabled,
        // fire an intent to display a dialog asking the user to grant permission to enable it.
        if (mBluetoothAdapter == null || !mBluetoothAdapter!!.isEnabled) {
            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.BLUETOOTH_CONNECT
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            startActivity(enableBtIntent)
            finish()
        } else {
            // With Bluetooth on but no BLE feature, the activity shows a toast and closes, since
            // neither scanning nor the service can work.
            if (packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE) == false) {
                Toast.makeText(
                    this,
                    viewModel!!.getTranslation("no_ble_support_toast"),
                    Toast.LENGTH_SHORT
                ).show()
                finish()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Dismisses the dialog and drops pending start and stop runnables before stopping the
        // scan. Without BLUETOOTH_SCAN the scan is not stopped, but the cleanup above has already
        // happened.
        mProgress!!.dismiss()
        mHandler.removeCallbacks(mStopRunnable)
        mHandler.removeCallbacks(mStartRunnable)

        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.BLUETOOTH_SCAN
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        mBluetoothAdapter!!.stopLeScan(this)
    }

    override fun onStop() {
        // Repeats the onPause cleanup; the calls can run more than once without changing the
        // result.
        super.onStop()
        mProgress!!.dismiss()
        mHandler.removeCallbacks(mStopRunnable)
        mHandler.removeCallbacks(mStartRunnable)

        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.BLUETOOTH_SCAN
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        mBluetoothAdapter!!.stopLeScan(this)
    }

    /**
     * Handles when backPressed is sensed.
     */
    public override fun handleBackPressed() {
        // Only an activity opened with "from_main" can block the back action, and it stays blocked
        // until storeSensorTag sets isSensorTagStored.
        if (intent.hasExtra("from_main")) {
            if (!viewModel!!.isSensorTagStored) {
                Toast.makeText(
                    this,
                    viewModel!!.getTranslation("setup_sensor_text"),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
        }
        finish()
        overridePendingTransitionCompatModalOpen(this@STTagAndPackActivity)
    }

    private fun storeSensorTag(newMac: String, newSensorCode: String) {
        // Sets the stored flag and shows the back button right after delegating to the view model,
        // so handleBackPressed allows leaving from then on.
        viewModel!!.storeSensorTadDetails(newMac, newSensorCode)
        viewModel!!.isSensorTagStored = true
        dataBinding!!.regBackButton.visibility = View.VISIBLE
    }

    private fun isOnline(): Boolean {
        // A network type of "0" counts as offline; any other returned value counts as online.
        if ("0" == STSystemUtils.getNetworkType(this)) {
            return false
        }
        return true
    }

    override fun onLeScan(device: BluetoothDevice, rssi: Int, scanRecord: ByteArray) {
        // Filter for the SensorTag device
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.BLUETOOTH_CONNECT
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // Matches on the exact advertised name. If several callbacks match before the scan stops,
        // each posts MSG_ADD_DEVICE and the field ends up showing the last address.
        if (DEVICE_NAME == device.name) {
            mHandler.sendMessage(Message.obtain(null, MSG_ADD_DEVICE, device))
            stopScan()
        }
    }

    private fun startScan() {
        // Without BLUETOOTH_SCAN it returns before the scan starts, the dialog is shown or the
        // stop is posted, so the user sees no feedback.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.BLUETOOTH_SCAN
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        mBluetoothAdapter!!.startLeScan(this)
        setProgressBarIndeterminateVisibility(true)
        mHandler.sendMessage(Message.obtain(null, MSG_START_SCANNING_DEVICE, "Discovering Sensor Tag"))
        // Example: a scan started at 0 ms with no matching device is stopped by mStopRunnable at
        // 2500 ms, which sends MSG_STOP_SCANNING_DEVICE and hides the dialog.
        mHandler.postDelayed(mStopRunnable, 2500)
    }

    private fun stopScan() {
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.BLUETOOTH_SCAN
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        mBluetoothAdapter!!.stopLeScan(this)
        setProgressBarIndeterminateVisibility(false)
        // The stop message hides the dialog through mHandler, whether stopScan was called by the
        // timeout or by onLeScan after a match.
        mHandler.sendMessage(Message.obtain(null, MSG_STOP_SCANNING_DEVICE, "Stop"))
    }

    private fun startSensorService() {
        // Starting is delegated to STStartStopServiceHandler; without BLE the two translated
        // messages are joined with a space into one toast.
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            STStartStopServiceHandler.startSensorServiceIfAllowed()
        } else {
            Toast.makeText(
                this,
                viewModel!!.getTranslation("no_ble_support_toast") + " " + viewModel!!.getTranslation("cannot_start_sensor_toast"),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun stopSensorService() {
        // ask STSensorService to stop
        STShareDataUtils.setSharedBooleanData(
            applicationContext,
            "SENSOR_TRANSPORT_SP",
            "sensor_service_required",
            false
        )
        STShareDataUtils.removeSharedPreferences(
            applicationContext,
            "SENSOR_TRANSPORT_SP",
            "ble_mac_address"
        )
        if (STSensorService.getInstance() != null) {
            STSensorService.getInstance().stopSensorService()
        }
    }

    companion object {
        private const val TAG = "STTagAndPackActivity"

        /**
         * Compared exactly with BluetoothDevice.name in onLeScan; a device advertising any other
         * name, or none, is ignored.
         */
        private const val DEVICE_NAME = "CC2650 SensorTag"

        /**
         * Message codes for mHandler; they only need to differ from one another so that
         * handleMessage can pick the right branch.
         */
        private const val MSG_START_SCANNING_DEVICE = 201
        private const val MSG_STOP_SCANNING_DEVICE = 301
        private const val MSG_ADD_DEVICE = 401

        private const val MY_PERMISSIONS_REQUEST_LOCATION = 1
    }
}
