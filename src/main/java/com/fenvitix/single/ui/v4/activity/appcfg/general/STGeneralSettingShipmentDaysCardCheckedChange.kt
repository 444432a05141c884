/*
 * Does the same for the shipment days config: flip the state, write it to the item, then notify.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.general

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.v4.appcfg.STGeneralSetting

/*
 * Toggles the shipment days flag and reports the updated config.
 */
internal class STGeneralSettingShipmentDaysCardCheckedChange(
    private val item: STGeneralSetting.STShipmentDaysConfig,
    private val onCheckedChange: (STGeneralSetting) -> Unit,
    private val checkedState: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        checkedState.value = !checkedState.value
        // The item is updated before the listener runs, so the config it receives already holds
        // the new flag.
        item.checked = checkedState.value
        onCheckedChange(item)
    }
}
