/*
 * Token-refresh result: the new token plus success flag and status code.
 */
package com.fenvitix.single.data.remote.model.response

class STRefreshTokenResponse {
    var token: String? = null
    var success: Boolean? = false
    var status: Int? = 0
}
