/*
 * Drives the upload-queue screen for ping, event and photo queues, with queueType choosing the
 * translated labels and the repository query. The view fills data with queue items, and the count
 * of those items shapes the title, the empty-queue text and the initial labels. The view stores
 * the latest processor broadcast in podQueueProcessorBroadcastData before setupLayoutData or
 * shouldShowUnclearedQueueAlert read it, while updateUploadProgress writes progress into matching
 * items in data. It also enqueues a one-off queue worker, builds a support ticket description,
 * creates an issue and then saves the payload as submitted.
 */
package com.fenvitix.single.ui.activity.queue

import androidx.lifecycle.LiveData
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.local.entity.STQueueEntity
import com.fenvitix.single.data.local.entity.shipment.STShipmentPhotoEntity
import com.fenvitix.single.data.model.v4.step.STStepProgressItem
import com.fenvitix.single.data.model.v4.support.STQueueType
import com.fenvitix.single.data.model.v4.support.STSupportPayloadStatus
import com.fenvitix.single.data.model.v4.support.selfhelp.STPodQueueProcessorBroadcastData
import com.fenvitix.single.data.model.v4.support.selfhelp.STPodQueueProcessorBroadcastDataProgress
import com.fenvitix.single.data.model.v4.support.selfhelp.STQueueUploadLayoutData
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.model.payload.STSupportPayload
import com.fenvitix.single.data.remote.model.response.STJiraCreateIssueResponse
import com.fenvitix.single.data.remote.model.response.STNetworkDataWrapper
import com.fenvitix.single.data.repository.STQueueRepository
import com.fenvitix.single.data.repository.STRequestLogRepository
import com.fenvitix.single.data.repository.STShipmentPhotoRepository
import com.fenvitix.single.data.repository.STSupportRepository
import com.fenvitix.single.handler.STSupportHubspotTixHandler
import com.fenvitix.single.handler.support.STPodQueueProcessor
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.STQueueUtils
import com.fenvitix.single.worker.STQueueCallbackWorker
import java.util.Locale
import javax.inject.Inject

class STEventQueueViewModel @Inject constructor(
    private val queueRepository: STQueueRepository,
    private val photoRepository: STShipmentPhotoRepository,
    val podQueueProcessor: STPodQueueProcessor,
    val logRepository: STRequestLogRepository,
    val jiraRepository: STSupportRepository,
    val hubspotTixHandler: STSupportHubspotTixHandler
): STBaseViewModel() {

    companion object {
        private const val TAG = "STEventQueueViewModel"
    }
    val singleLiveEvent = STSingleLiveEvent<String>()

    /**
     * Holds mixed item types; only STStepProgressItem entries receive progress updates, while the
     * size feeds every count shown.
     */
    val data: MutableList<Any> = ArrayList()
    var queueType = STQueueType.pod

    var podQueueProcessorBroadcastData: STPodQueueProcessorBroadcastData = STPodQueueProcessorBroadcastData()
    var layoutData: STQueueUploadLayoutData = STQueueUploadLayoutData()

    var shouldSendLog: Boolean = true

    val titleText: String get() {
        // With three items the suffix is " (3)"; with none the title has no count.
        val count = if (data.isNotEmpty()) " (${data.size})" else ""
        return when(queueType) {
            STQueueType.ping -> String.format("%s%s", getTranslation("ping_queue"), count)
            STQueueType.event -> String.format("%s%s", getTranslation("event_queue"), count)
            STQueueType.pod -> String.format("%s%s", getTranslation("photo_queue"), count)
        }
    }
    val instructionText: String get() = getTranslation("wait_till_upload_completed")
    val subtitleText: String get() = getTranslation("queue_text_label")

    /**
     * A non-empty list selects the "still stuck" text, and an empty one selects the "nothing
     * queued" text for the current queue type.
     */
    fun noQueueLabelText(): String = run {
        when(queueType) {
            STQueueType.ping -> getTranslation(if (data.isNotEmpty()) "ping_still_stuck" else "no_qed_ping")
            STQueueType.event -> getTranslation(if (data.isNotEmpty()) "event_still_stuck" else "no_qed_event")
            STQueueType.pod -> getTranslation(if (data.isNotEmpty()) "photo_still_stuck" else "no_qed_photo")
        }
    }
    val noQueueText: String get() = noQueueLabelText()

    val pingButtonText: String get() = "PING"
    val eventButtonText: String get() = getTranslation("event").uppercase(Locale.getDefault())
    val photoButtonText: String get() = getTranslation("photo").uppercase(Locale.getDefault())

    /**
     * Checks run in priority order: a Wi-Fi-only restriction from either the broadcast or the
     * processor wins, then offline, then a finished run, then still uploading. For example,
     * online, not Wi-Fi-only and finished with one failed and zero nil-image queues gives the
     * uncleared labels.
     */
    fun setupLayoutData() {
        layoutData = when(!podQueueProcessorBroadcastData.isWiFiOnly &&
                !podQueueProcessor.isWifiUploadOnly()) {
            true -> when {
                podQueueProcessorBroadcastData.offline -> {
                    STQueueUtils.offlineQueueUploadLayoutData()
                }
                podQueueProcessorBroadcastData.isFinished -> {
                    when(podQueueProcessorBroadcastData.numOfFailedQueues + podQueueProcessorBroadcastData.numOfNilImageQueues > 0) {
                        true -> STQueueUtils.unclearedPendingTitleAndSubtitleLabelsText(queueType, podQueueProcessorBroadcastData)
                        false -> STQueueUtils.clearedPendingTitleAndSubtitleLabelsText(queueType)
                    }
                }
                else -> STQueueUtils.uploadingPendingTitleAndSubtitleLabelsText(queueType, podQueueProcessorBroadcastData)
            }
            false -> {
                STQueueUtils.wifiOnlyQueueUploadLayoutData()
            }
        }
    }

    /**
     * A null progress is ignored. The return inside the inline forEach leaves the whole function
     * at the first item whose id matches, so at most one item is updated, and no match leaves data
     * unchanged.
     */
    fun updateUploadProgress(progress: STPodQueueProcessorBroadcastDataProgress?) {
        if (progress == null) return
        data.forEach { anyObject ->
            if (anyObject is STStepProgressItem) {
                if (anyObject.id == progress.stepProgressId) {
                    anyObject.progress = progress.progress.toFloat()
                    return
                }
            }
        }
    }

    /**
     * Sets labels from the item count alone, for use before any processor broadcast has arrived.
     */
    fun initPendingTitleAndSubtitleLabelsText() {
        layoutData = when(data.size > 0) {
            true -> STQueueUtils.queueInitPendingTitleAndSubtitleLabelsText(queueType, data.size)
            false -> STQueueUtils.clearedPendingTitleAndSubtitleLabelsText(queueType)
        }
    }


    /**
     * Uses the same failed plus nil-image sum as the finished branch of setupLayoutData, but
     * ignores the Wi-Fi-only and offline states.
     */
    fun shouldShowUnclearedQueueAlert(): Boolean = podQueueProcessorBroadcastData.isFinished &&
    podQueueProcessorBroadcastData.numOfFailedQueues + podQueueProcessorBroadcastData.numOfNilImageQueues > 0

    /**
     * Only unprocessed entries of the current queueType are queried, so after changing queueType
     * this must be called again.
     */
    fun loadQueueData(): LiveData<List<STQueueEntity>> = queueRepository.getQueues(queueType, "unprocessed")
    fun loadShipmentPod(): LiveData<List<STShipmentPhotoEntity>> = photoRepository.loadShipmentPhoto()

    /**
     * Each call enqueues a new non-unique one-time request under the same tag, so repeated calls
     * schedule repeated runs.
     */
    fun startQueueWorkManager() {
        val workManager = WorkManager
            .getInstance(STMainApplication.getInstance())

        val queueWork = OneTimeWorkRequest
            .Builder(STQueueCallbackWorker::class.java)
            .addTag("QUEUE_WORKER_TAG")
            .build()

        workManager.enqueue(queueWork)
    }

    fun onCloseButtonClicked() { singleLiveEvent.value = "Close" }

    /**
     * trimIndent removes the common leading indentation, and the text embeds the user's name and
     * phone along with the broadcast's JSON.
     */
    fun sendLogDesc(): String {
        val userDetails = STUserPreference.getUserDetails(STMainApplication.getInstance())
        return """
               This ticket is created automatically when the user sends the app logs from queue screen.
               Username: ${userDetails.username}
               Phone number: ${userDetails.phone}
               Queue processed data: 
               ${podQueueProcessorBroadcastData.json}
               """.trimIndent()
    }

    /**
     * Both values are passed through unchanged, nulls included.
     */
    fun updateHubspotTixHandler(supportPayload: STSupportPayload?, jiraResponse: STJiraCreateIssueResponse?) {
        hubspotTixHandler.setSupportPayload(supportPayload)
        hubspotTixHandler.setJiraResponse(jiraResponse)
    }

    fun createJiraIssue(supportPayload: STSupportPayload): LiveData<STResource<STNetworkDataWrapper<STJiraCreateIssueResponse>>> {
        return jiraRepository.createIssue(supportPayload.asPayload())
    }

    /**
     * The issue id, which may be null, and the submitted status are set before saving, so the
     * stored payload records the creation result.
     */
    fun onIssueCreated(issueId: String?, supportPayload: STSupportPayload) {
        supportPayload.issueId = issueId
        supportPayload.status = STSupportPayloadStatus.submitted
        jiraRepository.savePayload(supportPayload)
    }
}
