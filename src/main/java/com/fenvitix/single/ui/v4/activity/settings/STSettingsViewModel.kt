/*
 * Backs a settings screen: it builds an ordered list of setting rows from preferences, the
 * logged-in user's permissions and translated labels, and publishes it through settingLiveData.
 * Taps come back through onSettingItemClicked, which identifies a row only by comparing its title
 * with the same text getters used when the list was built. It then either writes a preference
 * directly or emits a one-shot event on singleLiveEvent for the screen to handle. It also handles
 * logout, a driver request sent through the web service, reloading languages and labels, and
 * preparing a support payload that is turned into an issue and saved. Because rows are matched by
 * translated title, the list must be rebuilt with setupSettingData whenever labels change, which
 * setupLanguageLabels does.
 */
package com.fenvitix.single.ui.v4.activity.settings

import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowForwardIos
import androidx.compose.material.icons.automirrored.rounded.MenuBook
import androidx.compose.material.icons.automirrored.rounded.OpenInNew
import androidx.compose.material.icons.rounded.BugReport
import androidx.compose.material.icons.rounded.DeleteForever
import androidx.compose.material.icons.rounded.EdgesensorHigh
import androidx.compose.material.icons.rounded.Feedback
import androidx.compose.material.icons.rounded.Fingerprint
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material.icons.rounded.Language
import androidx.compose.material.icons.rounded.Mail
import androidx.compose.material.icons.rounded.ModelTraining
import androidx.compose.material.icons.rounded.MyLocation
import androidx.compose.material.icons.rounded.NotificationsNone
import androidx.compose.material.icons.rounded.Photo
import androidx.compose.material.icons.rounded.PlaylistRemove
import androidx.compose.material.icons.rounded.PrivacyTip
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material.icons.rounded.Sensors
import androidx.compose.material.icons.rounded.SettingsBackupRestore
import androidx.compose.material.icons.rounded.SettingsInputAntenna
import androidx.compose.material.icons.rounded.StarRate
import androidx.compose.material.icons.rounded.Tune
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
import com.fenvitix.single.data.model.user.STUser
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.settings.STSettingData
import com.fenvitix.single.data.model.v4.support.STSupportPayloadStatus
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.STWebService
import com.fenvitix.single.data.remote.model.payload.STSupportPayload
import com.fenvitix.single.data.remote.model.payload.driverrequest.STDriverRequestType
import com.fenvitix.single.data.remote.model.response.STJiraCreateIssueResponse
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
import com.fenvitix.single.service.STSensorService
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STPingUtils
import com.fenvitix.single.utils.STShipmentUtils
import com.fenvitix.single.utils.STSupportSelfHelpUtils
import com.fenvitix.single.utils.STSystemUtils
import com.fenvitix.single.utils.STUtils
import com.fenvitix.single.utils.STZendeskMessagingUtils
import com.fenvitix.single.utils.biometric.STBiometricsUtil

import java.util.ArrayList
import java.util.Locale

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import com.fenvitix.single.data.remote.model.response.STGenericResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Dependencies are constructor-injected; supportRepository and jiraRepository have the same type,
 * and this class uses the second only for creating issues and saving payloads.
 */
class STSettingsViewModel @Inject constructor(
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

    companion object {
        /**
         * Log tag used by every Log call in this class; it reads "STSettingViewModel", not the
         * class name, so filter logcat by this exact string.
         */
        private const val TAG = "STSettingViewModel"
    }

    /**
     * Controls whether setupSettingData adds the rate-app section; it can only be assigned inside
     * this class.
     */
    var showAppRating = false
        private set
    /**
     * One-shot channel from this ViewModel to the screen: each click handler below posts one
     * ST.SettingsEvent value, and the screen decides what to open or do.
     */
    val singleLiveEvent: STSingleLiveEvent<ST.SettingsEvent> = STSingleLiveEvent()
    /**
     * Holds the full list of rows in display order; setupSettingData replaces it as a whole rather
     * than editing single rows.
     */
    val settingLiveData: MutableLiveData<List<STSettingData>> = MutableLiveData<List<STSettingData>>()
    var sendLogsDesc: String = ""
    var shouldSendLog: Boolean = true

    /**
     * Carries the last biometrics switch state from a click to the screen: it is set just before
     * onUseBiometricsLoginChanged is emitted, so observers should read it when that event arrives.
     */
    var biometricsLoginChecked: Boolean = false

    /**
     * Switch toggles go through the same title-based dispatch as plain clicks; the switch branch
     * reads item.checked, so the item must already hold the new state.
     */
    fun onSettingSwitchCheckedChange(item: STSettingData) {
        onSettingItemClicked(item)
    }

    /**
     * Button rows reach the SettingButtonItem check at the end of onSettingItemClicked.
     */
    fun onSettingButtonClicked(item: STSettingData) {
        onSettingItemClicked(item)
    }

    /**
     * Dispatches a tapped row by its type and then by its title string; titles come from the same
     * getters setupSettingData uses, so a row is found only if its title still equals the current
     * translation. The branches of each when are tried in order, so if two translations produce
     * the same text the first matching branch wins. A title with no branch does nothing.
     */
    fun onSettingItemClicked(item: STSettingData) {
        when (item) {
            is STSettingData.SettingDescriptionItem -> {
                // Only the delete-account row is built as a description item, so this is its only
                // branch.
                when (item.title) {
                    getDeleteAccountText() -> onDeleteAccountItemClicked()
                }
            }

            is STSettingData.SettingDetailsItem -> {
                // Mixes translated titles with fixed English ones; the fixed ones ("TZ-BT04
                // Setting", "Find New TZ Sensors", "POD Explorer", the two app config titles) must
                // match the literals in setupSettingData exactly.
                when (item.title) {

                    getAppConfigTitle() -> onAppConfigClicked()
                    getPushNotificationSenderTitle() -> onPushNotificationSenderClicked()

                    getActivatedSensorText() -> onActivatedSensorClicked()
                    getSensorModelText() -> onSensorModelClicked()
                    "TZ-BT04 Setting" -> onTzLayoutClicked()
                    "Find New TZ Sensors" -> onFindSensorLayoutClicked()
                    getSelectLangText() -> onSelectLanguageClicked()
                    getRateAppText() -> onRateAppClicked()
                    getFeedbackAssistantLabelText() -> onFeedbackAssistantClicked()
                    getUserManualLabelText() -> onUserManualClicked()
                    getAboutAppText() -> onAboutAppClicked()
                    getViewDebuggingLogsText() -> onViewDebuggingLogClicked()
                    getSendDebuggingFileText() -> onSendDebuggingFileClicked()
                    "POD Explorer" -> onPodExplorerClicked()

                    getPrivacyPolicyText() -> onPrivacyPolicyItemClicked()

                    getAutoTrackingText() -> onAutoTrackingItemClicked()

                    getAClearAllTrackingDataText() -> onClearAllTrackingDataItemClicked()
                }
            }

            is STSettingData.SettingSwitchItem -> {
                // Logs the switch state as received, which is the value written below.
                Log.d(TAG, "onSettingItemClicked: switch item ${item.title} is ${item.checked}")
                when (item.title) {
                    getWiFiModeText() -> {
                        // WiFi mode and shake-for-feedback are saved right here, with no event to
                        // the screen.
                        STUserPreference.setWiFiMode(STMainApplication.getInstance(), item.checked)
                    }

                    getShakeToFeedbackLabelText() -> {
                        STSettingPreference.setShakeForFeedbackEnable(item.checked)
                    }

                    getEnableBiometricsLoginText() -> {
                        // Biometrics is not saved here: the field is stored and the screen is
                        // told, so it can run the biometric prompt or call
                        // onBiometricsLoginDisabled.
                        biometricsLoginChecked = item.checked
                        singleLiveEvent.value = ST.SettingsEvent.onUseBiometricsLoginChanged
                    }

                    getCloseStepByStepScreenOnCompleteText() -> {
                        STSettingPreference.setCloseStepProgressScreenOnComplete(item.checked)
                    }
                }
            }
            else -> {}
        }
        // Button items fall into the else branch of the when above, so they are handled by this
        // separate check; the reload-label row is the only button row built.
        if (item is STSettingData.SettingButtonItem) {
            when (item.title) {
                getReloadLabelText() -> onReloadLabelClicked()
            }
        }
    }

    // first: show the app config section, second: permission comes from the original (mystiqued) user
    private fun shouldShowAppConfig(): Pair<Boolean, Boolean> {
        // Checks the currently logged-in user first; when that user is permitted, the mystiqued
        // path returns without looking at the original user.
        val loggedInUserPermitted = inAppAppConfigAllowed(STUserPreference.getUserDetails())
        // Mystiqued mode keeps a separate original user. Example: logged-in user lacks the app
        // config permission while the original user is a super user with it allowed, so the result
        // is (true, true) and the section title becomes "APP CONFIG*".
        if (STUserPreference.isMystiqued()) {
            if (loggedInUserPermitted) {
                return Pair(true, false)
            }
            // The second value is true only on this path, whether or not the original user is
            // permitted; the star is still shown only when the section is shown.
            val originalUserPermitted = inAppAppConfigAllowed(STUserPreference.getOriginalUserDetails())
            return Pair(originalUserPermitted, true)
        }
        return Pair(loggedInUserPermitted, false)
    }

    /**
     * Requires both the user's in-app config flag and a super-user or admin role; either one alone
     * gives false.
     */
    private fun inAppAppConfigAllowed(user: STUser): Boolean {
        return when {
            !user.inAppAppConfigAllowed() -> false
            user.isSuperUser || user.isAdminUser -> true
            else -> false
        }
    }

    /**
     * Rebuilds the whole list from current preferences and labels; sections are added in the order
     * shown on screen, and most sections are optional depending on device, user and package.
     */
    fun setupSettingData() {
        // Observers first receive an empty list and then the rebuilt one, so a consumer diffing
        // the list sees every row as new.
        settingLiveData.value = emptyList()
        val user = STUserPreference.getUserDetails()
        settingLiveData.value = mutableListOf<STSettingData>().apply {
            // APP CONFIG
            val (shouldShowAppConfig, isMystiqued) = shouldShowAppConfig()
            // The star marks that app config access comes from the original user, not the
            // logged-in one.
            val star = if (isMystiqued) "*" else ""
            if (shouldShowAppConfig) {
                STSettingData.SettingTitleItem("APP CONFIG$star").apply { add(this) }
                STSettingData.SettingDetailsItem(
                    Icons.Rounded.Tune,
                    getAppConfigTitle(),
                    "",
                    Icons.AutoMirrored.Rounded.ArrowForwardIos
                ).apply { add(this) }
                STSettingData.SettingDetailsItem(
                    Icons.Rounded.NotificationsNone,
                    getPushNotificationSenderTitle(),
                    "",
                    Icons.AutoMirrored.Rounded.ArrowForwardIos
                ).apply { add(this) }
            }

            // BIOMETRICS
            if (STBiometricsUtil.canUseBiometrics()) {
                STSettingData.SettingTitleItem(getBiometricsLoginTitleText().uppercase()).apply { add(this) }
                STSettingData.SettingSwitchItem(
                    Icons.Rounded.Fingerprint,
                    getEnableBiometricsLoginText(),
                    null,
                    isBiometricsLoginEnabled()
                ).apply { add(this) }
            }

            // SENSOR
            if (STSettingPreference.getMode(STMainApplication.getInstance()) != "none") {
                // This section is added only when the sensor mode preference is not "none", the
                // same rule getSensorSettingVisibility uses.
                val sensorTitle = "Sensor".uppercase()
                STSettingData.SettingTitleItem(sensorTitle).apply { add(this) }
                STSettingData.SettingDetailsItem(
                    Icons.Rounded.Sensors,
                    getActivatedSensorText(),
                    getSelectedSensor(),
                    Icons.AutoMirrored.Rounded.ArrowForwardIos
                ).apply { add(this) }

                STSettingData.SettingDetailsItem(
                    Icons.Rounded.ModelTraining,
                    getSensorModelText(),
                    getSensorModelName(),
                    Icons.AutoMirrored.Rounded.ArrowForwardIos
                ).apply { add(this) }

                // The TZ rows appear only in the package ending in ".dmo" with sensor model
                // exactly "TZ-BT04", matching getTzLayoutVisibility.
                if (STMainApplication.getInstance().packageName == "com.fenvitix.single.sensor.dmo" &&
                    STSettingPreference.getSensorModel(STMainApplication.getInstance()) == "TZ-BT04"
                ) {
                    STSettingData.SettingDetailsItem(
                        Icons.Rounded.SettingsInputAntenna,
                        "TZ-BT04 Setting",
                        null,
                        Icons.AutoMirrored.Rounded.ArrowForwardIos
                    ).apply { add(this) }
                    STSettingData.SettingDetailsItem(
                        Icons.Rounded.EdgesensorHigh,
                        "Find New TZ Sensors",
                        null,
                        Icons.AutoMirrored.Rounded.ArrowForwardIos
                    ).apply { add(this) }
                }
            }

            // WiFi ONLY
            STSettingData.SettingTitleItem(getWiFiOnlyText().uppercase()).apply { add(this) }
            STSettingData.SettingSwitchItem(
                Icons.Rounded.Wifi,
                getWiFiModeText(),
                null,
                isWifiModeSwitchChecked()
            ).apply { add(this) }

            // LANGUAGE
            STSettingData.SettingTitleItem(getLanguageTitleText().uppercase()).apply { add(this) }
            STSettingData.SettingDetailsItem(
                Icons.Rounded.Language,
                getSelectLangText(),
                getSelectedLanguageName(),
                Icons.AutoMirrored.Rounded.ArrowForwardIos
            ).apply { add(this) }

            STSettingData.SettingButtonItem(
                Icons.Rounded.Refresh,
                getReloadLabelText(),
                getReloadText()
            ).apply { add(this) }

            // WORK FLOW
            STSettingData.SettingTitleItem(getWorkFlowTitleText().uppercase()).apply { add(this) }
            STSettingData.SettingSwitchItem(
                Icons.Rounded.SettingsBackupRestore,
                getCloseStepByStepScreenOnCompleteText(),
                null,
                closeStepProgressScreenOnComplete()
            ).apply { add(this) }

            // RATE APP
            if (showAppRating) {
                // Added only when showAppRating is true.
                STSettingData.SettingTitleItem(getRateAppTitleText().uppercase()).apply { add(this) }
                STSettingData.SettingDetailsItem(
                    Icons.Rounded.StarRate,
                    getRateAppText(),
                    null,
                    Icons.AutoMirrored.Rounded.OpenInNew
                ).apply { add(this) }
            }

            // SUPPORT
            STSettingData.SettingTitleItem(getSupportTitleText().uppercase()).apply { add(this) }
            STSettingData.SettingDetailsItem(
                Icons.Rounded.Feedback,
                getFeedbackAssistantLabelText(),
                null,
                Icons.AutoMirrored.Rounded.ArrowForwardIos
            ).apply { add(this) }

            STSettingData.SettingSwitchItem(
                Icons.Rounded.Vibration,
                getShakeToFeedbackLabelText(),
                null,
                STSettingPreference.isShakeForFeedbackEnable()
            ).apply { add(this) }

            STSettingData.SettingDetailsItem(
                Icons.AutoMirrored.Rounded.MenuBook,
                getUserManualLabelText(),
                null,
                Icons.AutoMirrored.Rounded.OpenInNew
            ).apply { add(this) }

            // ABOUT
            STSettingData.SettingTitleItem(getAboutTitleText().uppercase()).apply { add(this) }
            STSettingData.SettingDetailsItem(
                Icons.Rounded.Info,
                getAboutAppText(),
                getVersionText(),
                Icons.AutoMirrored.Rounded.ArrowForwardIos
            ).apply { add(this) }

            // APP DEBUGGING
            STSettingData.SettingTitleItem("App Debugging".uppercase()).apply { add(this) }
            STSettingData.SettingDetailsItem(
                Icons.Rounded.BugReport,
                getViewDebuggingLogsText(),
                null,
                Icons.AutoMirrored.Rounded.ArrowForwardIos
            ).apply { add(this) }

            STSettingData.SettingDetailsItem(
                Icons.Rounded.Mail,
                getSendDebuggingFileText(),
                null,
                Icons.AutoMirrored.Rounded.ArrowForwardIos
            ).apply { add(this) }
            STSettingData.SettingDetailsItem(
                Icons.Rounded.Photo,
                "POD Explorer",
                null,
                Icons.AutoMirrored.Rounded.ArrowForwardIos
            ).apply { add(this) }

            // PRIVACY
            STSettingData.SettingTitleItem(getPrivacyTitleText().uppercase()).apply { add(this) }
            STSettingData.SettingDetailsItem(
                Icons.Rounded.PrivacyTip,
                getPrivacyPolicyText(),
                null,
                Icons.AutoMirrored.Rounded.OpenInNew
            ).apply { add(this) }

            //AUTO TRACKING
            STSettingData.SettingValueItem(
                Icons.Rounded.MyLocation,
                getAutoTrackingText(),
                getAutoTrackingValText()
            ).apply { add(this) }
            // Clear-all-tracking and delete-account rows depend on the user read at the start of
            // this method, so permission changes need a rebuild to show up.
            if (user.allowClearAllTracking()) {
                STSettingData.SettingDetailsItem(
                    Icons.Rounded.PlaylistRemove,
                    getAClearAllTrackingDataText(),
                    null,
                    Icons.AutoMirrored.Rounded.ArrowForwardIos
                ).apply { add(this) }
            }

            // The delete row uses Color.Red and is the only description item, which is what the
            // first branch of onSettingItemClicked matches.
            if (user.allowDeleteAccount()) {
                STSettingData.SettingDescriptionItem(
                    Icons.Rounded.DeleteForever,
                    getDeleteAccountText(),
                    getDeleteAccountSubtitleText(),
                    Icons.AutoMirrored.Rounded.ArrowForwardIos,
                    Color.Red
                ).apply { add(this) }
            }
        }
    }

    private fun onAppConfigClicked() {
        singleLiveEvent.setValue(ST.SettingsEvent.onAppConfigClicked)
    }

    private fun onPushNotificationSenderClicked() {
        singleLiveEvent.setValue(ST.SettingsEvent.onPushNotificationSenderClicked)
    }

    private fun onActivatedSensorClicked() {
        singleLiveEvent.setValue(ST.SettingsEvent.onActivatedSensorClicked)
    }

    private fun onSensorModelClicked() {
        singleLiveEvent.setValue(ST.SettingsEvent.onSensorModelClicked)
    }

    private fun onTzLayoutClicked() {
        singleLiveEvent.setValue(ST.SettingsEvent.onTzLayoutClicked)
    }

    private fun onFindSensorLayoutClicked() {
        singleLiveEvent.setValue(ST.SettingsEvent.onFindSensorLayoutClicked)
    }

    private fun onSelectLanguageClicked() {
        singleLiveEvent.setValue(ST.SettingsEvent.onSelectLanguageClicked)
    }

    private fun onReloadLabelClicked() {
        singleLiveEvent.setValue(ST.SettingsEvent.onReloadLabelClicked)
    }

    private fun onRateAppClicked() {
        singleLiveEvent.setValue(ST.SettingsEvent.onRateAppClicked)
    }

    private fun onAboutAppClicked() {
        singleLiveEvent.setValue(ST.SettingsEvent.onAboutAppClicked)
    }

    private fun onViewDebuggingLogClicked() {
        singleLiveEvent.setValue(ST.SettingsEvent.onViewDebuggingLogClicked)
    }

    private fun onPodExplorerClicked() {
        singleLiveEvent.setValue(ST.SettingsEvent.onPodExplorerClicked)
    }

    private fun onFeedbackAssistantClicked() {
        singleLiveEvent.setValue(ST.SettingsEvent.onFeedbackAssistantClicked)
    }

    private fun onUserManualClicked() {
        singleLiveEvent.setValue(ST.SettingsEvent.onUserManualClicked)
    }

    private fun onPrivacyPolicyItemClicked() {
        singleLiveEvent.setValue(ST.SettingsEvent.onPrivacyClicked)
    }

    private fun onAutoTrackingItemClicked() {
        singleLiveEvent.setValue(ST.SettingsEvent.onAutoTrackingClicked)
    }

    private fun onClearAllTrackingDataItemClicked() {
        singleLiveEvent.value = ST.SettingsEvent.clearAllTrackingDataClicked
    }

    private fun onDeleteAccountItemClicked() {
        singleLiveEvent.setValue(ST.SettingsEvent.onDeleteAccountClicked)
    }

    /**
     * Called by the screen when biometrics is switched off: turns the preference off and removes
     * the stored ciphertext wrapper so the old biometric data cannot be used for login.
     */
    fun onBiometricsLoginDisabled() {
        STSettingPreference.setBiometricsLoginEnable(false)
        STBiometricsUtil.removeCiphertextWrapper()
    }

    /**
     * Runs a fixed sequence: clear login flag, token, user JSON and sensor MAC; stop the current
     * shipment; turn off pay demo in DMO builds; stop the sensor service if running; log out in
     * the repository; record analytics; exit the app; then emit onLogoutConfirmed.
     */
    fun logout() {
        STUserPreference.setIsLogin(STMainApplication.getInstance(), false)
        STUserPreference.setToken(STMainApplication.getInstance(), "")
        STUserPreference.setUserJsonData(STMainApplication.getInstance(), "")
        STSettingPreference.setSensorTagMacAddress(STMainApplication.getInstance(), "")
        STShipmentUtils.resetCurrentShipmentAndStop()
        if (STSystemUtils.isDMO(STMainApplication.getInstance())) {
            STUserPreference.setPayDemoEnable(STMainApplication.getInstance(), false)
        }
        // The sensor service instance may be absent, so it is only stopped when getInstance
        // returns a non-null value.
        if (STSensorService.getInstance() != null) {
            STSensorService.getInstance().stopScanningTzSensor()
            STSensorService.getInstance().stopSensorService()
        }
        accountRepository.logout()

        // Analytics is skipped entirely when STConfig.isChina() is true.
        if (STConfig.isChina()) {
            Log.d(TAG, "logout: IKT-China app, no access to Firebase!")
        } else {
            val loginEvent = Bundle().apply {
                putString(
                    "item_id",
                    STUserPreference.getUserId(STMainApplication.getInstance())
                )
                putString(
                    "item_name",
                    STUserPreference.getUserName(STMainApplication.getInstance())
                )
                // The event's item_variant is the translated logout text, which makes it depend on
                // the current language.
                putString("item_variant", getTranslation("logout_text"))
            }
            // Posts the bundle to Firebase Analytics under the event name "login".
            STMainApplication.getFirebaseAnalytics().logEvent("login", loginEvent)
        }
        // The app exit is requested before the logout event is emitted, so the screen gets
        // onLogoutConfirmed after the exit call.
        STMainApplication.getInstance().exit()
        singleLiveEvent.value = ST.SettingsEvent.onLogoutConfirmed
    }

    /**
     * Returns true only when the stored mode is exactly "YES"; null, empty, lower-case "yes" or
     * any other value give false.
     */
    fun sendLogsMode(): Boolean {
        val sendLogsMode = STZendeskMessagingUtils.getZendeskMessagingSendLogsMode()
        if (sendLogsMode != null && sendLogsMode == "YES") return true
        return false
    }

    fun onCloseButtonClicked() {
        singleLiveEvent.setValue(ST.SettingsEvent.onCloseButtonClicked)
    }

    fun onSelectToneClicked() {
        singleLiveEvent.setValue(ST.SettingsEvent.onSelectToneClicked)
    }

    fun onSelectCountryClicked() {
        singleLiveEvent.setValue(ST.SettingsEvent.onSelectCountryClicked)
    }

    fun onReloadLanguageClicked() {
        singleLiveEvent.setValue(ST.SettingsEvent.onReloadLanguageClicked)
    }

    fun onSendDebuggingFileClicked() {
        singleLiveEvent.setValue(ST.SettingsEvent.onSendDebuggingFileClicked)
    }

    fun onStopDebuggingClicked() {
        singleLiveEvent.setValue(ST.SettingsEvent.onStopDebuggingClicked)
    }

    fun onTroubleshootingButtonClicked() {
        singleLiveEvent.setValue(ST.SettingsEvent.onTroubleshootingButtonClicked)
    }

    /**
     * Falls back from the default alarm sound to the default ringtone and then to the default
     * notification sound; it returns null only if all three are null.
     */
    fun getAlarmUri(): Uri? {
        var alert = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)
        if (alert == null) {
            alert = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
            if (alert == null) {
                alert = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            }
        }
        return alert
    }

    /**
     * View visibility for the older layout: the sensor section is hidden when the mode preference
     * equals "none".
     */
    fun getSensorSettingVisibility() =
        if (STSettingPreference.getMode(STMainApplication.getInstance()) == "none") View.GONE else View.VISIBLE

    /**
     * The tone picker is hidden while the silent option is on, so this is the inverse of
     * isToneSwitchChecked.
     */
    fun getToneSelectionLayoutVisibility() =
        if (STSettingPreference.getNotificationToneSilent(STMainApplication.getInstance())) View.GONE else View.VISIBLE

    /**
     * The tone switch is checked when notifications are silent.
     */
    fun isToneSwitchChecked() =
        STSettingPreference.getNotificationToneSilent(STMainApplication.getInstance())

    private fun isWifiModeSwitchChecked() =
        STUserPreference.isWiFiMode(STMainApplication.getInstance())

    /**
     * Biometric login counts as enabled only if a saved biometrics list exists, the device can use
     * biometrics, and one entry's userid equals the current user id.
     */
    private fun isBiometricsLoginEnabled(): Boolean {
        val userBiometrics = STUserPreference.getUserBiometrics()
        // A null or empty list returns false before the device is checked.
        if (userBiometrics.isNullOrEmpty()) return false

        val canUseBiometrics = STBiometricsUtil.canUseBiometrics()
        val currentUserId = STUserPreference.getCurrentUserId()
        return canUseBiometrics
                && userBiometrics.any {
            it.userid == currentUserId
        }
    }

    private fun closeStepProgressScreenOnComplete(): Boolean {
        return STSettingPreference.getCloseStepProgressScreenOnComplete()
    }

    /**
     * Builds a comma-separated list of active sensors from three stored strings.
     */
    private fun getSelectedSensor(): String {
        val isLightOn = STShareDataUtils.getSharedStringData(
            STMainApplication.getInstance(),
            "SENSOR_TRANSPORT_SP",
            "light"
        )
        val isTempOn = STShareDataUtils.getSharedStringData(
            STMainApplication.getInstance(),
            "SENSOR_TRANSPORT_SP",
            "temperature"
        )
        val isHumOn = STShareDataUtils.getSharedStringData(
            STMainApplication.getInstance(),
            "SENSOR_TRANSPORT_SP",
            "humidity"
        )
        // Temperature is on when the stored value is null, empty or "ON", while light and humidity
        // need exactly "ON". Example: temperature unset, light "ON", humidity "OFF" gives "Temp,
        // Light"; temperature "OFF" and nothing else on gives "None".
        var selectedSensor = StringBuilder()
        val list: MutableList<String> = ArrayList<String>()
        // temperature counts as on unless it was explicitly switched off
        if (isTempOn == null || isTempOn == "" || isTempOn == "ON") {
            list.add("Temp")
        }
        if (isLightOn == "ON") {
            list.add("Light")
        }
        if (isHumOn == "ON") {
            list.add("Hum")
        }
        // The separator is added after every name except the last, so a single sensor gives just
        // "Temp".
        if (list.isNotEmpty()) {
            for (i in list.indices) {
                selectedSensor.append(list.get(i))
                if (i != list.size - 1) {
                    selectedSensor.append(", ")
                }
            }
        } else {
            selectedSensor = StringBuilder("None")
        }
        return selectedSensor.toString()
    }

    /**
     * A null or empty stored name shows as "English".
     */
    private fun getSelectedLanguageName(): String {
        val lang = STSettingPreference.getLanguageName(STMainApplication.getInstance())
        return if (lang == null || lang == "") {
            "English"
        } else {
            lang
        }
    }

    /**
     * Shows "US" unless the country_stored flag is set, in which case the saved country is
     * returned as is.
     */
    fun getSelectedCountryName(): String {
        val countrySelected = STShareDataUtils.getSharedBooleanData(
            STMainApplication.getInstance(),
            "SENSOR_TRANSPORT_SP",
            "country_stored"
        )
        return if (countrySelected) {
            STSettingPreference.getCountry(STMainApplication.getInstance())
        } else {
            "US"
        }
    }

    /**
     * No stored tone URI shows the translated default text; otherwise the ringtone at the stored
     * URI is looked up and its title returned.
     */
    fun getSelectedToneName(): String {
        val uriToneSelected = STShareDataUtils.getSharedStringData(
            STMainApplication.getInstance(),
            "SENSOR_TRANSPORT_SP",
            "notif_tone_uri"
        )
        return if (uriToneSelected == null || uriToneSelected == "") {
            getTranslation("default_text")
        } else {
            val r = RingtoneManager.getRingtone(
                STMainApplication.getInstance(),
                Uri.parse(uriToneSelected)
            )
            r.getTitle(STMainApplication.getInstance())
        }
    }

    /**
     * A null or empty model name shows as "N/A"; this text is also what getTzLayoutVisibility
     * compares with "TZ-BT04".
     */
    fun getSensorModelName(): String {
        val modelName = STSettingPreference.getSensorModel(STMainApplication.getInstance())
        return if (modelName == null || modelName == "") "N/A" else modelName
    }

    /**
     * Visible only in the ".dmo" package with model "TZ-BT04"; any other package or model gives
     * GONE.
     */
    fun getTzLayoutVisibility(): Int {
        return if (STMainApplication.getInstance().packageName == "com.fenvitix.single.sensor.dmo") {
            val modelName = getSensorModelName()
            if (modelName == "TZ-BT04") {
                View.VISIBLE
            } else {
                View.GONE
            }
        } else {
            View.GONE
        }
    }

    /**
     * Send-logs mode overrides the normal title entirely.
     */
    fun getTitleText(): String {
        if (sendLogsMode()) {
            return getTranslation("send_logs")
        }

        // When the API node is overridden the settings title is wrapped in asterisks, e.g.
        // "Settings" becomes "*Settings*".
        return STSettingPreference.isApiNodeOverridden(STMainApplication.getInstance())
            .let {
                if (it) "*${getTranslation("settings_title")}*" else getTranslation("settings_title")
            }
    }

    /**
     * Joins the translated version word and the app version with one space, e.g. "Version 4.2.0".
     */
    private fun getVersionText() = String.format(
        "%s %s",
        getTranslation("version_text"),
        STSystemUtils.getVersion(STMainApplication.getInstance())
    )

    private fun getBiometricsLoginTitleText() = STBiometricsUtil.getBiometricsLoginTitle()

    private fun getWorkFlowTitleText() = getTranslation("work_flow")

    /**
     * Section titles are upper-cased again in setupSettingData, so this one is upper-cased twice
     * with no visible change.
     */
    private fun getSupportTitleText(): String = getTranslation("support").uppercase(Locale.getDefault())

    private fun getFeedbackAssistantLabelText() = getTranslation("feedback_assistant")
    private fun getShakeToFeedbackLabelText() = getTranslation("shake_for_help")

    private fun getEnableBiometricsLoginText() = STBiometricsUtil.getUseBiometricsLoginTitle()
    private fun getCloseStepByStepScreenOnCompleteText() = getTranslation("close_progress_on_complete")

    fun getUiVersionHintText(): String = STHintsProvider.uiVersionHint

    private fun getActivatedSensorText() = getTranslation("activated_sensor_text")
    private fun getSensorModelText() = getTranslation("sensor_model_text")

    private fun getWiFiOnlyText() = getTranslation("wifi_only_title")
    private fun getWiFiModeText() = getTranslation("wifi_mode_label")

    fun getNotificationToneText() = getTranslation("notification_tone_text")
    fun getSilentText() = getTranslation("silent_text")
    fun getSelectToneText() = getTranslation("selected_tone_text")

    fun getCountryTitleText() = getTranslation("country_text")
    fun getSelectCountryText() = getTranslation("select_country_text")

    private fun getLanguageTitleText() = getTranslation("language_text")
    private fun getSelectLangText() = getTranslation("select_lang_text")
    fun getReloadLangText() = getTranslation("reload_lang_text")

    private fun getReloadText() = getTranslation("reload_btn")
    private fun getReloadLabelText() = getTranslation("reload_label_text")

    private fun getRateAppTitleText() = getTranslation("rate_sentra_app")
    private fun getRateAppText() = getTranslation("rate_in_ps_text")

    private fun getAboutTitleText() = getTranslation("about_title")

    private fun getUserManualLabelText() = getTranslation("user_manual")

    /**
     * Builds the about row from the app_name string resource plus " App", so it follows resources,
     * not translations.
     */
    private fun getAboutAppText(): String = String.format(
        "%s App",
        STMainApplication.getInstance().getResources().getString(R.string.app_name)
    )

    /**
     * The two app config titles are fixed English strings, not translations, so they stay the same
     * after a language change.
     */
    private fun getAppConfigTitle() = "Mobile App Configuration"

    private fun getPushNotificationSenderTitle() = "Push Notification Sender"

    private fun getPrivacyTitleText() = getTranslation("privacy").uppercase(Locale.getDefault())
    private fun getViewDebuggingLogsText() = getTranslation("view_debugging_log")
    private fun getSendDebuggingFileText() = getTranslation("send_debugging_file")
    private fun getPrivacyPolicyText() = getTranslation("privacy_btn")

    private fun getAutoTrackingText() = getTranslation("auto_tracking")
    private fun getAClearAllTrackingDataText() = getTranslation("clear_all_tracking_data")

    /**
     * Shows the translated "on" or "status_off" label in upper case according to
     * STPingUtils.autoTracking().
     */
    private fun getAutoTrackingValText(): String {
        return if (STPingUtils.autoTracking()) getTranslation("on").uppercase(Locale.getDefault()) else getTranslation(
            "status_off"
        ).uppercase(Locale.getDefault())
    }

    private fun getDeleteAccountText() = getTranslation("delete_account")
    private fun getDeleteAccountSubtitleText() = getTranslation("delete_account_warning")

    /**
     * View visibility variants of the user permission checks that setupSettingData applies to the
     * matching rows.
     */
    fun getClearALlTrackingDataVisibility() =
        if (STUserPreference.getUserDetails(STMainApplication.getInstance())
                .allowClearAllTracking()
        ) View.VISIBLE else View.GONE

    fun getDeleteAccountVisibility() =
        if (STUserPreference.getUserDetails(STMainApplication.getInstance())
                .allowDeleteAccount()
        ) View.VISIBLE else View.GONE

    /**
     * Returns whatever the support repository provides for stored support payloads.
     */
    fun loadSupportPayload() = supportRepository.loadSupportPayloads()

    /**
     * The true argument asks the repository for a fresh load of the language list.
     */
    fun reloadLanguages(): LiveData<STResource<List<STLanguageEntity>>> {
        return languageRepository.loadLanguages(true)
    }

    /**
     * Loads the labels for langCode with the same true flag as reloadLanguages; feed the result to
     * setupLanguageLabels to apply it.
     */
    fun reloadLabels(langCode: String): LiveData<STResource<List<STLabelEntity>>> {
        return labelRepository.loadLabels(langCode, true)
    }

    /**
     * Returns LiveData that starts in loading and then gets exactly one result from the callback.
     */
    fun sendDriverRequest(
        password: String?,
        requestType: STDriverRequestType?
    ): LiveData<STResource<Int>> {
        // A new LiveData is made for each call, so separate requests never share state.
        val driverRequestStatusLiveData = MutableLiveData<STResource<Int>>()
        driverRequestStatusLiveData.value = STResource.loading(null)

        // The payload is built by STUtils from the request type and password, with null as the
        // third argument, and then serialized to JSON.
        val jsonPayload = STUtils.provideDriverRequestPayload(
            requestType,
            password,
            null
        ).toJson()
        Log.d(TAG, "sendDriverRequest: IKT-entity prepared for $requestType")
        // The JSON is sent as a text/plain body.
        val textRequestBody = jsonPayload.toRequestBody("text/plain".toMediaType())
        // The saved login token is passed with the request; after logout clears it, an empty
        // string is sent.
        webService.sendDriverRequest("application/json", "application/json", STUserPreference.getToken(
            STMainApplication.getInstance()
        ), textRequestBody).enqueue(object : Callback<STGenericResponse> {
            // Any HTTP response, including error codes, counts as success here; the caller has to
            // check the status code carried in the resource.
            override fun onResponse(call: Call<STGenericResponse>, response: Response<STGenericResponse>) {
                driverRequestStatusLiveData.value = STResource.success(response.code())
            }

            // Only transport failures reach this branch; a Throwable without a message gives an
            // error with an empty string.
            override fun onFailure(call: Call<STGenericResponse>, t: Throwable) {
                driverRequestStatusLiveData.value = STResource.error(t.message ?: "", null)
            }
        })
        // Returned before the call finishes, so observers first see loading.
        return driverRequestStatusLiveData
    }

    /**
     * Reset and init must happen before setupSettingData so the rebuilt rows carry the new
     * translations that onSettingItemClicked compares against.
     */
    fun setupLanguageLabels(labels: List<STLabelEntity>) {
        STLabelProvider.getInstance().resetHandler()
        STLabelProvider.getInstance().init(labels)
        setupSettingData()
    }

    /**
     * Emits loading and then success once the photo repository calls back; this method never sets
     * an error state.
     */
    fun prepareSupportPayloadForPendingPhoto(supportPayload: STSupportPayload): LiveData<STResource<STSupportPayload>> {
        val supportPayloadLiveData: MutableLiveData<STResource<STSupportPayload>> =
            MutableLiveData()
        supportPayloadLiveData.value = STResource.loading(null)
        // The callback receives all shipment photos, and the self-help utility merges the pending
        // ones into the given payload.
        photoRepository.allShipmentPhoto {
            val payload =
                STSupportSelfHelpUtils.updateSupportPayloadWithPendingPhoto(supportPayload, it)
            supportPayloadLiveData.value = STResource.success(payload)
        }
        return supportPayloadLiveData
    }

    /**
     * Returns the queue LiveData directly; the caller passes its list to
     * updateSTSupportPayloadWithQueue.
     */
    fun prepareSupportPayloadForQueue(): LiveData<List<STQueueEntity>> {
        return queueRepository.loadQueues()
    }

    /**
     * Merges the given queue entries into the payload through the self-help utility and returns
     * the result.
     */
    fun updateSTSupportPayloadWithQueue(
        supportPayload: STSupportPayload,
        queues: List<STQueueEntity>
    ): STSupportPayload {
        return STSupportSelfHelpUtils.updateSupportPayloadWithQueue(supportPayload, queues)
    }

    /**
     * Converts the payload with asPayload and hands it to the repository to create the issue.
     */
    fun createJiraIssue(supportPayload: STSupportPayload) = jiraRepository.createIssue(supportPayload.asPayload())

    /**
     * Stores both values on the injected handler, which shares them with its other users;
     * jiraResponse may be null.
     */
    fun updateHubspotTixHandler(supportPayload: STSupportPayload, jiraResponse: STJiraCreateIssueResponse?) {
        hubspotTixHandler.supportPayload = supportPayload
        hubspotTixHandler.jiraResponse = jiraResponse
    }

    /**
     * Changes the passed payload in place, so the caller's object also shows the new issue id and
     * status.
     */
    fun onIssueCreated(issueId: String?, supportPayload: STSupportPayload) {
        // update supportPayload issueId and status
        supportPayload.issueId = issueId
        // The status is set to submitted even when issueId is null.
        supportPayload.status = STSupportPayloadStatus.submitted
        // Saves the updated payload through the same repository that created the issue.
        jiraRepository.savePayload(supportPayload)
    }

}
