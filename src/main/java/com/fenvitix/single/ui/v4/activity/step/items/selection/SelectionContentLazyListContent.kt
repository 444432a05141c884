/*
 * Builds the contents of a lazy list for choosing a serial number. The list has a sticky search
 * header, followed by either one empty-state item or one clickable card per string. The class is
 * typed as (LazyListScope) -> Unit, so it can serve as a lazy list's content block. Search edits
 * and the keyboard done action go out through onSearchValueChange and onDone, and taps report the
 * chosen string through onSnSelected.
 */
package com.fenvitix.single.ui.v4.activity.step.items.selection

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.compose.element.STEntryCard

internal class SelectionContentLazyListContent(
    private val items: List<String>,
    private val keyword: String,
    private val placeholder: String,
    private val onSearchValueChange: (String) -> Unit,
    private val onDone: KeyboardActionScope.() -> Unit,
    private val noSnFoundText: String,
    private val onSnSelected: (String) -> Unit,
) : (LazyListScope) -> Unit {

    /**
     * The stickyHeader call needs the experimental foundation opt-in.
     */
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(lazyColumn: LazyListScope) = with(lazyColumn) {
        // The header is added before either branch below, so the search bar is present both when
        // the list is empty and when it has entries.
        stickyHeader {
            SerialNumberSearchBar(
                keyword = keyword,
                placeholder = placeholder,
                onSearchValueChange = onSearchValueChange,
                onDone = onDone,
            )
        }

        // With no items, a single item holding noSnFoundText replaces the cards.
        if (items.isEmpty()) {
            item { EmptyText(noSnFoundText) }
        } else {
            // No key is given, so entries are keyed by position, and a duplicate string gets its
            // own card.
            items(
                items = items,
            ) { sn ->
                STEntryCard(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 0.dp, bottom = 10.dp)
                        .clickable { onSnSelected(sn) },
                ) {
                    // The clickable modifier is on the card, so onSnSelected fires for the card as
                    // a whole, not only this text.
                    Text(
                        text = sn,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        color = colorResource(R.color.entryTextColor),
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
            }
        }
    }
}
