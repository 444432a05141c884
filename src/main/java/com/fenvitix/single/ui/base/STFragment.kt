/*
 * Base fragment that registers five activity-result launchers in onCreate and sends each result to
 * an open handler that subclasses override; the default handlers only log. Helper methods launch a
 * barcode scan or request one permission through the shared permission launcher, so every
 * permission request ends in handlePermissionResult. The launchers are lateinit, so the helpers
 * may only be called after onCreate has run.
 */
package com.fenvitix.single.ui.base

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import com.fenvitix.single.common.STLabelProvider

/**
 * This is base fragment contains general implementations for the app
 */
abstract class STFragment : Fragment() {
    lateinit var permissionActivityResultLauncher: ActivityResultLauncher<Array<String>>
    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    lateinit var cameraActivityResultLauncher: ActivityResultLauncher<Intent>
    lateinit var galleryActivityResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var scannerActivityResultLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration has to happen here: the Activity Result API rejects registering once the
        // fragment is started, and calling a launch helper before this point throws because the
        // launcher is not yet initialised.
        setupActivityResultLauncher()
        setupCameraActivityResultLauncher()
        setupGalleryActivityResultLauncher()
        setupScannerActivityResultLauncher()
        setupPermissionResultLauncher()
    }

    private fun setupPermissionResultLauncher() {
        permissionActivityResultLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
                handlePermissionResult(permissions)
            }
    }

    /**
     * Receives a map from each requested permission name to whether it was granted, one map per
     * request.
     */
    open fun handlePermissionResult(permissions: Map<String, Boolean>) {
        Log.d(TAG, "handlePermissionResult: IKT-permissions: $permissions")
    }

    private fun setupActivityResultLauncher() {
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                handleActivityResult(result)
            }
    }

    open fun handleActivityResult(result: ActivityResult) {
        Log.d(TAG, "handleActivityResult: IKT-result: $result")
    }

    private fun setupCameraActivityResultLauncher() {
        cameraActivityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                handleCameraActivityResult(result)
            }
    }

    /**
     * The camera and gallery launchers use the same contract and differ only in which handler
     * receives their result.
     */
    open fun handleCameraActivityResult(result: ActivityResult) {
        Log.d(TAG, "handlePhotoActivityResult: IKT-result: $result")
    }

    private fun setupGalleryActivityResultLauncher() {
        galleryActivityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                handleGalleryActivityResult(result)
            }
    }

    open fun handleGalleryActivityResult(result: ActivityResult) {
        Log.d(TAG, "handleGalleryActivityResult: IKT-result: $result")
    }

    private fun setupScannerActivityResultLauncher() {
        scannerActivityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                handleScannerActivityResult(result)
            }
    }

    /**
     * Receives the raw result of the scan activity; no decoded barcode is extracted here, so an
     * override must read the returned intent itself.
     */
    open fun handleScannerActivityResult(result: ActivityResult) {
        Log.d(TAG, "handleScannerActivityResult: IKT-result: $result")
    }


    /**
     * Builds the intent through ScanContract but launches it with the plain StartActivityForResult
     * launcher, which is why results arrive as ActivityResult. Accepts every barcode format, uses
     * camera 0, and turns off the beep and the saved barcode image.
     */
    fun launchScannerActivity(prompt: String = STLabelProvider.label("put_barcode_to_scan_label")) {
        val options = ScanOptions()
        options.setDesiredBarcodeFormats(ScanOptions.ALL_CODE_TYPES)
        options.setPrompt(prompt)
        options.setCameraId(0)
        options.setBeepEnabled(false)
        options.setBarcodeImageEnabled(false)
        scannerActivityResultLauncher.launch(ScanContract().createIntent(requireContext(), options))
    }

    /**
     * On Android 10 (API 29) and later asks for ACCESS_MEDIA_LOCATION; on older versions asks for
     * WRITE_EXTERNAL_STORAGE, the same request as launchStorageAccessPermissionRequest.
     */
    fun launchGalleryAccessPermissionRequestCompat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissionActivityResultLauncher.launch(arrayOf(android.Manifest.permission.ACCESS_MEDIA_LOCATION))
        } else {
            permissionActivityResultLauncher.launch(arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE))
        }
    }

    fun launchCameraAccessPermissionRequest() {
        permissionActivityResultLauncher.launch(arrayOf(android.Manifest.permission.CAMERA))
    }

    fun launchFineLocationAccessPermissionRequest() {
        permissionActivityResultLauncher.launch(arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION))
    }

    fun launchStorageAccessPermissionRequest() {
        permissionActivityResultLauncher.launch(arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE))
    }

    fun launchPhoneStateAccessPermissionRequest() {
        permissionActivityResultLauncher.launch(arrayOf(android.Manifest.permission.READ_PHONE_STATE))
    }

    fun launchPhoneCallAccessPermissionRequest() {
        permissionActivityResultLauncher.launch(arrayOf(android.Manifest.permission.CALL_PHONE))
    }

    companion object {
        private const val TAG = "STFragment"
    }
}
