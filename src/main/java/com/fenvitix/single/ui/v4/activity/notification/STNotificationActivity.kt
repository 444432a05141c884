package com.fenvitix.single.ui.v4.activity.notification

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.data.model.shipment.detail.STShipmentDetailSegueSource
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIntelliSenseSheetSelection
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.handler.STSupportIntelliSenseSheetHandler
import com.fenvitix.single.ui.base.STBaseComposeActivity
import com.fenvitix.single.utils.ST.NotificationEvent
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STSupportSelfHelpUtils
import com.fenvitix.single.utils.STUtils

class STNotificationActivity : STBaseComposeActivity<STNotificationViewModel>() {

    companion object {

        private const val TAG = "STNotificationActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Locks this screen to portrait no matter how the device is rotated.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        setupActivity()
    }

    override fun getViewModel(): Class<STNotificationViewModel> {

        return STNotificationViewModel::class.java
    }

    override fun handleActivityResult(result: ActivityResult) {

        super.handleActivityResult(result)

        val data: Intent? = result.data

    }

    private fun setupActivity() {

        observeViewModelEvent()

        observeViewModelData()

        // Runs after both observers are attached, so a result or event that arrives during the
        // first fetch has a listener. Pull-to-refresh calls this again and gets the same HUD and
        // error handling.
        fetchNotifications()

        setContent {

            MdcTheme {

                STNotificationScreen(this.viewModel!!)
            }
        }

        STUtils.recordScreenView(this, javaClass.simpleName)
    }

    private fun onHelpNeeded() {

        val views = mutableListOf<View>()

        // The showcase is built from the view model's hints; no views are added to the list here.
        STHintsProvider.provideShowcaseSequenceWith(views, viewModel!!.hints, this).start()
    }

    private fun fetchNotifications() {

        viewModel.fetchNotifications().observe(this@STNotificationActivity) {

            when (it.status) {

                STNetworkRequestStatus.LOADING -> hud.show()

                STNetworkRequestStatus.SUCCESS -> {

                    viewModel.onNotificationsFetched(it.data)

                    hud.dismiss()
                }

                // The HUD is dismissed on both SUCCESS and ERROR, so the LOADING spinner never
                // stays up after a request ends.
                STNetworkRequestStatus.ERROR -> {

                    hud.dismiss()

                    Toast.makeText(this, viewModel.getTranslation("something_went_wrong"), Toast.LENGTH_SHORT).show()

                    // Null is passed on failure, so the view model still gets a result after a
                    // failed request.
                    viewModel.onNotificationsFetched(null)
                }
            }
        }
    }

    private fun observeViewModelData() {

        viewModel!!.itemClickedLiveData.observe(this) {

            // A null item is ignored. An item with an empty shipment shows a message instead of
            // opening shipment detail.
            it?.let {

                if (it.shipment.isNotEmpty()) {

                    STSegue.startShipmentDetailActivity(this, it.shipment, STShipmentDetailSegueSource.notification)
                }
                else {

                    Toast.makeText(this, viewModel.getTranslation("noShipmentAssociatedNotifMsg"), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun observeViewModelEvent() {

        viewModel!!.singleLiveEvent.observe(this) {

            when (it.data) {

                // Going through the back dispatcher lets any registered back callbacks run before
                // the screen closes.
                NotificationEvent.onCloseButtonClicked -> onBackPressedDispatcher.onBackPressed()

                NotificationEvent.onHelpButtonClicked -> {

                    STSupportIntelliSenseSheetHandler.createBuilder(this, supportFragmentManager).setCallback {

                        when (it) {

                            STSupportIntelliSenseSheetSelection.onScreenHelp -> onHelpNeeded()

                            STSupportIntelliSenseSheetSelection.iHaveIssue -> {

                                STSegue.supportIntelliSenseSegue(this, STSupportSelfHelpUtils.viewControllerName(this), viewModel!!.viewIssueIds)
                            }

                            else -> Unit
                        }

                    }.showIntelliSheetCompose()
                }

                NotificationEvent.onPullToRefresh -> fetchNotifications()

                else -> Unit
            }
        }
    }
}
