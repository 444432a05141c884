/*
 * Handles a picked start date by formatting it with the standard date format and appending a
 * midnight UTC time. It stores the result on the config item and refreshes the shown text from the
 * item. It then hides the picker and finally reports the stored string.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.category

import androidx.compose.runtime.MutableState

import com.fenvitix.single.data.model.user.STUserHeaderConfig
import com.fenvitix.single.utils.STDateUtils

import java.util.Date

internal class STAppConfigMiscellaneousStartDateSelected(
    private val item: STUserHeaderConfig,
    private val onStartDateChange: (String) -> Unit,
    private val startDateValue: MutableState<String>,
    private val showStartDatePicker: MutableState<Boolean>
) : Function1<Date, Unit> {
    override fun invoke(it: Date) {
        val startDate = STDateUtils.getStandardDateFormat().format(it) + "T00:00:00.000Z"
        item.sDt = startDate
        startDateValue.value = item.startDateText
        showStartDatePicker.value = false
        onStartDateChange(startDate)
    }

}
