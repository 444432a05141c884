/*
 * Selection handler for one dropdown option: it closes the menu through the shared expanded state,
 * then passes the chosen option to the change callback.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.moh

import androidx.compose.runtime.MutableState

import com.fenvitix.single.data.model.v4.appcfg.STConfigDropdownOption

internal class MohSliderOptionSelect(
    private val onSliderOptionChange: (STConfigDropdownOption) -> Unit,
    private val option: STConfigDropdownOption,
    private val expanded: MutableState<Boolean>
): Function0<Unit> {
    override fun invoke() {
        expanded.value = false
        onSliderOptionChange.invoke(option)
    }
}
