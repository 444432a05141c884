package com.fenvitix.single.data.local.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.Gson

/**
 * A request waiting in st_queue to be sent: the body (entity) goes to url when the queue worker
 * runs. tag names the kind of request ("ping", an event, a change-log status), status is
 * "unprocessed" until it is sent, and uploadCtr counts the attempts.
 */
@Entity(tableName = "st_queue")
class STQueueEntity() {

    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
    var url: String? = null
    var entity: String? = null
    var tag: String = ""
    var description: String? = null
    var status: String? = null
    var date: String? = null
    var createdDate: String = ""
    var operationId: String? = null
    var uploadCtr: Int = 0
    var shipmentId: String? = null
    var shipmentNbr: String? = null

    @Ignore
    constructor(
        url: String?, payload: String?, key: String?, category: String?, status: String?,
        runAfter: String?, addedAt: String?, tid: String?,
    ) : this() {
        this.url = url
        this.entity = payload
        this.tag = key ?: ""
        this.description = category
        this.status = status
        this.date = runAfter
        this.createdDate = addedAt ?: ""
        this.operationId = tid
    }

    override fun toString(): String = Gson().toJson(this)
}
