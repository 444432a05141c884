package com.fenvitix.single.ui.v4.activity.appcfg.general

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.v4.appcfg.STGeneralSetting
import kotlin.jvm.internal.Lambda

internal class NextDeliveryCheckedLambda(
    private val item: STGeneralSetting.STNextDeliveryConfig,
    private val onCheckedChange: (STGeneralSetting) -> Unit,
    private val checkedDelegate: MutableState<Boolean>,
) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        // Toggles the stored state instead of copying the argument, so each call flips it once.
        checkedDelegate.value = !checkedDelegate.value
        item.checked = checkedDelegate.value
        // item.checked is already updated when the callback receives the item.
        onCheckedChange(item)
    }
}
