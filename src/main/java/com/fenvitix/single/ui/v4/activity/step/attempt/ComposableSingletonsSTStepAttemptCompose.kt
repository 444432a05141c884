/*
 * Holds a single stored composable that draws StepAttemptContent with fixed text, a two-event list
 * and that list's second event preselected.
 */
package com.fenvitix.single.ui.v4.activity.step.attempt

import androidx.compose.runtime.Composable
import com.fenvitix.single.data.model.sss.config.STAccessorialEvent

object ComposableSingletonsSTStepAttemptCompose {
    /**
     * Every callback is an empty lambda, so taps in this rendering change nothing.
     */
    internal val lambda_1: @Composable () -> Unit = {
        StepAttemptContent(
            "Attempt", "Make sure to select the right attempt",
            listOf(
                STAccessorialEvent("EVENT_DAMAGED_CONTAINER", "Damaged Container"),
                STAccessorialEvent("EVENT_WAIT_TM_DELVR", "Waiting Time")
            ),
            STAccessorialEvent("EVENT_WAIT_TM_DELVR", "Waiting Time"),
            "Enter attempt description", "OKAY", {}, {}, { _, _ -> }, {}
        )
    }
}
