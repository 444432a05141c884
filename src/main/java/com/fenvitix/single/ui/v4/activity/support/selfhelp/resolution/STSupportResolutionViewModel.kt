/*
 * Backs a self-help resolution screen. Once issueId is set, loadResolution looks up the issue,
 * renders its first resolution (or a no-resolution fallback) as an HTML page coloured by
 * textColor, and records the issue as viewed. The yes/no feedback row and the send-logs button are
 * mutually exclusive, and yesNoViewHidden decides both. Button taps reach the view as one-shot
 * events. To escalate, a support payload gets pending photos and queue entries added, is sent as a
 * Jira issue carrying the current issueInfo, and is saved as submitted once the new issue ID comes
 * back.
 */
package com.fenvitix.single.ui.v4.activity.support.selfhelp.resolution

import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.local.entity.STQueueEntity
import com.fenvitix.single.data.model.v4.support.STIssueInfo
import com.fenvitix.single.data.model.v4.support.STSupportPayloadStatus
import com.fenvitix.single.data.model.v4.support.selfhelp.STIssueIdString
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssue
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssueResolution
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewedIssue
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.model.payload.STSupportPayload
import com.fenvitix.single.data.remote.model.response.STJiraCreateIssueResponse
import com.fenvitix.single.data.remote.model.response.STNetworkDataWrapper
import com.fenvitix.single.data.repository.STQueueRepository
import com.fenvitix.single.data.repository.STRequestLogRepository
import com.fenvitix.single.data.repository.STShipmentPhotoRepository
import com.fenvitix.single.data.repository.STSupportRepository
import com.fenvitix.single.handler.STLogcatHandler
import com.fenvitix.single.handler.STSupportHubspotTixHandler
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STSupportSelfHelpUtils
import javax.inject.Inject

class STSupportResolutionViewModel @Inject() constructor(
    val logRepository: STRequestLogRepository,
    val jiraRepository: STSupportRepository,
    private val photoRepository: STShipmentPhotoRepository,
    private val queueRepository: STQueueRepository,
    val hubspotTixHandler: STSupportHubspotTixHandler
) : STBaseViewModel() {

    private val TAG = "STSupportResolutionVM"

    /**
     * One-shot channel for button taps, so the observing view handles each tap once rather than
     * again on re-subscription.
     */
    val singleLiveEvent: STSingleLiveEvent<ST.SupportResolutionEvent>
    /**
     * Stays null until loadResolution runs, so members that dereference it with !!
     * (updateIssueResolution, titleForSendingLogs) throw if called first.
     */
    var issue: STSupportIssue? = null
    /**
     * Must be set before loadResolution, which force-unwraps it to fetch the issue.
     */
    var issueId: STIssueIdString? = null
    var issueInfo: STIssueInfo? = null
    /**
     * Inserted into the page CSS when htmlString runs, so it must be set before loadResolution;
     * later changes do not alter a page already produced.
     */
    var textColor = "#FFFFFF"
    /**
     * Stays empty unless updateSendLogForLoginUser finds a logged-in user.
     */
    var sendLogsDesc: String
    var shouldSendLog: Boolean

    init {
        this.singleLiveEvent = STSingleLiveEvent()
        this.sendLogsDesc = ""
        this.shouldSendLog = true
    }

    /**
     * Builds the viewed record from the current issue; the completion callback only logs the
     * stored ID.
     */
    fun storedAsViewedIssue() {
        issueRepository.storeViewedIssue(
            STSupportViewedIssue.createFromIssue(
                issue
            )
        ) { viewedIssue ->
            Log.d(
                TAG,
                "onObjectStored: IKT-viewedIssue stored for issue ID: " + viewedIssue.issueId
            )
        }
    }

    /**
     * Order matters: the issue must be assigned before htmlString reads it and before the viewed
     * record is built from it. The value is set synchronously, so observers get the page at once.
     */
    fun loadResolution(): LiveData<String> {
        val data: MutableLiveData<String> = MutableLiveData()

        issue = issueRepository.issueWithId(issueId!!)
        data.value = htmlString()

        storedAsViewedIssue()

        return data
    }

    /**
     * Records whether the shown resolution helped; needs a loaded issue.
     */
    fun updateIssueResolution(helpful: Boolean) {
        issueRepository.updateIssueHelpfulResolutionStat(issue!!, helpful)
    }

    /**
     * Overwrites both fields on the shared handler, including with null.
     */
    fun updateHubspotTixHandler(
        supportPayload: STSupportPayload?,
        jiraResponse: STJiraCreateIssueResponse?
    ) {
        hubspotTixHandler.supportPayload = supportPayload
        hubspotTixHandler.jiraResponse = jiraResponse
    }

    fun prepareSupportPayloadForQueue(): LiveData<List<STQueueEntity>> {
        return queueRepository.loadQueues()
    }

    /**
     * The returned LiveData first holds a loading state, then success with the payload plus the
     * photos once the photo repository's callback delivers them.
     */
    fun prepareSupportPayloadForPendingPhoto(supportPayload: STSupportPayload?): LiveData<STResource<STSupportPayload>> {
        val data: MutableLiveData<STResource<STSupportPayload>> = MutableLiveData()
        data.value = STResource.loading(null)

        // Whatever list the repository hands back is passed straight to the utility; nothing here
        // filters it.
        photoRepository.allShipmentPhoto { photos ->
            data.value =
                    supportPayload.let {
                        STSupportSelfHelpUtils.updateSupportPayloadWithPendingPhoto(
                            it,
                            photos
                        ).let { STResource.success(it) }
                    }
        }

        return data
    }

    fun updateSTSupportPayloadWithQueue(
        supportPayload: STSupportPayload?,
        queues: List<STQueueEntity>?
    ): STSupportPayload {
        return STSupportSelfHelpUtils.updateSupportPayloadWithQueue(
            supportPayload,
            queues
        )
    }

    fun createJiraIssue(supportPayload: STSupportPayload): LiveData<STResource<STNetworkDataWrapper<STJiraCreateIssueResponse>>> {
        // Attached before asPayload so the issue info is part of the request sent to the
        // repository.
        supportPayload.issueInfo = issueInfo
        return jiraRepository.createIssue(supportPayload.asPayload())
    }

    fun onIssueCreated(issueId: String?, supportPayload: STSupportPayload) {
        // The ID may be null; the payload is still marked submitted and saved.
        supportPayload.issueId = issueId
        supportPayload.status = STSupportPayloadStatus.submitted

        jiraRepository.savePayload(supportPayload)
    }

    fun updateSendLogForLoginUser() {
        if (STUserPreference.isLogin(STMainApplication.getInstance())) {
            val user =
                STUserPreference.getUserDetails(STMainApplication.getInstance())
            // trimIndent runs before the phone is appended, so the phone follows directly after
            // the "Phone number: " text on the last line. For a logged-out user, sendLogsDesc
            // keeps its previous value.
            sendLogsDesc = """
                This ticket is created automatically when the user sends the app logs from resolution screen.
                Username: ${user.username}
                Phone number: 
                """.trimIndent() + user.phone
        }
    }

    fun titleForSendingLogs(): String {
        val defaultTitle = STLogcatHandler.logDefaultTitle()
        // For an issue with id 7, the result is "SelfHelp: 7 - " followed by the logcat handler's
        // default title.
        return "SelfHelp: ${issue!!.id} - $defaultTitle"
    }

    private fun htmlHead(): String {
        return """<head>
                  <style>
                    body {
                        color: ${textColor};
                        font: 16px Arial;
                        text-decoration: none;
                    }
                  </style>
                  </head>
              """
    }

    private fun paragraphStyle(): String {
        // Shared by every paragraph in the page, giving each a 12px margin.
        return "style=\"margin: 12px;\""
    }

    private fun resolutionBody(resolution: STSupportIssueResolution): String {
        val why = resolution.why
        // The trimmed value is used only for the emptiness test. The "---" test compares the
        // untrimmed text, and the untrimmed text is what gets displayed. So "  " takes the plain
        // branch, while a non-blank reason is shown as a heading.
        val validWhy = why?.trim()
        // An empty or "---" reason means there is no common reason to show
        return if ((validWhy.isNullOrEmpty()) or (why == "---")) {
            val htmlTemplate =
                STLabelProvider.getInstance().getStringValue("issue_and_resolution")
            // A null issue text is formatted as the literal "null" by String.format.
            val htmlBody = String.format(htmlTemplate, issue?.issue)
            """
             <p ${paragraphStyle()}>$htmlBody</p>
             <p ${paragraphStyle()}>${resolution.resolution}</p>
            """.trimIndent()
        } else {
            val htmlTemplate =
                STLabelProvider.getInstance().getStringValue("issue_and_common_reason")
            val htmlBody = String.format(htmlTemplate, issue?.issue)
            """
             <p ${paragraphStyle()})>$htmlBody</p>
             <h4 ${paragraphStyle()})>$why</h4>
             <p ${paragraphStyle()})>${resolution.resolution}</p>
            """.trimIndent()
        }
    }

    private fun htmlString(): String {

        // The full page is built only when resolutions is non-null and non-empty, and its first
        // entry has non-null, non-empty resolution text. Every other case falls through to the
        // no-resolution page below.
        if (issue?.resolutions != null) {
            val resolutions = issue!!.resolutions
            if (resolutions!!.size > 0) {
                // Only the first resolution is ever rendered; later entries are ignored.
                val resolution = resolutions!![0]

                if ((resolution != null) and (resolution?.resolution != null) and
                    (resolution?.resolution != "")
                ) {
                    return """
                    <html>
                    ${htmlHead()}
                    <body>
                    ${resolutionBody(resolution)}
                    </body>
                    </html>
                    """.trimIndent()
                }

            }
        }
        // Fallback page: the issue text goes into a template, followed by a bold request for help
        // and a centred thank-you line.
        val htmlTemplate =
            STLabelProvider.getInstance().getStringValue("issue_but_no_resolution")
        val noResolutionIssue = String.format(htmlTemplate, issue?.issue)

        return """<html>
                ${htmlHead()}
                <body>
                <p ${paragraphStyle()}>$noResolutionIssue</p><br>
                <p ${paragraphStyle()}><b>${STLabelProvider.getInstance().getStringValue("issue_help_to_resolve")}</b><br><br></p>
                <p align="center" ${paragraphStyle()}>${STLabelProvider.getInstance()
            .getStringValue("thank_you")} ${"\uD83D\uDE4F"}</p>
                </body>
                </html>"""
    }

    fun noAlertTitleAndMessage(): androidx.core.util.Pair<String, String> {
        // Any non-null list, even an empty one, takes the "oh_no" pair. Only a null list gives the
        // "need_your_help" wording.
        return if (issue?.resolutions != null) {
            androidx.core.util.Pair.create(
                getTranslation("oh_no"),
                getTranslation("sorry_res_not_work")
            )
        } else {
            androidx.core.util.Pair.create(
                getTranslation("need_your_help"),
                getTranslation("sorry_no_res")
            )
        }
    }

    /**
     * Returns true for the pending-photos issue, for a null or empty resolutions list, and when no
     * issue is loaded. Otherwise the utility decides from the issue ID. When it returns true, the
     * feedback row is swapped for the send-log button.
     */
    fun yesNoViewHidden(): Boolean {
        if (issue?.issueId == STIssueIdString.pendingPhotos) {
            return true
        }

        if (issue?.resolutions != null) {
            val resolutions = issue?.resolutions
            if (resolutions != null && resolutions.size == 0) {
                return true
            }
            // Lets certain issue IDs show the send-log button even though resolutions exist.
            return STSupportSelfHelpUtils.resolutionWithSendLogs(issue?.issueId)
        }

        return true
    }

    fun onCloseButtonClicked() {
        singleLiveEvent.value = ST.SupportResolutionEvent.onCloseButtonClicked
    }

    fun onNoButtonClicked() {
        singleLiveEvent.value = ST.SupportResolutionEvent.onNoButtonClicked
    }

    fun onYesButtonClicked() {
        singleLiveEvent.value = ST.SupportResolutionEvent.onYesButtonClicked
    }

    fun onSendLogButtonClicked() {
        singleLiveEvent.value = ST.SupportResolutionEvent.onSendLogButtonClicked
    }

    /**
     * Fixed text; unlike the other labels, it is not passed through getTranslation.
     */
    fun getTitleText(): String {
        return "Resolution"
    }

    fun getNoButtonText(): String {
        return String.format(
            "\uD83D\uDE41 %s",
            getTranslation("no_text")
        )
    }

    fun getYesButtonText(): String {
        return String.format(
            "\uD83D\uDE0D %s",
            getTranslation("yes_text")
        )
    }

    fun getSendLogButtonText(): String {
        // For pending photos, the same button opens the photo view instead of sending logs.
        return if (issue?.issueId == STIssueIdString.pendingPhotos) {
            getTranslation("view_pending_photos")
        } else {
            getTranslation("send_app_logs")
        }
    }

    /**
     * Hidden feedback gives a call to action (upload photos or help us). Otherwise it asks whether
     * the resolution was helpful.
     */
    fun questionLabelText(): String {
        return if (yesNoViewHidden()) {
            if (issue?.issueId == STIssueIdString.pendingPhotos) {
                getTranslation("upload_pending_photos")
            } else {
                getTranslation("help_us_res_issue")
            }
        } else {
            getTranslation("was_this_res_helpful")
        }
    }

    /**
     * View.GONE removes the row from the layout entirely instead of leaving blank space.
     */
    fun yesNoLayoutVisibility(): Int {
        return if (yesNoViewHidden()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * The exact inverse of yesNoLayoutVisibility, so exactly one of the two controls is shown.
     */
    fun sendLogButtonVisibility(): Int {
        return if (yesNoViewHidden()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * True only for the pending-photos issue, matching the button label chosen in
     * getSendLogButtonText.
     */
    fun shouldDoQueueActivitySegue(): Boolean {
        return issue?.issueId == STIssueIdString.pendingPhotos
    }
}
