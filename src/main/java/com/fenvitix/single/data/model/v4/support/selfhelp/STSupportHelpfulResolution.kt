/*
 * Records one yes/no answer about an issue's resolution as a Realm object. createFromIssue builds
 * it unmanaged, with a generated id and the current time.
 */
package com.fenvitix.single.data.model.v4.support.selfhelp

import com.fenvitix.single.utils.STSupportSelfHelpUtils
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * Realm-stored answer to "did this resolution help?" for an issue.
 */
open class STSupportHelpfulResolution : RealmObject() {
    @PrimaryKey
    var id: Long = 0
    var issueId: String? = null
    var helpful: Boolean = false
    var date: Date? = null

    companion object {
        @JvmStatic
        fun createFromIssue(issue: STSupportIssue?, helpful: Boolean): STSupportHelpfulResolution =
            STSupportHelpfulResolution().also {
                // The key is not taken from the issue, so one issue can have several stored
                // answers.
                it.id = STSupportSelfHelpUtils.objectId()
                // A null issue is accepted and leaves issueId null.
                it.issueId = issue?.id
                it.helpful = helpful
                it.date = Date()
            }
    }
}
