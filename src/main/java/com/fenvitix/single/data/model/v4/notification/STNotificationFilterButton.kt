package com.fenvitix.single.data.model.v4.notification

/**
 * selected is a var so a button can be toggled without copying.
 */
data class STNotificationFilterButton(
    val code: String,
    val title: String,
    var selected: Boolean
) {
    /**
     * Empty companion so list() can attach as an extension.
     */
    companion object
}
