package com.fenvitix.single.data.model.v4.support.selfhelp

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm-stored self-help issue; id is the display name of its STIssueIdString and issue its
 * translated text.
 */
open class STSupportIssue() : RealmObject() {
    @PrimaryKey
    var id: String? = null
    var issue: String = ""
    var resolutions: RealmList<STSupportIssueResolution>? = null

    constructor(issueId: STIssueIdString, issue: String?, resolution: STSupportIssueResolution?) : this() {
        this.id = issueId.displayName
        this.issue = issue ?: ""
        this.resolutions = if (resolution == null) null else RealmList(resolution)
    }

    val issueId: STIssueIdString?
        get() = STIssueIdString.fromString(id)
}
