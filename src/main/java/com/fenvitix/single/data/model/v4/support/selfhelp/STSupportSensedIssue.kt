package com.fenvitix.single.data.model.v4.support.selfhelp

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * Realm-stored issue the app detected on its own (e.g. photos stuck in the queue), with details.
 */
open class STSupportSensedIssue() : RealmObject() {
    @PrimaryKey
    var id: Long = 0
    var issueId: String? = null
    var details: String? = null
    var date: Date? = null

    constructor(id: Long, issueId: STIssueIdString, details: String?, date: Date?) : this() {
        this.id = id
        this.issueId = issueId.displayName
        this.details = details
        this.date = date
    }
}
