package com.fenvitix.single.data.remote.model.response

/**
 * Reply to a batch of pings or sensor alerts.
 */
class STPingsResponse {
    var status: Int? = 0
    var success: Boolean? = false
    var msg: String? = null
}
