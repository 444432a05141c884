/*
 * Backs the sensor option screen by supplying translated labels and each sensor's on/off state.
 * The states are stored as "ON" or "OFF" under the keys light, temperature and humidity in the
 * SENSOR_TRANSPORT_SP store. The getters give the checkboxes their starting state, and the
 * check-changed handlers write each toggle as it happens, so storage matches the screen before
 * activation. The activate click posts "Activate" on singleLiveEvent, and the activity listens for
 * it to run its validation.
 */
package com.fenvitix.single.ui.activity.sensor.option

import android.util.Log
import android.view.View
import android.widget.CompoundButton
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.pref.STSettingPreference
import com.fenvitix.single.pref.STShareDataUtils
import com.fenvitix.single.ui.base.STBaseViewModel
import javax.inject.Inject

class STSensorOptionViewModel @Inject constructor() : STBaseViewModel() {

    companion object {
        const val TAG = "STSensorOptionViewModel"
    }

    /**
     * One-shot event carrying command strings to the activity. The only value sent is "Activate".
     */
    val singleLiveEvent = STSingleLiveEvent<String>()
    fun getTitleText(): String {
        return getTranslation("sensor_select_option_text")
    }

    fun getSubtitleText(): String {
        return getTranslation("sensor_option_header_text")
    }

    fun getActivateButtonText(): String {
        return getTranslation("activate_text")
    }

    /**
     * This literal must match the string the activity compares against, or the click has no
     * effect.
     */
    fun onActivateButtonCLicked() {
        singleLiveEvent.value = "Activate"
    }

    /**
     * The light row is shown only for model "CC2650S". Any other model, including null, hides it.
     */
    fun getLightSensorLayoutVisibility(): Int {
        val sensorModel = STSettingPreference.getSensorModel(
            STMainApplication.getInstance()
        )
        return if (sensorModel == "CC2650S")
            View.VISIBLE
        else
            View.GONE
    }

    fun getLightSensorChecked(): Boolean {
        val lightState = STShareDataUtils.getSharedStringData(
            STMainApplication.getInstance(),
            "SENSOR_TRANSPORT_SP",
            "light"
        )

        val sensorModel = STSettingPreference.getSensorModel(
            STMainApplication.getInstance()
        )

        // Light counts as checked only when the model is CC2650S and the stored value is exactly
        // "ON". With another model, a stored "ON" still returns false.
        return sensorModel == "CC2650S" && (lightState != null && lightState == "ON")
    }

    fun getTemperatureSensorChecked(): Boolean {
        var tempState = STShareDataUtils.getSharedStringData(
            STMainApplication.getInstance(),
            "SENSOR_TRANSPORT_SP",
            "temperature"
        )
        // Temperature counts as enabled when nothing has been stored yet
        if (tempState == null || tempState == "") tempState = "ON"
        // After the default above, any other stored value, such as "OFF", gives false.
        return tempState == "ON"
    }

    fun getHumiditySensorChecked(): Boolean {
        val humState = STShareDataUtils.getSharedStringData(
            STMainApplication.getInstance(),
            "SENSOR_TRANSPORT_SP",
            "humidity"
        )
        // Unlike temperature, a missing or empty humidity value means unchecked.
        return humState != null && humState == "ON"
    }

    /**
     * Writes on every toggle regardless of model. A value stored earlier stays in place while the
     * row is hidden, and getLightSensorChecked masks it by model.
     */
    fun onLightSensorCheckChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            STShareDataUtils.setSharedStringData(
                STMainApplication.getInstance(),
                "SENSOR_TRANSPORT_SP",
                "light",
                "ON"
            )
            Log.d(TAG, "onLightSensorCheckChanged: IKT-light: ON")
        } else {
            STShareDataUtils.setSharedStringData(
                STMainApplication.getInstance(),
                "SENSOR_TRANSPORT_SP",
                "light",
                "OFF"
            )
            Log.d(TAG, "onLightSensorCheckChanged: IKT-light: OFF")
        }
    }

    /**
     * "OFF" is written explicitly rather than clearing the key, because a missing or empty value
     * would read back as checked.
     */
    fun onTemperatureSensorCheckChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            STShareDataUtils.setSharedStringData(
                STMainApplication.getInstance(),
                "SENSOR_TRANSPORT_SP",
                "temperature",
                "ON"
            )
        } else {
            STShareDataUtils.setSharedStringData(
                STMainApplication.getInstance(),
                "SENSOR_TRANSPORT_SP",
                "temperature",
                "OFF"
            )
        }
    }

    /**
     * Same "ON"/"OFF" scheme. Here a cleared key would also read as off.
     */
    fun onHumiditySensorCheckChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            STShareDataUtils.setSharedStringData(
                STMainApplication.getInstance(),
                "SENSOR_TRANSPORT_SP",
                "humidity",
                "ON"
            )
        } else {
            STShareDataUtils.setSharedStringData(
                STMainApplication.getInstance(),
                "SENSOR_TRANSPORT_SP",
                "humidity",
                "OFF"
            )
        }
    }

}
