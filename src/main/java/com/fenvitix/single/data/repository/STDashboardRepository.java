/*
 * Supplies dashboard data and the daily shipment report through STNetworkBoundResource subclasses.
 * Each subclass reads a JSON copy cached in shared preferences, decides whether to hit the
 * network, and writes the server response back to that cache. Cache entries are keyed by the
 * current user's id, so each user has separate entries. Saving a dashboard response also copies
 * clock-in hour, working range and user config from it onto the stored user. A fetch happens only
 * when the device is connected and either a refresh is requested or the cache has no data.
 */
package com.fenvitix.single.data.repository;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.fenvitix.single.STMainApplication;
import com.fenvitix.single.data.local.entity.STRequestLogEntity;
import com.fenvitix.single.data.model.user.STUser;
import com.fenvitix.single.data.model.v4.dashboard.data.STDashShipmentReport;
import com.fenvitix.single.data.model.v4.dashboard.data.STDashboardData;
import com.fenvitix.single.data.remote.STNetworkBoundResource;
import com.fenvitix.single.data.remote.STResource;
import com.fenvitix.single.data.remote.STWebService;
import com.fenvitix.single.data.remote.model.response.STDailyShipmentReportResponse;
import com.fenvitix.single.data.remote.model.response.STDashboardResponse;
import com.fenvitix.single.data.remote.model.response.STNetworkDataWrapper;
import com.fenvitix.single.pref.STShareDataUtils;
import com.fenvitix.single.pref.STUserPreference;
import com.fenvitix.single.utils.STNetworkUtils;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;

public class STDashboardRepository {
    private final STWebService webService;
    private final STRequestLogRepository requestLogRepository;

    private static final String TAG = "STDashboardRepository";

    @Inject
    public STDashboardRepository(STWebService webService,
                                 STRequestLogRepository requestLogRepository) {
        this.webService = webService;
        this.requestLogRepository = requestLogRepository;
    }

    /**
     * Returns LiveData driven by an anonymous STNetworkBoundResource that supplies the four hooks.
     * The log entity and request log repository are handed to the base class along with them.
     */
    public LiveData<STResource<STNetworkDataWrapper<STDashboardData>>> fetchDashboardData(final String jwt,
                                                                                          String userId,
                                                                                          String daysAgoActive,
                                                                                          String daysAgoComplete,
                                                                                          final boolean shouldRefresh) {
        STRequestLogEntity logEntity = new STRequestLogEntity(
                "Fetch Dash Data Request",
                "");
        return new STNetworkBoundResource<STNetworkDataWrapper<STDashboardData>, STDashboardResponse>(logEntity, requestLogRepository) {
            @Override
            protected void saveCallResult(@Nullable STDashboardResponse item, int code) {
                // A null item, such as a failed or empty response, still overwrites the cache. It
                // stores a response carrying only the status code. The next loadFromDb then gives
                // a wrapper with that code and null data, which makes shouldFetch true again when
                // online.
                if (item != null) {
                    // User fields are updated from the response before store writes the cache and
                    // applies the user config.
                    updateUser(item);
                    STDashboardRepository.this.store(item);
                } else {
                    STDashboardResponse response = new STDashboardResponse();
                    response.setStatus(code);
                    STDashboardRepository.this.store(response);
                }
            }

            @Override
            protected boolean shouldFetch(@Nullable STNetworkDataWrapper<STDashboardData> data) {
                // Example: shouldRefresh false with cached data present gives false, so the cache
                // is used. With no cached data and a connection it gives true. Without a
                // connection it is always false, even when a refresh is requested.
                return (shouldRefresh || data == null || data.getData() == null)
                        && STNetworkUtils.isNetworkConnected(STMainApplication.getInstance());
            }

            @NonNull
            @Override
            protected LiveData<STNetworkDataWrapper<STDashboardData>> loadFromDb() {
                // Always emits a wrapper, possibly empty, so callers get a non-null value when
                // nothing is cached.
                STDashboardResponse dashboardResponse = STDashboardRepository.this.load();
                MutableLiveData<STNetworkDataWrapper<STDashboardData>> result = new MutableLiveData<>();
                STNetworkDataWrapper<STDashboardData> responseWrapper = new STNetworkDataWrapper<>();
                if (dashboardResponse != null) {
                    Log.d("STNetworkBoundResource", "loadFromDb: IKT-dashboardResponse response code: " + dashboardResponse.getStatus());
                    responseWrapper.setData(dashboardResponse.getData());
                    responseWrapper.setCode(dashboardResponse.getStatus());
                }
                result.setValue(responseWrapper);
                return result;
            }

            @NonNull
            @Override
            protected Call<STDashboardResponse> createCall() {
                return webService.fetchDashboardData(jwt, userId, daysAgoActive, daysAgoComplete);
            }
        }.getAsLiveData();
    }

    /**
     * Copies clock-in hour and start/stop working times from the response onto the stored user,
     * skipping each part that is null, then persists the user with update().
     */
    private void updateUser(@NonNull STDashboardResponse response) {
        if (response.getData() != null) {
            STUser userDetails = STUserPreference.getUserDetails();
            // update user hour
            if (response.getData().getClockinHour() != null) {
                userDetails.setClockinHour(response.getData().getClockinHour());
            }
            // update working ranges
            if (response.getData().getStartStopWorking() != null) {
                userDetails.setStartWorking(response.getData().getStartStopWorking().getStartWorking());
                userDetails.setStopWorking(response.getData().getStartStopWorking().getStopWorking());
            }

            userDetails.update();
        }
    }

    public LiveData<STResource<STNetworkDataWrapper<List<STDashShipmentReport>>>> fetchDailyShipmentReport(final String jwt,
                                                                                                            String userId,
                                                                                                            final boolean forceRefresh) {
        STRequestLogEntity logEntity = new STRequestLogEntity(
                "Fetch Daily Report Request",
                "");
        return new STNetworkBoundResource<STNetworkDataWrapper<List<STDashShipmentReport>>, STDailyShipmentReportResponse>(logEntity, requestLogRepository) {
            @Override
            protected void saveCallResult(@Nullable STDailyShipmentReportResponse item, int code) {
                // Unlike the dashboard, a null item is passed straight through. Gson writes it as
                // "null", which loadDailyReport reads back as null, leaving an empty wrapper.
                STDashboardRepository.this.storeDailyReport(item);
            }

            @Override
            protected boolean shouldFetch(@Nullable STNetworkDataWrapper<List<STDashShipmentReport>> data) {
                // The same fetch rule as the dashboard: a forced refresh or an empty cache, and
                // only when connected.
                return (forceRefresh || data == null || data.getData() == null)
                        && STNetworkUtils.isNetworkConnected(STMainApplication.getInstance());
            }

            @NonNull
            @Override
            protected LiveData<STNetworkDataWrapper<List<STDashShipmentReport>>> loadFromDb() {
                STDailyShipmentReportResponse dailyReportResponse = STDashboardRepository.this.loadDailyReport();
                MutableLiveData<STNetworkDataWrapper<List<STDashShipmentReport>>> result = new MutableLiveData<>();
                STNetworkDataWrapper<List<STDashShipmentReport>> responseWrapper = new STNetworkDataWrapper<>();
                if (dailyReportResponse != null) {
                    responseWrapper.setData(dailyReportResponse.getReports());
                    responseWrapper.setCode(dailyReportResponse.getStatus());
                }
                result.setValue(responseWrapper);
                return result;
            }

            @NonNull
            @Override
            protected Call<STDailyShipmentReportResponse> createCall() {
                return webService.fetchShipmentDailyReport(jwt, userId);
            }
        }.getAsLiveData();
    }

    /**
     * Serializes the whole response, including status and data, to JSON under "<user
     * id>_dashboardDataResponse" in the SENSOR_TRANSPORT_SP preferences. This replaces any earlier
     * entry for that user.
     */
    private void store(STDashboardResponse dashboardResponse) {
        STUser userDetails = STUserPreference.getUserDetails(STMainApplication.getInstance());

        Gson gson = new Gson();
        String json = gson.toJson(dashboardResponse);
        Log.d(TAG, "store: IKT-dashboard json: " + json);
        //shared preference
        STShareDataUtils.setSharedStringData(STMainApplication.getInstance(),
                "SENSOR_TRANSPORT_SP",
                userDetails.get_id() + "_dashboardDataResponse",
                json);

        // update user config carried by the dashboard response
        if (dashboardResponse.getData() != null && dashboardResponse.getData().getUsrCfg() != null) {
            userDetails.setConfig(dashboardResponse.getData().getUsrCfg());
            // The user is persisted only when the response carries a config. A response without
            // one leaves the stored config unchanged.
            userDetails.update();
        }
    }

    /**
     * Reads the current user's cached dashboard JSON. A null or empty string means nothing is
     * cached and returns null. Otherwise Gson rebuilds the response object.
     */
    private STDashboardResponse load() {
        STUser userDetails = STUserPreference.getUserDetails(STMainApplication.getInstance());
        Gson gson = new Gson();
        String json = STShareDataUtils.getSharedStringData(STMainApplication.getInstance(),
                "SENSOR_TRANSPORT_SP",
                userDetails.get_id() + "_dashboardDataResponse");
        Log.d(TAG, "load: IKT-dashboard json: " + json);
        if (json != null && json.length() > 0) {
            return gson.fromJson(json, STDashboardResponse.class);
        } else {
            return null;
        }
    }

    /**
     * Stores the daily report JSON under "<user id>_dailyReportResponse", separate from the
     * dashboard entry, so neither overwrites the other.
     */
    private void storeDailyReport(STDailyShipmentReportResponse dailyReportResponse) {
        STUser userDetails = STUserPreference.getUserDetails(STMainApplication.getInstance());

        Gson gson = new Gson();
        String json = gson.toJson(dailyReportResponse);
        Log.d(TAG, "store: IKT-daily report json: " + json);
        //shared preference
        STShareDataUtils.setSharedStringData(STMainApplication.getInstance(),
                "SENSOR_TRANSPORT_SP",
                userDetails.get_id() + "_dailyReportResponse",
                json);
    }

    private STDailyShipmentReportResponse loadDailyReport() {
        STUser userDetails = STUserPreference.getUserDetails(STMainApplication.getInstance());
        Gson gson = new Gson();
        String json = STShareDataUtils.getSharedStringData(STMainApplication.getInstance(),
                "SENSOR_TRANSPORT_SP",
                userDetails.get_id() + "_dailyReportResponse");
        Log.d(TAG, "load: IKT-daily report json: " + json);
        // The length check treats an empty stored string as no cache, which avoids handing it to
        // Gson.
        if (json != null && json.length() > 0) {
            return gson.fromJson(json, STDailyShipmentReportResponse.class);
        } else {
            return null;
        }
    }
}
