/*
 * Supplies the completion screen's labels, visibilities and click events. The chat prompt and the
 * close button always take opposite visibilities. The chat prompt shows only when chat support is
 * enabled and the send-logs mode is not "YES"; otherwise only the close button shows. Each click
 * handler assigns one of three events to singleLiveEvent, which the activity observes.
 */
package com.fenvitix.single.ui.v4.activity.support.complete

import android.content.Context
import android.view.View
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STZendeskMessagingUtils
import java.util.Locale
import javax.inject.Inject

class STSupportCompletedViewModel @Inject constructor() :
    STBaseViewModel() {

    val singleLiveEvent = STSingleLiveEvent<ST.SupportSelectionEvent>()

    fun zendeskSendLogsMode(): Boolean {
        val flag = STZendeskMessagingUtils.getZendeskMessagingSendLogsMode()
        // Only the exact, case-sensitive string "YES" counts as send-logs mode; null, "yes" or any
        // other value gives false.
        return (flag != null && flag == "YES")
    }

    /**
     * For example, with chat enabled and the mode null, this returns VISIBLE and
     * getCloseButtonVisibility returns GONE; with the mode "YES", the two swap.
     */
    fun getChatSupportLayoutVisibility(): Int {
        return if (STZendeskMessagingUtils.chatSupportEnabled() && !zendeskSendLogsMode())
            View.VISIBLE
        else
            View.GONE
    }

    fun getCloseButtonVisibility(): Int {
        // Close button visible in all other scenarios
        return if (STZendeskMessagingUtils.chatSupportEnabled() && !zendeskSendLogsMode())
            View.GONE
        else
            View.VISIBLE
    }


    fun onCloseButtonClicked() {
        singleLiveEvent.value = ST.SupportSelectionEvent.onCloseButtonClicked
    }

    fun onYesChatButtonClicked() {
        singleLiveEvent.value = ST.SupportSelectionEvent.onYesChatButtonClicked
    }

    fun onNoChatButtonClicked() {
        singleLiveEvent.value = ST.SupportSelectionEvent.onNoChatButtonClicked
    }

    fun getNameLabelText(): String {
        // The application instance serves as the context, since the view model holds no activity.
        val context: Context = STMainApplication.getInstance()

        val name = STUserPreference.getUserDetails(context).name
        // A null name still yields a greeting, "Hi , ", instead of the text "null".
        return String.format("Hi %s, ", name ?: "")
    }

    fun getSuccessTextLabel(): String =
        STLabelProvider.getInstance().getStringValue("feedback_saved")

    fun getEmojiTextLabel(): String = "\uD83D\uDE4F\uD83D\uDE4F\uD83D\uDE4F"

    /**
     * Formatting runs before uppercasing in the default locale, so a translation "Thank you"
     * becomes "THANK YOU!!!".
     */
    fun getThanksTextLabel(): String =
        "%s!!!".format(getTranslation("thank_you")).uppercase(Locale.getDefault())

    fun getChatSupportLabelText(): String =
        STLabelProvider.getInstance().getStringValue("support_via_chat_question")

    fun yesChatButtonText(): String = getTranslation("yes_please")

    fun noChatButtonText(): String = getTranslation("no_thanks")
}
