/*
 * Dismiss action for the signature date picker: it only closes the dialog and leaves the stored
 * date as it was.
 */
package com.fenvitix.single.ui.v4.activity.checklist

import androidx.compose.runtime.MutableState

internal class ChecklistSignatureDatePickerDismiss(
    private val openDatePickerDialog: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        openDatePickerDialog.value = false
    }
}
