/*
 * Handles a slider move for the consignee call end hour by rounding it to a whole hour, keeping it
 * in the Compose state, passing it to the callback, and writing it to item.end as an Int.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.general

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.v4.appcfg.STGeneralSetting
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt

internal class CallConsigneeEndHourLambda(
    private val onEndHourChange: (Float) -> Unit,
    private val item: STGeneralSetting.STCallConsigneeConfig,
    private val endHourDelegate: MutableState<Float>,
) : Lambda<Unit>(1), (Float) -> Unit {
    override fun invoke(it: Float) {
        // The slider value is snapped to a whole hour before being stored
        endHourDelegate.value =
            it.roundToInt().toFloat()
        onEndHourChange(endHourDelegate.value)
        // The state already holds a whole number, so rounding again is exact: 17.6 gives 18.0 in
        // the state and 18 in item.end.
        item.end.value = endHourDelegate.value
            .roundToInt()
    }
}
