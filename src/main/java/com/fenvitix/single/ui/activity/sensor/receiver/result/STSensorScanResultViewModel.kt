/*
 * Backs the sensor scan result screen. The back, continue and send-log buttons each push a
 * matching success event into singleLiveEventResult for the view to observe. For the send-log
 * flow, getLogForCreatingIssue builds a support payload and attaches a copy of the API log made
 * from the stored request logs. createJiraIssue submits that payload, and onIssueCreated stamps it
 * with the returned issue id and saves it. updateHubspotTixHandler hands the payload and the Jira
 * response on to the injected Hubspot handler.
 */
package com.fenvitix.single.ui.activity.sensor.receiver.result

import android.location.Location
import android.os.StrictMode
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.model.reward.STRewardInfo
import com.fenvitix.single.data.model.sensor.STScanAlertInfoWrapper
import com.fenvitix.single.data.model.v4.support.STSupportArea
import com.fenvitix.single.data.model.v4.support.STSupportAttachment
import com.fenvitix.single.data.model.v4.support.STSupportAttachmentStatus
import com.fenvitix.single.data.model.v4.support.STSupportAttachmentType
import com.fenvitix.single.data.model.v4.support.STSupportPayloadStatus
import com.fenvitix.single.data.model.v4.support.STSupportType
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.model.payload.STSupportPayload
import com.fenvitix.single.data.remote.model.response.STJiraCreateIssueResponse
import com.fenvitix.single.data.remote.model.response.STNetworkDataWrapper
import com.fenvitix.single.data.repository.STRequestLogRepository
import com.fenvitix.single.data.repository.STSupportRepository
import com.fenvitix.single.handler.STLogcatHandler
import com.fenvitix.single.handler.STSupportHubspotTixHandler
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.ui.base.STBaseSssViewModel
import com.fenvitix.single.utils.STDateUtils
import com.fenvitix.single.utils.STUtils
import com.fenvitix.single.utils.ST
import java.io.File
import java.io.IOException
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class STSensorScanResultViewModel @Inject constructor(
    private val logRepository: STRequestLogRepository,
    val jiraRepository: STSupportRepository,
    val hubspotTixHandler: STSupportHubspotTixHandler
) : STBaseSssViewModel() {
    var rewardInfo: STRewardInfo? = null

    var status: String? = null
    var latestLocation: Location? = null

    var alertInfoWrapper: STScanAlertInfoWrapper? = null

    /**
     * Carries every button event as STResource.success wrapping one ScanResultEvent value, so the
     * observer branches on the event rather than on the resource status.
     */
    val singleLiveEventResult = STSingleLiveEvent<STResource<ST.ScanResultEvent>>()

    companion object {
        const val TAG = "STSensorScanResultViewModel"
    }

    override fun getTitleText(): String {
        return ""
    }

    fun getContinueButtonText(): String {
        // The translated text is upper-cased with the device's default locale, so casing rules can
        // differ by language.
        return getTranslation("continue_text").uppercase(Locale.getDefault())
    }

    fun getSendLogButtonText(): String {
        return getTranslation("send_log")
    }

    override fun onBackButtonClicked() {
        singleLiveEventResult.value =
            STResource.success(ST.ScanResultEvent.onBackButtonClicked)
    }

    override fun onNextButtonClicked() {
        singleLiveEventResult.value =
            STResource.success(ST.ScanResultEvent.onContinueButtonClicked)
    }

    fun onSendLogButtonClicked() {
        singleLiveEventResult.value =
            STResource.success(ST.ScanResultEvent.onSendLogButtonClicked)
    }

    fun createJiraIssue(supportPayload: STSupportPayload): LiveData<STResource<STNetworkDataWrapper<STJiraCreateIssueResponse>>> {
        // The payload is converted with asPayload before sending, and the repository's LiveData is
        // returned as is, so the caller observes the network result directly.
        return jiraRepository.createIssue(supportPayload.asPayload())
    }

    fun onIssueCreated (issueId: String?, supportPayload: STSupportPayload) {
        // The issue id may be null, and the payload is still marked submitted and saved.
        supportPayload.issueId = issueId
        supportPayload.status = STSupportPayloadStatus.submitted
        jiraRepository.savePayload(supportPayload)
    }

    // function to setup log for creating jira ticket
    fun getLogForCreatingIssue(): LiveData<STResource<STSupportPayload?>> {
        val liveDataResult = MediatorLiveData<STResource<STSupportPayload?>>()
        // Observers get a loading state at once, before the request logs arrive.
        liveDataResult.value = STResource.loading(null)

        // Replaces the process-wide VM policy with one built from a bare builder, which turns off
        // any VM checks set earlier.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        // The stored user's name goes into the ticket title.
        val userInfo = STUserPreference.getUserDetails(STMainApplication.getInstance())

        val newLog = STSupportPayload()
        newLog.desc = "This ticket is created automatically when the user tap on Send Log button from Receiver sensor scanner result."
        newLog.title = "Receiver Scanner Log from ${userInfo.name}"
        newLog.area = STSupportArea.appDebugging.displayName
        newLog.type = STSupportType.appLog.displayName

        val logsLiveData = logRepository.loadRequestLogs()

        // Only the first emission of the source is used; the source is removed once it emits.
        liveDataResult.addSource(logsLiveData) {
            liveDataResult.removeSource(logsLiveData)
            it?.let { logs ->
                if (logs.isNotEmpty()) {
                    // If the logcat handler returns null for these logs, no attachment is made and
                    // the payload is still reported as success below.
                    STLogcatHandler.getInstance().getApiLog(STMainApplication.getInstance(), logs)?.let {
                        // The name is "api-" plus the current time in STDateUtils' file-name
                        // format plus ".log", and the file is placed in STSupportPayload.logDir.
                        val fileName = String.format("api-%s.log", STDateUtils.getFileNameFormat().format(Date()))
                        val logFile = File(STSupportPayload.logDir, fileName)
                        // The attachment starts as pending with type log, and it is added only
                        // after the copy succeeds.
                        val attachment = STSupportAttachment(fileName, STSupportAttachmentStatus.pending, STSupportAttachmentType.log)
                        // In both branches the file is copied before the list is touched, so an
                        // IOException leaves the attachment list unchanged. This branch appends to
                        // an existing list, and the other creates a new list.
                        if(newLog.logs != null )
                        {
                                try {
                                    STUtils.copyFile(it, logFile)
                                    newLog.logs?.add(attachment)
                                } catch (ioException: IOException) {
                                    Log.e(TAG, "IKT-io error copying file", ioException)
                                }
                        }
                        else
                        {
                            try {
                                STUtils.copyFile(it, logFile)
                                newLog.logs = mutableListOf(attachment)
                            } catch (ioException: IOException) {
                                Log.e(TAG, "IKT-yet another io error copying file", ioException)
                            }
                        }
                    }
                }
            }
            // Success is posted on the first emission of the request logs, even when they are null or
            // empty or the copy failed. The payload then carries no log attachment.
            liveDataResult.value = STResource.success(newLog)
        }
        // Returned while it still holds the loading state, and success is set later from the log
        // source's first emission.
        return liveDataResult
    }

    // Passes the created payload and the Jira response to the Hubspot ticket handler
    fun updateHubspotTixHandler (supportPayload: STSupportPayload?, jiraResponse: STJiraCreateIssueResponse?)
    {
        // Overwrites whatever the handler held before, and both values may be null.
        hubspotTixHandler.supportPayload = supportPayload
        hubspotTixHandler.jiraResponse = jiraResponse
    }

}
