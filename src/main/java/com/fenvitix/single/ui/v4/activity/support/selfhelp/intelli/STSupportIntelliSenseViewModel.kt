/*
 * Builds the item list for the support self-help screen and publishes it through liveData. The
 * intelliSense flag picks which repository list is loaded and which header, title and log wording
 * apply. The private issues list mirrors the issues currently loaded: each load replaces it,
 * loadMoreIssues extends it, and onSearch filters it without changing it. The class also creates a
 * Jira issue from a support payload, marks that payload submitted once an id comes back, and hands
 * the payload and response to the Hubspot handler. Button taps are sent to the screen through
 * singleLiveEvent.
 */
package com.fenvitix.single.ui.v4.activity.support.selfhelp.intelli

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.model.v4.support.STAlertInfo
import com.fenvitix.single.data.model.v4.support.STIssueInfo
import com.fenvitix.single.data.model.v4.support.STSupportPayloadStatus
import com.fenvitix.single.data.model.v4.support.item.STSupportIntelliCheckMoreItem
import com.fenvitix.single.data.model.v4.support.item.STSupportIntelliSenseHeaderItem
import com.fenvitix.single.data.model.v4.support.item.STSupportIntelliTapMoreItem
import com.fenvitix.single.data.model.v4.support.selfhelp.STIssueIdString
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssue
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.model.payload.STSupportPayload
import com.fenvitix.single.data.remote.model.response.STJiraCreateIssueResponse
import com.fenvitix.single.data.remote.model.response.STNetworkDataWrapper
import com.fenvitix.single.data.repository.STRequestLogRepository
import com.fenvitix.single.data.repository.STSupportIssueRepository
import com.fenvitix.single.data.repository.STSupportRepository
import com.fenvitix.single.handler.STSupportHubspotTixHandler
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST

import java.util.Locale

import javax.inject.Inject

class STSupportIntelliSenseViewModel @Inject constructor(
    private val repository: STSupportIssueRepository,
    val logRepository: STRequestLogRepository,
    val jiraRepository: STSupportRepository,
    val hubspotTixHandler: STSupportHubspotTixHandler
): STBaseViewModel() {
    /**
     * Passed to repository.intelliSenseIssues, with an empty string used when it is null.
     */
    var viewController: String? = null
    val singleLiveEvent = STSingleLiveEvent<ST.SupportIntelliSenseEvent>()
    /**
     * Picks the loadData branch, the title text and the wording of defaultSendLogDesc, so set it
     * before calling loadData.
     */
    var intelliSense = true
    /**
     * Holds a mixed list of header items, STSupportIssue entries and the tap-more or check-more
     * items, so whatever reads it must handle each of these types.
     */
    val liveData = MutableLiveData<List<Any>>()
    /**
     * Holds only the STSupportIssue entries, without header or prompt items, and is cleared at the
     * start of each load.
     */
    private val issues = mutableListOf<STSupportIssue>()

    var sendLogsDesc = ""
    var shouldSendLog = true

    /**
     * Adds ids without clearing earlier ones, so ids from several calls build up until the next
     * intelliSense load uses them.
     */
    fun updateViewIssueIds(issueIds: Set<STIssueIdString>) {
        Log.d(TAG, "updateViewIssueIds: IKT-issueIds: $issueIds")
        viewIssueIds.addAll(issueIds)
    }

    fun loadData() {
        if (intelliSense) {
            loadIntelliSenseIssues()
        } else {
            loadTroubleshootingIssues()
        }
    }

    /**
     * The list order is header, then issues, then the tap-more item, so three issues give five
     * items.
     */
    fun loadIntelliSenseIssues() {
        issues.clear()

        val items = mutableListOf<Any>()
        val user = STUserPreference.getUserDetails(STMainApplication.getInstance())
        // A null or empty name becomes "", which leaves a trailing space in "Hello ".
        val username = if (user.name != null && user.name != "") user.name else ""
        val helloText = String.format("Hello %s", username)

        items.add(STSupportIntelliSenseHeaderItem(helloText, getTranslation("we_see_issues"), getTranslation("tap_to_view_res")))
        val intelliSenseIssues = repository.intelliSenseIssues(viewController.orEmpty(), viewIssueIds)
        items.addAll(intelliSenseIssues)
        issues.addAll(intelliSenseIssues)
        items.add(STSupportIntelliTapMoreItem(getTranslation("not_find_issue"), getTranslation("tap_to_view_more")))

        liveData.value = items
    }

    /**
     * Unlike the intelliSense list, this one ends with no tap-more item.
     */
    fun loadTroubleshootingIssues() {
        issues.clear()
        val items = mutableListOf<Any>()
        addTroubleshootingHeader(items)
        val troubleshootingIssues = repository.troubleshootingIssues()

        items.addAll(troubleshootingIssues)
        this.issues.addAll(troubleshootingIssues)

        liveData.value = items
    }

    private fun addTroubleshootingHeader(issues: MutableList<Any>) {
        val user = STUserPreference.getUserDetails(STMainApplication.getInstance())
        val username = if (user.name != null && user.name != "") user.name else ""
        val helloText = String.format("Hello %s", username)

        issues.add(STSupportIntelliSenseHeaderItem(helloText, getTranslation("what_can_we_help"), getTranslation("tap_to_view_res")))
    }

    /**
     * Keeps the current issues first, then the check-more item, then every other issue from the
     * repository, and appends those extra issues to issues. A second call therefore excludes
     * everything already added.
     */
    fun loadMoreIssues() {
        val items = mutableListOf<Any>()
        items.addAll(issues)
        items.add(STSupportIntelliCheckMoreItem(getTranslation("check_out_for_more")))
        val viewedIssueIds = mutableListOf<STIssueIdString>()
        this.issues.forEach {
            // Throws if any held issue has a null issueId.
            viewedIssueIds.add(it.issueId!!)
        }
        val moreGuides = repository.allIssuesExcept(viewedIssueIds)
        items.addAll(moreGuides)
        this.issues.addAll(moreGuides)
        liveData.value = items
    }

    /**
     * Builds a new display list but leaves issues untouched, so clearing the keyword restores
     * every held issue.
     */
    fun onSearch(keyword: String?) {
        val items = mutableListOf<Any>()

        addTroubleshootingHeader(items)

        if (keyword == null || keyword == "") {
            items.addAll(issues)
        } else {
            // Matching ignores case by lowercasing both sides with the default locale.
            val lowercaseKeyword = keyword.lowercase(Locale.getDefault())
            issues.forEach {
                // An issue with no resolutions is matched on its issue text alone.
                if (it.resolutions.isNullOrEmpty()) {
                    if (it.issue.lowercase(Locale.getDefault()).contains(lowercaseKeyword)) {
                        items.add(it)
                    }
                } else {
                    // Only the first resolution is searched. If its resolution or why text is
                    // null, the issue is left out even when its issue text matches.
                    val resolution = it.resolutions?.get(0)
                    if (resolution == null || resolution.resolution == null || resolution.why == null) {
                        return@forEach
                    }
                    // Any one match is enough. For keyword "wifi", an issue whose why text
                    // contains "WiFi" is kept even if its title does not mention it.
                    if (it.issue.lowercase(Locale.getDefault()).contains(lowercaseKeyword) ||
                            resolution.resolution!!.lowercase(Locale.getDefault()).contains(lowercaseKeyword) ||
                            resolution.why?.lowercase(Locale.getDefault())
                                ?.contains(lowercaseKeyword) == true
                    ) {
                        items.add(it)
                    }
                }
            }
        }

        liveData.value = items
    }

    /**
     * Only the id and description come from the issue. Every alert field gets the fixed text
     * "---".
     */
    fun issueInfoFrom(issue: STSupportIssue) = STIssueInfo(
        issueId = issue.id,
        issueDesc = issue.issue,
        alert = STAlertInfo(
            viewController = "---",
            message = "---",
            title = "---"
        )
    )

    /**
     * Both values are stored as given, including nulls, replacing what the handler held before.
     */
    fun updateHubspotTixHandler(
        supportPayload: STSupportPayload?,
        jiraResponse: STJiraCreateIssueResponse?
    ) {
        hubspotTixHandler.supportPayload = supportPayload
        hubspotTixHandler.jiraResponse = jiraResponse
    }

    /**
     * The payload is converted with asPayload before it is sent, and the result arrives through
     * the returned LiveData.
     */
    fun createJiraIssue(supportPayload: STSupportPayload): LiveData<STResource<STNetworkDataWrapper<STJiraCreateIssueResponse>>> = jiraRepository.createIssue(
        supportPayload.asPayload()
    )

    /**
     * Call this after createJiraIssue succeeds. It stores the returned id and the submitted status
     * on the payload before saving it, so the saved copy holds both.
     */
    fun onIssueCreated(issueId: String?, supportPayload: STSupportPayload) {
        supportPayload.issueId = issueId
        supportPayload.status = STSupportPayloadStatus.submitted
        jiraRepository.savePayload(supportPayload)
    }

    fun defaultSendLogDesc(): String {
        // Names IntelliSense or Troubleshooting Center depending on the intelliSense flag.
        return "This ticket is created automatically when the user sends the app's logcat from ${if (intelliSense) "IntelliSense" else "Troubleshooting Center"}"
    }

    fun onCloseButtonClicked() {
        // Sent through STSingleLiveEvent so the screen can handle the tap as an event.
        singleLiveEvent.value = ST.SupportIntelliSenseEvent.onCloseButtonClicked
    }

    fun onSendLogButtonClicked() {
        singleLiveEvent.value = ST.SupportIntelliSenseEvent.onSendLogButtonClicked
    }

    fun getTitleText(): String = if (intelliSense) {
        getTranslation("what_can_we_help")
    } else {
        getTranslation("troubleshooting_center")
    }

    fun getSearchFieldHintText(): String = getTranslation("search_for_answer")

    fun getQuestionLabelText(): String = getTranslation("still_no_res")

    fun getSendLogButtonText(): String = getTranslation("send_app_logs")

    companion object {
        private const val TAG = "STSupportISViewModel"
    }
}
