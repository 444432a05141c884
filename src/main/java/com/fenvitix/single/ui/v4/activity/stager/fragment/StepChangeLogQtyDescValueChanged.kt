/*
 * Value-change handler for the description field that updates three places in order: the Compose
 * state, the item's desc, then the outer callback.
 */
package com.fenvitix.single.ui.v4.activity.stager.fragment

import androidx.compose.runtime.MutableState

import com.fenvitix.single.data.model.v4.stager.item.STChangeLogQtyDescItem

internal class StepChangeLogQtyDescValueChanged(
    private val qtyDescItem: STChangeLogQtyDescItem,
    private val onQtyDescChanged: (String) -> Unit,
    private val qtyDescValue: MutableState<String>
) : (String) -> Unit {
    override fun invoke(value: String) {
        qtyDescValue.value = value
        // Reads back the state just written, so item and callback see the same string.
        qtyDescItem.desc = qtyDescValue.value
        onQtyDescChanged(qtyDescValue.value)
    }
}
