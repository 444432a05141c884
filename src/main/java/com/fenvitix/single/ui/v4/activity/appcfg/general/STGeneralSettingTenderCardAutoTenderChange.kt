package com.fenvitix.single.ui.v4.activity.appcfg.general

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.v4.appcfg.STGeneralSetting

/*
 * Stores the new auto tender switch value and copies it into the tender config.
 */
internal class STGeneralSettingTenderCardAutoTenderChange(
    private val item: STGeneralSetting.STTenderConfig,
    private val autoTenderState: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        autoTenderState.value = value
        // The value is copied from the state, so the config holds exactly what the switch now
        // shows.
        item.isAutoTender = autoTenderState.value
    }
}
