/*
 * Handles a choice of line-item photo mode: it stores the chosen string in UI state and on the
 * line item, then resizes the section height to match.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.detail

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig

internal class MohConfigLineItemPhotoChange(
    private val mohConfig: STMohConfig.STMohLineItem,
    private val lineItemPhotoMohDelegate: MutableState<String>,
    private val heightDelegate: MutableState<Dp>
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        lineItemPhotoMohDelegate.value = value
        val lineItem = mohConfig.lineItem
        // A null line item still updates both the state and the height.
        if (lineItem != null) {
            lineItem.photo = this.lineItemPhotoMohDelegate.value
        }
        // "H" uses the shorter layout
        heightDelegate.value = Dp((if (lineItemPhotoMohDelegate.value == "H") 108 else 190).toFloat())
    }
}
