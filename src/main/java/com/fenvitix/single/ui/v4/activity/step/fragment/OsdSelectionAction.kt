/*
 * Turns a chosen option position into a toggle value, stores it on the item, then reports it to
 * the listener.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

import com.fenvitix.single.data.model.v4.step.STStepOsdToggleValue
import com.fenvitix.single.data.model.v4.step.item.STStepOsdToggleItem

class OsdSelectionAction(
    private val index: Int,
    private val item: STStepOsdToggleItem,
    private val onOsdSelectionChange: (STStepOsdToggleValue) -> Unit
): Function0<Unit> {

    override fun invoke() {
        // Index 0 maps to no; any other index, including out-of-range ones, maps to yes.
        val value = if(index == 0) STStepOsdToggleValue.no else STStepOsdToggleValue.yes
        item.value = value
        onOsdSelectionChange(value)
    }

}
