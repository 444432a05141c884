/*
 * Handles a checkbox toggle for one dropdown option: it writes the Compose state, copies it into
 * the option, then reports the owning container event.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.category

import androidx.compose.runtime.MutableState

import com.fenvitix.single.data.model.v4.appcfg.STAppConfigContainerEvent
import com.fenvitix.single.data.model.v4.appcfg.STConfigDropdownOption

internal class ContainerItemChecked(
    private val option: STConfigDropdownOption,
    private val onContainerEventsUpdate: (STAppConfigContainerEvent) -> Unit,
    private val item: STAppConfigContainerEvent,
    private val checkedState: MutableState<Boolean>
) :
    (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        checkedState.value = checked
        // Copied after the state write so the option and the checkbox agree before the event is
        // reported.
        option.selected = checkedState.value
        onContainerEventsUpdate(item)
    }
}
