/*
 * Confirms the date picker by closing its dialog and writing the chosen date into the shared text
 * state.
 */
package com.fenvitix.single.ui.v4.activity.checklist

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.MutableState
import com.fenvitix.single.ui.compose.toDateString

@OptIn(ExperimentalMaterial3Api::class)
internal class ChecklistDatePickerConfirmAction(
    private val datePickerState: DatePickerState,
    private val openDatePickerDialog: MutableState<Boolean>,
    private val text: MutableState<String>,
) {
    operator fun invoke() {
        openDatePickerDialog.value = false
        // With no date selected, selectedDateMillis is null and the text becomes an empty string,
        // which clears any earlier date.
        datePickerState.selectedDateMillis?.let { millis -> millis.toDateString() }.orEmpty()
            .also { text.value = it }
    }
}
