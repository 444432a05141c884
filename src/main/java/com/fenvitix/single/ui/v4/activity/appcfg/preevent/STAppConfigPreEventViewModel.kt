/*
 * Holds the pre-pickup or pre-delivery event list of one app-config profile for editing and
 * uploads the whole config. setupSelfConfig loads the profile's STSelfConfig and copies the list
 * that matches category.title into data, which liveData publishes. Add, edit, remove and reorder
 * change data and write it back into selfConfig, and updateSelfConfig serializes selfConfig and
 * sends it. The button handlers only post one-shot events through singleLiveEvent for the screen
 * to act on.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.preevent

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData

import com.google.gson.GsonBuilder
import com.fenvitix.single.annotation.STGsonExclusionStrategy
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.model.v4.appcfg.STAppConfigCategory
import com.fenvitix.single.data.model.v4.appcfg.STPreEventConfig
import com.fenvitix.single.data.model.v4.appcfg.list
import com.fenvitix.single.data.model.v4.appcfg.net.STSelfConfig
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

class STAppConfigPreEventViewModel @Inject constructor(val apiService: STApiService)
    : STBaseViewModel() {
    companion object {
        private const val TAG = "STAppConfigPreEventVie"
    }

    lateinit var category: STAppConfigCategory
    lateinit var selectedProfile: String
    var selfConfig: STSelfConfig? = null

    val singleLiveEvent: STSingleLiveEvent<ST.AppConfigPreEvent> = STSingleLiveEvent()

    val configConverter: STAppConfigConverter
    var liveData: MutableLiveData<MutableList<STPreEventConfig>> = MutableLiveData()
    val data: MutableList<STPreEventConfig> = mutableListOf()

    init {
        // The default title "Pickup" matches no branch in setupData, onPreEventResult or
        // removePreEvent. category must be set to a Pre-Pickup or Pre-Delivery category before
        // loading, or the list stays empty.
        category = STAppConfigCategory.list().first { it.title == "Pickup" }
        configConverter = STAppConfigConverter()
        selectedProfile = "default"
    }

    fun setupSelfConfig() {
        selfConfig = configConverter.selfConfigByProfile(selectedProfile)
        setupData()
    }

    /**
     * Any other title, or a null selfConfig, gives an empty list. liveData gets the same data
     * instance, not a copy.
     */
    fun setupData() {
        data.clear()
        val list = when (category.title) {
            "Pre-Pickup" -> selfConfig?.prePickup ?: listOf()
            "Pre-Delivery" -> selfConfig?.preDelivery ?: listOf()
            else -> {
                listOf()
            }
        }
        data.addAll(list)
        liveData.value = data
    }

    /**
     * Each read builds a fresh unsaved entry marked isNew, with mode "pp" for Pre-Pickup and "pd"
     * for any other title.
     */
    val newPreEvent: STPreEventConfig
        get() {
            return STPreEventConfig(isNew = true, mode = if (category.title == "Pre-Pickup") "pp" else "pd",
                    event = "", labelCd = "")
        }

    /**
     * A new entry is appended and its isNew flag is cleared. An existing entry is matched by _id,
     * and every match gets event, labelCd, wMin and wMax copied in. For other titles data still
     * changes, but nothing is written to selfConfig or published.
     */
    fun onPreEventResult(preEvent: STPreEventConfig) {
        if (preEvent.isNew) {
            preEvent.isNew = false
            data.add(preEvent)
        } else {
            for (item in data) {
                if (item._id == preEvent._id) {
                    item.event = preEvent.event
                    item.labelCd = preEvent.labelCd
                    item.wMin = preEvent.wMin
                    item.wMax = preEvent.wMax
                }
            }
        }
        when (category.title) {
            "Pre-Pickup" -> {
                selfConfig?.prePickup = data
                liveData.value = data
            }
            "Pre-Delivery" -> {
                selfConfig?.preDelivery = data
                liveData.value = data
            }
        }
    }

    /**
     * Does nothing unless the title is Pre-Pickup or Pre-Delivery, and then removes the first
     * entry equal to preEvent.
     */
    fun removePreEvent(preEvent: STPreEventConfig) {
        when (category.title) {
            "Pre-Pickup" -> {
                data.remove(preEvent)
                selfConfig?.prePickup = data
                liveData.value = data
            }
            "Pre-Delivery" -> {
                data.remove(preEvent)
                selfConfig?.preDelivery = data
                liveData.value = data
            }
        }
    }

    /**
     * Clears the wMin/wMax window of the entry that is now first. data must hold at least one
     * entry, because data[0] throws on an empty list.
     */
    fun onPreEventReordered() {
        data[0].wMin = 0
        data[0].wMax = 0
        liveData.value = data
    }

    /**
     * Runs on the IO dispatcher and emits loading, then one success or one error resource. The
     * config is serialized with STGsonExclusionStrategy and sent as a text/plain body. A missing
     * company id is sent as an empty string and a missing name as "default". Any exception from
     * the call becomes an error resource instead of being thrown.
     */
    fun updateSelfConfig(): LiveData<STResource<Response<STGenericResponse>>> = liveData(Dispatchers.IO) {
        emit(STResource.loading(null))
        if (selfConfig == null) {
            emit(STResource.error("Error: No app config", null))
            return@liveData
        }
        val token = STUserPreference.getToken()
        val userDetails = STUserPreference.getUserDetails()
        val json: String =
                GsonBuilder().setExclusionStrategies(STGsonExclusionStrategy()).create().toJson(selfConfig)
        STDebugUtils.v(TAG, json)
        val description = json.toRequestBody("text/plain".toMediaType())

        try {
            val response = apiService.updateAppConfig(token, userDetails.company?._id ?: "",
                    selfConfig?.name ?: "default", description)
            emit(STResource.success(response))
        } catch (ex: Exception) {
            Log.e(TAG, "updateSelfConfig: error updating app config", ex)
            emit(STResource.error(ex.message ?: "Error occurred", null))
        }
    }


    fun getTitleText(): String {
        return "Configure ${category.title}"
    }

    fun getSubtitleText(): String {
        return "Profile: $selectedProfile"
    }

    fun getInstruction(): String {
        return "Tap ${getAddPreEventButtonText()} button to add pre-event. Drag and drop the pre-event to re-order."
    }

    fun getEmptyText(): String {
        return "No ${category.title} event. Add one by tapping ${getAddPreEventButtonText()} button."
    }

    fun getSaveButtonText(): String {
        return "Save ${category.title} Config"
    }

    fun getAddPreEventButtonText(): String {
        return "Add ${category.title} Event"
    }

    /**
     * These handlers only post an event, and the observer decides what closing, saving, adding or
     * help does.
     */
    fun onBackButtonClicked() {
        singleLiveEvent.value = ST.AppConfigPreEvent.onCloseButtonClicked
    }

    fun onSaveButtonClicked() {
        singleLiveEvent.value = ST.AppConfigPreEvent.onSaveButtonClicked
    }

    fun onAddButtonClicked() {
        singleLiveEvent.value = ST.AppConfigPreEvent.onAddButtonClicked
    }

    fun onHelpButtonClicked() {
        singleLiveEvent.value = ST.AppConfigPreEvent.onHelpButtonClicked
    }
}
