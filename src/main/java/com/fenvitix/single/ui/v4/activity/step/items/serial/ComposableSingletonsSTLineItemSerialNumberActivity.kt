/*
 * Holds two composable lambdas that each render SerialNumberContent with the same fixed title,
 * prompt, button label, four-item list and no-op callbacks, so the screen can be shown without
 * live data; they differ only in the boolean passed fourth.
 */
package com.fenvitix.single.ui.v4.activity.step.items.serial

import androidx.compose.runtime.Composable

import com.fenvitix.single.data.model.v4.step.item.STStepSerialNumberItem

// Sample content used to preview SerialNumberContent
internal object `ComposableSingletons$STLineItemSerialNumberActivityKt` {
    /**
     * Passes true as the fourth argument, and the four empty lambdas make every callback do
     * nothing.
     */
    internal val lambda_1: @Composable () -> Unit = {
        SerialNumberContent(
            "SN# for 129890",
            "Please select serial number for each material",
            "SAVE",
            true,
            listOf(
                STStepSerialNumberItem(0, "1234567"),
                STStepSerialNumberItem(1, "32153578"),
                STStepSerialNumberItem(2, ""),
                STStepSerialNumberItem(3, "")
            ),
            {},
            {},
            {},
            {}
        )
    }

    /**
     * Takes the same arguments as lambda_1 except false, so both states of that flag can be
     * compared.
     */
    internal val lambda_2: @Composable () -> Unit = {
        SerialNumberContent(
            "SN# for 129890",
            "Please select serial number for each material",
            "SAVE",
            false,
            listOf(
                STStepSerialNumberItem(0, "1234567"),
                STStepSerialNumberItem(1, "32153578"),
                STStepSerialNumberItem(2, ""),
                STStepSerialNumberItem(3, "")
            ),
            {},
            {},
            {},
            {}
        )
    }
}
