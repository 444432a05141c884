/*
 * Supplies the send-logs screen with its labels and hints, and turns its two button taps into
 * events. Each text getter asks getTranslation for a key. When the answer equals the key itself,
 * the getter treats it as untranslated and returns a built-in English default. The cancel and
 * continue handlers post a success resource on singleLiveEvent, which the activity observes and
 * acts on.
 */
package com.fenvitix.single.ui.v4.activity.debug

import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import java.util.Locale
import javax.inject.Inject

class STSendLogsViewModel @Inject constructor() : STBaseViewModel() {

    /**
     * Carries which button was tapped, wrapped as a success resource; the activity ignores values
     * whose data is null.
     */
    val singleLiveEvent = STSingleLiveEvent<STResource<ST.SendLogEvent>>()

    fun getUsername(): String? {
        // The stored user details are read again on every call rather than cached.
        return STUserPreference.getUserDetails(STMainApplication.getInstance()).username
    }

    fun getPhoneNbr(): String? {
        return STUserPreference.getUserDetails(STMainApplication.getInstance()).phone
    }

    fun onCancelButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.SendLogEvent.onCancelButtonClicked)
    }

    fun onContinueButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.SendLogEvent.onContinueButtonClicked)
    }

    fun getTitleText(): String {
        val title = getTranslation("send_logs")
        // Example: if "send_logs" comes back unchanged, the title is "Send Logs"; any other string
        // is returned as is.
        return if (title == "send_logs") {
            "Send Logs"
        } else {
            title
        }
    }

    override fun getContinueButtonText(): String {
        val continueText = getTranslation("continue_text")
        return if (continueText == "continue_text") {
            "Continue"
        } else {
            // Uppercasing with the device locale applies to both branches, so the default becomes
            // "CONTINUE".
            continueText
        }.uppercase(Locale.getDefault())
    }

    fun getSubtitleText(): String {
        val subtitleText = getTranslation("send_log_msg")
        return if (subtitleText == "send_log_msg") {
            "Would you like to explain briefly the issue for the log you send?"
        } else {
            subtitleText
        }
    }

    fun getIssueDescHint(): String {
        val issueDescHint = getTranslation("issue_desc")
        return if (issueDescHint == "issue_desc") {
            "Issue descriptions"
        } else {
            issueDescHint
        }
    }

    fun getUsernameHint(): String {
        val usernameHint = getTranslation("username_hint")
        return if (usernameHint == "username_hint") {
            "Username"
        } else {
            usernameHint
        }
    }

    fun getPhoneNbrHint(): String {
        // The lookup key, "csn_phone_nbr", differs from the method's name, and the fallback check
        // must use the same key.
        val phoneNbrHint = getTranslation("csn_phone_nbr")
        return if (phoneNbrHint == "csn_phone_nbr") {
            "Phone number"
        } else {
            phoneNbrHint
        }
    }

}
