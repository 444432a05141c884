package com.fenvitix.single.utils;

import com.fenvitix.single.data.model.user.STUser;
import com.fenvitix.single.pref.STUserPreference;

/**
 * Zendesk messaging state: whether the user's config turns chat support on, and the send-logs
 * mode ("YES" while a chat was opened to send logs, null otherwise) kept for this process.
 */
public class STZendeskMessagingUtils {
    private static String zendeskMessagingSendLogsMode = null;

    public static boolean chatSupportEnabled() {
        STUser user = STUserPreference.getUserDetails();
        return user != null && user.getConfig() != null && user.getConfig().getChatSupport() != null
                && user.getConfig().getChatSupport().getEnabled();
    }

    public static String getZendeskMessagingSendLogsMode() {
        return zendeskMessagingSendLogsMode;
    }

    public static void setZendeskMessagingSendLogsMode(String mode) {
        zendeskMessagingSendLogsMode = mode;
    }
}
