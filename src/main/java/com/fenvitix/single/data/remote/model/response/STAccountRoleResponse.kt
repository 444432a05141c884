package com.fenvitix.single.data.remote.model.response

/**
 * Roles offered for an account reference number; status is the code inside the body.
 */
class STAccountRoleResponse {
    var status: Int? = 0
    var success: Boolean? = false
    var roles: List<String>? = null
}
