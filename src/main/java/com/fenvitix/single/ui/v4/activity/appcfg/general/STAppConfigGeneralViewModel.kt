/*
 * Holds the editable list of general app settings for one profile, filters it for search, checks
 * it and sends it to the server. setupData fills the master list from the converter and publishes
 * it through liveData, and onSearch and onCheckedChanged republish it or a filtered copy. validate
 * walks the master list and returns the first failing check, if any. updateSelfConfig turns the
 * master list back into a config object and uploads it, emitting loading, then success or error.
 * Button taps become one-shot events on singleLiveEvent for the screen to act on.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.general

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.google.gson.Gson
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.model.v4.appcfg.STGeneralSetting
import com.fenvitix.single.data.model.v4.appcfg.STGeneralSettingValidation
import com.fenvitix.single.data.model.v4.appcfg.net.STSelfConfig
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.remote.STApiService
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.model.response.STGenericResponse
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STAppConfigConverter
import com.fenvitix.single.utils.STDebugUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

class STAppConfigGeneralViewModel @Inject constructor(val apiService: STApiService) :
    STBaseViewModel() {

    companion object {
        private const val TAG = "STAppConfigGeneralView"
    }

    /**
     * Master list of settings; search results and the upload are both built from it, so its items
     * must hold the user's edits.
     */
    private val data = mutableListOf<STGeneralSetting>()
    /**
     * Either the same list object as data or a filtered copy of it; it is what the screen shows.
     */
    private var filteredData: List<STGeneralSetting> = mutableListOf<STGeneralSetting>()
    val liveData = MutableLiveData<List<STGeneralSetting>>()
    /**
     * Carries button events, each wrapped as a success resource.
     */
    val singleLiveEvent = STSingleLiveEvent<STResource<ST.GeneralSettingsEvent>>()
    private val itemClickedLiveData = STSingleLiveEvent<STGeneralSetting>()
    val hints: List<String> = STHintsProvider.provideSerialNumberHits()
    val configConverter = STAppConfigConverter()

    /**
     * Profile name passed to the converter both when loading and when building the upload, so it
     * should be set before setupData and kept unchanged until the upload.
     */
    var selectedProfile = "default"


    /**
     * Reloads from the converter, so any unsaved edits in data are discarded.
     */
    fun setupData() {
        data.clear()
        val convertedList = configConverter.generalConfigSettings(selectedProfile)
        data.addAll(convertedList)
        // The same list object is assigned, not a copy, so later in-place changes to data also
        // show in filteredData.
        filteredData = data
        liveData.value = filteredData
    }

    /**
     * Every setting is checked, even after one fails; the first failure in list order is returned.
     * An empty list yields valid.
     */
    fun validate(): STGeneralSettingValidation {
        val invalidStatusList = mutableListOf<STGeneralSettingValidation>()

        for (setting in data) {
            val status = validate(setting)
            invalidStatusList.add(status)
        }

        val invalidStatuses = invalidStatusList.filterIsInstance<STGeneralSettingValidation.STValidInvalid>()

        return if (invalidStatuses.isEmpty()) {
            STGeneralSettingValidation.STValid()
        } else {
            invalidStatuses.first()
        }
    }

    /**
     * Only the call consignee hours, the shipment days and the admin roles can fail; every other
     * type always passes.
     */
    private fun validate(genSetting: STGeneralSetting) : STGeneralSettingValidation {
        return when (genSetting) {
            is STGeneralSetting.STBooleanConfig -> {
                STGeneralSettingValidation.STValid()
            }

            is STGeneralSetting.STChatSupportConfig -> {
                STGeneralSettingValidation.STValid()
            }

            is STGeneralSetting.STRedirectLocationConfig -> {
                STGeneralSettingValidation.STValid()
            }

            is STGeneralSetting.STDropdownConfig -> {
                STGeneralSettingValidation.STValid()
            }

            is STGeneralSetting.STSensorDataLogsConfig -> {
                STGeneralSettingValidation.STValid()
            }

            is STGeneralSetting.STCallConsigneeConfig -> {
                val start = genSetting.start
                val end = genSetting.end

                // Both bounds are inclusive: with min 0 and max 23, a value of 23 passes and 24
                // fails. Start is checked before end, so only the start message is given when both
                // are out of range.
                if (start.value < start.min || start.value > start.max) {
                    STGeneralSettingValidation.STValidInvalid(genSetting, "Call consignee start hours must be more than ${start.min} and less than ${start.max}.")
                } else if (end.value < end.min || end.value > end.max) {
                    STGeneralSettingValidation.STValidInvalid(genSetting, "Call consignee end hours must be more than ${end.min} and less than ${end.max}.")
                } else {
                    STGeneralSettingValidation.STValid()
                }
            }

            is STGeneralSetting.STClockInConfig -> {
                STGeneralSettingValidation.STValid()
            }

            is STGeneralSetting.STAdminRolesConfig -> {
                // An empty role list is the only failing case; the roles themselves are not
                // checked.
                if (genSetting.roles.isEmpty()) {
                    STGeneralSettingValidation.STValidInvalid(genSetting, "Admin role selection is required. Please select at least one.")
                } else {
                    STGeneralSettingValidation.STValid()
                }
            }

            is STGeneralSetting.STShipmentAssignmentAckConfig -> {
                STGeneralSettingValidation.STValid()
            }

            is STGeneralSetting.STStopOffMovementConfig -> {
                STGeneralSettingValidation.STValid()
            }

            is STGeneralSetting.STNextDeliveryConfig -> {
                STGeneralSettingValidation.STValid()
            }

            is STGeneralSetting.STTenderConfig -> {
                STGeneralSettingValidation.STValid()
            }

            is STGeneralSetting.STShipmentDaysConfig -> {
                val active = genSetting.active
                val complete = genSetting.complete

                // Example: with active min 1 and max 30, an active value of 0 gives the
                // active-days message and complete is not reported.
                if (active.value < active.min || active.value > active.max) {
                    STGeneralSettingValidation.STValidInvalid(genSetting, "Active shipment days must be more than or equals ${active.min} and less than or equals ${active.max}.")
                } else if (complete.value < complete.min || complete.value > complete.max) {
                    STGeneralSettingValidation.STValidInvalid(genSetting, "Complete shipment days must be more than or equals ${complete.min} and less than or equals ${complete.max}.")
                } else {
                    STGeneralSettingValidation.STValid()
                }
            }
        }
    }

    /**
     * Runs on the IO dispatcher inside a liveData builder, so the work starts when the result is
     * observed; each emit is one state: loading, then error or success.
     */
    fun updateSelfConfig(): LiveData<STResource<Response<STGenericResponse>>> = liveData(Dispatchers.IO) {
        emit(STResource.loading(data = null))

        val bearer = STUserPreference.getToken()
        // Returns null when liveData has never been set, which ends the upload with an error
        // before any network call.
        val config = provideSelfConfig()

        if (config == null) {
            emit(STResource.error(message = "Error: No app config", data = null))
            return@liveData
        }

        val tempUser = STUserPreference.getUserDetails()

        // The config is serialized to JSON by Gson and sent as a plain-text body, with the profile
        // name from the config as a call argument.
        val requestString = Gson().toJson(config);
        STDebugUtils.v(TAG, requestString)

        val requestBody = requestString.toRequestBody("text/plain".toMediaType())

        try {
            // A user with no company sends an empty company id.
            val cid = tempUser.company?._id ?: ""
            // Only thrown exceptions become errors; because a Response is returned, an HTTP error
            // status still arrives wrapped as success and the caller must check it.
            val response = apiService.updateAppConfig(bearer, cid, config.name, requestBody)
            emit(STResource.success(data = response))
        } catch (exception: Exception) {
            emit(STResource.error(data = null, message = exception.message ?: "Error occurred"))
        }
    }

    /**
     * Matches the keyword anywhere in the label, ignoring case; for example "ship" matches a label
     * containing "Shipment". An empty keyword brings back the full list, but a blank one of spaces
     * still filters.
     */
    fun onSearch(keyword: String) {
        if (keyword.isEmpty()) {
            filteredData = data
        } else {
            // The when is the lambda's result, so it must cover every setting type; adding a type
            // to the sealed class requires a branch here.
            val filtered = data.filter { item ->
                when (item) {
                    is STGeneralSetting.STBooleanConfig -> item.label.contains(keyword, ignoreCase = true)
                    is STGeneralSetting.STChatSupportConfig -> item.label.contains(keyword, ignoreCase = true)
                    is STGeneralSetting.STDropdownConfig -> item.label.contains(keyword, ignoreCase = true)
                    is STGeneralSetting.STAdminRolesConfig -> item.label.contains(keyword, ignoreCase = true)
                    is STGeneralSetting.STRedirectLocationConfig -> item.label.contains(keyword, ignoreCase = true)
                    is STGeneralSetting.STCallConsigneeConfig -> item.label.contains(keyword, ignoreCase = true)
                    is STGeneralSetting.STClockInConfig -> item.label.contains(keyword, ignoreCase = true)
                    is STGeneralSetting.STShipmentAssignmentAckConfig -> item.label.contains(keyword, ignoreCase = true)
                    is STGeneralSetting.STSensorDataLogsConfig -> item.label.contains(keyword, ignoreCase = true)
                    is STGeneralSetting.STTenderConfig -> item.label.contains(keyword, ignoreCase = true)
                    is STGeneralSetting.STShipmentDaysConfig -> item.label.contains(keyword, ignoreCase = true)
                    is STGeneralSetting.STStopOffMovementConfig -> item.label.contains(keyword, ignoreCase = true)
                    is STGeneralSetting.STNextDeliveryConfig -> item.label.contains(keyword, ignoreCase = true)
                }
            }
            // A new list is stored, so data keeps every setting for validation and upload.
            filteredData = filtered
        }

        liveData.value = filteredData
    }

    /**
     * Only a boolean setting keyed "wifiOnly" has an effect; every other type and key is ignored.
     */
    fun onCheckedChanged(genSetting: STGeneralSetting) {
        when (genSetting) {
            is STGeneralSetting.STBooleanConfig -> {
                if (genSetting.stepCompat == "wifiOnly") {
                    // The list is published empty and then full, so an observer that compares
                    // lists sees a change even though the items were changed in place.
                    liveData.value = emptyList()
                    Log.d(TAG, "onCheckedChanged: got wifiOnly checked: ${genSetting.checked}")

                    // The "isWp" switch follows "wifiOnly" and is locked while it is on
                    data
                        .filterIsInstance<STGeneralSetting.STBooleanConfig>()
                        .filter { it.stepCompat == "isWp" }
                        .forEach {
                            // Example: checking wifiOnly sets isWp to checked and disabled;
                            // unchecking it sets isWp to unchecked and enabled again.
                            it.checked = genSetting.checked
                            it.disabled = genSetting.checked
                        }

                    // Republishes the whole list, so any search filter in effect is dropped.
                    filteredData = data
                    liveData.value = filteredData
                }
            }
            is STGeneralSetting.STAdminRolesConfig -> {

            }
            is STGeneralSetting.STCallConsigneeConfig -> {

            }

            is STGeneralSetting.STChatSupportConfig -> {

            }
            is STGeneralSetting.STStopOffMovementConfig -> {

            }
            is STGeneralSetting.STClockInConfig -> {

            }
            is STGeneralSetting.STDropdownConfig -> {

            }
            is STGeneralSetting.STRedirectLocationConfig -> {

            }
            is STGeneralSetting.STShipmentAssignmentAckConfig -> {

            }
            is STGeneralSetting.STNextDeliveryConfig -> {

            }
            is STGeneralSetting.STSensorDataLogsConfig -> {

            }
            is STGeneralSetting.STTenderConfig -> {

            }
            is STGeneralSetting.STShipmentDaysConfig -> {

            }
        }
    }

    fun getTitleText(): String {
        return "General Settings"
    }

    fun getInstructionText(): String {
        return "Switch or select each of the settings. Tap Save button when you done."
    }

    fun onBackButtonClicked() {
        // The back button is reported as the close event.
        singleLiveEvent.value = STResource.success(data = ST.GeneralSettingsEvent.onCloseButtonClicked)
    }

    fun onHelpButtonClicked() {
        singleLiveEvent.value = STResource.success(data = ST.GeneralSettingsEvent.onHelpButtonClicked)
    }

    fun onSaveButtonClicked() {
        // Only signals the tap; no validation or upload happens here.
        singleLiveEvent.value = STResource.success(data = ST.GeneralSettingsEvent.onSaveButtonClicked)
    }

    /**
     * liveData.value acts only as a null check; the config is built from the full data list, so an
     * active search filter does not drop settings from the upload.
     */
    fun provideSelfConfig() : STSelfConfig? {
        val listSettings = liveData.value
        return listSettings?.let {
            configConverter.configFor(data, selectedProfile)
        }
    }
}
