/*
 * Handles a checkbox change for an accessorial event option by storing the checked value in
 * Compose state, then on the option's selected flag.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.detail

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.sss.config.STAccessorialEvent

internal class MohConfigSingleSelectionOptionToggle(
    private val option: STAccessorialEvent,
    private val checked: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        checked.value = value
        option.selected = checked.value
    }
}
