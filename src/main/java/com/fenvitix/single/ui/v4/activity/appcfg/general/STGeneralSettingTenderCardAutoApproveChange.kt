package com.fenvitix.single.ui.v4.activity.appcfg.general

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.v4.appcfg.STGeneralSetting

/*
 * Stores the new auto approve switch value and copies it into the tender config.
 */
internal class STGeneralSettingTenderCardAutoApproveChange(
    private val item: STGeneralSetting.STTenderConfig,
    private val autoApprovedState: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        autoApprovedState.value = value
        // The value is taken from the state after writing it, so the config mirrors the switch
        // position.
        item.isAutoApprove = autoApprovedState.value
    }
}
