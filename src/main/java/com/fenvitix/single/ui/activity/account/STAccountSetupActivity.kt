/*
 * Runs the account setup screen, which either registers a new account or requests a password
 * reset, depending on the setup mode passed in the intent. onCreate reads the roles, logout flag
 * and mode extras, binds LiveData observers and asks for any missing permissions. Button and list
 * taps reach the activity as single live events from the view model. The registration path is
 * chained: a Pushy device registration must succeed first, its token is stored in
 * viewModel.registrationInfo, and only then does register() run and hand its result to
 * STLoginHandler. registrationInfo is also filled by permission results (device key) and by the
 * selection screens' activity results (company code, role).
 */
package com.fenvitix.single.ui.activity.account

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.model.user.STAccountCompanyInfo
import com.fenvitix.single.data.model.user.STUserAccountRole
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.handler.STLogcatHandler
import com.fenvitix.single.handler.STLoginHandler
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityAccountSetupLayoutBinding
import com.fenvitix.single.ui.adapter.account.STAccountSetupListAdapter
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.ui.v4.activity.alert.STAlertDialog
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STUtils
import com.squareup.picasso.Picasso
import me.pushy.sdk.Pushy
import java.util.ArrayList
import java.util.Locale

class STAccountSetupActivity : STBaseActivity<STAccountSetupViewModel, ActivityAccountSetupLayoutBinding>() {

    /**
     * Created in init() and force-unwrapped by the listData observer, so init() must run before
     * that observer is registered.
     */
    private var adapter: STAccountSetupListAdapter? = null
    /**
     * The field starts as true but is always overwritten in onCreate, where a missing extra yields
     * false; it is read only by handleOnPasswordSuccess.
     */
    private var needToLogout = true

    override fun getLayoutRes(): Int {
        return R.layout.activity_account_setup_layout
    }

    override fun getViewModel(): Class<STAccountSetupViewModel> {
        return STAccountSetupViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(dataBinding.toolbar)
        dataBinding.viewModel = viewModel
        // Must come before the listData observer below, because that observer dereferences the
        // adapter that init() creates.
        init()

        val accountRoles = intent.getStringArrayListExtra("extra_roles")
        viewModel.updateUserRoles(accountRoles)

        needToLogout = intent.getBooleanExtra("need_logout", false)

        // API 34 and up use the typed overload; older versions use a safe cast. A missing or
        // wrongly typed extra yields null, and the mode-specific list setup is skipped.
        val accountSetupMode =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                intent.getSerializableExtra(SETUP_MODE_EXTRA, ST.AccountSetupMode::class.java)
            } else {
                intent.getSerializableExtra(SETUP_MODE_EXTRA) as? ST.AccountSetupMode
            }
        accountSetupMode?.let {
            viewModel.setupListDataForSetupMode(it)
        }

        // The enabled flag and the text colour are driven together, white when enabled and gray
        // when disabled, so the button never looks active while disabled.
        viewModel.nextButtonState.observe(this) {
            dataBinding.nextButton.isEnabled = it
            dataBinding.nextButton.setTextColor(if (it) ContextCompat.getColor(applicationContext, R.color.white) else ContextCompat.getColor(applicationContext, R.color.gray))
        }

        viewModel.listData.observe(this) { listData ->
            Log.d(TAG, "onCreate: IKT-got onChange observer for list data..")
            if (listData != null) {
                Log.d(TAG, "onCreate: IKT-object is not null: ${listData.size}")
                // A null list is only logged, so the adapter keeps whatever data it showed before.
                adapter!!.setData(listData)
            } else {
                Log.d(TAG, "onCreate: IKT-object is null...")
            }
        }

        observePushyRegistrationEvent()
        observeViewModelEvent()

        val creator = Picasso.get()
            .load(R.drawable.profile_bg)
            .fit()
            .centerCrop()

        creator.into(dataBinding.bgHeader)

        dataBinding.includedLayout.listView.apply {
            setOnItemClickListener { _, _, i, _ ->
                viewModel.onListItemClicked(i)
            }
        }

        // Computes the initial button state before any user input, since no field has been chosen
        // yet.
        viewModel.updateNextButtonState()

        STUtils.recordScreenView(this, "STAccountSetupActivity")

    }

    private fun init() {
        adapter = STAccountSetupListAdapter(this, viewModel)
        dataBinding.includedLayout.listView.adapter = adapter
        // Permissions that are already granted apply their effects inside addPermissionCheck right
        // away. Only the missing ones are collected here and requested together in a single
        // launch.
        val permissions: MutableList<String> = ArrayList()
        addPermissionCheck(permissions, Manifest.permission.ACCESS_FINE_LOCATION)
        addPermissionCheck(permissions, Manifest.permission.READ_PHONE_STATE)
        addPermissionCheck(permissions, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (permissions.isNotEmpty()) {
            permissionActivityResultLauncher.launch(permissions.toTypedArray())
        }

    }

    private fun observeViewModelEvent() {
        // Each tap forwarded by the view model is dispatched to the matching handler here. Events
        // with no branch fall into else and are ignored.
        viewModel.singleLiveEvent.observe(this) { event ->
            when (event) {
                ST.AccountSetupEvent.onNextButtonClicked -> this.onNextButtonClicked()
                ST.AccountSetupEvent.onSelectItemClicked -> this.onSelectItemClicked()
                ST.AccountSetupEvent.onSelectRoleClicked -> this.onSelectRoleClicked()
                ST.AccountSetupEvent.onCloseButtonClicked -> this.onCloseButtonClicked()
                ST.AccountSetupEvent.onLoginActivityStarted -> this.onLoginActivityStarted()
                else -> {}
            }
        }
    }

    private fun observePushyRegistrationEvent() {
        viewModel.pushyRegEvent.observe(this) { response ->
            when (response.status) {
                STNetworkRequestStatus.LOADING -> {
                    hud.show()
                }
                STNetworkRequestStatus.SUCCESS -> {
                    hud.dismiss()
                    // The Pushy token becomes the registration id, and only after that is
                    // register() started. Registration therefore never runs without a successful
                    // Pushy step.
                    viewModel.registrationInfo.regId = response.data
                    startRegistration()
                }
                STNetworkRequestStatus.ERROR -> {
                    hud.dismiss()
                    Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        }
    }

    /**
     * register() returns a LiveData that is observed here on every call, so each Next tap in
     * registration mode attaches its own observer.
     */
    private fun startRegistration() {
        viewModel
            .register()
            .observe(this) { response ->
                when (response.status) {
                    STNetworkRequestStatus.LOADING -> {
                        hud.show()
                    }
                    STNetworkRequestStatus.SUCCESS -> {
                        hud.dismiss()
                        // A successful status with no inner payload is still treated as a problem
                        // and only shows the generic toast.
                        if (response.data?.data != null) {
                            STLoginHandler(
                                this,
                                false,
                                viewModel.registrationInfo.userId,
                                null,
                                null,
                                viewModel.accountRepository,
                                viewModel.webService
                            ).mystiqueForResponse(response.data?.data)
                        } else {
                            Toast.makeText(this, viewModel.problemText, Toast.LENGTH_SHORT).show()
                        };
                    }
                    STNetworkRequestStatus.ERROR -> {
                        hud.dismiss()
                        // Non-null messages are status-code strings that handleError maps to
                        // translated toasts. A null message falls back to the generic problem
                        // text.
                        if (response?.message != null) {
                            handleError(response?.message)
                        } else {
                            Toast.makeText(
                                this,
                                viewModel.problemText,
                                Toast.LENGTH_SHORT
                            ).show()
                        };
                    }
                    else -> {}
                }
            }
    }

    /**
     * Uses the same LiveData-per-call pattern as startRegistration. Both success and non-server
     * errors show the same "request is being processed" dialog, but only success routes through
     * handleOnPasswordSuccess.
     */
    private fun resetPassword() {
        viewModel
            .resetPassword()
            .observe(this) { response ->
                when (response.status) {
                    STNetworkRequestStatus.LOADING -> {
                        hud.show()
                    }
                    STNetworkRequestStatus.SUCCESS -> {
                        hud.dismiss()
                        STAlertDialog.Builder(this)
                            .setTitle(viewModel.getTranslation("password_reset"))
                            .setMessage(viewModel.getTranslation("request_is_being_processed"))
                            .setNegativeButton(
                                viewModel.getTranslation("ok_button").uppercase(
                                    Locale.getDefault()
                                )
                            ) {
                                handleOnPasswordSuccess()
                            }.create().show()
                    }
                    STNetworkRequestStatus.ERROR -> {
                        hud.dismiss()
                        if (response?.message != null) {
                            // Only the codes 500, 502 and 503 get a server-error toast with the
                            // code appended, for example "<serverErrorText> - 502". Any other
                            // message shows the dialog whose OK button simply goes back.
                            if (response?.message == "500" || response?.message == "502" || response?.message == "503") {
                                Toast.makeText(this, viewModel.serverErrorText + " - " + response?.message, Toast.LENGTH_SHORT).show()
                            } else {
                                STAlertDialog.Builder(this)
                                    .setTitle(viewModel.getTranslation("password_reset"))
                                    .setMessage(viewModel.getTranslation("request_is_being_processed"))
                                    .setNegativeButton(
                                        viewModel.getTranslation("ok_button").uppercase(
                                            Locale.getDefault()
                                        )
                                    ) {
                                        // Go back
                                        onBackPressedDispatcher.onBackPressed()
                                    }.create().show()
                            }
                        } else {
                            Toast.makeText(
                                this,
                                viewModel.problemText,
                                Toast.LENGTH_SHORT
                            ).show()
                        };
                    }
                    else -> {}
                }
            }
    }

    /**
     * Maps status strings to toasts. "203" gives phone_or_email_already_exists, "503" gives
     * toast_no_network and "403" gives login_failed_message. Any other code, such as "404", yields
     * the toast_no_network text followed by " 404".
     */
    private fun handleError(message: String?) {
        if (message != null) {
            when (message) {
                "203" -> {
                    Toast.makeText(this, viewModel.getTranslation("phone_or_email_already_exists"), Toast.LENGTH_LONG).show()
                }
                "503" -> {
                    Toast.makeText(this, viewModel.getTranslation("toast_no_network"), Toast.LENGTH_SHORT).show()
                }
                "403" -> {
                    Toast.makeText(this, viewModel.getTranslation("login_failed_message"), Toast.LENGTH_SHORT).show()
                }
                else -> {
                    Toast.makeText(this, viewModel.getTranslation("toast_no_network") + " " + message, Toast.LENGTH_SHORT).show()
                }
            }
        } else {
            // This branch is reached only for a null message, which string concatenation renders
            // as the text "null".
            Toast.makeText(this, viewModel.getTranslation("toast_no_network") + " " + message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * adds a permission check
     * @param permissionsList permissionsList
     * @param permission permission
     * @return true if [ContextCompat.checkSelfPermission] is equals to [PackageManager.PERMISSION_GRANTED] or
     * if [ActivityCompat.shouldShowRequestPermissionRationale] show up.
     */
    private fun addPermissionCheck(
        permissionsList: MutableList<String>,
        permission: String
    ): Boolean {
        // The result is false only when the permission is missing and no rationale should be
        // shown. A missing permission is added to the list either way, and init() ignores the
        // returned value.
        if (ContextCompat.checkSelfPermission(
                this,
                permission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionsList.add(permission)
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                return false
            }
        } else {

            // Granted permissions get their side effects here because they are not requested again
            // and so never reach handlePermissionResult.
            if(permission == Manifest.permission.READ_PHONE_STATE) {
                viewModel.registrationInfo.device.identifyKey = STUtils.getDeviceId()
            }
            if(permission == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                Pushy.listen(this)
            }
        }
        return true
    }

    override fun handlePermissionResult(permissions: Map<String, Boolean>) {
        super.handlePermissionResult(permissions)

        // Only the permissions that were actually requested appear in the map.
        // ACCESS_FINE_LOCATION has no branch here, so it affects only the all-granted check below.
        permissions.forEach { (key, value) ->
            when(key) {
               Manifest.permission.READ_PHONE_STATE -> {
                    if (value) {
                        viewModel.registrationInfo.device.identifyKey = STUtils.getDeviceId()
                    } else {
                        // A denied phone-state permission still fills the device key, with the
                        // literal "NOT GRANTED" in place of a device id.
                        viewModel.registrationInfo.device.identifyKey = "NOT GRANTED"
                    }
                }
               Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                   if (value) {
                       Pushy.listen(this)
                   } else {
                       Log.d(TAG, "handlePermissionResult: IKT-cannot start Pushy service: access storage not granted")
                   }
                }
            }
        }

        // Keeps the denied entries. For example, if only READ_PHONE_STATE was requested and
        // granted, the map is empty and the logcat write runs.
        val remainingPermissionsRequest = permissions.filter { (key, value) -> value == false }
        Log.d(TAG, "handlePermissionResult: IKT-all permissions request are granted: ${remainingPermissionsRequest.isEmpty()}")
        if (remainingPermissionsRequest.isEmpty()) {
            STLogcatHandler.getInstance().writeLogCat(this)
        }
    }

    override fun handleActivityResult(result: ActivityResult) {
        super.handleActivityResult(result)

        // Results that carry no Intent are ignored whatever their result code.
        result.data?.let { it ->
            if (result.resultCode == 5121) {
                val value =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        it.getParcelableExtra("dialog_intent_result", STAccountCompanyInfo::class.java)
                    } else {
                        it.getParcelableExtra<Parcelable>("dialog_intent_result") as? STAccountCompanyInfo
                    }
                value?.let { companyInfo ->
                    viewModel.registrationInfo.companyCd = companyInfo.companyCd
                    viewModel.updateNextButtonState()
                }
            } else {
                // Result code 5122 carries a role selection, which is handed to the view model
                // instead of being written here. Any other code is ignored.
                if (result.resultCode == 5122) {
                    val value =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            it.getParcelableExtra("dialog_intent_result", STUserAccountRole::class.java)
                        } else {
                            it.getParcelableExtra<Parcelable>("dialog_intent_result") as? STUserAccountRole
                        }

                    // Check if user selected from the dialog
                    value?.let { accountRole ->
                        viewModel.onRoleSelected(accountRole)
                    }
                }
            }
        }
    }

    private fun handleOnPasswordSuccess() {

        // With needToLogout set from the intent, getOutNow() is called. Otherwise the screen just
        // goes back after a successful reset.
        if (needToLogout) {
            viewModel.getOutNow()
        } else {
            // Go back
            onBackPressedDispatcher.onBackPressed()
        }

    }

    //==============================================================================================
    // Click Events
    //==============================================================================================
    fun onNextButtonClicked() {
        // Reset mode calls the reset endpoint directly. Every other mode starts with Pushy
        // registration, whose success observer then calls startRegistration.
        if (viewModel.accountSetupMode == ST.AccountSetupMode.resetPassword) {
            resetPassword()
        } else {
            viewModel.registerPushy()
        }
    }

    fun onCloseButtonClicked() {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onSelectRoleClicked() {
        // Launches the selection screen with false and the view model's roles. The cast requires
        // viewModel.roles to actually be an ArrayList at runtime.
        STSegue.startAccountSelectionActivity(
            this,
            activityResultLauncher,
            false,
            viewModel.roles as ArrayList<String>
        )
    }

    private fun onSelectItemClicked() {
        // Launches the same selection screen with true and an empty list. These two launches
        // differ only in the flag and the list they pass.
        STSegue.startAccountSelectionActivity(
            this,
            activityResultLauncher,
            true,
            ArrayList()
        )
    }

    private fun onLoginActivityStarted() {
        // exit() on the application instance runs before the login screen is started.
        STMainApplication.getInstance().exit()
        STSegue.startLoginActivity(this)
    }

    companion object {
        private const val TAG = "STAccountSetupActivity"
        /**
         * Public so that callers can put the setup mode under this key when building the intent,
         * which onCreate reads back as an ST.AccountSetupMode.
         */
        const val SETUP_MODE_EXTRA = "extra_setup_mode"
    }

}
