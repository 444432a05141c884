/*
 * Renders the step pager screen by passing the activity's view model to STStepProgressScreen.
 */
package com.fenvitix.single.ui.v4.activity.step.pager

import androidx.compose.runtime.Composable
import com.fenvitix.single.ui.v4.activity.step.fragment.STStepProgressScreen

@Composable
fun STStepPagerActivityContent(activity: STStepPagerActivity) {
    STStepProgressScreen(activity.viewModel)
}
