/*
 * Wraps per-item results of a notification update, and any entry may be null.
 */
package com.fenvitix.single.data.remote.model.response.notification

data class STNotificationUpdateResponse(
    val data: List<STNotificationUpdateResponseData?>,
)
