/*
 * Backs the settings screen: it builds the ordered list of setting rows from stored preferences
 * and translated labels, turns taps into one-shot SettingsEvent values for the view, and runs the
 * support, language and network requests the screen starts. setupSettingData publishes rows
 * through settingLiveData. onSettingItemClicked routes a tapped row back by comparing its title
 * with the same text getters used to build it, so both sides must read the same labels. The UI
 * version switch and the driver request each return a new LiveData that starts in loading and is
 * set once by its Retrofit callback. The state getters read preferences on every access instead of
 * caching them.
 */
package com.fenvitix.single.ui.fragment.setting

import android.media.RingtoneManager
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.BugReport
import androidx.compose.material.icons.rounded.ChevronRight
import androidx.compose.material.icons.rounded.DataSaverOff
import androidx.compose.material.icons.rounded.DeleteForever
import androidx.compose.material.icons.rounded.EdgesensorHigh
import androidx.compose.material.icons.rounded.Feedback
import androidx.compose.material.icons.rounded.GpsFixed
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material.icons.rounded.Mail
import androidx.compose.material.icons.rounded.MenuBook
import androidx.compose.material.icons.rounded.ModelTraining
import androidx.compose.material.icons.rounded.OpenInNew
import androidx.compose.material.icons.rounded.Photo
import androidx.compose.material.icons.rounded.PrivacyTip
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material.icons.rounded.Sensors
import androidx.compose.material.icons.rounded.SettingsInputAntenna
import androidx.compose.material.icons.rounded.StarRate
import androidx.compose.material.icons.rounded.Translate
import androidx.compose.material.icons.rounded.Vibration
import androidx.compose.material.icons.rounded.Wifi
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STConfig
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.local.entity.STQueueEntity
import com.fenvitix.single.data.local.entity.lang.STLabelEntity
import com.fenvitix.single.data.local.entity.lang.STLanguageEntity
import com.fenvitix.single.data.model.v4.STUiVersionNumber
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.settings.STSettingData
import com.fenvitix.single.data.model.v4.support.STSupportPayloadStatus
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.STWebService
import com.fenvitix.single.data.remote.model.payload.STSupportPayload
import com.fenvitix.single.data.remote.model.payload.STUiVersionSwitchPayload
import com.fenvitix.single.data.remote.model.payload.driverrequest.STDriverRequestType
import com.fenvitix.single.data.remote.model.response.STGenericResponse
import com.fenvitix.single.data.remote.model.response.STJiraCreateIssueResponse
import com.fenvitix.single.data.remote.model.response.STNetworkDataWrapper
import com.fenvitix.single.data.repository.STAccountRepository
import com.fenvitix.single.data.repository.STLanguageRepository
import com.fenvitix.single.data.repository.STQueueRepository
import com.fenvitix.single.data.repository.STRequestLogRepository
import com.fenvitix.single.data.repository.STShipmentPhotoRepository
import com.fenvitix.single.data.repository.STSupportRepository
import com.fenvitix.single.handler.STSupportHubspotTixHandler
import com.fenvitix.single.pref.STSettingPreference
import com.fenvitix.single.pref.STShareDataUtils
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.ST.SettingsEvent
import com.fenvitix.single.utils.STNetworkUtils
import com.fenvitix.single.utils.STPingUtils
import com.fenvitix.single.utils.STSupportSelfHelpUtils
import com.fenvitix.single.utils.STSystemUtils
import com.fenvitix.single.utils.STUtils
import com.fenvitix.single.utils.STZendeskMessagingUtils
import java.util.Locale
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Built by injection. supportRepository and jiraRepository have the same type: loading saved
 * support payloads goes through the first, while creating and saving issues goes through the
 * second.
 */
class STSettingViewModel @Inject constructor(
    private val webService: STWebService,
    private val languageRepository: STLanguageRepository,
    private val supportRepository: STSupportRepository,
    private val photoRepository: STShipmentPhotoRepository,
    private val queueRepository: STQueueRepository,
    val accountRepository: STAccountRepository,
    val logRepository: STRequestLogRepository,
    val jiraRepository: STSupportRepository,
    val hubspotTixHandler: STSupportHubspotTixHandler
) : STBaseViewModel() {

    /**
     * One-shot channel for navigation and actions. Every click handler below only assigns an event
     * here and leaves the handling to whoever observes it.
     */
    val singleLiveEvent = STSingleLiveEvent<SettingsEvent>()
    /**
     * Holds the full row list built by setupSettingData. The list is replaced as a whole on each
     * rebuild and is never edited in place.
     */
    val settingLiveData = MutableLiveData<List<STSettingData>>()

    var sendLogsDesc: String? = ""
    var shouldSendLog: Boolean = true
    /**
     * Returns true only when the stored mode is exactly "YES". The check is case-sensitive, so
     * null, an empty value or "yes" all give false.
     */
    fun sendLogsMode(): Boolean {
        val sendLogsMode = STZendeskMessagingUtils.getZendeskMessagingSendLogsMode()
        if (sendLogsMode != null) {
            if (sendLogsMode == "YES") {
                return true
            }
        }
        return false
    }


    /**
     * Converts the support payload with asPayload and passes it to the repository, which supplies
     * the LiveData carrying the created issue.
     */
    fun createJiraIssue(supportPayload: STSupportPayload): LiveData<STResource<STNetworkDataWrapper<STJiraCreateIssueResponse>>> {
        return jiraRepository.createIssue(supportPayload.asPayload())
    }

    /**
     * Exposes the stored queue entities. They can then be merged into a support payload through
     * updateSTSupportPayloadWithQueue.
     */
    fun prepareSupportPayloadForQueue(): LiveData<List<STQueueEntity>> {
        return queueRepository.loadQueues()
    }

    /**
     * Returns at once with a loading state, then sets success with the payload updated by the
     * pending photos once the photo repository calls back. No error state is set here. Because
     * value is assigned directly rather than posted, the callback has to arrive on the main
     * thread.
     */
    fun prepareSupportPayloadForPendingPhoto(supportPayload: STSupportPayload?): LiveData<STResource<STSupportPayload>> {
        val liveData = MutableLiveData<STResource<STSupportPayload>>()
        // Loading is set before the asynchronous lookup, so an observer attached right away sees a
        // state before any photos are read.
        liveData.value = STResource.loading(null)
        photoRepository.allShipmentPhoto { photos ->
            liveData.value = STResource.success(
                STSupportSelfHelpUtils.updateSupportPayloadWithPendingPhoto(
                    supportPayload, photos
                )
            )
        }
        return liveData
    }

    fun updateSTSupportPayloadWithQueue(
        supportPayload: STSupportPayload?, queues: List<STQueueEntity>?
    ): STSupportPayload {
        // Merges the queues into the payload through the self-help utility. A null payload or a
        // null queue list is passed on to that utility unchanged.
        return STSupportSelfHelpUtils.updateSupportPayloadWithQueue(supportPayload, queues)
    }

    /**
     * Stamps the payload with the returned issue id and the submitted status before saving it, so
     * the saved copy records the submission. The payload object passed in is changed in place.
     */
    fun onIssueCreated(issueId: String?, supportPayload: STSupportPayload) {
        supportPayload.issueId = issueId
        supportPayload.status = STSupportPayloadStatus.submitted
        jiraRepository.savePayload(supportPayload)
    }

    fun loadSupportPayload(): LiveData<List<STSupportPayload>> {
        return supportRepository.loadSupportPayloads()
    }

    /**
     * Asks the language repository to load languages with its flag set to true and hands its
     * LiveData straight to the caller.
     */
    fun reloadLanguages(): LiveData<STResource<List<STLanguageEntity>>> {
        return languageRepository.loadLanguages(true)
    }

    /**
     * Same pattern for the labels of one language code. The code may be null and is passed through
     * as given.
     */
    fun reloadLabels(langCode: String?): LiveData<STResource<List<STLabelEntity>>> {
        return labelRepository.loadLabels(langCode, true)
    }

    /**
     * Sends the chosen UI version to the server and applies it locally only after the server
     * confirms. The LiveData moves from loading to success(onSuccess) or to error carrying
     * onTokenExpired or onFailure.
     */
    fun switchUiVersion(newVersion: STUiVersionNumber): LiveData<STResource<ST.UiSwitchEvent>> {
        val liveData = MutableLiveData<STResource<ST.UiSwitchEvent>>()
        liveData.value = STResource.loading(null)

        // The stored user must have a non-null _id. The !! throws a NullPointerException before
        // any request is sent if it does not.
        val user = STUserPreference.getUserDetails(STMainApplication.getInstance())
        val reqPayload =
            STUiVersionSwitchPayload(user._id!!, newVersion.value.toString())
        val reqBodyEntity = reqPayload.toJson()
        Log.d(TAG, "switchUiVersion: IKT-entity: $reqBodyEntity")
        // The JSON string is sent as a text/plain body, while "application/json" is passed
        // separately as the first argument of the call.
        val requestEntity =
            reqBodyEntity.toRequestBody("text/plain".toMediaType())

        webService.switchUiVersion(
            "application/json", STUserPreference.getToken(STMainApplication.getInstance()), requestEntity
        ).enqueue(object : Callback<STGenericResponse> {
            override fun onResponse(
                call: Call<STGenericResponse>, response: Response<STGenericResponse>
            ) {
                val res = response.body()
                // A response without a parsable body becomes an unknown_error failure. The let
                // block below is skipped in that case, so only one value is set.
                if (res == null) {
                    liveData.value = STResource.error(
                        getTranslation("unknown_error"), ST.UiSwitchEvent.onFailure
                    )
                }
                res?.let {
                    // The branch is chosen from the status field inside the body, not from the
                    // HTTP code. A body with status 401 arriving over HTTP 200 still maps to
                    // onTokenExpired.
                    when (res.status) {
                        200 -> {
                            // The local preference is set first, then the cached user config is
                            // changed and persisted, and only then is success published. An
                            // observer reacting to success therefore already sees the new version
                            // everywhere. user.config must be non-null here.
                            STUserPreference.setSelectedUiVersionLocal(newVersion)
                            val config = user.config!!
                            config.uiVersion = newVersion.value
                            user.update(STMainApplication.getInstance())

                            liveData.value =
                                STResource.success(ST.UiSwitchEvent.onSuccess)
                        }

                        // The literal "401" is the message for both 401 and 403, with
                        // onTokenExpired as the data, so callers check the event rather than the
                        // text.
                        401, 403 -> {
                            liveData.value =
                                STResource.error("401", ST.UiSwitchEvent.onTokenExpired)
                        }

                        // Server-side failures use serverErrorText. Every other status falls
                        // through to the generic unknown_error message.
                        500, 502, 503 -> {
                            liveData.value =
                                STResource.error(serverErrorText, ST.UiSwitchEvent.onFailure)
                        }

                        else -> {
                            liveData.value =
                                STResource.error(
                                    getTranslation("unknown_error"),
                                    ST.UiSwitchEvent.onFailure
                                )
                        }
                    }
                }
            }

            // Transport failures, such as no network or a timeout, take their message from
            // STNetworkUtils.getCustomErrorMessage and are reported as onFailure.
            override fun onFailure(call: Call<STGenericResponse>, t: Throwable) {
                liveData.value = STResource.error(
                    STNetworkUtils.getCustomErrorMessage(t), ST.UiSwitchEvent.onFailure
                )
            }
        })

        return liveData
    }

    /**
     * Builds a driver request payload from the type and password, posts it, and reports the
     * outcome through a LiveData of Int.
     */
    fun sendDriverRequest(
        password: String?,
        requestType: STDriverRequestType?
    ): LiveData<STResource<Int>> {
        val liveData = MutableLiveData<STResource<Int>>()
        liveData.value = STResource.loading(null)

        val payload = STUtils.provideDriverRequestPayload(
            requestType, password, null
        )
        val reqBodyEntity = payload.toJson()
        // The payload carries the password, so its content is not logged
        Log.d(TAG, "sendDriverRequest: IKT-entity prepared")
        val requestEntity =
            reqBodyEntity.toRequestBody("text/plain".toMediaType())

        webService.sendDriverRequest(
            "application/json",
            "application/json",
            STUserPreference.getToken(STMainApplication.getInstance()),
            requestEntity
        ).enqueue(object : Callback<STGenericResponse> {
            override fun onResponse(
                call: Call<STGenericResponse>, response: Response<STGenericResponse>
            ) {
                // Any HTTP response counts as success and carries its status code. For example, a
                // 403 reply arrives as success(403), so the observer must read the number to tell
                // acceptance from rejection.
                liveData.value = STResource.success(response.code())
            }

            override fun onFailure(call: Call<STGenericResponse>, t: Throwable) {
                // Only transport failures reach this branch. The error carries the throwable's
                // message, which may be null, with 888 as its data.
                liveData.value = STResource.error(t.message, 888)
            }
        })

        return liveData
    }

    /**
     * The label provider is reset before init, so labels from the previously loaded language do
     * not carry over into the new set.
     */
    fun setupLanguageLabels(labels: List<STLabelEntity>?) {
        STLabelProvider.getInstance().resetHandler()
        STLabelProvider.getInstance().init(labels)
    }

    /**
     * Tries the default alarm sound first, then the ringtone, then the notification sound. It
     * returns null only if the system has none of the three.
     */
    fun getAlarmUri(): Uri? {
        var uri: Uri? = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)
        if (uri == null) {
            uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
            if (uri == null) {
                uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            }
        }
        return uri
    }

    /**
     * The close button is shown only when the refreshed UI is in use. It is re-evaluated on every
     * read.
     */
    val closeButtonVisibility: Int
        get() {
            if (STUserPreference.shouldUseRefreshedUi()) {
                return View.VISIBLE
            }
            return View.GONE
        }

    fun onCloseButtonClicked() {
        singleLiveEvent.value = SettingsEvent.onCloseButtonClicked
    }

    fun onActivatedSensorClicked() {
        singleLiveEvent.value = SettingsEvent.onActivatedSensorClicked
    }

    fun onSensorModelClicked() {
        singleLiveEvent.value = SettingsEvent.onSensorModelClicked
    }

    fun onSelectToneClicked() {
        singleLiveEvent.value = SettingsEvent.onSelectToneClicked
    }

    fun onTzLayoutClicked() {
        singleLiveEvent.value = SettingsEvent.onTzLayoutClicked
    }

    fun onFindSensorLayoutClicked() {
        singleLiveEvent.value = SettingsEvent.onFindSensorLayoutClicked
    }

    fun onSelectCountryClicked() {
        singleLiveEvent.value = SettingsEvent.onSelectCountryClicked
    }

    fun onSelectLanguageClicked() {
        singleLiveEvent.value = SettingsEvent.onSelectLanguageClicked
    }

    fun onReloadLanguageClicked() {
        singleLiveEvent.value = SettingsEvent.onReloadLanguageClicked
    }

    fun onReloadLabelClicked() {
        singleLiveEvent.value = SettingsEvent.onReloadLabelClicked
    }

    fun onRateAppClicked() {
        singleLiveEvent.value = SettingsEvent.onRateAppClicked
    }

    fun onAboutAppClicked() {
        singleLiveEvent.value = SettingsEvent.onAboutAppClicked
    }

    fun onViewDebuggingLogClicked() {
        singleLiveEvent.value = SettingsEvent.onViewDebuggingLogClicked
    }

    fun onSendDebuggingFileClicked() {
        singleLiveEvent.value = SettingsEvent.onSendDebuggingFileClicked
    }

    fun onPodExplorerClicked() {
        singleLiveEvent.value = SettingsEvent.onPodExplorerClicked
    }

    fun onStopDebuggingClicked() {
        singleLiveEvent.value = SettingsEvent.onStopDebuggingClicked
    }

    /**
     * The tone picker is hidden while the notification tone is set to silent, so choosing a tone
     * is possible only when sound is on.
     */
    fun getToneSelectionLayoutVisibility(): Int {
        if (STSettingPreference.getNotificationToneSilent(STMainApplication.getInstance())) {
            return View.GONE
        } else {
            return View.VISIBLE
        }
    }

    /**
     * Reads the same silent preference as the visibility above, so a checked switch means silent
     * and always goes with a hidden tone picker.
     */
    fun isToneSwitchChecked(): Boolean {
        return STSettingPreference.getNotificationToneSilent(STMainApplication.getInstance())
    }

    val isWifiModeSwitchChecked: Boolean
        get() {
            return STUserPreference.isWiFiMode(STMainApplication.getInstance())
        }

    /**
     * The sensor section is hidden only when the stored mode is exactly "none". setupSettingData
     * applies the same test to add the sensor rows.
     */
    fun getSensorSettingVisibility(): Int {
        if (STSettingPreference.getMode(STMainApplication.getInstance()) == "none") {
            return View.GONE
        } else {
            return View.VISIBLE
        }
    }

    /**
     * Joins the names of the enabled sensors with ", ". For example, temperature unset, light "ON"
     * and humidity "OFF" give "Temp, Light". If none qualify, the result is "None".
     */
    val selectedSensor: String
        get() {
            val lightSensorStatus = STShareDataUtils.getSharedStringData(
                STMainApplication.getInstance(), "SENSOR_TRANSPORT_SP", "light"
            )
            val tempSensorStatus = STShareDataUtils.getSharedStringData(
                STMainApplication.getInstance(), "SENSOR_TRANSPORT_SP", "temperature"
            )
            val humiditySensorStatus = STShareDataUtils.getSharedStringData(
                STMainApplication.getInstance(), "SENSOR_TRANSPORT_SP", "humidity"
            )

            val stringBuilder = StringBuilder()
            val sensorLabels: MutableList<String> = ArrayList()
            // Temperature counts as enabled by default: a missing or empty value is treated like
            // "ON". Light and humidity count only when stored as exactly "ON".
            if (tempSensorStatus == null || tempSensorStatus == "" || tempSensorStatus == "ON") sensorLabels.add(
                "Temp"
            )
            if (lightSensorStatus == "ON") sensorLabels.add("Light")
            if (humiditySensorStatus == "ON") sensorLabels.add("Hum")
            if (sensorLabels.isNotEmpty()) {
                for (i in sensorLabels.indices) {
                    stringBuilder.append(sensorLabels[i])
                    if (i != sensorLabels.size - 1) stringBuilder.append(", ")
                }
            } else {
                stringBuilder.append("None")
            }

            return stringBuilder.toString()
        }

    /**
     * Falls back to "English" when no language name is stored or the stored name is empty.
     */
    val selectedLanguageName: String
        get() {
            var name = STSettingPreference.getLanguageName(STMainApplication.getInstance())
            if (name == "" || name == null) {
                name = "English"
            }
            return name
        }

    val selectedCountryName: String
        get() {
            // The stored country is read only when the country_stored flag is set. Until then the
            // code always reports "US", whatever the country preference holds.
            val isCountryStored = STShareDataUtils.getSharedBooleanData(
                STMainApplication.getInstance(), "SENSOR_TRANSPORT_SP", "country_stored"
            )
            var selectedCountry = "US"
            if (isCountryStored) {
                selectedCountry = STSettingPreference.getCountry(STMainApplication.getInstance())
            }
            return selectedCountry
        }

    val selectedToneName: String
        get() {
            val selectedToneUri = STShareDataUtils.getSharedStringData(
                STMainApplication.getInstance(),
                "SENSOR_TRANSPORT_SP",
                "notif_tone_uri"
            )
            var name = getTranslation("default_text")
            // An empty or missing tone URI keeps the translated default_text. Otherwise the title
            // comes from the ringtone the system resolves for that URI.
            if (selectedToneUri != null && selectedToneUri != "") {
                val selectedTone = RingtoneManager.getRingtone(
                    STMainApplication.getInstance(), Uri.parse(selectedToneUri)
                )
                name = selectedTone.getTitle(STMainApplication.getInstance())
            }

            return name
        }

    val sensorModelName: String
        get() {
            // Shows "N/A" when no sensor model is stored or the stored value is empty.
            var name = STSettingPreference.getSensorModel(STMainApplication.getInstance())
            if (name == null || name == "") {
                name = "N/A"
            }
            return name
        }

    /**
     * TZ-BT04 settings appear only in the com.fenvitix.single.sensor.dmo package, and only
     * with that exact model stored. setupSettingData applies the same test to add the TZ rows.
     */
    val tzLayoutVisibility: Int
        get() {
            if (STMainApplication.getInstance().packageName == "com.fenvitix.single.sensor.dmo" && STSettingPreference.getSensorModel(
                    STMainApplication.getInstance()
                ) == "TZ-BT04"
            ) return View.VISIBLE
            return View.GONE
        }

    //    Public Strings
    //    Text holder
    val titleText: String
        get() {
            // When the API node has been overridden, the title is wrapped in asterisks. For
            // example, a translation of "Settings" is shown as "*Settings*", marking the change on
            // screen.
            if (STSettingPreference.isApiNodeOverridden(STMainApplication.getInstance())) {
                return String.format("*%s*", getTranslation("settings_title"))
            }
            return getTranslation("settings_title")
        }
    /**
     * Joins the translated version_text and the installed app version with one space between them.
     */
    val versionText: String?
        get() = String.format(
            "%s %s",
            getTranslation("version_text"),
            STSystemUtils.getVersion(STMainApplication.getInstance())
        )

    fun getUiVersionSwitchVisibility(): Int {
        return if (STConfig.hideUiVersionSwitch()) View.GONE else View.VISIBLE
    }

    /**
     * Unknown and null versions fall back to the ui_v3 label. The chosen name is then inserted
     * into the use_ui_version format string.
     */
    private fun getUiVersionButtonText(version: STUiVersionNumber?): String? {
        var versionName = getTranslation("ui_v3")
        if (version == STUiVersionNumber.v3) {
            versionName = getTranslation("ui_v3")
        } else if (version == STUiVersionNumber.v4) {
            versionName = getTranslation("ui_v4")
        }
        return String.format(getTranslation("use_ui_version"), versionName)
    }

    val uiV3Text: String?
        get() = getUiVersionButtonText(STUiVersionNumber.v3)
    val uiV4Text: String?
        get() = getUiVersionButtonText(STUiVersionNumber.v4)
    /**
     * A radio button counts as checked when the configured version equals the value of that enum
     * entry, so at most one of the two is checked for a given value.
     */
    val uiV3ButtonChecked: Boolean
        get() = STConfig.getSelectedUiVersion() == STUiVersionNumber.v3.value
    val uiV4ButtonChecked: Boolean
        get() = STConfig.getSelectedUiVersion() == STUiVersionNumber.v4.value

    // Support
    val supportTitleText: String
        get() = getTranslation("support").uppercase(Locale.getDefault())
    val feedbackAssistantLabelText: String
        get() = getTranslation("feedback_assistant")

    val shakeToFeedbackLabelText: String
        get() = getTranslation("shake_for_help")

    val uiVersionHintText: String?
        get() = STHintsProvider.uiVersionHint

    // Sensor
    val activatedSensorText: String
        get() = getTranslation("activated_sensor_text")
    val sensorModelText: String
        get() = getTranslation("sensor_model_text")

    //    Wifi Mode
    val wiFiOnlyText: String
        get() = getTranslation("wifi_only_title")
    val wiFiModeText: String
        get() = getTranslation("wifi_mode_label")

    //    Tone Selection
    val notificationToneText: String
        get() = getTranslation("notification_tone_text")
    val silentText: String
        get() = getTranslation("silent_text")
    val selectToneText: String?
        get() = getTranslation("selected_tone_text")

    //    Country text
    val countryTitleText: String
        get() = getTranslation("country_text")

    val selectCountryText: String
        get() = getTranslation("select_country_text")

    //    Language text
    val languageTitleText: String
        get() = getTranslation("language_text")
    val selectLangText: String
        get() = getTranslation("select_lang_text")
    val reloadLangText: String?
        get() = getTranslation("reload_lang_text")

    val reloadText: String
        get() = getTranslation("reload_btn")

    val reloadLabelText: String
        get() = getTranslation("reload_label_text")

    //    Rate app text
    val rateAppTitleText: String
        get() = getTranslation("rate_sentra_app")

    val rateAppText: String
        get() = getTranslation("rate_in_ps_text")

    // About text
    val aboutTitleText: String
        get() = getTranslation("about_title")
    val userManualLabelText: String
        get() = getTranslation("user_manual")
    val aboutAppText: String
        get() {
            return String.format(
                "%s App", STMainApplication.getInstance().resources.getString(R.string.app_name)
            )
        }

    fun onFeedbackAssistantClicked() {
        singleLiveEvent.value = SettingsEvent.onFeedbackAssistantClicked
    }

    fun onTroubleshootingButtonClicked() {
        singleLiveEvent.value = SettingsEvent.onTroubleshootingButtonClicked
    }

    fun onUserManualClicked() {
        singleLiveEvent.value = SettingsEvent.onUserManualClicked
    }

    /**
     * Overwrites both fields on the shared handler. Passing null clears the stored value.
     */
    fun updateHubspotTixHandler(supportPayload: STSupportPayload?, jiraResponse: STJiraCreateIssueResponse?) {
        hubspotTixHandler.supportPayload = supportPayload
        hubspotTixHandler.jiraResponse = jiraResponse
    }

    /*
     Privacy Policy and Tracking
     */
    val privacyTitleText: String
        get() = getTranslation("privacy").uppercase(Locale.getDefault())
    val privacyPolicyText: String
        get() = getTranslation("privacy_btn")
    val autoTrackingText: String
        get() = getTranslation("auto_tracking")
    val aClearAllTrackingDataText: String
        get() = getTranslation("clear_all_tracking_data")
    /**
     * Shows the translated "on" or "status_off" in upper case using the default locale, depending
     * on the current auto-tracking state.
     */
    val autoTrackingValText: String
        get() {
            return if (STPingUtils.autoTracking()) getTranslation("on").uppercase(Locale.getDefault())
            else getTranslation("status_off").uppercase(Locale.getDefault())
        }

    val deleteAccountText: String
        get() = getTranslation("delete_account")
    val deleteAccountSubtitleText: String
        get() = getTranslation("delete_account_warning")

    /**
     * Uses the same user flag that setupSettingData checks before adding the clear-tracking row.
     */
    fun getClearALlTrackingDataVisibility(): Int {
        return if (STUserPreference.getUserDetails(STMainApplication.getInstance()).allowClearAllTracking()) {
            View.VISIBLE
        } else View.GONE
    }

    /**
     * Likewise mirrors the allowDeleteAccount check used when the delete-account row is added.
     */
    fun getDeleteAccountVisibility(): Int {
        return if (STUserPreference.getUserDetails(STMainApplication.getInstance()).allowDeleteAccount()) {
            View.VISIBLE
        } else View.GONE
    }

    fun onPrivacyPolicyItemClicked() {
        singleLiveEvent.value = SettingsEvent.onPrivacyClicked
    }

    fun onAutoTrackingItemClicked() {
        singleLiveEvent.value = SettingsEvent.onAutoTrackingClicked
    }

    fun onClearAllTrackingDataItemClicked() {
        singleLiveEvent.value = SettingsEvent.clearAllTrackingDataClicked
    }

    fun onDeleteAccountItemClicked() {
        singleLiveEvent.value = SettingsEvent.onDeleteAccountClicked
    }

    /* Setting Data Main */
    fun onSettingSwitchCheckedChange(item: STSettingData) {
        onSettingItemClicked(item)
    }

    fun onSettingButtonClicked(item: STSettingData) {
        onSettingItemClicked(item)
    }

    /**
     * Routes by row type, then by exact title equality with the getters used in setupSettingData.
     * If the labels are reloaded into another language between building and tapping, a translated
     * title no longer matches and the tap does nothing until the list is rebuilt.
     */
    fun onSettingItemClicked(item: STSettingData) {
        if (item is STSettingData.SettingButtonItem) {
            val data = item
            // Of all button rows, only the reload-labels row reacts.
            if (data.title == reloadLabelText) onReloadLabelClicked()

        } else if (item is STSettingData.SettingDescriptionItem) {
            // Of all description rows, only the delete-account row reacts.
            if (item.title == deleteAccountText) onDeleteAccountItemClicked()
        } else if (item is STSettingData.SettingDetailsItem) {
            val data = item

            if (data.title == activatedSensorText) {
                onActivatedSensorClicked()
            } else if (data.title == sensorModelText) {
                onSensorModelClicked()
            } else if (data.title == "TZ-BT04 Setting") {
                onTzLayoutClicked()
            } else if (data.title == "Find New TZ Sensors") {
                onFindSensorLayoutClicked()
            } else if (data.title == selectLangText) {
                onSelectLanguageClicked()
            } else if (data.title == rateAppText) {
                onRateAppClicked()
            } else if (data.title == feedbackAssistantLabelText) {
                onFeedbackAssistantClicked()
            } else if (data.title == userManualLabelText) {
                onUserManualClicked()
            } else if (data.title == aboutAppText) {
                onAboutAppClicked()
            } else if (data.title == SettingData.VIEWDEBUGGINGLOG) {
                onViewDebuggingLogClicked()
            } else if (data.title == SettingData.SENDDEBUGGINGFILE) {
                onSendDebuggingFileClicked()
            } else if (data.title == SettingData.PODEXPLORER) {
                onPodExplorerClicked()
            } else if (data.title == privacyPolicyText) {
                onPrivacyPolicyItemClicked()
            } else if (data.title == autoTrackingText) {
                onAutoTrackingItemClicked()
            } else if (data.title == aClearAllTrackingDataText) {
                onClearAllTrackingDataItemClicked()
            }
        } else if (item is STSettingData.SettingSwitchItem) {
            // Switches persist data.checked directly, so the value stored is whatever the row
            // object carries at the time of the call.
            val data = item
            Log.d(TAG, "onSettingItemClicked: switch item ${data.title} is ${data.checked}")
            if (data.title == wiFiModeText) {
                STUserPreference.setWiFiMode(STMainApplication.getInstance(), data.checked)
            } else if (data.title == shakeToFeedbackLabelText) {
                STSettingPreference.setShakeForFeedbackEnable(data.checked)
            }
        } else if (item is STSettingData.SettingTitleItem) {
            // nothing
        } else if (item is STSettingData.SettingValueItem) {
            // nothing to click
        }
    }

    /**
     * Rebuilds the whole list from current preferences and user flags. Calling it again after a
     * change, such as a new language or a new sensor mode, is what updates the screen. Sections
     * are added in the order the screen shows them.
     */
    fun setupSettingData() {
        val userDetails = STUserPreference.getUserDetails(STMainApplication.getInstance())
        val list = ArrayList<STSettingData>()
        // Sensor rows appear only when the mode is not "none", the same test
        // getSensorSettingVisibility uses.
        if (STSettingPreference.getMode(STMainApplication.getInstance()) != "none") {
            list.add(STSettingData.SettingTitleItem("Sensor"))
            list.add(STSettingData.SettingDetailsItem(
                Icons.Rounded.Sensors,
                activatedSensorText,
                selectedSensor,
                Icons.Rounded.ChevronRight,
            ))
            list.add(STSettingData.SettingDetailsItem(
                Icons.Rounded.ModelTraining,
                sensorModelText,
                sensorModelName,
                Icons.Rounded.ChevronRight,
            ))

            // The two TZ-BT04 rows need both the dmo package and that exact stored model, matching
            // tzLayoutVisibility.
            if (STMainApplication.getInstance().packageName == "com.fenvitix.single.sensor.dmo" && STSettingPreference.getSensorModel(STMainApplication.getInstance()) == "TZ-BT04") {
                list.add(
                    STSettingData.SettingDetailsItem(
                        Icons.Rounded.SettingsInputAntenna,
                        "TZ-BT04 Setting",
                        null,
                        Icons.Rounded.ChevronRight,
                    )
                )
                list.add(
                    STSettingData.SettingDetailsItem(
                        Icons.Rounded.EdgesensorHigh,
                        "Find New TZ Sensors",
                        null,
                        Icons.Rounded.ChevronRight,
                    )
                )
            }

        }

        list.add(STSettingData.SettingTitleItem(wiFiOnlyText))
        // The switch's initial state is read from the WiFi-mode preference. Toggling it writes
        // back through onSettingItemClicked.
        list.add(STSettingData.SettingSwitchItem(
            Icons.Rounded.Wifi,
            wiFiModeText,
            null,
            isWifiModeSwitchChecked,
        ))

        list.add(STSettingData.SettingTitleItem(languageTitleText))
        list.add(STSettingData.SettingDetailsItem(
            Icons.Rounded.Translate,
            selectLangText,
            selectedLanguageName,
            Icons.Rounded.ChevronRight,
        ))
        list.add(STSettingData.SettingButtonItem(
            Icons.Rounded.Refresh,
            reloadLabelText,
            reloadText,
        ))

        list.add(STSettingData.SettingTitleItem(rateAppTitleText))
        list.add(STSettingData.SettingDetailsItem(
            Icons.Rounded.StarRate,
            rateAppText,
            null,
            Icons.Rounded.OpenInNew,
        ))

        list.add(STSettingData.SettingTitleItem(supportTitleText))
        list.add(STSettingData.SettingDetailsItem(
            Icons.Rounded.Feedback,
            feedbackAssistantLabelText,
            null,
            Icons.Rounded.ChevronRight,
        ))
        list.add(STSettingData.SettingSwitchItem(
            Icons.Rounded.Vibration,
            shakeToFeedbackLabelText,
            null,
            STSettingPreference.isShakeForFeedbackEnable(),
        ))
        list.add(STSettingData.SettingDetailsItem(
            Icons.Rounded.MenuBook,
            userManualLabelText,
            null,
            Icons.Rounded.OpenInNew,
        ))

        list.add(STSettingData.SettingTitleItem(aboutTitleText))
        list.add(STSettingData.SettingDetailsItem(
            Icons.Rounded.Info,
            aboutAppText,
            versionText,
            Icons.Rounded.ChevronRight,
        ))
        // The debugging section's header and rows use the fixed SettingData titles, which
        // onSettingItemClicked also compares against.
        list.add(STSettingData.SettingTitleItem(SettingData.APP_DEBUGGING))
        list.add(STSettingData.SettingDetailsItem(
            Icons.Rounded.BugReport,
            SettingData.VIEWDEBUGGINGLOG,
            null,
            Icons.Rounded.ChevronRight,
        ))
        list.add(STSettingData.SettingDetailsItem(
            Icons.Rounded.Mail,
            SettingData.SENDDEBUGGINGFILE,
            null,
            Icons.Rounded.ChevronRight,
        ))
        list.add(STSettingData.SettingDetailsItem(
            Icons.Rounded.Photo,
            SettingData.PODEXPLORER,
            null,
            Icons.Rounded.ChevronRight,
        ))

        list.add(STSettingData.SettingTitleItem(privacyTitleText))
        list.add(STSettingData.SettingDetailsItem(
            Icons.Rounded.PrivacyTip,
            privacyPolicyText,
            null,
            Icons.Rounded.ChevronRight,
        ))
        // A value row only displays the current auto-tracking state. Taps on it are ignored in
        // onSettingItemClicked.
        list.add(STSettingData.SettingValueItem(
            Icons.Rounded.GpsFixed,
            autoTrackingText,
            autoTrackingValText,
        ))
        // The clear-tracking and delete-account rows depend on per-user flags, so different users
        // can see different privacy sections.
        if (userDetails.allowClearAllTracking()) {
            list.add(STSettingData.SettingDetailsItem(
                Icons.Rounded.DataSaverOff,
                aClearAllTrackingDataText,
                null,
                Icons.Rounded.ChevronRight,
            ))
        }
        if (userDetails.allowDeleteAccount()) {
            // The delete-account row is drawn in red and carries the translated warning as its
            // subtitle.
            list.add(STSettingData.SettingDescriptionItem(
                Icons.Rounded.DeleteForever,
                deleteAccountText,
                deleteAccountSubtitleText,
                Icons.Rounded.ChevronRight,
                Color.Red,
            ))
        }
        // Assigning value publishes the finished list in one step, which requires calling this
        // method on the main thread.
        settingLiveData.value = list
    }

    companion object {
        private const val TAG = "STSettingViewModel"
    }

}

/**
 * Fixed English titles shared by setupSettingData and onSettingItemClicked. Each one is both the
 * row's visible text and its routing key, so a change here takes effect in both places.
 */
private object SettingData {
    const val APP_DEBUGGING = "App Debugging"
    const val VIEWDEBUGGINGLOG = "View Debugging Log"
    const val SENDDEBUGGINGFILE = "Send Debugging File"
    const val PODEXPLORER = "POD Explorer"
}
