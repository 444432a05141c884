/*
 * Holds a ping response: identifiers, last ping time, address, token and saved state, plus
 * success, status and gap flags.
 */
package com.fenvitix.single.data.remote.model.response

class STPingResponse {
    var id: String? = null
    var lastPingDt: String? = null
    var macAddr: String? = null
    var saved: String? = null
    var token: String? = null
    var userId: String? = null
    var success: Boolean? = false
    var status: Long? = 0
    var hasGap: Boolean? = false
}
