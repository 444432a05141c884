/*
 * Renders the empty-list message as a single lazy-list row by passing the text to EmptyText.
 */
package com.fenvitix.single.ui.fragment.receiver.returned

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.fenvitix.single.ui.v4.activity.step.items.selection.EmptyText

@Composable
internal fun LazyItemScope.EmptyShipmentItem(noShipmentFoundText: String) {
    EmptyText(text = noShipmentFoundText)
}
