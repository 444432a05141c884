/*
 * Dismiss handler that hides the end date picker by setting its shared visibility flag to false.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.category

import androidx.compose.runtime.MutableState

internal class STAppConfigMiscellaneousEndDatePickerDismiss(
    private val showEndDatePicker: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        showEndDatePicker.value = false

    }

}
