package com.fenvitix.single.ui.v4.activity.appcfg.general

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.v4.appcfg.STGeneralSetting
import kotlin.math.roundToInt

/*
 * Rounds the slider value to whole days, reports it and stores it as the complete days.
 */
internal class STGeneralSettingShipmentDaysCardCompleteDaysChange(
    private val onCompleteDaysChange: (Float) -> Unit,
    private val item: STGeneralSetting.STShipmentDaysConfig,
    private val completeDaysState: MutableState<Float>
) : (Float) -> Unit {
    override fun invoke(value: Float) {
        // For example, 13.7 rounds to 14.0 here, is reported as 14.0 and is stored as 14.
        completeDaysState.value = value.roundToInt().toFloat()
        onCompleteDaysChange(completeDaysState.value)
        item.complete.value = completeDaysState.value.roundToInt()
    }
}
