/*
 * Declares the app's HTTP API as a Retrofit interface: Retrofit.create builds the implementation,
 * and each method returns a Call that sends nothing until the caller runs execute() or enqueue().
 * Paths that start with "/" resolve from the server root of the base URL. Paths without it, such
 * as "JSON/..." and "users/clockinHour", resolve under the base URL's own path. Methods with @Url
 * take the address from the caller instead. Authorization, Accept and Content-Type are mostly
 * passed per call as plain strings, so callers supply token and media-type values, while a few
 * methods fix them with @Headers. Replies are decoded into the named response types by the
 * converter on the Retrofit instance, except ResponseBody returns, which hand the raw bytes to the
 * caller.
 */
package com.fenvitix.single.data.remote;

import com.fenvitix.single.data.local.entity.dispatch.STDispatchDriverEntity;
import com.fenvitix.single.data.local.entity.dispatch.STRejectionReasonEntity;
import com.fenvitix.single.data.local.entity.messaging.STChatMessageEntity;
import com.fenvitix.single.data.local.entity.shipment.STShipmentEventEntity;
import com.fenvitix.single.data.model.shipment.info.STShipmentContainer;
import com.fenvitix.single.data.model.shipment.tnt.STTntInfo;
import com.fenvitix.single.data.remote.model.response.STAccountRoleResponse;
import com.fenvitix.single.data.remote.model.response.STAssignLoadResponse;
import com.fenvitix.single.data.remote.model.response.STAwsSignedUrlResponse;
import com.fenvitix.single.data.remote.model.response.STChangeLogResponse;
import com.fenvitix.single.data.remote.model.response.STChatMessagePostResponse;
import com.fenvitix.single.data.remote.model.response.STChatMessageResponse;
import com.fenvitix.single.data.remote.model.response.STClockInHourResponse;
import com.fenvitix.single.data.remote.model.response.STCompanyFacilityResponse;
import com.fenvitix.single.data.remote.model.response.STCompanyInfoResponse;
import com.fenvitix.single.data.remote.model.response.STDailyShipmentReportResponse;
import com.fenvitix.single.data.remote.model.response.STDashboardResponse;
import com.fenvitix.single.data.remote.model.response.STDispatcherOperationResponse;
import com.fenvitix.single.data.remote.model.response.STDispatcherResponse;
import com.fenvitix.single.data.remote.model.response.STExceptionResponse;
import com.fenvitix.single.data.remote.model.response.STFindShipmentResponse;
import com.fenvitix.single.data.remote.model.response.STGenericResponse;
import com.fenvitix.single.data.remote.model.response.STGetProjectResponse;
import com.fenvitix.single.data.remote.model.response.STHereRouteResponse;
import com.fenvitix.single.data.remote.model.response.STJiraCreateIssueResponse;
import com.fenvitix.single.data.remote.model.response.STLabelResponse;
import com.fenvitix.single.data.remote.model.response.STLanguageResponse;
import com.fenvitix.single.data.remote.model.response.STLoginResponse;
import com.fenvitix.single.data.remote.model.response.STPingResponse;
import com.fenvitix.single.data.remote.model.response.STPingsResponse;
import com.fenvitix.single.data.remote.model.response.STPodUploadResponse;
import com.fenvitix.single.data.remote.model.response.STReceiverShipmentResponse;
import com.fenvitix.single.data.remote.model.response.STRefreshTokenResponse;
import com.fenvitix.single.data.remote.model.response.STSelfAssignResponse;
import com.fenvitix.single.data.remote.model.response.STSensorDetailResponse;
import com.fenvitix.single.data.remote.model.response.STShipmentCsnResponse;
import com.fenvitix.single.data.remote.model.response.STShipmentResponse;
import com.fenvitix.single.data.remote.model.response.STShipmentUpdateResponse;
import com.fenvitix.single.data.remote.model.response.STShipmentsResponse;
import com.fenvitix.single.data.remote.model.response.STVersionInfo;
import com.fenvitix.single.data.remote.model.response.STZendeskAuthResponse;
import com.fenvitix.single.data.remote.model.response.hubspot.STHubspotCreateTixResponse;
import com.fenvitix.single.data.remote.model.response.hubspot.STHubspotEngagementResponse;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface STWebService {

    /**
     * Header order here is Authorization then Content-Type, while chunkedPings below takes
     * Content-Type first. Both are plain Strings, so swapped arguments still compile; check each
     * signature's order.
     */
    @POST("/users/passwd/oldpasswd")
    Call<STGenericResponse> changePassword(@Header("Authorization") String authorization,
                                           @Header("Content-Type") String contentType,
                                           @Body RequestBody body);

    /**
     * shipmentId is URL-encoded into one path segment, so an id containing "/" is sent as %2F
     * rather than splitting the path. The Content-Type argument replaces the body's own media type
     * when Retrofit builds the request.
     */
    @POST("/users/pings/{shipmentId}")
    Call<STPingsResponse> chunkedPings(@Header("Content-Type") String contentType,
                                       @Header("Authorization") String authorization,
                                       @Path("shipmentId") String shipmentId,
                                       @Body RequestBody body);

    /**
     * The fixed application/json Content-Type overrides whatever media type the caller's
     * RequestBody carries. Unlike fetchClockinHour, this path starts with "/" and so ignores any
     * path in the base URL.
     */
    @Headers("Content-Type: application/json")
    @POST("/users/clockin")
    Call<STGenericResponse> clockin(@Header("Authorization") String authorization,
                                    @Body RequestBody body);

    /**
     * Without a leading slash this resolves under the base path: with a base path of /api/ it
     * becomes /api/users/clockinHour, while clockin's "/users/clockin" stays at /users/clockin.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @GET("users/clockinHour")
    Call<STClockInHourResponse> fetchClockinHour(@Header("Authorization") String authorization);


    /**
     * Same relative path as fetchClockinHour but sent as POST with a body; both decode into
     * STClockInHourResponse.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("users/clockinHour")
    Call<STClockInHourResponse> clockinHour(@Header("Authorization") String authorization,
                                            @Body RequestBody body);

    /**
     * Returns a raw ResponseBody, so the caller must read and close it; an unclosed body keeps the
     * underlying connection tied up.
     */
    @POST("/shipments/order")
    Call<ResponseBody> createShipment(@Header("Content-Type") String contentType,
                                      @Header("Authorization") String authorization,
                                      @Body RequestBody body);

    /**
     * Takes no arguments and sends no Authorization header. The relative "JSON/" path resolves
     * under the base URL's path.
     */
    @GET("JSON/containers.json")
    Call<List<STShipmentContainer>> fetchContainerTypes();

    /**
     * The day counts are Strings placed into path segments, so a caller with ints converts them
     * first; activeDays "7" and completeDays "30" give /shipments/{userId}/dashboard/7/30.
     */
    @GET("/shipments/{userId}/dashboard/{activeDays}/{completeDays}")
    Call<STDashboardResponse> fetchDashboardData(@Header("Authorization") String authorization,
                                                 @Path("userId") String userId,
                                                 @Path("activeDays") String activeDays,
                                                 @Path("completeDays") String completeDays);

    /**
     * Decodes into an array rather than a List. The header order is Accept, Content-Type,
     * Authorization, which differs from most other methods.
     */
    @GET("/messages/shipment/{shipmentId}")
    Call<STChatMessageEntity[]> fetchMessagesByShipment(@Header("Accept") String accept,
                                                        @Header("Content-Type") String contentType,
                                                        @Header("Authorization") String authorization,
                                                        @Path("shipmentId") String shipmentId);

    /**
     * Same header order as fetchMessagesByShipment, but keyed by a user id and decoded into
     * STChatMessageResponse entries.
     */
    @GET("/messages/group/shipment/{userId}")
    Call<STChatMessageResponse[]> fetchMessagesByUser(@Header("Accept") String accept,
                                                      @Header("Content-Type") String contentType,
                                                      @Header("Authorization") String authorization,
                                                      @Path("userId") String userId);

    /**
     * Filters go in the query string in parameter order, e.g.
     * ?role=R&activeDays=7&completeDays=30. A null filter is left out of the URL rather than sent
     * empty.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @GET("/vestasDeliveryProjects")
    Call<STGetProjectResponse> fetchProjects(@Header("Authorization") String authorization,
                                             @Query("role") String role,
                                             @Query("activeDays") String activeDays,
                                             @Query("completeDays") String completeDays);

    @GET
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<STCompanyFacilityResponse> fetchProjectLocations(@Url String url,
                                                          @Header("Authorization") String authorization);

    /**
     * langCode becomes the file name, so "en" requests JSON/en.json under the base path; no
     * Authorization header is sent.
     */
    @GET("JSON/{langCode}.json")
    Call<STLabelResponse> getLabels(@Path("langCode") String langCode);

    /**
     * Read from the same relative JSON folder as getLabels and fetchContainerTypes. getVersion
     * uses "/JSON/" with a leading slash and so resolves from the server root instead.
     */
    @GET("JSON/lang.json")
    Call<STLanguageResponse> getLanguages();

    /**
     * Both values travel as query parameters in declaration order, e.g.
     * ?shipmentId=42&pinType=<value>. The raw ResponseBody must be read and closed by the caller.
     */
    @GET("/shipments/pin/regenerate")
    Call<ResponseBody> requestPin(@Header("Authorization") String authorization,
                                  @Query("shipmentId") String shipmentId,
                                  @Query("pinType") String pinType);

    /**
     * The pin is sent in the query string of a GET, so it becomes part of the request URL. Same
     * raw-body handling as requestPin.
     */
    @GET("/shipments/pin/validate")
    Call<ResponseBody> validatePin(@Header("Authorization") String authorization,
                                   @Query("shipmentId") String shipmentId,
                                   @Query("pin") String pin,
                                   @Query("pinType") String pinType);


    /**
     * Overloaded with the POST version below, and both target /shipments/code/validate. Java picks
     * this GET form for three String arguments and the POST form when given a RequestBody.
     */
    @GET("/shipments/code/validate")
    Call<STGenericResponse> validateApprovalCode(@Header("Authorization") String authorization,
                                                 @Query("shipmentId") String shipmentId,
                                                 @Query("code") String code);

    /**
     * Here the code and shipment id travel in the caller-built body instead of the query string,
     * and no Content-Type argument is taken.
     */
    @POST("/shipments/code/validate")
    Call<STGenericResponse> validateApprovalCode(@Header("Authorization") String authorization,
                                                 @Body RequestBody body);

    /**
     * No leading slash, so this resolves under the base URL's path, unlike "/eventlogs/exceptions"
     * used by sendExceptionEvent.
     */
    @POST("eventlogs/services/request")
    Call<STGenericResponse> serviceApprovalRequest(@Header("Content-Type") String contentType,
                                                   @Header("Authorization") String authorization,
                                                   @Body RequestBody body);

    @GET
    Call<ResponseBody> downloadMessageFile(@Header("Authorization") String authorization, @Url String url);

    @GET
    Call<ResponseBody> downloadPhoto(@Header("Authorization") String authorization, @Url String url);

    /**
     * msg is sent as a header, so it must be a single line; OkHttp rejects header values
     * containing control characters such as newlines. fileName is path-encoded like shipmentId.
     */
    @GET("/messages/photo/{shipmentId}/{fileName}")
    Call<STAwsSignedUrlResponse> getAwsUploadMessageFileUrl(@Header("Authorization") String authorization,
                                                            @Header(("msg")) String msg,
                                                            @Path("shipmentId") String shipmentId,
                                                            @Path("fileName") String fileName);


    /**
     * The leading slash makes this resolve from the server root, so "version.json" fetches
     * /JSON/version.json whatever path the base URL has.
     */
    @GET("/JSON/{jsonFile}")
    Call<STVersionInfo> getVersion(@Path("jsonFile") String jsonFile);

    /**
     * V3 form with no day window; getDispatchShipmentsV4 adds a {days} segment. Its URL shape
     * matches getShipmentsByStatus called with status "dispatch".
     */
    @GET("/shipments/V3/{userId}/dispatch")
    Call<STDispatcherResponse> getDispatchShipments(@Path("userId") String userId,
                                                    @Header("Authorization") String authorization,
                                                    @Header("Accept") String accept,
                                                    @Header("Content-Type") String contentType);

    /**
     * days is a String segment: "14" gives /shipments/V4/{userId}/dispatch/14, which is also what
     * getShipmentsByStatusV4 produces for status "dispatch".
     */
    @GET("/shipments/V4/{userId}/dispatch/{days}")
    Call<STDispatcherResponse> getDispatchShipmentsV4(@Path("userId") String userId,
                                                      @Path("days") String days,
                                                      @Header("Authorization") String authorization,
                                                      @Header("Accept") String accept,
                                                      @Header("Content-Type") String contentType);

    /**
     * Decodes straight into a List of STDispatchDriverEntity; updateUserProfile writes to the
     * /drivers/{userId} path below it.
     */
    @GET("/drivers")
    Call<List<STDispatchDriverEntity>> getDrivers(@Header("Authorization") String authorization,
                                                  @Header("Accept") String accept,
                                                  @Header("Content-Type") String contentType);

    @GET
    Call<ResponseBody> getGoogleRoute(@Url String url);

    /**
     * Same shape as the call above, but the reply is decoded into STHereRouteResponse.
     */
    @GET
    Call<STHereRouteResponse> getHereRoute(@Url String url);

    /**
     * Only an Authorization header is sent; the reply decodes into STExceptionResponse.
     */
    @GET("/shipments/exceptions")
    Call<STExceptionResponse> getExceptions(@Header("Authorization") String authorization);

    /**
     * Sends no headers at all and decodes directly into a List of STRejectionReasonEntity.
     */
    @GET("/reasons")
    Call<List<STRejectionReasonEntity>> getRejectReasons();

    /**
     * Fixed path with no arguments and no Authorization header.
     */
    @GET("/v1/files/get_signed_url")
    Call<STAwsSignedUrlResponse> getSignedUrl();

    /**
     * GET form taking a caller-built address. postSignedPodUrl below sends a body to a caller
     * address and decodes into the same STAwsSignedUrlResponse.
     */
    @GET
    Call<STAwsSignedUrlResponse> getSignedPodUrl(@Header("Authorization") String authorization,
                                                 @Url String url);

    @POST
    Call<STAwsSignedUrlResponse> postSignedPodUrl(@Header("Authorization") String authorization,
                                                  @Header("Content-Type") String contentType,
                                                  @Body RequestBody body,
                                                  @Url String url);

    /**
     * macAddress fills one path segment and is URL-encoded, so any "/" in it would be sent as %2F.
     */
    @GET("/sensors/{macAddress}")
    Call<STSensorDetailResponse> getSensorDetail(@Header("Authorization") String authorization,
                                                 @Path("macAddress") String macAddress);

    /**
     * No path or query values; the request is defined only by the three headers, and the reply is
     * an array.
     */
    @GET("/events/driver")
    Call<STShipmentEventEntity[]> getShipmentEvents(@Header("Content-Type") String contentType,
                                                    @Header("Accept") String accept,
                                                    @Header("Authorization") String authorization);

    /**
     * Decodes into STShipmentResponse, while the status-filtered calls below decode into
     * STShipmentsResponse.
     */
    @GET("/shipments/V3/drvrasgn/{userId}")
    Call<STShipmentResponse> getShipments(@Path("userId") String userId,
                                          @Header("Authorization") String authorization,
                                          @Header("Accept") String accept,
                                          @Header("Content-Type") String contentType);

    /**
     * status is free text placed in the path, so status "dispatch" builds the same URL as
     * getDispatchShipments.
     */
    @GET("/shipments/V3/{userId}/{status}")
    Call<STShipmentsResponse> getShipmentsByStatus(@Path("userId") String userId,
                                                   @Path("status") String status,
                                                   @Header("Authorization") String authorization,
                                                   @Header("Accept") String accept,
                                                   @Header("Content-Type") String contentType);
    /**
     * trim is a primitive boolean, so it is always sent, as trim=true or trim=false, and never
     * dropped the way a null would be.
     */
    @GET("/shipments/V4/{userId}/{status}/{days}")
    Call<STShipmentsResponse> getShipmentsByStatusV4(@Path("userId") String userId,
                                                     @Path("status") String status,
                                                     @Path("days") String days,
                                                     @Header("Authorization") String authorization,
                                                     @Header("Accept") String accept,
                                                     @Header("Content-Type") String contentType,
                                                     @Query("trim") boolean trim);

    /**
     * Query parameters are appended in declaration order with trim last: skip 20, sort "date", asc
     * false, trim true give ?skip=20&sort=date&asc=false&trim=true. A null sort is omitted; skip
     * and asc are always present.
     */
    @GET("/shipments/V5/{userId}/{status}/{days}")
    Call<STShipmentsResponse> getShipmentsByStatusV5(@Path("userId") String userId,
                                                     @Path("status") String status,
                                                     @Path("days") String days,
                                                     @Query("skip") int skip,
                                                     @Query("sort") String sort,
                                                     @Query("asc") boolean asc,
                                                     @Header("Authorization") String authorization,
                                                     @Header("Accept") String accept,
                                                     @Header("Content-Type") String contentType,
                                                     @Query("trim") boolean trim);

    /**
     * Same URL as getShipmentsCsnForComplete; the only difference is that the other method can add
     * a days header.
     */
    @GET("/shipments/V3/cnse")
    Call<STShipmentCsnResponse> getShipmentsCsn(@Header("Content-Type") String contentType,
                                                @Header("Accept") String accept,
                                                @Header("Authorization") String authorization,
                                                @Header("phone") String phone);

    /**
     * Passing null for days drops that header, which makes this request identical to
     * getShipmentsCsn.
     */
    @GET("/shipments/V3/cnse")
    Call<STShipmentCsnResponse> getShipmentsCsnForComplete(@Header("Content-Type") String contentType,
                                                           @Header("Accept") String accept,
                                                           @Header("Authorization") String authorization,
                                                           @Header("phone") String phone,
                                                           @Header("days") String days);

    /**
     * PUT with a body; mode is sent as a header, not in the path or query.
     */
    @PUT("/shipments/lc/send/event")
    Call<STAssignLoadResponse> assignLoadCsn(@Header("Content-Type") String contentType,
                                             @Header("Accept") String accept,
                                             @Header("Authorization") String authorization,
                                             @Header("mode") String mode,
                                             @Body RequestBody body);

    /**
     * The lookup values reference and role go in headers, so they must be single-line strings.
     * findShipment takes the same arguments but targets the V2 path.
     */
    @GET("/shipments/load")
    Call<STFindShipmentResponse> findLoadCsn(@Header("Content-Type") String contentType,
                                             @Header("Accept") String accept,
                                             @Header("Authorization") String authorization,
                                             @Header("reference") String reference,
                                             @Header("role") String role);

    /**
     * Same signature and response type as findLoadCsn, but sent to /shipments/V2/load.
     */
    @GET("/shipments/V2/load")
    Call<STFindShipmentResponse> findShipment(@Header("Content-Type") String contentType,
                                              @Header("Accept") String accept,
                                              @Header("Authorization") String authorization,
                                              @Header("reference") String reference,
                                              @Header("role") String role);

    /**
     * Content-Type and Accept are fixed here, so only the token is passed. The skip, sort, asc and
     * trim queries behave as in getShipmentsByStatusV5.
     */
    @GET("/shipments/loader/{status}/{days}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<STShipmentsResponse> fetchShipmentForLoader(@Path("status") String status,
                                                     @Path("days") String days,
                                                     @Query("skip") int skip,
                                                     @Query("sort") String sort,
                                                     @Query("asc") boolean asc,
                                                     @Header("Authorization") String authorization,
                                                     @Query("trim") boolean trim);
  /**
   * Same signature and paging queries as fetchShipmentForLoader; only the path prefix differs.
   */
  @GET("/shipments/whloader/{status}/{days}")
  @Headers({"Content-Type: application/json", "Accept: application/json"})
  Call<STShipmentsResponse> fetchShipmentForWhLoader(@Path("status") String status,
                                                     @Path("days") String days,
                                                     @Query("skip") int skip,
                                                     @Query("sort") String sort,
                                                     @Query("asc") boolean asc,
                                                     @Header("Authorization") String authorization,
                                                     @Query("trim") boolean trim);
  /**
   * Third of the matching loader calls; it differs only by the whreceiver path prefix.
   */
  @GET("/shipments/whreceiver/{status}/{days}")
  @Headers({"Content-Type: application/json", "Accept: application/json"})
  Call<STShipmentsResponse> fetchShipmentForWhReceiver(@Path("status") String status,
                                                         @Path("days") String days,
                                                         @Query("skip") int skip,
                                                         @Query("sort") String sort,
                                                         @Query("asc") boolean asc,
                                                         @Header("Authorization") String authorization,
                                                         @Query("trim") boolean trim);

    /**
     * No path or query parameters; the reply decodes into STReceiverShipmentResponse.
     */
    @GET("/shipments/V2/receiver/completed")
    Call<STReceiverShipmentResponse> fetchReceiverCompletedShipment(@Header("Content-Type") String contentType,
                                                                    @Header("Accept") String accept,
                                                                    @Header("Authorization") String authorization);

  /**
   * POST lookup with the search criteria in the body rather than in headers, unlike findLoadCsn.
   */
  @POST("/shipments/V3/finding/load")
  Call<STFindShipmentResponse> findLoad(@Header("Content-Type") String contentType,
                                        @Header("Accept") String accept,
                                        @Header("Authorization") String authorization,
                                        @Body RequestBody body);

  /**
   * Overloaded with the next method, and both post to /shipments/receiver/load. This form takes
   * Content-Type and Accept from the caller.
   */
  @POST("/shipments/receiver/load")
  Call<STFindShipmentResponse> findLoadForReceiver(@Header("Content-Type") String contentType,
                                        @Header("Accept") String accept,
                                        @Header("Authorization") String authorization,
                                        @Body RequestBody body);

  /**
   * Java selects this overload for two arguments; both media types are fixed to application/json.
   */
  @Headers({"Content-Type: application/json", "Accept: application/json"})
  @POST("/shipments/receiver/load")
  Call<STFindShipmentResponse> findLoadForReceiver(
                                                   @Header("Authorization") String authorization,
                                                   @Body RequestBody body);

  /**
   * Sends no Authorization header; ref is encoded into the {refNum} segment.
   */
  @GET("/shipments/role/{refNum}")
  Call<STAccountRoleResponse> findUserRole(@Header("Accept") String accept,
                                           @Header("Content-Type") String contentType,
                                           @Path("refNum") String ref);



    /**
     * Raw ResponseBody reply, so the caller must close it even when the content is ignored.
     */
    @POST("/eventlogs/exceptions")
    Call<ResponseBody> sendExceptionEvent(@Header("Authorization") String authorization,
                                          @Header("Content-Type") String contentType,
                                          @Body RequestBody body);

    /**
     * Only Content-Type is sent, with no Authorization. The reply type is shared with
     * registerAccount and mystique.
     */
    @POST("/users/V2/authenticate")
    Call<STLoginResponse> login(@Header("Content-Type") String contentType,
                                @Body RequestBody body);

    /**
     * Posts to /users/V2/impersonate with the caller's Authorization and decodes the same
     * STLoginResponse as login.
     */
    @POST("/users/V2/impersonate")
    Call<STLoginResponse> mystique(@Header("Content-Type") String contentType,
                                   @Header("Authorization") String authorization,
                                   @Body RequestBody body);

    /**
     * Generic POST to any caller-given address with a raw reply; putQueue below has the same
     * parameter order for PUT.
     */
    @POST
    Call<ResponseBody> postQueue(@Header("Content-Type") String contentType,
                                 @Header("Authorization") String authorization,
                                 @Body RequestBody body,
                                 @Url String url);

    /**
     * Same parameters as postQueue; only the HTTP method differs.
     */
    @PUT
    Call<ResponseBody> putQueue(@Header("Content-Type") String contentType,
                                @Header("Authorization") String authorization,
                                @Body RequestBody body,
                                @Url String url);

    /**
     * The current Authorization value is passed alongside a caller-built body, and the reply
     * decodes into STRefreshTokenResponse.
     */
    @POST("/users/refresh")
    Call<STRefreshTokenResponse> refreshToken(@Header("Content-Type") String contentType,
                                              @Header("Accept") String accept,
                                              @Header("Authorization") String authorization,
                                              @Body RequestBody body);

    /**
     * Like login, it sends no Authorization header and returns STLoginResponse.
     */
    @POST("/users/V2/register")
    Call<STLoginResponse> registerAccount(@Header("Content-Type") String contentType,
                                          @Body RequestBody body);

    @Multipart
    @POST
    Call<STPodUploadResponse> uploadPod(@Header("Authorization") String authorization,
                                        @Part MultipartBody.Part photo,
                                        @Url String url);

    /**
     * The String argument is sent in the event-log-array header and the part carries the upload.
     * The header value must be a single line, and the reply is an array of STPodUploadResponse.
     */
    @Multipart
    @POST
    Call<STPodUploadResponse[]> uploadPodBatch(@Header("Authorization") String authorization,
                                               @Header("event-log-array") String photo,
                                               @Part MultipartBody.Part eventlog,
                                               @Url String url);



    /**
     * Standard four-argument form used by several write calls: Content-Type, Accept,
     * Authorization, body.
     */
    @POST("/driverRequests")
    Call<STGenericResponse> sendDriverRequest(@Header("Content-Type") String contentType,
                                              @Header("Accept") String accept,
                                              @Header("Authorization") String authorization,
                                              @Body RequestBody body);

    /**
     * The path is a fixed constant, and no Authorization header is sent; only Content-Type and the
     * body vary.
     */
    @PUT("/users/forgotpasswd/59c43c4c8596820650d3b96ef")
    Call<ResponseBody> resetPassword(@Header("Content-Type") String contentType,
                                     @Body RequestBody body);

    /**
     * Same signature and reply type as chunkedPings, with alerts instead of pings in the path.
     */
    @POST("/users/alerts/{shipmentId}")
    Call<STPingsResponse> sendSensorAlerts(@Header("Content-Type") String contentType,
                                           @Header("Authorization") String authorization,
                                           @Path("shipmentId") String shipmentId,
                                           @Body RequestBody body);

    /**
     * Decodes into STGenericResponse; the event payload is entirely in the caller-built body.
     */
    @POST("/eventlogs/V2/scanner/event")
    Call<STGenericResponse> sendScannerEvent(@Header("Content-Type") String contentType,
                                             @Header("Accept") String accept,
                                             @Header("Authorization") String authorization,
                                             @Body RequestBody body);

    /**
     * PUT with the standard Content-Type, Accept, Authorization, body order.
     */
    @PUT("/dispatchers/magicKey/send")
    Call<STGenericResponse> sendMagicLoginLink(@Header("Content-Type") String contentType,
                                               @Header("Accept") String accept,
                                               @Header("Authorization") String authorization,
                                               @Body RequestBody body);

    /**
     * The caller supplies Content-Length, which must equal the body's byte count; a 2,048-byte
     * JSON payload is sent with 2048.
     */
    @POST("/eventlogs/driver/event")
    Call<STShipmentUpdateResponse> sendShipmentEvent(@Header("Content-Type") String contentType,
                                                     @Header("Accept") String accept,
                                                     @Header("Authorization") String authorization,
                                                     @Header("Content-Length") long length,
                                                     @Body RequestBody body);

    /**
     * shipmentId goes in the path and the sensor details go in the body.
     */
    @PUT("/shipments/V2/assign/sensor/{shipmentId}")
    Call<STGenericResponse> assignSensor(@Header("Content-Type") String contentType,
                                         @Header("Accept") String accept,
                                         @Header("Authorization") String authorization,
                                         @Path("shipmentId") String shipmentId,
                                         @Body RequestBody body);

    /**
     * Same path shape as assignSensor but without V2, and it decodes into STAssignLoadResponse.
     */
    @PUT("/shipments/assign/{shipmentId}")
    Call<STAssignLoadResponse> assignLoad(@Header("Content-Type") String contentType,
                                          @Header("Accept") String accept,
                                          @Header("Authorization") String authorization,
                                          @Path("shipmentId") String shipmentId,
                                          @Body RequestBody body);

    /**
     * No path id; everything identifying the load is in the body.
     */
    @PUT("/shipments/V2/selfassign")
    Call<STSelfAssignResponse> selfAssign(@Header("Content-Type") String contentType,
                                          @Header("Accept") String accept,
                                          @Header("Authorization") String authorization,
                                          @Body RequestBody body);



    /**
     * Content-Type is passed before Authorization, and no Accept header is taken.
     */
    @POST("/messages")
    Call<STChatMessagePostResponse> postMessage(@Header("Content-Type") String contentType,
                                                @Header("Authorization") String authorization,
                                                @Body RequestBody body);

    /**
     * Multipart upload to the same /messages/photo/{shipmentId} prefix that
     * getAwsUploadMessageFileUrl reads from, with msg in a single-line header.
     */
    @Multipart
    @POST("/messages/photo/{shipmentId}")
    Call<STChatMessagePostResponse> uploadMessageFile(@Header("Authorization") String authorization,
                                                      @Header("msg") String msg,
                                                      @Path("shipmentId") String shipmentId,
                                                      @Part MultipartBody.Part body);

    /**
     * The relative "alerts/..." path resolves under the base URL's path, unlike the root-based
     * "/users/..." calls.
     */
    @POST("alerts/mobile/reschedule")
    Call<STGenericResponse> appointmentReschedule(@Header("Content-Type") String contentType,
                                                  @Header("Authorization") String authorization,
                                                  @Body RequestBody body);

    /**
     * Same relative base and signature as appointmentReschedule.
     */
    @POST("alerts/mobile/notify")
    Call<STGenericResponse> notify(@Header("Content-Type") String contentType,
                                   @Header("Authorization") String authorization,
                                   @Body RequestBody body);

    /**
     * Multipart wraps the file in form-data framing, so contentLength must count the boundary and
     * part headers as well as the file bytes. No Authorization header is sent.
     */
    @Multipart
    @PUT
    Call<ResponseBody> uploadAws(@Header("Content-Length") long contentLength,
                                              @Part MultipartBody.Part photo,
                                              @Url String url);

    /**
     * The body is sent as-is, so contentLength equals the file size; a 1 MiB file is sent with
     * 1048576.
     */
    @PUT
    Call<ResponseBody> uploadBinaryFileAws(@Header("Content-Length") long contentLength,
                                           @Body RequestBody body,
                                           @Url String url);

    /**
     * Same path as uploadPhotoProfile, read with GET; the raw image bytes are left for the caller
     * to decode and close.
     */
    @GET("/users/photo")
    Call<ResponseBody> downloadProfilePhoto(@Header("Authorization") String authorization);

    /**
     * Single unnamed MultipartBody.Part, so the part's own form name decides the field the server
     * sees.
     */
    @Multipart
    @POST("/users/photo")
    Call<ResponseBody> uploadPhotoProfile(@Header("Authorization") String authorization,
                                                   @Part MultipartBody.Part profilePhoto);

    /**
     * PUT to a single driver's path; the raw reply must be closed by the caller.
     */
    @PUT("/drivers/{userId}")
    Call<ResponseBody> updateUserProfile(@Header("Authorization") String authorization,
                                         @Header("Accept") String accept,
                                         @Header("Content-Type") String contentType,
                                         @Path("userId") String userId,
                                         @Body RequestBody body);

    /**
     * Content-Type comes before Authorization, as in ping and postMessage.
     */
    @PUT("/users/switch/uiversion")
    Call<STGenericResponse> switchUiVersion(@Header("Content-Type") String contentType,
                                            @Header("Authorization") String authorization,
                                            @Body RequestBody body);

    /**
     * Only the token and user id are passed; the reply decodes into STDailyShipmentReportResponse.
     */
    @GET("/shipments/{userId}/report")
    Call<STDailyShipmentReportResponse> fetchShipmentDailyReport(@Header("Authorization") String authorization,
                                                                 @Path("userId") String userId);

    /**
     * updateShipmentV3 below has the identical signature; only the V2 or V3 path segment differs.
     * tntLength must match the body size.
     */
    @POST("/eventlogs/V2/mobile")
    Call<STShipmentUpdateResponse> updateShipment(@Header("Authorization") String authorization,
                                                  @Header("Content-Type") String contentType,
                                                  @Header("Content-Length") long tntLength,
                                                  @Body RequestBody body);

    /**
     * Same body and length rules as updateShipment, posted to the V3 path.
     */
    @POST("/eventlogs/V3/mobile")
    Call<STShipmentUpdateResponse> updateShipmentV3(@Header("Authorization") String authorization,
                                                    @Header("Content-Type") String contentType,
                                                    @Header("Content-Length") long tntLength,
                                                    @Body RequestBody body);

    /**
     * Single ping; pings below posts to the plural path and decodes a different reply type.
     */
    @POST("/users/ping")
    Call<STPingResponse> ping(@Header("Content-Type") String contentType,
                              @Header("Authorization") String authorization,
                              @Body RequestBody body);

    /**
     * No shipment id in the path, unlike chunkedPings, which posts to /users/pings/{shipmentId}.
     */
    @POST("/users/pings")
    Call<STPingsResponse> pings(@Header("Content-Type") String contentType,
                                @Header("Authorization") String authorization,
                                @Body RequestBody body);

    @POST
    Call<STJiraCreateIssueResponse> jiraCreateIssue(@Header("Content-Type") String contentType,
                                                    @Header("Authorization") String authorization,
                                                    @Url String url,
                                                    @Body RequestBody body);

    /**
     * Content-Type is fixed to JSON; the address and token come from the caller.
     */
    @Headers("Content-Type: application/json")
    @POST
    Call<STChangeLogResponse> mobileChangeLog(@Url String url,
                                              @Header("Authorization") String authorization,
                                              @Body RequestBody body);

    /**
     * Multipart post to a caller-given address; the second header value is sent as given, and the
     * reply is an array.
     */
    @Multipart
    @POST
    Call<STJiraCreateIssueResponse[]> uploadJiraIssueAttachment(@Header("Authorization") String authorization,
                                         @Header("X-Atlassian-Token") String atlassianToken,
                                         @Url String url,
                                         @Part MultipartBody.Part body);

    /**
     * Header order here is Authorization, Accept, Content-Type.
     */
    @GET("/companies/info")
    Call<STCompanyInfoResponse> fetchCompanyInfo(@Header("Authorization") String authorization,
                                                 @Header("Accept") String accept,
                                                 @Header("Content-Type") String contentType);

    /**
     * Same headers as fetchCompanyInfo; the reply type is shared with fetchProjectLocations.
     */
    @GET("/companies/facilities")
    Call<STCompanyFacilityResponse> fetchCompanyFacilities(@Header("Authorization") String authorization,
                                                           @Header("Accept") String accept,
                                                           @Header("Content-Type") String contentType);

    /**
     * dispatchUnAssign sends the same PUT to the same path, so assign and unassign differ only in
     * the body the caller builds.
     */
    @PUT("/dispatchers/assign/{id}")
    Call<STDispatcherOperationResponse> dispatchAssign(@Header("Content-Type") String contentType,
                                                       @Header("Accept") String accept,
                                                       @Header("Authorization") String authorization,
                                                       @Body RequestBody body,
                                                       @Path("id") String id);

    /**
     * V2 twin of dispatchAssign; dispatchUnAssignV2 also targets this exact path.
     */
    @PUT("/dispatchers/V2/assign/{id}")
    Call<STDispatcherOperationResponse> dispatchAssignV2(@Header("Content-Type") String contentType,
                                                         @Header("Accept") String accept,
                                                         @Header("Authorization") String authorization,
                                                         @Body RequestBody body,
                                                         @Path("id") String id);

    /**
     * Reject uses the V2 tender path while dispatchAccept uses V3; each takes the body before the
     * path id.
     */
    @PUT("/dispatchers/V2/tender/reject/{id}")
    Call<STDispatcherOperationResponse> dispatchReject(@Header("Content-Type") String contentType,
                                                       @Header("Accept") String accept,
                                                       @Header("Authorization") String authorization,
                                                       @Body RequestBody body,
                                                       @Path("id") String id);

    /**
     * Same argument order as dispatchReject, sent to the V3 accept path.
     */
    @PUT("/dispatchers/V3/tender/accept/{id}")
    Call<STDispatcherOperationResponse> dispatchAccept(@Header("Content-Type") String contentType,
                                                       @Header("Accept") String accept,
                                                       @Header("Authorization") String authorization,
                                                       @Body RequestBody body,
                                                       @Path("id") String id);

    /**
     * No path id; the body alone carries what is pre-pulled.
     */
    @PUT("/dispatchers/prepull")
    Call<STDispatcherOperationResponse> dispatchPrePull(@Header("Content-Type") String contentType,
                                                        @Header("Accept") String accept,
                                                        @Header("Authorization") String authorization,
                                                        @Body RequestBody body);

    /**
     * Posts under /companies, not /dispatchers, but decodes the same STDispatcherOperationResponse
     * as the dispatch calls.
     */
    @POST("/companies/facility/push")
    Call<STDispatcherOperationResponse> dispatchAddFacility(@Header("Content-Type") String contentType,
                                                            @Header("Accept") String accept,
                                                            @Header("Authorization") String authorization,
                                                            @Body RequestBody body);

    /**
     * Identical request line to dispatchAssign; the caller's body decides the operation.
     */
    @PUT("/dispatchers/assign/{id}")
    Call<STDispatcherOperationResponse> dispatchUnAssign(@Header("Content-Type") String contentType,
                                                         @Header("Accept") String accept,
                                                         @Header("Authorization") String authorization,
                                                         @Body RequestBody body,
                                                         @Path("id") String id);

    /**
     * Identical request line to dispatchAssignV2; the body alone distinguishes it.
     */
    @PUT("/dispatchers/V2/assign/{id}")
    Call<STDispatcherOperationResponse> dispatchUnAssignV2(@Header("Content-Type") String contentType,
                                                           @Header("Accept") String accept,
                                                           @Header("Authorization") String authorization,
                                                           @Body RequestBody body,
                                                           @Path("id") String id);

  /**
   * Posts to /users/zauth with the caller's token and decodes into STZendeskAuthResponse.
   */
  @POST("/users/zauth")
  Call<STZendeskAuthResponse> zendeskUserAuth(@Header("Content-Type") String contentType,
                                              @Header("Authorization") String authorization,
                                              @Body RequestBody body);

  /**
   * Only the fixed JSON Content-Type is set; the address and body come entirely from the caller.
   */
  @Headers("Content-Type: application/json")
  @POST
  Call<STHubspotCreateTixResponse> hubspotCreateTix(@Url String url, @Body RequestBody body);

  /**
   * Same shape as hubspotCreateTix, decoded into STHubspotEngagementResponse.
   */
  @Headers("Content-Type: application/json")
  @POST
  Call<STHubspotEngagementResponse> hubspotEngagement(@Url String url, @Body RequestBody body);

  /**
   * Returns an array of STTntInfo read from the eventlogs path for one shipment; shipmentId is
   * path-encoded.
   */
  @GET("/eventlogs/shipment/{shipmentId}")
  Call<STTntInfo[]> loadShipmentTnt(@Header("Content-Type") String contentType,
                                    @Header("Accept") String accept,
                                    @Header("Authorization") String authorization,
                                    @Path("shipmentId") String shipmentId);

}
