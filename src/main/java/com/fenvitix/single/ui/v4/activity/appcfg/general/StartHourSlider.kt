/*
 * Turns a slider drag into a whole start hour held in the Compose state. The hour is reported to
 * the parent first and only then stored on the call-consignee setting.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.general

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.v4.appcfg.STGeneralSetting
import kotlin.math.roundToInt

private class StartHourSlider(
    private val onStartHourChange: (Float) -> Unit,
    private val item: STGeneralSetting.STCallConsigneeConfig,
    private val startHourDelegate: MutableState<Float>,
) : Function1<Float, Unit> {
    override fun invoke(value: Float) {
        // Snap the slider to whole hours
        startHourDelegate.value = value.roundToInt().toFloat()
        onStartHourChange(startHourDelegate.value)
        // For example, a drag to 8.6 snaps to 9.0, so 9 is stored.
        item.start.value = startHourDelegate.value.roundToInt()
    }
}
