/*
 * Groups optional photo, event and ping items and an optional happy item with a required gradient
 * string array.
 */
package com.fenvitix.single.data.model.v4.dashboard.queue

data class STDashQueue(
    var photo: STDashQueueItem? = null,
    var event: STDashQueueItem? = null,
    var ping: STDashQueueItem? = null,
    var happy: STDashQueueHappyItem? = null,
    var gradient: Array<String>
)
