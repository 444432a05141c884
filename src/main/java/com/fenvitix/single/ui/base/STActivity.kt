/*
 * Base activity that sets up shared plumbing for its subclasses: result launchers for permissions,
 * generic results, camera, gallery and barcode scanning, a back-press handler, open and close
 * transition animations, and edge-to-edge window colours. Every launcher is registered in onCreate
 * and forwards its result to an open handle method that only logs, so subclasses override those
 * methods to react. Subclasses set statusBarColorRes, navigationBarColorRes and
 * pushPresentationStyle to choose bar colours and push versus modal animations. They call the
 * launch helpers to start a request.
 */
package com.fenvitix.single.ui.base

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.content.Intent
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.extension.overridePendingTransitionCompatModalClose
import com.fenvitix.single.extension.overridePendingTransitionCompatPushClose
import com.fenvitix.single.sensor.R
import com.fenvitix.single.utils.STNetworkUtils
import com.fenvitix.single.utils.STSystemUtils

abstract class STActivity : AppCompatActivity() {
    /**
     * Shared by every launch...PermissionRequest helper, and all of their results reach
     * handlePermissionResult. An override must therefore check which keys are in the map.
     */
    lateinit var permissionActivityResultLauncher: ActivityResultLauncher<Array<String>>
    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    lateinit var cameraActivityResultLauncher: ActivityResultLauncher<Intent>
    lateinit var galleryActivityResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Private, so only launchScannerActivity starts it.
     */
    private lateinit var scannerActivityResultLauncher: ActivityResultLauncher<Intent>

    @ColorRes
    @JvmField
    var statusBarColorRes = R.color.colorPrimary

    @ColorRes
    @JvmField
    var navigationBarColorRes = R.color.appBackground
    /**
     * Chooses push versus modal animations. handleAnimationTransition reads it during onCreate,
     * and handleBackPressed reads it when back is pressed.
     */
    @JvmField
    var pushPresentationStyle = false

    fun setStatusBarColorRes(@ColorRes colorRes: Int) { statusBarColorRes = colorRes }

    fun setNavigationBarColorRes(@ColorRes colorRes: Int) { navigationBarColorRes = colorRes }

    fun setPushPresentationStyle(push: Boolean) { pushPresentationStyle = push }

    /**
     * Launchers are registered here because registerForActivityResult must be called before the
     * activity reaches STARTED; registering in a later callback throws. The colour and
     * presentation fields must be set before super.onCreate, e.g. in a subclass initializer, to
     * affect the first setupWindowDecor call and the transition overrides.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActivityResultLauncher()
        setupCameraActivityResultLauncher()
        setupGalleryActivityResultLauncher()
        setupScannerActivityResultLauncher()
        addBackPressDispatcherCallback()
        handleAnimationTransition()
        setupWindowDecor()
        setupPermissionResultLauncher()
    }

    /**
     * Reapplied on resume so that colours changed through the setters since onCreate take effect.
     */
    override fun onResume() {
        super.onResume()
        setupWindowDecor()
    }

    /**
     * Branches on API level. On 30+, system windows are not fitted, so content draws behind the
     * bars. On 26–29, when isMBK is true, a light navigation bar is also requested. All other
     * cases use the older layout flags for a stable full-screen layout. Bar colours are resolved
     * from the resource fields on each call.
     */
    fun setupWindowDecor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
        } else if (Build.VERSION_CODES.O <= Build.VERSION.SDK_INT && STSystemUtils.isMBK()) {
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        } else {
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(applicationContext, statusBarColorRes)
        window.navigationBarColor = ContextCompat.getColor(applicationContext, navigationBarColorRes)
    }

    private fun addBackPressDispatcherCallback() {
        // Enabled from the start, so this callback consumes every back press and the default
        // system back handling never runs; handleBackPressed decides what happens.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPressed()
            }
        })
    }

    /**
     * finish runs first, and the pending-transition override is applied after it, chosen by
     * pushPresentationStyle.
     */
    open fun handleBackPressed() {
        finish()
        if (pushPresentationStyle) {
            overridePendingTransitionCompatPushClose()
        } else {
            overridePendingTransitionCompatModalClose()
        }
    }

    private fun handleAnimationTransition() {
        // Runs only on API 34+, where overrideActivityTransition exists. On older versions no
        // animation is set here, and closing animations come only from the
        // overridePendingTransitionCompat helpers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            if (pushPresentationStyle) {
                overrideActivityTransition(
                    OVERRIDE_TRANSITION_OPEN,
                    R.anim.push_left_in,
                    R.anim.push_left_out
                )
                overrideActivityTransition(
                    OVERRIDE_TRANSITION_CLOSE,
                    R.anim.push_right_in,
                    R.anim.push_right_out
                )
            } else {
                overrideActivityTransition(
                    OVERRIDE_TRANSITION_OPEN,
                    R.anim.bottomin,
                    R.anim.normal
                )
                overrideActivityTransition(
                    OVERRIDE_TRANSITION_CLOSE,
                    R.anim.normal,
                    R.anim.topin
                )
            }
        }
    }

    private fun setupPermissionResultLauncher() {
        permissionActivityResultLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions: Map<String, Boolean> ->
                handlePermissionResult(permissions)
            }
    }

    /**
     * Receives each permission name mapped to its granted flag, e.g.
     * {android.permission.CAMERA=true} after launchCameraAccessPermissionRequest.
     */
    open fun handlePermissionResult(permissions: Map<String, Boolean>) {
        Log.d(TAG, "handlePermissionResult: IKT-permissions: $permissions")
    }

    private fun setupActivityResultLauncher() {
        activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            handleActivityResult(result)
        }
    }

    open fun handleActivityResult(result: ActivityResult) {
        Log.d(TAG, "handleActivityResult: IKT-result: $result")
    }

    private fun setupCameraActivityResultLauncher() {
        cameraActivityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            handleCameraActivityResult(result)
        }
    }

    open fun handleCameraActivityResult(result: ActivityResult) {
        Log.d(TAG, "handlePhotoActivityResult: IKT-result: $result")
    }

    private fun setupGalleryActivityResultLauncher() {
        galleryActivityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            handleGalleryActivityResult(result)
        }
    }

    open fun handleGalleryActivityResult(result: ActivityResult) {
        Log.d(TAG, "handleGalleryActivityResult: IKT-result: $result")
    }

    private fun setupScannerActivityResultLauncher() {
        scannerActivityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            handleScannerActivityResult(result)
        }
    }

    /**
     * Gets the raw ActivityResult, because the intent built by ScanContract is launched through
     * StartActivityForResult rather than through ScanContract itself.
     */
    open fun handleScannerActivityResult(result: ActivityResult) {
        Log.d(TAG, "handleScannerActivityResult: IKT-result: $result")
    }

    /**
     * The prompt defaults to a label looked up through STLabelProvider. Every barcode format is
     * accepted, camera 0 is used, and no beep or barcode image is produced.
     */
    fun launchScannerActivity(prompt: String = STLabelProvider.label("put_barcode_to_scan_label")) {
        val options = ScanOptions()
        options.setDesiredBarcodeFormats(ScanOptions.ALL_CODE_TYPES)
        options.setPrompt(prompt)
        options.setCameraId(0)
        options.setBeepEnabled(false)
        options.setBarcodeImageEnabled(false)
        val scanIntent = ScanContract().createIntent(this, options)
        scannerActivityResultLauncher.launch(scanIntent)
    }

    /**
     * API 29+ asks for ACCESS_MEDIA_LOCATION; older versions ask for WRITE_EXTERNAL_STORAGE
     * instead.
     */
    fun launchGalleryAccessPermissionRequestCompat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissionActivityResultLauncher.launch(arrayOf(Manifest.permission.ACCESS_MEDIA_LOCATION))
        } else {
            permissionActivityResultLauncher.launch(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
        }
    }

    fun launchCameraAccessPermissionRequest() {
        permissionActivityResultLauncher.launch(arrayOf(Manifest.permission.CAMERA))
    }

    fun launchFineLocationAccessPermissionRequest() {
        permissionActivityResultLauncher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))
    }

    fun launchStorageAccessPermissionRequest() {
        permissionActivityResultLauncher.launch(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
    }

    fun launchPhoneStateAccessPermissionRequest() {
        permissionActivityResultLauncher.launch(arrayOf(Manifest.permission.READ_PHONE_STATE))
    }

    fun launchPhoneCallAccessPermissionRequest() {
        permissionActivityResultLauncher.launch(arrayOf(Manifest.permission.CALL_PHONE))
    }

    /**
     * Does nothing when no view has focus, since the window token comes from the focused view.
     */
    fun hideKeyboard() {
        val currentFocusedView = this.currentFocus
        currentFocusedView?.let {
            val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                it.windowToken,
                0
            )
        }
    }

    /**
     * Evaluated on each read, not cached.
     */
    val isNetworkConnected: Boolean
        get() = STNetworkUtils.isNetworkConnected(applicationContext)

    /**
     * Like handleBackPressed, but with a fixed animation that ignores pushPresentationStyle.
     */
    fun finishWithModalTransitionAnim() {
        finish()
        overridePendingTransitionCompatModalClose()
    }

    fun finishWithPushTransitionAnim() {
        finish()
        overridePendingTransitionCompatPushClose()
    }

    companion object {
        private const val TAG = "STActivity"
    }
}
