package com.fenvitix.single.data.model.v4.support.selfhelp

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm-stored resolution of a self-help issue: why it happens and what to do.
 */
open class STSupportIssueResolution() : RealmObject() {
    @PrimaryKey
    var id: String? = null
    var why: String? = null
    var resolution: String? = null

    constructor(id: String?, why: String?, resolution: String?) : this() {
        this.id = id
        this.why = why
        this.resolution = resolution
    }
}
