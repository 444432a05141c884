/*
 * Wraps the quantity description field in a full-width STEntryCard, 100 dp tall, which serves as
 * one lazy-list row.
 */
package com.fenvitix.single.ui.v4.activity.stager.fragment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenvitix.single.data.model.v4.stager.item.STChangeLogQtyDescItem
import com.fenvitix.single.ui.compose.element.STEntryCard

class QtyDescItemContent(
    private val qtyDescValue: MutableState<String>,
    private val qtyDescItem: STChangeLogQtyDescItem,
    private val onQtyDescChanged: (String) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The inner field uses fillMaxSize, so this fixed height caps the text area. The card's
        // content lambda provides the ColumnScope that is passed on as this.
        STEntryCard(
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp),
            content = { QtyDescEntryCardContent(qtyDescValue, qtyDescItem, onQtyDescChanged)(this) }
        )
    }
}
