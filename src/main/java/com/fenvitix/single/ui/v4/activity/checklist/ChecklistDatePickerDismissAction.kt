/*
 * Dismisses the date picker dialog by setting the shared open flag to false. It holds no text
 * state, so the date text keeps its current value.
 */
package com.fenvitix.single.ui.v4.activity.checklist

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterial3Api::class)
internal class ChecklistDatePickerDismissAction(
    private val openDatePickerDialog: MutableState<Boolean>,
) {
    operator fun invoke() {
        openDatePickerDialog.value = false
    }
}
