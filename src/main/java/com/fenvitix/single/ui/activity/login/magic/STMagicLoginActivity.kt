/*
 * Runs a login opened with an STMagicLoginInfo intent extra. onCreate reads the extra, then either
 * hands off to language setup or checks runtime permissions. Once permissions are settled,
 * directly or through handlePermissionResult, the login is validated. A matching stored user who
 * is logged in with a saved role goes straight to that role's app. Otherwise the screen registers
 * with Pushy, stores the registration id and posts the login through the view model, whose results
 * drive the hud and the status labels.
 */
package com.fenvitix.single.ui.activity.login.magic

import android.Manifest
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.fenvitix.single.data.model.login.STMagicLoginInfo
import com.fenvitix.single.data.remote.STNetworkRequestStatus.ERROR
import com.fenvitix.single.data.remote.STNetworkRequestStatus.LOADING
import com.fenvitix.single.data.remote.STNetworkRequestStatus.SUCCESS
import com.fenvitix.single.handler.STLogcatHandler
import com.fenvitix.single.handler.STLoginHandler
import com.fenvitix.single.handler.startPushyRegistration
import com.fenvitix.single.pref.STSettingPreference
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityMagicLoginBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STUtils
import me.pushy.sdk.Pushy

class STMagicLoginActivity : STBaseActivity<STMagicLoginViewModel, ActivityMagicLoginBinding>() {

    companion object {
        private const val MY_PERMISSIONS_REQUEST_CODE = 69
        private const val TAG = "STMagicLoginActivity"
    }

    override fun getViewModel(): Class<STMagicLoginViewModel> = STMagicLoginViewModel::class.java

    override fun getLayoutRes(): Int = R.layout.activity_magic_login

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatusBarColorRes(R.color.appBackground)
        super.onCreate(savedInstanceState)
        // From API 34 the typed getParcelableExtra is used; older versions use the untyped call
        // with a safe cast, so a missing or wrong extra leaves null, and validateMagicLogin later
        // dereferences it with !!.
        viewModel.magicLoginInfo =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                intent.getParcelableExtra(
                    "extra_magic_login_info",
                    STMagicLoginInfo::class.java
                )
            else (intent.getParcelableExtra("extra_magic_login_info") as? STMagicLoginInfo)
        // Called only after magicLoginInfo has been assigned above.
        viewModel.initLoginInfo()

        dataBinding.setViewModel(viewModel)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // The icon and detail stay hidden until updateStatusLabel shows them; the icon is preset
        // to the red failed drawable, so every status shown uses it.
        dataBinding.statusImageView.visibility = View.GONE
        dataBinding.statusDetailLabel.visibility = View.GONE
        dataBinding.statusImageView.setImageDrawable(
            STUtils.changeDrawableColor(
                this,
                R.drawable.ic_failed,
                R.color.st_red
            )
        )

        prepareForLabels()
        STUtils.recordScreenView(this, this::class.java.simpleName)
    }

    /**
     * Runs for both the requested permissions and the storage request made from startLogCat. The
     * requested permissions always end by validating the login, whether or not anything was
     * granted; the storage request from startLogCat only writes the log when granted.
     */
    override fun handlePermissionResult(permissions: Map<String, Boolean>) {
        super.handlePermissionResult(permissions)
        // Only storage and phone-state results are acted on here; location and camera results are
        // not read.
        permissions.entries.forEach {
            when (it.key) {
                Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                    if (it.value) {
                        Pushy.listen(this)
                    } else Log.d(
                        TAG,
                        "handlePermissionResult: IKT-cannot start Pushy service: access storage not granted"
                    )
                }

                Manifest.permission.READ_PHONE_STATE -> {
                    // identifyKey becomes the device id or the literal "NOT GRANTED";
                    // loginPayload.device must already be non-null or this throws.
                    if (it.value) viewModel.loginPayload.device!!.identifyKey =
                        STUtils.getDeviceId() else viewModel.loginPayload.device!!.identifyKey =
                        "NOT GRANTED"
                }
            }
        }
        // A storage-only request consumes the flag, writes the log if granted and returns, so the
        // login is not validated a second time.
        if (storageRequestPending) {
            storageRequestPending = false
            if (permissions[Manifest.permission.WRITE_EXTERNAL_STORAGE] == true) STLogcatHandler.getInstance()
                .writeLogCat(this)
            return
        }
        // The first permission batch always reaches validation; below Q, startLogCat may launch a
        // second request that comes back here with the flag set.
        startLogCat()
        validateMagicLogin()
    }

    /**
     * True only between launching the storage-only request and receiving its result, since both
     * requests share one launcher callback.
     */
    private var storageRequestPending = false

    private fun startLogCat() {
        // From Q on, the log is written without asking for storage; below Q it goes through the
        // permission check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) STLogcatHandler.getInstance()
            .writeLogCat(
                this
            ) else requestStoragePermission()
    }

    private fun requestStoragePermission() {
        // Three cases: already granted writes the log now; a rationale case only logs, so no log
        // is written and nothing is requested; otherwise the flag is set before launching so the
        // callback can recognise the result.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            Log.d(TAG, "IKT-storage permission granted")
            STLogcatHandler.getInstance().writeLogCat(this)
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            Log.d(TAG, "startLogCat: IKT-storage access permission required")
        } else {
            storageRequestPending = true
            permissionActivityResultLauncher.launch(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
        }
    }

    //region Login
    private fun prepareForLabels() {
        // Without a stored language, the login info is passed on to language setup and this screen
        // does nothing further.
        if (STSettingPreference.isLanguageStored(this)) checkPermissionRequest() else STSegue.startSetupLangActivity(
            this,
            viewModel.magicLoginInfo
        )
    }

    private fun validateMagicLogin() {
        val prevMagicUser = STUserPreference.getMagicLoginUser(this)
        Log.d(
            TAG,
            "validateMagicLogin: IKT-prevMagicUser: $prevMagicUser, u: ${viewModel.magicLoginInfo!!.u}"
        )
        // Only a non-empty stored user equal to the link's u may skip the login: stored "abc" with
        // u "abc" goes to checkForMainScreenSegue, while u "xyz" or a null stored user calls
        // magicLogin.
        if (prevMagicUser?.isNotEmpty() == true && prevMagicUser == viewModel.magicLoginInfo!!.u) checkForMainScreenSegue() else magicLogin()
    }

    private fun checkForMainScreenSegue() {
        if (STUserPreference.isLogin(this)) {
            Log.d(TAG, "checkForMainScreenSegue: IKT-user has already been logged in!")
            val savedRole = STUserPreference.getUserSelectedRole(this)
            // A null or empty role falls back to a fresh login.
            if (savedRole.isNullOrEmpty()) magicLogin() else {
                when {
                    // Roles compare ignoring case; any other non-empty role, such as "admin",
                    // opens the driver app.
                    savedRole.equals("consignee", true) -> STSegue.startConsigneeApp(this, viewModel.magicLoginInfo)
                    savedRole.equals("receiver", true) -> STSegue.startReceiverApp(this, viewModel.magicLoginInfo)
                    else -> STSegue.startDriverApp(this, viewModel.magicLoginInfo)
                }
            }
        } else magicLogin()
    }

    private fun magicLogin() {
        // The login flag is cleared before the attempt, so a failed attempt leaves the user logged
        // out.
        STUserPreference.setIsLogin(this, false)
        if (isNetworkConnected) {
            // When isValidMagicLogin returns false, no registration or login request is made.
            if (viewModel.isValidMagicLogin()) startPushyRegistration().observe(this) {
                when (it.status) {
                    SUCCESS -> {
                        hud.dismiss()
                        // Null data on success, like the ERROR branch, goes on with an empty id,
                        // so failed registration does not block the login.
                        onPushyRegistrationCompleted(it.data ?: "")
                    }
                    ERROR -> {
                        hud.dismiss()
                        onPushyRegistrationCompleted("")
                    }
                    LOADING -> hud.setAnimationSpeed(1).setLabel(viewModel.loadingText).show()
                    else -> {}
                }
            }
        } else Toast.makeText(this, viewModel.noConnectionText, Toast.LENGTH_SHORT).show()
    }

    private fun onPushyRegistrationCompleted(regId: String) {
        // The id is stored and placed in the payload before proceedLogin, so the login request
        // carries it.
        STSettingPreference.setPushyRegistrationId(regId)
        viewModel.loginPayload.regId = regId
        proceedLogin()
    }

    private fun proceedLogin() {
        viewModel.magicLogin().observe(this) {
            when (it.status) {
                LOADING -> hud.setLabel(viewModel.loadingText).show()
                SUCCESS -> {
                    val payloadData = it.data?.data

                    if (payloadData != null) {
                        // Only status 200 or 202 is passed to STLoginHandler, which gets the hud
                        // and is left to dismiss it; this branch does not.
                        if (payloadData.status == 200 || payloadData.status == 202) STLoginHandler(
                            this,
                            viewModel.magicLoginInfo,
                            hud,
                            viewModel.accountRepository,
                            viewModel.webService
                        ).mystiqueForResponse(payloadData)
                        else {
                            // Any other status shows the unknown-error text with "!" appended; a
                            // null payload in the next branch shows it without.
                            hud.dismiss()
                            updateStatusLabel(
                                viewModel.getTranslation("validation_failed"),
                                "${viewModel.getTranslation("unknown_error")}!"
                            )
                        }
                    } else {
                        hud.dismiss()
                        updateStatusLabel(
                            viewModel.getTranslation("validation_failed"),
                            viewModel.getTranslation("unknown_error")
                        )
                    }
                }
                ERROR -> {
                    hud.dismiss()
                    // The error message is matched as an HTTP status string: 401 or 403 means an
                    // invalid link, 500, 502 or 503 a server error, anything else an unknown
                    // error.
                    when (it.message) {
                        "401", "403" -> updateStatusLabel(
                            viewModel.getTranslation("invalid_link"),
                            viewModel.getTranslation("invalid_link_msg")
                        )
                        "500", "502", "503" -> updateStatusLabel(
                            viewModel.getTranslation("validation_failed"),
                            viewModel.getTranslation("server_error")
                        )
                        else -> updateStatusLabel(
                            viewModel.getTranslation("validation_failed"),
                            viewModel.getTranslation("unknown_error")
                        )
                    }
                }
                else -> {}
            }
        }
    }

    //endregion

    private fun updateStatusLabel(status: String, detail: String?) {
        // A null detail hides the detail label rather than leaving older text visible.
        dataBinding.statusImageView.visibility = View.VISIBLE
        dataBinding.statusLabel.text = status
        if (detail != null) {
            dataBinding.statusDetailLabel.text = detail
            dataBinding.statusDetailLabel.visibility = View.VISIBLE
        } else dataBinding.statusDetailLabel.visibility = View.GONE
    }

    //region Permission checks
    private fun addPermissionCheck(permissionsList: MutableList<String>, permission: String) =
        if (ContextCompat.checkSelfPermission(
                this,
                permission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // A missing permission is added to the list and the branch yields true;
            // checkPermissionRequest ignores this result.
            permissionsList.add(permission)
            ActivityCompat.shouldShowRequestPermissionRationale(this, permission)
            true
        } else {
            // Already-granted permissions get the same handling handlePermissionResult gives on
            // grant, since they are never requested and so never reach the callback.
            if (permission == Manifest.permission.READ_PHONE_STATE) viewModel.loginPayload.device!!.identifyKey =
                STUtils.getDeviceId()
            if (permission == Manifest.permission.WRITE_EXTERNAL_STORAGE) Pushy.listen(
                this
            )
            false
        }

    private fun checkPermissionRequest() {
        val permissionsNeeded = ArrayList<String>()

        // Check for the ACCESS_FINE_LOCATION permission
        addPermissionCheck(permissionsNeeded, Manifest.permission.ACCESS_FINE_LOCATION)
        addPermissionCheck(permissionsNeeded, Manifest.permission.CAMERA)
        addPermissionCheck(permissionsNeeded, Manifest.permission.READ_PHONE_STATE)
        // Storage is requested only below Q, matching the version check in startLogCat.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) addPermissionCheck(
            permissionsNeeded,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // With nothing to request, the login is validated directly, and startLogCat is not called
        // on this path.
        if (permissionsNeeded.isNotEmpty()) permissionActivityResultLauncher.launch(
            permissionsNeeded.toTypedArray()
        ) else validateMagicLogin()
    }
    //endregion

}
