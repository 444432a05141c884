/*
 * Declares the portal's Retrofit calls. Each magic-link call sends no Authorization header; the
 * shipment id and key travel as encoded path segments instead. The photo-URL and notification
 * calls take a token, which is sent verbatim as Authorization. Most calls suspend and return
 * Response<T> for the caller to check. The file-upload call instead returns a Call, so nothing is
 * sent until the caller runs execute() or enqueue().
 */
package com.fenvitix.single.data.remote

import com.fenvitix.single.data.model.v4.checklist.data.STChecklistResponse
import com.fenvitix.single.data.model.v4.checklist.data.share.STMagicLinkDriversResponse
import com.fenvitix.single.data.remote.model.response.STChecklistEventResponse
import com.fenvitix.single.data.remote.model.response.STChecklistS3PhotoUrlResponse
import com.fenvitix.single.data.remote.model.response.STChecklistShipmentUpdateResponse
import com.fenvitix.single.data.remote.model.response.STShareMagicLinkResponse
import com.fenvitix.single.data.remote.model.response.notification.STNotificationListResponse
import com.fenvitix.single.data.remote.model.response.notification.STNotificationUpdateResponse

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Url

interface STPortalApiService {

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("/v1/magiclink/share")
    suspend fun shareMagicLink(@Body requestBody: RequestBody): Response<STShareMagicLinkResponse>

    /**
     * The three values fill their segments in the order shipmentId, key, userId, and each is
     * URL-encoded.
     */
    @GET("/v1/magiclink/driver/{shipmentId}/{key}/{userId}")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun fetchShareMagicLinkDrivers(
        @Path("shipmentId") shipmentId: String,
        @Path("key") key: String,
        @Path("userId") userId: String
    ): Response<STMagicLinkDriversResponse>

    @GET("/v1/magiclink/shipment/{shipmentId}/{key}")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun fetchMagicLinkTransportOrder(
        @Path("shipmentId") shipmentId: String,
        @Path("key") key: String
    ): Response<STChecklistResponse>

    /**
     * Only fileName varies; CARGO_CHECK and IMAGE are fixed segments. Any scheme prefix such as
     * Bearer must already be inside token.
     */
    @GET("/v1/s3/putUrl/CARGO_CHECK/IMAGE/{fileName}")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun getChecklistS3PhotoUploadUrl(
        @Path("fileName") fileName: String,
        @Header("Authorization") token: String
    ): Response<STChecklistS3PhotoUrlResponse>

    /**
     * Like the other magic-link writes, this carries no Authorization header.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @PUT("/v1/magiclink/shipment")
    suspend fun updateShipmentChecklist(@Body requestBody: RequestBody): Response<STChecklistShipmentUpdateResponse>

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("/v1/magiclink/event")
    suspend fun createChecklistEvent(@Body requestBody: RequestBody): Response<STChecklistEventResponse>

    /**
     * This is not a suspend function, so the returned Call does nothing until it is run. It can be
     * run only once; clone() is needed to retry. A Call also reports HTTP errors through its
     * Response rather than throwing.
     */
    @PUT
    fun uploadBinaryFileAws(
        @Header("Content-Length") contentLength: Long,
        @Body body: RequestBody,
        @Url url: String
    ): Call<ResponseBody>
    
    /**
     * Fetches the list by POST, so the filter rides in the JSON body instead of the query string.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("/v1/notificationlog/list")
    suspend fun notifications(
        @Header("Authorization") token: String,
        @Body requestBody: RequestBody
    ): Response<STNotificationListResponse>

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("/v1/notificationlog/update")
    suspend fun updateNotifications(
        @Header("Authorization") token: String,
        @Body requestBody: RequestBody
    ): Response<STNotificationUpdateResponse>

}
