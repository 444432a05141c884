/*
 * Wires the app's object graph for Dagger: handlers and repositories, plain model objects, one
 * shared OkHttpClient with request-rewriting interceptors, three Retrofit service interfaces built
 * on that client, and a Room database that supplies most DAOs. The client flows into
 * provideRetrofit, provideApiService and providePortalApiService, and the database flows into
 * every DAO method except the shipment tracking one. Methods marked @Singleton give one instance
 * per component, and the rest build a new object on every injection. An unscoped object captured
 * by a singleton therefore stays fixed for as long as that singleton lives. Bindings from
 * STViewModelModule join this same graph.
 */
package com.fenvitix.single.di.module;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.room.Room;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.fenvitix.single.STMainApplication;
import com.fenvitix.single.data.local.STAppDatabase;
import com.fenvitix.single.data.local.dao.STChatDialogDao;
import com.fenvitix.single.data.local.dao.STChatMessageDao;
import com.fenvitix.single.data.local.dao.STCreateShipmentTemplateDao;
import com.fenvitix.single.data.local.dao.STDispatchDao;
import com.fenvitix.single.data.local.dao.STDispatchDriverDao;
import com.fenvitix.single.data.local.dao.STExceptionDao;
import com.fenvitix.single.data.local.dao.STLabelDao;
import com.fenvitix.single.data.local.dao.STLanguageDao;
import com.fenvitix.single.data.local.dao.STPingStatDao;
import com.fenvitix.single.data.local.dao.STQueueDao;
import com.fenvitix.single.data.local.dao.STRejectReasonDao;
import com.fenvitix.single.data.local.dao.STRequestLogDao;
import com.fenvitix.single.data.local.dao.STSensorAlertDao;
import com.fenvitix.single.data.local.dao.STShipmentDao;
import com.fenvitix.single.data.local.dao.STShipmentEventDao;
import com.fenvitix.single.data.local.dao.STShipmentPhotoDao;
import com.fenvitix.single.data.local.dao.STShipmentTrackingDao;
import com.fenvitix.single.data.local.dao.STSupportDao;
import com.fenvitix.single.data.model.login.STApp;
import com.fenvitix.single.data.model.login.STDevice;
import com.fenvitix.single.data.model.login.STLoginInfo;
import com.fenvitix.single.data.model.password.STChangePasswordInfo;
import com.fenvitix.single.data.model.reward.STRewardInfo;
import com.fenvitix.single.data.model.setup.STRegistrationInfo;
import com.fenvitix.single.data.model.shipment.milkrun.STShipmentMilkrunInfo;
import com.fenvitix.single.data.model.sss.STSssInfo;
import com.fenvitix.single.data.model.user.STUser;
import com.fenvitix.single.data.model.v4.stager.STChangeLogStepInfo;
import com.fenvitix.single.data.remote.STApi;
import com.fenvitix.single.data.remote.STApiService;
import com.fenvitix.single.data.remote.STPortalApi;
import com.fenvitix.single.data.remote.STPortalApiService;
import com.fenvitix.single.data.remote.STWebService;
import com.fenvitix.single.data.remote.model.payload.STAccountSetupInfo;
import com.fenvitix.single.data.remote.model.payload.STMagicLoginPayload;
import com.fenvitix.single.data.remote.model.payload.STShipmentEventPayload;
import com.fenvitix.single.data.repository.STAccountRepository;
import com.fenvitix.single.data.repository.STAwsRepository;
import com.fenvitix.single.data.repository.STChatMessageRepository;
import com.fenvitix.single.data.repository.STGeoFenceRepository;
import com.fenvitix.single.data.repository.STPingRepository;
import com.fenvitix.single.data.repository.STProjectRepository;
import com.fenvitix.single.data.repository.STQueueRepository;
import com.fenvitix.single.data.repository.STRequestLogRepository;
import com.fenvitix.single.data.repository.STShipmentPhotoRepository;
import com.fenvitix.single.data.repository.STShipmentRepository;
import com.fenvitix.single.data.repository.STShipmentTrackingRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.data.repository.delegate.STProjectRepositoryDelegate;
import com.fenvitix.single.data.repository.delegate.STSupportIssueRepositoryDelegate;
import com.fenvitix.single.handler.STChangeLogOperationHandler;
import com.fenvitix.single.handler.STChangeLogPhotoUploadHandler;
import com.fenvitix.single.handler.STChatMessageHandler;
import com.fenvitix.single.handler.STGeoFenceHandler;
import com.fenvitix.single.handler.STGeoFenceTimer;
import com.fenvitix.single.handler.STPodUploadHandler;
import com.fenvitix.single.handler.STQueueHandler;
import com.fenvitix.single.handler.STSssOperationHandler;
import com.fenvitix.single.handler.support.STPodQueueProcessor;
import com.fenvitix.single.pref.STUserPreference;
import com.fenvitix.single.utils.STDateUtils;
import com.fenvitix.single.utils.STMockProvider;
import com.fenvitix.single.utils.STNetworkUtils;
import com.fenvitix.single.utils.STStartStopWorkingHandler;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Module creation
 */
@dagger.Module(includes = STViewModelModule.class)
public class STAppModule {

    /**
     * Tag for the debug log lines written by the interceptors.
     */
    private static final String TAG = "STAppModule";

    /**
     * Singleton, so the STSssOperationHandler passed in here is built once and kept inside this
     * handler, even though other injection sites get fresh handlers from the unscoped method.
     */
    @Singleton
    @Provides
    STGeoFenceHandler provideGeoFenceHandler(STSssOperationHandler sssOperationHandler,
                                             STShipmentRepository repository,
                                             STGeoFenceRepository geoFenceRepository,
                                             STGeoFenceTimer geoFenceTimer) {
        return new STGeoFenceHandler(sssOperationHandler, repository, geoFenceRepository, geoFenceTimer);
    }

    @Singleton
    @Provides
    STGeoFenceTimer provideGeoFenceTimer() {
        return new STGeoFenceTimer();
    }

    @Singleton
    @Provides
    STGeoFenceRepository provideGeoFenceRepository() {
        return new STGeoFenceRepository();
    }

    /**
     * Unscoped: each injection builds a new mock provider.
     */
    @Provides
    STMockProvider provideMockProvider(STShipmentPhotoRepository shipmentPhotoRepository, STSupportIssueRepository supportIssueRepository) {
        return new STMockProvider(shipmentPhotoRepository, supportIssueRepository);
    }

    /**
     * A singleton that keeps the one STChangeLogPhotoUploadHandler created for it, while
     * STPodUploadHandler is a singleton shared with the rest of the graph.
     */
    @Singleton
    @Provides
    STPodQueueProcessor providePodQueueProcessor(STShipmentPhotoRepository photoRepository,
                                                 STAwsRepository awsRepository,
                                                 STPodUploadHandler podUploadHandler,
                                                 STChangeLogPhotoUploadHandler changeLogPhotoUploadHandler) {
        return new STPodQueueProcessor(photoRepository, awsRepository, podUploadHandler, changeLogPhotoUploadHandler);
    }

    /**
     * Unscoped: each injection builds a new handler, and with it a new STChangeLogOperationHandler
     * and STChangeLogPhotoUploadHandler, while singleton dependencies such as STQueueHandler and
     * STPodUploadHandler are shared.
     */
    @Provides
    STSssOperationHandler provideSssOperationHandler(STShipmentPhotoRepository shipmentPhotoRepository,
                                                     STPodUploadHandler podUploadHandler,
                                                     STShipmentRepository shipmentRepository,
                                                     STAccountRepository accountRepository,
                                                     STSupportIssueRepository supportIssueRepository,
                                                     STProjectRepository projectRepository,
                                                     STQueueHandler queueHandler, STChangeLogOperationHandler changeLogOperationHandler,
                                                     STShipmentTrackingRepository shipmentTrackingRepository) {
        return new STSssOperationHandler(shipmentPhotoRepository, podUploadHandler, shipmentRepository, accountRepository, supportIssueRepository, projectRepository, queueHandler, changeLogOperationHandler, shipmentTrackingRepository);
    }

    /**
     * Unscoped binding for STChangeLogOperationHandler, so each injection gets a separate
     * instance.
     */
    @Provides
    STChangeLogOperationHandler provideMaterialOperationHandler(STWebService webService,
                                                                STQueueHandler queueHandler,
                                                                STAccountRepository accountRepository,
                                                                STSupportIssueRepository supportIssueRepository,
                                                                STRequestLogRepository requestLogRepository,
                                                                STProjectRepository projectRepository,
                                                                STChangeLogPhotoUploadHandler photoUploadHandler) {
        return new STChangeLogOperationHandler(webService, queueHandler, accountRepository, supportIssueRepository, requestLogRepository, projectRepository, photoUploadHandler);
    }

    /**
     * Binds only the delegate type. Dagger matches by exact type, so parameters declared as
     * STProjectRepository in this module come from a different binding, not this method, and can
     * be a separate instance.
     */
    @Provides
    STProjectRepositoryDelegate provideProjectRepository(STWebService webService) {
        return new STProjectRepository(webService);
    }

    /**
     * As with the project repository, this serves only requests for
     * STSupportIssueRepositoryDelegate, not parameters typed STSupportIssueRepository.
     */
    @Provides
    STSupportIssueRepositoryDelegate provideSupportIssueRepository() {
        return new STSupportIssueRepository();
    }

    /**
     * Dagger 2 does not perform object creation for classes that do not have an
     * ınject constructor or a @Provides method
     */
    @Provides
    STChangeLogStepInfo provideLoadingStepInfo() {
        return new STChangeLogStepInfo();
    }

    @Singleton
    @Provides
    STChatMessageHandler provideChatMessageHandler(STChatMessageRepository repository) {
        return new STChatMessageHandler(repository);
    }

    @Singleton
    @Provides
    STPodUploadHandler providePodUploadHandler(STShipmentPhotoRepository photoRepository,
                                               STAwsRepository awsRepository,
                                               STSupportIssueRepository supportIssueRepository) {
        return new STPodUploadHandler(photoRepository, awsRepository, supportIssueRepository);
    }

    @Provides
    STChangeLogPhotoUploadHandler provideChangeLogPhotoUploadHandler(STProjectRepository projectRepository,
                                                               STAwsRepository awsRepository,
                                                               STSupportIssueRepository supportIssueRepository) {
        return new STChangeLogPhotoUploadHandler(projectRepository, awsRepository, supportIssueRepository);
    }

    /**
     * A singleton Gson with default settings. The Retrofit methods below do not use it; each
     * builds its own lenient Gson.
     */
    @Singleton
    @Provides
    Gson provideGson() {
        return new Gson();
    }

    /**
     * Singleton, so every handler that takes a queue handler shares this one.
     */
    @Singleton
    @Provides
    STQueueHandler provideQueueHandler(STQueueRepository repository,
                                       STPingRepository pingRepository) {
        return new STQueueHandler(repository, pingRepository);
    }


    /**
     * Dagger 2 does not perform object creation for classes that do not have an
     * ınject constructor or a @Provides method
     */
    @Provides
    STShipmentMilkrunInfo provideShipmentMilkrunInfo() {
        return new STShipmentMilkrunInfo();
    }

    /**
     * Dagger 2 does not perform object creation for classes that do not have an
     * ınject constructor or a @Provides method
     */
    @Provides
    STSssInfo provideSssInfo() {
        return new STSssInfo();
    }

    /**
     * Dagger 2 does not perform object creation for classes that do not have an
     * ınject constructor or a @Provides method
     */
    @Provides
    STShipmentEventPayload provideShipmentEventPayload() {
        return new STShipmentEventPayload();
    }

    /**
     * Dagger 2 does not perform object creation for classes that do not have an
     * ınject constructor or a @Provides method
     */
    @Provides
    STChangePasswordInfo provideChangePasswordInfo() {
        return new STChangePasswordInfo();
    }

    /**
     * A new reward info object on each injection.
     */
    @Provides
    STRewardInfo provideRewardInfo() { return new STRewardInfo(); }

    /**
     * Dagger 2 does not perform object creation for classes that do not have an
     * ınject constructor or a @Provides method
     */
    @Provides
    STRegistrationInfo provideRegistrationInfo(STDevice device, STApp app) {
        return new STRegistrationInfo(device, app);
    }

    /**
     * Dagger 2 does not perform object creation for classes that do not have an
     * ınject constructor or a @Provides method
     */
    @Provides
    STAccountSetupInfo provideAccountSetupInfo() {
        return new STAccountSetupInfo();
    }

    /**
     * Dagger 2 does not perform object creation for classes that do not have an
     * ınject constructor or a @Provides method
     */
    @Provides
    STDevice provideLoginInfoDevice() {
        return new STDevice();
    }

    /**
     * Dagger 2 does not perform object creation for classes that do not have an
     * ınject constructor or a @Provides method
     */
    @Provides
    STApp provideLoginInfoApp() {
        return new STApp();
    }

    /**
     * Gets a fresh STApp and STDevice, so this login info and the magic login payload never share
     * those objects.
     */
    @Provides
    STLoginInfo provideLoginInfo(STApp app, STDevice device) {
        STLoginInfo loginInfo = new STLoginInfo();
        loginInfo.setApp(app);
        loginInfo.setDevice(device);

        return loginInfo;
    }

    /**
     * Dagger 2 does not perform object creation for classes that do not have an
     * ınject constructor or a @Provides method
     */
    @Provides
    STMagicLoginPayload provideMagicLoginInfo(STApp app, STDevice device) {
        STMagicLoginPayload magicLoginInfo = new STMagicLoginPayload();
        magicLoginInfo.setApp(app);
        magicLoginInfo.setDevice(device);

        return magicLoginInfo;
    }

    /**
     * Dagger 2 does not perform object creation for classes that do not have an
     * ınject constructor or a @Provides method
     */
    @Provides
    STUser provideLoggedUser(Context context) {
        return STUserPreference.getUserDetails(context);
    }

    /**
     * Singleton, so STMainApplication.getInstance() must be available by the first request; after
     * that the same context is reused.
     */
    @Singleton
    @Provides
    Context provideContext() {
        return STMainApplication.getInstance().getApplicationContext();
    }
    /////// End of Dagger 2: Model Object creation with @Provides ///////

    @Singleton
    @Provides
    public OkHttpClient provideOkHttpClient() {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder.connectTimeout(30000L, TimeUnit.MILLISECONDS);
        httpClientBuilder.readTimeout(30000L, TimeUnit.MILLISECONDS);
        httpClientBuilder.writeTimeout(30000L, TimeUnit.MILLISECONDS);

        // Redirects "JSON" urls to the host of the static files
        HttpUrl jsonHost = HttpUrl.get(STApi.getJsonBaseUrl());
        // OkHttp runs application interceptors in the order they are added, so the later
        // interceptors see the URL after this rewrite.
        httpClientBuilder.addInterceptor(chain -> {
            Request original = chain.request();
            HttpUrl originalHttpUrl = original.url();

            // A case-sensitive substring test on the whole URL string, so "JSON" in the host, path
            // or query triggers the rewrite, while lowercase "json" does not. For example, a
            // request for path /files/JSON/list with query page=2 keeps that path and query but
            // moves to the JSON host's scheme, host and port.
            if (originalHttpUrl.toString().contains("JSON")) {

                // Only scheme, host and port change. Path and query are kept, so the rewritten URL
                // still contains "JSON".
                HttpUrl url = originalHttpUrl.newBuilder().host(jsonHost.host())
                        .scheme(jsonHost.scheme())
                        .port(jsonHost.port())
                        .build();

                Request.Builder requestBuilder = original.newBuilder().url(url);
                Request request = requestBuilder.build();

                Log.d(TAG, "provideOkHttpClient for JSON: IKT-url: " + original.method().toUpperCase() + " " + url);
                return chain.proceed(request);
            }

            return chain.proceed(original);
        });


        // Runs after the JSON redirect, and since rewritten URLs still contain "JSON", those
        // requests never get the "d" parameter here.
        httpClientBuilder.addInterceptor(chain -> {
            Request original = chain.request();
            HttpUrl originalHttpUrl = original.url();

            // Only GET requests outside the JSON host get the parameter. addQueryParameter
            // appends, so a GET with query page=2 becomes page=2&d=<value>, and a URL that already
            // has "d" ends up with two.
            if (original.method().equals("GET")
                    && !originalHttpUrl.toString().contains("JSON")) {

                HttpUrl url = originalHttpUrl.newBuilder()
                        .addQueryParameter("d", STDateUtils.getTimeValueInMilliSecond())
                        .build();

                Request.Builder requestBuilder = original.newBuilder().url(url);
                Request request = requestBuilder.build();

                Log.d(TAG, "provideOkHttpClient: IKT-url: " + original.method().toUpperCase() + " " + url);
                return chain.proceed(request);
            } else {
                // This branch sends an identical copy of the request; its only visible effect is
                // the log line.
                Request.Builder requestBuilder = original.newBuilder();
                Request request = requestBuilder.build();

                Log.d(TAG, "provideOkHttpClient: IKT-url: " + original.method().toUpperCase() + " " + originalHttpUrl);
                return chain.proceed(request);
            }
        });

        /*
         * Adds the "eventDt.age" attribute to POST and PUT requests.
         * Note that this interceptor only works with json bodies.
         */
        httpClientBuilder.addInterceptor(chain -> {
            // Runs third, after both URL rewrites.
            Request originalRequest = chain.request();
            RequestBody originalRequestBody = originalRequest.body();
            String originalRequestMethod = originalRequest.method();

            // subtype().contains("json") accepts "json" as well as suffixed types such as
            // "vnd.api+json". A null body or a missing content type skips the rewrite, and PATCH
            // and DELETE are never rewritten.
            if ((originalRequestMethod.equals("POST") || originalRequestMethod.equals("PUT"))
                    && originalRequestBody != null && originalRequestBody.contentType() != null && originalRequestBody.contentType().subtype().contains("json")) {
                Log.d(TAG, "provideOkHttpClient: IKT-adding eventDt.age via interceptor...");
                // If the helper returns null, control falls through and the original request is
                // sent unchanged.
                RequestBody requestBody = STNetworkUtils.processApplicationJsonRequestBody(originalRequestBody);
                if (requestBody != null) {
                    Request.Builder builder = originalRequest.newBuilder();
                    // Keeps the original method. builder.post or builder.put only swaps the body,
                    // and headers and URL stay as they are.
                    return chain.proceed(originalRequestMethod.equals("POST") ? builder.post(requestBody).build() : builder.put(requestBody).build());
                }
            }

            return chain.proceed(originalRequest);
        });

        // Added last, so a higher level would show each request after all three rewrites; at
        // Level.NONE it logs nothing.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        httpClientBuilder.addInterceptor(loggingInterceptor);

        return httpClientBuilder.build();
    }


    @Singleton
    @Provides
    public STWebService provideRetrofit(OkHttpClient client) {
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(STApi.getSensorAppApiBaseUrl(STMainApplication.getInstance()))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .callbackExecutor(ContextCompat.getMainExecutor(STMainApplication.getInstance()))
            .client(client)
            .build();

        return retrofit.create(STWebService.class);
    }

    @Provides
    @Singleton
    STApiService provideApiService(OkHttpClient client) {
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(STApi.getSensorAppApiBaseUrl(STMainApplication.getInstance()))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .callbackExecutor(ContextCompat.getMainExecutor(STMainApplication.getInstance()))
                .client(client)
                .build();

        return retrofit.create(STApiService.class);
    }

    /**
     * Unscoped: each injection builds a new handler around the singleton API service.
     */
    @Provides
    STStartStopWorkingHandler provideStartStopWorkingHandler(STApiService service) {
        return new STStartStopWorkingHandler(service);
    }

    @Singleton
    @Provides
    STPortalApiService providePortalApiService(OkHttpClient client) {
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(STPortalApi.INSTANCE.baseUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .callbackExecutor(ContextCompat.getMainExecutor(STMainApplication.getInstance()))
                .client(client)
                .build();

        return retrofit.create(STPortalApiService.class);
    }

    /////// End of Retrofit ///////

    @Singleton
    @Provides
    STAppDatabase provideAppDatabase(Application application) {
        return Room.databaseBuilder(application,
                STAppDatabase.class, "st-sentra.db")
                .fallbackToDestructiveMigration()
                .build();
    }


    @Singleton
    @Provides
    STShipmentTrackingDao provideShipmentTrackingDao() {
        return new STShipmentTrackingDao();
    }

    @Singleton
    @Provides
    STLanguageDao provideLanguageDao(STAppDatabase appDatabase) {
        // DAOs here come from the singleton database, so all of them work on the same database
        // file.
        return appDatabase.languageDao();
    }

    @Singleton
    @Provides
    STLabelDao provideLabelDao(STAppDatabase appDatabase) {
        return appDatabase.labelDao();
    }

    /**
     * Unscoped: the database is asked again on each injection, but it is still the same singleton
     * database.
     */
    @Provides
    STShipmentDao provideShipmentDao(STAppDatabase appDatabase) {
        return appDatabase.shipmentDao();
    }

    @Provides
    STDispatchDao provideDispatchDao(STAppDatabase appDatabase) {
        return appDatabase.dispatchDao();
    }

    @Provides
    STDispatchDriverDao provideDispatchDriverDao(STAppDatabase appDatabase) {
        return appDatabase.dispatchDriverDao();
    }

    @Singleton
    @Provides
    STRejectReasonDao provideRejectReasonDao(STAppDatabase appDatabase) {
        return appDatabase.rejectReasonDao();
    }

    @Singleton
    @Provides
    STShipmentEventDao provideShipmentEventDao(STAppDatabase appDatabase) {
        return appDatabase.shipmentEventDao();
    }

    @Singleton
    @Provides
    STCreateShipmentTemplateDao provideShipmentTemplateDao(STAppDatabase appDatabase) {
        return appDatabase.templateDao();
    }

    @Singleton
    @Provides
    STExceptionDao provideExceptionDao(STAppDatabase appDatabase) {
        return appDatabase.exceptionDao();
    }

    @Singleton
    @Provides
    STSensorAlertDao provideSensorAlertDao(STAppDatabase appDatabase) {
        return appDatabase.sensorAlertDao();
    }

    @Singleton
    @Provides
    STPingStatDao providePingStatDao(STAppDatabase appDatabase) {
        return appDatabase.pingStatDao();
    }

    @Singleton
    @Provides
    STQueueDao provideQueueDao(STAppDatabase appDatabase) {
        return appDatabase.queueDao();
    }

    @Singleton
    @Provides
    STRequestLogDao provideRequestLogDao(STAppDatabase appDatabase) {
        return appDatabase.requestLogDao();
    }

    @Singleton
    @Provides
    STChatMessageDao provideChatMessageDao(STAppDatabase appDatabase) {
        return appDatabase.chatMessageDao();
    }

    @Singleton
    @Provides
    STChatDialogDao provideChatDialogDao(STAppDatabase appDatabase) {
        return appDatabase.chatDialogDao();
    }

    @Singleton
    @Provides
    STShipmentPhotoDao provideShipmentPhotoDao(STAppDatabase appDatabase) {
        return appDatabase.shipmentPhotoDao();
    }

    @Singleton
    @Provides
    STSupportDao provideSupportDao(STAppDatabase appDatabase) {
        return appDatabase.supportDao();
    }

    /////// End of Room ///////
}
