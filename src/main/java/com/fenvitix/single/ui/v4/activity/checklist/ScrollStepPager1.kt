/*
 * Animates the step pager to the view model's current page index, and skips the scroll when no
 * pager state is present.
 */
package com.fenvitix.single.ui.v4.activity.checklist

import androidx.compose.runtime.State

import com.fenvitix.single.data.model.v4.checklist.STChecklistStepState

private suspend fun scrollStepPager1(
    viewModel: STChecklistViewModel,
    stepInfoState: State<STChecklistStepState>,
) {
    stepInfoState.value?.pagerState
        ?.animateScrollToPage(viewModel.pageIndex)
}
