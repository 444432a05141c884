package com.fenvitix.single.ui.v4.activity.appcfg.general

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.v4.appcfg.STGeneralSetting
import kotlin.math.roundToInt

/*
 * Rounds the slider value to whole days, reports it and stores it as the active days.
 */
internal class STGeneralSettingShipmentDaysCardActiveDaysChange(
    private val onActiveDaysChange: (Float) -> Unit,
    private val item: STGeneralSetting.STShipmentDaysConfig,
    private val activeDaysState: MutableState<Float>
) : (Float) -> Unit {
    override fun invoke(value: Float) {
        // A slider value of 6.5 gives 7.0 and 6.4 gives 6.0, so the shown and reported values are
        // whole days.
        activeDaysState.value = value.roundToInt().toFloat()
        onActiveDaysChange(activeDaysState.value)
        item.active.value = activeDaysState.value.roundToInt()
    }
}
