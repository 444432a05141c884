/*
 * Declares the Retrofit calls to the main backend as suspend functions. Most of them return
 * Response<T>, so the caller checks the status code and a possibly null body; the two raw-URL
 * calls instead return the body itself. Most calls take the JWT as the Authorization header,
 * passed through unchanged. JSON bodies arrive as a ready-built RequestBody, so the caller does
 * the serializing. Paths starting with "/" resolve against the host root of the base URL.
 */
package com.fenvitix.single.data.remote

import com.fenvitix.single.data.remote.model.response.STAwsSignedUrlResponse
import com.fenvitix.single.data.remote.model.response.STCompanyInfoResponse
import com.fenvitix.single.data.remote.model.response.STFindShipmentManifestResponse
import com.fenvitix.single.data.remote.model.response.STFindShipmentResponse
import com.fenvitix.single.data.remote.model.response.STGenericResponse
import com.fenvitix.single.data.remote.model.response.STGetProjectResponse
import com.fenvitix.single.data.remote.model.response.STReturnedTrailerResponse
import com.fenvitix.single.data.remote.model.response.STShipmentUpdateResponse
import com.fenvitix.single.data.remote.model.response.STStartStopWorkingResponse

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Url

interface STApiService {

    /**
     * workingStatus fills one path segment, and Retrofit URL-encodes it, so a "/" in the value
     * becomes %2F rather than a new segment.
     */
    @PUT("/users/{workingStatus}")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun startStopWorking(
        @Header("Authorization") jwt: String,
        @Path("workingStatus") workingStatus: String,
        @Body payload: RequestBody
    ) : Response<STStartStopWorkingResponse>

    @GET("/companies/info")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun fetchCompanyInfo(
        @Header("Authorization") jwt: String
    ) : Response<STCompanyInfoResponse>

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("/shipments/receiver/load")
    suspend fun findLoadForReceiver(
        @Header("Authorization") jwt: String,
        @Body payload: RequestBody
    ) : Response<STFindShipmentResponse>

    @GET("/shipments/returned/trailer/{trailerNbr}")
    @Headers("Accept: application/json", "Content-Type: application/json")
    suspend fun fetchReturnedTrailer(
        @Header("Authorization") jwt: String,
        @Path("trailerNbr") trailerNbr: String
    ): Response<STReturnedTrailerResponse>

    @GET("/shipments/receiver/manifest/{manifestNbr}")
    @Headers("Accept: application/json", "Content-Type: application/json")
    suspend fun findShipmentManifest(
        @Header("Authorization") jwt: String,
        @Path("manifestNbr") manifestNbr: String
    ): Response<STFindShipmentManifestResponse>

    @GET("v1/files/putUrl/app/{fileName}")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun getAppHeaderS3PushUrl(
        @Header("Authorization") jwt: String,
        @Path("fileName") fileName: String
    ): Response<STAwsSignedUrlResponse>

    /**
     * Both companyId and profile fill their own encoded segment, in that order, after update/.
     */
    @PUT("/companies/V3/app/update/{companyId}/{profile}")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun updateAppConfig(
        @Header("Authorization") jwt: String,
        @Path("companyId") companyId: String,
        @Path("profile") profile: String,
        @Body payload: RequestBody
    ) : Response<STGenericResponse>

    @PUT
    suspend fun uploadBinaryFileAws(
        @Header("Content-Length") contentLength: Long,
        @Body body: RequestBody,
        @Url url: String
    ): ResponseBody

    @GET
    suspend fun downloadFile(@Url url: String): ResponseBody

    @GET("/vestasDeliveryProjects")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun fetchProjects(
        @Header("Authorization") jwt: String
    ) : Response<STGetProjectResponse>

    /**
     * Returns the same response type as fetchProjects, with projectId as one encoded path segment.
     */
    @GET("/vestasDeliveryProjects/{projectId}")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun fetchProjectsForWHReceiver(
        @Header("Authorization") jwt: String,
        @Path("projectId") projectId: String
    ) : Response<STGetProjectResponse>

    /**
     * The payload is the caller's prebuilt JSON, sent as is.
     */
    @POST("/eventlogs/V3/mobile")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun createShipmentEventV3(
        @Header("Authorization") jwt: String,
        @Body payload: RequestBody): Response<STShipmentUpdateResponse>

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("/users/push")
    suspend fun sendPushy(
        @Header("Authorization") jwt: String,
        @Body payload: RequestBody
    ): Response<STGenericResponse>
}
