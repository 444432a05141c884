/*
 * Flips the card's checked state, copies it into the acknowledgement config, then passes that
 * config to the caller's listener.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.general

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.v4.appcfg.STGeneralSetting

/*
 * Toggles the shipment assignment acknowledgement flag and reports the updated config.
 */
internal class STGeneralSettingShipmentAssignmentAckCardCheckedChange(
    private val item: STGeneralSetting.STShipmentAssignmentAckConfig,
    private val onCheckedChange: (STGeneralSetting) -> Unit,
    private val checkedState: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // The new value is the stored state flipped, not the argument: true becomes false whatever
        // is passed.
        checkedState.value = !checkedState.value
        item.checked = checkedState.value
        onCheckedChange(item)
    }
}
