package com.fenvitix.single.ui.v4.activity.appcfg.push

import androidx.compose.runtime.Composable
import com.fenvitix.single.data.model.v4.appcfg.push.STPushyNotificationItem
import com.fenvitix.single.data.model.v4.appcfg.push.STPushyTemplate
import com.fenvitix.single.data.model.v4.appcfg.push.items

/**
 * Fills the push notification screen with fixed sample values: the list from
 * STPushyNotificationItem.items(), and a log-request template converted with asJson() as the
 * payload. Every tap callback is empty, so interactions do nothing here.
 */
internal val STAppConfigPushNotificationLambda4: @Composable () -> Unit =
    {
            STAppConfigPushNotificationContent(
                title = "Push Notification",
                description = "Send push notification to the mobile app by completing the fields below.",
                items = STPushyNotificationItem.items(),
                payload = STPushyTemplate.STPushyTemplateLog(
                    name = "log",
                    dashboard = "App Logs Collection",
                    notificationTitle = "Ask User to Send Logs",
                    notificationBody = "Hello, we need to collect app logs for troubleshooting purposes."
                ).asJson(),
                btn = "Send Push Notification",
                selectIconTap = { },
                notificationPayloadTap = { },
                appLogsPayloadTap = { },
                buttonTap = { }
            )
    }
