/*
 * Writes a boolean card's new value into both the Compose state and the setting itself, then hands
 * the updated setting to the parent, which sees the change already applied.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.general

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.v4.appcfg.STGeneralSetting

/** Toggles a boolean card row and notifies the parent via [onCheckedChange]. */
private class BooleanCardToggle(
    private val item: STGeneralSetting.STBooleanConfig,
    private val onCheckedChange: (STGeneralSetting) -> Unit,
    private val checkedDelegate: MutableState<Boolean>,
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        checkedDelegate.value = value
        item.checked = checkedDelegate.value
        onCheckedChange(item)
    }
}
