package com.fenvitix.single.data.model.v4.support.selfhelp

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * Realm-stored day on which a queue notification was shown; id is that day as a date string and
 * type the queue's STSupportQueueNotificationType display name.
 */
open class STSupportQueueNotification() : RealmObject() {
    @PrimaryKey
    var id: String? = null
    var type: String? = null
    var date: Date? = null

    constructor(id: String?, type: STSupportQueueNotificationType, date: Date?) : this() {
        this.id = id
        this.type = type.displayName
        this.date = date
    }
}
