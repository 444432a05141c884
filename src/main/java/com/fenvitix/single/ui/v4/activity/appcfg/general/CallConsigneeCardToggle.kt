/*
 * Applies a call-consignee toggle by putting the value into the state, then into the setting's
 * checked flag, and finally passing the updated setting to the parent callback.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.general

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.v4.appcfg.STGeneralSetting

private class CallConsigneeCardToggle(
    private val item: STGeneralSetting.STCallConsigneeConfig,
    private val onCheckedChange: (STGeneralSetting) -> Unit,
    private val checkedDelegate: MutableState<Boolean>,
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        checkedDelegate.value = value
        item.checked = checkedDelegate.value
        onCheckedChange(item)
    }
}
