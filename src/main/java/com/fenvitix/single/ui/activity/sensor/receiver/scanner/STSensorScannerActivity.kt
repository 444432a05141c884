/*
 * Reads the sensor assigned to a shipment, shows each stage of reading, processing and uploading
 * its data, and then sends the user on to the next shipment screen. Once the view model's shipment
 * loads, getLoggedData builds an STRcvTzDataHandler with this activity as its read listener and
 * starts a scan. Each listener callback wraps its data in an STMessageObject or STProgressInfo and
 * posts it to mHandler, and handleMessage is the one place that changes views while the scan runs.
 * Read and connection failures report an event through sendEvent, whose successful response opens
 * a continue-or-retry dialog. Completed uploads call checkAlertForSegue, which uses STSegue to
 * pick the scan result screen or one of the shipment screens. State shared by these paths, such as
 * shipmentInfo, status, alertInfoWrapper and latestLocation, lives on the view model.
 */
package com.fenvitix.single.ui.activity.sensor.receiver.scanner

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import com.TZONE.Bluetooth.Temperature.Model.Device
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.model.sensor.STMessageObject
import com.fenvitix.single.data.model.sensor.STProgressInfo
import com.fenvitix.single.data.model.sensor.STScanAlertInfoWrapper
import com.fenvitix.single.data.model.tz.Report
import com.fenvitix.single.data.model.tz.STTzDevice
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.handler.STRcvTzDataHandler
import com.fenvitix.single.pref.STSettingPreference
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityReceiverSensorScanBinding
import com.fenvitix.single.ui.base.STBaseSssActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STDateUtils
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STShipmentUtils
import com.fenvitix.single.utils.STUtils
import com.squareup.picasso.Picasso
import java.io.File
import java.net.HttpURLConnection
import java.util.ArrayList
import java.util.Date
import java.util.Locale

/**
 * Implements STTzDataHandlerReadListener so the scan handler can report progress and outcomes
 * here. viewModel, dataBinding, shipmentId and hud are not declared in this class.
 */
class STSensorScannerActivity : STBaseSssActivity<STSensorScannerViewModel, ActivityReceiverSensorScanBinding>(),
    STRcvTzDataHandler.STTzDataHandlerReadListener {
    /**
     * These are the what codes for mHandler. Each listener callback posts one of them, and the
     * when in handleMessage dispatches on the value, so no two codes may share a number.
     */
    companion object {
        private const val TAG = "STSensorScannerActivity"
        private const val MSG_DATA_READING_STARTED = 114
        private const val MSG_DATA_READING_FINISHED = 115
        private const val MSG_DATA_INVALID_TOKEN = 118
        private const val MSG_DATA_LOGGING_NOT_ENABLED = 119
        private const val MSG_DATA_REPORT_GENERATED = 120
        private const val MSG_DATA_UPLOAD_STARTED = 116
        private const val MSG_DATA_UPLOAD_FINISHED = 117
        private const val MSG_DATA_UPLOAD_FAILED = 126
        private const val MSG_DATA_ALERT_CHECK_COMPLETED = 121
        private const val MSG_DATA_SCAN_FAILED = 127
        private const val MSG_DATA_BLE_NOT_FIND = 128
        private const val MSG_DATA_CONNECTION_CLOSED = 129
        private const val MSG_DATA_CONNECTION_FAILED = 130
        private const val MSG_DATA_READ_CONFIG_FAILED = 131
        private const val MSG_DATA_LOGGING_IS_EMPTY = 132
        private const val MSG_DATA_ANALYSIS_PROGRESS = 122
        private const val MSG_DATA_PROCESSING_PROGRESS = 123
        private const val MSG_DATA_UPLOADING_PROGRESS = 124
        private const val MSG_DATA_PREPARE_UPLOADING_PROGRESS = 125

        private const val MSG_DATA_ALERTS_UPLOAD_STARTED = 133
        private const val MSG_DATA_ALERTS_UPLOAD_FINISHED = 134
        private const val MSG_DATA_ALERTS_PREPARE_UPLOADING_PROGRESS = 135
        private const val MSG_DATA_ALERTS_UPLOADING_PROGRESS = 136
        private const val MSG_DATA_ALERTS_UPLOADING_FAILED = 137

        private const val MSG_DATA_ALERTS_CHECKING = 138
        private const val MSG_DATA_ALERTS_FILTERING = 139
        private const val MSG_DATA_ALERTS_CONSOLIDATING = 140
    }

    // Typed, non-null view of the base class data binding
    private val binding: ActivityReceiverSensorScanBinding
        get() = dataBinding!!

    /**
     * Handles every view update for the scan. Listener callbacks post Message objects here instead
     * of touching views, so the updates run on the Looper that the no-argument Handler constructor
     * captured, the main thread the activity is created on.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // The branches fall into three groups: stage labels, progress sections fed by
            // STProgressInfo, and failure states that reveal the continue and send-log buttons.
            when (msg.what) {
                MSG_DATA_READING_STARTED -> {
                    // Starts the pulse animation and shows the white-tinted phone icon while the
                    // sensor is read. msg.obj is not read in this branch.
                    binding.pulsator.start()
                    binding.iphoneIcon.visibility = View.VISIBLE
                    binding.iphoneIcon.background = STUtils.changeDrawableColor(
                        this@STSensorScannerActivity,
                        R.drawable.ic_iphone,
                        R.color.white
                    )
                    binding.statusLabel.text = "${viewModel.getTranslation("scanning_sensor")}..."
                }

                MSG_DATA_READING_FINISHED -> {
                    binding.pulsator.stop()
                    binding.iphoneIcon.visibility = View.GONE
                }

                MSG_DATA_UPLOAD_STARTED -> {
                    binding.statusLabel.text = viewModel.getTranslation("uploading_data")
                }

                MSG_DATA_UPLOAD_FINISHED -> {
                    binding.statusLabel.text = viewModel.getTranslation("data_uploaded")
                    // A successful data upload leads straight into navigation. checkAlertForSegue
                    // chooses between the result screen and the shipment screens.
                    checkAlertForSegue()
                }

                // msg.obj is the STMessageObject built by handleUploadFailure, and its status
                // already holds the translated error text.
                MSG_DATA_UPLOAD_FAILED -> {
                    val messageObject = msg.obj as STMessageObject
                    binding.statusLabel.text = messageObject.status
                    binding.continueButton.visibility = View.VISIBLE
                    binding.sendLogButton.visibility = View.VISIBLE
                }

                // Invalid PIN, disabled logging and empty logs follow one pattern. Each stops the
                // animation, offers continue and send-log, and reports "Unable to Read Sensor"
                // through sendEvent, whose successful response opens the continue-or-retry dialog.
                MSG_DATA_INVALID_TOKEN -> {
                    binding.statusLabel.text = viewModel.getTranslation("pin_invalid")
                    binding.pulsator.stop()
                    binding.iphoneIcon.visibility = View.GONE
                    binding.continueButton.visibility = View.VISIBLE
                    binding.sendLogButton.visibility = View.VISIBLE
                    sendEvent("Unable to Read Sensor")
                }

                MSG_DATA_LOGGING_NOT_ENABLED -> {
                    binding.statusLabel.text = viewModel.getTranslation("logging_is_not_enabled")
                    binding.pulsator.stop()
                    binding.iphoneIcon.visibility = View.GONE
                    binding.continueButton.visibility = View.VISIBLE
                    binding.sendLogButton.visibility = View.VISIBLE
                    sendEvent("Unable to Read Sensor")
                }

                MSG_DATA_LOGGING_IS_EMPTY -> {
                    binding.statusLabel.text = viewModel.getTranslation("logging_data_is_empty")
                    binding.pulsator.stop()
                    binding.iphoneIcon.visibility = View.GONE
                    sendEvent("Unable to Read Sensor")
                    binding.continueButton.visibility = View.VISIBLE
                    binding.sendLogButton.visibility = View.VISIBLE
                }
                MSG_DATA_REPORT_GENERATED -> {
                    val messageObject = msg.obj as STMessageObject
                    binding.statusLabel.text = messageObject.status
                }
                // Stores an STTzDevice built from the reported device on the view model.
                // onAlertCheckCompleted has already set alertInfoWrapper and status before it
                // posted this message.
                MSG_DATA_ALERT_CHECK_COMPLETED -> {
                    val messageObject = msg.obj as STMessageObject
                    binding.statusLabel.text = messageObject.status
                    binding.pulsator.stop()
                    binding.iphoneIcon.visibility = View.GONE
                    viewModel.tzDevice = STTzDevice(messageObject.device)
                }
                MSG_DATA_ANALYSIS_PROGRESS -> {
                    binding.statusLabel.text = viewModel.getTranslation("processing_data")
                    val progressInfo = msg.obj as STProgressInfo
                    binding.pulsator.stop()
                    binding.iphoneIcon.visibility = View.GONE
                    binding.getDataLayout.visibility = View.VISIBLE
                    // The percentage is computed as a double so integer division does not truncate
                    // it to 0. For example, progress 3 of total 8 gives 37.5, which shows as 37 on
                    // the bar and "3/8" in the label.
                    val progress = (progressInfo.progress.toDouble() / progressInfo.total) * 100
                    binding.getDataProgress.progress = progress.toInt()
                    binding.getDataValueLabel.text = String.format(
                        Locale.getDefault(),
                        "%d/%d",
                        progressInfo.progress,
                        progressInfo.total
                    )
                }
                // Uses the same computation as above in the process-data section. Nothing in this
                // class hides a section after it is made VISIBLE, so finished stages stay on
                // screen.
                MSG_DATA_PROCESSING_PROGRESS -> {
                    binding.statusLabel.text = viewModel.getTranslation("processing_data")
                    val progressInfo = msg.obj as STProgressInfo
                    binding.pulsator.stop()
                    binding.iphoneIcon.visibility = View.GONE
                    binding.processDataLayout.visibility = View.VISIBLE
                    val progress = (progressInfo.progress.toDouble() / progressInfo.total) * 100
                    binding.processDataProgress.progress = progress.toInt()
                    binding.processDataValueLabel.text = String.format(
                        Locale.getDefault(),
                        "%d/%d",
                        progressInfo.progress,
                        progressInfo.total
                    )
                }
                // Data-upload progress fills the analysing-alert section, which
                // MSG_DATA_ALERTS_CHECKING also fills. Whichever message arrives later sets the
                // numbers shown.
                MSG_DATA_UPLOADING_PROGRESS -> {
                    binding.statusLabel.text = viewModel.getTranslation("uploading_data")
                    val progressInfo = msg.obj as STProgressInfo
                    binding.pulsator.stop()
                    binding.iphoneIcon.visibility = View.GONE
                    binding.analysingAlertLayout.visibility = View.VISIBLE
                    val progress = (progressInfo.progress.toDouble() / progressInfo.total) * 100
                    binding.analysingAlertProgress.progress = progress.toInt()
                    binding.analysingAlertValueLabel.text = String.format(
                        Locale.getDefault(),
                        "%d/%d",
                        progressInfo.progress,
                        progressInfo.total
                    )
                }
                // Data-prepare progress shares the chunk-data section with
                // MSG_DATA_ALERTS_PREPARE_UPLOADING_PROGRESS. Only the status label tells the two
                // apart.
                MSG_DATA_PREPARE_UPLOADING_PROGRESS -> {
                    binding.statusLabel.text = viewModel.getTranslation("preparing_data_for_upload")
                    val progressInfo = msg.obj as STProgressInfo
                    binding.pulsator.stop()
                    binding.iphoneIcon.visibility = View.GONE
                    binding.chunkDataLayout.visibility = View.VISIBLE
                    val progress = (progressInfo.progress.toDouble() / progressInfo.total) * 100
                    binding.chunkDataProgress.progress = progress.toInt()
                    binding.chunkDataValueLabel.text = String.format(
                        Locale.getDefault(),
                        "%d/%d",
                        progressInfo.progress,
                        progressInfo.total
                    )
                }
                // The icon is hidden, its background is swapped to the white-tinted failure
                // drawable, and then it is shown again, so the failure mark replaces the phone
                // icon.
                MSG_DATA_SCAN_FAILED -> {
                    binding.pulsator.stop()
                    binding.iphoneIcon.visibility = View.GONE
                    binding.statusLabel.text = viewModel.getTranslation("scan_sensor_failed")
                    binding.iphoneIcon.background = STUtils.changeDrawableColor(
                        this@STSensorScannerActivity,
                        R.drawable.ic_failed,
                        R.color.white
                    )
                    binding.iphoneIcon.visibility = View.VISIBLE
                    binding.continueButton.visibility = View.VISIBLE
                    binding.sendLogButton.visibility = View.VISIBLE
                    // A sensor that cannot be found reports "Unable to Find Sensor", while
                    // connection and config failures below report "Unable to Read Sensor". The
                    // same string is later passed to getSensorFailureAlertTitle and
                    // setupSensorAlertForNoSensor.
                    sendEvent("Unable to Find Sensor")
                }
                MSG_DATA_BLE_NOT_FIND -> {
                    binding.pulsator.stop()
                    binding.iphoneIcon.visibility = View.GONE
                    binding.statusLabel.text = viewModel.getTranslation("ble_not_found")
                    binding.iphoneIcon.background = STUtils.changeDrawableColor(
                        this@STSensorScannerActivity,
                        R.drawable.ic_failed,
                        R.color.white
                    )
                    binding.iphoneIcon.visibility = View.VISIBLE
                    binding.continueButton.visibility = View.VISIBLE
                    binding.sendLogButton.visibility = View.VISIBLE
                    sendEvent("Unable to Find Sensor")
                }
                MSG_DATA_CONNECTION_CLOSED -> {
                    binding.pulsator.stop()
                    binding.iphoneIcon.visibility = View.GONE
                    binding.statusLabel.text = viewModel.getTranslation("connection_closed")
                    binding.iphoneIcon.background = STUtils.changeDrawableColor(
                        this@STSensorScannerActivity,
                        R.drawable.ic_failed,
                        R.color.white
                    )
                    binding.iphoneIcon.visibility = View.VISIBLE
                    binding.continueButton.visibility = View.VISIBLE
                    binding.sendLogButton.visibility = View.VISIBLE
                    sendEvent("Unable to Read Sensor")
                }
                MSG_DATA_CONNECTION_FAILED -> {
                    binding.pulsator.stop()
                    binding.iphoneIcon.visibility = View.GONE
                    binding.statusLabel.text = viewModel.getTranslation("connection_failed")
                    binding.iphoneIcon.background = STUtils.changeDrawableColor(
                        this@STSensorScannerActivity,
                        R.drawable.ic_failed,
                        R.color.white
                    )
                    binding.iphoneIcon.visibility = View.VISIBLE
                    binding.continueButton.visibility = View.VISIBLE
                    binding.sendLogButton.visibility = View.VISIBLE
                    sendEvent("Unable to Read Sensor")
                }
                MSG_DATA_READ_CONFIG_FAILED -> {
                    binding.pulsator.stop()
                    binding.iphoneIcon.visibility = View.GONE
                    binding.statusLabel.text = viewModel.getTranslation("read_cfg_failed")
                    binding.iphoneIcon.background = STUtils.changeDrawableColor(
                        this@STSensorScannerActivity,
                        R.drawable.ic_failed,
                        R.color.white
                    )
                    binding.iphoneIcon.visibility = View.VISIBLE
                    binding.continueButton.visibility = View.VISIBLE
                    binding.sendLogButton.visibility = View.VISIBLE
                    sendEvent("Unable to Read Sensor")
                }
                MSG_DATA_ALERTS_UPLOAD_STARTED -> {
                    binding.statusLabel.text = viewModel.getTranslation("uploading_alerts")
                }
                // Finishing the alert upload also triggers navigation, in the same way as
                // finishing the data upload.
                MSG_DATA_ALERTS_UPLOAD_FINISHED -> {
                    binding.statusLabel.text = viewModel.getTranslation("alerts_uploaded")
                    checkAlertForSegue()
                }
                MSG_DATA_ALERTS_PREPARE_UPLOADING_PROGRESS -> {
                    binding.statusLabel.text = viewModel.getTranslation("preparing_alerts_for_upload")
                    val progressInfo = msg.obj as STProgressInfo
                    binding.pulsator.stop()
                    binding.iphoneIcon.visibility = View.GONE
                    binding.chunkDataLayout.visibility = View.VISIBLE
                    val progress = (progressInfo.progress.toDouble() / progressInfo.total) * 100
                    binding.chunkDataProgress.progress = progress.toInt()
                    binding.chunkDataValueLabel.text = String.format(
                        Locale.getDefault(),
                        "%d/%d",
                        progressInfo.progress,
                        progressInfo.total
                    )
                }
                MSG_DATA_ALERTS_UPLOADING_PROGRESS -> {
                    binding.statusLabel.text = viewModel.getTranslation("uploading_alerts")
                    val progressInfo = msg.obj as STProgressInfo
                    binding.pulsator.stop()
                    binding.iphoneIcon.visibility = View.GONE
                    binding.uploadAlertLayout.visibility = View.VISIBLE
                    val progress = (progressInfo.progress.toDouble() / progressInfo.total) * 100
                    binding.uploadAlertProgress.progress = progress.toInt()
                    binding.uploadAlertValueLabel.text = String.format(
                        Locale.getDefault(),
                        "%d/%d",
                        progressInfo.progress,
                        progressInfo.total
                    )
                }
                // This branch is reached from onAlertsUploadFailed through handleUploadFailure. It
                // sends no event, so the user moves on only by pressing the continue or send-log
                // button.
                MSG_DATA_ALERTS_UPLOADING_FAILED -> {
                    Log.d(TAG, "handleMessage: IKT-upload alert failed. Damn it!")
                    val messageObject = msg.obj as STMessageObject
                    binding.statusLabel.text = messageObject.status
                    binding.continueButton.visibility = View.VISIBLE
                    binding.sendLogButton.visibility = View.VISIBLE
                }
                MSG_DATA_ALERTS_CHECKING -> {
                    binding.statusLabel.text = viewModel.getTranslation("checking_for_alert")
                    val progressInfo = msg.obj as STProgressInfo
                    binding.pulsator.stop()
                    binding.iphoneIcon.visibility = View.GONE
                    binding.analysingAlertLayout.visibility = View.VISIBLE
                    val progress = (progressInfo.progress.toDouble() / progressInfo.total) * 100
                    binding.analysingAlertProgress.progress = progress.toInt()
                    binding.analysingAlertValueLabel.text = String.format(
                        Locale.getDefault(),
                        "%d/%d",
                        progressInfo.progress,
                        progressInfo.total
                    )
                    // Also sets the section title, because this section is shared with data-upload
                    // progress.
                    binding.analysingAlertTitleLabel.text = viewModel.getTranslation("checking_for_alert")
                }
                MSG_DATA_ALERTS_CONSOLIDATING -> {
                    // The status text here comes from a view model method rather than from a fixed
                    // translation key.
                    binding.statusLabel.text = viewModel.getConsolidatingAlertLabelText()
                    val progressInfo = msg.obj as STProgressInfo
                    binding.pulsator.stop()
                    binding.iphoneIcon.visibility = View.GONE
                    binding.consolidatingAlertLayout.visibility = View.VISIBLE
                    val progress = (progressInfo.progress.toDouble() / progressInfo.total) * 100
                    binding.consolidatingAlertProgress.progress = progress.toInt()
                    binding.consolidatingAlertValueLabel.text = String.format(
                        Locale.getDefault(),
                        "%d/%d",
                        progressInfo.progress,
                        progressInfo.total
                    )
                }
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.activity_receiver_sensor_scan
    override fun getViewModel(): Class<STSensorScannerViewModel> = STSensorScannerViewModel::class.java
    override fun onFilteringAlertProgress(total: Int, progress: Int) {
    }

    /**
     * Observes the shipment for shipmentId. A non-null shipment fills the view model, rebinds the
     * layout and starts the sensor read at once, so no scan begins before shipment data exists. A
     * null shipment shows the stale-data alert, unless the activity is already finishing.
     */
    override fun observeShipmentLoading() {
        viewModel.loadShipment(shipmentId).observe(this) { shipment ->
            Log.d(TAG, "onChanged: IKT-shipment info loaded for shipmentId: $shipmentId")
            if (shipment != null) {
                viewModel.setShipmentInfo(shipment)
                viewModel.setupRewardInfo()
                // invalidateAll makes the binding read the view model again now that shipment and
                // reward data are set.
                binding.invalidateAll()
                getLoggedData()
            } else {
                if (!isFinishing) {
                    STShipmentUtils.showStaleDataAlert(this)
                }
            }
        }
    }

    /**
     * The presentation style is set before super.onCreate runs, and binding.viewModel is assigned
     * before the views are configured.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setPushPresentationStyle(true)
        super.onCreate(savedInstanceState)
        STMainApplication.getInstance().addActivity(this)
        STMainApplication.getInstance().addSssActivity(this)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding.viewModel = viewModel
        setupFusedLocation()
        Picasso.get().load(R.drawable.rcv_sensor_scan_background)
            .fit()
            .centerCrop()
            .into(binding.backgroundImageView)
        setupView()
        observeViewModelEvent()
        // Takes a location passed by the launching intent. setupFusedLocation has already asked
        // for the last known fix, but its success listener runs asynchronously, so a non-null fix
        // later overwrites this value. Without permission or a fix, the intent value stays.
        viewModel.latestLocation = (
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                (intent.getParcelableExtra<Parcelable>("extra_last_location") as? Location)
            } else {
                // From API 34 the typed overload is used. Older levels use the untyped overload
                // with as?, so an extra of any other type becomes null.
                intent.getParcelableExtra("extra_last_location", Location::class.java)
            }
        )
    }

    /**
     * Maps button events from the view model to actions. The scan event runs getLoggedData again,
     * which builds a new handler and scans again. Events with no data and other ScanEvent values
     * are ignored.
     */
    private fun observeViewModelEvent() {
        viewModel.singleLiveEventScanner.observe(this) { event ->
            event.data?.let {
                when (it) {
                    ST.ScanEvent.onBackButtonClicked -> {
                        onBackPressedDispatcher.onBackPressed()
                    }
                    ST.ScanEvent.onContinueButtonClicked -> {
                        checkShipmentForSegue()
                    }
                    ST.ScanEvent.onScanButtonClicked -> {
                        getLoggedData()
                    }
                    ST.ScanEvent.onSendLogButtonClicked -> {
                        checkForSendingEmailLog()
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Needs either fine or coarse location permission. With neither, only a toast is shown and
     * latestLocation keeps its intent value; otherwise a non-null last known fix replaces
     * latestLocation.
     */
    private fun setupFusedLocation() {
        val mFusedLocationClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            Toast.makeText(this, "Location access permission is not granted!", Toast.LENGTH_SHORT).show()

        } else {
            val locationTask = mFusedLocationClient.lastLocation
            locationTask.addOnSuccessListener { location ->
                if (location != null) {
                    Log.d(TAG, "IKT-fused-latlon: ${location.latitude}, ${location.longitude}")
                    viewModel.latestLocation = location
                }
            }
        }
    }

    /**
     * Opens a chooser to email the last saved log file as an attachment. The file path comes from
     * STSettingPreference, and FileProvider turns it into a content URI that the mail app can
     * read. The file must lie under a path that provider declares, or getUriForFile throws
     * IllegalArgumentException.
     */
    private fun checkForSendingEmailLog() {
        val recipients = arrayOf("tech.support@company.example")
        val ccRecipients = arrayOf("")
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
        val logFile = File(STSettingPreference.getLastLogCatFile(this))
        val path = FileProvider.getUriForFile(this, "com.fenvitix.single.sensor.efm.provider", logFile)
        Log.d(TAG, "sendLogViaEmail: IKT-logFile path: ${logFile.absolutePath}")
        intent.data = Uri.parse("mailto:")
        intent.type = "vnd.android.cursor.dir/email"
        intent.putExtra(Intent.EXTRA_EMAIL, recipients)
        intent.putExtra(Intent.EXTRA_CC, ccRecipients)
        intent.putExtra(
            Intent.EXTRA_SUBJECT,
            String.format("%s Log Android: Sensor Scan", resources.getString(R.string.app_name))
        )
        // ACTION_SEND_MULTIPLE expects EXTRA_STREAM to be a list of URIs, even when there is only
        // one attachment.
        val uris = ArrayList<Uri?>()
        uris.add(path)
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
        startActivity(Intent.createChooser(intent, "Send email..."))
    }

    /**
     * Sets the state before any shipment loads. Buttons, icon and labels are INVISIBLE, so they
     * keep their layout space, while each progress section is GONE until its first progress
     * message makes it VISIBLE.
     */
    private fun setupView() {
        binding.iphoneIcon.background = STUtils.changeDrawableColor(
            this,
            R.drawable.ic_iphone,
            R.color.white
        )
        binding.continueButton.visibility = View.INVISIBLE
        binding.sendLogButton.visibility = View.INVISIBLE
        binding.pulsator.stop()
        binding.iphoneIcon.visibility = View.INVISIBLE
        binding.titleLabel.visibility = View.INVISIBLE
        binding.subtitleLabel.visibility = View.INVISIBLE
        binding.statusLabel.visibility = View.INVISIBLE
        binding.getDataLayout.visibility = View.GONE
        binding.processDataLayout.visibility = View.GONE
        binding.uploadAlertLayout.visibility = View.GONE
        binding.analysingAlertLayout.visibility = View.GONE
        binding.consolidatingAlertLayout.visibility = View.GONE
        binding.chunkDataLayout.visibility = View.GONE
    }

    /**
     * Fills the header for a read. The title is "SN" followed by the serial, so sn "1234" gives
     * "SN1234". The %x and %y tokens in the subtitle translation get the serial and the start
     * date, and each literal backslash-n pair in the text becomes a space.
     */
    private fun setupTitle(sn: String, startDate: String) {
        binding.titleLabel.text = String.format("SN%s", sn)
        var subtitle = viewModel.getTranslation("stay_close_to_sensor")
        subtitle = subtitle.replace("%x", sn)
        subtitle = subtitle.replace("%y", startDate)
        binding.subtitleLabel.text = subtitle.replace("\\n", " ")
        binding.statusLabel.text = "..."
        binding.titleLabel.visibility = View.VISIBLE
        binding.subtitleLabel.visibility = View.VISIBLE
        binding.statusLabel.visibility = View.VISIBLE
    }

    /**
     * Shown when the shipment has no sensor. Pressing OK reports a "Shipment Scanned" event, whose
     * successful response then opens the continue-or-retry dialog.
     */
    private fun showNoSensorAlert(title: String, message: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setNegativeButton(viewModel.getTranslation("ok_button")) { _, _ ->
            sendEvent("Shipment Scanned")
        }
        builder.show()
    }

    /**
     * Shows a failure status with the failure icon and the send-log button. It does not change the
     * continue button.
     */
    private fun setupStatusForLoggedDataFailed(status: String) {
        binding.statusLabel.text = status
        binding.statusLabel.visibility = View.VISIBLE
        binding.sendLogButton.visibility = View.VISIBLE
        binding.iphoneIcon.background = STUtils.changeDrawableColor(
            this@STSensorScannerActivity,
            R.drawable.ic_failed,
            R.color.white
        )
        binding.iphoneIcon.visibility = View.VISIBLE
    }

    /**
     * Starts a sensor read for the shipment's serial number, or takes the no-sensor path when the
     * serial is null or empty.
     */
    private fun getLoggedData() {
        if (viewModel.shipmentInfo.sensorInfo.sn != null && viewModel.shipmentInfo.sensorInfo.sn!!.isNotEmpty()) {
            val endDate = Date()
            val endDt = STDateUtils.getStandardDateTimeFormat().format(endDate)
            // The default start is 48 hours before now: 24 * 3600 * 1000 * 2 = 172,800,000 ms,
            // which fits in Int before it is subtracted from the Long time.
            val yesterday = Date(endDate.time - (24 * 3600 * 1000) * 2)
            var reqStartDt = STDateUtils.getStandardDateTimeFormat().format(yesterday)
            // A non-empty startDt from the shipment's alert info replaces the default, so the read
            // covers that start up to now.
            if (viewModel.shipmentInfo.alertInfo.startDt != null && viewModel.shipmentInfo.alertInfo.startDt!!.isNotEmpty()) {
                reqStartDt = viewModel.shipmentInfo.alertInfo.startDt!!
            } else {
                Log.d(TAG, "getLoggedData: IKT-startDt is empty, so using default last year!")
            }
            setupTitle(viewModel.shipmentInfo.sensorInfo.sn!!, reqStartDt)
            // Each call builds a new handler with this activity as the read listener, and every
            // callback below posts to mHandler. Both dates are passed as text in the standard
            // date-time format.
            val handler = STRcvTzDataHandler.STTzDataHandlerBuilder()
                .withContext(this)
                .serialNumber(viewModel.shipmentInfo.sensorInfo.sn)
                .token("000000")
                .readListener(this)
                .connectionMode("read")
                .syncDateTimeMode(5)
                .startDate(reqStartDt)
                .endDate(endDt)
                .setShipmentId(viewModel.shipmentInfo.id)
                .setAlertInfo(viewModel.shipmentInfo.alertInfo)
                .setPingsRepository(viewModel.pingsRepository)
                .build()
            handler.scan()
        } else {
            // With no serial, this stops the animation, shows a dialog naming the shipment number,
            // and marks the status as failed.
            binding.pulsator.stop()
            val intro = viewModel.getTranslation("no_sensor_assigned_text")
            val subtitle = String.format(
                viewModel.getTranslation("no_sensor_assigned_msg"),
                viewModel.shipmentInfo.shipmentNbr
            )
            showNoSensorAlert(intro, subtitle)
            val status = viewModel.getTranslation("no_sensor_assigned_text")
            setupStatusForLoggedDataFailed(status)
        }
    }

    /**
     * Posts an event of the given type and follows the LiveData it returns. LOADING shows the hud,
     * and SUCCESS and ERROR dismiss it.
     */
    private fun sendEvent(eventType: String) {
        viewModel.sendEvent(eventType).observe(this) { result ->
            when (result.status) {
                STNetworkRequestStatus.LOADING -> {
                    hud
                        .setLabel(viewModel.getTranslation("sending_event"))
                        .show()
                }
                STNetworkRequestStatus.SUCCESS -> {
                    hud.dismiss()
                    // The response code picks the branch. If data or its code is null, the run
                    // block below handles it as an unknown error with code 999.
                    result.data?.code?.let { code ->
                        when (code) {
                            // Only 200 or 202 leads on to the continue-or-retry dialog. The listed
                            // 5xx codes and any other code show the failure UI instead.
                            HttpURLConnection.HTTP_OK,
                            HttpURLConnection.HTTP_ACCEPTED,
                            -> {
                                Toast.makeText(this@STSensorScannerActivity, viewModel.getTranslation("event_success"), Toast.LENGTH_SHORT).show()
                                Log.d(TAG, "onResponse: IKT-event $eventType sent successfully!")
                                showAlertForSensorFailure(eventType)
                            }
                            HttpURLConnection.HTTP_INTERNAL_ERROR,
                            HttpURLConnection.HTTP_NOT_IMPLEMENTED,
                            HttpURLConnection.HTTP_BAD_GATEWAY,
                            HttpURLConnection.HTTP_UNAVAILABLE,
                            -> {
                                val text = "${viewModel.getTranslation("server_error")} - $code"
                                val status = viewModel.getTranslation("server_error_text")
                                setupUiOnFailed(text, status)
                            }
                            // 401 and 403 show the token-expired dialog and leave the scan UI as
                            // it is.
                            HttpURLConnection.HTTP_UNAUTHORIZED,
                            HttpURLConnection.HTTP_FORBIDDEN,
                            -> {
                                val activity = this@STSensorScannerActivity
                                STUtils.showTokenExpiredDialog(activity, viewModel.accountRepository)
                            }
                            else -> {
                                val text = "${viewModel.getTranslation("unknown_error")} - $code"
                                val status = viewModel.getTranslation("unknown_error_text")
                                setupUiOnFailed(text, status)
                            }
                        }
                    } ?: run {
                        //abnormal case
                        val text = "${viewModel.getTranslation("unknown_error")} - 999"
                        val status = viewModel.getTranslation("unknown_error_text")
                        setupUiOnFailed(text, status)
                    }
                }
                // A request failure shows the same failure UI with no code in the text.
                // result.message is only logged.
                STNetworkRequestStatus.ERROR -> {
                    hud.dismiss()
                    val text = viewModel.getTranslation("unknown_error")
                    val status = viewModel.getTranslation("unknown_error_text")
                    setupUiOnFailed(text, status)
                    Log.d(TAG, "onFailure: IKT-oops, failed to send event for $eventType: ${result.message}")
                }
                else -> {
                    //do nothing
                }
            }
        }
    }

    /**
     * Opens a dialog after a failure event has been recorded. Both buttons are hidden first so the
     * choice is made in the dialog, and setCancelable(false) stops the user from dismissing it
     * without choosing. Continue records the failure on the view model and navigates; Retry keeps
     * the buttons hidden and starts a new read.
     */
    private fun showAlertForSensorFailure(eventType: String) {
        binding.continueButton.visibility = View.INVISIBLE
        binding.sendLogButton.visibility = View.INVISIBLE
        val pair = viewModel.getSensorFailureAlertTitle(eventType)
        AlertDialog.Builder(this)
            .setTitle(pair.first)
            .setMessage(pair.second)
            .setPositiveButton(viewModel.getTranslation("continue_text")) { _, _ ->
                viewModel.setupSensorAlertForNoSensor(eventType)
                checkAlertForSegue()
            }
            .setNegativeButton(viewModel.getTranslation("retry")) { _, _ ->
                binding.continueButton.visibility = View.INVISIBLE
                binding.sendLogButton.visibility = View.INVISIBLE
                getLoggedData()
            }
            .setCancelable(false)
            .show()
    }

    /**
     * Goes to the scan result screen only when the shipment's alert config has isShowAlert set to
     * true, passing the status and alertInfoWrapper that onAlertCheckCompleted stores. In every
     * other case, including a null config, control falls through to checkShipmentForSegue.
     */
    private fun checkAlertForSegue() {
        if (viewModel.shipmentInfo != null) {
            if (viewModel.shipmentInfo.alertInfo != null) {
                if (viewModel.shipmentInfo.alertInfo.cfg != null) {
                    if (viewModel.shipmentInfo.alertInfo.cfg?.isShowAlert == true) {
                        //start showing
                        STSegue.startSensorScanResultActivity(
                            this,
                            shipmentId,
                            viewModel.status,
                            viewModel.shipmentStop,
                            viewModel.latestLocation,
                            viewModel.alertInfoWrapper
                        )
                        // Returning here keeps the shipment route below from also starting.
                        return
                    }
                }
            }
        }
        checkShipmentForSegue()
    }

    /**
     * When isAllowedToContinue is true, the user must first confirm continuing without sensor
     * data; otherwise navigation starts at once.
     */
    private fun checkShipmentForSegue() {
        if (viewModel.isAllowedToContinue) {
            showAlertForContinue(
                viewModel.getTranslation("no_sensor_data"),
                viewModel.getTranslation("sure_want_to_continue_no_data")
            )
        } else {
            prepareForShipmentSegue()
        }
    }

    /**
     * Picks the next screen. The refreshed-UI preference is checked first; otherwise SSS-mode
     * shipments go to the SSS shipment screen and all others to shipment operation. Shipment
     * operation alone receives rewardInfo rather than alertInfoWrapper.
     */
    private fun prepareForShipmentSegue() {
        if (STUserPreference.shouldUseRefreshedUi()) {
            STSegue.startStepPagerActivityWithSensor(
                this,
                viewModel.shipmentInfo.id,
                viewModel.alertInfoWrapper,
                viewModel.latestLocation
            )
        } else {
            if (STShipmentUtils.isSssMode(viewModel.shipmentInfo)) {
                STSegue.startSssShipmentActivity(
                    this,
                    viewModel.shipmentInfo.id,
                    viewModel.shipmentStop,
                    viewModel.alertInfoWrapper,
                    viewModel.latestLocation
                )
            } else {
                STSegue.startShipmentOperationActivity(
                    this,
                    viewModel.shipmentInfo.id,
                    viewModel.shipmentStop,
                    viewModel.latestLocation,
                    viewModel.rewardInfo
                )
            }
        }
    }

    /**
     * OK records an "Unable to Find Sensor" alert on the view model before navigating. Cancel only
     * closes the dialog and leaves the user on this screen.
     */
    private fun showAlertForContinue(title: String, message: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setPositiveButton(viewModel.getTranslation("ok_button")) { _, _ ->
            viewModel.setupSensorAlertForNoSensor("Unable to Find Sensor")
            prepareForShipmentSegue()
        }
        builder.setNegativeButton(viewModel.getTranslation("cancel_text")) { _, _ ->
        }
        builder.show()
    }

    /**
     * Sets the failure state used by sendEvent: shows a generic alert with both strings, then sets
     * the status label, shows both buttons and shows the failure icon.
     */
    private fun setupUiOnFailed(text: String, status: String) {
        STUtils.showGenericAlertDialog(this, status, text)
        binding.statusLabel.text = status
        binding.statusLabel.visibility = View.VISIBLE
        binding.continueButton.visibility = View.VISIBLE
        binding.sendLogButton.visibility = View.VISIBLE
        binding.iphoneIcon.background = STUtils.changeDrawableColor(
            this,
            R.drawable.ic_failed,
            R.color.white
        )
        binding.iphoneIcon.visibility = View.VISIBLE
    }

    /**
     * Turns an upload error code into a translated status and posts it with messageType, which is
     * MSG_DATA_UPLOAD_FAILED or MSG_DATA_ALERTS_UPLOADING_FAILED. Both handler branches show the
     * status and the two buttons. Codes are compared as exact strings, so " 500" with a leading
     * space falls to the unknown-error branch.
     */
    private fun handleUploadFailure(errorCode: String, messageType: Int) {
        when (errorCode) {
            "-999" -> {
                val statusString = viewModel.getTranslation("oops_problem")
                val messageObject = STMessageObject(statusString, Device(), Report())
                mHandler.sendMessage(Message.obtain(null, messageType, messageObject))
            }
            "500", "502" -> {
                // For example, errorCode "502" gives the server_error text followed by " - 502".
                val statusString = String.format("${viewModel.getTranslation("server_error")} - %s", errorCode)
                val messageObject = STMessageObject(statusString, Device(), Report())
                mHandler.sendMessage(Message.obtain(null, messageType, messageObject))
            }
            "401", "403" -> {
                // 401 and 403 also open the token-expired dialog at once, before the posted status
                // message is handled.
                val statusString = viewModel.getTranslation("please_logout")
                val messageObject = STMessageObject(statusString, Device(), Report())
                val activity = this@STSensorScannerActivity
                STUtils.showTokenExpiredDialog(activity, viewModel.accountRepository)
                mHandler.sendMessage(Message.obtain(null, messageType, messageObject))
            }
            else -> {
                val statusString = viewModel.getTranslation("unknown_error")
                val messageObject = STMessageObject(statusString, Device(), Report())
                mHandler.sendMessage(Message.obtain(null, messageType, messageObject))
            }
        }
    }

    /**
     * Each callback below only builds a message and posts it, so it does no view work on the
     * calling thread. The handler branch for this code does not read msg.obj.
     */
    override fun onReadingDataStarted() {
        val status = viewModel.getTranslation("scanning_sensor")
        val device = Device()
        val messageObject = STMessageObject(status, device, Report())
        mHandler.sendMessage(Message.obtain(null, MSG_DATA_READING_STARTED, messageObject))
    }

    override fun onReadingDataFinished() {
        val status = viewModel.getTranslation("reading_done")
        val device = Device()
        val messageObject = STMessageObject(status, device, Report())
        mHandler.sendMessage(Message.obtain(null, MSG_DATA_READING_FINISHED, messageObject))
    }

    /**
     * The handler branch sets its own translated text, so the status placed in messageObject is
     * not what the user sees.
     */
    override fun onScanFailed(sn: String) {
        val status = viewModel.getTranslation("scan_sensor_failed")
        val messageObject = STMessageObject(status, Device(), Report())
        mHandler.sendMessage(Message.obtain(null, MSG_DATA_SCAN_FAILED, messageObject))
    }

    override fun onBleAdapterNotFound(sn: String) {
        val status = viewModel.getTranslation("ble_not_found")
        val messageObject = STMessageObject(status, Device(), Report())
        mHandler.sendMessage(Message.obtain(null, MSG_DATA_BLE_NOT_FIND, messageObject))
    }

    override fun onConnectionClosed(sn: String) {
        val status = viewModel.getTranslation("connection_closed")
        val messageObject = STMessageObject(status, Device(), Report())
        mHandler.sendMessage(Message.obtain(null, MSG_DATA_CONNECTION_CLOSED, messageObject))
    }

    override fun onConnectionFailed(sn: String) {
        val status = viewModel.getTranslation("connection_failed")
        val messageObject = STMessageObject(status, Device(), Report())
        mHandler.sendMessage(Message.obtain(null, MSG_DATA_CONNECTION_FAILED, messageObject))
    }

    override fun onReadConfigFailed(sn: String) {
        val status = viewModel.getTranslation("read_cfg_failed")
        val messageObject = STMessageObject(status, Device(), Report())
        mHandler.sendMessage(Message.obtain(null, MSG_DATA_READ_CONFIG_FAILED, messageObject))
    }

    /**
     * The upload stages carry the reported device, but their handler branches act only on the what
     * code.
     */
    override fun onPingDataUploadStarted(device: Device) {
        val status = viewModel.getTranslation("uploading_data")
        val messageObject = STMessageObject(status, device, Report())
        mHandler.sendMessage(Message.obtain(null, MSG_DATA_UPLOAD_STARTED, messageObject))
    }

    override fun onPingDataUploadFinished(device: Device) {
        val status = viewModel.getTranslation("data_uploaded")
        val messageObject = STMessageObject(status, device, Report())
        mHandler.sendMessage(Message.obtain(null, MSG_DATA_UPLOAD_FINISHED, messageObject))
    }

    override fun onInvalidToken(device: Device) {
        val status = viewModel.getTranslation("pin_invalid")
        val messageObject = STMessageObject(status, device, Report())
        mHandler.sendMessage(Message.obtain(null, MSG_DATA_INVALID_TOKEN, messageObject))
    }

    override fun onLoggerNotEnabled(device: Device) {
        val status = viewModel.getTranslation("logging_is_not_enabled")
        val messageObject = STMessageObject(status, device, Report())
        mHandler.sendMessage(Message.obtain(null, MSG_DATA_LOGGING_NOT_ENABLED, messageObject))
    }

    /**
     * The handler shows this message's status, which is the report_generated translation.
     */
    override fun onReportGenerated(report: Report) {
        val status = viewModel.getTranslation("report_generated")
        val messageObject = STMessageObject(status, Device(), report)
        mHandler.sendMessage(Message.obtain(null, MSG_DATA_REPORT_GENERATED, messageObject))
    }

    /**
     * Saves alertInfoWrapper and status on the view model before posting. They are therefore
     * already set when a later upload completion calls checkAlertForSegue and passes them on.
     */
    override fun onAlertCheckCompleted(
        status: String,
        device: Device,
        report: Report,
        alertInfoWrapper: STScanAlertInfoWrapper,
    ) {
        viewModel.alertInfoWrapper = alertInfoWrapper
        viewModel.status = status
        val messageObject = STMessageObject(status, device, report)
        mHandler.sendMessage(Message.obtain(null, MSG_DATA_ALERT_CHECK_COMPLETED, messageObject))
    }

    /**
     * Progress callbacks wrap total and progress in STProgressInfo. The constructor takes total
     * first, while the handler reads both fields by name.
     */
    override fun onDataAnalysisProgress(total: Int, progress: Int) {
        val progressInfo = STProgressInfo(total, progress)
        mHandler.sendMessage(Message.obtain(null, MSG_DATA_ANALYSIS_PROGRESS, progressInfo))
    }

    override fun onDataProcessingProgress(total: Int, progress: Int) {
        val progressInfo = STProgressInfo(total, progress)
        mHandler.sendMessage(Message.obtain(null, MSG_DATA_PROCESSING_PROGRESS, progressInfo))
    }

    override fun onDataPreparingUploadProgress(total: Int, progress: Int) {
        val progressInfo = STProgressInfo(total, progress)
        mHandler.sendMessage(Message.obtain(null, MSG_DATA_PREPARE_UPLOADING_PROGRESS, progressInfo))
    }

    override fun onDataUploadingProgress(total: Int, progress: Int) {
        val progressInfo = STProgressInfo(total, progress)
        mHandler.sendMessage(Message.obtain(null, MSG_DATA_UPLOADING_PROGRESS, progressInfo))
    }

    /**
     * Goes through handleUploadFailure so that data and alert upload failures share one error-code
     * mapping.
     */
    override fun onUploadDataFailed(device: Device, errorCode: String) {
        handleUploadFailure(errorCode, MSG_DATA_UPLOAD_FAILED)
    }

    override fun onLoggedDataEmpty(device: Device) {
        val status = viewModel.getTranslation("logging_data_is_empty")
        val messageObject = STMessageObject(status, device, Report())
        mHandler.sendMessage(Message.obtain(null, MSG_DATA_LOGGING_IS_EMPTY, messageObject))
    }

    override fun onPingsAlertUploadStarted(device: Device) {
        val status = viewModel.getTranslation("uploading_alerts")
        val messageObject = STMessageObject(status, device, Report())
        mHandler.sendMessage(Message.obtain(null, MSG_DATA_ALERTS_UPLOAD_STARTED, messageObject))
    }

    override fun onPingsAlertUploadFinished(device: Device) {
        val status = viewModel.getTranslation("alerts_uploaded")
        val messageObject = STMessageObject(status, device, Report())
        mHandler.sendMessage(Message.obtain(null, MSG_DATA_ALERTS_UPLOAD_FINISHED, messageObject))
    }

    override fun onAlertsPreparingUploadProgress(total: Int, progress: Int) {
        val progressInfo = STProgressInfo(total, progress)
        mHandler.sendMessage(Message.obtain(null, MSG_DATA_ALERTS_PREPARE_UPLOADING_PROGRESS, progressInfo))
    }

    override fun onAlertsUploadingProgress(total: Int, progress: Int) {
        val progressInfo = STProgressInfo(total, progress)
        mHandler.sendMessage(Message.obtain(null, MSG_DATA_ALERTS_UPLOADING_PROGRESS, progressInfo))
    }

    override fun onAlertsUploadFailed(device: Device, errorCode: String) {
        handleUploadFailure(errorCode, MSG_DATA_ALERTS_UPLOADING_FAILED)
    }

    override fun onCheckingForAlertProgress(total: Int, progress: Int) {
        val progressInfo = STProgressInfo(total, progress)
        mHandler.sendMessage(Message.obtain(null, MSG_DATA_ALERTS_CHECKING, progressInfo))
    }

    /**
     * Consolidation progress has its own section, consolidatingAlertLayout, which no other message
     * uses.
     */
    override fun onConsolidatingAlertProgress(total: Int, progress: Int) {
        val progressInfo = STProgressInfo(total, progress)
        mHandler.sendMessage(Message.obtain(null, MSG_DATA_ALERTS_CONSOLIDATING, progressInfo))
    }
}
