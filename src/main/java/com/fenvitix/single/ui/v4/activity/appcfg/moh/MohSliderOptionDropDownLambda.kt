/*
 * Renders a dropdown menu's items from a list of options, giving each option a click handler and a
 * label composable. Each click goes to a MohSliderOptionSelect built from the change callback,
 * that option and the expanded state, which all items share.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.moh

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import com.fenvitix.single.data.model.v4.appcfg.STConfigDropdownOption

// Content of the slider option dropdown menu: one full-width item per option.
internal class MohSliderOptionDropDownLambda(
    private val options: List<STConfigDropdownOption>,
    private val onSliderOptionChange: Function1<STConfigDropdownOption, Unit>,
    private val expanded: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // Built once outside the loop and reused, so every item fills the menu's width.
        val modifier = Modifier.fillMaxWidth()
        for (option in this.options) {
            DropdownMenuItem(
                onClick = MohSliderOptionSelect(
                    this.onSliderOptionChange,
                    option,
                    this.expanded
                ),
                text = { MohSliderOptionLabel(option)() },
                modifier = modifier
            )
        }
    }
}
