/*
 * Supplies the sensor detail screen with data, styling and text. loadSensorDetail asks the
 * repository for details, using the user token and the sensor tag MAC address read from
 * preferences on every call. The image and color follow the stored sensor model. The label texts
 * are getters, so getTranslation runs again on each read. The three click handlers post a
 * success-wrapped event into singleLiveEvent, which the activity observes.
 */
package com.fenvitix.single.ui.activity.sensor.details

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData

import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.model.response.STNetworkDataWrapper
import com.fenvitix.single.data.remote.model.response.STSensorDetailResponse
import com.fenvitix.single.data.repository.STSensorRepository
import com.fenvitix.single.pref.STSettingPreference
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST

import javax.inject.Inject

class STSensorDetailViewModel @Inject constructor(
    private val sensorRepository: STSensorRepository
): STBaseViewModel() {

    /**
     * Carries button events to the activity. The wrapper is always a success here, and the
     * activity reads only its data.
     */
    val singleLiveEvent = STSingleLiveEvent<STResource<ST.SensorDetailEvent>>()

    fun loadSensorDetail(): LiveData<STResource<STNetworkDataWrapper<STSensorDetailResponse>>> {
        return sensorRepository.getSensorDetail(
            STUserPreference.getToken(STMainApplication.getInstance()),
            STSettingPreference.getSensorTagMacAddress(STMainApplication.getInstance())
        )
    }

    /**
     * Only "CC2650S" gets its own image. "TZ-BT04", an unknown model and a missing one all get the
     * TZ-BT04 image.
     */
    fun getSensorImageResource(): Int {
        if(STSettingPreference.getSensorModel(STMainApplication.getInstance()) == "CC2650S") {
            return R.drawable.cc2650_sensortag_trim
        } else if(STSettingPreference.getSensorModel(STMainApplication.getInstance()) == "TZ-BT04") {
            return R.drawable.tz_bt04_sensor
        } else {
            return R.drawable.tz_bt04_sensor
        }
    }

    /**
     * Returns a resolved color int, not a resource id. The branches match the image ones, so only
     * "CC2650S" gets the sensor tab color.
     */
    fun getSensorColorResource(): Int {
        if(STSettingPreference.getSensorModel(STMainApplication.getInstance()) == "CC2650S") {
            return ContextCompat.getColor(STMainApplication.getInstance(), R.color.sensor_tab_cc2650)
        } else if(STSettingPreference.getSensorModel(STMainApplication.getInstance()) == "TZ-BT04") {
            return ContextCompat.getColor(STMainApplication.getInstance(), R.color.alert_info_color)
        } else {
            return ContextCompat.getColor(STMainApplication.getInstance(), R.color.alert_info_color)
        }
    }

    val titleText: String
        get() = getTranslation("sensor_details")

    val modelText: String
        get() = getTranslation("model_text")

    val firmwareText: String
        get() = getTranslation("firmware_text")

    val codeText: String
        get() = getTranslation("code_text")

    val macAddressText: String
        get() = getTranslation("mac_address_text")

    val sensorLoadingText: String
        get() = getTranslation("loading_sensor_data_text")

    val customerSupportText: String
        get() = getTranslation("technical_support_text")

    /**
     * This is fixed English text that does not go through getTranslation. The activity shows it
     * for both an empty success and an error.
     */
    val failedResponseText: String
        get() = "Cannot load language data."

    val reloadTextButton: String
        get() = getTranslation("reload_btn")

    /**
     * Each handler replaces the event value, and the activity maps it to back, reload or a toast.
     */
    fun onBackButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.SensorDetailEvent.onBackButtonClicked)
    }

    fun onReloadButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.SensorDetailEvent.onReloadButtonClicked)
    }

    fun onCustomerServiceButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.SensorDetailEvent.onCustomerServiceButtonClicked)
    }
}
