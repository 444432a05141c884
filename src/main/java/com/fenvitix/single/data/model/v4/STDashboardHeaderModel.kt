package com.fenvitix.single.data.model.v4

import android.graphics.drawable.Drawable
import android.view.View
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.pref.STSettingPreference
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.utils.STDashboardHeaderUtils
import com.fenvitix.single.utils.STUtils
import com.fenvitix.single.utils.STZendeskMessagingUtils
import zendesk.android.Zendesk

class STDashboardHeaderModel(private val callback: STDashboardHeaderModelCallback?) {
    interface STDashboardHeaderModelCallback {
        fun onHelpButtonClicked()
        fun onMessagingButtonClicked()
        fun onProfileClicked()
        fun onNotificationButtonClicked()
    }

    fun getCompanyLabelText(): String {
        return STUserPreference.getUserDetails(STMainApplication.getInstance()).company?.name ?: ""
    }

    fun getGreetingText(): String {
        return STDashboardHeaderUtils.getGreeting()
    }

    val driverNameText: String
        get() = STUserPreference.getUserDetails(STMainApplication.getInstance()).name ?: ""

    fun getHelpViewVisibility(): Int {
        return if (STUserPreference.shouldUseRefreshedUi())
            View.VISIBLE
        else View.GONE
    }

    private fun getZendeskUnreadMessageCount(): Int {
        return Zendesk.instance.messaging.unreadMessageCount
    }

    fun getMessagingButtonVisibility(): Int {
        return if (!STZendeskMessagingUtils.chatSupportEnabled()) {
            View.GONE
        } else if (getZendeskUnreadMessageCount() != 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun onHelpButtonClicked() {
        callback?.onHelpButtonClicked()
    }

    fun onMessagingButtonClicked() {
        callback?.onMessagingButtonClicked()
    }

    fun onProfileClicked() {
        callback?.onProfileClicked()
    }

    fun onNotificationButtonClicked() {
        callback?.onNotificationButtonClicked()
    }

    fun getMessagingViewVisibility(): Int {
        return if (!STZendeskMessagingUtils.chatSupportEnabled()) {
            View.GONE
        } else if (getZendeskUnreadMessageCount() != 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun getUnreadMessageLabelText(): String {
        val unreadMessageCount: Int = getZendeskUnreadMessageCount()
        return if (unreadMessageCount > 99) String.format(
            "%s+",
            99
        ) else unreadMessageCount.toString()
    }

    fun getUserProfileViewVisibility(): Int {
        return if (STUserPreference.shouldUseRefreshedUi()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun getUserImageDrawable(): Drawable {
        val context = STMainApplication.getInstance()
        return if (STSettingPreference.isOffDutyEnabled(context)) {
            STUtils.changeDrawableColor(
                context,
                R.drawable.ic_user_off_duty,
                R.color.red
            )
        } else {
            STUtils.changeDrawableColor(
                context,
                R.drawable.ic_user_white,
                R.color.green
            )
        }
    }
}
