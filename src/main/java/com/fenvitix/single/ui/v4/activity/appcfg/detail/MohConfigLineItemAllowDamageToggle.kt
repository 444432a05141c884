/*
 * Flips a Compose boolean state on each call, ignoring the argument, and writes the new value into
 * the line item's damage-allowed flag.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.detail

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig

internal class MohConfigLineItemAllowDamageToggle(
    private val mohConfig: STMohConfig.STMohLineItem,
    private val allowDamage: MutableState<Boolean>,
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        allowDamage.value = !allowDamage.value
        // No write happens when lineItem or damage is null, though the state has already flipped.
        mohConfig.lineItem?.damage?.allowed = allowDamage.value
    }
}
