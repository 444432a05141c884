/*
 * Draws the Material 3 exposed-dropdown trailing icon, which shows whether the menu is open or
 * closed.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.moh

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class MohSliderOptionDropDownTrailingIcon(
    private val expanded: MutableState<Boolean>
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        // Reading expanded.value during composition redraws this icon whenever the shared state
        // changes.
        ExposedDropdownMenuDefaults.TrailingIcon(
            expanded = expanded.value
        )
    }
}
