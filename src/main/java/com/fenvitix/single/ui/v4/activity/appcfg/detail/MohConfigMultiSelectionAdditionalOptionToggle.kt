/*
 * Checkbox handler that takes the given value, keeps it in a Compose state and marks the
 * accessorial event option selected or unselected to match.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.detail

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.sss.config.STAccessorialEvent

internal class MohConfigMultiSelectionAdditionalOptionToggle(
    private val option: STAccessorialEvent,
    private val checked: MutableState<Boolean>,
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        checked.value = value
        option.selected = checked.value
    }
}
