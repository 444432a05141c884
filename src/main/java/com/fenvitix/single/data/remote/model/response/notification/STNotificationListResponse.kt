/*
 * Wraps the notification list that the repository reads from its data field.
 */
package com.fenvitix.single.data.remote.model.response.notification

import com.fenvitix.single.data.model.v4.notification.STNotificationInfo

data class STNotificationListResponse(
    val data: List<STNotificationInfo>,
)
