/*
 * Composable content for a lazy list item that emits nothing, so the item occupies no visible
 * space.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.push

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal val STAppConfigPushNotificationEmptyFooter: @Composable LazyItemScope.() -> Unit =
    {
    }
