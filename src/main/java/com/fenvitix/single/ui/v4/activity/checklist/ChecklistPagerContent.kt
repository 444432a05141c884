/*
 * Draws one pager page from a list. invoke takes an index, looks up that page in items and matches
 * it by its STChecklistPage subtype. The entry and log-item callbacks given at construction are
 * passed on only to the page kinds that use them. The information, acknowledgement and delivered
 * pages get only the page itself.
 */
package com.fenvitix.single.ui.v4.activity.checklist

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import com.fenvitix.single.data.model.v4.checklist.STChecklistEntry
import com.fenvitix.single.data.model.v4.checklist.STChecklistPage
import com.fenvitix.single.data.model.v4.checklist.STLogCheckItem

// Page content of the checklist pager: renders the page at the given index with the composable
// for its type (information, acknowledgement, entry, log check, delivered).
@OptIn(ExperimentalFoundationApi::class)
internal class ChecklistPagerContent(
    private val items: List<STChecklistPage>,
    private val onEntryButtonClicked: (STChecklistEntry) -> Unit,
    private val onDeleteImageClicked: (STChecklistEntry) -> Unit,
    private val onLogItemClicked: (STLogCheckItem) -> Unit,
) {
    /**
     * It takes a PagerScope receiver plus an index so that an instance can serve as pager page
     * content. pagerScope itself is not used.
     */
    @Composable
    operator fun invoke(pagerScope: PagerScope, index: Int) {
        // index must lie within items, and any index outside it throws IndexOutOfBoundsException.
        // A subtype with no branch here falls to else and draws nothing, so its page stays blank.
        when (val item = items[index]) {
            is STChecklistPage.STInformationPage -> InformationChecklistPage(page = item)
            is STChecklistPage.STAcknowledgementPage -> InstructionChecklistPage(page = item)
            is STChecklistPage.STChecklistEntryPage ->
                EntryChecklistPage(
                    page = item,
                    onEntryButtonClicked = onEntryButtonClicked,
                    onDeleteImageClicked = onDeleteImageClicked,
                )

            is STChecklistPage.STLogCheckPage -> LogCheckChecklistPage(
                page = item,
                onLogItemClicked = onLogItemClicked,
            )

            is STChecklistPage.STDeliveredPage -> DeliveredChecklistPage(page = item)
            else -> Unit
        }
    }
}
