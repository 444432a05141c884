/*
 * Builds the set of pages for the main pager, based on the user's role, when it is created. For
 * receivers it then adds or removes the last page as the freight mode changes. It also answers
 * view questions such as tab visibility, page index for a status, tracking state, status bar
 * colouring and translated texts. It starts actions too: logout, the queue worker, support ticket
 * creation, pending-photo ticket checks and send-logs shipment events. The mutable `fragmentList`,
 * `freightMode` and the inherited `viewIssueIds` are shared state. The index lookups and the list
 * trimming both depend on the page order that `init` sets up. Most data comes back as LiveData
 * wrapping repository results.
 */
package com.fenvitix.single.ui.v4.activity.primary.pager

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STConfig
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.local.entity.lang.STLabelEntity
import com.fenvitix.single.data.model.login.STMagicLoginInfo
import com.fenvitix.single.data.model.user.STUser
import com.fenvitix.single.data.model.v4.STSummaryStatus
import com.fenvitix.single.data.model.v4.loader.STLoaderTOStatus
import com.fenvitix.single.data.model.v4.returned.STFreightSelectionType
import com.fenvitix.single.data.model.v4.support.STSupportArea
import com.fenvitix.single.data.model.v4.support.STSupportPayloadStatus
import com.fenvitix.single.data.model.v4.support.STSupportType
import com.fenvitix.single.data.model.v4.support.selfhelp.STIssueIdString
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.model.payload.STSupportPayload
import com.fenvitix.single.data.remote.model.payload.STSupportPayloadType
import com.fenvitix.single.data.remote.model.response.STJiraCreateIssueResponse
import com.fenvitix.single.data.remote.model.response.STNetworkDataWrapper
import com.fenvitix.single.data.remote.model.response.STVersionInfo
import com.fenvitix.single.data.repository.STAccountRepository
import com.fenvitix.single.data.repository.STQueueRepository
import com.fenvitix.single.data.repository.STRequestLogRepository
import com.fenvitix.single.data.repository.STShipmentPhotoRepository
import com.fenvitix.single.data.repository.STShipmentTrackingRepository
import com.fenvitix.single.data.repository.STSupportRepository
import com.fenvitix.single.handler.STLogcatHandler
import com.fenvitix.single.handler.STPodUploadHandler
import com.fenvitix.single.handler.STSendLogsEvent
import com.fenvitix.single.handler.STShipmentCreateEventHandler
import com.fenvitix.single.handler.support.STPodQueueProcessor
import com.fenvitix.single.pref.STSettingPreference
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.service.STSensorService
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.ui.fragment.receiver.scanner.STReceiverScannerFragment
import com.fenvitix.single.ui.v4.activity.primary.fragment.dispatch.STSummaryDispatchFragment
import com.fenvitix.single.ui.v4.activity.primary.fragment.driver.dashboard.STDashboardFragment
import com.fenvitix.single.ui.v4.activity.primary.fragment.driver.summary.STSummaryFragment
import com.fenvitix.single.ui.v4.activity.primary.fragment.loader.dash.STLoaderFragment
import com.fenvitix.single.ui.v4.activity.primary.fragment.loader.to.STTransportOrderFragment
import com.fenvitix.single.ui.v4.activity.primary.fragment.stager.STStagerFragment
import com.fenvitix.single.utils.STPingUtils
import com.fenvitix.single.utils.STSupportSelfHelpUtils
import com.fenvitix.single.utils.STSystemUtils
import com.fenvitix.single.worker.STQueueCallbackWorker
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Every repository and handler is injected through the constructor; the ViewModel itself keeps
 * only the page list and freight mode as state.
 */
class STPrimaryNavigationViewModel @Inject constructor(
    val shipmentPhotoRepo: STShipmentPhotoRepository,
    val accountRepository: STAccountRepository,
    val queueRepository: STQueueRepository,
    val logRepository: STRequestLogRepository,
    val jiraRepository: STSupportRepository,
    val trackingRepository: STShipmentTrackingRepository,
    var podUploadHandler: STPodUploadHandler,
    val podQueueProcessor: STPodQueueProcessor,
    private val eventHandler: STShipmentCreateEventHandler,
) : STBaseViewModel() {

    var magicLoginInfo: STMagicLoginInfo? = null
    /**
     * Pages in pager order. `getFragmentIndex` counts positions in this list, and
     * `updateFragmentList` only ever adds or removes its last entry, so the order built in `init`
     * must be kept.
     */
    val fragmentList = mutableListOf<Fragment>()
    /**
     * Starts at `none`, which hides the receiver tab layout until `onFreightModeChanged` sets a
     * real mode.
     */
    var freightMode: STFreightSelectionType = STFreightSelectionType.none

    /**
     * Roles are checked in a fixed order: receiver, then stager, then the loader family, and
     * everyone else gets the driver/dispatcher layout. For example, a driver with prepull shown
     * and undeliverable hidden gets dashboard, active, prepull, delivered, which is four pages.
     */
    init {
        if (STUserPreference.isReceiver()) {
            fragmentList.add(STReceiverScannerFragment())
            // A receiver with multi-scan gets scanner, scanned, completed (three pages); without
            // it, scanner and completed (two pages). `updateFragmentList` treats 2 and 1 as the
            // base sizes.
            if (receiverMultiScanEnabled()){
                fragmentList.add(STSummaryFragment.newInstance(STSummaryStatus.scanned.toString()))
            }
            fragmentList.add(STSummaryFragment.newInstance(STSummaryStatus.completed.toString()))
        } else if (STUserPreference.isStager()) {
            fragmentList.add(STStagerFragment())
        } else if (STUserPreference.isLoader() || STUserPreference.isWhLoader() || STUserPreference.isWhReceiver()) {
            fragmentList.add(STLoaderFragment())
            fragmentList.add(STTransportOrderFragment.newInstance(STLoaderTOStatus.active))
            fragmentList.add(STTransportOrderFragment.newInstance(STLoaderTOStatus.complete))
        } else {
            fragmentList.add(STDashboardFragment.newInstance())
            // This is an exact, case-sensitive match, unlike `backgroundTrackedUser`. The issue id
            // list is kept in step with whether the dispatch page exists.
            if (STUserPreference.getUserSwitchedRole() == "dispatcher") {
                fragmentList.add(STSummaryDispatchFragment.newInstance("dispatcher"))
                viewIssueIds.remove(STIssueIdString.noDispatcherScreenAvailable)
            } else {
                viewIssueIds.add(STIssueIdString.noDispatcherScreenAvailable)
            }
            fragmentList.add(STSummaryFragment.newInstance(STSummaryStatus.active.toString()))
            if (STConfig.shouldShowPrepullPage()) {
                fragmentList.add(STSummaryFragment.newInstance(STSummaryStatus.prepull.toString()))
            }
            // Mirrors the dispatch case: the "no undeliverable screen" issue id is present exactly
            // when that page is left out.
            if (STConfig.shouldShowUndeliverablePage()) {
                fragmentList.add(STSummaryFragment.newInstance(STSummaryStatus.undelivered.toString()))
                viewIssueIds.remove(STIssueIdString.noUndeliverableScreenAvailable)
            } else {
                viewIssueIds.add(STIssueIdString.noUndeliverableScreenAvailable)
            }
            fragmentList.add(STSummaryFragment.newInstance(STSummaryStatus.delivered.toString()))
        }
    }

    private fun receiverMultiScanEnabled(): Boolean {
        return STUserPreference.getUserDetails().multiScanEnabled
    }

    /**
     * Does nothing unless the log handler holds a pending request payload with a shipment id. A
     * missing token or shipment number is sent as an empty string, and `ticketNbr` is passed only
     * for `LogSent`.
     */
    fun createSendLogsShipmentEvent(eventType: STSendLogsEvent, ticketNbr: String? =null) {
        val sendingLogsRequestPayload = STLogcatHandler.getSendingLogsRequestPayload()
        if (sendingLogsRequestPayload?.shipmentId != null) {
            viewModelScope.launch {
                val response = when (eventType) {
                    STSendLogsEvent.LogSent -> {
                        eventHandler.createLogsSentSendLogsEvent(
                            STUserPreference.getToken() ?: "",
                            sendingLogsRequestPayload.shipmentId,
                            sendingLogsRequestPayload.shipmentNbr ?: "",
                            ticketNbr
                        )
                    }
                    STSendLogsEvent.Declined -> {
                        eventHandler.createDeclineSendLogsEvent(
                            STUserPreference.getToken() ?: "",
                            sendingLogsRequestPayload.shipmentId,
                            sendingLogsRequestPayload.shipmentNbr ?: ""
                        )
                    }
                }
                Log.d(TAG, "createSendLogsShipmentEvent: IKT-response for eventType $eventType: $response")
                // The flag and payload are cleared after the call returns whatever the response,
                // so each pending request produces at most one event.
                STLogcatHandler.setSendingLogsRequested(false)
                STLogcatHandler.setSendingLogsRequestPayload(null)
            }
        }
    }

    /**
     * Returns true when no build was ever stored or the stored build differs from the running one.
     * For example, stored "120" against current "121" gives true.
     */
    fun shouldShowWhatsNewScreen(): Boolean {
        val buildNo = STSettingPreference.getLastBuild()
        return if (buildNo.isNullOrEmpty()) {
            true
        } else {
            buildNo != STSystemUtils.getBuildNumber()
        }
    }

    /**
     * A null mode is ignored. A name that is not an enum constant makes `valueOf` throw; that is
     * caught and logged, leaving both `freightMode` and the page list unchanged.
     */
    fun onFreightModeChanged(freightMode: String?){
        Log.d(TAG, "onFreightModeChanged: IKT-freightMode: $freightMode")
        if (freightMode != null) {
            try {
                // The mode must be assigned before `updateFragmentList`, because that method
                // decides what to add or remove from it.
                this.freightMode = STFreightSelectionType.valueOf(freightMode)
                updateFragmentList()
            }catch (e: Exception){
                Log.e(TAG, "onFreightModeChanged: IKT-error getting freight mode", e)
            }
        }
    }

    fun userDetails(): STUser{
        return STUserPreference.getUserDetails()
    }

    fun userRole(): String{
        return STUserPreference.getUserSelectedRole()
    }

    fun returnedEnabled(user: STUser) = user.returnEnabled()

    fun outboundEnabled(user: STUser) = user.outboundEnabled()

    /**
     * For receivers with multi-scan, only `none` hides the tabs. Without multi-scan,
     * return-enabled users are hidden in `none` or `returned`. Otherwise, outbound-enabled users
     * are hidden in `none` or `outbound`, and users with neither flag always see the tabs. Stagers
     * are always hidden. Example: a non-multi-scan receiver with returns enabled in `received`
     * mode gets VISIBLE.
     */
    fun tabLayoutVisibility(user: STUser, role: String) : Int {
        if (role == "receiver") {
            if (receiverMultiScanEnabled()) {
                if (freightMode == STFreightSelectionType.none) {
                    return View.INVISIBLE
                }
            } else {
                if (returnedEnabled(user)) {
                    if (freightMode == STFreightSelectionType.none) {
                        return View.INVISIBLE
                    } else if (freightMode == STFreightSelectionType.returned) {
                        return View.INVISIBLE
                    }
                } else if (outboundEnabled(user)) {
                    if (freightMode == STFreightSelectionType.none) {
                        return View.INVISIBLE
                    } else if (freightMode == STFreightSelectionType.outbound){
                        return View.INVISIBLE
                    }
                }
            }
        } else if (STUserPreference.isStager()){
            return View.INVISIBLE
        }
        return View.VISIBLE
    }

    /**
     * Keeps the list at its base size (2 with multi-scan, 1 without), plus the completed page only
     * in `received` mode. Example with multi-scan: 3 pages, switch to `returned` gives 2, back to
     * `received` gives 3 again. The page is added only when the size is exactly the base, and at
     * most one page is removed per call, so repeated switches never stack pages.
     */
    private fun updateFragmentList(){
        if (receiverMultiScanEnabled()) {
            if (freightMode == STFreightSelectionType.received) {
                if (fragmentList.size == 2) {
                    fragmentList.add(STSummaryFragment.newInstance(STSummaryStatus.completed.toString()))
                }
            } else if (freightMode == STFreightSelectionType.returned) {
                if (fragmentList.size > 2) {
                    fragmentList.removeAt(fragmentList.size - 1)
                }
            } else {
                if (fragmentList.size > 2) {
                    fragmentList.removeAt(fragmentList.size - 1)
                }
            }
        } else {
            if (freightMode == STFreightSelectionType.received) {
                if (fragmentList.size == 1) {
                    fragmentList.add(STSummaryFragment.newInstance(STSummaryStatus.completed.toString()))
                }
            } else if (freightMode == STFreightSelectionType.returned) {
                if (fragmentList.size > 1) {
                    fragmentList.removeAt(fragmentList.size - 1)
                }
            } else {
                if (fragmentList.size > 1) {
                    fragmentList.removeAt(fragmentList.size - 1)
                }
            }
        }
    }

    fun shouldColoredStatusBar(): Boolean {
        return STUserPreference.isStager() || STUserPreference.isLoader() || STUserPreference.isWhLoader() || STUserPreference.isWhReceiver()
    }

    /**
     * Case-insensitive, so "Driver" or "DISPATCHER" also count as tracked in the background.
     */
    fun backgroundTrackedUser() = STUserPreference.getUserSwitchedRole().equals("driver", true) ||
            STUserPreference.getUserSwitchedRole().equals("dispatcher", true)

    /**
     * Off duty always wins. Otherwise tracking is on if auto tracking is set or any shipment is
     * being tracked. Example: not off duty, no auto tracking, one tracked shipment gives true.
     */
    fun trackingEnabled() : Boolean {
        val isOffDuty = STSettingPreference.isOffDutyEnabled(STMainApplication.getInstance())
        val isAutoTracking = STPingUtils.autoTracking()
        val hasShipmentBeingTracked = trackingRepository.anyShipmentBeingTracked()
        return !isOffDuty && (isAutoTracking || hasShipmentBeingTracked)
    }

    fun primaryViewIssueIds() = viewIssueIds

    /**
     * Each call builds a new mediator seeded with 0, so observers get a count before the
     * repository emits. Null emissions are skipped, so the last count stays.
     */
    fun numOfPendingPhotos() : LiveData<Int> {
        val result = MediatorLiveData<Int>()
        val shipmentPhotoLiveData = shipmentPhotoRepo.loadShipmentPhoto()
        result.value = 0
        result.addSource(shipmentPhotoLiveData) {
            if (it != null) {
                result.value = it.size
            }
        }
        return result
    }

    fun initLabelsProvider(labels: List<STLabelEntity>){
        // The handler is reset before `init`, so the provider is filled from the given labels
        // after a reset.
        STLabelProvider.getInstance().resetHandler()
        STLabelProvider.getInstance().init(labels)
    }

    fun loadLocalLabels(): LiveData<List<STLabelEntity>> {
        return labelRepository.loadLabelsLocal()
    }

    /**
     * Follows the loader layout from `init`: dashboard at 0, active orders at 1, completed at 2.
     * Any status other than `active` maps to 2.
     */
    fun getFragmentIndex(toStatus: STLoaderTOStatus): Int{
        return if (toStatus == STLoaderTOStatus.active) {
            1
        } else {
            2
        }
    }

    /**
     * `dispatch` and `scanned` are fixed at 1, the page right after the dashboard or the receiver
     * scanner. Other statuses return the position of the first summary page with that status.
     * `undelivered` falls back to the active page when the undeliverable page is disabled. If
     * nothing matches, the result equals `fragmentList.size`. Example: dashboard, active,
     * delivered with `delivered` requested gives 2.
     */
    fun getFragmentIndex(summaryStatus: STSummaryStatus): Int{
        if (summaryStatus == STSummaryStatus.dispatch) {
            return 1
        }
        if (summaryStatus == STSummaryStatus.scanned){
            return 1
        }

        var count = 0
        for (fragment in fragmentList){
            if (fragment is STSummaryFragment) {
                val correctStatus = if (summaryStatus == STSummaryStatus.undelivered){
                    if (STConfig.shouldShowUndeliverablePage()){
                        fragment.summaryStatus == summaryStatus
                    } else {
                        fragment.summaryStatus == STSummaryStatus.active
                    }
                } else {
                    fragment.summaryStatus == summaryStatus
                }
                if (correctStatus){
                    break
                }
            }
            count++
        }
        return count
    }

    fun reloadLabels(): LiveData<STResource<List<STLabelEntity>>> {
        // Labels are fetched for the language stored in settings.
        val lang = STSettingPreference.getLanguage(STMainApplication.getInstance())
        return labelRepository.loadLabels(lang,true)
    }

    fun getVersion() : LiveData<STResource<STNetworkDataWrapper<STVersionInfo>>> {
        return accountRepository.version
    }

    /**
     * Uses plain `enqueue`, not unique work, so each call queues another run of the queue worker
     * under the same tag.
     */
    fun startQueueWorkManager(){
        //start queue
        val workManager = WorkManager.getInstance(STMainApplication.getInstance())
        val request = OneTimeWorkRequest.Builder(STQueueCallbackWorker::class.java).addTag("QUEUE_WORKER_TAG").build()
        workManager.enqueue(request)
    }

    /**
     * Clears the login flag and the stored sensor address, stops sensor scanning and the service
     * if one exists, then logs out through the repository. Only after that does it report
     * analytics.
     */
    fun logout(){
        STUserPreference.setIsLogin(STMainApplication.getInstance(), false)
        STSettingPreference.setSensorTagMacAddress(STMainApplication.getInstance(), "");
        STSensorService.getInstance()?.let {
            it.stopScanningTzSensor()
            it.stopSensorService();
        }
        accountRepository.logout()

        // China builds skip Firebase entirely. Elsewhere the logout is recorded under the LOGIN
        // event, with the logout text as the item variant.
        if (STConfig.isChina()){
            Log.d(TAG, "logout: IKT-China app, no access to Firebase!")
        } else {
            val params = Bundle()
            params.putString(FirebaseAnalytics.Param.ITEM_ID, STUserPreference.getUserId(STMainApplication.getInstance()))
            params.putString(FirebaseAnalytics.Param.ITEM_NAME, STUserPreference.getUserName(STMainApplication.getInstance()))
            params.putString(FirebaseAnalytics.Param.ITEM_VARIANT, getTranslation("logout_text"))
            STMainApplication.getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.LOGIN, params)
        }
    }

    /**
     * Starts as `loading(false)`. A null or empty queue list becomes `success(false)`; anything
     * else becomes `success(true)`.
     */
    fun checkQueueIfAvailable() : LiveData<STResource<Boolean>>{
        val result = MediatorLiveData<STResource<Boolean>>()
        val resultQueue = queueRepository.loadQueues()

        result.value = STResource.loading(false)
        result.addSource(resultQueue){
            if (it == null || it.isEmpty()){
                result.value = STResource.success(false)
            } else {
                result.value = STResource.success(true)
            }
        }
        return result
    }

    /**
     * Sends the payload in its `asPayload` form. Once the response gives an id, `onIssueCreated`
     * should be called with it.
     */
    fun createJiraIssue(supportPayload: STSupportPayload) : LiveData<STResource<STNetworkDataWrapper<STJiraCreateIssueResponse>>> {
        return jiraRepository.createIssue(supportPayload.asPayload())
    }

    /**
     * Marks the stored payload as submitted and saves it with the returned issue id, which may be
     * null.
     */
    fun onIssueCreated(issueId: String?, supportPayload: STSupportPayload){
        supportPayload.issueId = issueId
        supportPayload.status = STSupportPayloadStatus.submitted
        jiraRepository.savePayload(supportPayload)
    }

    fun getOfflineLabelText() : String {
        return getTranslation("no_internet_conn")
    }

    /**
     * When the translation lookup hands back the key itself, "OK" is shown instead.
     */
    fun continueText(): String{
        val continueText = getTranslation("continue_text")
        if (continueText == "continue_text"){
            return "OK"
        }
        return continueText
    }

    /**
     * The LiveData is returned straight away. In the send case its value arrives only when the
     * photo callback runs. In the skip case an error resource is set at once.
     */
    fun checkForSendingLogs() : LiveData<STResource<STSupportPayload>> {
        val result = MutableLiveData<STResource<STSupportPayload>>()
        if (STUserPreference.shouldSendQueueInfoData()) {
            // The sent date is updated before the photos load, so a second call in the same period
            // takes the error path even if the first callback has not run yet.
            STUserPreference.updateLastQueueInfoSentDate()
            shipmentPhotoRepo.allShipmentPhoto { shipmentPhotoList ->
                var supportPayload = provideSupportPayload()
                supportPayload = STSupportSelfHelpUtils.updateSupportPayloadWithPendingPhoto(supportPayload, shipmentPhotoList)
                result.value = STResource.success(supportPayload)
            }
        } else {
            Log.d(TAG, "checkForSendingLogs: IKT-no need to send JIRA tix, it has been sent for today.")
            result.value = STResource.error("No need to send logs", null)
        }
        return result
    }

    /**
     * Builds a pending-photos payload with fixed app-debugging area and app-log type. The
     * description carries the user's username and phone, and the title adds the default log title
     * to the alert prefix.
     */
    private fun provideSupportPayload(): STSupportPayload{
        val payload = STSupportPayload(STSupportPayloadType.pendingPhotos)
        val userDetail = STUserPreference.getUserDetails(STMainApplication.getInstance())
        val desc = """
            This ticket is created automatically when the user has pending photos more than or equal 35.
            Username: ${userDetail.username}
            Phone number: ${userDetail.phone}
            """.trimIndent()
        val title = String.format("PendingPhotoAlert: - %s", STLogcatHandler.logDefaultTitle())
        payload.desc = desc
        payload.title = title
        payload.area = STSupportArea.appDebugging.displayName
        payload.type = STSupportType.appLog.displayName
        return payload
    }

    /**
     * Shortcut that reads the stored user and selected role and passes them to
     * `tabLayoutVisibility`.
     */
    fun getTabLayoutVisibility(): Int {
        return tabLayoutVisibility(userDetails(), userRole())
    }

    /**
     * Stagers, matched without regard to case, get their own offline message key; every other role
     * gets the general one.
     */
    fun noInternetAlertMessage(): String {
        if (STUserPreference.getUserSwitchedRole().equals("stager", true)){
            return getTranslation("no_internet_conn_msg_stager")
        }
        return getTranslation("no_internet_conn_msg")
    }

    companion object{
        private const val TAG = "STPrimaryNavigationView"
    }

}
