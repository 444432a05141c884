/*
 * Builds the items of a checklist dropdown menu. Each option of the entry becomes one full-width
 * menu item. Its label comes from ChecklistDropdownOptionLabel, and its click runs a
 * ChecklistDropdownOptionSelected built with the entry and the shared expanded and selectedValue
 * states.
 */
package com.fenvitix.single.ui.v4.activity.checklist

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.fenvitix.single.data.model.v4.checklist.STChecklistEntry

internal fun ChecklistDropdownEntryMenuContent(
    entry: STChecklistEntry,
    expanded: MutableState<Boolean>,
    selectedValue: MutableState<String>
): @Composable ColumnScope.() -> Unit = {
    entry.options.forEach { option ->
        DropdownMenuItem(
            text = { ChecklistDropdownOptionLabel(option)() },
            onClick = ChecklistDropdownOptionSelected(option, entry, expanded, selectedValue)::invoke,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
