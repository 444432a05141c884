/*
 * Handles picking a pre-event dropdown option by closing the menu, recording the option's value as
 * the selection, and writing that value and the option's labelCd into the pre-event config.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.detail

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.v4.appcfg.STConfigDropdownOption
import com.fenvitix.single.data.model.v4.appcfg.STPreEventConfig

internal class STPreEventOptionSelect(
    private val item: STConfigDropdownOption,
    private val preEvent: STPreEventConfig,
    private val expandedState: MutableState<Boolean>,
    private val selectedEventState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        expandedState.value = false
        selectedEventState.value = item.value
        preEvent.event = selectedEventState.value
        preEvent.labelCd = item.labelCd
    }
}
