/*
 * Handles picking an option in a general-setting dropdown. The instance's bound option becomes
 * both the state value and item.value, and the option's string goes to the callback.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.general

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.v4.appcfg.STConfigDropdownOption
import com.fenvitix.single.data.model.v4.appcfg.STGeneralSetting
import kotlin.jvm.internal.Lambda

internal class DropDownValueLambda(
    private val option: STConfigDropdownOption,
    private val item: STGeneralSetting.STDropdownConfig,
    private val onOptionChange: (String) -> Unit,
    private val valueDelegate: MutableState<STConfigDropdownOption>,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        valueDelegate.value = option
        item.value = option
        // Only the string held by the option is passed, not the option object itself.
        onOptionChange(valueDelegate.value.value)
    }
}
