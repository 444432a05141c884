/*
 * Open base for simple responses with status, success flag, message and phone, all nullable.
 */
package com.fenvitix.single.data.remote.model.response

open class STGenericResponse {
    var status: Int? = 0
    var success: Boolean? = false
    var msg: String? = null
    var phone : String? = null
}
