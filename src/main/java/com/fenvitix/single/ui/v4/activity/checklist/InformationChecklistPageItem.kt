/*
 * Wraps an information page in a full-width STEntryCard for a lazy list, with 16 dp below and none
 * above, and uses InformationChecklistPageContent as the card body.
 */
package com.fenvitix.single.ui.v4.activity.checklist

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvitix.single.data.model.v4.checklist.STChecklistPage
import com.fenvitix.single.ui.compose.element.STEntryCard

/**
 * Like the entry page item, this returns the item lambda for the caller to invoke.
 */
internal fun InformationChecklistPageItem(
    page: STChecklistPage.STInformationPage
): @Composable LazyItemScope.() -> Unit = {
    STEntryCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = 0.dp,
                bottom = 16.dp
            ),
        content = InformationChecklistPageContent(page)
    )
}
