/*
 * Screen for composing and sending a push notification: it hosts a Compose UI bound to its view
 * model and reacts to what the view model emits. onCreate colors the system bars, locks the screen
 * to portrait, asks the view model to set up its data, starts observing, and then sets the Compose
 * content. Two observers drive the flow. One-shot events either close the screen or start a send.
 * The selected-item stream opens a bottom sheet whose chosen value is handed back to the view
 * model. A send follows the request's status to show the hud and then one toast chosen by the HTTP
 * response code.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.push

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.data.model.v4.appcfg.push.STPushyNotificationItem
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.base.STBaseComposeActivity
import com.fenvitix.single.ui.v4.activity.alert.showBottomSheetDialog
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STUtils
import java.net.HttpURLConnection

class STAppConfigPushNotificationActivity :
    STBaseComposeActivity<STAppConfigPushNotificationViewModel>() {

    companion object {
        private const val TAG = "STAppConfigPushNotificationActivity"
    }

    override fun getViewModel() = STAppConfigPushNotificationViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        setNavigationBarColorRes(R.color.indigo)
        setStatusBarColorRes(R.color.indigo)
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        viewModel.setupData()
        observeViewModelEvent()
        setContent {
            MdcTheme {
                STAppConfigPushNotificationScreen(viewModel)
            }
        }
    }

    private fun observeViewModelEvent() {
        // Only the close and send events are acted on; every other event falls into the empty else
        // branch and is ignored.
        viewModel.singleLiveEvent.observe(this) { event ->
            when (event) {
                ST.STAppConfigPushNotification.onCloseButtonClicked -> {
                    onBackPressedDispatcher.onBackPressed()
                }
                ST.STAppConfigPushNotification.onSendButtonClicked -> {
                    sendPushy()
                }
                else -> {
                }
            }
        }
        // Each branch returns after it handles its item type, so only the app, reg ID and template
        // items open anything. In each sheet, only the picked item's value is passed back to the
        // matching view model callback.
        viewModel.selectedItemLiveData.observe(this) {
            if (it is STPushyNotificationItem.STPushyNotificationItemApp) {
                showBottomSheetDialog(
                    supportFragmentManager,
                    "Select App",
                    viewModel.appActionSheetItems()
                ) { _, sheetItem ->
                    viewModel.onAppSelected(sheetItem.value)
                }
                return@observe
            }

            if (it is STPushyNotificationItem.STPushyNotificationItemRegId) {
                val items = viewModel.previouslyUsedRegIdsActionSheetItems()
                // With no stored reg IDs, a toast is shown instead of an empty sheet.
                if (items.isNotEmpty()) {
                    showBottomSheetDialog(
                        supportFragmentManager,
                        "Previously Used Reg ID",
                        items
                    ) { _, sheetItem ->
                        viewModel.onRegIdSelected(sheetItem.value)
                    }
                } else {
                    Toast.makeText(this, "No previously used Reg ID", Toast.LENGTH_SHORT).show()
                }
                return@observe
            }

            if (it is STPushyNotificationItem.STPushyNotificationItemTemplate) {
                showBottomSheetDialog(
                    supportFragmentManager,
                    "Select Template",
                    viewModel.templateActionSheetItems()
                ) { _, sheetItem ->
                    viewModel.onTemplateSelected(sheetItem.value)
                }
                return@observe
            }
        }
    }

    private fun sendPushy() {
        // Observes the LiveData returned by viewModel.sendPushy() for this activity's lifecycle,
        // and handles each status it emits.
        viewModel.sendPushy().observe(this) {
            when (it.status) {
                STNetworkRequestStatus.LOADING -> {
                    // The label comes from the view model and is set before the hud is shown.
                    hud.setLabel(viewModel.getSendingPushLoadingText())
                    hud.show()
                }
                STNetworkRequestStatus.SUCCESS -> {
                    hud.dismiss()
                    // SUCCESS only means a response arrived, so the status code picks the message.
                    // A null response gives a null code and falls to the generic else branch, as
                    // does an unlisted code such as 404.
                    when (it.data?.code()) {
                        HttpURLConnection.HTTP_OK -> {
                            Toast.makeText(
                                this,
                                "Push notification sent successfully",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        HttpURLConnection.HTTP_INTERNAL_ERROR, HttpURLConnection.HTTP_UNAVAILABLE -> {
                            Toast.makeText(this, "Oops server error occurred", Toast.LENGTH_SHORT)
                                .show()
                        }
                        // A 401 or 403 also opens the token-expired dialog, which gets the view
                        // model's account repository, after the toast.
                        HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN -> {
                            Toast.makeText(
                                this,
                                "Sending push notification is not authorized",
                                Toast.LENGTH_SHORT
                            ).show()
                            STUtils.showTokenExpiredDialog(this, viewModel.accountRepository)
                        }
                        else -> {
                            Toast.makeText(this, "Error occurred", Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                }
                // On ERROR the hud is dismissed and the result's own message is shown as the toast
                // text.
                STNetworkRequestStatus.ERROR -> {
                    hud.dismiss()
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        }
    }
}
