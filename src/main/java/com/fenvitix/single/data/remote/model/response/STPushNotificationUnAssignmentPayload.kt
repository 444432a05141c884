/*
 * Unassignment push-notification data: editable title and message, affected ids and event date.
 */
package com.fenvitix.single.data.remote.model.response

import com.fenvitix.single.data.model.date.STEventDate

data class STPushNotificationUnAssignmentPayload(
    var title: String?,
    var message: String?,
    val ids: List<String>?,
    val eventDt: STEventDate?
)
