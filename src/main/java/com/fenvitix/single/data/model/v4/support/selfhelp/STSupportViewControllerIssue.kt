package com.fenvitix.single.data.model.v4.support.selfhelp

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm-stored list of issue ids (display names) offered on one screen.
 */
open class STSupportViewControllerIssue() : RealmObject() {
    @PrimaryKey
    var viewController: String? = null
    var issues: RealmList<String> = RealmList()

    constructor(viewController: String?) : this() {
        this.viewController = viewController
    }
}
