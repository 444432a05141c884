/*
 * Scans for TZ temperature sensors over Bluetooth, lists them, then takes them one at a time
 * through a token check and a config write. The activity reacts to view-model events: the proceed
 * event toggles a scan, the scan-button event starts checking, and each device-check event
 * schedules a check one second later. Each phase replaces the shared tzDataHandler with one built
 * for a connection mode ("scan", "check" or "write"), and its callbacks come back here. A valid
 * token starts a network token fetch, whose success starts a write, and the config-read callback
 * then writes the fetched token. Background sensor scanning is paused in onCreate and may be
 * resumed in proceedBack.
 */
package com.fenvitix.single.ui.activity.sensor.finder

import android.Manifest
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.BaseAdapter
import android.widget.Toast

import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil

import com.TZONE.Bluetooth.Temperature.Model.Device
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.model.sensor.STTzDevice
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.extension.overridePendingTransitionCompatPushClose
import com.fenvitix.single.handler.STTzDataHandler
import com.fenvitix.single.handler.STTzDataHandler.STTzDataHandlerBuilder
import com.fenvitix.single.handler.STTzDataHandler.STTzDataHandlerScanListener
import com.fenvitix.single.handler.STTzDataHandler.STTzDataHandlerWriteListener
import com.fenvitix.single.pref.STSettingPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityTzFinderBinding
import com.fenvitix.single.sensor.databinding.TzDeviceListItemBinding
import com.fenvitix.single.service.STSensorService
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STUtils
import com.squareup.picasso.Picasso

/**
 * Serves as both scan listener and write listener for whichever tzDataHandler is current, so
 * callbacks from every phase land on the same methods. UI work inside them is wrapped in
 * runOnUiThread.
 */
class STTzFinderActivity : STBaseActivity<STTzFinderViewModel, ActivityTzFinderBinding>(), STTzDataHandlerWriteListener, STTzDataHandlerScanListener {

    companion object {
        private const val TAG = "STTzFinderActivity"
    }


    /**
     * Toggled only by the proceed event; true while a "scan"-mode handler runs and the radar
     * animation is shown.
     */
    private var isScanning = false
    /**
     * A new handler is built for each phase, so stopScanning calls act on the one built last. The
     * plain instance from onCreate gives proceedBack something to stop even if no phase ran.
     */
    private lateinit var tzDataHandler: STTzDataHandler
    /**
     * Set in getToken's success branch and read in onConfigRead; being lateinit, reading it before
     * a successful token fetch throws.
     */
    private lateinit var updatedDevice: Device
    private lateinit var adapter: STDeviceListAdapter

    override fun getLayoutRes() = R.layout.activity_tz_finder

    override fun getViewModel() = STTzFinderViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        setPushPresentationStyle(true)
        super.onCreate(savedInstanceState)
        STMainApplication.getInstance().addActivity(this)
        dataBinding!!.viewModel = viewModel
        observeViewModelEvent()

        // Stop the background TZ sensor scanning while the finder is open
        if (STSettingPreference.getMode(applicationContext) != "none" &&
            STSensorService.getInstance() != null
        ) {
            STSensorService.getInstance().stopScanningTzSensor()
        }

        // Hidden until a scan starts; startScanAnimation shows it and stopScanAnimation hides it
        // again once the shrink ends.
        dataBinding!!.radarImageView.visibility = View.GONE

        adapter = STDeviceListAdapter()
        dataBinding!!.includedLayout.deviceListView.adapter = adapter
        ViewCompat.setNestedScrollingEnabled(dataBinding!!.includedLayout.deviceListView, true)

        tzDataHandler = STTzDataHandlerBuilder().withContext(this).build()

        val builder = Picasso.get().load(R.drawable.login_bg).fit().centerCrop()
        builder.into(dataBinding!!.bgHeader)

        hud.setLabel("Scanning config...")
        // Starts disabled; after a scan stops it is re-enabled only when the list is non-empty.
        enableProceedButton(false)
        STUtils.recordScreenView(this, TAG)
    }

    /**
     * The rescan button spins at once, while the radar first grows and, when the grow ends,
     * switches to a rotation.
     */
    private fun startScanAnimation() {
        val animation = AnimationUtils.loadAnimation(applicationContext, R.anim.rotate_finder)
        dataBinding!!.rescanButton.startAnimation(animation)

        // Loaded separately from the rescan button's animation so each view runs its own Animation
        // instance.
        val rotateAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.rotate_finder)
        val growAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.grow)
        growAnimation.setAnimationListener(object: Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                dataBinding!!.radarImageView.clearAnimation()
                dataBinding!!.radarImageView.startAnimation(rotateAnimation)
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        dataBinding!!.radarImageView.visibility = View.VISIBLE
        dataBinding!!.radarImageView.startAnimation(growAnimation)

        observeViewModelEvent()
        // Device-list updates reach the adapter only through this observer, which copies the list
        // in setData.
        observeDeviceData()
    }

    private fun observeDeviceData() {
        viewModel!!.deviceListData.observe(this) { devices ->
            if (devices != null) {
                adapter.setData(devices)
            }
        }
    }

    /**
     * Dispatches each view-model event; an event whose data is null is ignored.
     */
    private fun observeViewModelEvent() {
        val eventObserver = viewModel!!.singleLiveEvent
        eventObserver.observe(this) {
            if (it.data == null) {
                return@observe
            }
            when (it.data) {
                ST.TzFinderEvent.onCloseButtonClicked -> {
                    onBackPressedDispatcher.onBackPressed()
                }
                ST.TzFinderEvent.onScanButtonClicked -> {
                    viewModel!!.proceedChecking()
                    enableProceedButton(false)
                }
                ST.TzFinderEvent.onDeviceAdded -> {
                    runOnUiThread {
                        // The count comes from the view model's list, while notifyDataSetChanged
                        // redraws from the adapter's own copy filled by setData.
                        dataBinding!!.titleLabel.text = String.format("TZ Sensor Found: %s", viewModel!!.deviceList.size)
                        adapter.notifyDataSetChanged()
                    }
                }
                ST.TzFinderEvent.onDeviceCheck -> {
                    // The device is read from the view model now, when the runnable is built, and
                    // checked one second later on a Handler bound to the current thread's looper.
                    Handler().postDelayed(createSensorCheckRunnable(viewModel!!.checkDevice), 1000)
                }
                // While scanning, this stops the scan and enables proceed only if devices were
                // found, so zero devices keeps it disabled. Otherwise it clears the list, rebinds
                // all views and starts a fresh scan.
                ST.TzFinderEvent.onProceedButtonClicked -> {
                    if (isScanning) {
                        tzDataHandler.stopScanning()
                        stopScanAnimation()
                        isScanning = false
                        enableProceedButton(viewModel!!.deviceList.isNotEmpty())
                    } else {
                        isScanning = true
                        enableProceedButton(false)

                        viewModel!!.resetList()
                        dataBinding!!.invalidateAll()
                        scan()
                        startScanAnimation()
                    }
                }
                ST.TzFinderEvent.onShowToast -> {
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                }
                else -> {
                }
            }
        }
    }

    /**
     * The rescan spin stops at once; the radar stays visible until the shrink finishes and then
     * becomes GONE.
     */
    private fun stopScanAnimation() {
        dataBinding!!.rescanButton.clearAnimation()
        val shrinkAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.shrink)
        shrinkAnimation.setAnimationListener(object: Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                dataBinding!!.radarImageView.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        dataBinding!!.radarImageView.startAnimation(shrinkAnimation)
    }

    /**
     * Keeps the enabled flag and the background drawable in step.
     */
    private fun enableProceedButton(enabled: Boolean) {
        dataBinding!!.proceedButton.isEnabled = enabled
        if (enabled) {
            dataBinding!!.proceedButton.setBackgroundResource(R.drawable.button_enabled_rounded)
        } else {
            dataBinding!!.proceedButton.setBackgroundResource(R.drawable.button_disabled_rounded)
        }
    }

    /**
     * Rebuilds the handler in "scan" mode with this activity as scan listener, so found devices
     * arrive in onScanDeviceFound.
     */
    private fun scan() {
        tzDataHandler = STTzDataHandlerBuilder().withContext(this)
            .scanListener(this)
            .connectionMode("scan")
            .build()
        tzDataHandler.scan()
    }

    /**
     * Builds a "check"-mode handler for one serial number with a fixed token; the result comes
     * back through onValidToken or onInvalidToken. A null device throws at device!!.
     */
    private fun check(device: Device?) {
        Log.d(TAG, "check: IKT-checking device SN: " + device!!.SN)
        tzDataHandler = STTzDataHandlerBuilder().withContext(this)
            .serialNumber(device.SN)
            .writeListener(this)
            .token("000000")
            .connectionMode("check")
            .checkedDevice(device)
            .build()
        tzDataHandler.scan()
    }

    /**
     * Builds a "write"-mode handler for the serial number without setting a token, unlike the
     * write handler built in getToken.
     */
    private fun update(device: Device) {
        tzDataHandler = STTzDataHandlerBuilder().withContext(this)
            .serialNumber(device.SN)
            .writeListener(this)
            .connectionMode("write")
            .build()
        tzDataHandler.scan()
    }

    private fun createSensorCheckRunnable(device: Device?): Runnable {
        return Runnable { check(device) }
    }

    /**
     * Only the storage-write result is acted on: a grant is just logged, and a denial also shows a
     * translated toast.
     */
    override fun handlePermissionResult(permissions: Map<String, Boolean>) {
        super.handlePermissionResult(permissions)

        for (resultMap in permissions) {
            if (resultMap.key == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                if (resultMap.value) {
                    Log.d(TAG, "handlePermissionResult: IKT-access storage: granted by user")
                } else {
                    Log.d(TAG, "handlePermissionResult: IKT-access storage: not granted by user")
                    Toast.makeText(this, viewModel!!.getTranslation("storage_access_not_granted_toast"), Toast.LENGTH_LONG).show()
                }
            }
        }
    }


    /**
     * Resuming requires a mode other than "none" and the model "TZ-BT04", which is narrower than
     * the pause in onCreate, where only the mode and service are checked.
     */
    private fun proceedBack() {
        // Resume TZ-BT04 scanning
        if (STSettingPreference.getMode(applicationContext) != "none") {
            val sensorModel = STSettingPreference.getSensorModel(applicationContext)
            if (sensorModel == "TZ-BT04") {
                if (STSensorService.getInstance() != null) {
                    STSensorService.getInstance().startScanTzSensor()
                }
            }
        }
        // Stops whichever handler is current before the activity finishes.
        tzDataHandler.stopScanning()
        finish()
        overridePendingTransitionCompatPushClose(this)
    }

    override fun handleBackPressed() {
        proceedBack()
    }

    /**
     * Sets only the enabled flag; the background drawable chosen by enableProceedButton stays as
     * it was.
     */
    override fun onConnected(isConnected: Boolean) {
        runOnUiThread { dataBinding!!.proceedButton.isEnabled = isConnected }
    }

    /**
     * Reached in the write phase started by getToken. The token, transmit power and save interval
     * come from updatedDevice, not from the device just read, and start is true because getToken
     * set TripStatus to 1.
     */
    override fun onConfigRead(device: Device) {
        Log.d(TAG, "onConfigRead: device.SaveInterval:" + device.SaveInterval + ", device.TripStatus: " + device.TripStatus)

        // Write the new token to the sensor
        runOnUiThread {
            Log.d(TAG, "onConfigRead-run: IKT-writting new token now...")
            val start = updatedDevice.TripStatus == 1
            val token = updatedDevice.Token
            val transmitPower = updatedDevice.TransmitPower
            tzDataHandler.writeConfig(token, transmitPower, updatedDevice.SaveInterval, start)
        }
    }

    /**
     * Every status is toasted with the serial number; only an error dismisses the hud.
     */
    override fun onConfigWritingStatusUpdated(device: Device, status: String, isError: Boolean) {
        runOnUiThread {
            Toast.makeText(this, device.SN + ": " + status, Toast.LENGTH_SHORT).show()
            if (isError) {
                hud.dismiss()
            }
        }
    }

    /**
     * Marks the device Success and asks the view model to go on checking.
     */
    override fun onConfigWritingSuccess(device: Device) {
        runOnUiThread {
            viewModel!!.updateDeviceStatus(device, "Success")
            viewModel!!.proceedChecking()
        }
    }

    /**
     * Stops the check handler, marks the device Error and goes on checking, so one failed device
     * does not end the run.
     */
    override fun onInvalidToken(device: Device) {
        tzDataHandler.stopScanning()
        Log.d(TAG, "run: IKT-onInvalidToken: token invalid: SN, token: " + device.SN + ", " + "000000")
        runOnUiThread {
            viewModel!!.updateDeviceStatus(device, "Error")
            viewModel!!.proceedChecking()
        }
    }

    /**
     * Stops the check handler, then fetches a token for this device from the network on the UI
     * thread.
     */
    override fun onValidToken(device: Device) {
        tzDataHandler.stopScanning()
        Log.d(TAG, "run: IKT-onValidToken: token valid: SN, token: " + device.SN + ", " + "000000")
        runOnUiThread {
            Toast.makeText(this, "Token 0000000 valid for SN " + device.SN, Toast.LENGTH_SHORT).show()
            getToken(device)
        }
    }

    /**
     * Only forwards the device; the list and its events are updated through the view model.
     */
    override fun onScanDeviceFound(device: Device) {
        viewModel!!.onDeviceFound(device)
    }

    /**
     * LOADING shows the hud and ERROR dismisses it with a toast. SUCCESS with a payload prepares
     * updatedDevice and starts a write-mode handler. SUCCESS without a payload does nothing, so
     * the hud stays shown.
     */
    private fun getToken(device: Device) {
        val tokenLiveData = viewModel!!.getToken(device)
        tokenLiveData.observe(this) {
            when (it.status) {
                STNetworkRequestStatus.LOADING -> {
                    hud.show()
                }
                STNetworkRequestStatus.ERROR -> {
                    hud.dismiss()
                    Toast.makeText(this, String.format("%s - %s", viewModel!!.problemText, it.message), Toast.LENGTH_SHORT).show()
                }
                STNetworkRequestStatus.SUCCESS -> {
                    if (it.data?.data != null) {
                        var token = it.data?.data?.token

                        Log.d(TAG, "parseResultData: IKT-token-top: $token")
                        // Left-pad the token with zeros to six characters
                        if (token != null) {
                            // Example: "4821" has length 4, so charCount is 2 and the result is
                            // "004821". A token longer than six gives a negative count, the loop
                            // runs zero times and the token is kept unchanged.
                            if (token.length != 6) {
                                val charCount = 6 - token.length
                                val stringBuilder = StringBuilder()
                                for (i in 0 until charCount) {
                                    stringBuilder.append("0")
                                }
                                token = stringBuilder.append(token).toString()
                            }
                        } else {
                            // A null token is replaced with a fixed six-character literal.
                            token = "000000"
                        }
                        // updatedDevice refers to the same Device object passed in, so the Token
                        // and TripStatus changes are made on that object.
                        updatedDevice = device
                        updatedDevice.Token = token
                        updatedDevice.TripStatus = 1

                        Log.d(TAG, "parseResultData: IKT-token: $token")

                        // Reconnects in write mode with the same fixed token used by check; the
                        // new token is written later, in onConfigRead.
                        tzDataHandler = STTzDataHandlerBuilder().withContext(this)
                            .serialNumber(device.SN)
                            .writeListener(this)
                            .connectionMode("write")
                            .token("000000")
                            .build()
                        tzDataHandler.scan()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Keeps its own copy of the rows, replaced as a whole by setData.
     */
    private inner class STDeviceListAdapter() : BaseAdapter() {
        
        private val deviceList = mutableListOf<STTzDevice>()

        fun setData(deviceList: List<STTzDevice>) {
            this.deviceList.clear()
            this.deviceList.addAll(deviceList)
            notifyDataSetChanged()
        }

        override fun getCount(): Int {
            return deviceList.size
        }

        override fun getItem(position: Int): Any {
            return deviceList[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup,
        ): View {
            // Reuses the binding stored in convertView's tag. A new row is inflated without a
            // parent and its binding is stored in the tag for later reuse.
            var binding: TzDeviceListItemBinding?

            if (convertView == null) {
                val rootView = LayoutInflater.from(applicationContext)
                    .inflate(R.layout.tz_device_list_item, null)

                binding = DataBindingUtil.bind(rootView)
                rootView.tag = binding
            } else {
                binding = convertView.tag as TzDeviceListItemBinding
            }

            val device = deviceList[position]

            checkNotNull(binding)
            binding.viewModel = device

            // The status picks the badge colour and whether the label or the spinner shows.
            // "Processing" hides the label and shows the progress bar, "Error" is red and
            // "Success" is green. Every other status, "Found" included, is blue with the label
            // shown.
            when (deviceList[position].status) {
                "Error" -> {
                    binding.statusLabel.setBackgroundResource(R.drawable.button_red_rounded)
                    binding.progressBar.visibility = View.GONE
                    binding.statusLabel.visibility = View.VISIBLE
                }
                "Processing" -> {
                    binding.statusLabel.setBackgroundResource(R.drawable.button_blue_rounded)
                    binding.statusLabel.visibility = View.GONE
                    binding.progressBar.visibility = View.VISIBLE
                }
                "Success" -> {
                    binding.statusLabel.setBackgroundResource(R.drawable.button_green_rounded)
                    binding.progressBar.visibility = View.GONE
                    binding.statusLabel.visibility = View.VISIBLE
                }
                "Found" -> {
                    binding.statusLabel.setBackgroundResource(R.drawable.button_blue_rounded)
                    binding.progressBar.visibility = View.GONE
                    binding.statusLabel.visibility = View.VISIBLE
                }
                else -> {
                    binding.statusLabel.setBackgroundResource(R.drawable.button_blue_rounded)
                    binding.progressBar.visibility = View.GONE
                    binding.statusLabel.visibility = View.VISIBLE
                }
            }

            return binding.root
        }

    }
}
