package com.fenvitix.single.ui.v4.activity.appcfg.detail

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig

internal class MohConfigLineItemRemoveItemListener(
    private val mohConfig: STMohConfig.STMohLineItem,
    private val removeItemDelegate: MutableState<Boolean>
) : Function1<Boolean, Unit> {
    /**
     * Copies the argument into the stored state. A null line item leaves only the state
     * changed.
     */
    override fun invoke(it: Boolean) {
        removeItemDelegate.value = it
        val lineItem = mohConfig.lineItem
        if (lineItem != null) {
            lineItem.removeItem = this.removeItemDelegate.value
        }
    }
}
