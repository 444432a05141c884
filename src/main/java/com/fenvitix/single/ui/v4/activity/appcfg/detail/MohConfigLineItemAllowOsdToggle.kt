/*
 * Flips a Compose boolean state on each call, ignoring the argument, and stores the result as the
 * line item's osd flag.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.detail

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig

internal class MohConfigLineItemAllowOsdToggle(
    private val mohConfig: STMohConfig.STMohLineItem,
    private val allowOsd: MutableState<Boolean>,
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        allowOsd.value = !allowOsd.value
        // Nothing is stored if lineItem is null.
        mohConfig.lineItem?.osd = allowOsd.value
    }
}
