package com.fenvitix.single.ui.v4.activity.appcfg.general

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.v4.appcfg.STConfigDropdownOption
import com.fenvitix.single.data.model.v4.appcfg.STGeneralSetting

/*
 * Stores the selected "alerts only" option; the config flag is set only when the option is "Yes".
 */
internal class STGeneralSettingSensorDataLogsCardAlertOnlyChange(
    private val option: STConfigDropdownOption,
    private val item: STGeneralSetting.STSensorDataLogsConfig,
    private val alertOnlyState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        alertOnlyState.value = option.value
        // The comparison is exact and case-sensitive, so any other value, including "yes", sets
        // the flag to false.
        item.isAlertsOnly = option.value == "Yes"
    }
}
