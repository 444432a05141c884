/*
 * Closes the dropdown menu by setting the shared expanded flag to false. The selected label and
 * the entry stay as they are.
 */
package com.fenvitix.single.ui.v4.activity.checklist

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterial3Api::class)
internal class ChecklistDropdownDismissAction(
    private val expanded: MutableState<Boolean>,
) {
    operator fun invoke() {
        expanded.value = false
    }
}
