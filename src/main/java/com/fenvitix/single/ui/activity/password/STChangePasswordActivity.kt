/*
 * Runs a change-password screen: it binds the view model to the layout, locks the screen to
 * portrait and reacts to events that the view model emits for failed input checks and button
 * clicks. A failed check shows a toast and passes the affected fields to STUtils.goyangTextField.
 * A click on the change-password button starts the view model's request and maps its LOADING,
 * ERROR and SUCCESS states onto the progress hud and toasts. The header's profile picture and
 * background are loaded during creation from paths stored under "SENSOR_TRANSPORT_SP", and the
 * picture path is written back there when it is used.
 */
package com.fenvitix.single.ui.activity.password

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.animation.AnimationUtils
import android.widget.Toast
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.helper.transform.OPRoundedTransformation
import com.fenvitix.single.pref.STShareDataUtils
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityChangePasswordLayoutBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STDashboardHeaderUtils
import com.fenvitix.single.utils.STUtils
import com.squareup.picasso.Picasso
import java.io.File

class STChangePasswordActivity : STBaseActivity<STChangePasswordViewModel, ActivityChangePasswordLayoutBinding>() {

    override fun getViewModel() = STChangePasswordViewModel::class.java

    override fun getLayoutRes() = R.layout.activity_change_password_layout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Setting the binding's viewModel lets the layout's binding expressions reach it; it is
        // set before the observers are registered.
        dataBinding!!.viewModel = viewModel
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // The observer is tied to this activity's lifecycle, so events are delivered only while
        // the activity is active and it is removed when the activity is destroyed.
        observeChangePasswordEvent()


        // A null or empty stored path leaves the profile image as the layout defines it.
        setupDriverProfilePicture(
            STShareDataUtils.getSharedStringData(
                applicationContext,
                "SENSOR_TRANSPORT_SP",
                "profile_picture_path"
            )
        )
        setupDriverProfileBackgroundPicture(
            STShareDataUtils.getSharedStringData(
                applicationContext,
                "SENSOR_TRANSPORT_SP",
                "profile_background_path"
            )
        )

        STUtils.recordScreenView(this,"STChangePasswordActivity")
    }

    private fun observeChangePasswordEvent() {
        // Each input event shows one toast. passwordNotMatch passes both the new and the confirm
        // fields to goyangTextField. Events not listed here go to the empty else branch and are
        // ignored.
        viewModel!!.changePasswordEvent.observe(this, {
            when (it) {
                ST.ChangePasswordEvent.currentPasswordEmpty -> {
                    Toast.makeText(
                        this,
                        "Please enter your current password",
                        Toast.LENGTH_SHORT
                    ).show()
                    STUtils.goyangTextField(dataBinding!!.includedLayout.oldPasswdField)
                }
                ST.ChangePasswordEvent.newPasswordEmpty -> {
                    Toast.makeText(this, viewModel!!.getTranslation("enter_new_passwd_text"), Toast.LENGTH_SHORT).show()
                    STUtils.goyangTextField(dataBinding!!.includedLayout.newPasswdField)
                }
                ST.ChangePasswordEvent.confirmPasswordEmpty -> {
                    Toast.makeText(
                        this,
                        viewModel!!.getTranslation("confirm_passwd_text"),
                        Toast.LENGTH_SHORT
                    ).show()
                    STUtils.goyangTextField(dataBinding!!.includedLayout.confirmPasswdField)
                }
                ST.ChangePasswordEvent.passwordNotMatch -> {
                    Toast.makeText(this, viewModel!!.getTranslation("password_not_match_text"), Toast.LENGTH_SHORT).show()
                    STUtils.goyangTextField(dataBinding!!.includedLayout.newPasswdField)
                    STUtils.goyangTextField(dataBinding!!.includedLayout.confirmPasswdField)
                }
                ST.ChangePasswordEvent.onCloseButtonClicked -> {
                    onCloseButtonClicked()
                }
                ST.ChangePasswordEvent.onChangePasswordButtonClicked -> {
                    onChangePasswordButtonClicked()
                }
                else -> {

                }
            }
        })
    }

    private fun changePassword() {
        // LOADING shows the hud with the loading text. Both ERROR and SUCCESS dismiss the hud
        // before any toast, so a finished request never leaves the hud showing.
        viewModel!!.changePassword().observe(this, {
            when (it.status) {
                STNetworkRequestStatus.LOADING -> {
                    hud.setLabel(viewModel!!.getLoadingText())
                    hud.show()
                }
                STNetworkRequestStatus.ERROR -> {
                    hud.dismiss()
                    Toast.makeText(this, viewModel!!.getProblemText(), Toast.LENGTH_SHORT).show()
                }
                STNetworkRequestStatus.SUCCESS -> {
                    hud.dismiss()
                    // The result is checked from the outer body inward. A null body gives the
                    // generic problem text. A body without a nested data or status gives the
                    // failure text followed by the outer code. Otherwise the nested status decides
                    // the message, for example 500 gives "<failure text> - 500".
                    if (it.data !== null) {
                        if (it.data!!.data !== null && it.data!!.data!!.status !== null) {
                            // Only status 202 counts as success. After it, all three fields are
                            // cleared so the old and new passwords do not stay on screen.
                            if (it.data!!.data!!.status == 202) {
                                Toast.makeText(this, viewModel!!.getTranslation("passwd_change_success_text"), Toast.LENGTH_LONG).show()
                                dataBinding!!.includedLayout.oldPasswdField.setText("")
                                dataBinding!!.includedLayout.newPasswdField.setText("")
                                dataBinding!!.includedLayout.confirmPasswdField.setText("")
                            } else if (it.data!!.data!!.status == 401 || it.data!!.data!!.status == 403) {
                                Toast.makeText(this, viewModel!!.getTranslation("passwd_incorrect_text"), Toast.LENGTH_SHORT).show()
                            } else {
                                Toast.makeText(
                                    this,
                                    "${viewModel!!.getTranslation("password_update_failed_text")} - ${it.data!!.data!!.status}",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else {
                            Toast.makeText(
                                this,
                                "${viewModel!!.getTranslation("password_update_failed_text")} - ${it.data!!.code}",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        Toast.makeText(this, viewModel!!.getProblemText(), Toast.LENGTH_SHORT).show()
                    }

                }
                else -> {
                }
            }
        })
    }

    /**
     * A path that contains "https" anywhere is treated as a remote URL. Any other path is treated
     * as a local file and is used only if that file exists, so a missing file leaves the image and
     * the stored path unchanged.
     */
    private fun setupDriverProfilePicture(profilePicPath: String?) {
        println("IKT-path: ${profilePicPath}")
        if (profilePicPath?.isNotEmpty() == true) {
            if (profilePicPath.contains("https")) {
                STShareDataUtils.setSharedStringData(
                    this,
                    "SENSOR_TRANSPORT_SP",
                    "profile_picture_path",
                    profilePicPath
                )
                // fit() waits until the ImageView has been measured and then scales the image to
                // its bounds. centerCrop() fills the view, and the transformation rounds the image
                // before it is shown.
                Picasso.get().load(profilePicPath)
                    .fit()
                    .transform(OPRoundedTransformation(200, 4))
                    .centerCrop()
                    .into(dataBinding!!.driverProfileImage)
                // into() loads asynchronously, so the animation starts as soon as the load is
                // queued, not when the image appears.
                val bounceAnimation =
                    AnimationUtils.loadAnimation(this, R.anim.hyperspace_jump)
                dataBinding!!.driverProfileImage.startAnimation(bounceAnimation)
            } else {
                val file = File(profilePicPath)
                if (file.exists()) {
                    STShareDataUtils.setSharedStringData(
                        this,
                        "SENSOR_TRANSPORT_SP",
                        "profile_picture_path",
                        profilePicPath
                    )
                    Picasso.get().load(file)
                        .fit()
                        .transform(OPRoundedTransformation(200, 4))
                        .centerCrop()
                        .into(dataBinding!!.driverProfileImage)
                    val bounceAnimation =
                        AnimationUtils.loadAnimation(this, R.anim.hyperspace_jump)
                    dataBinding!!.driverProfileImage.startAnimation(bounceAnimation)
                }
            }
        }
    }

    /**
     * The background is chosen in priority order: the dashboard header image when
     * STDashboardHeaderUtils reports one, then the stored file path, then the bundled profile_bg
     * drawable.
     */
    private fun setupDriverProfileBackgroundPicture(profileBackgroundPicPath: String?) {
        if (STDashboardHeaderUtils.headerImageBgAvailable()) {
            STDashboardHeaderUtils.loadHeaderImageBg(dataBinding!!.bgHeader)
        } else {
            if (profileBackgroundPicPath?.isNotEmpty() == true) {
                val file = File(profileBackgroundPicPath)
                // Unlike the profile picture, this file is not checked for existence, and the
                // image is not fitted to the view.
                Picasso.get().load(file).into(dataBinding!!.bgHeader)
            } else {
                Picasso.get().load(R.drawable.profile_bg).fit().centerCrop()
                    .into(dataBinding!!.bgHeader)
            }
        }
    }

    /**
     * The call goes through the back dispatcher, so any registered back callbacks run first, just
     * as they would for a system back press.
     */
    fun onCloseButtonClicked() {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Every click starts a new change request, even while an earlier one is still running.
     */
    private fun onChangePasswordButtonClicked() {
        changePassword()
    }
}
