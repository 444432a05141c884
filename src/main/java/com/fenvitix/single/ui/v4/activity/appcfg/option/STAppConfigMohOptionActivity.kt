/*
 * Hosts a Compose screen for one STMohConfigOption: on creation it copies the category and option
 * extras from the launching intent into the view model, registers an observer for the view model's
 * one-shot events, and then renders AppConfigMohOptionScreen. A help event opens an IntelliSense
 * sheet, whose choice either starts an on-screen hint showcase or opens the support flow with the
 * view's issue ids. An option-changed event sends the view model's option back to the caller in a
 * result intent with code 5113 and leaves the screen. A close event only goes back.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.option

import android.content.Intent
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.model.v4.appcfg.STAppConfigCategory
import com.fenvitix.single.data.model.v4.appcfg.STMohConfigOption
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIntelliSenseSheetSelection
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.handler.STSupportIntelliSenseSheetHandler
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.base.STBaseComposeActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STSupportSelfHelpUtils

class STAppConfigMohOptionActivity : STBaseComposeActivity<STAppConfigMohOptionViewModel>() {

    companion object {
        private const val TAG = "STAppConfigCategoryAc"
    }

    override fun getViewModel() = STAppConfigMohOptionViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {

        this.setNavigationBarColorRes(R.color.indigo)
        this.setStatusBarColorRes(R.color.indigo)

        super.onCreate(savedInstanceState)

        // Lock the screen to portrait
        requestedOrientation = SCREEN_ORIENTATION_PORTRAIT

        /*----------- Prepare data -----------*/

        val category: STAppConfigCategory? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // On API 34 and above the typed overload checks the class. Below that, the deprecated
            // untyped call is cast with as?. Either way, a missing or mismatched extra yields null
            // instead of throwing.
            intent.getParcelableExtra("EXTRA_CONFIG_CATEGORY", STAppConfigCategory::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<android.os.Parcelable>("EXTRA_CONFIG_CATEGORY") as? STAppConfigCategory
        }
        // A null category leaves the view model's current value in place rather than clearing it;
        // the option below is handled the same way.
        category?.let {
            viewModel.category = it
        }
        val option: STMohConfigOption? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            intent.getParcelableExtra("EXTRA_CONFIG_OPTION", STMohConfigOption::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<android.os.Parcelable>("EXTRA_CONFIG_OPTION") as? STMohConfigOption
        }
        option?.let {
            viewModel.mohConfigOption = it
        }

        // Observe View Model Event
        observeViewModelEvent()

        // Set content
        setContent {
            MdcTheme {
                AppConfigMohOptionScreen(viewModel!!)
            }
        }

    }

    override fun onResume() {
        super.onResume()
    }

    private fun onHelpNeeded() {
        val targetViews = ArrayList<View>()
        // Starts the showcase at once, from the view model's hints and an empty list of target
        // views.
        STHintsProvider.provideShowcaseSequenceWith(targetViews, viewModel!!.hints, this).start()
    }

    private fun observeViewModelEvent() {
        val singleLiveEvent: STSingleLiveEvent<STResource<ST.AppConfigMohOptionEvent>> =
            viewModel!!.singleLiveEvent
        // The observer is tied to this activity's lifecycle. Only it.data is switched on, so the
        // resource's status is not consulted, and null or unlisted events fall through to the
        // empty else branch.
        singleLiveEvent.observe(this) {
            when (it.data) {
                ST.AppConfigMohOptionEvent.onHelpButtonClicked -> {
                    STSupportIntelliSenseSheetHandler.createBuilder(this, supportFragmentManager)
                        .setCallback { intelliSheetCase ->
                            when (intelliSheetCase) {
                                STSupportIntelliSenseSheetSelection.onScreenHelp -> {
                                    onHelpNeeded()
                                }
                                STSupportIntelliSenseSheetSelection.iHaveIssue -> {
                                    // The issue category is derived from this activity and passed,
                                    // with the view model's issue ids, to the support segue.
                                    val issueCategory = STSupportSelfHelpUtils.viewControllerName(this)
                                    STSegue.supportIntelliSenseSegue(this, issueCategory, viewModel!!.getViewIssueIds())
                                }
                                else -> {}
                            }
                        }
                        .showIntelliSheetCompose()
                }
                ST.AppConfigMohOptionEvent.onOptionChanged -> {
                    finishWithResult()
                }
                ST.AppConfigMohOptionEvent.onCloseButtonClicked -> {
                    // Going through the back dispatcher lets any registered back callbacks run
                    // before the activity finishes.
                    onBackPressedDispatcher.onBackPressed()
                }
                else -> {}
            }
        }
    }

    /**
     * The option is returned under the same EXTRA_CONFIG_OPTION key it was read from, so the
     * caller can read back the edited value. setResult is called before the back press so the
     * result is already set when the activity finishes.
     */
    private fun finishWithResult() {
        val resultIntent = Intent()
        resultIntent.putExtra("EXTRA_CONFIG_OPTION", viewModel.mohConfigOption)
        setResult(5113, resultIntent)
        onBackPressedDispatcher.onBackPressed()
    }
}
