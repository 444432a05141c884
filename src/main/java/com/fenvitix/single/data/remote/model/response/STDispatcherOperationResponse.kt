/*
 * Carries a dispatcher operation result, which adds an event id to status and message.
 */
package com.fenvitix.single.data.remote.model.response

class STDispatcherOperationResponse {
    var status: Int? = 0
    var success: Boolean? = false
    var msg: String? = null
    var eventId: String? = null
}
