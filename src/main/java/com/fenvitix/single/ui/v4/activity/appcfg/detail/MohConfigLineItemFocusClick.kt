/*
 * Click handler for one line-item focus option: it marks the option's value as selected in UI
 * state and sets the line item's focus parsed from that value.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.detail

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.shipment.info.STShipmentLineItemFocus
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig
import com.fenvitix.single.data.model.v4.appcfg.moh.STMohConfigSelection

internal class MohConfigLineItemFocusClick(
    private val option: STMohConfigSelection,
    private val mohConfig: STMohConfig.STMohLineItem,
    private val focusDelegate: MutableState<String>
) : Function0<Unit> {
    override fun invoke() {
        focusDelegate.value = option.value
        val lineItem = mohConfig.lineItem
        // A null line item leaves only the selection state changed.
        if (lineItem != null) {
            lineItem.focus = STShipmentLineItemFocus.fromString(option.value)
        }
    }
}
