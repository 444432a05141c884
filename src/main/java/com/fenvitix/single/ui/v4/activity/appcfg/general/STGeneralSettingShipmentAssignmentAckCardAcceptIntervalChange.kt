package com.fenvitix.single.ui.v4.activity.appcfg.general

import androidx.compose.runtime.MutableFloatState
import com.fenvitix.single.data.model.v4.appcfg.STGeneralSetting
import kotlin.math.roundToInt

/*
 * Rounds the slider value to whole units, reports it and stores it as the accept interval.
 */
internal class STGeneralSettingShipmentAssignmentAckCardAcceptIntervalChange(
    private val onAcceptIntervalChange: (Float) -> Unit,
    private val item: STGeneralSetting.STShipmentAssignmentAckConfig,
    private val acceptIntervalState: MutableFloatState
) : (Float) -> Unit {
    override fun invoke(value: Float) {
        // Ties round up, so 2.5 becomes 3.0 and 2.4 becomes 2.0. A NaN slider value makes
        // roundToInt throw.
        acceptIntervalState.floatValue = value.roundToInt().toFloat()
        onAcceptIntervalChange(acceptIntervalState.floatValue)
        // The state already holds a whole number, so this conversion is exact.
        item.acceptInterval.value = acceptIntervalState.floatValue.roundToInt()
    }
}
