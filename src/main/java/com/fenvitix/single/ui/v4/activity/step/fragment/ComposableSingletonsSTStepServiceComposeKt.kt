/*
 * Holds one composable lambda that renders the service-selection content with two sample
 * accessorial events and no-op callbacks.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

import androidx.compose.runtime.Composable
import com.fenvitix.single.data.model.sss.config.STAccessorialEvent

object `ComposableSingletons$STStepServiceComposeKt` {
    internal val `lambda-1`: @Composable () -> Unit = @Composable {
        // The second list repeats the damaged-container event from the first list. The false flag
        // and an empty string come before the two prompt texts.
        StepServiceContent(
            "Please select services that apply",
            listOf(
                STAccessorialEvent("EVENT_DAMAGED_CONTAINER", "Damaged Container"),
                STAccessorialEvent("EVENT_WAIT_TM_DELVR", "Waiting Time"),
            ),
            listOf(
                STAccessorialEvent("EVENT_DAMAGED_CONTAINER", "Damaged Container"),
            ),
            false,
            "",
            "Please enter service description",
            "Please make sure add some description obout the selected service(s)",
            { _, _ -> },
            {},
        )
    }
}
