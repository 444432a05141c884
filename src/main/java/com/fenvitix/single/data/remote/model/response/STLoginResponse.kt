/*
 * Holds a login result's status, success flag, token and user; status and success default to zero
 * and false.
 */
package com.fenvitix.single.data.remote.model.response

import com.fenvitix.single.data.model.user.STUser

data class STLoginResponse(var status: Int? = 0,
                           var success: Boolean? = false,
                           var token: String? = null,
                           var user: STUser? = null) {
}
