/*
 * Runs when a stop-off movement dropdown entry is clicked, writing the entry's value to the shared
 * state and the config before notifying.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.general

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.v4.appcfg.STConfigDropdownOption
import com.fenvitix.single.data.model.v4.appcfg.STGeneralSetting

/*
 * Stores the selected stop-off movement option and reports it.
 */
internal class STGeneralSettingStopOffMovementCardOptionClick(
    private val option: STConfigDropdownOption,
    private val item: STGeneralSetting.STStopOffMovementConfig,
    private val onOptionChange: (String) -> Unit,
    private val valueState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        valueState.value = option.value
        item.stopOffMovement = option.value
        // Notifies last, passing the state value, which by now equals both the option and the
        // config field.
        onOptionChange(valueState.value)
    }
}
