/*
 * Fixed composable content that builds a registration ID item with sample title and hint and
 * passes it to STPushNotificationRegIdCard.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.push

import androidx.compose.runtime.Composable
import com.fenvitix.single.data.model.v4.appcfg.push.STPushyNotificationItem

internal val STAppConfigPushNotificationLambda2: @Composable () -> Unit =
    {
            STPushyNotificationItem.STPushyNotificationItemRegId(
                title = "Test",
                hint = "User push notification registration ID"
            ).let {
                // The trailing lambda is empty, so the card's callback does nothing.
                STPushNotificationRegIdCard(it) { }
            }
    }
