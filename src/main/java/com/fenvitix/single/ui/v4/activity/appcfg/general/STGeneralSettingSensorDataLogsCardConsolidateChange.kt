package com.fenvitix.single.ui.v4.activity.appcfg.general

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.v4.appcfg.STGeneralSetting

/*
 * Stores the new consolidate switch value and copies it into the sensor data logs config.
 */
internal class STGeneralSettingSensorDataLogsCardConsolidateChange(
    private val item: STGeneralSetting.STSensorDataLogsConfig,
    private val isConsolidateState: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        isConsolidateState.value = value
        // The value is read back from the state, so the config always matches what the switch
        // shows.
        item.isConsolidate = isConsolidateState.value
    }
}
