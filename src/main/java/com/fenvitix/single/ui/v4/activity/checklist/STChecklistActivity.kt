/*
 * Hosts a Compose checklist screen and connects its view model to network calls, the camera and
 * other activities. On start it reads an optional log check and magic link from the intent into
 * the view model, and a magic link also triggers loading the transport order. UI actions arrive as
 * single live events. Saving runs a chain where each step starts only on the previous step's
 * SUCCESS: optional upload URL fetch, photo upload, event creation, optional shipment update, then
 * a success alert. Adding a photo runs a storage check, a camera permission check, camera capture
 * and compression, with the file names kept in the view model between steps.
 */
package com.fenvitix.single.ui.v4.activity.checklist

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.storage.StorageManager
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.model.v4.checklist.STLogCheckItem
import com.fenvitix.single.data.model.v4.checklist.data.STChecklistMagicLink
import com.fenvitix.single.data.model.v4.checklist.data.share.STShareMagicLinkDriver
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.support.selfhelp.STIssueIdString
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportAlertSeverity
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIntelliSenseSheetSelection
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.handler.STImageCompressor
import com.fenvitix.single.handler.STSupportIntelliSenseSheetHandler
import com.fenvitix.single.handler.STSupportSelfHelpHandler
import com.fenvitix.single.ui.base.STBaseComposeActivity
import com.fenvitix.single.ui.v4.activity.alert.STAlertDialog
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STShipmentUtils
import com.fenvitix.single.utils.STSupportSelfHelpUtils
import com.fenvitix.single.utils.STUtils
import io.github.rupinderjeet.kprogresshud.KProgressHUD
import java.io.File
import java.io.IOException

/**
 * Every network call goes through a view model method returning LiveData observed with this
 * activity as lifecycle owner, so a step's handler only runs while the activity is alive.
 */
class STChecklistActivity : STBaseComposeActivity<STChecklistViewModel>() {

    override fun getViewModel(): Class<STChecklistViewModel> {
        return STChecklistViewModel::class.java
    }

    companion object {
        private const val TAG = "STChecklistActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Locks the screen to portrait whatever the device rotation.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Check if there is a log check attached, pass it to the view model for later processing.
        val logCheck = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // On API 34 and above the typed overload is used; below it the untyped read plus a
            // safe cast turns a missing or differently typed extra into null instead of throwing.
            intent.getParcelableExtra(
                "EXTRA_CHECKLIST_LOG_CHECK",
                STLogCheckItem::class.java
            )
        } else {
            intent.getParcelableExtra<Parcelable>("EXTRA_CHECKLIST_LOG_CHECK") as? STLogCheckItem
        }
        // Null is stored when no log check was passed, so the view model must treat a missing log
        // check as the normal case.
        viewModel.logCheck = logCheck

        // Get magic link from the intent.
        val magicLink =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                intent.getParcelableExtra(
                    "EXTRA_CHECKLIST_MAGIC_LINK",
                    STChecklistMagicLink::class.java
                )
            else
                intent.getParcelableExtra<Parcelable>("EXTRA_CHECKLIST_MAGIC_LINK") as? STChecklistMagicLink
        // The transport order is fetched only when a magic link arrived; without one, nothing is
        // loaded here and the view model keeps its own default link.
        magicLink?.let {
            viewModel.magicLink = it
            fetchChecklistTO()
        }
        // These three observers turn view model output into activity actions: UI events,
        // validation messages and log check launches.
        observeViewModelEvent()
        observePageValidation()
        observerLogCheckLiveData()
        setContent {
            MdcTheme {
                STCheckListScreen(viewModel!!)
            }
        }

        // Records an analytics screen view under this fixed name on every creation.
        STUtils.recordScreenView(this, "STChecklistActivity")
    }

    /**
     * Receives results of activities started through activityResultLauncher. A result without data
     * is ignored for both codes; finishAndDeliverResult sends 7119 with an empty Intent, so its
     * data is non-null and the reload branch is reached.
     */
    override fun handleActivityResult(result: ActivityResult) {
        super.handleActivityResult(result)
        // The result code tells a picked magic link driver (7118) apart from a
        // finished log check checklist (7119).
        result?.data?.let { data ->
            // magic link driver result
            if (result.resultCode == 7118) {
                // The driver ends up null when the extra is missing or of another type, and it is
                // still passed on to shareMagicLink.
                val driver =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) data.getParcelableExtra(
                        "EXTRA_CHECKLIST_MAGIC_LINK_DRIVER",
                        STShareMagicLinkDriver::class.java
                    ) else data.getParcelableExtra<Parcelable>(
                        "EXTRA_CHECKLIST_MAGIC_LINK_DRIVER"
                    ) as? STShareMagicLinkDriver
                shareMagicLink(driver)
            } else if (result.resultCode == 7119) {
                // A log check checklist was completed, reload the transport order.
                fetchChecklistTO()
            }
        }
    }

    /**
     * Only RESULT_OK compresses the photo; a cancelled capture leaves the file names set in
     * openCamera but produces no compressed file.
     */
    override fun handleCameraActivityResult(result: ActivityResult) {
        super.handleCameraActivityResult(result)
        if (result.resultCode == RESULT_OK) {
            compressImage()
        }
    }

    /**
     * Reads the camera's temporary file and writes a JPEG scaled toward 1280 by 1024 at quality 80
     * into checklistPhotoFileName. Both names are set in openCamera, so the non-null assertion
     * throws if this runs before a capture was started. The view model is told only after
     * compressFile has been called.
     */
    private fun compressImage() {
        STImageCompressor(this)
            .setOutFileName(viewModel.checklistPhotoFileName!!)
            .setReqWidth(1280)
            .setReqHeight(1024)
            .setQuality(80)
            .setFormat(Bitmap.CompressFormat.JPEG)
            .compressFile(viewModel.tmpChecklistPhotoFileName)
        viewModel.onPhotoCompressed()
    }

    /**
     * Each call creates its own progress HUD and observes a fresh LiveData: LOADING shows the HUD,
     * ERROR and SUCCESS dismiss it, and null emissions or other statuses are ignored. Besides
     * startup, it reloads the order after a completed log check and after the success alert.
     */
    private fun fetchChecklistTO() {
        val hud: KProgressHUD = KProgressHUD(this)
        viewModel.fetchTransportOrder()
            .observe(this) {
                if (it != null) {
                    when (it.status) {
                        STNetworkRequestStatus.LOADING -> {
                            hud.setLabel("Fetching TO details...")
                            hud.show()
                        }

                        STNetworkRequestStatus.ERROR -> {
                            Log.d(TAG, "fetchChecklistTO: error: ${it.message ?: "error"}")
                            Toast.makeText(
                                this,
                                "Oops, error while fetching the transport order.",
                                Toast.LENGTH_SHORT
                            ).show()
                            hud.dismiss()
                        }

                        STNetworkRequestStatus.SUCCESS -> {
                            hud.dismiss()
                            // A SUCCESS with no body, or no data inside the body, is treated as a
                            // missing order and reported with a toast.
                            val response = it.data?.body()?.data
                            if (response != null) {
                                // The loaded order is handed to the view model, which the Compose
                                // screen reads from.
                                viewModel.onTransportOrderLoader(response)
                            } else {
                                Log.d(TAG, "fetchChecklistTO: no data available!!")
                                Toast.makeText(
                                    this,
                                    "Oops, no transport order found!",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                        else -> {}
                    }
                }
            }
    }

    /**
     * First step of saving with a photo. The response carries two URLs: getURL is stored as the
     * photo entry's image source before uploading, so the event created later refers to it, and
     * putURL is the upload target. When data is missing the chain stops with only a log line and
     * no toast.
     */
    private fun getS3PhotoUploadUrl() {
        val hud: KProgressHUD = KProgressHUD(this)
        viewModel.getS3AwsPhotoUploadUrl()
            .observe(this) {
                if (it != null) {
                    when (it.status) {
                        STNetworkRequestStatus.LOADING -> {
                            hud.setLabel("Preparing photo upload...")
                            hud.show()
                        }

                        STNetworkRequestStatus.ERROR -> {
                            Log.d(TAG, "createChecklistEvent: error: ${it.message ?: "error"}")
                            Toast.makeText(
                                this,
                                "Oops, error while sending checklist event!",
                                Toast.LENGTH_SHORT
                            ).show()
                            hud.dismiss()
                        }

                        STNetworkRequestStatus.SUCCESS -> {
                            hud.dismiss()
                            val response = it.data?.body()?.data
                            if (response != null) {
                                viewModel.updatePhotoEntryImgSrc(response.getURL)
                                uploadPhotoToS3(response.putURL)
                            } else {
                                Log.d(TAG, "createChecklistEvent: no data available!!")
                            }
                        }
                        else -> {}
                    }
                }
            }
    }

    /**
     * Uploads the compressed photo to the given put URL; SUCCESS moves straight on to creating the
     * event without inspecting any response body.
     */
    fun uploadPhotoToS3(putUrl: String) {
        val hud: KProgressHUD = KProgressHUD(this)
        viewModel.uploadPhotoS3(putUrl)
            .observe(this) {
                if (it != null) {
                    when (it.status) {
                        STNetworkRequestStatus.LOADING -> {
                            hud.setLabel("Uploading photo...")
                            hud.show()
                        }

                        STNetworkRequestStatus.ERROR -> {
                            Log.d(TAG, "createChecklistEvent: error: ${it.message ?: "error"}")
                            Toast.makeText(
                                this,
                                "Oops, error while sending checklist event!",
                                Toast.LENGTH_SHORT
                            ).show()
                            hud.dismiss()
                        }

                        STNetworkRequestStatus.SUCCESS -> {
                            hud.dismiss()
                            createChecklistEvent()
                        }
                        else -> {}
                    }
                }
            }
    }

    /**
     * Creates the checklist event; on SUCCESS with data the chain either continues with a shipment
     * update or ends with the success alert. Missing data ends the chain with only a log line.
     */
    fun createChecklistEvent() {
        val hud: KProgressHUD = KProgressHUD(this)
        viewModel.createChecklistEvent()
            .observe(this) {
                if (it != null) {
                    when (it.status) {
                        STNetworkRequestStatus.LOADING -> {
                            hud.setLabel("Creating event...")
                            hud.show()
                        }

                        STNetworkRequestStatus.ERROR -> {
                            Log.d(TAG, "createChecklistEvent: error: ${it.message ?: "error"}")
                            Toast.makeText(
                                this,
                                "Oops, error while sending checklist event!",
                                Toast.LENGTH_SHORT
                            ).show()
                            hud.dismiss()
                        }

                        STNetworkRequestStatus.SUCCESS -> {
                            hud.dismiss()
                            val response = it.data?.body()?.data
                            if (response != null) {
                                // If current status of the selected checklist is of type Shipment Information,
                                // then update shipment now
                                if (viewModel.eventPayload?.status == "Shipment Information") {
                                    updateShipment()
                                } else {
                                    showSuccessAlert()
                                }
                            } else {
                                Log.d(TAG, "createChecklistEvent: no data available!!")
                            }
                        }
                        else -> {}
                    }
                }
            }
    }

    /**
     * Runs only after an event whose status is Shipment Information was created; a SUCCESS with
     * data shows the same success alert as the plain event path, while missing data shows a toast.
     */
    fun updateShipment() {
        val hud: KProgressHUD = KProgressHUD(this)
        viewModel.updateShipment()
            .observe(this) {
                if (it != null) {
                    when (it.status) {
                        STNetworkRequestStatus.LOADING -> {
                            hud.setLabel("Updating TO...")
                            hud.show()
                        }

                        STNetworkRequestStatus.ERROR -> {
                            Log.d(TAG, "updateShipment: error: ${it.message ?: "error"}")
                            Toast.makeText(
                                this,
                                "Oops, error while updating the transport order.",
                                Toast.LENGTH_SHORT
                            )
                                .show()
                            hud.dismiss()
                        }

                        STNetworkRequestStatus.SUCCESS -> {
                            hud.dismiss()
                            val response = it.data?.body()?.data
                            if (response != null) {
                                showSuccessAlert()
                            } else {
                                Log.d(TAG, "updateShipment: no data available!!")
                                Toast.makeText(
                                    this,
                                    "Oops, failed to update the transport order!",
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                            }
                        }
                        else -> {}
                    }
                }
            }
    }

    /**
     * Sends the magic link to the driver picked in the share screen. Success needs both data
     * present and isFailed false; isFailed true gets the same log line and toast as missing data.
     */
    private fun shareMagicLink(driver: STShareMagicLinkDriver?) {
        val hud: KProgressHUD = KProgressHUD(this)
        viewModel
            .shareMagicLink(driver)
            .observe(this) {
                if (it != null) {
                    when (it.status) {
                        STNetworkRequestStatus.LOADING -> {
                            hud.setLabel("Sharing the link...")
                            hud.show()
                        }

                        STNetworkRequestStatus.ERROR -> {
                            Log.d(TAG, "shareMagicLink: error: ${it.message ?: "error"}")
                            Toast.makeText(
                                this,
                                "Oops, error while sending magic link to the selected driver.",
                                Toast.LENGTH_SHORT
                            )
                                .show()
                            hud.dismiss()
                        }

                        STNetworkRequestStatus.SUCCESS -> {
                            hud.dismiss()
                            val response = it.data?.body()?.data
                            if (response != null && !response.isFailed) {
                                STUtils.showGenericAlertDialog(
                                    this,
                                    "Magic Link Shared",
                                    "The magic link has been shared to the selected driver successfully!"
                                )
                            } else {
                                Log.d(TAG, "shareMagicLink: no data available!!")
                                Toast.makeText(
                                    this,
                                    "Oops, failed to share the magic link!",
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                            }
                        }
                        else -> {}
                    }
                }
            }
    }

    /**
     * Starts a showcase walkthrough built from the view model's hints, with an empty mutable list
     * passed as the first argument.
     */
    private fun onHelpNeeded() {
        STHintsProvider.provideShowcaseSequenceWith(
            mutableListOf(),
            viewModel!!.hints,
            this
        )
            .start()
    }

    /**
     * Dispatches on the event's data. onContinueButtonClicked and any unlisted event do nothing
     * here.
     */
    private fun observeViewModelEvent() {
        viewModel!!.singleLiveEvent.observe(this) {
            when (it.data) {
                ST.ChecklistEvent.onCloseButtonClicked -> {
                    // finish the screen..
                    onBackPressedDispatcher.onBackPressed()
                }

                ST.ChecklistEvent.onCreateEvent -> {
                    // The view model decides whether the save chain starts with fetching an upload
                    // URL; otherwise the event is created without any upload.
                    if (viewModel.shouldUploadPhoto()) {
                        getS3PhotoUploadUrl()
                    } else {
                        createChecklistEvent()
                    }
                }

                ST.ChecklistEvent.onAddImageClicked -> {
                    // Begins the photo path: storage check, then camera permission, then the
                    // camera itself.
                    checkAvailableStorage()
                }

                ST.ChecklistEvent.onHelpButtonClicked -> {
                    // The help sheet callback handles three selections; any other selection does
                    // nothing.
                    val builder = STSupportIntelliSenseSheetHandler.createBuilder(
                        this,
                        supportFragmentManager
                    )
                    builder.setCallback {
                        when (it) {
                            STSupportIntelliSenseSheetSelection.onScreenHelp -> onHelpNeeded()
                            STSupportIntelliSenseSheetSelection.iHaveIssue -> {
                                STSegue.supportIntelliSenseSegue(
                                    this,
                                    STSupportSelfHelpUtils.viewControllerName(this),
                                    viewModel!!.viewIssueIds
                                )
                            }

                            STSupportIntelliSenseSheetSelection.share -> {
                                // Launched through activityResultLauncher, so the picked driver
                                // comes back to handleActivityResult with result code 7118.
                                STSegue.startChecklistShareLinkActivity(
                                    this,
                                    activityResultLauncher,
                                    viewModel.magicLink
                                )
                            }

                            else -> {

                            }
                        }
                    }
                        .showChecklistIntelliSheetCompose()
                }

                ST.ChecklistEvent.onContinueButtonClicked -> {

                }
                else -> {

                }
            }
        }
    }

    /**
     * An empty list shows nothing. Messages are joined with a blank line between them, so ["A",
     * "B"] becomes "A", an empty line, then "B"; the OK button's lambda is empty, so it only
     * closes the dialog.
     */
    private fun observePageValidation() {
        viewModel.validationLiveEvent.observe(this) {
            if (it.isNotEmpty()) {
                STAlertDialog.Builder(this)
                    .setTitle("Mandatory Fields")
                    .setMessage(it.joinToString(separator = "\n\n"))
                    .setMessageGravityStart(true)
                    .setNegativeButton(STLabelProvider.getInstance().getStringValue("ok_button")) {

                    }
                    .create()
                    .show()
            }
        }
    }

    /**
     * A null value is skipped. A non-null log check item opens the log check checklist through
     * activityResultLauncher with the current magic link, and its completion code 7119 returns to
     * handleActivityResult, which reloads the order.
     */
    private fun observerLogCheckLiveData() {
        viewModel.logCheckLiveData.observe(this) {
            it?.let {
                STSegue.startChecklistActivityForLogCheck(
                    this,
                    activityResultLauncher,
                    viewModel.magicLink,
                    it
                )
            }
        }
    }

    /**
     * On API 26 and above, requires 50 MB allocatable on the volume holding the photo directory
     * before opening the camera; below API 26 no check is made and the permission check follows
     * directly.
     */
    private fun checkAvailableStorage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val bytesRequired = 50L * 1024L * 1024L // 50 MB.
            // While the activity is finishing, nothing more happens beyond a log line.
            if (!isFinishing) {
                try {
                    val storageManager = getSystemService(StorageManager::class.java) as StorageManager
                    val storageUUID = storageManager.getUuidForPath(
                        STShipmentUtils.createSssDir()
                    )
                    // Allocatable bytes can include cached data the system is able to clear;
                    // allocateBytes below asks the system to actually free that space for this
                    // app.
                    val availableBytes = storageManager.getAllocatableBytes(storageUUID)
                    Log.d(
                        TAG,
                        "checkAvailableStorage: IKT-available space on device: $availableBytes bytes"
                    )
                    if (availableBytes >= bytesRequired) {
                        storageManager.allocateBytes(storageUUID, bytesRequired)
                        checkCameraPermission()
                    } else {
                        Log.d(
                            TAG,
                            "checkAvailableStorage: IKT-not enough space for storing photo, required set to: $bytesRequired"
                        )
                        // Integer division rounds down, so 52,428,799 available bytes give 49 MB.
                        // The translation's %x becomes "50MB" from the required size and %y
                        // becomes the bare available number, such as "49".
                        val availableMB = availableBytes / 1024 / 1024
                        STSupportSelfHelpHandler.with(
                            this,
                            STIssueIdString.notAbleToTakePhotoNotEnoughStorage,
                            STSupportAlertSeverity.warning,
                            "Checklist Photo",
                            viewModel.getTranslation("not_able_to_take_photo_no_space")
                                .replace("%x", "%sMB".format(bytesRequired / 1024L / 1024L))
                                .replace("%y", "%s".format(availableMB))
                        ).showAlert()
                    }
                } catch (e: IOException) {
                    // getUuidForPath or allocateBytes can throw IOException; the photo is not
                    // blocked then, and the flow falls through to the permission check.
                    Log.e(
                        TAG,
                        "checkAvailableStorage: IKT-oops, IOException when checking for available storage space!",
                        e
                    )
                    checkCameraPermission()
                }
            } else {
                Log.d(
                    TAG,
                    "checkAvailableStorage: IKT-oh no!! Activity is null while checking the available storage for photo!"
                )
            }
        } else {
            checkCameraPermission()
        }
    }

    /**
     * Granted opens the camera at once. When not granted, a rationale flag of true shows a
     * self-help alert and makes no request; otherwise the system dialog is requested with code
     * 100, which onRequestPermissionsResult matches.
     */
    private fun checkCameraPermission() {
        val cameraPermission: Int =
            ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
        Log.d(TAG, "IKT-cameraPermission: $cameraPermission")
        if (cameraPermission == PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "IKT-camera permission granted")
            openCamera()
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this, Manifest.permission.CAMERA
                )
            ) {
                Log.d(TAG, "IKT-camera permission NOT granted already!")
                STSupportSelfHelpHandler.with(
                    this,
                    STIssueIdString.notAbleToTakePhotoCameraPermissionNotGranted,
                    STSupportAlertSeverity.warning,
                    "Checklist Photo",
                    viewModel.getTranslation("camera_access_needed")
                ).showAlert()
            } else {
                Log.d(TAG, "IKT-camera permission NOT granted - request permission")
                ActivityCompat.requestPermissions(
                    this, arrayOf(Manifest.permission.CAMERA), 100
                )
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 100 with a first result of granted opens the camera; a denial or an
        // empty result array, as from an interrupted request, does nothing.
        if (requestCode == 100 &&
            grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            openCamera()
        }
    }

    /**
     * New file names are generated on every launch and stored in the view model before launching,
     * because compressImage reads them after the camera returns.
     */
    private fun openCamera() {
        val imageIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val fileName = viewModel.provideChecklistPhotoFileName()
        val tmpFileName = viewModel.provideChecklistPhotoTmpFileName()

        viewModel.checklistPhotoFileName = fileName
        viewModel.tmpChecklistPhotoFileName = tmpFileName

        val imageFile = File(viewModel.tmpChecklistPhotoFileName!!)
        // Below API 24 a plain file Uri is passed; from API 24 a content Uri from FileProvider is
        // used, whose authority string must match a provider declared in the app manifest.
        val imageUri: Uri = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            Uri.fromFile(imageFile)
        } else {
            FileProvider.getUriForFile(this, "com.fenvitix.single.sensor.efm.provider", imageFile)
        }
        // With EXTRA_OUTPUT set, the camera app writes the full image to this location rather than
        // returning a thumbnail.
        imageIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        cameraActivityResultLauncher.launch(imageIntent)
    }

    /**
     * Title and message come from the view model. On OK, a screen opened for a log check returns
     * its result and closes; otherwise the transport order is reloaded so the screen shows the
     * saved state.
     */
    fun showSuccessAlert() {
        STAlertDialog.Builder(this@STChecklistActivity)
            .setTitle(viewModel.saveSuccessAlertTitle)
            .setMessage(viewModel.saveSuccessAlertMessage)
            .setNegativeButton(STLabelProvider.getInstance().getStringValue("ok_button")) {
                if (viewModel.shouldShowLogCheck) {
                    finishAndDeliverResult()
                } else {
                    fetchChecklistTO()
                }
            }.create().show()
    }

    /**
     * Result code 7119 with an empty Intent makes the calling checklist's handleActivityResult
     * reload its order; the back dispatcher then closes this screen.
     */
    private fun finishAndDeliverResult() {
        setResult(7119, Intent())
        onBackPressedDispatcher.onBackPressed()
    }
}
