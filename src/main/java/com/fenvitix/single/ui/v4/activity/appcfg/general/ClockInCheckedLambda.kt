/*
 * Applies the clock-in switch's new value by storing it in the Compose state, mirroring it into
 * item.checked, and then handing the updated item to the callback.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.general

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.v4.appcfg.STGeneralSetting
import kotlin.jvm.internal.Lambda

internal class ClockInCheckedLambda(
    private val item: STGeneralSetting.STClockInConfig,
    private val onCheckedChange: (STGeneralSetting) -> Unit,
    private val checkedDelegate: MutableState<Boolean>,
) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        // Copies the argument into the stored state.
        checkedDelegate.value = it
        item.checked = checkedDelegate.value
        // The item is passed only after checked is set, so the callback receives the new value.
        onCheckedChange(item)
    }
}
