/*
 * Dismiss handler that hides the start date picker by setting its shared visibility flag to false.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.category

import androidx.compose.runtime.MutableState

internal class STAppConfigMiscellaneousStartDatePickerDismiss(
    private val showStartDatePicker: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        showStartDatePicker.value = false

    }

}
