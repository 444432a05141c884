/*
 * Forwards a bottom-button click to the callback with the index of the pager page being shown.
 */
package com.fenvitix.single.ui.v4.activity.checklist

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

@OptIn(ExperimentalFoundationApi::class)
internal class ChecklistBottomButtonAction(
    private val onBottomButtonClicked: (Int) -> Unit,
    private val pagerState: PagerState,
) {
    operator fun invoke() {
        // currentPage is read when the action runs, not when it is built, so the index is the page
        // shown at tap time.
        onBottomButtonClicked(pagerState.currentPage)
    }
}
