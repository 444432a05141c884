/*
 * Fixed composable content that fills STAppConfigPushNotificationContent with sample title,
 * instruction and button text, the item list from the imported items() extension and a log
 * template, and leaves every callback empty.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.push

import androidx.compose.runtime.Composable
import com.fenvitix.single.data.model.v4.appcfg.push.STPushyNotificationItem
import com.fenvitix.single.data.model.v4.appcfg.push.STPushyTemplate
import com.fenvitix.single.data.model.v4.appcfg.push.items

/**
 * The template argument gets the result of asJson on an STPushyTemplateLog with type "log", not
 * the template object itself, and all four handlers are empty, so they ignore every event passed
 * to them.
 */
internal val STAppConfigPushNotificationLambda4: @Composable () -> Unit =
    {
            STAppConfigPushNotificationContent(
                title = "Push Notification",
                instruction = "Send push notification to the mobile app by completing the fields below.",
                items = STPushyNotificationItem.items(),
                template = STPushyTemplate.STPushyTemplateLog(
                    type = "log",
                    label = "App Logs Collection",
                    title = "Ask User to Send Logs",
                    message = "Hello, we need to collect app logs for troubleshooting purposes."
                ).asJson(),
                saveButtonText = "Send Push Notification",
                onItemClicked = { },
                onPayloadChange = { },
                onBackButtonClicked = { },
                onSendButtonClicked = { }
            )
    }
