/*
 * Wraps an entry page in a full-width STEntryCard for a lazy list, with 16 dp of space below and
 * none above. The card body comes from EntryChecklistPageEntryContent, built from the page and
 * both callbacks.
 */
package com.fenvitix.single.ui.v4.activity.checklist

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvitix.single.data.model.v4.checklist.STChecklistEntry
import com.fenvitix.single.data.model.v4.checklist.STChecklistPage
import com.fenvitix.single.ui.compose.element.STEntryCard

/**
 * Not composable itself: it returns a lambda that the caller must invoke inside a LazyItemScope.
 */
internal fun EntryChecklistPageItem(
    page: STChecklistPage.STChecklistEntryPage,
    onButtonClicked: (STChecklistEntry) -> Unit,
    onDeleteClicked: (STChecklistEntry) -> Unit
): @Composable LazyItemScope.() -> Unit = {
    STEntryCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = 0.dp,
                bottom = 16.dp
            ),
        content = EntryChecklistPageEntryContent(page, onButtonClicked, onDeleteClicked)
    )
}
