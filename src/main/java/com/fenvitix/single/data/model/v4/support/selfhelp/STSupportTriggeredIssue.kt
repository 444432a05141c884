package com.fenvitix.single.data.model.v4.support.selfhelp

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * Realm-stored record of a self-help alert shown to the user, and whether its resolution was
 * checked.
 */
open class STSupportTriggeredIssue() : RealmObject() {
    @PrimaryKey
    var id: Long = 0
    var issueId: String? = null
    var resolutionChecked: Boolean = false
    var date: Date? = null

    constructor(id: Long, issueId: String?, resolutionChecked: Boolean, date: Date?) : this() {
        this.id = id
        this.issueId = issueId
        this.resolutionChecked = resolutionChecked
        this.date = date
    }
}
