package com.fenvitix.single.ui.v4.activity.appcfg.detail

import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

private class STPreEventTrailingIcon(
    private val expandedState: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reading the state here recomposes the icon whenever the menu opens or closes.
        ExposedDropdownMenuDefaults.TrailingIcon(expanded = expandedState.value)
    }
}
