/*
 * Shows the closing screen of the support flow and reacts to the three events its view model posts
 * through singleLiveEvent. The close and "no" buttons go through the back dispatcher to
 * handleBackPressed. That path clears the stored Zendesk activities, resets the send-logs mode,
 * broadcasts completion and finishes with the modal close transition. The "yes" path resets the
 * same mode, opens Zendesk messaging and finishes directly, so it sends no broadcast and leaves
 * the stored activities alone.
 */
package com.fenvitix.single.ui.v4.activity.support.complete

import android.content.Intent
import android.os.Bundle
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.extension.overridePendingTransitionCompatModalClose
import com.fenvitix.single.sensor.databinding.ActivitySupportCompletedBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STUtils
import com.fenvitix.single.utils.STZendeskMessagingUtils
import zendesk.android.Zendesk

class STSupportCompletedActivity :
    STBaseActivity<STSupportCompletedViewModel, ActivitySupportCompletedBinding>() {
    override fun getLayoutRes(): Int =
        com.fenvitix.single.sensor.R.layout.activity_support_completed

    override fun getViewModel(): Class<STSupportCompletedViewModel> =
        STSupportCompletedViewModel::class.java


    override fun onCreate(savedInstanceState: Bundle?) {
        setStatusBarColorRes(com.fenvitix.single.sensor.R.color.appBackground)
        super.onCreate(savedInstanceState)
        STMainApplication.getInstance().addActivity(this)
        // The view model is put on the binding so the layout's expressions can read its labels and
        // visibilities and call its click handlers.
        dataBinding!!.viewModel = viewModel

        observeViewModelEvent()
        STUtils.recordScreenView(this, this.javaClass.simpleName)


    }

    private fun observeViewModelEvent() {
        // Events are matched by reference identity with ===, and any value other than the three
        // listed falls through with no action.
        viewModel!!.singleLiveEvent.observe(this) {
            when {
                it === ST.SupportSelectionEvent.onCloseButtonClicked -> onCloseButtonClicked()
                it === ST.SupportSelectionEvent.onYesChatButtonClicked -> {

                    STZendeskMessagingUtils.setZendeskMessagingSendLogsMode(null)

                    // Messaging opens before finish so this screen closes behind it;
                    // handleBackPressed is skipped on this branch.
                    Zendesk.instance.messaging.showMessaging(this)
                    finish()
                }

                it === ST.SupportSelectionEvent.onNoChatButtonClicked -> onCloseButtonClicked()
            }
        }
    }

    override fun handleBackPressed() {
        // clear the stored activity instances after support journey completed
        STMainApplication.getInstance().clearZendeskActivities()

        // Reset send-log mode
        STZendeskMessagingUtils.setZendeskMessagingSendLogsMode(null)

        sendCompleteBroadcast()
        finish()
        overridePendingTransitionCompatModalClose()
    }

    fun onCloseButtonClicked() {
        // The close and "no" buttons go through the back dispatcher rather than calling finish, so
        // they take the same exit steps as a hardware back press.
        onBackPressedDispatcher.onBackPressed()
    }

    private fun sendCompleteBroadcast() {
        // No package or extras are set; receivers registered for this action string only learn
        // that the support upload flow ended.
        val intent = Intent("com.fenvitix.single.sensor.SUPPORT_UPLOAD_COMPLETED_FILTER")

        this.sendBroadcast(intent)
    }

}
