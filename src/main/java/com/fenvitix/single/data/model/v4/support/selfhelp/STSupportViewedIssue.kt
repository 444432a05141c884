/*
 * Logs that a resolution screen was viewed, as a Realm object. createFromIssue builds it unmanaged
 * with a generated id, the issue's id and the current time.
 */
package com.fenvitix.single.data.model.v4.support.selfhelp

import com.fenvitix.single.utils.STSupportSelfHelpUtils
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * Realm-stored record of a resolution screen the user opened.
 */
open class STSupportViewedIssue : RealmObject() {
    @PrimaryKey
    var id: Long = 0
    var issueId: String? = null
    var date: Date? = null

    companion object {
        @JvmStatic
        fun createFromIssue(issue: STSupportIssue?): STSupportViewedIssue = STSupportViewedIssue().also {
            it.id = STSupportSelfHelpUtils.objectId()
            // A null issue still yields a record, with issueId null.
            it.issueId = issue?.id
            it.date = Date()
        }
    }
}
