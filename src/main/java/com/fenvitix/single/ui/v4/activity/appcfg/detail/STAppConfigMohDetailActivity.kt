/*
 * Shows a detail screen for one MOH config, and optionally a pre-event, then hands the edited
 * values back to the activity that opened it. onCreate copies up to three parcelable intent extras
 * into the view model before setContent, so the Compose screen starts from the values it was
 * given. The screen reports user actions as events on the view model's singleLiveEvent. Close goes
 * back, save runs validation and either shows a toast or returns a result, and help opens a
 * support sheet. finishWithResult reads the same view model fields and puts them on the result
 * intent.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.detail

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import androidx.activity.compose.setContent
import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.data.model.v4.appcfg.STAppConfigCategory
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig
import com.fenvitix.single.data.model.v4.appcfg.STPreEventConfig
import com.fenvitix.single.data.model.v4.appcfg.moh.validation.STMohDetailValidation
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIntelliSenseSheetSelection
import com.fenvitix.single.handler.STSupportIntelliSenseSheetHandler
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.base.STBaseComposeActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STSupportSelfHelpUtils

class STAppConfigMohDetailActivity : STBaseComposeActivity<STAppConfigMohDetailViewModel>() {

    companion object {
        private const val TAG = "STAppConfigCategoryAc"
    }

    override fun getViewModel(): Class<STAppConfigMohDetailViewModel> {
        return STAppConfigMohDetailViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setNavigationBarColorRes(R.color.indigo)
        setStatusBarColorRes(R.color.indigo)
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // On API 34 and up the typed overload is used. Older versions read an untyped Parcelable
        // and safe-cast it. A missing or wrongly typed extra gives null, and the view model field
        // is left as it was.
        val preEvent =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) intent.getParcelableExtra(
                "EXTRA_PRE_EVENT_CONFIG", STPreEventConfig::class.java
            ) else intent.getParcelableExtra<Parcelable>(
                "EXTRA_PRE_EVENT_CONFIG"
            )) as? STPreEventConfig

        preEvent?.let {
            viewModel.preEvent = it
            // The index is read only when a pre-event came with the intent. It falls back to 0
            // when the extra is absent.
            viewModel.preEventIndex = intent.getIntExtra("EXTRA_PRE_EVENT_CONFIG_INDEX", 0)
        }

        val category =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) intent.getParcelableExtra(
                "EXTRA_CONFIG_CATEGORY", STAppConfigCategory::class.java
            ) else intent.getParcelableExtra<Parcelable>(
                "EXTRA_CONFIG_CATEGORY"
            )) as? STAppConfigCategory
        category?.let {
            viewModel.category = it
        }

        val mohConfig =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) intent.getParcelableExtra(
                "EXTRA_MOH_CONFIG", STMohConfig::class.java
            ) else intent.getParcelableExtra<Parcelable>(
                "EXTRA_MOH_CONFIG"
            )) as? STMohConfig
        mohConfig?.let {
            viewModel.mohConfig = it
        }

        // The observer is bound to this activity's lifecycle, so events are delivered only while
        // it is active.
        observeViewModelEvent()
        setContent {
            MdcTheme {
                AppConfigMohDetailScreen(viewModel = viewModel)
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    private fun onHelpNeeded() {
        val targets = mutableListOf<View>()
        STHintsProvider.provideShowcaseSequenceWith(
            targets,
            viewModel.hints,
            this
        ).start()
    }

    private fun observeViewModelEvent() {
        // A single event value is routed by its data. Event kinds other than close, save and help
        // are ignored.
        viewModel.singleLiveEvent.observe(this) {
            when (it.data) {
                ST.AppConfigMohDetailEvent.onCloseButtonClicked -> run {
                    onBackPressedDispatcher.onBackPressed()
                }

                ST.AppConfigMohDetailEvent.onSaveButtonClicked -> run {
                    // Only a custom-photo MOH config that fails validation blocks saving with a
                    // toast. Any other invalid MOH config type still finishes with a result. An
                    // invalid pre-event shows its own toast and keeps the screen open, and any
                    // unlisted validation result does nothing.
                    when(val validation = viewModel.validate()) {
                        is STMohDetailValidation.STInvalidMohCfg -> {
                            when(validation.mohCfg) {
                                is STMohConfig.STMohCustomPhoto -> {
                                    Toast.makeText(this, "Invalid photo config. Please enter the label to be able to continue.", Toast.LENGTH_SHORT).show()
                                }
                                else -> finishWithResult()
                            }
                        }
                        is STMohDetailValidation.STInvalidPreEvent -> Toast.makeText(this, "Invalid pre-event. Please select the event and make sure min duration is less than max duration.", Toast.LENGTH_SHORT).show()
                        is STMohDetailValidation.STValid -> finishWithResult()
                        else -> {}
                    }
                }

                ST.AppConfigMohDetailEvent.onHelpButtonClicked -> run {
                    STSupportIntelliSenseSheetHandler.createBuilder(
                        this,
                        supportFragmentManager
                    ).setCallback {
                        when (it) {
                            STSupportIntelliSenseSheetSelection.onScreenHelp -> onHelpNeeded()
                            STSupportIntelliSenseSheetSelection.iHaveIssue -> STSupportSelfHelpUtils.viewControllerName(
                                this
                            ).let { name ->
                                STSegue.supportIntelliSenseSegue(this, name, viewModel.getViewIssueIds())
                            }
                            else -> {}
                        }
                    }.showIntelliSheetCompose()
                }

                else -> {}
            }
        }
    }

    private fun finishWithResult() {
        val intent = Intent().apply {
            // The pre-event extra is added only when one is set. A screen opened without a
            // pre-event therefore returns no such extra.
            if (viewModel.preEvent != null) {
                putExtra(("EXTRA_PRE_EVENT_CONFIG"), viewModel.preEvent)
            }
        }

        // The value is passed to setResult as the result code. The title "Pre-Pickup" or
        // "Pre-Delivery" gives 5113, and any other title, for example "Delivery", gives 5112. A
        // title must match exactly to get 5113.
        val requestCode = when (viewModel.category.title) {
            "Pre-Pickup" -> 5113
            "Pre-Delivery" -> 5113
            else -> 5112
        }

        intent.putExtra("EXTRA_MOH_CONFIG", viewModel.mohConfig)
        setResult(requestCode, intent)
        // The screen closes through the back dispatcher, the same path the close event takes,
        // after the result has been set.
        onBackPressedDispatcher.onBackPressed()
    }
}
