/*
 * Holds the query fields for a notification list, and only reference has no default value.
 */
package com.fenvitix.single.data.remote.model.payload.notification

data class STNotificationListPayloadData(
    val category: String = "alert",
    val transmissionType: String = "email",
    val reference: String
)
