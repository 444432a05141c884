/*
 * Takes the checkbox value as given, holds it in a Compose state and copies it to the accessorial
 * event option's selected flag.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.detail

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.sss.config.STAccessorialEvent

internal class MohConfigMultiSelectionOptionToggle(
    private val option: STAccessorialEvent,
    private val checked: MutableState<Boolean>,
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        checked.value = value
        option.selected = checked.value
    }
}
