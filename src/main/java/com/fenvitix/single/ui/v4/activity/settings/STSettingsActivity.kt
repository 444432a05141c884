/*
 * Hosts the settings screen: it renders the Compose settings content, turns one-time events from
 * STSettingsViewModel into navigation, dialogs and preference writes, and reacts to what other
 * screens send back. Results from launched screens all arrive in handleActivityResult, which picks
 * a branch from the result code (or from the ringtone extra) and then stores the choice, refreshes
 * setting data, restarts the sensor service or sends a broadcast. Sending logs is a chain of
 * observed steps: permission and description first, then log capture, pending photo, queue, issue
 * creation and attachment upload, each started from the previous step's success. A broadcast
 * receiver is re-registered on every resume and released in onDestroy.
 */
package com.fenvitix.single.ui.v4.activity.settings

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.util.Log
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.common.STConfig
import com.fenvitix.single.data.local.entity.lang.STLanguageEntity
import com.fenvitix.single.data.model.v4.support.STSendLogUserInfo
import com.fenvitix.single.data.model.v4.support.STSupportAttachment
import com.fenvitix.single.data.model.v4.support.STSupportAttachmentType
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.data.remote.model.payload.STSupportPayload
import com.fenvitix.single.data.remote.model.payload.driverrequest.STDriverRequestType
import com.fenvitix.single.data.remote.model.response.STJiraCreateIssueResponse
import com.fenvitix.single.extension.overridePendingTransitionCompatModalOpen
import com.fenvitix.single.extension.overridePendingTransitionCompatPushOpen
import com.fenvitix.single.extension.registerReceiverCompat
import com.fenvitix.single.handler.STLogcatHandler
import com.fenvitix.single.handler.STReviewHandler
import com.fenvitix.single.handler.STStartStopServiceHandler
import com.fenvitix.single.handler.STSupportHubspotTixHandler
import com.fenvitix.single.data.remote.model.response.hubspot.STHubspotCreateTixResponse
import com.fenvitix.single.handler.STSupportJiraAttachmentUploader
import com.fenvitix.single.handler.STSupportStatusCodeAlertHandler
import com.fenvitix.single.pref.STSettingPreference
import com.fenvitix.single.pref.STShareDataUtils
import com.fenvitix.single.sensor.R
import com.fenvitix.single.service.STSensorService
import com.fenvitix.single.ui.activity.about.STAboutActivity
import com.fenvitix.single.ui.activity.debug.list.STLogListActivity
import com.fenvitix.single.ui.activity.option.STOptionDialogActivity
import com.fenvitix.single.ui.activity.sensor.finder.STTzFinderActivity
import com.fenvitix.single.ui.activity.sensor.option.STSensorOptionActivity
import com.fenvitix.single.ui.activity.sensor.setting.STTzSettingActivity
import com.fenvitix.single.ui.base.STBaseComposeActivity
import com.fenvitix.single.ui.v4.activity.alert.STAlertDialog
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STNetworkUtils
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STUtils
import com.fenvitix.single.utils.STZendeskMessagingUtils
import com.fenvitix.single.utils.biometric.STBiometricsUtil
import java.util.Locale

/**
 * Every use of viewModel goes through !!, so it has to be non-null from the first statement after
 * super.onCreate onward; a null value at any of those points throws.
 */
class STSettingsActivity : STBaseComposeActivity<STSettingsViewModel>() {

    /**
     * Holds the receiver from the latest onResume; setupReceiver unregisters the previous one
     * before replacing it and onDestroy unregisters whatever is left, so at most one instance
     * stays registered.
     */
    private var broadcastReceiver: STSettingsBroadcastReceiver? = null
    /**
     * The filter starts with the off-duty action only; setupReceiver adds the two debugging
     * actions to this same instance each time it registers.
     */
    private val intentFilter = IntentFilter("com.fenvitix.single.sensor.OFF_DUTY_INTENT_FILTER")

    /**
     * Event observation is wired before the content is set, so click events raised by the settings
     * content already have an observer. When the view model reports send-logs mode, the
     * log-sending flow starts at once, beginning with the phone-state permission check.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setNavigationBarColorRes(R.color.transparent)
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // observe one time live event
        observeViewModelEvent()

        setContent {
            MdcTheme {
                STSettingsContent(
                    activity = this
                )
            }
        }

        // setup setting data
        viewModel!!.setupSettingData()

        // check status for sending logs mode
        if (viewModel!!.sendLogsMode()) {
            prepareForSendingLogs()
        }
    }

    override fun onResume() {
        super.onResume()
        // Registration happens on every resume rather than once in onCreate, and setupReceiver
        // drops the earlier registration first.
        setupReceiver()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the last registered receiver is released here; when none was ever registered the
        // call is skipped.
        broadcastReceiver?.let { unregisterReceiver(it) }
    }

    /**
     * Routes every result from activityResultLauncher by its result code, matching it against the
     * request-code constants and literal codes, so each launched screen is expected to finish with
     * its own code. A result without an Intent is ignored entirely. Example: a screen finishing
     * with code 114 and data refreshes settings, checks the sensor service and broadcasts sensor
     * activation; the ringtone picker finishing with RESULT_OK and a picked-URI extra is remapped
     * to 132.
     */
    override fun handleActivityResult(result: ActivityResult) {
        super.handleActivityResult(result)

        result.data?.let { data ->
            // The system tone picker finishes with RESULT_OK, so its result is routed by the
            // picked-URI extra.
            val code = if (result.resultCode == RESULT_OK
                && data.hasExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)
            ) NOTIFICATION_SELECTION_REQUEST_CODE else result.resultCode
            // Codes that match no branch, including RESULT_OK without the picked-URI extra, reach
            // the empty else and change nothing.
            when (code) {
                // Shared sequence with the sensor-model branch: refresh setting data, start or
                // restart the service through checkSensorService, then broadcast SENSOR_ACTIVATION
                // for other components.
                SENSOR_ACTIVATION_REQUEST_CODE -> {
                    // refresh setting data
                    viewModel!!.setupSettingData()

                    // start sensor service because the sensor activation must start the service
                    checkSensorService()

                    // send broadcast intent for sensor activation
                    sendBroadcast(Intent("com.fenvitix.single.sensor.SENSOR_ACTIVATION"))
                }

                // The picked URI is read with the typed getParcelableExtra on API 34 and later and
                // with an untyped read plus a safe cast before that, so a value of another type
                // becomes null. A null URI stores the view model's alarm URI instead; only a real
                // pick refreshes the setting data.
                NOTIFICATION_SELECTION_REQUEST_CODE -> {
                    // update ringtone based on user's selection
                    val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, Uri::class.java)
                    } else {
                        data.getParcelableExtra<Parcelable>(RingtoneManager.EXTRA_RINGTONE_PICKED_URI) as? Uri
                    }
                    if (uri != null) {
                        // getRingtone is used only to log a readable title; what gets stored is
                        // the URI string.
                        val ringtone = RingtoneManager.getRingtone(this, uri)
                        Log.d(TAG, "handleActivityResult: uri & name = $uri, ${ringtone.getTitle(this)}")
                        STSettingPreference.setNotificationToneUri(this, uri.toString())
                        viewModel!!.setupSettingData()
                    } else {
                        STSettingPreference.setNotificationToneUri(this, viewModel!!.getAlarmUri().toString())
                    }
                }

                // Result code 3114 is read as a language pick: an STLanguageEntity under
                // dialog_intent_result, fetched the same API-dependent way as the tone URI. A
                // missing or mistyped entity leaves all settings untouched.
                3114 -> {
                    val language = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        data.getParcelableExtra("dialog_intent_result", STLanguageEntity::class.java)
                    } else {
                        data.getParcelableExtra<Parcelable>("dialog_intent_result") as? STLanguageEntity
                    }
                    if (language != null) {
                        viewModel!!.setupSettingData()

                        // store in SP
                        STSettingPreference.setLanguage(this, language.lang)
                        // Both the language code and its display name are stored before
                        // getLabelList runs; setupSettingData above ran before these writes, and
                        // getLabelList refreshes the setting data again once labels arrive.
                        STSettingPreference.setLanguageName(this, language.name)

                        // load labels for selected language
                        getLabelList(language.lang)
                    }
                }

                // The model string is stored as received, null included when the extra is absent,
                // and then the same refresh, service check and activation broadcast as sensor
                // activation follow.
                STSettingsActivity.SELECT_SENSOR_MODEL_REQUEST_CODE -> {
                    val model = data.getStringExtra("dialog_intent_result")
                    // store in SP
                    STSettingPreference.setSensorModel(this, model)

                    // refresh setting data
                    viewModel!!.setupSettingData()

                    // start sensor service because the sensor model is changed
                    checkSensorService()

                    // send broadcast intent for sensor activation
                    sendBroadcast(Intent("com.fenvitix.single.sensor.SENSOR_ACTIVATION"))
                }

                // Result code 8115 is handled as the send-logs result. A Cancel extra means the
                // user backed out, so this screen goes back as well; otherwise the description is
                // built from STSendLogUserInfo, shouldSendLog is armed and the upload chain
                // starts.
                8115 -> {
                    if (data.hasExtra("Cancel")) {
                        // handle if user back to prev screen
                        handleBackPressed()
                    } else {
                        // continue with the send logs desc
                        val userInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            data.getParcelableExtra("extra_send_logs_desc", STSendLogUserInfo::class.java)
                        } else {
                            data.getParcelableExtra<Parcelable>("extra_send_logs_desc") as? STSendLogUserInfo
                        }
                        // The user-info extra has to be present here: when it is missing or of
                        // another type the !! throws.
                        val sendLogsDesc = userInfo!!.toSendsLogDescription()
                        Log.d(TAG, "handleActivityResult: IKT-send logs desc: $sendLogsDesc")

                        viewModel!!.sendLogsDesc = sendLogsDesc
                        // shouldSendLog is checked and cleared in prepareSupportPayloadForQueue,
                        // which lets at most one issue be created for this description.
                        viewModel!!.shouldSendLog = true
                        onSendDebuggingFileClicked()
                    }
                }

                // Result code 9117 is read as a driver-request result: a password string and an
                // STDriverRequestType, each possibly null, passed on unchanged to
                // sendDriverRequest.
                9117 -> {
                    val password = data.getStringExtra("EXTRA_DRIVER_REQUEST_PASSWD")
                    val requestType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        data.getSerializableExtra("EXTRA_DRIVER_REQUEST_REQ_TYPE", STDriverRequestType::class.java)
                    } else {
                        data.getSerializableExtra("EXTRA_DRIVER_REQUEST_REQ_TYPE") as? STDriverRequestType
                    }

                    Log.d(TAG, "handleActivityResult: IKT-requestType: $requestType")
                    sendDriverRequest(password, requestType)
                }

                else -> {}
            }
        }
    }

    /**
     * Each entry of the permission map is handled independently; permissions other than phone
     * state and storage fall through without action. Granting phone state continues to the
     * send-logs screen exactly as checkPhoneStatePermission does when it is already granted;
     * granting storage turns debug logging on.
     */
    override fun handlePermissionResult(permissions: Map<String, Boolean>) {
        super.handlePermissionResult(permissions)

        permissions.entries.forEach { e ->
            val permissionName = e.key
            val granted = e.value
            when (permissionName) {
                Manifest.permission.READ_PHONE_STATE -> {
                    if (granted) {
                        // continue to send logs screen
                        STSegue.sendLogsSegue(this, activityResultLauncher)
                    } else {
                        Log.d(TAG, "handlePermissionResult: IKT-access phone state: not granted by user")
                        Toast.makeText(this, "Read phone state permission required", Toast.LENGTH_SHORT).show()
                    }
                }

                Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                    if (granted) {
                        startLogging()
                    } else {
                        Log.d(TAG, "handlePermissionResult: IKT-access storage: not granted by user")
                        Toast.makeText(
                            this,
                            viewModel!!.getTranslation("storage_access_not_granted_toast"),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * Unregistering first keeps repeated resumes from leaving several receivers registered; the
     * new instance then listens on the shared filter with the off-duty and both debugging actions.
     */
    private fun setupReceiver() {
        // drop the receiver registered on a previous resume
        broadcastReceiver?.let { unregisterReceiver(it) }
        broadcastReceiver = STSettingsBroadcastReceiver()
        intentFilter.addAction("com.fenvitix.single.sensor.DEBUGGING_STARTED")
        intentFilter.addAction("com.fenvitix.single.sensor.DEBUGGING_STOPPED")
        registerReceiverCompat(this, broadcastReceiver!!, intentFilter)
    }

    /**
     * Writes debug_enabled = true into SENSOR_TRANSPORT_SP, the same key onStopDebuggingClicked
     * sets to false; in this screen it runs only after storage permission is granted in
     * handlePermissionResult.
     */
    private fun startLogging() {
        // Boolean flag saved in SharedPreferences
        STShareDataUtils.setSharedBooleanData(
            this,
            "SENSOR_TRANSPORT_SP",
            "debug_enabled",
            true
        )
        Toast.makeText(
            this,
            viewModel!!.getTranslation("loging_enabled_text"),
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Inner class so it can reach the activity's viewModel. Only the off-duty action triggers a
     * refresh of setting data; the debugging actions it is also registered for arrive here but
     * lead to no action.
     */
    private inner class STSettingsBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Log.d("STSettingActivity", "onReceive: receive intent from off duty")
            if (intent.action != null
                && intent.action!!.equals("com.fenvitix.single.sensor.OFF_DUTY_INTENT_FILTER")
            ) {
                // refresh setting data
                viewModel!!.setupSettingData()
            }
        }
    }

    /**
     * Observes the driver request as its status changes. LOADING shows the HUD; SUCCESS counts
     * only when the returned code is 200, while any other code, or 888 when data is null, goes to
     * handleError; ERROR passes the code or 999 plus the server message. Example: SUCCESS with
     * data 403 calls handleError(403, null, type), whose message then falls back to the view
     * model's problem text.
     */
    private fun sendDriverRequest(
        password: String?,
        requestType: STDriverRequestType?
    ) {
        viewModel!!.sendDriverRequest(password, requestType).observe(this) { resp ->
            when (resp.status) {
                STNetworkRequestStatus.LOADING -> {
                    STUtils.showHudWithHandling(this, hud)
                }

                STNetworkRequestStatus.SUCCESS -> {
                    STUtils.dismissHudWithHandling(this, hud)
                    if (resp.data != null && resp.data == 200) {
                        // success sending driver request
                        showSendDriverRequestSuccessAlert(requestType)
                    } else {
                        // show error alert
                        handleError(resp.data ?: 888, null, requestType)
                    }
                }

                // On ERROR the server message is forwarded, so handleError shows it instead of the
                // generic problem text whenever it is non-null.
                STNetworkRequestStatus.ERROR -> {
                    STUtils.dismissHudWithHandling(this, hud)
                    // handle error
                    handleError(resp.data ?: 999, resp.message, requestType)
                }
                else -> {}
            }
        }
    }

    /**
     * Builds the status-code alert titled for the request type, passing the status and the account
     * repository to the alert handler. The message is the given text or, when that is null, the
     * problem text; the alert's callback only logs.
     */
    private fun handleError(status: Int, message: String?, requestType: STDriverRequestType?) {
        STSupportStatusCodeAlertHandler.build(
            this,
            status,
            viewModel!!.accountRepository
        )
            .setTitle(STUtils.getDriverRequestTitleText(requestType))
            .setMessage(message ?: viewModel!!.getProblemText())
            .setCallback {
                Log.d(
                    TAG,
                    "sendDriverRequest: IKT-failed to send driver request: $message"
                )
            }
            .showAlert()
    }

    /**
     * The dialog's OK logs the user out when the account was deleted; for any other request type,
     * including a null one, it broadcasts notify_data_change instead.
     */
    private fun showSendDriverRequestSuccessAlert(requestType: STDriverRequestType?) {
        STAlertDialog.Builder(this)
            .setTitle(STUtils.getDriverRequestTitleText(requestType))
            .setMessage(viewModel!!.getTranslation("clear_tracking_data_success"))
            .setPositiveButton(viewModel!!.getTranslation("ok_button")) {
                if (requestType == STDriverRequestType.DeleteAccount) {
                    STUtils.logout(this, viewModel!!.accountRepository)
                } else {
                    // callback when clearing data tracking is success
                    sendBroadcastOnClearingDataTracking()
                }
            }.create().show()
    }

    private fun sendBroadcastOnClearingDataTracking() {
        // No broadcast is sent once the activity is finishing.
        if (!isFinishing) {
            val intent = Intent("notify_data_change")
            sendBroadcast(intent)
        }
    }

    /**
     * Decides whether to start, restart or skip the sensor service. No sensor MAC address (null or
     * empty) or no BLE support only shows a toast. With a sensor and BLE, a missing service
     * instance is started unless offline mode (offline_on in SENSOR_TRANSPORT_SP) is set, and a
     * running instance is stopped with a new start scheduled 5000 ms later. Example: sensor
     * assigned, service running: restarting toast, stop now, start after 5 s.
     */
    private fun checkSensorService() {
        val offlineMode =
            STShareDataUtils.getSharedBooleanData(this, "SENSOR_TRANSPORT_SP", "offline_on")
        //sensor tag is not available
        if (STSettingPreference.getSensorTagMacAddress(this) == null
            || STSettingPreference.getSensorTagMacAddress(this) == ""
        ) {
            Toast.makeText(
                this,
                viewModel!!.getTranslation("no_sensor_assigned_text"),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            //BLE is not available
            if (!packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
                Toast.makeText(
                    this,
                    viewModel!!.getTranslation("no_ble_text"),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            //our sensor service is not started yet
            if (STSensorService.getInstance() == null) {
                // Offline mode is read before the checks but only matters when no service instance
                // exists; a running service is restarted regardless of it.
                if (!offlineMode) {
                    //then start sensor service
                    STStartStopServiceHandler.startSensorServiceIfAllowed()
                    Toast.makeText(
                        this,
                        viewModel!!.getTranslation("starting_service_text"),
                        Toast.LENGTH_SHORT
                    ).show()
                } else { // user has set offline mode
                    Toast.makeText(
                        this,
                        viewModel!!.getTranslation("offline_mode_set_text"),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
            } else {  //service was started, then stop it and re-create it again
                Toast.makeText(
                    this,
                    viewModel!!.getTranslation("restarting_service_text"),
                    Toast.LENGTH_SHORT
                ).show()
                // The stop happens immediately; the new start comes from
                // createSensorServiceRunnable, posted on a Handler bound to the current thread's
                // looper after the 5000 ms delay.
                STSensorService.getInstance().stopSensorService()

                // start service again after 5 seconds
                Handler().postDelayed(createSensorServiceRunnable(), 5000)
            }
        }
    }

    /**
     * Observes the language reload; LOADING labels and shows the HUD, and each final status
     * dismisses the HUD and shows a toast.
     */
    private fun reloadLanguages() {
        viewModel!!.reloadLanguages().observe(this) { resource ->
            when (resource.status) {
                STNetworkRequestStatus.LOADING -> {
                    hud.setLabel("Loading languages...").show()
                }

                STNetworkRequestStatus.SUCCESS -> {
                    hud.dismiss()
                    // notify user that language is reloaded
                    Toast.makeText(this, "Language reloaded!", Toast.LENGTH_SHORT).show()
                }

                STNetworkRequestStatus.ERROR -> {
                    hud.dismiss()
                    // notify user about the problem
                    Toast.makeText(this, viewModel!!.getProblemText(), Toast.LENGTH_SHORT).show()

                    hud.dismiss()
                    // notify user that language is reloaded
                    Toast.makeText(this, "Language reloaded!", Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        }
    }

    /**
     * Loads labels for langCode. On SUCCESS it applies resource.data via setupLanguageLabels,
     * broadcasts CHANGE_LANG_STORED, refreshes the setting data and confirms with a toast, in that
     * order, so the refresh reads the labels just applied.
     */
    private fun getLabelList(langCode: String) {
        viewModel!!.reloadLabels(langCode).observe(this) { resource ->
            when (resource.status) {
                STNetworkRequestStatus.LOADING -> {
                    hud.setLabel("Loading labels...").show()
                }

                STNetworkRequestStatus.SUCCESS -> {
                    hud.dismiss()
                    // setup labels
                    viewModel!!.setupLanguageLabels(resource.data)

                    // send broadcast to update current screen's translation
                    sendBroadcast(Intent("com.fenvitix.single.sensor.CHANGE_LANG_STORED"))

                    // refresh the UI
                    viewModel!!.setupSettingData()

                    // notify user that labels are reloaded
                    Toast.makeText(this, "Labels reloaded!", Toast.LENGTH_SHORT).show()
                }

                STNetworkRequestStatus.ERROR -> {
                    hud.dismiss()
                    // notify user about the problem
                    Toast.makeText(this, viewModel!!.getProblemText(), Toast.LENGTH_SHORT).show()

                    hud.dismiss()
                    // setup labels
                    viewModel!!.setupLanguageLabels(resource.data)

                    // send broadcast to update current screen's translation
                    sendBroadcast(Intent("com.fenvitix.single.sensor.CHANGE_LANG_STORED"))

                    // refresh the UI
                    viewModel!!.setupSettingData()

                    // notify user that labels are reloaded
                    Toast.makeText(this, "Labels reloaded!", Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        }
    }

    /**
     * Observe one-time live event from view model
     */
    private fun observeViewModelEvent() {
        // Each settings event is mapped to its handler here; events without a case fall into the
        // empty else.
        viewModel!!.singleLiveEvent.observe(this) {
            when (it) {
                ST.SettingsEvent.onAppConfigClicked -> STSegue.startSelfConfigActivity(this)
                ST.SettingsEvent.onPushNotificationSenderClicked -> STSegue.startPushNotificationSenderActivity(
                    this
                )

                ST.SettingsEvent.onRateAppClicked -> onRateAppClicked()
                ST.SettingsEvent.onAboutAppClicked -> onAboutAppClicked()
                ST.SettingsEvent.onTzLayoutClicked -> onTzLayoutClicked()
                ST.SettingsEvent.onSelectToneClicked -> onSelectToneClicked()
                ST.SettingsEvent.onReloadLabelClicked -> onReloadLabelClicked()
                ST.SettingsEvent.onSensorModelClicked -> onSensorModelClicked()
                ST.SettingsEvent.onSelectCountryClicked -> onSelectCountryClicked()
                ST.SettingsEvent.onStopDebuggingClicked -> onStopDebuggingClicked()
                ST.SettingsEvent.onReloadLanguageClicked -> onReloadLanguageClicked()
                ST.SettingsEvent.onSelectLanguageClicked -> onSelectLanguageClicked()
                ST.SettingsEvent.onActivatedSensorClicked -> onActivatedSensorClicked()
                ST.SettingsEvent.onFindSensorLayoutClicked -> onFindSensorLayoutClicked()
                ST.SettingsEvent.onViewDebuggingLogClicked -> onViewDebuggingLogClicked()
                // The send-file event starts with prepareForSendingLogs, not the upload itself:
                // the upload runs only after the permission step, the description screen and its
                // 8115 result.
                ST.SettingsEvent.onSendDebuggingFileClicked -> prepareForSendingLogs()
                ST.SettingsEvent.onCloseButtonClicked -> onCloseButtonClicked()
                ST.SettingsEvent.onFeedbackAssistantClicked -> onFeedbackAssistantClicked()
                ST.SettingsEvent.onUserManualClicked -> onUserManualClicked()
                ST.SettingsEvent.onPodExplorerClicked -> STSegue.onPodExplorerSegue(this)
                ST.SettingsEvent.onTroubleshootingButtonClicked -> STSegue.supportTroubleshootingCenterSegue(
                    this
                )

                ST.SettingsEvent.onPrivacyClicked -> onPrivacyPolicyButtonClicked()
                ST.SettingsEvent.clearAllTrackingDataClicked -> onClearAllTrackingDataClicked()
                ST.SettingsEvent.onDeleteAccountClicked -> onDeleteAccountClicked()
                // The view model's biometricsLoginChecked selects which confirmation to show: true
                // leads to the enable alert, false to the disable alert.
                ST.SettingsEvent.onUseBiometricsLoginChanged -> {
                    if (viewModel!!.biometricsLoginChecked) {
                        showEnableBiometricsLoginAlert()
                    } else {
                        showDisableBiometricsLoginAlert()
                    }
                }
                ST.SettingsEvent.onLogoutConfirmed -> STSegue.startLoginActivity(this)
                else -> {}
            }
        }
    }

    /**
     * Confirming enable calls viewModel.logout(); declining re-runs setupSettingData.
     */
    private fun showEnableBiometricsLoginAlert() {
        STAlertDialog.Builder(this)
            .setTitle(STBiometricsUtil.getBiometricsLoginTitle())
            .setMessage(STBiometricsUtil.getEnableBiometricsLoginMessage())
            .setPositiveButton(viewModel!!.getTranslation("yes_text")) {
                viewModel!!.logout()
            }.setNegativeButton(viewModel!!.getTranslation("no_text")) {
                viewModel!!.setupSettingData()
            }.create().show()
    }

    /**
     * Confirming disable calls onBiometricsLoginDisabled; cancelling re-runs setupSettingData.
     */
    private fun showDisableBiometricsLoginAlert() {
        STAlertDialog.Builder(this)
            .setTitle(STBiometricsUtil.getBiometricsLoginTitle())
            .setMessage(STBiometricsUtil.getDisableBiometricsLoginMessage())
            .setPositiveButton(viewModel!!.getTranslation("yes_text")) {
                viewModel!!.onBiometricsLoginDisabled()
            }.setNegativeButton(viewModel!!.getTranslation("cancel_text")) {
                viewModel!!.setupSettingData()
            }.create().show()
    }

    /**
     * Confirming opens the driver-request screen for ClearAllTracking through
     * activityResultLauncher, so its result is routed by handleActivityResult; cancelling only
     * logs.
     */
    private fun onClearAllTrackingDataClicked() {
        STAlertDialog.Builder(this)
            .setTitle(viewModel!!.getTranslation("clear_all_tracking_data"))
            .setMessage(viewModel!!.getTranslation("clear_all_tracking_confirm_msg"))
            .setPositiveButton(viewModel!!.getTranslation("clear_text_btn").uppercase(Locale.getDefault())) {
                STSegue.driverRequestSegue(
                    this,
                    activityResultLauncher,
                    STDriverRequestType.ClearAllTracking
                )
            }.setPositiveButtonTextColor(R.color.st_red)
            .setNegativeButton(viewModel!!.getTranslation("cancel_text").uppercase(Locale.getDefault())) {
                Log.d(TAG, "onDeleteAccountClicked: IKT-account deletion cancelled!")
            }.create().show()
    }

    /**
     * Same flow as clearing tracking data, but for DeleteAccount; on success the alert's OK logs
     * the user out rather than broadcasting.
     */
    private fun onDeleteAccountClicked() {
        STAlertDialog.Builder(this)
            .setTitle(viewModel!!.getTranslation("delete_account"))
            .setMessage(viewModel!!.getTranslation("delete_account_confirm_msg"))
            .setPositiveButton(viewModel!!.getTranslation("delete").uppercase(Locale.getDefault())) {
                STSegue.driverRequestSegue(
                    this,
                    activityResultLauncher,
                    STDriverRequestType.DeleteAccount
                )
            }.setPositiveButtonTextColor(R.color.st_red)
            .setNegativeButton(viewModel!!.getTranslation("cancel_text").uppercase(Locale.getDefault())) {
                Log.d(TAG, "onDeleteAccountClicked: IKT-account deletion cancelled!")
            }.create().show()
    }

    private fun onPrivacyPolicyButtonClicked() {
        // Opens the privacy policy URL supplied by STConfig with ACTION_VIEW.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(STConfig.getPrivacyPolicyUrl()))
        startActivity(intent)
    }

    private fun onUserManualClicked() {
        // Opens the fixed help-center page with ACTION_VIEW.
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://support.vendor.example/hc/en-us")
        )
        startActivity(intent)
    }

    /**
     * A non-empty result from loadSupportPayload opens the recent tab; null or empty opens the
     * pager with a null argument. The observer reacts to every emission, so each emitted value
     * navigates again.
     */
    private fun onFeedbackAssistantClicked() {
        viewModel!!.loadSupportPayload().observe(this) { resp ->
            if (!resp.isNullOrEmpty()) {
                // navigate to recent tab in feedback assistant pager activity
                STSegue.feedbackAssistantRecentSegue(this)
            } else {
                // navigate to feedback assistant pager activity
                STSegue.feedbackAssistantPagerSegue(this, null)
            }
        }
    }

    private fun onCloseButtonClicked() {
        // reset zendesk messaging send logs mode
        STZendeskMessagingUtils.setZendeskMessagingSendLogsMode(null)

        // execute back pressed
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onActivatedSensorClicked() {
        // Only the package "com.fenvitix.single.sensor.dmo" opens the sensor option screen.
        // Other packages show an information dialog instead.
        if (packageName == "com.fenvitix.single.sensor.dmo") {
            val intent = Intent(this, STSensorOptionActivity::class.java)
            // Launched through activityResultLauncher, so whatever code it finishes with is routed
            // by handleActivityResult.
            activityResultLauncher.launch(intent)
            overridePendingTransitionCompatModalOpen(this)
        } else {
            STAlertDialog.Builder(this)
                .setTitle(viewModel!!.getTranslation("activated_sensor_text"))
                .setMessage(viewModel!!.getTranslation("activated_sensor_info"))
                .setNegativeButton(viewModel!!.getTranslation("ok_button").uppercase()) {
                    // do nothing
                }.create().show()
        }
    }

    /**
     * Same package rule as onActivatedSensorClicked: only the dmo package opens the option dialog
     * in sensor-model mode, and its answer is expected back in the
     * SELECT_SENSOR_MODEL_REQUEST_CODE branch; every other package gets an information dialog.
     */
    private fun onSensorModelClicked() {
        if (packageName == "com.fenvitix.single.sensor.dmo") {
            val intent = Intent(this, STOptionDialogActivity::class.java)
            intent.putExtra(
                "option_dialog",
                "option_select_sensor_model"
            )
            activityResultLauncher.launch(intent)
            overridePendingTransitionCompatModalOpen(this)
        } else {
            STAlertDialog.Builder(this)
                .setTitle(viewModel!!.getTranslation("sensor_model_text"))
                .setMessage(viewModel!!.getTranslation("sensor_model_text"))
                .setNegativeButton(viewModel!!.getTranslation("ok_button").uppercase()) {
                    // do nothing
                }.create().show()
        }
    }

    private fun onTzLayoutClicked() {
        startActivity(Intent(this, STTzSettingActivity::class.java))
        overridePendingTransitionCompatPushOpen(this)
    }

    private fun onFindSensorLayoutClicked() {
        startActivity(Intent(this, STTzFinderActivity::class.java))
        overridePendingTransitionCompatPushOpen(this)
    }

    /**
     * Opens the system notification-tone picker for a result. Silent and default entries are
     * hidden, and the stored tone is preselected only when a non-empty URI string is saved.
     */
    private fun onSelectToneClicked() {
        val strUri = STSettingPreference.getNotificationToneUri(this)
        Log.d(TAG, "onClick: IKT-tone-uri: $strUri")

        val intent = Intent(RingtoneManager.ACTION_RINGTONE_PICKER).apply {
            putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION)
            putExtra(
                RingtoneManager.EXTRA_RINGTONE_TITLE,
                viewModel!!.getTranslation("select_tone_text")
            )
            putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false)
            putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, false)
            if (!strUri.isNullOrEmpty()) {
                val uriExisting = Uri.parse(strUri)
                putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, uriExisting)
            }
        }
        activityResultLauncher.launch(intent)
        overridePendingTransitionCompatModalOpen(this)
    }

    /**
     * Opens the option dialog in country mode for a result.
     */
    private fun onSelectCountryClicked() {
        val intent = Intent(this, STOptionDialogActivity::class.java).apply {
            putExtra(
                "option_dialog",
                "option_select_country"
            )
        }
        activityResultLauncher.launch(intent)
        overridePendingTransitionCompatModalOpen(this)
    }

    private fun onSelectLanguageClicked() {
        STSegue.startChangeLanguageActivity(this, activityResultLauncher)
    }

    private fun onReloadLanguageClicked() {
        reloadLanguages()
    }

    /**
     * Reloads labels for the language code already stored in preferences, not for one chosen here.
     */
    private fun onReloadLabelClicked() {
        val language = STSettingPreference.getLanguage(this)
        getLabelList(language)
    }

    /**
     * A new STReviewHandler is created on each click.
     */
    private fun onRateAppClicked() {
        STReviewHandler(this).onRateAppClicked()
    }

    private fun onAboutAppClicked() {
        startActivity(Intent(this, STAboutActivity::class.java))
        overridePendingTransitionCompatPushOpen(this)
    }

    private fun onViewDebuggingLogClicked() {
        startActivity(Intent(this, STLogListActivity::class.java))
        overridePendingTransitionCompatPushOpen(this)
    }

    /**
     * Clearing sendLogsDesc keeps an earlier description from carrying into this round; it is set
     * again only by the 8115 result.
     */
    private fun prepareForSendingLogs() {
        // reset send logs desc for user
        viewModel!!.sendLogsDesc = ""

        // check if read phone state permission granted
        checkPhoneStatePermission()
    }

    /**
     * Turns debug logging off by writing false to the key startLogging sets to true; unlike
     * enabling, this needs no permission.
     */
    private fun onStopDebuggingClicked() {
        // Boolean flag saved in SharedPreferences
        STShareDataUtils.setSharedBooleanData(
            this,
            "SENSOR_TRANSPORT_SP",
            "debug_enabled",
            false
        )

        Toast.makeText(
            this,
            viewModel!!.getTranslation("logging_disabled_text"),
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Three outcomes: already granted goes straight to the send-logs screen; denied with a
     * rationale only shows a toast and stops; otherwise the permission request is launched and
     * handlePermissionResult continues the flow. Example: never asked before, so no rationale, so
     * the request is launched.
     */
    private fun checkPhoneStatePermission() {
        val permissionStatus = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_PHONE_STATE
        )
        Log.d(TAG, "IKT-checkPhoneStatePermission: $permissionStatus")
        if (permissionStatus == PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "IKT-checkPhoneStatePermission permission granted")
            // continue to send logs screen
            STSegue.sendLogsSegue(this, activityResultLauncher)
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.READ_PHONE_STATE
                )
            ) {
                // permission denied: show explanation to the user
                Log.d(TAG, "IKT-checkPhoneStatePermission permission NOT granted")
                Toast.makeText(this, "Read phone state permission required", Toast.LENGTH_SHORT)
                    .show()
            } else {
                // permission not granted yet: request the permission
                Log.d(TAG, "IKT-checkPhoneStatePermission permission NOT granted - request permission")
                launchPhoneStateAccessPermissionRequest()
            }
        }
    }

    /**
     * Runs after the description is stored. It needs a network connection and at least one of fine
     * or coarse location; with neither it toasts and stops. It then captures logcat with the
     * description and hands a non-null payload to observeSupportPayloadWithPendingPhoto, turning
     * an ActivityNotFoundException thrown while starting that step into a toast.
     */
    private fun onSendDebuggingFileClicked() {
        if (STNetworkUtils.isNetworkConnected(this)) {
            // check if location permission is granted
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                Log.d(
                    TAG, "sendEmailLog: TRG-access to location permission required"
                )
                Toast.makeText(
                    this, "Permission to access location service is required",
                    Toast.LENGTH_SHORT
                ).show()
                return
            }

            val sendLogDesc = viewModel!!.sendLogsDesc.let {
                // Blank descriptions are replaced by a fixed default text; trimming drops every
                // char at or below a space, so "  \n" counts as blank.
                if (it == null || it.trim { c -> c <= ' ' }.isEmpty()) {
                    "This ticket is created automatically when the user sends the app's logcat from app's settings - no description from user"
                } else it
            }

            // Capture logcat logs and create issue on JIRA
            STLogcatHandler.getLogForCreatingIssue(viewModel!!.logRepository, sendLogDesc)
                .observe(this) { resp ->
                    when (resp.status) {
                        STNetworkRequestStatus.LOADING -> {
                            STUtils.showHudWithHandling(this, hud)
                        }

                        STNetworkRequestStatus.SUCCESS -> {
                            STUtils.dismissHudWithHandling(this, hud)
                            // A SUCCESS without data ends the chain with the problem toast, the
                            // same as ERROR.
                            if (resp.data != null) {
                                // 2. observe pending photo storage
                                try {
                                    observeSupportPayloadWithPendingPhoto(resp.data!!)
                                } catch (e : ActivityNotFoundException) {
                                    Toast.makeText(this,"Oops, cannot send the logs right now. Please try again later.", Toast.LENGTH_SHORT).show()
                                }
                            } else {
                                // no log payload available
                                Toast.makeText(this, viewModel!!.getProblemText(), Toast.LENGTH_SHORT)
                                    .show()
                            }
                        }

                        STNetworkRequestStatus.ERROR -> {
                            STUtils.dismissHudWithHandling(this, hud)
                            // failed to capture the logs
                            Toast.makeText(this, viewModel!!.getProblemText(), Toast.LENGTH_SHORT)
                                .show()
                        }
                        else -> {}
                    }
                }
        } else {
            // show message that the device is not connected to the internet
            Toast.makeText(
                this,
                "Not online!",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Observes the queued-request source and, on an emission while shouldSendLog is set, merges
     * the queue into the payload and calls createJiraIssue. Clearing the flag before that call
     * means later emissions, or a pass without a new description, create no further issue.
     */
    private fun prepareSupportPayloadForQueue(supportPayload: STSupportPayload) {
        viewModel!!.prepareSupportPayloadForQueue().observe(this) { resp ->
            try {
                if (viewModel!!.shouldSendLog) {
                    viewModel!!.shouldSendLog = false
                    // 3. create issue on JIRA
                    createJiraIssue(
                        viewModel!!.updateSTSupportPayloadWithQueue(
                            supportPayload,
                            resp
                        )
                    )
                }
            } catch (e : ActivityNotFoundException) {
                Toast.makeText(this,"Oops, cannot send the logs right now. Please try again later.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Adds any pending photo to the payload. SUCCESS with data moves on to the queue step; SUCCESS
     * without data and ERROR both show the problem toast and end the chain.
     */
    private fun observeSupportPayloadWithPendingPhoto(supportPayload: STSupportPayload) {
        viewModel!!.prepareSupportPayloadForPendingPhoto(supportPayload)
            .observe(this) { resp ->
                when (resp.status) {
                    STNetworkRequestStatus.LOADING -> {
                        STUtils.showHudWithHandling(this, hud)
                    }

                    STNetworkRequestStatus.SUCCESS -> {
                        STUtils.dismissHudWithHandling(this, hud)
                        if (resp.data != null) {
                            // prepare support payload with the queue
                            try {
                                prepareSupportPayloadForQueue(resp.data!!)
                            } catch (e : ActivityNotFoundException) {
                                Toast.makeText(this,"Oops, cannot send the logs right now. Please try again later.", Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            // there is no pending photo in storage
                            Toast.makeText(this, viewModel!!.getProblemText(), Toast.LENGTH_SHORT)
                                .show()
                        }
                    }

                    STNetworkRequestStatus.ERROR -> {
                        STUtils.dismissHudWithHandling(this, hud)
                        // there is no pending photo in storage
                        Toast.makeText(this, viewModel!!.getProblemText(), Toast.LENGTH_SHORT).show()
                    }
                    else -> {}
                }
            }
    }

    /**
     * Creates the issue from the final payload and, on a valid response, starts the ticket handler
     * and the attachment upload for that same payload. ERROR shows the response message as it is.
     */
    private fun createJiraIssue(supportPayload: STSupportPayload) {
        viewModel!!.createJiraIssue(supportPayload).observe(this) { resp ->
            when (resp.status) {
                STNetworkRequestStatus.LOADING -> {
                    STUtils.showHudWithHandling(this, hud)
                }
                STNetworkRequestStatus.SUCCESS -> {
                    STUtils.dismissHudWithHandling(this, hud)
                    // Only a 201 code with a body counts as created; null data, a null code or any
                    // other code shows the problem toast.
                    if (resp.data != null && resp.data!!.code != null && resp.data!!.code == 201 && resp.data!!.data != null) {
                        // success creating new issue
                        Log.d(TAG, "createIssue: success creating new issue!")

                        // The ticket handler is started before attachments upload; both get the
                        // same payload, and the issue id is taken from the response body checked
                        // non-null above.
                        createHubspotTixIfApplicable(supportPayload, resp.data!!.data)
                        onIssueCreated(resp.data!!.data!!.id, supportPayload)
                    } else {
                        // show error toast message
                        Toast.makeText(this, viewModel!!.getProblemText(), Toast.LENGTH_SHORT).show()
                    }
                }
                STNetworkRequestStatus.ERROR -> {
                    STUtils.dismissHudWithHandling(this, hud)
                    Toast.makeText(this, resp.message, Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        }
    }

    /**
     * Passes payload and issue response to the view model's ticket handler, attaches a callback
     * that ignores every outcome, then executes it; nothing from it reaches this screen.
     */
    private fun createHubspotTixIfApplicable(
        supportPayload: STSupportPayload,
        jiraResponse: STJiraCreateIssueResponse?
    ) {
        viewModel!!.updateHubspotTixHandler(supportPayload, jiraResponse)
        viewModel!!.hubspotTixHandler
            .setCallback(object : STSupportHubspotTixHandler.STSupportHubspotTixHandlerCallback {
                // do nothing
                override fun onInternalJiraTix() {}
                override fun onHubspotTixDidCreated(response: STHubspotCreateTixResponse?, counter: Int) {}
                override fun onHubspotTixDidFailure(msg: String?, counter: Int) {}
                override fun onAddingNoteDidSuccess() {}
                override fun onAddingNoteDidFailed(error: String?) {}
            })
        viewModel!!.hubspotTixHandler.execute()
    }

    /**
     * Records the issue in the view model, then uploads attachments. Each upload shows the HUD
     * labelled by type, log or screenshot; a success only hides it, while a failure or the end of
     * all uploads hides it and opens the completed screen.
     */
    private fun onIssueCreated(issueId: String?, supportPayload: STSupportPayload) {
        viewModel!!.onIssueCreated(issueId, supportPayload)

        // start uploading attachment, including log and screenshot if any
        val callback = object : STSupportJiraAttachmentUploader.STSupportJiraAttachmentUploaderCallback {
            override fun onAttachmentUploadStarted() {}
            override fun onAttachmentUploading(attachment: STSupportAttachment) {
                hud.setLabel(
                    if (attachment.type == STSupportAttachmentType.log) "Uploading log..."
                    else "Uploading screenshot..."
                )
                STUtils.showHudWithHandling(this@STSettingsActivity, hud)
            }

            override fun onAttachmentUploadSuccess(attachment: STSupportAttachment) {
                STUtils.dismissHudWithHandling(this@STSettingsActivity, hud)
            }

            override fun onAttachmentUploadFailed(attachment: STSupportAttachment) {
                STUtils.dismissHudWithHandling(this@STSettingsActivity, hud)
                STSegue.feedbackAssistantCompletedSegue(this@STSettingsActivity)
            }

            override fun onAttachmentUploadFinished() {
                STUtils.dismissHudWithHandling(this@STSettingsActivity, hud)
                STSegue.feedbackAssistantCompletedSegue(this@STSettingsActivity)

            }
        }
        // The uploader gets the payload, the view model's issue repository and the callback above;
        // proceed() starts the uploads.
        STSupportJiraAttachmentUploader(
            supportPayload,
            viewModel!!.jiraRepository,
            callback
        ).proceed()
    }

    companion object {
        @JvmField
        val SELECT_COUNTRY_REQUEST_CODE = 4

        @JvmField
        val SELECT_SENSOR_MODEL_REQUEST_CODE = 5

        @JvmField
        val SENSOR_ACTIVATION_REQUEST_CODE = 114

        @JvmField
        val NOTIFICATION_SELECTION_REQUEST_CODE = 132

        private const val TAG = "STSettingsActivity"
    }

    /**
     * Wraps the service start in a Runnable so checkSensorService can post it with a delay.
     */
    private fun createSensorServiceRunnable(): Runnable {
        return Runnable { STStartStopServiceHandler.startSensorServiceIfAllowed() }
    }

    override fun getViewModel(): Class<STSettingsViewModel> = STSettingsViewModel::class.java
}
