/*
 * Holds a status, success flag and message answering a load assignment.
 */
package com.fenvitix.single.data.remote.model.response

data class STLoadAssignResponse(var status: Int? = 0, var success: Boolean? = false, var msg: String? = null) {
}
