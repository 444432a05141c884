/*
 * Confirm action for the signature date picker: it always closes the dialog first, then writes the
 * picked date into date as a string.
 */
package com.fenvitix.single.ui.v4.activity.checklist

import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.MutableState
import com.fenvitix.single.ui.compose.toDateString

internal class ChecklistSignatureDatePickerConfirm(
    private val datePickerState: DatePickerState,
    private val openDatePickerDialog: MutableState<Boolean>,
    private val date: MutableState<String>
) : Function0<Unit> {
    override fun invoke() {
        openDatePickerDialog.value = false
        datePickerState.selectedDateMillis?.let {
            date.value = it.toDateString().orEmpty()
        } ?: run {
            date.value = ""
        }
    }
}
