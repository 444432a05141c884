/*
 * Puts the notification list query data under a payload key and turns it into a JSON request body
 * typed application/json.
 */
package com.fenvitix.single.data.remote.model.payload.notification

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

data class STNotificationListPayload(
    val payload: STNotificationListPayloadData,
) {
    fun getJson(): String = Gson().toJson(this)
    fun getRequestBody(): RequestBody = getJson().toRequestBody("application/json".toMediaType())
}
