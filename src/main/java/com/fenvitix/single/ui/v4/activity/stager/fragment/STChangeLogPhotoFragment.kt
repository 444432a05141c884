/*
 * Lets the user attach a material photo to a change-log step and shows it in the step's image
 * view. A tap runs a chain of steps: checkAvailableStorage, then checkCameraPermission, then
 * openCamera. The camera result then passes through compressImage to updateMaterialPhoto. Gallery
 * picks start only from handlePermissionResult and join the same compress-and-display path. Photo
 * file names live on the shared view model, so they must be set before a launcher runs and read
 * back when its result arrives. While the fragment is resumed, a broadcast receiver opens a
 * support sheet on request.
 */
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
import android.os.storage.StorageManager
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.support.selfhelp.STIssueIdString
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportAlertSeverity
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIntelliSenseSheetSelection
import com.fenvitix.single.extension.registerReceiverCompat
import com.fenvitix.single.handler.STImageCompressor
import com.fenvitix.single.handler.STSupportIntelliSenseSheetHandler
import com.fenvitix.single.handler.STSupportSelfHelpHandler
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.FragmentChangeLogPhotoBinding
import com.fenvitix.single.ui.base.STStepBaseFragment
import com.fenvitix.single.ui.v4.activity.alert.STAlertDialog
import com.fenvitix.single.ui.v4.activity.stager.pager.STChangeLogSharedViewModel
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STShipmentUtils
import com.fenvitix.single.utils.STSupportSelfHelpUtils
import com.squareup.picasso.Picasso

import java.io.File
import java.io.IOException
import java.util.ArrayList

/**
 * The camera, gallery and permission launchers used here are inherited, and their results come
 * back through the three handle*Result overrides below.
 */
class STChangeLogPhotoFragment :
    STStepBaseFragment<STChangeLogSharedViewModel, FragmentChangeLogPhotoBinding>() {

    companion object {
        /**
         * Used as the log tag for every log line in this class, including those of the inner
         * receiver.
         */
        private const val TAG = "STLoadingPhotoFragment"

        /**
         * Sets an empty arguments bundle, because this class reads no arguments.
         */
        fun newInstance() =
            STChangeLogPhotoFragment().apply { arguments = Bundle() }
    }

    /**
     * Set to a new instance on each onResume and stays null until the first resume.
     */
    private var receiver: STLoadingReceiver? = null

    override fun getLayoutRes(): Int {
        return R.layout.fragment_change_log_photo
    }

    override fun getViewModel(): Class<STChangeLogSharedViewModel> {
        return STChangeLogSharedViewModel::class.java
    }

    /**
     * Starts a showcase with a single target, the image view, paired with the view model's
     * stepHints. The receiver's onScreenHelp selection also calls it.
     */
    override fun onHelpNeeded() {
        val hints = ArrayList<View>()
        val materialImageView = dataBinding!!.materialImageView
        hints.add(materialImageView)
        STHintsProvider.provideShowcaseSequenceWith(
            hints,
            viewModel!!.stepHints,
            activity
        ).start()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base call must come first, because the lines below dereference dataBinding and
        // viewModel with !! and would throw if either were still null.
        super.onCreateView(inflater, container, savedInstanceState)
        dataBinding!!.viewModel = viewModel
        setupView()
        return dataBinding!!.root
    }

    override fun onResume() {
        super.onResume()

        // Registration here and removal in onPause limit the receiver to the resumed period, so
        // loading-photo broadcasts are ignored while paused.
        receiver = STLoadingReceiver()
        if (context != null) {
            val intentFilter: IntentFilter =
                IntentFilter(STHintsProvider.IntentFilterLoadingStep.STEP_LOADING_PHOTO)
            context?.registerReceiverCompat(receiver!!, intentFilter)
        }
    }

    override fun onPause() {
        super.onPause()
        if (context != null && receiver != null) {
            context?.unregisterReceiver(receiver!!)
        }
    }

    /**
     * The camera app writes into the temporary file passed as EXTRA_OUTPUT. Any result other than
     * RESULT_OK leaves the current photo and view untouched.
     */
    override fun handleCameraActivityResult(result: ActivityResult) {
        super.handleCameraActivityResult(result)
        if (result.resultCode == Activity.RESULT_OK) {
            compressImage()
        }
    }

    override fun handleGalleryActivityResult(result: ActivityResult) {
        super.handleGalleryActivityResult(result)
        // Compression needs three things: RESULT_OK, a non-null picked uri, and a true result from
        // the view model's copy. If any fails, the pick is dropped without an alert.
        val pickedUri = result.data?.data
        if (result.resultCode == Activity.RESULT_OK && pickedUri != null &&
            viewModel!!.copyPickedMaterialPhoto(requireContext(), pickedUri)) {
            compressImage()
        }
    }

    /**
     * Each entry of the result map is handled on its own, and keys other than the three matched
     * below are ignored. A granted camera permission goes straight to openCamera without a second
     * storage check.
     */
    override fun handlePermissionResult(permissions: Map<String, Boolean>) {
        super.handlePermissionResult(permissions)
        permissions.entries.forEach {
            when (it.key) {
                Manifest.permission.CAMERA -> {
                    if (it.value) {
                        openCamera()
                    } else {
                        Log.d(TAG, "handlePermissionResult: IKT-camera request permission is not granted by the user!")
                        STSupportSelfHelpHandler.with(
                            activity,
                            STIssueIdString.notAbleToTakePhotoCameraPermissionNotGranted,
                            STSupportAlertSeverity.warning,
                            viewModel!!.materialPhotoAlertTitle(),
                            viewModel!!.getTranslation(
                                "camera_permission_not_granted"
                            )
                        ).showAlert()
                    }
                }

                // A grant for either storage-related key opens the gallery, and each granted key
                // present in the map calls openGallery once.
                Manifest.permission.ACCESS_MEDIA_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                    if (it.value) {
                        openGallery()
                    } else {
                        Log.d(
                            TAG,
                            "handlePermissionResult: IKT-storage permission request is not granted, so not able to access the gallery!"
                        )
                        STSupportSelfHelpHandler.with(
                            activity,
                            STIssueIdString.notAbleToTakePhotoStoragePermissionNotGranted,
                            STSupportAlertSeverity.warning,
                            viewModel!!.materialPhotoAlertTitle(),
                            viewModel!!.getTranslation(
                                "storage_access_not_granted_toast"
                            )
                        ).showAlert()
                    }
                }
            }
        }
    }

    private fun setupView() {
        // Every path of the chain started here ends in enableTappedImageViewIfApplicable, either
        // directly or after a launch, so the view is usable again.
        dataBinding!!.materialImageView.setOnClickListener {
            // disabled until the photo flow re-enables it
            dataBinding!!.materialImageView.isEnabled = false
            checkAvailableStorage()
        }

        // The view model decides visibility, so the button appears only when it reports that a
        // photo exists.
        dataBinding!!.removePhotoButton.visibility = viewModel!!.materialPhotoRemoveButtonVisibility()
        dataBinding!!.removePhotoButton.setOnClickListener {
            showRemoveMaterialPhotoConfirmationAlert()
        }
    }

    /**
     * The positive button removes the photo, and the negative button's empty lambda just closes
     * the dialog.
     */
    private fun showRemoveMaterialPhotoConfirmationAlert() {
        val builder: STAlertDialog.Builder = STAlertDialog.Builder(activity)
        builder.setTitle(viewModel!!.getTranslation("remove_photo"))
            .setMessage(viewModel!!.getTranslation("remove_photo_msg"))
            .setPositiveButton(
                STLabelProvider.getInstance().getStringValue("yes_text")
            ) {
                onRemovingMaterialPhotoConfirmed()
            }
            .setNegativeButton(
                STLabelProvider.getInstance().getStringValue("no_text")
            ) { }
            .create()
            .show()
    }

    /**
     * The view model is updated first, so the visibility read on the next line reflects the
     * removed state before the placeholder is restored.
     */
    private fun onRemovingMaterialPhotoConfirmed() {
        viewModel!!.onMaterialPhotoRemoved()
        dataBinding!!.removePhotoButton.visibility = viewModel!!.materialPhotoRemoveButtonVisibility()
        dataBinding!!.materialImageView.setImageResource(R.drawable.ic_placeholder)
    }

    /**
     * Called from every branch that ends the tap flow, so a tap can start the flow again.
     */
    private fun enableTappedImageViewIfApplicable() {
        dataBinding!!.materialImageView.isEnabled = true
    }

    /**
     * On API 26 and above, this checks the allocatable space on the volume that holds
     * STShipmentUtils.createSssDir() before asking for the camera. If the activity is gone or
     * finishing, it only re-enables the view. Below API 26 it goes straight to the permission
     * check.
     */
    private fun checkAvailableStorage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (activity != null && !requireActivity().isFinishing) {
                try {
                    val storageManager =
                        requireActivity().getSystemService(StorageManager::class.java) as StorageManager
                    // The storage calls work per volume, so the directory path is turned into that
                    // volume's UUID first.
                    val uuid = storageManager.getUuidForPath(STShipmentUtils.createSssDir())
                    val freeBytesLong = storageManager.getAllocatableBytes(uuid)
                    Log.d(
                        TAG,
                        "checkAvailableStorage: IKT-available space on device: $freeBytesLong bytes"
                    )
                    // 50 MB are required for storing the photo
                    if (freeBytesLong >= 52428800L) {
                        // Reserves the space on that volume before moving on to the camera
                        // permission check.
                        storageManager.allocateBytes(uuid, 52428800L)
                        checkCameraPermission()
                    } else {
                        Log.d(
                            TAG,
                            "checkAvailableStorage: IKT-not enough space for storing photo, required set to: 52428800"
                        )
                        // Integer division by 1048576 gives whole megabytes, rounded down. For
                        // example, 31457280 free bytes shows as "30", and anything under one
                        // megabyte shows as "0".
                        val freeBytesString = "${freeBytesLong / 1048576}"

                        // The translated message's %x placeholder becomes "50MB" and %y becomes
                        // the free megabytes computed above.
                        STSupportSelfHelpHandler.with(
                            activity,
                            STIssueIdString.notAbleToTakePhotoNotEnoughStorage,
                            STSupportAlertSeverity.warning,
                            viewModel!!.materialPhotoAlertTitle(),
                            viewModel!!.getTranslation("not_able_to_take_photo_no_space")
                                .replace("%x", "${50L}MB")
                                .replace("%y", "$freeBytesString")
                        ).showAlert()

                        enableTappedImageViewIfApplicable()
                    }
                } catch (exception: IOException) {
                    Log.e(
                        TAG,
                        "checkAvailableStorage: IKT-oops, IOException when checking for available storage space!",
                        exception
                    )
                    // A failed space check does not block the photo, and the flow continues as if
                    // enough space were free.
                    checkCameraPermission()

                }
            } else {
                Log.d(
                    TAG,
                    "checkAvailableStorage: IKT-oh no!! Activity is null while checking the available storage for photo!"
                )
                enableTappedImageViewIfApplicable()
            }
        } else {
            checkCameraPermission()
        }

    }

    /**
     * Opens the camera when the permission is held. If the system says a rationale should be
     * shown, only a warning alert appears and no request is made. Otherwise a request is launched,
     * and its answer comes back in handlePermissionResult.
     */
    private fun checkCameraPermission() {
        val cameraPermission =
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
        Log.d(TAG, "IKT-cameraPermission: $cameraPermission")

        if (cameraPermission == PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "IKT-camera permission granted")
            openCamera()
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.CAMERA
                )
            ) {
                Log.d(TAG, "IKT-camera permission NOT granted already!")

                STSupportSelfHelpHandler.with(
                    activity,
                    STIssueIdString.notAbleToTakePhotoCameraPermissionNotGranted,
                    STSupportAlertSeverity.warning,
                    viewModel!!.materialPhotoAlertTitle(),
                    viewModel!!.getTranslation("camera_access_needed")
                ).showAlert()

            } else {
                Log.d(TAG, "IKT-camera permission NOT granted - request permission")
                val permissions: Array<String> = arrayOf(Manifest.permission.CAMERA)
                permissionActivityResultLauncher.launch(permissions)
            }

            // Re-enables the view in both non-granted branches, because the flow now waits on the
            // user rather than on a launch.
            enableTappedImageViewIfApplicable()
        }
    }

    /**
     * Fresh names are stored on the view model before launching, because compressImage reads them
     * back after the camera returns. Both names are replaced on every call.
     */
    private fun openCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        val fileName = viewModel!!.provideMaterialPhotoFileName()
        val tmpFileName = viewModel!!.provideMaterialPhotoTmpFileName()
        viewModel!!.materialPhotoFileName = fileName
        viewModel!!.tmpMaterialPhotoFileName = tmpFileName

        val file = File(viewModel!!.tmpMaterialPhotoFileName!!)

        val fileUri: Uri = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            Uri.fromFile(file)
        } else {
            FileProvider.getUriForFile(
                requireContext(),
                "com.fenvitix.single.sensor.efm.provider",
                file
            )
        }

        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
        cameraActivityResultLauncher.launch(intent)

        // Runs right after the launch, not after the result, so the view is enabled while the
        // camera app is open.
        enableTappedImageViewIfApplicable()
    }

    private fun openGallery() {
        val pickIntent: Intent =
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        pickIntent.setDataAndType(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            "image/*"
        )
        galleryActivityResultLauncher.launch(pickIntent)
    }

    /**
     * Reads the temporary file, writes a JPEG at quality 80 to materialPhotoFileName with a
     * requested size of 1280×1024, and only then refreshes the view.
     */
    private fun compressImage() {
        val imageCompressor = STImageCompressor(context)
            .setOutFileName(viewModel!!.materialPhotoFileName)
            .setReqWidth(1280)
            .setReqHeight(1024)
            .setQuality(80)
            .setFormat(Bitmap.CompressFormat.JPEG)
        imageCompressor.compressFile(viewModel!!.tmpMaterialPhotoFileName)
        updateMaterialPhoto()
    }

    /**
     * Notifies the view model, then loads the final file into the image view with fit and
     * centerCrop. When the name is null, the image and button are left alone, but the view is
     * still re-enabled.
     */
    private fun updateMaterialPhoto() {
        viewModel!!.onMaterialPhotoSelected()
        val materialPhotoFileName = viewModel!!.materialPhotoFileName
        if (materialPhotoFileName != null) {
            Picasso.get().load(File(materialPhotoFileName)).fit()
                .centerCrop().into(dataBinding!!.materialImageView)
            dataBinding!!.removePhotoButton.visibility =
                viewModel!!.materialPhotoRemoveButtonVisibility()
        }
        enableTappedImageViewIfApplicable()
    }

    /**
     * Reacts only to the loading-photo action and only while the fragment has a view. It opens a
     * support sheet whose callback handles the user's choice.
     */
    private inner class STLoadingReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action != null) {
                if (intent.action == STHintsProvider.IntentFilterLoadingStep.STEP_LOADING_PHOTO) {
                    // Skips the sheet when the fragment's view has been destroyed.
                    if (view != null) {
                        STSupportIntelliSenseSheetHandler.createBuilder(
                            getContext(),
                            parentFragmentManager
                        )
                            .setCallback { selection ->
                                when (selection) {
                                    STSupportIntelliSenseSheetSelection.onScreenHelp -> onHelpNeeded()
                                    // Opens the support flow with this screen's name and the view
                                    // model's issue ids.
                                    STSupportIntelliSenseSheetSelection.iHaveIssue -> STSegue.supportIntelliSenseSegue(
                                        activity,
                                        STSupportSelfHelpUtils.viewControllerName(
                                            this@STChangeLogPhotoFragment
                                        ),
                                        viewModel!!.getViewIssueIds()
                                    )

                                    // Choosing share does nothing.
                                    STSupportIntelliSenseSheetSelection.share -> {
                                    }

                                    // Returns only from the callback lambda, which closes nothing
                                    // further.
                                    STSupportIntelliSenseSheetSelection.cancel -> return@setCallback
                                    else -> {
                                        Log.d(
                                            TAG,
                                            "onReceive: IKT-please handle the selection for $selection"
                                        )
                                    }
                                }
                            }.showIntelliSheet()
                    }
                }
            }
        }
    }
}
