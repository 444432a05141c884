/*
 * Quantity handler, passed as the number card's onValueChange: it stores the typed text in state,
 * copies it into the item's qty, then calls onQtyChanged.
 */
package com.fenvitix.single.ui.v4.activity.stager.fragment

import androidx.compose.runtime.MutableState

import com.fenvitix.single.data.model.v4.stager.item.STChangeLogQtyItem

internal class StepChangeLogQtyValueChanged(
    private val qtyItem: STChangeLogQtyItem,
    private val onQtyChanged: (String) -> Unit,
    private val qtyValue: MutableState<String>
) : (String) -> Unit {
    override fun invoke(value: String) {
        // Text is kept exactly as typed, without parsing into a number.
        qtyValue.value = value
        qtyItem.qty = qtyValue.value
        onQtyChanged(qtyValue.value)
    }
}
