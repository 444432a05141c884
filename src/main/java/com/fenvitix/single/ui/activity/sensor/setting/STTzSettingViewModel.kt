/*
 * Holds the Device that the settings layout edits and turns button clicks into one-time events for
 * STTzSettingActivity. The init block seeds the token, serial number and logging state from
 * STSettingPreference. The switch and text callbacks write straight into the Device's fields, and
 * the activity sends the object to the sensor on Apply.
 */
package com.fenvitix.single.ui.activity.sensor.setting

import android.text.Editable
import android.text.TextUtils
import android.widget.CompoundButton
import com.TZONE.Bluetooth.Temperature.Model.Device
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.pref.STSettingPreference
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import javax.inject.Inject

class STTzSettingViewModel @Inject constructor() : STBaseViewModel() {

    val singleLiveEvent: STSingleLiveEvent<STResource<ST.SensorSettingEvent>> = STSingleLiveEvent()

    /**
     * Replaced wholesale by the activity in onConfigRead, so UI callbacks afterwards modify the
     * sensor's read-back copy.
     */
    var device: Device = Device()

    /**
     * SaveInterval and TransmitPower are not seeded from preferences; they keep Device's defaults
     * until a read or user edit sets them.
     */
    init {
        device.Token = getToken()
        device.SN = getSn()
        device.TripStatus = if (getLoggingEnabled()) 1 else 0
    }

    fun onSwitchCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
        device.TripStatus = if (isChecked) 1 else 0
    }

    fun onIntervalTextChanged(editable: Editable) {
        if (!TextUtils.isEmpty(editable)) {
            // Typing "60" sets SaveInterval to 60; clearing the field keeps the last value.
            device.SaveInterval = editable.toString().toInt()
        }
    }

    private fun getToken(): String {
        val token = STSettingPreference.getTzSensorToken(STMainApplication.getInstance())

        // An empty stored token falls back to "000000".
        return if (token != "") token else "000000"
    }

    private fun getSn(): String {
        // A missing serial number becomes "", which makes the activity refuse to rescan.
        return STSettingPreference.getTzSensorSerialNumber(STMainApplication.getInstance()) ?: ""
    }

    private fun getLoggingEnabled(): Boolean {
        return STSettingPreference.getTzSensorLoggingEnabled(STMainApplication.getInstance())
    }

    fun getTitleText(): String = "To configure the sensor, please specify the value for each parameters below"

    /**
     * Setting value on the single live event delivers each click to the activity's observer.
     */
    fun onCloseButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.SensorSettingEvent.onBackButtonClicked)
    }

    fun onScanButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.SensorSettingEvent.onRescanButtonClicked)
    }

    fun onApplyButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.SensorSettingEvent.onApplyButtonClicked)
    }

    fun onTxPowerClicked() {
        singleLiveEvent.value = STResource.success(ST.SensorSettingEvent.onTxPowerClicked)
    }
}
