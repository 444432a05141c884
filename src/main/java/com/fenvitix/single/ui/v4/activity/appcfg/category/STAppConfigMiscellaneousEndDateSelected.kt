package com.fenvitix.single.ui.v4.activity.appcfg.category

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.MutableState

import com.fenvitix.single.data.model.user.STUserHeaderConfig
import com.fenvitix.single.utils.STDateUtils

import java.util.Calendar
import java.util.Date

internal class STAppConfigMiscellaneousEndDateSelected(
    private val item: STUserHeaderConfig,
    private val onEndDateChange: (String) -> Unit,
    private val context : Context,
    private val endDateValue: MutableState<String>,
    private val showEndDatePicker: MutableState<Boolean>
) : Function1<Date, Unit> {
    override fun invoke(it: Date) {
        // Null if no start date has been stored yet; the end date is then checked against now.
        val startDate = item.sDt?.let { STDateUtils.getStandardDateFormat().parse(it) }
        val startCal = Calendar.getInstance()
        // If parsing yields null, startCal keeps the current time.
        startDate?.let { startCal.timeInMillis = it.time }
        val selectedEndDate = STDateUtils.getStandardDateFormat().format(it)
        val endCal = Calendar.getInstance()
        endCal.timeInMillis = it.time

        // Only accept an end date that lies after the stored start date
        if (startCal.before(endCal)) {
            // The suffix makes the end date cover the whole picked day in UTC.
            val endDate = selectedEndDate + "T23:59:59.999Z"
            item.eDt = endDate

            endDateValue.value = item.endDateText
            onEndDateChange(endDate)
        } else {
            Toast.makeText(context, "End date must be after start date", Toast.LENGTH_SHORT).show()
        }
        // The picker closes on both an accepted and a rejected end date.
        showEndDatePicker.value = false

    }

}
