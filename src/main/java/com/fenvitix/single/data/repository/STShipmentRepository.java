/*
 * Connects the shipment REST service, the local DAOs and shared preferences for shipments and
 * related data. There are three kinds of read. Some return DAO LiveData directly. Others subclass
 * STNetworkBoundResource, which pairs a DAO query with a network call whose result saveCallResult
 * writes to the database. One-shot REST actions return a MutableLiveData that starts as loading
 * and then becomes success or error wrapped in STNetworkDataWrapper, and each exchange is logged
 * through STRequestLogRepository. The main driver refresh runs createFetchShipmentCall to pick an
 * endpoint, then saveFetchShipmentCallResult links company configs, skips shipments with queued
 * events, deletes stale rows if asked, applies local sequences and saves, chaining background
 * steps through the callback interfaces declared here.
 */
package com.fenvitix.single.data.repository;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.fenvitix.single.common.STConfig;
import com.fenvitix.single.data.local.dao.STDispatchDao;
import com.fenvitix.single.data.local.dao.STDispatchDriverDao;
import com.fenvitix.single.data.local.dao.STShipmentDao;
import com.fenvitix.single.data.local.entity.STQueueEntity;
import com.fenvitix.single.data.local.entity.STRequestLogEntity;
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity;
import com.fenvitix.single.data.local.entity.shipment.STShipmentLocalSequenceEntity;
import com.fenvitix.single.data.model.shipment.csn.STShipmentCsnInfo;
import com.fenvitix.single.data.model.shipment.info.STShipmentAction;
import com.fenvitix.single.data.model.shipment.info.STShipmentContainer;
import com.fenvitix.single.data.model.shipment.info.STShipmentEventLog;
import com.fenvitix.single.data.model.shipment.info.STShipmentLineItem;
import com.fenvitix.single.data.model.shipment.info.STShipmentSliderConfig;
import com.fenvitix.single.data.model.shipment.info.STShipmentStop;
import com.fenvitix.single.data.model.shipment.tnt.STTntInfo;
import com.fenvitix.single.data.model.sss.config.STAppConfig;
import com.fenvitix.single.data.model.sss.config.STSssCompanyConfig;
import com.fenvitix.single.data.model.user.STUser;
import com.fenvitix.single.data.model.v4.returned.STFreightSelectionType;
import com.fenvitix.single.data.model.v4.tracking.STShipmentTracking;
import com.fenvitix.single.data.remote.STApi;
import com.fenvitix.single.data.remote.STNetworkBoundResource;
import com.fenvitix.single.data.remote.STResource;
import com.fenvitix.single.data.remote.STWebService;
import com.fenvitix.single.data.remote.model.payload.STAssignSensorPayload;
import com.fenvitix.single.data.remote.model.payload.STFetchShipmentArgs;
import com.fenvitix.single.data.remote.model.payload.STFindShipmentPayload;
import com.fenvitix.single.data.remote.model.response.STAssignLoadResponse;
import com.fenvitix.single.data.remote.model.response.STFindShipmentResponse;
import com.fenvitix.single.data.remote.model.response.STGenericResponse;
import com.fenvitix.single.data.remote.model.response.STHereRouteResponse;
import com.fenvitix.single.data.remote.model.response.STNetworkDataWrapper;
import com.fenvitix.single.data.remote.model.response.STReceiverShipmentResponse;
import com.fenvitix.single.data.remote.model.response.STSelfAssignResponse;
import com.fenvitix.single.data.remote.model.response.STShipmentCsnResponse;
import com.fenvitix.single.data.remote.model.response.STShipmentResponse;
import com.fenvitix.single.data.remote.model.response.STShipmentUpdateResponse;
import com.fenvitix.single.data.remote.model.response.STShipmentsResponse;
import com.fenvitix.single.pref.STShareDataUtils;
import com.fenvitix.single.pref.STUserPreference;
import com.fenvitix.single.utils.STLoaderUtils;
import com.fenvitix.single.utils.STNetworkUtils;
import com.fenvitix.single.utils.STPingUtils;
import com.fenvitix.single.utils.STShipmentUtils;
import com.fenvitix.single.utils.STSupportSelfHelpUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds every shipment operation in one class. Its collaborators are injected once in the
 * constructor and stored in final fields shared by all methods, so the repository carries no
 * mutable state of its own.
 */
public class STShipmentRepository {


    /**
     * Tag for the repository's own Log calls. The STNetworkBoundResource hooks log under that
     * class name instead.
     */
    public static final String TAG = "STShipmentRepository";

    /**
     * Fallback page size stored as the query limit when a shipment-list response has no limit or a
     * limit of 0. loadShipmentsByStatus later reads the stored limit back to cap its local
     * queries.
     */
    public static final int QUERY_LIMIT = 10;


    /**
     * Finds one shipment through the comma-joined id lookup, replaces its slider config and saves
     * it. The save callback fires only when the id is found. For an unknown id the caller is never
     * called back.
     */
    public void updateShipmentSliderCfg(String shipmentId, STShipmentSliderConfig sliderConfig, STShipmentRepositorySaveCallback callback) {
        List<String> ids = new ArrayList<>();
        ids.add(shipmentId);
        // The lookup runs in GetShipmentsAsyncTask, so this lambda runs on the main thread in
        // onPostExecute, after the query has finished.
        getShipmentByIdsWithCallback(ids, shipments -> {
            if (shipments != null && !shipments.isEmpty()) {
                // Only the first row of the result is changed and saved.
                STShipmentEntity shipmentEntity = shipments.get(0);
                shipmentEntity.setSliderCfg(sliderConfig);
                saveShipment(shipmentEntity, callback);
            }
        });
    }

    /**
     * Called after a single entity is written, with the same instance that was passed to
     * saveShipment.
     */
    public interface STShipmentRepositorySaveCallback {
        void onShipmentSaved(STShipmentEntity saved);
    }

    /**
     * Chooses the active shipments the ping logic works on. With auto tracking on it takes every
     * active shipment, otherwise only those whose ids the tracking repository reports. The
     * callback runs on a background thread, not the main thread, so it must not touch views or
     * call LiveData.setValue.
     */
    public void provideShipmentForPing(STShipmentRepositoryGetCallback callback) {
        if (STPingUtils.autoTracking()) {
            runSelectQueryForShipmentPingIdsInBackground(null, callback);
        } else {
            // When nothing is tracked, sids is an empty but non-null list. The ids query then runs
            // with no ids instead of falling back to all active shipments.
            final List<STShipmentTracking> trackedShipments = trackingRepository.trackedShipments();
            List<String> sids = new ArrayList<>();
            for (STShipmentTracking shipmentTracking : trackedShipments) {
                sids.add(shipmentTracking.get_id());
            }
            runSelectQueryForShipmentPingIdsInBackground(sids, callback);
        }
    }

    /**
     * A null sids means no id filter and selects the tab query. Any non-null list, even an empty
     * one, goes to the ids query. Both are fixed to the "active" tab and run synchronously on
     * AsyncTask's background executor, the same thread that then calls back.
     */
    private void runSelectQueryForShipmentPingIdsInBackground(List<String> sids, STShipmentRepositoryGetCallback callback) {
        AsyncTask.execute(() -> {
            List<STShipmentEntity> shipmentCollection;
            if (sids != null) {
                shipmentCollection = shipmentDao.loadShipmentForPingWithCallback(sids, "active");
            } else {
                shipmentCollection = shipmentDao.loadShipmentsForTabWithCallback("active");
            }
            // A null callback still lets the query run; only the hand-off is skipped.
            if (callback != null) {
                callback.onQueryDone(shipmentCollection);
            }
        });
    }


    /**
     * Shared result callback for list queries. Depending on the caller it runs on the main thread
     * (AsyncTask results) or on a worker thread (provideShipmentForPing).
     */
    public interface STShipmentRepositoryGetCallback {
        void onQueryDone(List<STShipmentEntity> shipments);
    }

    /**
     * success reports only whether an HTTP response arrived at all. It is not tied to a 2xx status
     * or to the shipments having been stored.
     */
    public interface STShipmentRepositoryFetchCallback {
        void onResponse(boolean success);
    }


    /**
     * Live query of shipments tagged with the "active" tab, the tag that
     * saveFetchShipmentCallResult writes onto fetched rows.
     */
    public LiveData<List<STShipmentEntity>> loadActiveShipment() {
        return shipmentDao.loadShipmentsForTab("active");
    }


    /**
     * Used for connectivity checks, for the containers cache in shared preferences and for the
     * ping frequency settings.
     */
    private final Context context;
    /**
     * Retrofit service behind every remote call in this repository.
     */
    private final STWebService shipmentService;
    private final STShipmentDao shipmentDao;
    private final STDispatchDao dispatchDao;
    private final STDispatchDriverDao driverDao;
    /**
     * Receives one request log entry per network exchange, labelled by the name given to each
     * STRequestLogEntity.
     */
    private final STRequestLogRepository requestLogRepository;
    /**
     * Consulted before fetched shipments overwrite local rows, to find shipments that still have
     * events waiting in the queue.
     */
    private final STQueueRepository queueRepository;
    /**
     * Source of tracked shipment ids when auto tracking is off.
     */
    private final STShipmentTrackingRepository trackingRepository;

    /**
     * Every collaborator is injected here and kept in a final field shared by all methods.
     */
    @Inject
    public STShipmentRepository(Context context,
                                STWebService shipmentService,
                                STShipmentDao shipmentDao,
                                STDispatchDao dispatchDao,
                                STDispatchDriverDao driverDao,
                                STRequestLogRepository requestLogRepository,
                                STQueueRepository queueRepository,
                                STShipmentTrackingRepository trackingRepository,
                                STProjectRepository projectRepository) {
        this.context = context;
        this.shipmentService = shipmentService;
        this.shipmentDao = shipmentDao;
        this.dispatchDao = dispatchDao;
        this.driverDao = driverDao;
        this.requestLogRepository = requestLogRepository;
        this.queueRepository = queueRepository;
        this.trackingRepository = trackingRepository;
    }


    /**
     * Returns container types as LiveData that first holds loading. Offline, the cached list is
     * published as success even when it is empty. Online with shouldRefresh, the server is always
     * asked. Online without it, a non-empty cache is used and the server is asked otherwise.
     * Example: online, shouldRefresh false, no cached string, so retrieveContainers gives [] and a
     * remote fetch follows. setValue is called synchronously here, so this must run on the main
     * thread.
     */
    public LiveData<STResource<List<STShipmentContainer>>> fetchContainerTypes(boolean shouldRefresh) {
        final MediatorLiveData<STResource<List<STShipmentContainer>>> resultLiveData = new MediatorLiveData<>();
        resultLiveData.setValue(STResource.loading(null));
        if (STNetworkUtils.isNetworkConnected(context)) {
            if (shouldRefresh) {
                fetchContainersRemotely(resultLiveData);
            } else {
                List<STShipmentContainer> savedContainers = retrieveContainers();
                if (!savedContainers.isEmpty()) {
                    resultLiveData.setValue(STResource.success(savedContainers));
                } else {
                    fetchContainersRemotely(resultLiveData);
                }
            }
        } else {
            resultLiveData.setValue(STResource.success(retrieveContainers()));
        }
        return resultLiveData;
    }

    /**
     * On Android, Retrofit delivers enqueued callbacks on the main thread, which makes setValue
     * valid here. A non-null body is cached before it is published, so a later offline call sees
     * the same list. A null body, as with an error status, publishes an error with no data and
     * leaves the cache unchanged.
     */
    private void fetchContainersRemotely(MediatorLiveData<STResource<List<STShipmentContainer>>> resultLiveData) {
        shipmentService.fetchContainerTypes().enqueue(new Callback<List<STShipmentContainer>>() {
            @Override
            public void onResponse(Call<List<STShipmentContainer>> call, Response<List<STShipmentContainer>> response) {
                Log.d(TAG, "onResponse: IKT-response: "+response.toString());
                if(response.body() != null) {
                    saveContainers(response.body());
                    resultLiveData.setValue(STResource.success(response.body()));
                } else {
                    resultLiveData.setValue(STResource.error("Empty bode", null));
                }
            }

            @Override
            public void onFailure(Call<List<STShipmentContainer>> call, Throwable t) {
                Log.d(TAG, "onFailure: IKT-error: "+t.toString());
                // Transport failures go through STNetworkUtils.getCustomErrorMessage to produce
                // the text observers show.
                resultLiveData.setValue(STResource.error(STNetworkUtils.getCustomErrorMessage(t), null));
            }
        });

    }

    /**
     * Variant used after active shipments are saved. It refreshes the container cache without any
     * LiveData and only logs null bodies and failures.
     */
    private void fetchContainersForSaving() {
        shipmentService.fetchContainerTypes().enqueue(new Callback<List<STShipmentContainer>>() {
            @Override
            public void onResponse(Call<List<STShipmentContainer>> call, Response<List<STShipmentContainer>> response) {
                if(response.body() != null) {
                    Log.d(TAG, "onResponse: IKT-fetched containers: "+response.body());
                    saveContainers(response.body());
                } else {
                    Log.d(TAG, "onResponse: IKT-containers response body is null!!");
                }

            }

            @Override
            public void onFailure(Call<List<STShipmentContainer>> call, Throwable t) {
                Log.d(TAG, "onFailure: IKT-error: "+t.toString());

            }
        });

    }

    /**
     * Serializes each container with toJson and joins them with "|" into one preference string
     * under "containers_list". Example: three containers give "j0|j1|j2", with the delimiter
     * skipped after the last index. A null or empty list leaves the previous cache in place
     * instead of clearing it. The round trip with retrieveContainers holds only while no
     * container's JSON contains a "|".
     */
    private void saveContainers(List<STShipmentContainer> containers) {
        if (containers != null && !containers.isEmpty()) {
            StringBuilder containersBuilder = new StringBuilder();
            for (int i=0;i<containers.size();i++) {
                containersBuilder.append(containers.get(i).toJson());
                if (i!=containers.size()-1) {
                    //append delimiter if not last item
                    containersBuilder.append("|");
                }
            }
            STShareDataUtils.setSharedStringData(context, "SENSOR_TRANSPORT_SP", "containers_list", containersBuilder.toString());
        }
    }

    /**
     * Reverses saveContainers. Each piece is parsed with Gson into an STShipmentContainer. A
     * missing or empty preference yields an empty list, never null, which fetchContainerTypes
     * relies on when calling isEmpty.
     */
    private List<STShipmentContainer> retrieveContainers() {
        List<STShipmentContainer> containers = new ArrayList<>();
        String containersStr = STShareDataUtils.getSharedStringData(context, "SENSOR_TRANSPORT_SP", "containers_list");
        if (containersStr != null && !containersStr.isEmpty()) {
            // Pattern.quote is needed because split takes a regex. A bare "|" is an empty
            // alternation that would split between every character.
            String[] containersArr = containersStr.split(Pattern.quote("|"));
            Gson gson = new Gson();
            for (String c : containersArr) {
                containers.add(gson.fromJson(c, STShipmentContainer.class));
            }
        }
        return containers;
    }


    /**
     * Linear search of the response's company configs by id. A null or empty id, or an id with no
     * match, gives null. If several configs share the id, the first one wins.
     */
    private STSssCompanyConfig getCompanyConfigById(String id, List<STSssCompanyConfig> configs) {
        if (id == null || id.equals("")) {
            return null;
        } else {
            for (STSssCompanyConfig currentCfg: configs) {
                if (currentCfg.getId().equals(id)) {
                    return currentCfg;
                }
            }
            return null;
        }
    }

    /**
     * Legacy full load for a dispatcher. It reads every stored shipment and fetches dispatchers,
     * drivers and shipments in one response when a refresh is forced or nothing is cached, and
     * only while online.
     */
    public LiveData<STResource<List<STShipmentEntity>>> loadAllShipments(String dispatcher, String token, boolean shouldRefresh) {
        STRequestLogEntity requestLogEntity = new STRequestLogEntity("Shipment Request", "");
        Log.d(TAG, "loadAllShipments: IKT-userId: "+dispatcher);
        Log.d(TAG, "loadAllShipments: IKT-loading all shipments.");
        return new STNetworkBoundResource<List<STShipmentEntity>, STShipmentResponse>(requestLogEntity, requestLogRepository) {

            @Override
            protected void saveCallResult(@NonNull STShipmentResponse response, int responseCode) {
                Log.d("STNetworkBoundResource", "saveCallResult: IKT-saving resultUpdateLiveData for loading all shipments");
                if (response != null) {
                    if (response.getDsp() != null) {
                        Log.d("STNetworkBoundResource", "saveCallResult: IKT-storing dispatcher: "+response.getDsp().size());
                        // On refresh, each table is cleared only when its list is present in the
                        // response. A missing dsp leaves the old dispatchers in place, while a
                        // present one replaces them; drivers and shipments below follow the same
                        // rule.
                        if (shouldRefresh) {
                            dispatchDao.deleteAllDispatchers();
                        }
                        dispatchDao.saveDispatchers(response.getDsp());
                    }
                    if (response.getDrv() != null) {
                        Log.d("STNetworkBoundResource", "saveCallResult: IKT-storing drivers: "+response.getDrv().size());
                        if (shouldRefresh) {
                            driverDao.deleteAllDispatchDrivers();
                        }
                        driverDao.saveDispatchDriver(response.getDrv());
                    }
                    if (response.getShp() != null) {
                        Log.d("STNetworkBoundResource", "saveCallResult: IKT-and now storing shipments: "+response.getShp().size());
                        if (shouldRefresh) {
                            shipmentDao.deleteAllShipments();
                        }
                        shipmentDao.saveShipments(response.getShp());
                    }

                } else {
                    Log.d("STNetworkBoundResource", "saveCallResult: IKT-response is null!!!");
                }
            }

            @Override
            protected boolean shouldFetch(@Nullable List<STShipmentEntity> data) {
                // Example: shouldRefresh true but offline gives false, so only the cached rows are
                // shown.
                return (shouldRefresh || data == null || data.isEmpty()) && STNetworkUtils.isNetworkConnected(context);
            }

            @NonNull
            @Override
            protected LiveData<List<STShipmentEntity>> loadFromDb() {
                Log.d("STNetworkBoundResource", "createCall: IKT-provideDataSource for loading all shipments");
                return shipmentDao.loadShipments();
            }

            @NonNull
            @Override
            protected Call<STShipmentResponse> createCall() {
                Log.d("STNetworkBoundResource", "createCall: IKT-creating call for loading all shipments");
                // The two "application/json" strings are header values passed straight through the
                // service method.
                return shipmentService.getShipments(dispatcher, token, "application/json", "application/json");
            }
        }.getAsLiveData();
    }


    /**
     * Live count of the shipments stored under a tab.
     */
    public LiveData<Integer> shipmentCountForTab(String tab) {
        return shipmentDao.shipmentCountForTab(tab);
    }

    /**
     * Counts the tab's stored shipments on a one-off worker thread and saves that count as the
     * tab's skip count, then logs on the main thread. Example: 20 "active" rows stored gives skip
     * 20 for "active".
     */
    public void updateSkipForTab(String tab) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            STUserPreference.setSkipCount(shipmentDao.getShipmentCountForTab(tab), tab);
            handler.post(() -> Log.d(TAG, "IKT-skip updated, skip now: "+STUserPreference.getSkipCount(tab)));
        });
        // shutdown after execute lets the queued task finish and then ends the thread, so each
        // call uses one short-lived thread.
        executor.shutdown();
    }

    /**
     * One-shot refresh without LiveData. Any HTTP response, whatever its status, goes to
     * saveFetchShipmentCallResult and is reported as true; only a transport failure reports false.
     * Saving continues through asynchronous queue, delete and save steps, so the callback fires
     * before the shipments reach the database.
     */
    public void refreshShipment(STFetchShipmentArgs fetchShipmentArgs, STShipmentRepositoryFetchCallback callback) {
        createFetchShipmentCall(fetchShipmentArgs).enqueue(new Callback<STShipmentsResponse>() {
            @Override
            public void onResponse(Call<STShipmentsResponse> call, Response<STShipmentsResponse> response) {
                // A null body, as with an error status, takes the no-body branch there, which sets
                // both ping frequencies to 0.
                saveFetchShipmentCallResult(response.body(), fetchShipmentArgs);
                callback.onResponse(true);
            }

            @Override
            public void onFailure(Call<STShipmentsResponse> call, Throwable t) {
                Log.d(TAG, "onFailure: IKT-failed to fetch shipments: "+STNetworkUtils.getCustomErrorMessageForLog(t));
                callback.onResponse(false);
            }
        });
    }

    /**
     * Chooses the endpoint and day window for a shipment list fetch. Defaults are 180 days for
     * active and 7 for completed, replaced by the user config's shipmentDays when that block
     * exists and is enabled. The role checks run loader, warehouse loader, warehouse receiver, so
     * a matching role wins over any UI mode. Example: config enabled with active 90 and complete
     * 14; tab "complete" sends "14" to a role endpoint and tab "active" sends "90".
     */
    protected Call<STShipmentsResponse> createFetchShipmentCall(@NonNull STFetchShipmentArgs fetchShipmentArgs) {
        STUser userDetails = STUserPreference.getUserDetails();
        String activeDays = String.valueOf(180);
        String completedDays = String.valueOf(7);

        if (userDetails != null && userDetails.getConfig() != null && userDetails.getConfig().getShipmentDays() != null && userDetails.getConfig().getShipmentDays().getEnabled()) {
            activeDays = String.valueOf(userDetails.getConfig().getShipmentDays().getActive());
            completedDays = String.valueOf(userDetails.getConfig().getShipmentDays().getComplete());
        }

        // The role endpoints take only completedDays, so for the "active" tab it is overwritten
        // with the active window. The comparison is case sensitive, so only the exact string
        // "active" switches it.
        if (fetchShipmentArgs.getTab().equals("active")) {
            //fetching active shipment
            completedDays = activeDays;
        }
        if (STUserPreference.isLoader()) {
            //fetch for loader
            return shipmentService.fetchShipmentForLoader(
                    fetchShipmentArgs.getTab(),
                    completedDays,
                    fetchShipmentArgs.getSkip(),
                    fetchShipmentArgs.getSort(),
                    fetchShipmentArgs.getAsc(),
                    fetchShipmentArgs.getToken(),
                    true);
        } else if (STUserPreference.isWhLoader()) {
            //fetch for warehouse loader
            return shipmentService.fetchShipmentForWhLoader(
                    fetchShipmentArgs.getTab(),
                    completedDays,
                    fetchShipmentArgs.getSkip(),
                    fetchShipmentArgs.getSort(),
                    fetchShipmentArgs.getAsc(),
                    fetchShipmentArgs.getToken(),
                    true);
        } else if (STUserPreference.isWhReceiver()) {
            //fetch for warehouse receiver
            return shipmentService.fetchShipmentForWhReceiver(
                    fetchShipmentArgs.getTab(),
                    completedDays,
                    fetchShipmentArgs.getSkip(),
                    fetchShipmentArgs.getSort(),
                    fetchShipmentArgs.getAsc(),
                    fetchShipmentArgs.getToken(),
                    true);
        } else if (STUserPreference.shouldUseRefreshedUi()) {
            // Refreshed UI: the active tab uses the paged V5 call with activeDays, skip, sort and
            // asc; every other tab uses V4 with completedDays and no paging arguments.
            if (fetchShipmentArgs.getTab().equals("active")) {
                return shipmentService.getShipmentsByStatusV5(
                        fetchShipmentArgs.getDriverId(),
                        fetchShipmentArgs.getTab(),
                        activeDays,
                        fetchShipmentArgs.getSkip(),
                        fetchShipmentArgs.getSort(),
                        fetchShipmentArgs.getAsc(),
                        fetchShipmentArgs.getToken(),
                        "application/json",
                        "application/json",
                        true);
            } else {
                return shipmentService.getShipmentsByStatusV4(
                        fetchShipmentArgs.getDriverId(),
                        fetchShipmentArgs.getTab(),
                        completedDays,
                        fetchShipmentArgs.getToken(),
                        "application/json",
                        "application/json",
                        true);
            }
        } else if (STConfig.showDashOnUiV3()) {
            // Dash UI sends the day chosen on the dashboard in place of both day windows.
            String dashDay = STUserPreference.getDashSelectedDay();
            return shipmentService.getShipmentsByStatusV4(
                    fetchShipmentArgs.getDriverId(),
                    fetchShipmentArgs.getTab(),
                    dashDay,
                    fetchShipmentArgs.getToken(),
                    "application/json",
                    "application/json",
                    true);
        } else {
            // Fallback call with no day window and no paging.
            return shipmentService.getShipmentsByStatus(
                    fetchShipmentArgs.getDriverId(),
                    fetchShipmentArgs.getTab(),
                    fetchShipmentArgs.getToken(),
                    "application/json",
                    "application/json");
        }
    }



    /**
     * Applies a shipment-list response to local state. Besides shipments, it records the refresh
     * status for self-help, the tab's load-more flag, the query limit, the clock-in hour and the
     * user config. Shipments are stored only when both cfgs and shpts are present; if cfgs is
     * missing, shpts are ignored and ping frequencies are zeroed. The shipment save finishes later
     * in callbacks, after this method returns, while the user config at the end is written at
     * once.
     */
    protected void saveFetchShipmentCallResult(STShipmentsResponse response, @NonNull STFetchShipmentArgs fetchShipmentArgs) {
        if (response != null) {
            // A missing status is recorded as 200.
            STSupportSelfHelpUtils.storeLastShipmentRefresh(response.getStatus() != null ? response.getStatus() : 200, fetchShipmentArgs.getSummaryStatus());
            // Boolean.TRUE.equals treats null as false, so the server must send an explicit true
            // to keep paging.
            STUserPreference.setLoadMoreForTab(Boolean.TRUE.equals(response.getLoadMore()), fetchShipmentArgs.getTab());
            // Example: a limit of 25 stores 25; a limit of null or 0 stores QUERY_LIMIT, 10.
            boolean responseHasLimit = response.getLimit() != null && response.getLimit() != 0;
            STUserPreference.setQueryLimit(responseHasLimit ? response.getLimit() : QUERY_LIMIT);

            if (response.getClockinHour() != null) {
                // update clock-in hour in local user config
                STUser userEntity = STUserPreference.getUserDetails();
                userEntity.setClockinHour(response.getClockinHour());
                userEntity.update();
            }


            // Without company configs no shipment can be linked to its config. The list is
            // therefore not stored, and both ping frequencies are set to 0.
            if (response.getCfgs() == null) {

                // no company configs: clear ping frequencies
                STPingUtils.setShipmentPingFreq(context, 0);
                STPingUtils.setShipmentUnpluggedPingFreq(context, 0);

            } else if (response.getShpts() != null) {
                Log.d(TAG, String.format("saveFetchShipmentCallResult: IKT-number of fetched %s shipments: %s", fetchShipmentArgs.getTab(), response.getShpts().size()));

                // Each fetched shipment is tagged with the requesting tab, which the tab queries
                // filter on later. The shipment, each of its stops and each of its actions are
                // then linked to their config by cfgId.
                for (STShipmentEntity shipmentEntity : response.getShpts()) {
                    Log.d(TAG, String.format("saveFetchShipmentCallResult: IKT-fetched %s shipment: %s",
                            fetchShipmentArgs.getTab(),
                        shipmentEntity.getId()+"|"+shipmentEntity.getShipmentNbr()+"|"+shipmentEntity.getStatus()));
                    shipmentEntity.setTab(fetchShipmentArgs.getTab());
                    // associate the company cfg with shipment
                    shipmentEntity.setCompanyConfig(getCompanyConfigById(shipmentEntity.getCfgId(), response.getCfgs()));
                    // associate the company cfg with stops
                    if (shipmentEntity.getStops() != null && shipmentEntity.getStops().length > 0) {
                        for (STShipmentStop stop : shipmentEntity.getStops()) {
                            stop.setCompanyConfig(getCompanyConfigById(stop.getCfgId(), response.getCfgs()));
                        }
                    }
                    if (shipmentEntity.getActions() != null && !shipmentEntity.getActions().isEmpty()) {
                        for (STShipmentAction action : shipmentEntity.getActions()) {
                            action.setConfig(getCompanyConfigById(action.getCfgId(), response.getCfgs()));
                        }
                    }

                    // Loader roles fill in a default section when the linked company config lacks
                    // the one their role reads, so the load, whLoad or whReceive settings are set
                    // before the rows are saved.
                    if (STUserPreference.isLoader()
                            && shipmentEntity.getCompanyConfig().getLoad() == null) {
                        STAppConfig loadConfig = STLoaderUtils.provideLoadDefaultConfig();
                        Log.d(TAG, "saveFetchShipmentCallResult: IKT-loadCfg: " + loadConfig.toString());
                        shipmentEntity.getCompanyConfig().setLoad(loadConfig);
                    }

                    if (STUserPreference.isWhLoader()
                            && shipmentEntity.getCompanyConfig().getWhLoad() == null) {
                        STAppConfig whLoadConfig = STLoaderUtils.provideWhLoadDefaultConfig();
                        shipmentEntity.getCompanyConfig().setWhLoad(whLoadConfig);
                    }

                    if (STUserPreference.isWhReceiver()
                            && shipmentEntity.getCompanyConfig().getWhReceive() == null) {
                        STAppConfig whReceiveConfig = STLoaderUtils.provideWhReceiveDefaultConfig();
                        shipmentEntity.getCompanyConfig().setWhReceive(whReceiveConfig);
                    }


                    // Each item's updatedSerials is reset to the serials just fetched from the
                    // server.
                    if (shipmentEntity.getItems() != null && !shipmentEntity.getItems().isEmpty()) {
                        for (STShipmentLineItem item : shipmentEntity.getItems()) {
                            //set updated serials to the same serials fetched from remote
                            item.setUpdatedSerials(item.getSerials());
                        }
                    }
                }

                /* Before saving the shipments, we must be sure that there are no
                * pending events for the shipment */
                queueRepository.getEventQueues(queueEntityList -> {
                    // Queue entries without a shipment id are ignored. Duplicate ids are harmless
                    // because the list is only used through contains.
                    List<String> shipmentIdsWithQueue = new ArrayList<>();
                    if (queueEntityList != null && !queueEntityList.isEmpty()) {
                        for (STQueueEntity queueEntity : queueEntityList) {
                            if (queueEntity.getShipmentId() != null && !queueEntity.getShipmentId().isEmpty()) {
                                shipmentIdsWithQueue.add(queueEntity.getShipmentId());
                            }
                        }
                    }
                    if (!shipmentIdsWithQueue.isEmpty()) {
                        Log.d(TAG, "saveFetchShipmentCallResult: IKT-shipment ids will be ignored from update because it has queued event: "+shipmentIdsWithQueue.toString());
                    } else {
                        Log.d(TAG, "saveFetchShipmentCallResult: IKT-no shipment has event in the queue.");
                    }

                    // Order matters here. The delete first removes stale rows but keeps the queued
                    // ids, then the fetched list minus those ids is saved, so a shipment with
                    // pending events keeps its local copy untouched. Example: fetched A, B, C with
                    // B queued; the delete keeps B and the save writes A and C.
                    deleteShipmentIfApplicable(fetchShipmentArgs, shipmentIdsWithQueue, () -> {
                        List<STShipmentEntity> shipmentsToSave = filterShipments(response.getShpts(), shipmentIdsWithQueue);
                        proceedSavingShipments(fetchShipmentArgs, shipmentsToSave);
                    });
                });
            } else {
                // cfgs is present but there is no shipment list: ping frequencies are zeroed and
                // nothing is deleted or saved.
                STPingUtils.setShipmentPingFreq(context, 0);
                STPingUtils.setShipmentUnpluggedPingFreq(context, 0);
            }
            // This user config write happens before the asynchronous shipment save completes.
            if (response.getUsrCfg() != null) {
                //saving user config
                STUser userEntity = STUserPreference.getUserDetails();
                userEntity.setConfig(response.getUsrCfg());
                userEntity.update();
            }
        } else {
            // No body at all: ping frequencies are zeroed and the fixed value 999 is recorded
            // instead of a response status.
            STPingUtils.setShipmentPingFreq(context, 0);
            STPingUtils.setShipmentUnpluggedPingFreq(context, 0);
            //no response body
            STSupportSelfHelpUtils.storeLastShipmentRefresh(999, fetchShipmentArgs.getSummaryStatus());
        }
    }

    /**
     * Tab-aware list load used by the UI, returned as STNetworkBoundResource LiveData. The log
     * label is the upper-cased tab plus " Shipment Request", for example "ACTIVE Shipment
     * Request". Fetched results go through saveFetchShipmentCallResult, the same path
     * refreshShipment uses.
     */
    public LiveData<STResource<List<STShipmentEntity>>> loadShipmentsByStatus(STFetchShipmentArgs fetchShipmentArgs) {
        STRequestLogEntity requestLogEntity = new STRequestLogEntity(fetchShipmentArgs.getTab().toUpperCase()+" Shipment Request", "");

        return new STNetworkBoundResource<List<STShipmentEntity>, STShipmentsResponse>(requestLogEntity, requestLogRepository) {
            @Override
            protected void saveCallResult(@NonNull STShipmentsResponse response, int responseCode) {
                saveFetchShipmentCallResult(response, fetchShipmentArgs);
            }

            @Override
            protected boolean shouldFetch(@Nullable List<STShipmentEntity> data) {
                // Fetches when the tab still has more pages, a refresh was requested or nothing is
                // cached, and only while online.
                return (STUserPreference.needLoadMore(fetchShipmentArgs.getTab()) || fetchShipmentArgs.getShouldRefresh() || (data == null || data.isEmpty())) && STNetworkUtils.isNetworkConnected(context);
            }

            @NonNull
            @Override
            protected LiveData<List<STShipmentEntity>> loadFromDb() {
                // The limit comes from preferences, last set from a response's limit or
                // QUERY_LIMIT, so the local page size follows the server. Each role branch and the
                // active tab read limit rows after skipping getSkip() rows. Only non-role users on
                // other tabs get the whole tab.
                int queryLimit = STUserPreference.getQueryLimit();
                if (STUserPreference.isLoader()) {
                    Log.d("STNetworkBoundResource", "loadFromDb: IKT-loading shipment for loader user and tab "+fetchShipmentArgs.getTab()+"..");
                    return shipmentDao.loadShipmentsForTabWithSkip(fetchShipmentArgs.getTab(), queryLimit, fetchShipmentArgs.getSkip());
                } else if (STUserPreference.isWhLoader()) {
                    Log.d("STNetworkBoundResource", "loadFromDb: IKT-loading shipment for whloader user..");
                    return shipmentDao.loadShipmentsForTabWithSkip(fetchShipmentArgs.getTab(), queryLimit, fetchShipmentArgs.getSkip());
                } else if (STUserPreference.isWhReceiver()) {
                    Log.d("STNetworkBoundResource", "loadFromDb: IKT-loading shipment for whreceiver user..");
                    return shipmentDao.loadShipmentsForTabWithSkip(fetchShipmentArgs.getTab(), queryLimit, fetchShipmentArgs.getSkip());
                } else {
                    if (fetchShipmentArgs.getTab().equals("active")) {
                        Log.d("STNetworkBoundResource", "loadFromDb: IKT-loading shipment with limit: "+queryLimit+" and skip: "+fetchShipmentArgs.getSkip());
                        return shipmentDao.loadShipmentsForTabWithSkip(fetchShipmentArgs.getTab(), queryLimit, fetchShipmentArgs.getSkip());
                    } else {
                        Log.d("STNetworkBoundResource", "loadFromDb: IKT-loading shipment with no limit and no skip!");
                        return shipmentDao.loadShipmentsForTab(fetchShipmentArgs.getTab());
                    }
                }
            }

            @NonNull
            @Override
            protected Call<STShipmentsResponse> createCall() {
                return createFetchShipmentCall(fetchShipmentArgs);
            }
        }.getAsLiveData();
    }


    /**
     * Drops shipments whose id has queued events. With no such ids, the same list object is
     * returned rather than a copy. Example: [A, B, C] with ids [B] gives a new list [A, C].
     */
    private List<STShipmentEntity> filterShipments(List<STShipmentEntity> shipments, List<String> shipmentIdsWithEvents) {
        if (!shipmentIdsWithEvents.isEmpty()) {
            List<STShipmentEntity> filtered = new ArrayList<>();
            for (STShipmentEntity shipmentEntity : shipments) {
                if (!shipmentIdsWithEvents.contains(shipmentEntity.getId())) {
                    filtered.add(shipmentEntity);
                }
            }
            return filtered;
        } else {
            return shipments;
        }
    }

    /**
     * For the active tab, shipments first take driver sequence numbers from the locally stored
     * manual sequences and are then saved through saveActiveShipments. Other tabs are saved
     * directly, with only a log on completion.
     */
    private void proceedSavingShipments(STFetchShipmentArgs fetchShipmentArgs, @NonNull List<STShipmentEntity> shipments) {
        if (fetchShipmentArgs.getTab().equals("active")) {
            Log.d(TAG, "saveCallResult: IKT-will be assigning manual local sequence to the shipments..");

            loadShipmentLocalSeqsWithCallback(seqs -> {
                // Null or empty sequences leave the driverSeqNbr that came from the server.
                // Otherwise STShipmentUtils.localSequenceForShipmentId resolves each shipment's
                // value from the loaded list.
                if (seqs != null && !seqs.isEmpty()) {
                    for (STShipmentEntity shpt : shipments) {
                        shpt.setDriverSeqNbr(STShipmentUtils.localSequenceForShipmentId(shpt.getId(), seqs));
                    }
                }
                saveActiveShipments(fetchShipmentArgs, shipments);
            });
        } else {
            saveShipmentList(shipments, shipmentEntityList -> {
                Log.d(TAG, "onShipmentListSaved: IKT-shipments saved!");
            });
        }
    }

    /**
     * Ping frequencies are recalculated only after the active list is stored, so the DAO lookups
     * see the new rows. The container cache is refreshed only on an explicit refresh.
     */
    private void saveActiveShipments(STFetchShipmentArgs fetchShipmentArgs, @NonNull List<STShipmentEntity> shipments) {
        saveShipmentList(shipments, shipmentEntityList -> {
            Log.d(TAG, "saveActiveShipments: IKT-shipments saved!");
            checkAndUpdatePingFrequency();
            Log.d(TAG, "saveCallResult: IKT-also fetching containers json...");
            if (fetchShipmentArgs.getShouldRefresh()) {
                fetchContainersForSaving();
            }
        });
    }

    /**
     * Runs two separate DAO lookups over active shipments, one for the normal and one for the
     * unplugged frequency, and writes each setting from the shipment the DAO returns. A missing
     * shipment or a normal frequency of 0 stores 0. For unplugged, any value not above 0,
     * negatives included, stores 0. Both tasks go through AsyncTask's default serial executor, so
     * they run one after the other.
     */
    private void checkAndUpdatePingFrequency() {
        new GetShipmentForPingFreqAsyncTask(GetPingFreqType.normal, shipmentDao, pingFreq -> {
            if (pingFreq != null && pingFreq.getPingFreq() != 0) {
                STPingUtils.setShipmentPingFreq(context, pingFreq.getPingFreq());
            } else {
                STPingUtils.setShipmentPingFreq(context, 0);
            }
        }).execute("active");

        new GetShipmentForPingFreqAsyncTask(GetPingFreqType.unplugged, shipmentDao, pingFreq -> {
            if (pingFreq != null && pingFreq.getUnplugged() > 0) {
                STPingUtils.setShipmentUnpluggedPingFreq(context, pingFreq.getUnplugged());
            } else {
                STPingUtils.setShipmentUnpluggedPingFreq(context, 0);
            }
        }).execute("active");
    }

    /**
     * Rows are deleted only on an explicit refresh. With the refreshed UI only the requested tab
     * is cleared, otherwise every shipment; both keep the ids with queued events. Without a
     * refresh the callback runs at once on the caller's thread, so existing rows are overwritten
     * but never removed.
     */
    private void deleteShipmentIfApplicable(STFetchShipmentArgs fetchShipmentArgs, List<String> shipmentIdsWithEvents, STShipmentRepositoryDeleteShipmentsCallback callback) {
        if (fetchShipmentArgs.getShouldRefresh()) {
            if (STUserPreference.shouldUseRefreshedUi()) {
                deleteShipmentsInBackgroundThread(fetchShipmentArgs.getTab(), shipmentIdsWithEvents, callback);
            } else {
                deleteShipmentsInBackgroundThread(null, shipmentIdsWithEvents, callback);
            }
        } else {
            if (callback != null) {
                callback.onShipmentsDeleted();
            }
        }
    }

    /**
     * A null tabToDelete selects the delete across all tabs. The DAO call runs on a one-off worker
     * thread and the callback is posted to the main looper, where the following AsyncTask save is
     * started. Example: tab "complete" and keep [B] removes every "complete" row except B.
     */
    private void deleteShipmentsInBackgroundThread(@Nullable String tabToDelete, List<String> shipmentIdsToKeep, STShipmentRepositoryDeleteShipmentsCallback callback) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {
            if (tabToDelete != null) {
                shipmentDao.deleteShipmentForTabExceptWithIds(tabToDelete, shipmentIdsToKeep);
            } else {
                shipmentDao.deleteAllShipmentsExceptWithIds(shipmentIdsToKeep);
            }
            handler.post(() -> {
                Log.d(TAG, "deleteShipmentsInBackgroundThread: IKT-shipments deleted"+(tabToDelete != null ? " for tab "+tabToDelete : "")+"!!");
                if (callback != null) {
                    callback.onShipmentsDeleted();
                }
            });
        });
        executor.shutdown();
    }

    /**
     * Public delete by id list on a one-off worker thread, with the optional callback posted to
     * the main looper. ids must not be null, since the main-thread log calls toString on it.
     */
    public void deleteShipmentsWithIds(List<String> ids, STShipmentRepositoryDeleteShipmentsCallback callback) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {
            shipmentDao.deleteShipmentsWithIds(ids);
            handler.post(() -> {
                Log.d(TAG, "deleteShipmentsWithIdsInBackgroundThread: IKT-shipments deleted for ids: "+ids.toString()+"!!");
                if (callback != null) {
                    callback.onShipmentsDeleted();
                }
            });
        });
        executor.shutdown();
    }

    /**
     * The two executor-based deletes post this to the main thread. deleteShipmentIfApplicable
     * calls it directly when no delete is needed.
     */
    public interface STShipmentRepositoryDeleteShipmentsCallback {
        void onShipmentsDeleted();
    }

    /**
     * Receiver completed list. Any response with a load list replaces every stored shipment,
     * whatever shouldRefresh is, and marks each new row with tab "complete" and received. The
     * local read uses getShipmentsForReceiver, the query with the received flag true, so these are
     * the rows it shows.
     */
    public LiveData<STResource<List<STShipmentEntity>>> fetchReceiverCompletedShipment(String token, boolean shouldRefresh) {
        STRequestLogEntity requestLogEntity = new STRequestLogEntity("Receiver Completed Shipment Request", "");
        return new STNetworkBoundResource<List<STShipmentEntity>, STReceiverShipmentResponse>(requestLogEntity, requestLogRepository) {

            @Override
            protected void saveCallResult(@NonNull STReceiverShipmentResponse response, int responseCode) {
                Log.d("STNetworkBoundResource", "saveCallResult: IKT-saving resultUpdateLiveData for loading all shipments");
                if (response != null && response.getLoad() != null) {
                    shipmentDao.deleteAllShipments();
                    for (STShipmentEntity shipment : response.getLoad()) {
                        //currently they are all "Completed" shipment
                        shipment.setTab("complete");
                        //make all shipments received
                        shipment.setReceived(true);
                    }
                    shipmentDao.saveShipments(response.getLoad());
                } else {
                    Log.d("STNetworkBoundResource", "saveCallResult: IKT-response is null!!!");
                }
            }

            @Override
            protected boolean shouldFetch(@Nullable List<STShipmentEntity> data) {
                // Fetches on refresh or when nothing is cached, and only while online.
                return (shouldRefresh || (data == null || data.isEmpty())) && STNetworkUtils.isNetworkConnected(context);
            }

            @NonNull
            @Override
            protected LiveData<List<STShipmentEntity>> loadFromDb() {
                Log.d("STNetworkBoundResource", "createCall: IKT-provideDataSource for loading all shipments");
                return getShipmentsForReceiver();
            }

            @NonNull
            @Override
            protected Call<STReceiverShipmentResponse> createCall() {
                Log.d("STNetworkBoundResource", "createCall: IKT-creating call for loading all shipments");
                return shipmentService.fetchReceiverCompletedShipment("application/json", "application/json", token);
            }
        }.getAsLiveData();
    }

    /**
     * shouldFetch returns false, so the result is always the local receiver query with the flag
     * false, narrowed by the freight type's enum name.
     */
    public LiveData<STResource<List<STShipmentEntity>>> loadScannedReceiverShipment(@NonNull STFreightSelectionType type) {
        STRequestLogEntity requestLogEntity = new STRequestLogEntity("Receiver Active Shipment Request", "");
        return new STNetworkBoundResource<List<STShipmentEntity>, STReceiverShipmentResponse>(requestLogEntity, requestLogRepository) {

            @Override
            protected void saveCallResult(@NonNull STReceiverShipmentResponse response, int responseCode) {
                //do nothing here
            }

            @Override
            protected boolean shouldFetch(@Nullable List<STShipmentEntity> data) {
                return false;
            }

            @NonNull
            @Override
            protected LiveData<List<STShipmentEntity>> loadFromDb() {
                return shipmentDao.loadShipmentsForReceiver(false, type.name());
            }

            @NonNull
            @Override
            protected Call<STReceiverShipmentResponse> createCall() {
                return shipmentService.fetchReceiverCompletedShipment("application/json", "application/json", "jwt");
            }
        }.getAsLiveData();
    }


    /**
     * Fetches a route from a complete URL as a raw ResponseBody: loading first, then success or
     * error. The wrapper holds the data, the error body or the Throwable, so observers can tell an
     * HTTP error from a transport failure. In both paths the request log is stored after the
     * LiveData is updated.
     */
    public LiveData<STResource<STNetworkDataWrapper<ResponseBody>>> getRoute(String url) {
        final MutableLiveData<STResource<STNetworkDataWrapper<ResponseBody>>> resourceLiveData = new MutableLiveData<>();
        final STNetworkDataWrapper<ResponseBody> routeWrapper = new STNetworkDataWrapper<>();
        resourceLiveData.setValue(STResource.loading(null));

        STRequestLogEntity requestLogEntity = new STRequestLogEntity("Route Request", "");
        shipmentService.getGoogleRoute(url).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                if (response.body() != null) {
                    routeWrapper.setData(response.body());
                    resourceLiveData.setValue(STResource.success(routeWrapper));
                } else {
                    routeWrapper.setError(response.errorBody());
                    resourceLiveData.setValue(STResource.error(response.message(), routeWrapper));
                }
                requestLogRepository.storeRequestLogForResponse(requestLogEntity, response);
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                routeWrapper.setThrowable(t);
                resourceLiveData.setValue(STResource.error(STNetworkUtils.getCustomErrorMessage(t), routeWrapper));
                requestLogRepository.storeRequestLogForCall(requestLogEntity, call, t);
            }
        });

        return resourceLiveData;
    }


    /**
     * Builds a HERE routing 7.2 calculateroute URL from STApi's base URL and app credentials.
     * start becomes waypoint0 and stop waypoint1, each prefixed "geo!" and inserted without
     * encoding, so they must already be in the form that service accepts. Result handling matches
     * getRoute, but the body is parsed into STHereRouteResponse.
     */
    public LiveData<STResource<STNetworkDataWrapper<STHereRouteResponse>>> getHereRoute(String start, String stop, String routingMode) {
        final MutableLiveData<STResource<STNetworkDataWrapper<STHereRouteResponse>>> resourceLiveData = new MutableLiveData<>();
        final STNetworkDataWrapper<STHereRouteResponse> routeWrapper = new STNetworkDataWrapper<>();
        String hereRouteUrl = STApi.getHereRouteBaseUrl() + "/routing/7.2/calculateroute.json?" +
                "app_id=" + STApi.hereAppId() +
                "&app_code=" + STApi.hereAppCode() +
                "&waypoint0=geo!" + start +
                "&waypoint1=geo!" + stop+
                "&mode=" + routingMode;
        resourceLiveData.setValue(STResource.loading(null));

        STRequestLogEntity requestLogEntity = new STRequestLogEntity("Route Request", "");
        shipmentService.getHereRoute(hereRouteUrl).enqueue(new Callback<STHereRouteResponse>() {
            @Override
            public void onResponse(@NonNull Call<STHereRouteResponse> call, @NonNull Response<STHereRouteResponse> response) {
                if (response.body() != null) {
                    routeWrapper.setData(response.body());
                    resourceLiveData.setValue(STResource.success(routeWrapper));
                } else {
                    routeWrapper.setError(response.errorBody());
                    resourceLiveData.setValue(STResource.error(response.message(), routeWrapper));
                }
                requestLogRepository.storeRequestLogForResponse(requestLogEntity, response);
            }

            @Override
            public void onFailure(@NonNull Call<STHereRouteResponse> call, @NonNull Throwable t) {
                routeWrapper.setThrowable(t);
                resourceLiveData.setValue(STResource.error(STNetworkUtils.getCustomErrorMessage(t), routeWrapper));
                requestLogRepository.storeRequestLogForCall(requestLogEntity, call, t);
            }
        });

        return resourceLiveData;
    }


    /**
     * Looks up a load by number for a role. The payload JSON is sent as a text/plain body and also
     * stored as the logged request. The HTTP code is set on the wrapper for both success and error
     * bodies, while a transport failure carries only its Throwable.
     */
    public LiveData<STResource<STNetworkDataWrapper<STFindShipmentResponse>>> findShipment(String token, String loadNumber, String role) {
        final MutableLiveData<STResource<STNetworkDataWrapper<STFindShipmentResponse>>> resourceLiveData = new MutableLiveData<>();
        final STNetworkDataWrapper<STFindShipmentResponse> shipmentWrapper = new STNetworkDataWrapper<>();
        String data = new STFindShipmentPayload(role, loadNumber).toJson();
        RequestBody body =
                RequestBody.create(
                        MediaType.parse("text/plain"),
                        data);
        resourceLiveData.setValue(STResource.loading(null));

        STRequestLogEntity requestLogEntity = new STRequestLogEntity("Find Shipment", data);

        shipmentService.findLoad("application/json", "application/json", token, body).enqueue(new Callback<STFindShipmentResponse>() {
            @Override
            public void onResponse(@NonNull Call<STFindShipmentResponse> call, @NonNull Response<STFindShipmentResponse> response) {
                if (response.body() != null) {
                    shipmentWrapper.setCode(response.code());
                    shipmentWrapper.setData(response.body());
                    resourceLiveData.setValue(STResource.success(shipmentWrapper));
                } else {
                    shipmentWrapper.setCode(response.code());
                    shipmentWrapper.setError(response.errorBody());
                    resourceLiveData.setValue(STResource.error(response.message(), shipmentWrapper));
                }
                requestLogRepository.storeRequestLogForResponse(requestLogEntity, response);
            }

            @Override
            public void onFailure(@NonNull Call<STFindShipmentResponse> call, @NonNull Throwable t) {
                shipmentWrapper.setThrowable(t);
                resourceLiveData.setValue(STResource.error(STNetworkUtils.getCustomErrorMessage(t), shipmentWrapper));
                requestLogRepository.storeRequestLogForCall(requestLogEntity, call, t);
            }
        });

        return resourceLiveData;
    }

    /**
     * Same as findShipment but on the receiver endpoint. When a successful body carries a user
     * config, it is written into the stored user before observers see the result.
     */
    public LiveData<STResource<STNetworkDataWrapper<STFindShipmentResponse>>> findShipmentForReceiver(String token, String loadNumber, String role) {
        final MutableLiveData<STResource<STNetworkDataWrapper<STFindShipmentResponse>>> resourceLiveData = new MutableLiveData<>();
        final STNetworkDataWrapper<STFindShipmentResponse> shipmentWrapper = new STNetworkDataWrapper<>();
        String data = new STFindShipmentPayload(role, loadNumber).toJson();
        RequestBody body =
                RequestBody.create(
                        MediaType.parse("text/plain"),
                        data);
        resourceLiveData.setValue(STResource.loading(null));

        STRequestLogEntity requestLogEntity = new STRequestLogEntity("Find Shipment Receiver", data);

        shipmentService.findLoadForReceiver("application/json", "application/json", token, body).enqueue(new Callback<STFindShipmentResponse>() {
            @Override
            public void onResponse(@NonNull Call<STFindShipmentResponse> call, @NonNull Response<STFindShipmentResponse> response) {
                if (response.body() != null) {
                    if (response.body().getUsrCfg() != null) {
                        STUser currentUser = STUserPreference.getUserDetails();
                        currentUser.setConfig(response.body().getUsrCfg());
                        currentUser.update();
                    }
                    shipmentWrapper.setCode(response.code());
                    shipmentWrapper.setData(response.body());
                    resourceLiveData.setValue(STResource.success(shipmentWrapper));
                } else {
                    shipmentWrapper.setCode(response.code());
                    shipmentWrapper.setError(response.errorBody());
                    resourceLiveData.setValue(STResource.error(response.message(), shipmentWrapper));
                }
                requestLogRepository.storeRequestLogForResponse(requestLogEntity, response);
            }

            @Override
            public void onFailure(@NonNull Call<STFindShipmentResponse> call, @NonNull Throwable t) {
                shipmentWrapper.setThrowable(t);
                resourceLiveData.setValue(STResource.error(STNetworkUtils.getCustomErrorMessage(t), shipmentWrapper));
                requestLogRepository.storeRequestLogForCall(requestLogEntity, call, t);
            }
        });


        return resourceLiveData;
    }

    /**
     * Assigns the load identified by id, sending the caller's raw data string as a text/plain body
     * and logging that same string. Outcomes map as in findShipment: a body means success, no body
     * means error with the code and error body.
     */
    public LiveData<STResource<STNetworkDataWrapper<STAssignLoadResponse>>> assignLoad(String token, String id, String data) {
        final MutableLiveData<STResource<STNetworkDataWrapper<STAssignLoadResponse>>> resourceLiveData = new MutableLiveData<>();
        final STNetworkDataWrapper<STAssignLoadResponse> assignWrapper = new STNetworkDataWrapper<>();
        RequestBody body =
                RequestBody.create(
                        MediaType.parse("text/plain"),
                        data);
        resourceLiveData.setValue(STResource.loading(null));

        STRequestLogEntity requestLogEntity = new STRequestLogEntity("Assign Load Request", data);
        shipmentService.assignLoad("application/json", "application/json", token, id, body).enqueue(new Callback<STAssignLoadResponse>() {
            @Override
            public void onResponse(@NonNull Call<STAssignLoadResponse> call, @NonNull Response<STAssignLoadResponse> response) {
                if (response.body() != null) {
                    assignWrapper.setCode(response.code());
                    assignWrapper.setData(response.body());
                    resourceLiveData.setValue(STResource.success(assignWrapper));
                } else {
                    assignWrapper.setCode(response.code());
                    assignWrapper.setError(response.errorBody());
                    resourceLiveData.setValue(STResource.error(response.message(), assignWrapper));
                }
                requestLogRepository.storeRequestLogForResponse(requestLogEntity, response);
            }

            @Override
            public void onFailure(@NonNull Call<STAssignLoadResponse> call, @NonNull Throwable t) {
                assignWrapper.setThrowable(t);
                resourceLiveData.setValue(STResource.error(STNetworkUtils.getCustomErrorMessage(t), assignWrapper));
                requestLogRepository.storeRequestLogForCall(requestLogEntity, call, t);
            }
        });

        return resourceLiveData;
    }

    /**
     * Self-assignment, sent without an id. Its log entry uses the same "Assign Load Request" label
     * as assignLoad, so the two are told apart only by their request content.
     */
    public LiveData<STResource<STNetworkDataWrapper<STSelfAssignResponse>>> selfAssign(String token, String data) {
        final MutableLiveData<STResource<STNetworkDataWrapper<STSelfAssignResponse>>> resourceLiveData = new MutableLiveData<>();
        final STNetworkDataWrapper<STSelfAssignResponse> assignWrapper = new STNetworkDataWrapper<>();
        RequestBody body =
                RequestBody.create(
                        MediaType.parse("text/plain"),
                        data);
        resourceLiveData.setValue(STResource.loading(null));

        STRequestLogEntity requestLogEntity = new STRequestLogEntity("Assign Load Request", data);
        shipmentService.selfAssign("application/json", "application/json", token, body).enqueue(new Callback<STSelfAssignResponse>() {
            @Override
            public void onResponse(@NonNull Call<STSelfAssignResponse> call, @NonNull Response<STSelfAssignResponse> response) {
                if (response.body() != null) {
                    assignWrapper.setCode(response.code());
                    assignWrapper.setData(response.body());
                    resourceLiveData.setValue(STResource.success(assignWrapper));
                } else {
                    assignWrapper.setCode(response.code());
                    assignWrapper.setError(response.errorBody());
                    resourceLiveData.setValue(STResource.error(response.message(), assignWrapper));
                }
                requestLogRepository.storeRequestLogForResponse(requestLogEntity, response);
            }

            @Override
            public void onFailure(@NonNull Call<STSelfAssignResponse> call, @NonNull Throwable t) {
                assignWrapper.setThrowable(t);
                resourceLiveData.setValue(STResource.error(STNetworkUtils.getCustomErrorMessage(t), assignWrapper));
                requestLogRepository.storeRequestLogForCall(requestLogEntity, call, t);
            }
        });

        return resourceLiveData;
    }

    /**
     * Same endpoint and payload as findShipment, logged under "Find Shipment Csn". The payload is
     * serialized once for the body and again for the log.
     */
    public LiveData<STResource<STNetworkDataWrapper<STFindShipmentResponse>>> findLoadCsn(String token, String loadNumber, String role) {
        final MutableLiveData<STResource<STNetworkDataWrapper<STFindShipmentResponse>>> resourceLiveData = new MutableLiveData<>();
        final STNetworkDataWrapper<STFindShipmentResponse> shipmentWrapper = new STNetworkDataWrapper<>();
        STFindShipmentPayload payload = new STFindShipmentPayload(role, loadNumber);
        RequestBody body =
                RequestBody.create(
                        MediaType.parse("text/plain"),
                        payload.toJson());
        resourceLiveData.setValue(STResource.loading(null));

        STRequestLogEntity requestLogEntity = new STRequestLogEntity("Find Shipment Csn", payload.toJson());


        shipmentService.findLoad("application/json", "application/json", token, body).enqueue(new Callback<STFindShipmentResponse>() {
            @Override
            public void onResponse(@NonNull Call<STFindShipmentResponse> call, @NonNull Response<STFindShipmentResponse> response) {
                if (response.body() != null) {
                    shipmentWrapper.setCode(response.code());
                    shipmentWrapper.setData(response.body());
                    resourceLiveData.setValue(STResource.success(shipmentWrapper));
                } else {
                    shipmentWrapper.setCode(response.code());
                    shipmentWrapper.setError(response.errorBody());
                    resourceLiveData.setValue(STResource.error(response.message(), shipmentWrapper));
                }
                requestLogRepository.storeRequestLogForResponse(requestLogEntity, response);
            }

            @Override
            public void onFailure(@NonNull Call<STFindShipmentResponse> call, @NonNull Throwable t) {
                shipmentWrapper.setThrowable(t);
                resourceLiveData.setValue(STResource.error(STNetworkUtils.getCustomErrorMessage(t), shipmentWrapper));
                requestLogRepository.storeRequestLogForCall(requestLogEntity, call, t);
            }
        });

        return resourceLiveData;
    }

    /**
     * Consignee assignment with loadNumber as the path argument. Otherwise it is sent, mapped and
     * logged like assignLoad.
     */
    public LiveData<STResource<STNetworkDataWrapper<STAssignLoadResponse>>> assignLoadCsn(String token, String loadNumber, String data) {
        final MutableLiveData<STResource<STNetworkDataWrapper<STAssignLoadResponse>>> resourceLiveData = new MutableLiveData<>();
        final STNetworkDataWrapper<STAssignLoadResponse> assignWrapper = new STNetworkDataWrapper<>();
        RequestBody body =
                RequestBody.create(
                        MediaType.parse("text/plain"),
                        data);
        resourceLiveData.setValue(STResource.loading(null));

        STRequestLogEntity requestLogEntity = new STRequestLogEntity("Consignee Assign Load Request", data);
        shipmentService.assignLoadCsn("application/json", "application/json", token, loadNumber, body).enqueue(new Callback<STAssignLoadResponse>() {
            @Override
            public void onResponse(@NonNull Call<STAssignLoadResponse> call, @NonNull Response<STAssignLoadResponse> response) {
                if (response.body() != null) {
                    assignWrapper.setCode(response.code());
                    assignWrapper.setData(response.body());
                    resourceLiveData.setValue(STResource.success(assignWrapper));
                } else {
                    assignWrapper.setCode(response.code());
                    assignWrapper.setError(response.errorBody());
                    resourceLiveData.setValue(STResource.error(response.message(), assignWrapper));
                }
                requestLogRepository.storeRequestLogForResponse(requestLogEntity, response);
            }

            @Override
            public void onFailure(@NonNull Call<STAssignLoadResponse> call, @NonNull Throwable t) {
                assignWrapper.setThrowable(t);
                resourceLiveData.setValue(STResource.error(STNetworkUtils.getCustomErrorMessage(t), assignWrapper));
                requestLogRepository.storeRequestLogForCall(requestLogEntity, call, t);
            }
        });

        return resourceLiveData;
    }


    /**
     * Creates a shipment from a raw JSON string, passing a single header value to the service.
     * Success means only that a body was present; a null body maps to error with the code and
     * error body.
     */
    public LiveData<STResource<STNetworkDataWrapper<ResponseBody>>> createShipment(String token, String data) {
        final MutableLiveData<STResource<STNetworkDataWrapper<ResponseBody>>> resourceLiveData = new MutableLiveData<>();
        final STNetworkDataWrapper<ResponseBody> shipmentWrapper = new STNetworkDataWrapper<>();
        RequestBody body =
                RequestBody.create(
                        MediaType.parse("text/plain"),
                        data);
        resourceLiveData.setValue(STResource.loading(null));

        STRequestLogEntity requestLogEntity = new STRequestLogEntity("Create Shipment", data);
        shipmentService.createShipment("application/json", token, body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                if (response.body() != null) {
                    shipmentWrapper.setCode(response.code());
                    shipmentWrapper.setData(response.body());
                    resourceLiveData.setValue(STResource.success(shipmentWrapper));
                } else {
                    shipmentWrapper.setCode(response.code());
                    shipmentWrapper.setError(response.errorBody());
                    resourceLiveData.setValue(STResource.error(response.message(), shipmentWrapper));
                }
                requestLogRepository.storeRequestLogForResponse(requestLogEntity, response);
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                shipmentWrapper.setThrowable(t);
                resourceLiveData.setValue(STResource.error(STNetworkUtils.getCustomErrorMessage(t), shipmentWrapper));
                requestLogRepository.storeRequestLogForCall(requestLogEntity, call, t);
            }
        });

        return resourceLiveData;
    }


    /**
     * Sends a shipment update with an explicit content length taken from the body before the call.
     * For a body built from a String, contentLength is the UTF-8 byte count, so non-ASCII text
     * exceeds data.length(): for example, "é" counts 2. If the lookup throws, the initial
     * Long.MIN_VALUE is the value passed on.
     */
    public LiveData<STResource<STNetworkDataWrapper<STShipmentUpdateResponse>>> updateShipment(String token, String data) {
        final MutableLiveData<STResource<STNetworkDataWrapper<STShipmentUpdateResponse>>> resourceLiveData = new MutableLiveData<>();
        final STNetworkDataWrapper<STShipmentUpdateResponse> shipmentWrapper = new STNetworkDataWrapper<>();
        RequestBody body =
                RequestBody.create(
                        MediaType.parse("text/plain"),
                        data);
        resourceLiveData.setValue(STResource.loading(null));

        STRequestLogEntity requestLogEntity = new STRequestLogEntity("Update Shipment", data);
        long contentLength = Long.MIN_VALUE;
        try {
            contentLength = body.contentLength();
        } catch (IOException e) {
            Log.e(TAG, "updateShipment: IKT-error getting content length", e);
        }
        Log.d(TAG, "updateShipment: IKT-contentLength: "+contentLength);
        shipmentService.updateShipment(
                token,
                "application/json",
                contentLength,
                body).enqueue(new Callback<STShipmentUpdateResponse>() {
            @Override
            public void onResponse(@NonNull Call<STShipmentUpdateResponse> call, @NonNull Response<STShipmentUpdateResponse> response) {
                if (response.body() != null) {
                    shipmentWrapper.setCode(response.code());
                    shipmentWrapper.setData(response.body());
                    resourceLiveData.setValue(STResource.success(shipmentWrapper));
                } else {
                    shipmentWrapper.setCode(response.code());
                    shipmentWrapper.setError(response.errorBody());
                    resourceLiveData.setValue(STResource.error(response.message(), shipmentWrapper));
                }
                requestLogRepository.storeRequestLogForResponse(requestLogEntity, response);
            }

            @Override
            public void onFailure(@NonNull Call<STShipmentUpdateResponse> call, @NonNull Throwable t) {
                shipmentWrapper.setThrowable(t);
                resourceLiveData.setValue(STResource.error(STNetworkUtils.getCustomErrorMessage(t), shipmentWrapper));
                requestLogRepository.storeRequestLogForCall(requestLogEntity, call, t);
            }
        });

        return resourceLiveData;
    }

    /**
     * onSuccess receives the raw Response for any HTTP status, so callers must check the code
     * themselves. onFailure receives only the mapped message for transport errors.
     */
    public interface STShipmentRepositoryRemoteUpdateCallback {
        void onSuccess(Response<STShipmentUpdateResponse> response);

        void onFailure(String message);
    }

    /**
     * Callback version of the update, sent to the V3 endpoint and logged as "Update Shipment*" so
     * its entries differ from updateShipment's. The content length is computed the same way. With
     * a null callback the request is still sent and logged.
     */
    public void updateShipmentWithCallback(String token, String data, STShipmentRepositoryRemoteUpdateCallback callback) {
        STRequestLogEntity requestLogEntity = new STRequestLogEntity("Update Shipment*", data);

        RequestBody body =
                RequestBody.create(
                        MediaType.parse("text/plain"),
                        data);

        long contentLength = Long.MIN_VALUE;
        try {
            contentLength = body.contentLength();
        } catch (IOException e) {
            Log.e(TAG, "updateShipmentWithCallback: IKT-error getting content length", e);
        }
        Log.d(TAG, "updateShipmentWithCallback: IKT-contentLength: "+contentLength);

        shipmentService.updateShipmentV3(
                token,
                "application/json",
                contentLength,
                body).enqueue(new Callback<STShipmentUpdateResponse>() {
            @Override
            public void onResponse(@NonNull Call<STShipmentUpdateResponse> call, @NonNull Response<STShipmentUpdateResponse> response) {
                if (callback != null) {
                    callback.onSuccess(response);
                }
                requestLogRepository.storeRequestLogForResponse(requestLogEntity, response);
            }

            @Override
            public void onFailure(@NonNull Call<STShipmentUpdateResponse> call, @NonNull Throwable t) {
                if (callback != null) {
                    callback.onFailure(STNetworkUtils.getCustomErrorMessage(t));
                }
                requestLogRepository.storeRequestLogForCall(requestLogEntity, call, t);
            }
        });
    }


    /**
     * Consignee active list for a phone number. A non-empty shp list replaces every stored
     * shipment. Each entry's pickup and delivery shipments take the entry's location and are
     * stored with complete false, pickups first. A null or empty shp leaves stored rows as they
     * are.
     */
    public LiveData<STResource<List<STShipmentEntity>>> loadAllShipmentsCsn(String token, String phone, boolean shouldRefresh) {
        STRequestLogEntity requestLogEntity = new STRequestLogEntity("Shipment Consignee Request", "");
        Log.d(TAG, "loadAllShipmentsCsn: IKT-phone: "+phone);
        Log.d(TAG, "loadAllShipmentsCsn: IKT-loading all shipments.");
        return new STNetworkBoundResource<List<STShipmentEntity>, STShipmentCsnResponse>(requestLogEntity, requestLogRepository) {

            @Override
            protected void saveCallResult(@NonNull STShipmentCsnResponse response, int responseCode) {
                Log.d("STNetworkBoundResource", "saveCallResult: IKT-saving resultUpdateLiveData for loading all shipments");
                if (response != null) {
                    Log.d("STNetworkBoundResource", "saveCallResult: IKT-response: "+response.toString());
                    // The delete happens only after the list is known to be non-empty, so an empty
                    // response never wipes the cache. It clears all shipments, including the rows
                    // stored by loadAllShipmentsCsnForComplete.
                    if (response.getShp()!=null && !response.getShp().isEmpty()) {
                        //Important! delete all shipments
                        shipmentDao.deleteAllShipments();

                        for (STShipmentCsnInfo shipmentInfo: response.getShp()) {

                            if (shipmentInfo.getPickup() != null && !shipmentInfo.getPickup().isEmpty()) {
                                for (STShipmentEntity pickup:shipmentInfo.getPickup()) {
                                    //set the location to the shipment
                                    pickup.setLocation(shipmentInfo.getLocation());
                                    //set complete as false
                                    pickup.setComplete(false);
                                }
                                //save pickup to db
                                shipmentDao.saveShipments(shipmentInfo.getPickup());
                            }

                            if (shipmentInfo.getDelivery() != null && !shipmentInfo.getDelivery().isEmpty()) {
                                for (STShipmentEntity delivery:shipmentInfo.getDelivery()) {
                                    //set the location to the shipment
                                    delivery.setLocation(shipmentInfo.getLocation());
                                    //set complete as false
                                    delivery.setComplete(false);
                                }
                                //save delivery to db
                                shipmentDao.saveShipments(shipmentInfo.getDelivery());
                            }
                        }
                    } else {
                        Log.d("STNetworkBoundResource", "saveCallResult: IKT-duh..shp is empty!");
                    }
                } else {
                    Log.d("STNetworkBoundResource", "saveCallResult: IKT-response is null!!!");
                }
            }

            @Override
            protected boolean shouldFetch(@Nullable List<STShipmentEntity> data) {
                // Fetches on refresh or when nothing is cached, without checking connectivity.
                return shouldRefresh || (data == null || data.isEmpty());
            }

            @NonNull
            @Override
            protected LiveData<List<STShipmentEntity>> loadFromDb() {
                Log.d("STNetworkBoundResource", "createCall: IKT-provideDataSource for loading all shipments");
                // The selected-location preference may hold several names joined by "|". For
                // example, "Dock A|Dock B" queries both. Null or empty reads all locations.
                String selectedLocation = STUserPreference.getUserSelectedLocation(context);
                if (selectedLocation == null || selectedLocation.equals("")) {
                    return shipmentDao.loadCsnShipments(false);
                } else {
                    String[] locations = selectedLocation.split(Pattern.quote("|"));
                    return shipmentDao.loadCsnShipmentsByLocation(locations, false);
                }
            }

            @NonNull
            @Override
            protected Call<STShipmentCsnResponse> createCall() {
                Log.d("STNetworkBoundResource", "createCall: IKT-creating call for loading all shipments");
                return shipmentService.getShipmentsCsn("application/json", "application/json", token, phone);
            }
        }.getAsLiveData();
    }


    /**
     * Completed counterpart of loadAllShipmentsCsn. It uses the same replace-all rule, but rows
     * are stored with complete true, the request carries completeDay, and local reads select
     * complete rows. Its delete also clears the active consignee rows.
     */
    public LiveData<STResource<List<STShipmentEntity>>> loadAllShipmentsCsnForComplete(String token, String phone, String completeDay, boolean shouldRefresh) {
        STRequestLogEntity requestLogEntity = new STRequestLogEntity("Shipment Consignee Complete Request", "");
        Log.d(TAG, "loadAllShipmentsCsn: IKT-phone: "+phone);
        Log.d(TAG, "loadAllShipmentsCsn: IKT-loading all shipments.");
        return new STNetworkBoundResource<List<STShipmentEntity>, STShipmentCsnResponse>(requestLogEntity, requestLogRepository) {

            @Override
            protected void saveCallResult(@NonNull STShipmentCsnResponse response, int responseCode) {
                Log.d("STNetworkBoundResource", "saveCallResult: IKT-saving resultUpdateLiveData for loading all shipments");
                if (response != null) {
                    Log.d("STNetworkBoundResource", "saveCallResult: IKT-response: "+response.toString());
                    // Deletes only for a non-empty shp, so an empty reply keeps the cached
                    // completed rows.
                    if (response.getShp()!=null && !response.getShp().isEmpty()) {
                        //Important! delete all shipments
                        shipmentDao.deleteAllShipments();

                        for (STShipmentCsnInfo shipmentInfo: response.getShp()) {

                            if (shipmentInfo.getPickup() != null && !shipmentInfo.getPickup().isEmpty()) {
                                for (STShipmentEntity pickup:shipmentInfo.getPickup()) {
                                    //set the location to the shipment
                                    pickup.setLocation(shipmentInfo.getLocation());
                                    //set complete as true
                                    pickup.setComplete(true);
                                }
                                //save pickup to db
                                shipmentDao.saveShipments(shipmentInfo.getPickup());
                            }

                            if (shipmentInfo.getDelivery() != null && !shipmentInfo.getDelivery().isEmpty()) {
                                for (STShipmentEntity delivery:shipmentInfo.getDelivery()) {
                                    //set the location to the shipment
                                    delivery.setLocation(shipmentInfo.getLocation());
                                    //set complete as true
                                    delivery.setComplete(true);
                                }
                                //save delivery to db
                                shipmentDao.saveShipments(shipmentInfo.getDelivery());
                            }
                        }
                    } else {
                        Log.d("STNetworkBoundResource", "saveCallResult: IKT-duh..shp is empty!");
                    }
                } else {
                    Log.d("STNetworkBoundResource", "saveCallResult: IKT-response is null!!!");
                }
            }

            @Override
            protected boolean shouldFetch(@Nullable List<STShipmentEntity> data) {
                return shouldRefresh || (data == null || data.isEmpty());
            }

            @NonNull
            @Override
            protected LiveData<List<STShipmentEntity>> loadFromDb() {
                Log.d("STNetworkBoundResource", "createCall: IKT-provideDataSource for loading all shipments");
                String selectedLocation = STUserPreference.getUserSelectedLocation(context);
                if (selectedLocation == null || selectedLocation.equals("")) {
                    return shipmentDao.loadCsnShipments(true);
                } else {
                    // Same "|" split as the active consignee list; the boolean true selects
                    // completed rows.
                    String[] locations = selectedLocation.split(Pattern.quote("|"));
                    return shipmentDao.loadCsnShipmentsByLocation(locations, true);
                }

            }

            @NonNull
            @Override
            protected Call<STShipmentCsnResponse> createCall() {
                Log.d("STNetworkBoundResource", "createCall: IKT-creating call for loading all shipments");
                return shipmentService.getShipmentsCsnForComplete("application/json", "application/json", token, phone, completeDay);
            }
        }.getAsLiveData();
    }


    /**
     * Fetches track-and-trace entries as an array. data is passed as a plain call argument, not as
     * a request body. The log entity's response text is set here before
     * storeRequestLogForResponseArray saves it: the status line plus Arrays.toString of the array
     * on success, the status line alone otherwise.
     */
    public LiveData<STResource<STNetworkDataWrapper<STTntInfo[]>>> loadShipmentTnt(String token, String data) {
        final MutableLiveData<STResource<STNetworkDataWrapper<STTntInfo[]>>> resourceLiveData = new MutableLiveData<>();
        final STNetworkDataWrapper<STTntInfo[]> tntWrapper = new STNetworkDataWrapper<>();
        resourceLiveData.setValue(STResource.loading(null));

        STRequestLogEntity requestLogEntity = new STRequestLogEntity("Load TnT Request", "");
        shipmentService.loadShipmentTnt("application/json", "application/json", token, data).enqueue(new Callback<STTntInfo[]>() {
            @Override
            public void onResponse(@NonNull Call<STTntInfo[]> call, @NonNull Response<STTntInfo[]> response) {
                if (response.body() != null) {
                    tntWrapper.setCode(response.code());
                    tntWrapper.setData(response.body());
                    resourceLiveData.setValue(STResource.success(tntWrapper));
                    requestLogEntity.setResponse(String.format("%s\n\n%s", response.toString(), Arrays.toString(response.body())));
                } else {
                    tntWrapper.setCode(response.code());
                    tntWrapper.setError(response.errorBody());
                    resourceLiveData.setValue(STResource.error(response.message(), tntWrapper));
                    requestLogEntity.setResponse(response.toString());
                }
                requestLogRepository.storeRequestLogForResponseArray(requestLogEntity, response);
            }

            @Override
            public void onFailure(@NonNull Call<STTntInfo[]> call, @NonNull Throwable t) {
                tntWrapper.setThrowable(t);
                resourceLiveData.setValue(STResource.error(STNetworkUtils.getCustomErrorMessage(t), tntWrapper));
                requestLogRepository.storeRequestLogForCall(requestLogEntity, call, t);
            }
        });

        return resourceLiveData;
    }



    /**
     * Wraps data and id into STAssignSensorPayload JSON and sends it as text/plain to the sensor
     * endpoint for id. The same JSON is logged. A response with a body is success.
     */
    public LiveData<STResource<STNetworkDataWrapper<STGenericResponse>>> assignSensor(String token, String id, String data) {
        final MutableLiveData<STResource<STNetworkDataWrapper<STGenericResponse>>> resourceLiveData = new MutableLiveData<>();
        final STNetworkDataWrapper<STGenericResponse> assignWrapper = new STNetworkDataWrapper<>();
        String json = new STAssignSensorPayload(data, id).toJson();
        Log.d(TAG, "IKT-assignSensor-entity: "+json);
        RequestBody body =
                RequestBody.create(
                        MediaType.parse("text/plain"),
                        json);
        resourceLiveData.setValue(STResource.loading(null));

        STRequestLogEntity requestLogEntity = new STRequestLogEntity("Assign Sensor Request", json);
        shipmentService.assignSensor("application/json", "application/json", token, id, body).enqueue(new Callback<STGenericResponse>() {
            @Override
            public void onResponse(@NonNull Call<STGenericResponse> call, @NonNull Response<STGenericResponse> response) {
                if (response.body() != null) {
                    Log.d(TAG, "onResponse: IKT-response: "+response.body());
                    assignWrapper.setCode(response.code());
                    assignWrapper.setData(response.body());
                    resourceLiveData.setValue(STResource.success(assignWrapper));
                } else {
                    assignWrapper.setCode(response.code());
                    assignWrapper.setError(response.errorBody());
                    resourceLiveData.setValue(STResource.error(response.message(), assignWrapper));
                }
                requestLogRepository.storeRequestLogForResponse(requestLogEntity, response);
            }

            @Override
            public void onFailure(@NonNull Call<STGenericResponse> call, @NonNull Throwable t) {
                assignWrapper.setThrowable(t);
                resourceLiveData.setValue(STResource.error(STNetworkUtils.getCustomErrorMessage(t), assignWrapper));
                requestLogRepository.storeRequestLogForCall(requestLogEntity, call, t);
            }
        });
        return resourceLiveData;
    }



    /**
     * Live list of one tab's shipments, with no limit or skip.
     */
    public LiveData<List<STShipmentEntity>> getShipmentsForTab(String tab) {
        return shipmentDao.loadShipmentsForTab(tab);
    }

    /**
     * Shipments with the received flag true, which is how fetchReceiverCompletedShipment stores
     * its rows.
     */
    public LiveData<List<STShipmentEntity>> getShipmentsForReceiver() {
        return shipmentDao.loadShipmentsForReceiver(true);
    }
    /**
     * Same received query, narrowed by the freight selection type's enum name.
     */
    public LiveData<List<STShipmentEntity>> getShipmentsForReceiver(STFreightSelectionType freightSelectionType) {
        return shipmentDao.loadShipmentsForReceiver(true, freightSelectionType.name());
    }

    /**
     * searchStr is passed unchanged to the DAO's receiver search with the received flag true.
     */
    public LiveData<List<STShipmentEntity>> getShipmentsForReceiverWithSearch(String searchStr) {
        Log.d(TAG, "getShipmentsForReceiverWithSearch: IKT-search: "+searchStr);
        return shipmentDao.loadShipmentsForReceiverWithSearch(true, searchStr);
    }

    public LiveData<List<STShipmentEntity>> getShipmentsForTabWithShipmentNbr(String tab, String shipmentNbr) {
        return shipmentDao.loadShipmentsForTabWithShipmentNbr(tab, shipmentNbr);
    }

    /**
     * Async lookup by sensor serial. The callback runs on the main thread from onPostExecute.
     */
    public void getShipmentBySensorSn(String sensorSn, STShipmentRepositoryGetCallback callback) {
        String[] params = new String[1];
        params[0] = sensorSn;
        new GetShipmentsAsyncTask(shipmentDao, GetQueryType.bySensor, callback).execute(params);
    }

    /**
     * The empty parameter is ignored, because the geoFence case always queries the "active" tab.
     */
    public void getShipmentsForGeoFenceWithCallback(STShipmentRepositoryGetCallback callback) {
        String[] params = new String[1];
        params[0] = "";
        new GetShipmentsAsyncTask(shipmentDao, GetQueryType.geoFence, callback).execute(params);
    }


    /**
     * Goes through the byTab case, which calls loadShipments with the tab.
     */
    public void getShipmentForTabWithCallback(String tab, STShipmentRepositoryGetCallback callback) {
        String[] params = new String[1];
        params[0] = tab;
        new GetShipmentsAsyncTask(shipmentDao, GetQueryType.byTab, callback).execute(params);
    }

    /**
     * The task takes one String parameter, so the ids are joined with commas and the trailing
     * comma is cut off. Example: ["a","b"] gives "a,b," and then "a,b", which doInBackground
     * splits back into ["a","b"]. An id containing a comma would come back split apart.
     */
    public void getShipmentByIdsWithCallback(List<String> shipmentIds, STShipmentRepositoryGetCallback callback) {
        String[] params = new String[1];
        StringBuilder idsBuilder = new StringBuilder();
        for (String id : shipmentIds) {
            idsBuilder.append(id).append(",");
        }
        String idsStr = idsBuilder.toString();
        params[0] = idsStr.substring(0, idsStr.length()-1);
        new GetShipmentsAsyncTask(shipmentDao, GetQueryType.byIds, callback).execute(params);
    }

    /**
     * Selects the DAO query in GetShipmentsAsyncTask. byId and byStatus have no case there and
     * yield null.
     */
    private enum GetQueryType {
        bySensor, byId, byStatus, byTab, byIds, geoFence
    }

    /**
     * Runs one DAO list query off the main thread and hands the list to the callback in
     * onPostExecute, on the main thread. Being static, it keeps no reference to the repository,
     * only to the DAO passed in.
     */
    private static class GetShipmentsAsyncTask extends AsyncTask<String, Void, List<STShipmentEntity>> {
        private final STShipmentDao shipmentDao;
        private final GetQueryType type;
        private final STShipmentRepositoryGetCallback callback;

        GetShipmentsAsyncTask(STShipmentDao shipmentDao, GetQueryType type, STShipmentRepositoryGetCallback callback) {
            this.shipmentDao = shipmentDao;
            this.type = type;
            this.callback = callback;
        }

        @Override
        protected List<STShipmentEntity> doInBackground(String... params) {
            switch (this.type) {
                case bySensor:
                    return this.shipmentDao.getShipmentBySensorSn(params[0]);
                case byTab:
                    return this.shipmentDao.loadShipments(params[0]);
                case geoFence:
                    return this.shipmentDao.loadShipmentsForGeoFence("active");
                case byIds: {
                    // ids are passed as a single comma separated string
                    List<String> ids = new ArrayList<>(Arrays.asList(params[0].split(",")));
                    return this.shipmentDao.loadShipmentByIdsWithCallback(ids);
                }
                default:
                    return null;
            }
        }

        @Override
        protected void onPostExecute(List<STShipmentEntity> shipmentEntities) {
            if (this.callback != null) {
                this.callback.onQueryDone(shipmentEntities);
            }
        }
    }

    /**
     * Main-thread callback with the shipment the DAO picks for the tab's normal ping frequency.
     */
    public void getShipmentForPingFreq(String tab, STShipmentRepositoryGetForPingFreqCallback callback) {
        String[] params = new String[1];
        params[0] = tab;
        new GetShipmentForPingFreqAsyncTask(GetPingFreqType.normal, shipmentDao, callback).execute(params);
    }

    public interface STShipmentRepositoryGetForPingFreqCallback {
        void onQueryDone(STShipmentEntity shipmentEntity);
    }

    /**
     * Selects which DAO frequency query GetShipmentForPingFreqAsyncTask runs.
     */
    private enum GetPingFreqType {
        normal, unplugged
    }

    /**
     * Single-entity task: type picks the unplugged query or the normal one, with the tab as the
     * only parameter.
     */
    private static class GetShipmentForPingFreqAsyncTask extends AsyncTask<String, Void, STShipmentEntity> {
        private final GetPingFreqType type;
        private final STShipmentDao shipmentDao;
        private final STShipmentRepositoryGetForPingFreqCallback callback;

        GetShipmentForPingFreqAsyncTask(GetPingFreqType type, STShipmentDao shipmentDao, STShipmentRepositoryGetForPingFreqCallback callback) {
            this.type = type;
            this.shipmentDao = shipmentDao;
            this.callback = callback;
        }

        @Override
        protected STShipmentEntity doInBackground(String... params) {
            if (this.type == GetPingFreqType.unplugged) {
                return this.shipmentDao.getShipmentForUnpluggedPingFreq(params[0]);
            } else {
                return this.shipmentDao.getShipmentForPingFreq(params[0]);
            }
        }

        @Override
        protected void onPostExecute(STShipmentEntity shipmentEntity) {
            if (this.callback != null) {
                this.callback.onQueryDone(shipmentEntity);
            }
        }
    }

    /**
     * Runs the normal ping frequency query synchronously on the caller's thread.
     */
    public STShipmentEntity getShipmentForPingFreq(String tab) {
        return shipmentDao.getShipmentForPingFreq(tab);
    }

    /**
     * Synchronous unplugged variant, also run on the caller's thread.
     */
    public STShipmentEntity getShipmentForUnpluggedPingFreq(String tab) {
        return shipmentDao.getShipmentForUnpluggedPingFreq(tab);
    }

    /**
     * Live single shipment by id.
     */
    public LiveData<STShipmentEntity> getShipmentById(String id) {
        return shipmentDao.loadShipmentById(id);
    }

    public LiveData<List<STShipmentEntity>> loadShipmentByIds(List<String> ids) {
        return shipmentDao.loadShipmentByIds(ids);
    }
    public LiveData<List<STShipmentEntity>> loadShipmentByIdsAsc(List<String> ids) {
        return shipmentDao.loadShipmentByIdsAsc(ids);
    }
    public LiveData<List<STShipmentEntity>> loadShipmentByIdsDsc(List<String> ids) {
        return shipmentDao.loadShipmentByIdsDsc(ids);
    }

    public LiveData<List<STShipmentEntity>> loadShipmentByIdsManualSeqAsc(List<String> ids) {
        return shipmentDao.loadShipmentByIdsManualSeqAsc(ids);
    }
    public LiveData<List<STShipmentEntity>> loadShipmentByIdsManualSeqDsc(List<String> ids) {
        return shipmentDao.loadShipmentByIdsManualSeqDsc(ids);
    }


    public LiveData<List<String>> getCsnShipmentLocations(boolean complete) {
        return shipmentDao.loadCsnShipmentLocations(complete);
    }

    /**
     * Passes the fixed status "Picked Up" together with the selected pickup to the DAO query.
     */
    public LiveData<List<STShipmentEntity>> loadShipmentForNextDelivery(String selectedPickup) {
        return shipmentDao.loadShipmentsForNextDelivery("Picked Up", selectedPickup);
    }


    /**
     * Single-argument overload, passing only "active".
     */
    public LiveData<List<STShipmentEntity>> loadShipmentsForNextDelivery() {
        return shipmentDao.loadShipmentsForNextDelivery("active");
    }

    /**
     * Single-entity save on an AsyncTask. The callback receives the same instance that was saved.
     */
    public void saveShipment(STShipmentEntity shipmentEntity, @NonNull STShipmentRepositorySaveCallback callback) {
        new SaveShipmentsAsyncTask(shipmentDao, shipmentEntity, callback).execute();
    }

    /**
     * Saves a list and then hands the same list to the callback on the main thread. The fetch path
     * uses this to chain the ping frequency update after the write.
     */
    public void saveShipmentList(List<STShipmentEntity> shipments, @NonNull STShipmentRepositorySaveShipmentListCallback callback) {
        new SaveShipmentListAsyncTask(shipmentDao, shipments, callback).execute();
    }

    public interface STShipmentRepositorySaveShipmentListCallback {
        void onShipmentListSaved(List<STShipmentEntity> saved);
    }

    /**
     * Runs the DAO update, not an insert, in the background. The callback is optional.
     */
    public void updateShipmentLocal(STShipmentEntity shipmentEntity, @Nullable STShipmentRepositoryUpdateOrDeleteCallback updateCallback) {
        new UpdateShipmentsAsyncTask(shipmentDao, shipmentEntity, updateCallback).execute();
    }

    /**
     * Loads the shipment by id in one task, then on the main thread appends the log to its list,
     * or creates a one-entry list, and writes it back with updateShipmentLocal. When the shipment
     * is missing, the callback receives null and nothing is written.
     */
    public void updateShipmentEventLog(String shipmentId, STShipmentEventLog shipmentEventLog, @Nullable STShipmentRepositoryUpdateOrDeleteCallback updateCallback) {
        new GetShipmentByIdAsyncTask(shipmentDao, shipmentEntity -> {
            if (shipmentEntity != null) {
                if (shipmentEntity.getEventLogs() != null) {
                    shipmentEntity.getEventLogs().add(shipmentEventLog);
                } else {
                    List<STShipmentEventLog> logs = new ArrayList<>();
                    logs.add(shipmentEventLog);
                    shipmentEntity.setEventLogs(logs);
                }
                updateShipmentLocal(shipmentEntity, updateCallback);
            } else {
                // shipment not found
                if(updateCallback != null) {
                    updateCallback.onUpdateDone(null);
                }
            }
        }).execute(shipmentId);
    }

    public interface STShipmentRepositoryUpdateOrDeleteCallback {
        void onUpdateDone(STShipmentEntity shipmentEntity);
    }


    /**
     * Writes one shipment in doInBackground, then returns that same object through the callback on
     * the main thread.
     */
    private static class SaveShipmentsAsyncTask extends AsyncTask<Void, Void, Void> {
        private final STShipmentDao shipmentDao;
        private final STShipmentEntity shipmentInfo;
        private final STShipmentRepositorySaveCallback callback;

        SaveShipmentsAsyncTask(STShipmentDao shipmentDao, STShipmentEntity entity, STShipmentRepositorySaveCallback callback) {
            this.shipmentDao = shipmentDao;
            this.shipmentInfo = entity;
            this.callback = callback;
        }

        @Override
        protected Void doInBackground(final Void... params) {
            // save the shipment to the db
            shipmentDao.saveShipment(shipmentInfo);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            if (callback != null) {
                callback.onShipmentSaved(shipmentInfo);
            }
        }
    }

    /**
     * Writes a list in doInBackground and returns the same list object to the callback, so callers
     * see exactly what they passed in.
     */
    private static class SaveShipmentListAsyncTask extends AsyncTask<Void, Void, Void> {
        private final STShipmentDao shipmentDao;
        private final List<STShipmentEntity> shipments;
        private final STShipmentRepositorySaveShipmentListCallback callback;

        SaveShipmentListAsyncTask(STShipmentDao shipmentDao, List<STShipmentEntity> entities, STShipmentRepositorySaveShipmentListCallback callback) {
            this.shipmentDao = shipmentDao;
            this.shipments = entities;
            this.callback = callback;
        }

        @Override
        protected Void doInBackground(final Void... params) {
            // save the shipments to the db
            shipmentDao.saveShipments(shipments);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            if (callback != null) {
                callback.onShipmentListSaved(shipments);
            }
        }
    }

    /**
     * Update counterpart of SaveShipmentsAsyncTask, reporting through the update-or-delete
     * callback.
     */
    private static class UpdateShipmentsAsyncTask extends AsyncTask<Void, Void, Void> {
        private final STShipmentDao shipmentDao;
        private final STShipmentEntity shipmentInfo;
        private final STShipmentRepositoryUpdateOrDeleteCallback callback;

        UpdateShipmentsAsyncTask(STShipmentDao shipmentDao, STShipmentEntity shipment, STShipmentRepositoryUpdateOrDeleteCallback callback) {
            this.shipmentDao = shipmentDao;
            this.shipmentInfo = shipment;
            this.callback = callback;
        }

        @Override
        protected Void doInBackground(final Void... params) {
            // update the shipment in the db
            shipmentDao.updateShipment(shipmentInfo);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            if (callback != null) {
                callback.onUpdateDone(shipmentInfo);
            }
        }
    }


    /**
     * Looks up one shipment by the single id parameter. A null result reaches the callback
     * unchanged, which updateShipmentEventLog treats as not found.
     */
    private static class GetShipmentByIdAsyncTask extends AsyncTask<String, Void, STShipmentEntity> {
        private final STShipmentDao shipmentDao;
        private final STShipmentRepositoryGetByIdCallback callback;

        GetShipmentByIdAsyncTask(STShipmentDao shipmentDao, STShipmentRepositoryGetByIdCallback callback) {
            this.shipmentDao = shipmentDao;
            this.callback = callback;
        }

        @Override
        protected STShipmentEntity doInBackground(String... params) {
            return this.shipmentDao.getShipmentById(params[0]);
        }

        @Override
        protected void onPostExecute(STShipmentEntity shipmentEntity) {
            if (this.callback != null) {
                this.callback.onQueryDone(shipmentEntity);
            }
        }
    }

    public interface STShipmentRepositoryGetByIdCallback {
        void onQueryDone(STShipmentEntity shipmentEntity);
    }

    /**
     * Package-level delete of every shipment in the background, with no notification.
     */
    void deleteAllShipments() {
        new DeleteShipmentsAsyncTask(shipmentDao).execute();
    }

    /**
     * Background delete that passes false to the DAO's not-received delete query.
     */
    public void deleteNonReceivedShipments() {
        new DeleteUnreceivedShipmentsAsyncTask(shipmentDao).execute();
    }

    /**
     * Same full delete, but the optional callback runs on the main thread after the delete.
     */
    void deleteAllShipmentsWithCallback(@Nullable STShipmentRepositoryDeleteCallback callback) {
        new DeleteShipmentsAsyncTask(shipmentDao, callback).execute();
    }

    public interface STShipmentRepositoryDeleteCallback {
        void onShipmentsDeleted();
    }

    /**
     * callback is not final because the one-argument constructor leaves it null, and onPostExecute
     * then skips it.
     */
    private static class DeleteShipmentsAsyncTask extends AsyncTask<Void, Void, Void> {

        private final STShipmentDao shipmentDao;
        private STShipmentRepositoryDeleteCallback callback;

        DeleteShipmentsAsyncTask(STShipmentDao shipmentDao) {
            this.shipmentDao = shipmentDao;
        }

        DeleteShipmentsAsyncTask(STShipmentDao shipmentDao, @Nullable STShipmentRepositoryDeleteCallback callback) {
            this.shipmentDao = shipmentDao;
            this.callback = callback;
        }

        @Override
        protected Void doInBackground(final Void... params) {
            shipmentDao.deleteAllShipments();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            if (callback != null) {
                callback.onShipmentsDeleted();
            }
        }
    }

    /**
     * Delete task without a callback; onPostExecute deliberately does nothing.
     */
    private static class DeleteUnreceivedShipmentsAsyncTask extends AsyncTask<Void, Void, Void> {
        private final STShipmentDao shipmentDao;

        DeleteUnreceivedShipmentsAsyncTask(STShipmentDao shipmentDao) {
            this.shipmentDao = shipmentDao;
        }

        @Override
        protected Void doInBackground(final Void... params) {
            shipmentDao.deleteShipmentNotReceived(false);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
        }
    }


    /**
     * Stores manual local sequence entries; proceedSavingShipments reads them back when saving the
     * active tab.
     */
    public void saveShipmentLocalSeqs(List<STShipmentLocalSequenceEntity> localSequenceEntities, @NonNull STShipmentRepositoryLocalSeqsSaveCallback callback) {
        new SaveShipmentLocalSeqsAsyncTask(shipmentDao, localSequenceEntities, callback).execute();
    }

    public interface STShipmentRepositoryLocalSeqsSaveCallback {
        void onShipmentLocalSeqsSaved(List<STShipmentLocalSequenceEntity> saved);
    }


    /**
     * Writes the sequences in the background and returns the same list to the callback on the main
     * thread.
     */
    private static class SaveShipmentLocalSeqsAsyncTask extends AsyncTask<Void, Void, Void> {
        private final STShipmentDao shipmentDao;
        private final List<STShipmentLocalSequenceEntity> localSequenceEntities;
        private final STShipmentRepositoryLocalSeqsSaveCallback callback;

        SaveShipmentLocalSeqsAsyncTask(STShipmentDao shipmentDao, List<STShipmentLocalSequenceEntity> entities, STShipmentRepositoryLocalSeqsSaveCallback callback) {
            this.shipmentDao = shipmentDao;
            this.localSequenceEntities = entities;
            this.callback = callback;
        }

        @Override
        protected Void doInBackground(final Void... params) {
            // save the shipment local seqs to the db
            shipmentDao.saveShipmentLocalSeqs(localSequenceEntities);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            if (callback != null) {
                callback.onShipmentLocalSeqsSaved(localSequenceEntities);
            }
        }
    }

    /**
     * Loads every stored local sequence in the background. The result may be null or empty, and
     * proceedSavingShipments treats both as no sequences.
     */
    public void loadShipmentLocalSeqsWithCallback(@NonNull STShipmentRepositoryLocalSeqsLoadCallback callback) {
        new LoadShipmentLocalSeqsAsyncTask(shipmentDao, callback).execute();
    }

    public interface STShipmentRepositoryLocalSeqsLoadCallback {
        void onShipmentLocalSeqsLoaded(List<STShipmentLocalSequenceEntity> seqs);
    }

    private static class LoadShipmentLocalSeqsAsyncTask extends AsyncTask<Void, Void, List<STShipmentLocalSequenceEntity>> {
        private final STShipmentDao shipmentDao;
        private final STShipmentRepositoryLocalSeqsLoadCallback callback;

        LoadShipmentLocalSeqsAsyncTask(STShipmentDao shipmentDao, STShipmentRepositoryLocalSeqsLoadCallback callback) {
            this.shipmentDao = shipmentDao;
            this.callback = callback;
        }

        @Override
        protected List<STShipmentLocalSequenceEntity> doInBackground(final Void... params) {
            return shipmentDao.loadShipmentLocalSeqsAsync();
        }

        @Override
        protected void onPostExecute(List<STShipmentLocalSequenceEntity> seqs) {
            if (callback != null) {
                callback.onShipmentLocalSeqsLoaded(seqs);
            }
        }
    }

    /**
     * Callback shape that reports a count together with the tab it belongs to.
     */
    public interface STShipmentRepositoryShipmentCountCallback {
        void onResult(String tab, int count);
    }
}
