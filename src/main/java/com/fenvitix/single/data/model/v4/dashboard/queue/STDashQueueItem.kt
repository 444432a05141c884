/*
 * Holds a nullable title plus Int value and colorResource, both zero by default.
 */
package com.fenvitix.single.data.model.v4.dashboard.queue

data class STDashQueueItem(
    var title: String? = null,
    var value: Int = 0,
    var colorResource: Int = 0) {

    /**
     * Formats value through %s, so a value of 42 yields "42".
     */
    val valueText: String
        get() = String.format("%s", value)
}
