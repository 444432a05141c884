/*
 * Holds nullable title and subtitle strings and an imageResource Int, zero by default.
 */
package com.fenvitix.single.data.model.v4.dashboard.queue

data class STDashQueueHappyItem(
    var title: String? = null,
    var subtitle: String? = null,
    var imageResource: Int = 0
)
