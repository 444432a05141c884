/*
 * Turns a list of log-check items into a composable lazy-list item renderer that looks items up by
 * index.
 */
package com.fenvitix.single.ui.v4.activity.checklist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.fenvitix.single.data.model.v4.checklist.STLogCheckItem

private class LogCheckChecklistItemContent(
    private val items: List<STLogCheckItem>,
    private val onItemClicked: (STLogCheckItem) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items; the scope argument goes unused.
        ChecklistLogCheckItemCard(items[index], onItemClicked)
    }
}
