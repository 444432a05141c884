/*
 * Shows a screen of stale materials and runs the refresh-and-resubmit flow for them. onCreate
 * copies the operation id, stale ids and JSON payload from intent extras into the view model,
 * starts observing its events, calls setupData and renders STStaleChangeLogScreen. View-model
 * events drive the flow: close goes back, the resubmit button refreshes projects over the network
 * behind a progress HUD, and a later event hands the payload to the changelog handler. Leaving by
 * back broadcasts the same three values as not resubmitted. Confirming the success alert also goes
 * back and then broadcasts success.
 */
package com.fenvitix.single.ui.v4.activity.stager.stale

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.data.remote.model.response.STChangeLogUpdateId
import com.fenvitix.single.extension.overridePendingTransitionCompatModalClose
import com.fenvitix.single.extension.overridePendingTransitionCompatPushClose
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.base.STBaseComposeActivity
import com.fenvitix.single.ui.v4.activity.alert.STAlertDialog
import com.fenvitix.single.utils.ST

class STStaleChangeLogActivity : STBaseComposeActivity<STStaleChangeLogViewModel>() {

    override fun getViewModel() = STStaleChangeLogViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        setNavigationBarColorRes(R.color.colorPrimary)

        super.onCreate(savedInstanceState)

        requestedOrientation = (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)

        // Each extra is copied only when present, so a missing extra leaves the view model's own
        // value as it was.
        intent.getStringExtra("OPERATION_ID")?.let {
            viewModel.operationId = it
        }

        // From API 34 the typed overload is used and below it the older generic one. Either
        // returns null when the extra is absent.
        val staleIds = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            intent.getParcelableArrayListExtra("STALE_IDS", STChangeLogUpdateId::class.java)
        } else {
            intent.getParcelableArrayListExtra<STChangeLogUpdateId>("STALE_IDS")
        }

        staleIds?.let {
            viewModel.staleIds = it
        }

        intent.getStringExtra("JSON_PAYLOAD")?.let {
            viewModel.payload = it
        }

        // The event observer is attached before setupData and before the content is set.
        observeViewModelEvent()
        viewModel.setupData()

        setContent {
            MdcTheme {
                STStaleChangeLogScreen(viewModel = viewModel)
            }
        }
    }

    /**
     * The broadcast carries back the operation id, stale ids and payload this screen was given, so
     * a receiver can keep them for a later resubmission. The stale ids are wrapped in an ArrayList
     * because putParcelableArrayListExtra takes that type.
     */
    override fun handleBackPressed() {
        with(Intent("com.fenvitix.single.sensor.STALE_MATERIAL_NOT_RESUBMITTED_FILTER")) {
            putExtra("OPERATION_ID", viewModel.operationId)
            putParcelableArrayListExtra("STALE_IDS", ArrayList(viewModel.staleIds))
            putExtra("JSON_PAYLOAD", viewModel.payload)
            STMainApplication.getInstance().sendBroadcast(this)
        }

        finish()

        // The closing animation is chosen by pushPresentationStyle, so the exit matches a push or
        // a modal presentation.
        if (pushPresentationStyle) {
            overridePendingTransitionCompatPushClose(this)
        } else {
            overridePendingTransitionCompatModalClose(this)
        }
    }

    /**
     * LOADING shows the HUD, and SUCCESS, ERROR and SENT dismiss it. A SUCCESS whose response body
     * is null is shown as a failure with a fixed message. A non-null body is passed to
     * onProjectRefreshed.
     */
    private fun refreshProjects() {
        val observable = viewModel.refreshProjects()
        observable.observe(this) {
            when (it.status) {
                STNetworkRequestStatus.SUCCESS -> {
                    hud.dismiss()

                    if (it.data?.body() != null) {
                        viewModel.onProjectRefreshed(it.data.body()!!)
                    } else {
                        showFailedAlert(
                            viewModel.getRefreshFailedAlertTitle(),
                            "Oops, no project found!!"
                        )
                    }
                }
                STNetworkRequestStatus.ERROR -> {
                    hud.dismiss()
                    showFailedAlert(
                        viewModel.getRefreshFailedAlertTitle(),
                        viewModel.getRefreshFailedAlertMessage()
                    )
                }
                STNetworkRequestStatus.LOADING -> {
                    hud.setLabel("Refreshing projects...")
                    hud.show()
                }
                STNetworkRequestStatus.SENT -> {
                    hud.dismiss()
                }
                else -> Unit
            }
        }
    }

    /**
     * The handler is given this activity and put in stale mode before execute runs with the
     * payload and operation id. The boolean passed to the callback picks the success or the
     * failure alert.
     */
    private fun resubmitChangeLogs() {
        viewModel.changelogHandler.activity = this
        viewModel.changelogHandler.staleProcessing = true
        viewModel.changelogHandler.execute(viewModel.payload, viewModel.operationId)
        viewModel.changelogHandler.callback = { resubmit ->
            if (resubmit) {
                showSuccessAlert(
                    viewModel.getChangeLogResubmitSuccessAlertTitle(),
                    viewModel.getChangeLogResubmitSuccessAlertMessage()
                )
            } else {
                showFailedAlert(
                    viewModel.getChangeLogResubmitFailedAlertTitle(),
                    viewModel.getChangeLogResubmitFailedAlertMessage()
                )
            }
        }
    }

    private fun showFailedAlert(title: String, message: String) {
        STAlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(STLabelProvider.label("ok_button")) {
            }
            .create()
            .show()
    }

    /**
     * Pressing OK first goes back through the dispatcher and then sends the success broadcast.
     */
    private fun showSuccessAlert(title: String, message: String) {
        STAlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(STLabelProvider.label("ok_button")) {
                onBackPressedDispatcher.onBackPressed()
                sendSuccessBroadcast()
            }
            .create()
            .show()
    }

    private fun sendSuccessBroadcast() {
        with(Intent("com.fenvitix.single.sensor.CHANGE_LOG_RESENT_SUCCESSFULLY_FILTER")) {
            STMainApplication.getInstance().sendBroadcast(this)
        }
    }

    /**
     * Only the three StaleMaterialEvent values shown here are acted on, and any other value is
     * ignored. The resubmit button only starts the project refresh. Changelog resubmission runs
     * only when onResubmitChangeLogs arrives as a separate event.
     */
    private fun observeViewModelEvent() {
        viewModel.singleLiveEvent.observe(this)
        {
            when (it.data) {
                ST.StaleMaterialEvent.onCloseButtonClicked -> {
                    onBackPressedDispatcher.onBackPressed()
                }

                ST.StaleMaterialEvent.onResubmitButtonClicked -> {
                    refreshProjects()
                }

                ST.StaleMaterialEvent.onResubmitChangeLogs -> {
                    resubmitChangeLogs()
                }

                else -> {}
            }
        }
    }

    companion object {
        private const val TAG = "STAppConfigCategoryAc"
    }
}
