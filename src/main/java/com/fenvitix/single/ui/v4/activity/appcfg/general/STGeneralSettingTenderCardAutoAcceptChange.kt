package com.fenvitix.single.ui.v4.activity.appcfg.general

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.v4.appcfg.STGeneralSetting

/*
 * Stores the new auto accept switch value and copies it into the tender config.
 */
internal class STGeneralSettingTenderCardAutoAcceptChange(
    private val item: STGeneralSetting.STTenderConfig,
    private val autoAcceptState: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        autoAcceptState.value = value
        // The value is read from the state just set, so the switch and the config never disagree
        // after this call.
        item.isAutoAccept = autoAcceptState.value
    }
}
