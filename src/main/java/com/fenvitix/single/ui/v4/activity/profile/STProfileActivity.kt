/*
 * Hosts the Compose profile screen and turns the events its view model emits into navigation,
 * dialogs, toasts and the progress HUD. onCreate prepares the view model, sets the Compose
 * content, locks the screen to portrait and only then starts observing events. Results from
 * launched activities come back through the handle*ActivityResult overrides. Result codes there
 * either switch account or start a mystique login, and camera or gallery results feed a photo
 * upload whose LiveData drives the HUD and toasts. Profile updates, the logout confirmation, the
 * mystique action sheet and the help sheet each call the view model or helper objects and react to
 * the outcome.
 */
package com.fenvitix.single.ui.v4.activity.profile

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIntelliSenseSheetSelection
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.model.response.STNetworkDataWrapper
import com.fenvitix.single.handler.STLoginHandler
import com.fenvitix.single.handler.STSupportIntelliSenseSheetHandler
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.base.STBaseComposeActivity
import com.fenvitix.single.ui.v4.activity.alert.STAlertDialog
import com.fenvitix.single.ui.v4.activity.alert.STBottomSheetItem
import com.fenvitix.single.ui.v4.activity.alert.showBottomSheetDialog
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STImageOptionUtils
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STShipmentUtils
import com.fenvitix.single.utils.STSupportSelfHelpUtils
import okhttp3.ResponseBody
import java.util.Locale

class STProfileActivity : STBaseComposeActivity<STProfileViewModel>() {

    /**
     * Tells the generic base class which view-model type this screen uses, matching the type
     * parameter on the class.
     */
    override fun getViewModel(): Class<STProfileViewModel> {
        return STProfileViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before setContent, so the Compose screen is built from a view model that has
        // already been set up.
        viewModel.setupData()

        setContent {
            MdcTheme {
                STProfileScreen(viewModel)
            }
        }

        // lock screen orientation to portrait.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Event observation starts after the content is set and is bound to this activity's
        // lifecycle through observe(this).
        observerViewModelEvent()
    }

    override fun handleActivityResult(result: ActivityResult) {
        super.handleActivityResult(result)
        // Code 3117 goes straight to switchAccount. Code 3115 first resets the current shipment
        // and then tries a mystique login. Any other code gets only the base class handling.
        if (result.resultCode == 3117) {
            switchAccount()
        } else if (result.resultCode == 3115) {
            // clear current shipment
            STShipmentUtils.resetCurrentShipmentAndStop()
            // The shipment has already been reset at this point, so if the returned intent or its
            // "username" extra is null, no login follows the reset.
            var username: String? = null
            val data: Intent? = result.data
            if (data != null) {
                username = data.getStringExtra("username")
                if (username != null) {
                    STLoginHandler(this, true, username, hud, null, viewModel.accountRepository, viewModel.webService).requestForMystique()
                }
            }
        }
    }

    override fun handleCameraActivityResult(result: ActivityResult) {
        super.handleCameraActivityResult(result)
        // The camera result uploads the file held in viewModel.picture; the result's code and data
        // are not read here. Each call creates a new LiveData observed for this activity's
        // lifecycle.
        val data = viewModel.uploadProfilePhoto(Uri.fromFile(viewModel.picture))
        data.observe(this) { response ->
            onProfilePhotoUploaded(response)
        }
    }

    override fun handleGalleryActivityResult(result: ActivityResult) {
        super.handleGalleryActivityResult(result)
        val data = result.data
        // Either the intent or its URI may be null; both are passed on to the path helpers
        // unchanged.
        val uri = data?.data
        val selectedImagePath = STImageOptionUtils.getRealPathFromURI(uri, this)

        val selectedImageUri = STImageOptionUtils.upfilepath(
            selectedImagePath, this, false, "profile_picture"
        )
        // The upload starts only when upfilepath returns a non-null URI. Inside this block the
        // inner data shadows the outer intent variable.
        selectedImageUri?.let {
            val data = viewModel.uploadProfilePhoto(it)
            data.observe(this) { response ->
                onProfilePhotoUploaded(response)
            }
        }
    }

    /**
     * Maps each upload status to the HUD: LOADING shows it, while ERROR and SUCCESS dismiss it and
     * show a fixed English toast. Any other status is ignored.
     */
    private fun onProfilePhotoUploaded(it: STResource<STNetworkDataWrapper<ResponseBody>>) {
        if (it.status == STNetworkRequestStatus.LOADING) {
            hud.show()
        } else if (it.status == STNetworkRequestStatus.ERROR) {
            hud.dismiss()
            Toast.makeText(this, "Oops, failed to upload photo profile", Toast.LENGTH_SHORT).show()
        } else if (it.status == STNetworkRequestStatus.SUCCESS) {
            hud.dismiss()
            Toast.makeText(this, "Photo profile uploaded successfully", Toast.LENGTH_SHORT).show()
        }
    }

    private fun switchAccount() {
        // Starts the role-based segue using the roles of the stored user details, then finishes
        // this activity and calls exit on the application instance, in that order.
        STLoginHandler(this, null, hud, viewModel.accountRepository, viewModel.webService).executeSegue(STUserPreference.getUserDetails().roles)
        finish()
        STMainApplication.getInstance().exit()
    }

    companion object {
        private const val MY_PERMISSIONS_REQUEST_CAMERA = 2
        private const val MY_PERMISSIONS_REQUEST_STORAGE = 1

        // Request code
        private const val ST_SELECT_PROFILE_PICTURE_REQUEST_CODE = 114
        private const val ST_CAMERA_PROFILE_PICTURE_REQUEST_CODE = 115
        private const val ST_SELECT_BG_PICTURE_REQUEST_CODE = 994
        private const val ST_MYSTIQUE_REQUEST_CODE = 116

        private const val TAG = "STProfileActivity"
    }

    /**
     * Events that are null or carry null data are skipped, and unlisted events fall into the empty
     * else branch.
     */
    private fun observerViewModelEvent() {
        val liveData = viewModel.eventLiveData
        liveData.observe(this) {
            if (it?.data != null) {
                when (it.data) {
                    ST.UserProfileFragmentEvent.onOffDutyStarted -> {
                        // For the three off-duty events, the HUD is only touched while the
                        // activity is not finishing.
                        if (!isFinishing) {
                            hud.show()
                        }
                    }

                    ST.UserProfileFragmentEvent.onOffDutySuccess -> {
                        if (!isFinishing) {
                            hud.dismiss()
                            // The off-duty broadcast is sent only after a successful result and
                            // only while the activity is not finishing.
                            sendBroadcast(Intent("com.fenvitix.single.sensor.OFF_DUTY_INTENT_FILTER"))
                        }
                    }

                    ST.UserProfileFragmentEvent.onOffDutyFailed -> {
                        if (!isFinishing) {
                            hud.dismiss()
                        }
                    }

                    ST.UserProfileFragmentEvent.logout -> {
                        STSegue.startLoginActivity(this)
                    }

                    ST.UserProfileFragmentEvent.onLogoutButtonClicked -> {
                        onLogoutButtonClicked()
                    }

                    ST.UserProfileFragmentEvent.profilePhotoDownloadFailed -> {
                        Toast.makeText(
                            this, "Failed to download profile photo", Toast.LENGTH_SHORT
                        ).show()
                    }

                    ST.UserProfileFragmentEvent.profilePhotoUploadSuccess -> {
                        Toast.makeText(
                            this,
                            viewModel.getTranslation(
                                "update_profile_success_text"
                            ),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    ST.UserProfileFragmentEvent.profilePhotoUploadFailed -> {
                        Toast.makeText(
                            this,
                            viewModel.getTranslation("photo_too_large_text"),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    ST.UserProfileFragmentEvent.onMystiqueItemClicked -> {
                        // Mystique and switch-account screens are launched through
                        // activityResultLauncher, so their outcome returns to
                        // handleActivityResult.
                        STSegue.startMystiqueActivity(this, activityResultLauncher)
                    }

                    ST.UserProfileFragmentEvent.onMystiqueInfoClicked -> {
                        createMystiqueInfoActionSheet()
                    }

                    ST.UserProfileFragmentEvent.onSwitchDriverButtonClicked -> {
                        STSegue.startRoleSelectionActivity(this, null, true)
                    }

                    ST.UserProfileFragmentEvent.onEditProfileButtonClicked -> {
                        updateProfile()
                    }

                    ST.UserProfileFragmentEvent.onChangePasswordItemClicked -> {
                        STSegue.startChangePasswordActivity(this)
                    }

                    ST.UserProfileFragmentEvent.onCancelButtonClicked -> {
                        // Goes through the back dispatcher rather than finish(), so any registered
                        // back callbacks still run.
                        onBackPressedDispatcher.onBackPressed()
                    }

                    ST.UserProfileFragmentEvent.onSettingsButtonClicked -> {
                        STSegue.startSettingsActivity(this)
                    }

                    ST.UserProfileFragmentEvent.onHelpButtonClicked -> {
                        onHelpButtonClicked()
                    }

                    ST.UserProfileFragmentEvent.onInvalidNewName -> {
                        Toast.makeText(
                            this,
                            viewModel.getTranslation("enter_name_text"),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    ST.UserProfileFragmentEvent.onAddAccountClicked -> {
                        STSegue.startLoginActivity(this, true)
                    }

                    ST.UserProfileFragmentEvent.onSwitchAccountClicked -> {
                        STSegue.startSwitchAccountActivity(this, activityResultLauncher)
                    }

                    ST.UserProfileFragmentEvent.switchAccount -> {
                        switchAccount()
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Each call builds a fresh LiveData observer. On success the HUD is dismissed,
     * onUpdateProfileSucceed runs, and then the toast shows.
     */
    private fun updateProfile() {
        val data = viewModel.updateUserProfile()
        data.observe(this) { result ->
            when (result.status) {
                STNetworkRequestStatus.SUCCESS -> {
                    hud.dismiss()
                    viewModel.onUpdateProfileSucceed()
                    Toast.makeText(
                        this, viewModel.getTranslation(
                            "update_profile_success_text"
                        ), Toast.LENGTH_SHORT
                    ).show()
                }

                STNetworkRequestStatus.ERROR -> {
                    hud.dismiss()
                    // The server message is appended after ": ". If result.message is null, Kotlin
                    // string concatenation appends the text "null", giving for example "<failed
                    // text>: null".
                    Toast.makeText(
                        this, viewModel.getTranslation(
                            "update_profile_failed_text"
                        ) + ": " + result.message, Toast.LENGTH_SHORT
                    ).show()
                }

                STNetworkRequestStatus.LOADING -> {
                    hud.show()
                }

                else -> {}
            }
        }
    }

    /**
     * Builds a confirmation dialog where only the positive button calls viewModel.logout(), and
     * the negative handler is empty.
     */
    private fun onLogoutButtonClicked() {
        STAlertDialog.Builder(this)
            .setTitle(viewModel.getTranslation("logout_title_text"))
            .setMessage(viewModel.logoutAlertMessage())
            .setPositiveButton(
                STLabelProvider.getInstance().getStringValue("logout_text")
                    .uppercase(Locale.getDefault())
            ) {
                viewModel.logout()
            }.setNegativeButton(
                viewModel.getTranslation("cancel_text")
                    .uppercase(Locale.getDefault())
            ) {
                // do nothing
            }.setPositiveButtonTextColor(R.color.st_red).create().show()
    }

    private fun createMystiqueInfoActionSheet() {
        val title = "Select One"

        // The second item's label reflects the current preference: when ping is enabled it reads
        // "Disable PING", and choosing it sets the preference to false.
        var disablePing = "Enable PING"

        if (STUserPreference.isPingEnabledOnMystique(this)) {
            disablePing = "Disable PING"
        }

        showBottomSheetDialog(
            supportFragmentManager, title, listOf(
                STBottomSheetItem("Reshape Original", ""),
                STBottomSheetItem(disablePing, "")
            )
        ) { index, _ ->
            when (index) {
                0 -> {
                    // Reshape original action
                    val username = STUserPreference.getOriginalUserDetails(this).username
                    // Index 0 requests a mystique login as the original stored user, passing false
                    // where the result-code path passes true.
                    STLoginHandler(
                        this,
                        false,
                        username,
                        hud,
                        null,
                        viewModel.accountRepository,
                        viewModel.webService
                    ).requestForMystique()
                }

                // Index 1 flips the stored ping flag, so the next time the sheet opens its label
                // shows the opposite action. Other indices do nothing.
                1 -> {
                    // Disable or enable PING action
                    if (STUserPreference.isPingEnabledOnMystique(this)) {
                        STUserPreference.setPingEnabledOnMystique(this, false)
                    } else {
                        STUserPreference.setPingEnabledOnMystique(this, true)
                    }
                }
            }
        }
    }

    private fun onHelpButtonClicked() {

        // Only the iHaveIssue selection acts. It navigates to support with this screen's view
        // controller name and the view model's viewIssueIds, and other selections are ignored.
        STSupportIntelliSenseSheetHandler.createBuilder(
            this, supportFragmentManager
        ).setCallback { selection ->
            if (selection == STSupportIntelliSenseSheetSelection.iHaveIssue) {
                val viewControllerName = STSupportSelfHelpUtils.viewControllerName(this)
                STSegue.supportIntelliSenseSegue(this, viewControllerName, viewModel.viewIssueIds)
            }
        }.showIntelliSheetCompose()
    }

}
