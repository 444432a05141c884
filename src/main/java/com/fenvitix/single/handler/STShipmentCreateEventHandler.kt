/*
 * Builds shipment events and posts them, then turns the HTTP result into an
 * STShipmentUpdateResponse, queueing the payload when it should be sent again later. The two
 * send-logs helpers build a comment from the current user's name and call createSendLogsEvent.
 * That method adds the last known location, the event date and, when isMystiqued() is true, the
 * original user's details, then wraps everything in a one-item payload for createShipmentEventV3.
 * Connectivity is checked before any request is made.
 */
package com.fenvitix.single.handler

import android.util.Log
import com.fenvitix.single.data.model.shipment.gf.STShipmentCreateEventUpdate
import com.fenvitix.single.data.model.shipment.gf.STShipmentEventSss
import com.fenvitix.single.data.remote.STApiService
import com.fenvitix.single.data.remote.model.payload.STShipmentCreateEventPayload
import com.fenvitix.single.data.remote.model.response.STShipmentUpdateResponse
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.utils.STDateUtils
import com.fenvitix.single.utils.STNetworkUtils
import com.fenvitix.single.utils.STPingUtils
import javax.inject.Inject

class STShipmentCreateEventHandler @Inject constructor(
    private val apiService: STApiService,
    private val queueHandler: STQueueHandler
) {

    companion object {
        private const val TAG = "STShipmentCreateEventHa"
    }

    /**
     * Every status is mapped to a response object, and only some of those paths also add the
     * payload to the queue.
     */
    suspend fun createShipmentEventV3(token: String, payload: STShipmentCreateEventPayload): STShipmentUpdateResponse {
        Log.d(TAG, "createShipmentEventV3: IKT-will create shipment event with payload: ${payload.toJson()}")
        if (!STNetworkUtils.isNetworkConnected()) {
            // Offline: keep the event in the queue to send later
            queueHandler.addToStQueue(payload.toQueue())
            return STShipmentUpdateResponse(msg = "No Internet connection")
        } else {
            val response = apiService.createShipmentEventV3(
                token, payload.toRequestBody()
            )
            // A null response falls through to the else branch, where the status becomes 999.
            return when (response?.code()) {
                // When a 2xx reply has no body, a success response is built from the status code
                // instead.
                200, 201, 202 -> response.body() ?: STShipmentUpdateResponse(status = response.code(), success = true, msg = "Event saved successfully")
                207 -> STShipmentUpdateResponse(status = response.code(), success = true, msg = "Partial success")
                // 412 and 422 are returned without queueing, so these events are not sent again.
                412 -> STShipmentUpdateResponse(status = response.code(), msg = "Event already exists or not allowed")
                422 -> STShipmentUpdateResponse(status = response.code(), msg = "Shipment stale")
                // 401 and 403 queue the payload, like the offline case, before returning the
                // failure.
                401 -> {
                    queueHandler.addToStQueue(payload.toQueue())
                    STShipmentUpdateResponse(status = response.code(), msg = "Unauthorized")
                }
                403 -> {
                    queueHandler.addToStQueue(payload.toQueue())
                    STShipmentUpdateResponse(status = response.code(), msg = "Forbidden")
                }
                else -> {
                    queueHandler.addToStQueue(payload.toQueue())
                    STShipmentUpdateResponse(status = response?.code() ?: 999, msg = "Unknown error")
                }
            }
        }
    }

    suspend fun createSendLogsEvent(
        token: String,
        shipmentId: String,
        shipmentNbr: String,
        eventDesc: String,
        comment: String,
    ): STShipmentUpdateResponse {
        // The location and date are read when the event is built, not when a queued copy is sent
        // later.
        val location = STPingUtils.getLastLocation()
        val lat = location.latitude.toString()
        val lng = location.longitude.toString()
        val eventDateString = STDateUtils.eventDateString()
        // eventDesc fills the sss, eventName and eventDesc fields alike.
        val eventSss = STShipmentEventSss(eventDesc, comment)
        return createShipmentEventV3(
            token = token,
            payload = STShipmentCreateEventPayload(
                listOf(
                    STShipmentCreateEventUpdate(
                        lat = lat,
                        lon = lng,
                        date = eventDateString,
                        sss = eventSss,
                        eventName = eventDesc,
                        shipmentId = shipmentId,
                        shipmentNbr = shipmentNbr,
                        eventDesc = eventDesc,
                        mystiqueUser = if (STUserPreference.isMystiqued()) {
                            // The original user's details are sent only while isMystiqued() is
                            // true; otherwise the field is null.
                            STUserPreference.getOriginalUserDetails().toMystiqueUserInfo()
                        } else null
                    )
                )
            )
        )
    }

    suspend fun createDeclineSendLogsEvent(token: String, shipmentId: String, shipmentNbr: String): STShipmentUpdateResponse {
        // For example, a user named N produces the comment "N declined to send logs".
        return createSendLogsEvent(token, shipmentId, shipmentNbr, "Decline to Send Logs", "${STUserPreference.getUserDetails().name} declined to send logs")
    }

    suspend fun createLogsSentSendLogsEvent(token: String, shipmentId: String, shipmentNbr: String, ticketNbr: String?): STShipmentUpdateResponse {
        // The " with ticket #" suffix is added only when ticketNbr is not null; otherwise the
        // comment ends at "has sent logs".
        return createSendLogsEvent(token, shipmentId, shipmentNbr, "Logs Sent", "${STUserPreference.getUserDetails().name} has sent logs" + (if (ticketNbr != null) " with ticket #$ticketNbr" else ""))
    }
}
