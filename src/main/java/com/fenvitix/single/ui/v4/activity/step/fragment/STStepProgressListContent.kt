/*
 * Builds the lazy list body for step progress items, giving each item a container with its index
 * and the total item count, then starts a scroll to the current step.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import com.fenvitix.single.data.model.v4.step.STStepProgressItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 *  Body content.
 */
internal class STStepProgressListContent(
    private val items: List<STStepProgressItem>,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
    private val currentIndex: Int
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.items(
            count = items.size,
            itemContent = { index ->
                StepProgressItemContainer(
                    index,
                    items.size,
                    items[index]
                )
            }
        )
        // A new scroll is launched every time this body lambda runs, always to the index fixed
        // when the object was built.
        coroutineScope.launch {
            listState.animateScrollToItem(currentIndex)
        }
    }
}
