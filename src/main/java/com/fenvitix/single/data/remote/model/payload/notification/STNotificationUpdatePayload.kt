/*
 * Puts notification status changes under a payload key and turns them into JSON, then into an
 * application/json request body.
 */
package com.fenvitix.single.data.remote.model.payload.notification

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

data class STNotificationUpdatePayload(
    val payload: STNotificationUpdatePayloadData,
) {
    fun getJson(): String = Gson().toJson(this)
    fun getRequestBody(): RequestBody = getJson().toRequestBody("application/json".toMediaType())
}
