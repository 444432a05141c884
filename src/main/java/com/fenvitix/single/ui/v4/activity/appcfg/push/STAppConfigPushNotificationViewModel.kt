/*
 * Backs a form for sending a push notification to a mobile app. setupData fills the shared data
 * list with form items and publishes it, and each on*Selected handler changes matching items in
 * place before publishing again. The action-sheet helpers supply the choices for app, previously
 * used registration id and template. sendPushy reads the current items into a payload, saves the
 * registration id, serializes the payload with Gson and posts it, emitting loading and then
 * success or error. Back and send clicks go out through singleLiveEvent.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.push

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.google.gson.Gson
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.model.v4.appcfg.STAppConfigCategory
import com.fenvitix.single.data.model.v4.appcfg.list
import com.fenvitix.single.data.model.v4.appcfg.push.STPushyMobileApp
import com.fenvitix.single.data.model.v4.appcfg.push.STPushyNotificationItem
import com.fenvitix.single.data.model.v4.appcfg.push.STPushyTemplate
import com.fenvitix.single.data.model.v4.appcfg.push.allApps
import com.fenvitix.single.data.model.v4.appcfg.push.allTemplates
import com.fenvitix.single.data.model.v4.appcfg.push.items
import com.fenvitix.single.data.remote.STApiService
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.model.payload.STPushyNotificationPayload
import com.fenvitix.single.data.remote.model.response.STGenericResponse
import com.fenvitix.single.data.repository.STAccountRepository
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.ui.v4.activity.alert.STBottomSheetItem
import com.fenvitix.single.utils.ST
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

class STAppConfigPushNotificationViewModel @Inject constructor(
    val apiService: STApiService,
    val accountRepository: STAccountRepository
) : STBaseViewModel() {
    val singleLiveEvent = STSingleLiveEvent<ST.STAppConfigPushNotification>()

    /**
     * The single mutable source of form items; liveData publishes this same list instance, so item
     * changes reach observers only when the value is set again.
     */
    val data = mutableListOf<STPushyNotificationItem>()
    val liveData = MutableLiveData<List<STPushyNotificationItem>>()
    val selectedItemLiveData = MutableLiveData<STPushyNotificationItem>()
    val liveTemplate = MutableLiveData<String>()

    /**
     * first throws NoSuchElementException if no category has the title "Pickup".
     */
    var category = STAppConfigCategory.list().first { it.title == "Pickup" }

    fun setupData() {
        // addAll appends, so a second call to setupData would add every item again.
        data.addAll(STPushyNotificationItem.items())
        liveData.value = data

        updateTemplateJson()
    }

    private fun updateTemplateJson() {
        liveTemplate.value = ""
        // first throws if data holds no template item; the cast matches the filter, so it cannot
        // fail on its own.
        liveTemplate.value = (data.first { it is STPushyNotificationItem.STPushyNotificationItemTemplate } as STPushyNotificationItem.STPushyNotificationItemTemplate).payload
    }

    fun getTitleText(): String {
        return "Push Notification"
    }

    fun getInstruction(): String {
        return "Send push notification to the mobile app by completing the fields below."
    }

    fun getSaveButtonText(): String {
        return "Send Push Notification"
    }

    fun getSendingPushLoadingText(): String {
        return "Sending push notification..."
    }

    fun onAppSelected(pushyKey: String) {
        // Publishing an empty list before the same list instance means observers that compare
        // against the previous value still see a change after the in-place edits below.
        liveData.value = emptyList()
        data.forEach { item ->
            if (item is STPushyNotificationItem.STPushyNotificationItemApp) {
                // Every app item gets the same app, and first throws if no known app has this
                // pushyKey.
                item.app = STPushyMobileApp.allApps().first { app -> app.pushyKey == pushyKey }
            }
        }
        liveData.value = data
    }

    fun onRegIdSelected(regId: String) {
        liveData.value = emptyList()
        data.forEach { item ->
            if (item is STPushyNotificationItem.STPushyNotificationItemRegId) {
                // Replaces any earlier ids with a one-element list.
                item.regIds = listOf(regId)
            }
        }
        liveData.value = data
    }

    fun onTemplateSelected(type: String) {
        liveData.value = emptyList()
        data.forEach { item ->
            if (item is STPushyNotificationItem.STPushyNotificationItemTemplate) {
                // An unrecognised type string falls back to the log template, the same result as
                // "log".
                item.template = when (type) {
                    "wakeup" -> STPushyTemplate.allTemplates().first { it is STPushyTemplate.STPushyTemplateWakeUp }
                    "log" -> STPushyTemplate.allTemplates().first { it is STPushyTemplate.STPushyTemplateLog }
                    "slider" -> STPushyTemplate.allTemplates().first { it is STPushyTemplate.STPushyTemplateSliderConfig }
                    "callConsignee" -> STPushyTemplate.allTemplates().first { it is STPushyTemplate.STPushyTemplateCallConsignee }
                    else -> { STPushyTemplate.allTemplates().first { it is STPushyTemplate.STPushyTemplateLog } }
                }
            }
        }
        liveData.value = data
        // Refreshes the template text so it matches the template just chosen.
        updateTemplateJson()
    }

    fun appActionSheetItems(): List<STBottomSheetItem> {
        return STPushyMobileApp.allApps().map { STBottomSheetItem(it.name, it.id, it.pushyKey) }
    }

    fun previouslyUsedRegIdsActionSheetItems(): List<STBottomSheetItem> {
        // The stored id is both the title and the value, with an empty middle field.
        return STUserPreference.getPreviouslyUsedRegIds().map { STBottomSheetItem(it, "", it) }
    }

    fun templateActionSheetItems(): List<STBottomSheetItem> {
        // The when has no else branch, so each STPushyTemplate subtype must appear and supplies
        // its title, label and type.
        return STPushyTemplate.allTemplates().map { when (it) {
            is STPushyTemplate.STPushyTemplateSliderConfig -> STBottomSheetItem(it.title, it.label, it.type)
            is STPushyTemplate.STPushyTemplateLog -> STBottomSheetItem(it.title, it.label, it.type)
            is STPushyTemplate.STPushyTemplateWakeUp -> STBottomSheetItem(it.title, it.label, it.type)
            is STPushyTemplate.STPushyTemplateCallConsignee -> STBottomSheetItem(it.title, it.label, it.type)
        } }
    }

    private fun providePushyPayload(): STPushyNotificationPayload {
        // These defaults are used when data has no item of that kind, and a later item of the same
        // kind overwrites an earlier one.
        var app = STPushyMobileApp.allApps().first { it.id == "com.fenvitix.single.sensor.dmo" }
        var regIds = emptyList<String>()
        var template = STPushyTemplate.allTemplates().first { it is STPushyTemplate.STPushyTemplateLog }

        data.forEach { item ->
            if (item is STPushyNotificationItem.STPushyNotificationItemApp) {
                app = item.app
            } else if (item is STPushyNotificationItem.STPushyNotificationItemRegId) {
                regIds = item.regIds
            } else if (item is STPushyNotificationItem.STPushyNotificationItemTemplate) {
                template = item.template
            }
        }

        // Only the first registration id is sent, and an empty list gives an empty string.
        return STPushyNotificationPayload(regIds.firstOrNull().orEmpty(), app, template)
    }

    /**
     * The builder block runs on the IO dispatcher when the LiveData is observed and emits loading,
     * then exactly one success or error.
     */
    fun sendPushy(): LiveData<STResource<Response<STGenericResponse>>> = liveData(Dispatchers.IO) {
        emit(STResource.loading(data = null))

        val payload = providePushyPayload()
        // Saved before the request, so the id is recorded even when sending later fails.
        STUserPreference.setPreviouslyUsedRegIds(payload.regId)

        val jsonObject = Gson().toJson(payload)
        // The Gson JSON string goes out as a text/plain body, and toString on that string returns
        // it unchanged.
        val toSend = jsonObject.toString().toRequestBody(
            "text/plain".toMediaType())

        try {
            val response = apiService.sendPushy(STUserPreference.getToken(), toSend)

            // Retrofit returns non-2xx replies as a Response without throwing, so these still
            // arrive here as success.
            emit(STResource.success(data = response))
        } catch (e: IOException) {
            // IOException is caught before the general handler so network failures get their own
            // message without being logged.
            emit(STResource.error(data = null, message = "Network error: ${e.message}"))
        } catch (e: Exception) {
            Log.e(TAG, "IKT-Unexpected error: ${e.message}", e)
            emit(STResource.error(data = null, message = e.message ?: "Failed to send notification"))
        }
    }

    fun onItemClicked(item: STPushyNotificationItem) {
        selectedItemLiveData.value = item
    }

    fun onBackButtonClicked() {
        singleLiveEvent.value =
            ST.STAppConfigPushNotification.onCloseButtonClicked
    }

    fun onSendButtonClicked() {
        singleLiveEvent.value = ST.STAppConfigPushNotification.onSendButtonClicked
    }

    companion object {
        /**
         * At 23 characters, the tag stays within the length limit that older Android versions put
         * on log tags.
         */
        private const val TAG = "STAppConfigPushNotifica"
    }
}
