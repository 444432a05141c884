/*
 * Holds a prebuilt composable lambda that renders SingleAppSwitchContent with a "Select Role"
 * title and three hard-coded items. Each item has white text, its own background colour resource
 * and a gradient taken from STSummaryGradient.
 */
package com.fenvitix.single.ui.activity.switcher

import androidx.compose.runtime.Composable
import com.fenvitix.single.data.model.switcher.STAppSwitcherItem
import com.fenvitix.single.data.model.v4.STSummaryGradient
import com.fenvitix.single.sensor.R

/**
 * lambda1 passes an empty selection callback, so tapping any of its cards has no effect, and its
 * titles are fixed English strings rather than translations.
 */
object ComposableSingletonsSTSingleAppActivityKt {

    // Role switcher content with the fixed driver, receiver and stager roles
    internal val lambda1: @Composable () -> Unit = {
        SingleAppSwitchContent(
            "Select Role",
            listOf(
                STAppSwitcherItem(
                    "Driver",
                    "driver",
                    textColor = R.color.white,
                    backgroundColor = R.color.colorAccent,
                    gradientColors = STSummaryGradient.toColors(STSummaryGradient.driverButtonGradient)
                ),
                STAppSwitcherItem(
                    "Receiver",
                    "receiver",
                    textColor = R.color.white,
                    backgroundColor = R.color.radler_green,
                    gradientColors = STSummaryGradient.toColors(STSummaryGradient.receiverButtonGradient)
                ),
                STAppSwitcherItem(
                    "Stager",
                    "stager",
                    textColor = R.color.white,
                    backgroundColor = R.color.stagerButtonColor,
                    gradientColors = STSummaryGradient.toColors(STSummaryGradient.stagerButtonGradient)
                )
            ),
            { }
        )
    }
}
