/*
 * Runs as a LiveData builder block that sends the view model's magic link to the portal share
 * endpoint and emits each stage as a resource. It emits an error when no driver is given.
 * Otherwise it emits loading before the call, then emits success with the raw response or an error
 * built from a caught exception.
 */
package com.fenvitix.single.ui.v4.activity.checklist

import android.util.Log

import androidx.lifecycle.LiveDataScope

import com.fenvitix.single.data.model.v4.checklist.data.share.STShareMagicLinkDriver
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.model.payload.STShareMagicLinkPayload
import com.fenvitix.single.data.remote.model.response.STShareMagicLinkResponse

import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Response

internal suspend fun LiveDataScope<STResource<Response<STShareMagicLinkResponse>>>.shareMagicLinkBlock(
    driver: STShareMagicLinkDriver?,
    viewModel: STChecklistViewModel
) {
    if (driver == null) {
        emit(STResource.error("Oops, no driver provided!", null))
    } else {
        val entity = STShareMagicLinkPayload(
            viewModel.magicLink.shipmentId, viewModel.magicLink.key,
            viewModel.magicLink.userId,
        ).toJason()
        emit(STResource.loading(null))
        // The payload carries the magic link key, so it is not logged.
        Log.d("STChecklistViewModel", "shareMagicLink: sending request")
        try {
            // Body is sent without an explicit content type.
            val body = entity.toRequestBody()
            // The Response is emitted as success whatever its HTTP status; only a thrown exception
            // becomes an error.
            val resp = viewModel.portalApiService.shareMagicLink(body)
            emit(STResource.success(resp))
        } catch (exception: Exception) {
            emit(STResource.error(exception.message ?: "Error occurred", null))
        }
    }
}
