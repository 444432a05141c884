/*
 * Fixed composable content showing the placeholder text "Payload here..." in the theme's bodyLarge
 * typography.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.push

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.fenvitix.single.sensor.R

/**
 * The colour comes from the entrySecondaryTextColor resource rather than the theme, so it follows
 * Android resource qualifiers.
 */
internal val STAppConfigPushNotificationLambda3: @Composable () -> Unit =
    {
            Text(
                text = "Payload here...",
                color = colorResource(R.color.entrySecondaryTextColor),
                style = MaterialTheme.typography.bodyLarge
            )
    }
