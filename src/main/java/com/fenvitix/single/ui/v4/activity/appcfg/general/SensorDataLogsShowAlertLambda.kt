package com.fenvitix.single.ui.v4.activity.appcfg.general

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.v4.appcfg.STGeneralSetting
import kotlin.jvm.internal.Lambda

internal class SensorDataLogsShowAlertLambda(
    private val item: STGeneralSetting.STSensorDataLogsConfig,
    private val isShowAlertDelegate: MutableState<Boolean>,
) : Lambda<Unit>(1), (Boolean) -> Unit {
    /**
     * Sets both the state and item.isShowAlert from the argument; no callback is invoked for this
     * change.
     */
    override fun invoke(it: Boolean) {
        isShowAlertDelegate.value = it
        item.isShowAlert = isShowAlertDelegate.value
    }
}
