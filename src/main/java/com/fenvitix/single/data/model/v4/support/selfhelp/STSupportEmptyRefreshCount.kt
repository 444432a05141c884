package com.fenvitix.single.data.model.v4.support.selfhelp

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * Realm-stored count of refreshes in a row that came back empty, per STSupportEmptyRefreshConfigId
 * display name, with the time of the last one.
 */
open class STSupportEmptyRefreshCount() : RealmObject() {
    @PrimaryKey
    var id: String? = null
    var `val`: Int = 0
    var lastRefresh: Date? = null

    constructor(id: String?, count: Int, lastRefresh: Date?) : this() {
        this.id = id
        this.`val` = count
        this.lastRefresh = lastRefresh
    }
}
