/*
 * Mutable holder for a token response; status starts at 0, success at false.
 */
package com.fenvitix.single.data.remote.model.response

class STZendeskAuthResponse {
    var jwt: String? = null
    var status: Int? = 0
    var success: Boolean? = false
}
