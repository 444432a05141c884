/*
 * Collects a username, phone number and optional issue description before logs are sent, and hands
 * them back to the caller as an activity result. Button taps reach the view model, which emits an
 * event that onCreate observes and routes either to validation or to cancellation. Both exits set
 * result code 8115 and then close the screen through the back dispatcher. The caller tells the two
 * apart only by the extra: a user-info object on continue, or a "Cancel" string on cancel.
 */
package com.fenvitix.single.ui.v4.activity.debug

import android.os.Bundle
import android.content.Intent
import android.content.pm.ActivityInfo
import android.text.Html
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import com.fenvitix.single.data.model.v4.support.STSendLogUserInfo
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivitySendLogsBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STUtils
import com.fenvitix.single.utils.STZendeskMessagingUtils

class STSendLogsActivity : STBaseActivity<STSendLogsViewModel, ActivitySendLogsBinding>() {

    override fun getLayoutRes(): Int = R.layout.activity_send_logs

    override fun getViewModel(): Class<STSendLogsViewModel> = STSendLogsViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // The binding gets the view model before invalidateAll forces its expressions to
        // re-evaluate, so the bound expressions can read from it.
        dataBinding!!.viewModel = viewModel

        /** Observe send log button events **/
        viewModel!!.singleLiveEvent.observe(this) { result ->
            if (result.data != null) {
                when (result.data) {
                    ST.SendLogEvent.onCancelButtonClicked -> {
                        finishWithCancel()
                        // The cancel result is set first, so it is already in place when this back
                        // press closes the activity.
                        onBackPressedDispatcher.onBackPressed()
                    }
                    ST.SendLogEvent.onContinueButtonClicked -> {
                        onContinueButtonClicked()
                    }
                    else -> {}
                }
            }
        }

        dataBinding!!.invalidateAll()

        // Without the link movement method, links in the HTML subtitle would render but would not
        // respond to taps.
        dataBinding!!.subtitleLabel.movementMethod = LinkMovementMethod.getInstance()
        dataBinding!!.subtitleLabel.text = Html.fromHtml(viewModel!!.getSubtitleText())
    }

    private fun onContinueButtonClicked() {
        // Characters at or below a space are trimmed, so a field holding only blanks, such as "
        // ", counts as empty. It is then cleared, and the method returns before the phone check.
        if (TextUtils.isEmpty(dataBinding!!.usernameField.text) || dataBinding!!.usernameField.text.toString()
            .trim { it <= ' ' }.isEmpty()
        ) {
            STUtils.showGenericAlertDialog(
                this, viewModel!!.getTranslation("send_logs"),
                viewModel!!.getTranslation("username_required_message")
            )
            dataBinding!!.usernameField.setText("")
            return
        }

        // Same rule as for the username, and only reached once the username has passed.
        if (TextUtils.isEmpty(dataBinding!!.phoneNbrField.text) || dataBinding!!.phoneNbrField.text.toString()
            .trim { it <= ' ' }.isEmpty()
        ) {
            STUtils.showGenericAlertDialog(
                this, viewModel!!.getTranslation("send_logs"),
                viewModel!!.getTranslation("enter_phone_nbr")
            )
            dataBinding!!.phoneNbrField.setText("")
            return
        }

        finishAndSetResult()
    }

    private fun finishAndSetResult() {
        // Values are passed untrimmed, and the description may be empty.
        val userInfo = STSendLogUserInfo(
            dataBinding!!.usernameField.text.toString(), dataBinding!!.phoneNbrField.text.toString(),
            dataBinding!!.descriptionField.text.toString()
        )
        val resultIntent = Intent()
        resultIntent.putExtra("extra_send_logs_desc", userInfo)
        setResult(8115, resultIntent)
        onBackPressedDispatcher.onBackPressed()
    }

    private fun finishWithCancel() {
        // Resets the messaging send-logs mode to null before reporting cancellation. This method
        // does not close the screen itself; its caller does that afterwards.
        STZendeskMessagingUtils.setZendeskMessagingSendLogsMode(null)

        val resultIntent = Intent()
        resultIntent.putExtra("Cancel", "Cancel")
        setResult(8115, resultIntent)
    }

    companion object {
        private const val TAG = "STSendLogsActivity"
    }
}
