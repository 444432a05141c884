package com.fenvitix.single.ui.v4.activity.appcfg.detail

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import com.fenvitix.single.data.model.v4.appcfg.STConfigDropdownOption
import com.fenvitix.single.data.model.v4.appcfg.STPreEventConfig

/**
 * Composable content for a pre-event dropdown menu: builds one menu item per option.
 *
 * @param selections Available options.
 * @param preEvent Pre-event configuration model.
 * @param expanded Mutable state controlling visibility.
 * @param selectedEvent Mutable state holding the selected value.
 */
@Composable
internal fun ColumnScope.PreEventMenuItems(
    selections: List<STConfigDropdownOption>,
    preEvent: STPreEventConfig,
    expanded: MutableState<Boolean>,
    selectedEvent: MutableState<String>
) {
    // One item per option, in list order; an empty list leaves the menu open with no items.
    for (s in selections) {
        // The shared state objects go to the click handler, so a click can update what the anchor
        // field shows and whether the menu stays open.
        DropdownMenuItem(
            text = { STPreEventOptionLabel(s)() },
            onClick = { STPreEventOptionSelect(s, preEvent, expanded, selectedEvent)() },
            modifier = Modifier.fillMaxWidth()
        )
    }
}
