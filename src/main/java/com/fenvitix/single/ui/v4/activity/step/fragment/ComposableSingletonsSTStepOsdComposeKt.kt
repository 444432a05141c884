/*
 * Holds one fixed composable lambda that renders StepOsdContent with literal arguments: a prompt,
 * two accessorial events, a preselected event, a hint text and a two-argument callback that
 * ignores both of its inputs.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

import androidx.compose.runtime.Composable
import com.fenvitix.single.data.model.sss.config.STAccessorialEvent

// Composable showing StepOsdContent filled with sample accessorial events.
internal object ComposableSingletonsSTStepOsdComposeKt {
    internal val `lambda-1`: @Composable () -> Unit = {
        StepOsdContent(
            "Make sure to select the right attempt",
            listOf(
                STAccessorialEvent("EVENT_DAMAGED_CONTAINER", "Damaged Container"),
                STAccessorialEvent("EVENT_WAIT_TM_DELVR", "Waiting Time")
            ),
            STAccessorialEvent("EVENT_WAIT_TM_DELVR", "Waiting Time"),
            "Enter attempt description",
            { _, _ -> }
        )
    }
}
