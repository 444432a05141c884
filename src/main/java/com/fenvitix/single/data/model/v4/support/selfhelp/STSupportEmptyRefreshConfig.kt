package com.fenvitix.single.data.model.v4.support.selfhelp

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm-stored number of empty refreshes in a row after which self-help steps in, per
 * STSupportEmptyRefreshConfigId display name.
 */
open class STSupportEmptyRefreshConfig() : RealmObject() {
    @PrimaryKey
    var id: String? = null
    var `val`: Int = 0

    constructor(id: String?, count: Int) : this() {
        this.id = id
        this.`val` = count
    }
}
