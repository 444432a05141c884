/*
 * Hosts a Compose screen for editing one app-config category's MOH settings. It reads the profile
 * name and category from the launch intent and passes them to the view model before data is
 * loaded, then acts on view-model events. Button events open step, detail or option screens
 * through STSegue with the shared activityResultLauncher, and their results return to
 * handleActivityResult, which routes each by result code to a view-model update or a save. Saving
 * goes through updateSelfConfig, which watches the request status to show or dismiss the hud and
 * report the outcome in a toast.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.moh

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.model.v4.appcfg.STAppConfigCategory
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig
import com.fenvitix.single.data.model.v4.appcfg.STMohConfigOption
import com.fenvitix.single.data.model.v4.appcfg.moh.STMohCustomPhotoEvent
import com.fenvitix.single.data.model.v4.appcfg.moh.STMohStep
import com.fenvitix.single.data.model.v4.appcfg.moh.validation.STMohValidation
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIntelliSenseSheetSelection
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.handler.STSupportIntelliSenseSheetHandler
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.base.STBaseComposeActivity
import com.fenvitix.single.ui.v4.activity.alert.STAlertDialog
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STSupportSelfHelpUtils

class STAppConfigMohActivity : STBaseComposeActivity<STAppConfigMohViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        setPushPresentationStyle(true)
        setNavigationBarColorRes(R.color.indigo)
        setStatusBarColorRes(R.color.indigo)
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // The profile is only overwritten when the extra is present; otherwise the view model
        // keeps whatever value it already holds.
        intent.getStringExtra("EXTRA_PROFILE_NAME")?.let {
            viewModel.selectedProfile = it
        }

        // API 34 and above use the typed getParcelableExtra overload, and older versions fall back
        // to the deprecated untyped one; the same split is repeated for every extra below.
        val category = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            intent.getParcelableExtra("EXTRA_CONFIG_CATEGORY", STAppConfigCategory::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<STAppConfigCategory>("EXTRA_CONFIG_CATEGORY")
        }
        // Without a category extra, neither category nor step setup is touched, yet the segues and
        // save toasts below still read viewModel.category.
        if (category != null) {
            viewModel.category = category
            viewModel.initiateStepConfig()
        }
        // Both observers are attached and setupData is called before setContent builds the screen,
        // and setupData runs after the category and step config are in place.
        observeCustomPhotoEvent()
        observeViewModelEvent()
        viewModel!!.setupData()

        setContent {
            MdcTheme {
                AppConfigMohScreen(viewModel!!)
            }
        }
    }

    override fun getViewModel() = STAppConfigMohViewModel::class.java

    /**
     * Any result without a data intent is ignored whatever its code; codes other than 5112, 5113
     * and 5114 get only the base-class handling.
     */
    override fun handleActivityResult(result: ActivityResult) {
        super.handleActivityResult(result)
        val data: Intent? = result.data
        if (data == null) return

        // 5112 carries a configured MOH config back; it is applied only if the extra parses.
        if (result.resultCode == 5112) {
            val mohConfig =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    data.getParcelableExtra("EXTRA_MOH_CONFIG", STMohConfig::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    data.getParcelableExtra<STMohConfig>("EXTRA_MOH_CONFIG")
                }
            if (mohConfig != null) {
                viewModel.onMohConfigConfigured(mohConfig)
            }
        } else if (result.resultCode == 5113) {
            // 5113 carries a changed config option, applied to the view model only if present.
            val configOption =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    data.getParcelableExtra("EXTRA_CONFIG_OPTION", STMohConfigOption::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    data.getParcelableExtra<STMohConfigOption>("EXTRA_CONFIG_OPTION")
                }
            if (configOption != null) {
                viewModel.onMohManageConfigOptionChanged(configOption)
            }
        } else if (result.resultCode == 5114) {
            // 5114 carries a step list; it is saved only if the view model's current state
            // validates.
            val topStack: ArrayList<STMohStep>? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    data.getParcelableArrayListExtra(
                        "EXTRA_MOH_CONFIG_STEPS",
                        STMohStep::class.java,
                    )
                } else {
                    @Suppress("DEPRECATION")
                    data.getParcelableArrayListExtra("EXTRA_MOH_CONFIG_STEPS")
                }
            if (topStack != null) {
                // The view model's state is checked, not the returned list; a valid result saves
                // the returned steps, an invalid one shows the validation message and saves
                // nothing.
                when (val validation = viewModel.validate()) {
                    is STMohValidation.STValid -> {
                        updateSelfConfig(topStack)
                    }

                    is STMohValidation.STValidInvalid -> {
                        Toast.makeText(this, validation.message, Toast.LENGTH_SHORT).show()
                    }
                }
            } else {
                // A missing step list gets a generic toast instead of a save.
                Toast.makeText(
                    this,
                    "Oops, something went wrong. Please try again later!",
                    Toast.LENGTH_SHORT,
                ).show()
            }
        }
    }

    private fun onHelpNeeded() {
        // The showcase runs with an empty view list, so it is driven only by the view model's
        // hints.
        STHintsProvider.provideShowcaseSequenceWith(arrayListOf<View>(), viewModel!!.hints, this).start()
    }

    private fun showRemoveCustomPhotoAlert(customPhoto: STMohConfig.STMohCustomPhoto) {
        // The positive button removes the photo in the view model; the negative button only closes
        // the dialog.
        STAlertDialog.Builder(this).setTitle(customPhoto.label).setMessage(
            "Are you sure you want to remove ${customPhoto.label}?",
        ).setPositiveButton(
            STLabelProvider.getInstance().getStringValue("remove_text_btn"),
        ) {
            viewModel.removeCustomPhoto(customPhoto)
        }.setNegativeButton(viewModel.getTranslation("cancel_text")) {}.setPositiveButtonTextColor(
            R.color.st_red,
        ).create().show()
    }

    private fun observeCustomPhotoEvent() {
        viewModel.customPhotoEventLiveData.observe(this) {
            if (it is STMohCustomPhotoEvent.MohCustomPhotoConfigured) {
                // A configured custom photo reopens the detail screen for that photo, with its
                // result coming back through activityResultLauncher.
                STSegue.startSelfCfgMohDetailActivity(
                    this, activityResultLauncher, viewModel.category, it.customPhoto as STMohConfig,
                )
            } else if (it is STMohCustomPhotoEvent.MohCustomPhotoRemoved) {
                showRemoveCustomPhotoAlert(it.customPhoto)
            }
        }
    }

    private fun observeViewModelEvent() {
        // Each event's data selects one action; unlisted values are ignored.
        viewModel!!.singleLiveEvent.observe(this) {
            when (it.data) {
                ST.AppConfigMohEvent.onCloseButtonClicked -> {
                    onBackPressedDispatcher.onBackPressed()
                }
                ST.AppConfigMohEvent.onSaveButtonClicked -> {
                    // Unlike the 5114 result path, this save sends the view model's current steps
                    // without calling validate first.
                    updateSelfConfig(viewModel.getSteps())
                }
                ST.AppConfigMohEvent.onContinueButtonClicked -> {
                    // The step screen gets the current steps; what it returns arrives in
                    // handleActivityResult.
                    STSegue.startSelfCfgMohStepActivity(
                        this, activityResultLauncher, viewModel.category, viewModel.getSteps(),
                    )
                }
                ST.AppConfigMohEvent.onAddPhotoButtonClicked -> {
                    // A blank custom photo flagged isNew = true opens the detail screen for
                    // adding.
                    STSegue.startSelfCfgMohDetailActivity(
                        this, activityResultLauncher, viewModel.category,
                        STMohConfig.STMohCustomPhoto(isNew = true),
                    )
                }
                ST.AppConfigMohEvent.onConfigureButtonClicked -> {
                    // When no MOH config is loaded, a toast is shown instead of opening the detail
                    // screen.
                    if (viewModel.mohConfig != null) {
                        STSegue.startSelfCfgMohDetailActivity(
                            this, activityResultLauncher, viewModel.category, viewModel.mohConfig,
                        )
                    } else {
                        Toast.makeText(
                            this,
                            "Oops, cannot configure this config at the moment. Try again later!",
                            Toast.LENGTH_SHORT,
                        ).show()
                    }
                }
                ST.AppConfigMohEvent.onOptionFabClicked -> {
                    STSegue.startSelfCfgMohOptionActivity(
                        this, activityResultLauncher, viewModel.category,
                    )
                }
                ST.AppConfigMohEvent.onHelpButtonClicked -> {
                    // The help sheet offers on-screen hints or the issue-reporting screen; other
                    // selections do nothing.
                    STSupportIntelliSenseSheetHandler.createBuilder(this, supportFragmentManager)
                        .setCallback { itemSelection ->
                            when (itemSelection) {
                                STSupportIntelliSenseSheetSelection.onScreenHelp -> {
                                    onHelpNeeded()
                                }
                                STSupportIntelliSenseSheetSelection.iHaveIssue -> {
                                    // The issue screen receives this activity's name and the view
                                    // model's issue ids.
                                    val activityName = STSupportSelfHelpUtils.viewControllerName(this)
                                    STSegue.supportIntelliSenseSegue(this, activityName, viewModel!!.viewIssueIds)
                                }
                                else -> {
                                    // do nothing
                                }
                            }
                        }.showIntelliSheetCompose()
                }
                else -> {
                    // do nothing
                }
            }
        }
    }

    /**
     * Each call observes a fresh LiveData from the view model: LOADING shows the hud, and SUCCESS
     * or ERROR dismisses it and shows a toast naming the category title.
     */
    private fun updateSelfConfig(topStack: List<STMohStep>) {
        viewModel.updateSelfConfig(topStack).observe(this) {
            when (it.status) {
                STNetworkRequestStatus.SUCCESS -> {
                    hud.dismiss()
                    val resp = it.data?.body()
                    // A SUCCESS status still counts as a failure when the body is null or its
                    // success flag is not true, giving the long failure toast.
                    if (resp?.success == true) {
                        val message = "${viewModel.category.title} config saved successfully!"
                        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                    } else {
                        val message = "Ooops, failed to save ${viewModel.category.title}!"
                        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
                    }
                }

                STNetworkRequestStatus.ERROR -> {
                    hud.dismiss()
                    // The error text from the request is appended in brackets, for example "Ooops,
                    // failed to save X. [timeout]" for a category titled X.
                    val message = "Ooops, failed to save ${viewModel.category.title}. [${it.message}]"
                    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
                }

                STNetworkRequestStatus.LOADING -> {
                    hud.show()
                }

                else -> {
                    // do nothing
                }
            }
        }
    }

    companion object {
        private const val TAG = "STAppConfigMohAct"
    }
}
