/*
 * Looks up one shipment by reference number and role through the web service and reports the
 * outcome through three caller-supplied callbacks. onProcessing fires at once on the calling
 * thread. onSuccess or onFailure fires later, when Retrofit's enqueued call completes. Each
 * callback receives the reference number as the shipment id, so callers can match results to
 * requests.
 */
package com.fenvitix.single.utils

import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.remote.STWebService
import com.fenvitix.single.data.remote.model.payload.STFindShipmentPayload
import com.fenvitix.single.data.remote.model.response.STFindShipmentResponse

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class STShipmentFetcher(val webService: STWebService,
                        val onProcessing: (shipmentId: String) -> Unit,
                        val onSuccess: (shipmentId: String, shipmentEntity: STShipmentEntity) -> Unit,
                        val onFailure: (shipmentId: String, errorMsg: String) -> Unit) {


    fun fetch(refNbr: String, role: String, token: String) {
        onProcessing.invoke(refNbr)

        val body = STFindShipmentPayload(
            role = role,
            reference =  refNbr
        )

        webService.findLoadForReceiver(
            token,
            body.toJson().toRequestBody("text/plain".toMediaType())
        ).enqueue(object : Callback<STFindShipmentResponse> {
            override fun onResponse(
                call: Call<STFindShipmentResponse>,
                response: Response<STFindShipmentResponse>
            ) {
                // Any response without a load, including an HTTP error whose body is null, falls
                // through to the "No shipment found" failure.
                if(response.body()?.load != null) {
                    response.body()!!.load?.let { onSuccess.invoke(refNbr, it) }
                }  else {
                    onFailure.invoke(refNbr, "No shipment found")
                }
            }

            override fun onFailure(call: Call<STFindShipmentResponse>, t: Throwable) {
                // If the throwable has no message, toString turns the null into the text "null".
                onFailure.invoke(refNbr, t.message.toString())
            }
        })
    }

}
