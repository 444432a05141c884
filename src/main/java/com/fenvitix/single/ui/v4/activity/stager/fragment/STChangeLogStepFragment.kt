package com.fenvitix.single.ui.v4.activity.stager.fragment

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.storage.StorageManager
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.model.shipment.info.STShipmentLineItemDamage
import com.fenvitix.single.data.model.sss.config.zelda.STStepConfig
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.step.STStepMode
import com.fenvitix.single.data.model.v4.support.selfhelp.STIssueIdString
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportAlertSeverity
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIntelliSenseSheetSelection
import com.fenvitix.single.handler.STImageCompressor
import com.fenvitix.single.handler.STSupportIntelliSenseSheetHandler
import com.fenvitix.single.handler.STSupportSelfHelpHandler
import com.fenvitix.single.ui.base.STStepBaseComposeFragment
import com.fenvitix.single.ui.v4.activity.alert.STAlertDialog
import com.fenvitix.single.ui.v4.activity.stager.pager.STChangeLogSharedViewModel
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STShipmentUtils
import com.fenvitix.single.utils.STSupportSelfHelpUtils
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.UUID

/**
 * Hosts one change-log step. Several step fragments can share the same view model, so events from
 * it are filtered by the step config label before this fragment acts on them.
 */
class STChangeLogStepFragment : STStepBaseComposeFragment<STChangeLogSharedViewModel>() {
    private var photoIndex: Int = 0
    private var receiver: STLoadingReceiver? = null

    /**
     * The `STStepConfig` object that represents the configuration
     * of the change log step fragment.
     */
    var stepConfig: STStepConfig? = null

    ///////////////////////////////////////////////////////////////////////
    //  Lifecycle Callbacks
    ///////////////////////////////////////////////////////////////////////
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Retrieve the step configuration from the arguments
        stepConfig = arguments?.let {
            // From API 34 the class-typed getter is used. Older releases use the deprecated
            // untyped getter with a safe cast, so a missing or mistyped value leaves stepConfig
            // null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                it.getParcelable("EXTRA_STEP_CONFIG", STStepConfig::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("EXTRA_STEP_CONFIG") as? STStepConfig
            }
        }

        // Runs after stepConfig is assigned so the label filter in the observer compares against
        // this fragment's config. Observers are bound to viewLifecycleOwner and are removed when
        // the view is destroyed.
        observePhotoClickLiveEvent()

        return ComposeView(requireContext()).apply {
            // The composition is disposed with the view tree lifecycle, which follows the
            // fragment's view rather than window attachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MdcTheme {
                    STChangeLogStepScreen(viewModel!!, stepConfig)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A fresh receiver is made on every resume and unregistered in onPause, so broadcasts are
        // handled only while the fragment is resumed.
        receiver = STLoadingReceiver()
        if (context != null) {
            ContextCompat.registerReceiver(
                requireContext(),
                receiver!!,
                IntentFilter(STHintsProvider.IntentFilterLoadingStep.STEP_LOADING_OTHER),
                ContextCompat.RECEIVER_EXPORTED
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Skipped when the fragment is detached or nothing was registered. This mirrors the
        // context check in onResume.
        if (context != null && receiver != null) {
            requireContext().unregisterReceiver(receiver)
        }
    }

    ///////////////////////////////////////////////////////////////////////
    //  Results handling.
    ///////////////////////////////////////////////////////////////////////

    override fun handleActivityResult(result: ActivityResult) {
        super.handleActivityResult(result)
        // Acts only when the result carries data and has the matching result code. Any other
        // result is ignored here.
        result.data?.let { data ->
            if (result.resultCode == 6119) {
                // Update material damage information.
                val lineItemDamage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    // The extra may be absent or of another type. In that case null is passed on
                    // to the view model.
                    data.getParcelableExtra("EXTRA_STEP_LINE_ITEM_DAMAGE", STShipmentLineItemDamage::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    data.getParcelableExtra<Parcelable>("EXTRA_STEP_LINE_ITEM_DAMAGE") as? STShipmentLineItemDamage
                }
                viewModel!!.onMaterialDamageUpdated(lineItemDamage)
            }
        }
    }

    override fun handleCameraActivityResult(result: ActivityResult) {
        super.handleCameraActivityResult(result)
        // The camera wrote into the temporary file passed as EXTRA_OUTPUT in openCamera.
        // Compressing turns it into the final material photo file.
        if (result.resultCode == Activity.RESULT_OK) {
            // Camera activity ended successfully, compress the image and set it on-screen.
            compressImage()
        }
    }

    override fun handleGalleryActivityResult(result: ActivityResult) {
        super.handleGalleryActivityResult(result)
        if (result.resultCode == Activity.RESULT_OK) {
            // User selected an image from Gallery. Compress the file as it may be big and to follow
            // a consistent size for further processing.
            val pickedUri = result.data?.data
            if (pickedUri != null && viewModel!!.copyPickedMaterialPhoto(requireContext(), pickedUri)) {
                compressImage()
            }
        }
    }

    override fun handlePermissionResult(permissions: Map<String, Boolean>) {
        super.handlePermissionResult(permissions)
        // Every entry in the result is handled. Keys other than these three permissions are
        // ignored.
        for (permissionEntry in permissions.entries) {
            when (permissionEntry.key) {
                Manifest.permission.CAMERA -> {
                    if (permissionEntry.value) {
                        // User granted the CAMERA permission. Continue with the camera use case.
                        openCamera()
                    } else {
                        // User has not granted the CAMERA permission. Show alert to allow the user
                        // to access the CAMERA otherwise no photo can be taken.

                        // Didn't work. Alert user the necessity of 'CAMERA'.
                        Log.d(TAG, "handlePermissionResult: IKT-camera request permission is not granted by the user!")
                        STSupportSelfHelpHandler.with(
                            activity,
                            STIssueIdString.notAbleToTakePhotoCameraPermissionNotGranted,
                            STSupportAlertSeverity.warning,
                            viewModel!!.materialPhotoAlertTitle(),
                            viewModel!!.getTranslation("camera_permission_not_granted")
                        ).showAlert()
                    }
                }
                // Either of the two storage-related permissions leads to the gallery flow.
                Manifest.permission.ACCESS_MEDIA_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                    if (permissionEntry.value) {
                        openGallery()
                    } else {
                        // User has not granted the permission. Show alert to allow the user
                        // to access the gallery otherwise no photo can be picked from there.

                        // Didn't work. Alert user the necessity of storage access permission.
                        Log.d(TAG, "handlePermissionResult: IKT-storage permission request is not granted, so not able to access the gallery!")
                        STSupportSelfHelpHandler.with(
                            activity,
                            STIssueIdString.notAbleToTakePhotoStoragePermissionNotGranted,
                            STSupportAlertSeverity.warning,
                            viewModel!!.materialPhotoAlertTitle(),
                            viewModel!!.getTranslation("storage_access_not_granted_toast")
                        ).showAlert()
                    }
                }
            }
        }
    }
    ///////////////////////////////////////////////////////////////////////
    //  User Interaction
    ///////////////////////////////////////////////////////////////////////

    override fun onHelpNeeded() {
        STHintsProvider.provideShowcaseSequenceWith(
            ArrayList(),
            viewModel!!.stepHints,
            activity
        ).start()
    }

    /**
     * This method displays an alert to the user asking them to confirm the removal of a 'Material Photo'.
     */
    private fun showRemoveMaterialPhotoConfirmationAlert() {
        STAlertDialog.Builder(activity)
            .setTitle(viewModel!!.getTranslation("remove_photo"))
            .setMessage(viewModel!!.getTranslation("remove_photo_msg"))
            .setPositiveButton(STLabelProvider.getInstance().getStringValue("yes_text")) {
                onRemovingMaterialPhotoConfirmed()
            }
            .setNegativeButton(STLabelProvider.getInstance().getStringValue("no_text")) {
                // Do nothing.
            }
            .create()
            .show()
    }

    /**
     * Observes the live event for photo click actions in the `STChangeLogStepFragment`.
     *
     * This method sets up an observer on the `photoClickLiveData` LiveData object.
     *
     * Logs the step configuration label and index for which the photo click event was received
     * to facilitate debugging and tracking.
     *
     * Updates the `photoIndex` variable and checks the available storage if the
     * `stepConfig` label matches the current step configuration label.
     */
    private fun observePhotoClickLiveEvent() {
        // Observe live event for photo click.
        viewModel.photoClickLiveData.observe(viewLifecycleOwner) { photoClickInfo ->
            Log.d(TAG, "observePhotoClickLiveEvent: stepCfg photoClickInfo: $photoClickInfo")
            // Only the fragment whose step label matches the clicked item reacts. The index is
            // stored so the compressed photo is later attached to the same slot.
            if (photoClickInfo != null && stepConfig != null
                && photoClickInfo.stepCfg.label == stepConfig!!.label
            ) {
                Log.d(TAG, "observePhotoClickLiveEvent: stepCfg got photo click event for index: " + photoClickInfo.index)
                photoIndex = photoClickInfo.index
                checkAvailableStorage()
            }
        }

        // No damage and update damage both open the same line item flow in materialDamaged mode.
        viewModel.stepFragmentLiveData.observe(viewLifecycleOwner) { event ->
            event?.let {
                when (event) {
                    ST.ChangeLogPhotoFragmentEvent.onNoDamageClicked -> {
                        Log.d(TAG, "observePhotoClickLiveEvent: no damage clicked!!")
                        STSegue.startStepPagerActivityForLineItem(
                            activity,
                            activityResultLauncher,
                            "IKT13201114",
                            viewModel.lineItemForDamage(),
                            STStepMode.materialDamaged
                        )
                    }

                    ST.ChangeLogPhotoFragmentEvent.onUpdateDamageClicked -> {
                        STSegue.startStepPagerActivityForLineItem(
                            activity,
                            activityResultLauncher,
                            "IKT13201114",
                            viewModel.lineItemForDamage(),
                            STStepMode.materialDamaged
                        )
                    }

                    else -> {

                    }
                }
            }
        }
    }

    /**
     * Checks the available storage space on the device before initiating the process to take a photo.
     */
    private fun checkAvailableStorage() {
        // The storage check needs StorageManager space allocation, available from API 26. Older
        // devices go straight to the camera permission check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (activity != null && !requireActivity().isFinishing) {
                try {
                    val storageManager =
                        requireActivity().getSystemService(StorageManager::class.java) as StorageManager
                    val appSpecificInternalDirUuid: UUID =
                        storageManager.getUuidForPath(STShipmentUtils.createSssDir())
                    // Allocatable bytes can include space the system could free, such as cached
                    // files, not only free space.
                    val availableBytes: Long = storageManager.getAllocatableBytes(appSpecificInternalDirUuid)
                    Log.d(TAG, "checkAvailableStorage: IKT-available space on device: " + (availableBytes) + " bytes")
                    // At least 50 MB are needed for storing a photo.
                    if (availableBytes >= 52428800L) {
                        // 52428800 bytes is 50 * 1024 * 1024, i.e. 50 MB. The system is asked to
                        // make that much space available for the app directory before the camera
                        // opens.
                        storageManager.allocateBytes(appSpecificInternalDirUuid, 52428800L)
                        checkCameraPermission()
                    } else {
                        Log.d(
                            TAG, "checkAvailableStorage: IKT-not enough space for storing photo, required set to: 52428800"
                        )
                        // Integer division truncates to whole MB. For example, 31457280 bytes
                        // shows as 30, and anything under 1048576 bytes shows as 0.
                        val availableSpace = availableBytes / (1024 * 1024)
                        val requiredSpace: Long = 52428800L / (1024 * 1024)
                        STSupportSelfHelpHandler.with(
                            activity, STIssueIdString.notAbleToTakePhotoNotEnoughStorage, STSupportAlertSeverity.warning,
                            viewModel!!.materialPhotoAlertTitle(), viewModel!!.getTranslation("not_able_to_take_photo_no_space")
                                .replace("%x", String.format("%sMB", requiredSpace))
                                .replace("%y", String.format("%s", availableSpace))
                        ).showAlert()
                        enableTappedImageViewIfApplicable()
                    }
                } catch (e: IOException) {
                    // Handle IOException
                    Log.e(TAG, "checkAvailableStorage: IKT-oops, IOException when checking for available storage space!", e)
                    // A failed storage query does not block taking a photo, so the flow continues
                    // to the permission check.
                    checkCameraPermission()
                }
            } else {
                Log.d(TAG, "checkAvailableStorage: IKT-oh no!! Activity is null while checking the available storage for photo!")
                enableTappedImageViewIfApplicable()
            }
        } else {
            // Below API 26 no storage check is done.
            checkCameraPermission()
        }
    }

    /**
     * Checks the permission for using the camera of the device.
     *
     * This method first checks if the camera permission is granted. If it is, opens the camera
     * else requests for permission to use it.
     *
     * If a rationale should be shown for the permission, it shows an alert to inform the user about it.
     */
    private fun checkCameraPermission() {
        val cameraPermission = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
        Log.d(TAG, "IKT-cameraPermission: $cameraPermission")
        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            // When a rationale is due, only the alert is shown and no permission request is made
            // in this call.
            if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.CAMERA)) {
                Log.d(TAG, "IKT-camera permission NOT granted already!")
                STSupportSelfHelpHandler.with(
                    activity, STIssueIdString.notAbleToTakePhotoCameraPermissionNotGranted, STSupportAlertSeverity.warning,
                    viewModel!!.materialPhotoAlertTitle(), viewModel!!.getTranslation("camera_access_needed")
                ).showAlert()
            } else {
                // Directly ask for the permission.
                Log.d(TAG, "IKT-camera permission NOT granted - request permission")
                launchCameraAccessPermissionRequest()
            }
            enableTappedImageViewIfApplicable()
        } else {
            Log.d(TAG, "IKT-camera permission granted")
            // Permission granted. Open device's camera for taking a photo.
            openCamera()
        }
    }


    /**
     * Opens the camera to capture an image.
     * Creates a file to store the captured image and starts the camera activity with the file URI.
     */
    private fun openCamera() {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Both file names are stored in the view model before the camera starts. The result
        // handlers read them back from there, not from local variables.
        val photoPath = viewModel!!.provideMaterialPhotoFileName()
        val photoTmpPath = viewModel!!.provideMaterialPhotoTmpFileName()

        viewModel!!.materialPhotoFileName = photoPath
        viewModel!!.tmpMaterialPhotoFileName = photoTmpPath

        val photoFile = File(viewModel!!.tmpMaterialPhotoFileName!!)

        val photoURI = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // Convert photo_path string to uri.
            Uri.fromFile(photoFile)
        } else {
            FileProvider.getUriForFile(
                requireContext(),
                "com.fenvitix.single.sensor.efm.provider", photoFile
            )
        }
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        cameraActivityResultLauncher.launch(cameraIntent)
        enableTappedImageViewIfApplicable()
    }

    /**
     * Opens the device's gallery for selecting an image.
     * This method creates an intent with the action `ACTION_PICK` to access the external storage images.
     * It sets the MIME type so that only image files are offered.
     */
    private fun openGallery() {
        // setData clears the type and setType clears the data, so setDataAndType below is what
        // sets both the collection URI and the image MIME type.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)

        // Filter for images (i.e. file extensions .jpg, .jpeg, .png).
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        galleryActivityResultLauncher.launch(intent)
    }

    /**
     * Compresses an image file before setting it as the selected image for 'Material Photo'.
     */
    private fun compressImage() {
        // Compress the image.
        STImageCompressor(context)
            .setOutFileName(viewModel!!.materialPhotoFileName)
            .setReqWidth(1280)
            .setReqHeight(1024)
            .setQuality(80)
            .setFormat(Bitmap.CompressFormat.JPEG)
            .compressFile(viewModel!!.tmpMaterialPhotoFileName)
        // This runs once compressFile has returned. The photo is reported with the output file
        // name set above and the index saved from the last matching click, which is 0 if no click
        // has been received.
        updateMaterialPhoto()
    }

    private fun updateMaterialPhoto() {
        Log.d(TAG, "onMaterialPhotoSelected: stepCfg: " + stepConfig?.label)
        viewModel!!.onMaterialPhotoSelected(photoIndex, stepConfig)
    }

    private fun enableTappedImageViewIfApplicable() {

    }


    private fun onRemovingMaterialPhotoConfirmed() {

    }



    ///////////////////////////////////////////////////////////////////////
    //  Configuration & Data Binding
    ///////////////////////////////////////////////////////////////////////
    override fun getViewModel() = STChangeLogSharedViewModel::class.java

    ///////////////////////////////////////////////////////////////////////
    //  Classes
    ///////////////////////////////////////////////////////////////////////
    private inner class STLoadingReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action != null) {
                when (intent.action) {
                    // The broadcast is ignored when this fragment has no view, so the help sheet
                    // only opens for the step that is on screen.
                    STHintsProvider.IntentFilterLoadingStep.STEP_LOADING_OTHER -> if (view != null) { // If self is not onScreen anymore, ignore
                        // Self is onScreen
                        STSupportIntelliSenseSheetHandler.createBuilder(
                            this@STChangeLogStepFragment.context,
                            parentFragmentManager
                        )
                            .setCallback { selection ->
                                when (selection) {
                                    STSupportIntelliSenseSheetSelection.onScreenHelp -> onHelpNeeded()
                                    STSupportIntelliSenseSheetSelection.iHaveIssue -> STSegue.supportIntelliSenseSegue(
                                        activity,
                                        STSupportSelfHelpUtils.viewControllerName(this@STChangeLogStepFragment),
                                        viewModel!!.getViewIssueIds()
                                    )

                                    else -> {
                                    }
                                }
                            }
                            .showIntelliSheetCompose()
                    }
                }
            }
        }
    }


    companion object {
        /**
         * The name of the log category associated with this class.
         */
        private const val TAG = "STChangeLogStepFragment"

        /**
         * Creates and returns a new instance of `STChangeLogStepFragment` with the provided step configuration.
         *
         * @param config The configuration settings for the step.
         */
        fun newInstance(config: STStepConfig): STChangeLogStepFragment {
            val stepFragment = STChangeLogStepFragment()

            // Set step configuration as the argument for this fragment.
            val args = Bundle()
            // The key must match the one read in onCreateView. Passing the config through
            // arguments lets it be restored when the fragment is recreated.
            args.putParcelable("EXTRA_STEP_CONFIG", config)
            stepFragment.setArguments(args)

            return stepFragment
        }


    }
}
