/*
 * Builds the trailing icon for the pre-event dropdown field from Material 3's exposed dropdown
 * default icon, which reads the shared expanded state to show whether the menu is open.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.detail

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class STPreEventTrailingIcon(
    private val expandedState: MutableState<Boolean>
) : @Composable () -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke() {
        ExposedDropdownMenuDefaults.TrailingIcon(expanded = expandedState.value)
    }
}
