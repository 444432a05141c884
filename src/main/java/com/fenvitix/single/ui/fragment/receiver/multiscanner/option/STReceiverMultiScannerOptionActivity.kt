/*
 * Shows the multi scanner option screen in a portrait Compose activity and turns its view model's
 * single live events into navigation. onCreate starts observing before it sets the content. After
 * that, a close click goes back and a help click opens a help sheet. The sheet's choice either
 * starts an on-screen hint sequence from the view model's hints or opens the support flow with the
 * view model's issue ids.
 */
package com.fenvitix.single.ui.fragment.receiver.multiscanner.option

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIntelliSenseSheetSelection
import com.fenvitix.single.handler.STSupportIntelliSenseSheetHandler
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.base.STBaseComposeActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STSupportSelfHelpUtils
import java.util.ArrayList

/***
 * The `STReceiverMultiScannerOptionActivity` class extends `STBaseComposeActivity` and is responsible for displaying
 * the Multi Scanner Option  screen. It uses `STReceiverMultiScannerOptionViewModel`.
 * It listens for `ST.ReceiverMultiScannerOptionEvent` events and handles user
 * actions such as closing the activity and showing help sheets.
 */
class STReceiverMultiScannerOptionActivity :
    STBaseComposeActivity<STReceiverMultiScannerOptionViewModel>() {

    /**
     * The status bar colour is set before super.onCreate. Every later viewModel!! throws if the
     * view model is still null after super.onCreate returns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setStatusBarColorRes(R.color.transparent)
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Observing before setContent means events the screen sends are never missed.
        observeViewModelEvent()
        setContent {
            MdcTheme {
                STReceiverMultiScannerOptionScreen(viewModel!!)
            }
        }
    }

    /**
     * Handler when needing help
     */
    private fun onHelpNeeded() {
        // An empty list of target views is passed, so the sequence is built from this list and the
        // view model's hints, then started at once.
        val listTargetView: MutableList<View> =
            ArrayList()
        STHintsProvider.provideShowcaseSequenceWith(
            listTargetView,
            viewModel!!.hints,
            this
        ).start()
    }

    /**
     * Observe View Model event.
     */
    private fun observeViewModelEvent() {
        val viewModelEvent = viewModel!!.singleLiveEvent
        // The observer is bound to this activity's lifecycle. A null event, or any event not
        // matched below, does nothing.
        viewModelEvent.observe(this) { event: ST.ReceiverMultiScannerOptionEvent? ->

            when (event) {
                // Closing goes through the back dispatcher, so any registered back callbacks run
                // instead of a direct finish.
                ST.ReceiverMultiScannerOptionEvent.onCloseButtonClicked -> onBackPressedDispatcher.onBackPressed()

                ST.ReceiverMultiScannerOptionEvent.onHelpButtonClicked -> {
                    STSupportIntelliSenseSheetHandler.createBuilder(
                        this,
                        supportFragmentManager
                    )
                        .setCallback { selection ->
                            when (selection) {
                                // Only two sheet selections act. Any other selection is ignored.
                                STSupportIntelliSenseSheetSelection.onScreenHelp -> onHelpNeeded()

                                STSupportIntelliSenseSheetSelection.iHaveIssue -> {
                                    // The support flow gets this screen's name and the view
                                    // model's issue ids.
                                    STSegue.supportIntelliSenseSegue(
                                        this,
                                        STSupportSelfHelpUtils.viewControllerName(this),
                                        viewModel!!.viewIssueIds
                                    )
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

    /**
     * Returns the ViewModel class for the `STReceiverMultiScannerOptionViewModel`.
     */
    override fun getViewModel(): Class<STReceiverMultiScannerOptionViewModel> {
        return STReceiverMultiScannerOptionViewModel::class.java
    }

    companion object {
        private const val TAG = "STReceiverMultiScannerOpt"
    }
}
