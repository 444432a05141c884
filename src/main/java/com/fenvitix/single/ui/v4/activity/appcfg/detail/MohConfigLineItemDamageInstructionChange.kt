/*
 * Keeps a text field's state and the line item's damage instruction in step: each new string goes
 * into the state first, then into the model.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.detail

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig

internal class MohConfigLineItemDamageInstructionChange(
    private val mohConfig: STMohConfig.STMohLineItem,
    private val damageInstruction: MutableState<String>,
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        damageInstruction.value = value
        // Skipped when lineItem or damage is null.
        mohConfig.lineItem?.damage?.ins = damageInstruction.value
    }
}
