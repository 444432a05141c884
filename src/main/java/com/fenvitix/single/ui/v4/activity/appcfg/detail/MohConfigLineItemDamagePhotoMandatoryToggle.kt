/*
 * Flips a boolean state on each call, ignoring the argument, and copies the new value into the
 * line item's mandatory damage photo flag.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.detail

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig

internal class MohConfigLineItemDamagePhotoMandatoryToggle(
    private val mohConfig: STMohConfig.STMohLineItem,
    private val damagePhotoMandatory: MutableState<Boolean>,
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        damagePhotoMandatory.value = !damagePhotoMandatory.value
        // A null lineItem, damage or photo skips the write, but the state has already flipped.
        mohConfig.lineItem?.damage?.photo?.mandatory = damagePhotoMandatory.value
    }
}
