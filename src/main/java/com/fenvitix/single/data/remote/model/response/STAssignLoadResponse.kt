/*
 * Gson fills this reply from JSON, mapping the key eventID to eventId; fields whose keys are
 * absent keep their 0, false or null start values.
 */
package com.fenvitix.single.data.remote.model.response

import com.google.gson.annotations.SerializedName

class STAssignLoadResponse {

    @SerializedName("status")
    var status: Int? = 0

    @SerializedName("success")
    var success: Boolean? = false

    @SerializedName("eventID")
    var eventId: String? = null

    @SerializedName("msg")
    var msg: String? = null
}
