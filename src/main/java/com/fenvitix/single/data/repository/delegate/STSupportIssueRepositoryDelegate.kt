/*
 * Declares the support self-help storage a repository delegates to. It covers lookups of issues,
 * sensed and triggered issue history, per-type queue notifications and empty-refresh counters,
 * plus writes that report through STSupportIssueRepository store callbacks. The counter, removal
 * and update methods return nothing and take no callback. Sensed and triggered history comes back
 * as Realm RealmResults, which stay bound to the Realm and thread that produced them.
 */
package com.fenvitix.single.data.repository.delegate

import androidx.core.util.Pair

import com.fenvitix.single.data.model.v4.support.selfhelp.STIssueIdString
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshConfigId
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshCount
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssue
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportQueueNotification
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportQueueNotificationType
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSensedIssue
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportTriggeredIssue
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewControllerIssue
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewedIssue
import com.fenvitix.single.data.repository.STSupportIssueRepository

import io.realm.RealmResults

/**
 * Support related repository delegate interface.
 */
interface STSupportIssueRepositoryDelegate {
    fun allIssuesExcept(issueIds: List<STIssueIdString>): List<STSupportIssue>
    /**
     * Refresh counters use three calls: emptyRefreshCountConfigForId returns the configured Int,
     * emptyRefreshCountForId returns a nullable stored count, and this method together with
     * resetEmptyRefreshCount changes that count.
     */
    fun checkAndUpdateRefreshCount(refreshId: STSupportEmptyRefreshConfigId)
    fun emptyRefreshCountConfigForId(refreshId: STSupportEmptyRefreshConfigId): Int
    fun emptyRefreshCountForId(refreshId: STSupportEmptyRefreshConfigId): STSupportEmptyRefreshCount?
    fun firstAndLastQueueNotification(
        type: STSupportQueueNotificationType
    ): Pair<STSupportQueueNotification?, STSupportQueueNotification?>

    /**
     * The issue ids arrive as a Set, so duplicates are gone before the call, and the result list
     * is never null.
     */
    fun intelliSenseIssues(
        viewController: String,
        viewIssueIds: Set<STIssueIdString>,
    ): List<STSupportIssue>
    /**
     * Returns plain Strings, while issueWithId takes an STIssueIdString.
     */
    fun issueIdsForViewController(viewController: String): List<String>?
    fun issueWithId(issueId: STIssueIdString): STSupportIssue?
    fun lastSensedIssues(): RealmResults<STSupportSensedIssue>?
    fun lastTriggeredIssues(): RealmResults<STSupportTriggeredIssue>?
    fun preloadIssues(
        callback: STSupportIssueRepository.STSupportIssueRepositoryStoreCallback<List<STSupportIssue>>
    )
    /**
     * Counterpart of storeSupportQueueNotification. The same type keys
     * firstAndLastQueueNotification, whose androidx Pair may hold null on either side.
     */
    fun removeQueueNotifications(type: STSupportQueueNotificationType)
    fun resetEmptyRefreshCount(refreshId: STSupportEmptyRefreshConfigId)
    fun storeSensedIssue(
        sensedIssue: STSupportSensedIssue,
        callback: STSupportIssueRepository.STSupportIssueRepositoryStoreCallback<STSupportSensedIssue>
    )

    fun storeSupportQueueNotification(
        queueNotification: STSupportQueueNotification,
        callback: STSupportIssueRepository.STSupportIssueRepositoryStoreCallback<STSupportQueueNotification>
    )

    fun storeTriggeredIssue(
        triggeredIssue: STSupportTriggeredIssue,
        callback: STSupportIssueRepository.STSupportIssueRepositoryStoreCallback<STSupportTriggeredIssue>
    )

    fun storeViewControllerIssue(
        viewControllerIssue: STSupportViewControllerIssue,
        callback: STSupportIssueRepository.STSupportIssueRepositoryStoreCallback<STSupportViewControllerIssue>
    )

    fun storeViewedIssue(
        viewedIssue: STSupportViewedIssue,
        callback: STSupportIssueRepository.STSupportIssueRepositoryStoreCallback<STSupportViewedIssue>
    )

    fun troubleshootingIssues(): List<STSupportIssue>
    /**
     * The issue is updated without a callback, as is updateTriggeredIssue, so the signature gives
     * callers no completion signal.
     */
    fun updateIssueHelpfulResolutionStat(issue: STSupportIssue, helpful: Boolean)
    fun updateTriggeredIssue(
        triggeredIssue: STSupportTriggeredIssue,
        resolutionChecked: Boolean
    )
}
