/*
 * Applies a dropdown choice by closing the menu, showing the option's label in the field state and
 * storing the option's value on the entry.
 */
package com.fenvitix.single.ui.v4.activity.checklist

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.v4.checklist.STChecklistDropdownOption
import com.fenvitix.single.data.model.v4.checklist.STChecklistEntry

@OptIn(ExperimentalMaterial3Api::class)
internal class ChecklistDropdownOptionSelected(
    private val item: STChecklistDropdownOption,
    private val entry: STChecklistEntry,
    private val expanded: MutableState<Boolean>,
    private val selectedValue: MutableState<String>,
) {
    operator fun invoke() {
        expanded.value = false
        selectedValue.value = item.label
        // The entry object is changed in place, so the stored value is the option's value while
        // the field shows its label.
        entry.value = item.value
    }
}
