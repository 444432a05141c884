/*
 * Hosts a portrait-only Compose screen for editing general settings and reacts to the click events
 * its view model emits. onCreate stores an optional profile name on the view model, subscribes to
 * its events, calls setupData and then sets the Compose content. A save click is validated first,
 * and only a valid result starts the network update. The status of that update drives a progress
 * hud and a result toast. A help click opens a support sheet that either starts an on-screen hint
 * showcase or opens the support flow.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.general

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.sensor.R
import com.fenvitix.single.data.model.v4.appcfg.STGeneralSettingValidation
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIntelliSenseSheetSelection
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.handler.STSupportIntelliSenseSheetHandler
import com.fenvitix.single.ui.base.STBaseComposeActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STSupportSelfHelpUtils

class STAppConfigGeneralActivity : STBaseComposeActivity<STAppConfigGeneralViewModel>() {

    companion object {
        private const val TAG = "STAppConfigGeneralAct"
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        setPushPresentationStyle(true)
        setNavigationBarColorRes(R.color.indigo)
        setStatusBarColorRes(R.color.indigo)
        super.onCreate(savedInstanceState)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // The profile is set only when the extra is present; otherwise the view model keeps
        // whatever selectedProfile it already holds.
        intent.getStringExtra("EXTRA_PROFILE_NAME")?.let { profileName ->
            viewModel.selectedProfile = profileName
        }

        // The event observer is registered before setupData and before setContent.
        observeViewModelEvent()

        observeViewModelData()

        viewModel.setupData()

        setContent {
            MdcTheme {
                AppConfigGeneralScreen(viewModel = viewModel)
            }
        }
    }

    private fun onHelpNeeded() {
        // Builds the showcase from an empty list plus the view model's hints and starts it right
        // away.
        STHintsProvider.provideShowcaseSequenceWith(arrayListOf(), viewModel.hints, this).start()
    }

    private fun observeViewModelEvent() {
        viewModel.singleLiveEvent.observe(this) { event ->
            when (event.data) {
                ST.GeneralSettingsEvent.onCloseButtonClicked -> {
                    onBackPressedDispatcher.onBackPressed()
                }
                ST.GeneralSettingsEvent.onSaveButtonClicked -> {
                    // Only STValid sends the request; STValidInvalid shows its message and any
                    // other result does nothing.
                    when (val validation = viewModel.validate()) {
                        is STGeneralSettingValidation.STValid -> {
                            updateSelfConfig()
                        }
                        is STGeneralSettingValidation.STValidInvalid -> {
                            Toast.makeText(this, validation.message, Toast.LENGTH_SHORT).show()
                        }
                        else -> {}
                    }
                }
                ST.GeneralSettingsEvent.onHelpButtonClicked -> {
                    // The sheet's callback is invoked with the user's choice; choices other than
                    // the two handled here are ignored.
                    STSupportIntelliSenseSheetHandler.createBuilder(this, supportFragmentManager)
                        .setCallback {
                            when (it) {
                                STSupportIntelliSenseSheetSelection.onScreenHelp -> {
                                    onHelpNeeded()
                                }
                                STSupportIntelliSenseSheetSelection.iHaveIssue -> {
                                    val vcName = STSupportSelfHelpUtils.viewControllerName(this)
                                    // Passes this screen's name and the view model's issue ids, so
                                    // support can be scoped to this screen.
                                    STSegue.supportIntelliSenseSegue(this, vcName, viewModel.getViewIssueIds())
                                }
                                else -> {}
                            }
                        }
                        .showIntelliSheetCompose()
                }
                else -> {}
            }
        }
    }

    private fun updateSelfConfig() {
        // Each save observes the LiveData returned for that request; LOADING shows the hud and
        // SUCCESS or ERROR dismiss it.
        viewModel.updateSelfConfig().observe(this) {
            when(it.status) {
                STNetworkRequestStatus.SUCCESS -> {
                    hud.dismiss()
                    // process successful response
                    val success = it?.data?.body()?.success == true
                    if (success) {
                        Toast.makeText(this, "General settings saved successfully!", Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this, "Ooops, failed to save general settings!", Toast.LENGTH_LONG).show()
                    }
                }
                STNetworkRequestStatus.ERROR -> {
                    hud.dismiss()
                    // The request's error message is shown inside brackets after the failure text.
                    Toast.makeText(this, "Ooops, failed to save general settings. [${it.message}]", Toast.LENGTH_LONG).show()
                }
                STNetworkRequestStatus.LOADING -> {
                    hud.show()
                }
                else -> {}
            }
        }
    }

    private fun observeViewModelData() {}

    /**
     * Supplies the view-model class to the base activity, which provides the viewModel used
     * throughout this screen.
     */
    override fun getViewModel(): Class<STAppConfigGeneralViewModel> = STAppConfigGeneralViewModel::class.java
}
