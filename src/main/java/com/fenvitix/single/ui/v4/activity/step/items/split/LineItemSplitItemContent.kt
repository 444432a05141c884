/*
 * Index-based lazy-list content that takes the item at the given index and draws it with
 * LineItemBoxCard.
 */
package com.fenvitix.single.ui.v4.activity.step.items.split

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.fenvitix.single.data.model.shipment.info.STShipmentLineItemBox

class LineItemSplitItemContent(
    private val items: List<Any>
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // The as cast throws ClassCastException if that entry is not an STShipmentLineItemBox.
        val item = items[index] as STShipmentLineItemBox
        LineItemBoxCard(box = item)
    }
}
