/*
 * Holds one upload result: event id, file name, status and success flag.
 */
package com.fenvitix.single.data.remote.model.response

class STPodUploadResponse {
    var eventId: String? = null
    var filename: String? = null
    var status: Int? = 0
    var success: Boolean? = false
}
