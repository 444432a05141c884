/*
 * Shows the no-driver message as a lazy list item by passing it to EmptyText.
 */
package com.fenvitix.single.ui.v4.activity.checklist.share

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
internal fun LazyItemScope.EmptyTextItem(noDriverFoundText: String) {
    EmptyText(noDriverFoundText)
}
