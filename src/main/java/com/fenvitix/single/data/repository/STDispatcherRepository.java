/*
 * Reads tenders from the local store and runs the dispatcher's remote operations. Loading tenders
 * goes through STNetworkBoundResource. A fetch rewrites three things independently: the tender
 * table, the driver table shared with STDispatcherDriverRepository, and the user config held in
 * STUserPreference. Each operation instead goes through STRepositoryCalls.enqueue, which yields
 * loading and then success or error and writes a request log entry. None of the operations touches
 * the local tables, so stored tenders change only when loadAllDispatchers fetches again.
 */
package com.fenvitix.single.data.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.google.gson.JsonObject;
import com.fenvitix.single.data.local.dao.STDispatchDao;
import com.fenvitix.single.data.local.dao.STDispatchDriverDao;
import com.fenvitix.single.data.local.entity.STRequestLogEntity;
import com.fenvitix.single.data.local.entity.dispatch.STShipmentDispatchEntity;
import com.fenvitix.single.data.model.dispatch.STFacility;
import com.fenvitix.single.data.model.user.STUser;
import com.fenvitix.single.data.remote.STNetworkBoundResource;
import com.fenvitix.single.data.remote.STResource;
import com.fenvitix.single.data.remote.STWebService;
import com.fenvitix.single.data.remote.model.response.STCompanyFacilityResponse;
import com.fenvitix.single.data.remote.model.response.STDispatcherOperationResponse;
import com.fenvitix.single.data.remote.model.response.STDispatcherResponse;
import com.fenvitix.single.data.remote.model.response.STGenericResponse;
import com.fenvitix.single.data.remote.model.response.STNetworkDataWrapper;
import com.fenvitix.single.pref.STUserPreference;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;

/**
 * The dispatcher's tenders (kept in st_dispatcher, with the company's drivers) and the operations
 * on them: accept, reject, assign or unassign a driver, pre-pull, add a facility, magic login link.
 * Operation payloads are JSON text built by the caller.
 */
public class STDispatcherRepository {

    /**
     * Used both for the two media-type header arguments of each call and as the media type of
     * every request body.
     */
    private static final String JSON = "application/json";

    private final STWebService webService;
    private final STDispatchDao dispatchDao;
    private final STDispatchDriverDao driverDao;
    private final STRequestLogRepository logRepository;

    @Inject
    public STDispatcherRepository(STWebService webService, STDispatchDao dispatchDao, STDispatchDriverDao driverDao,
                                  STRequestLogRepository logRepository) {
        this.webService = webService;
        this.dispatchDao = dispatchDao;
        this.driverDao = driverDao;
        this.logRepository = logRepository;
    }

    /**
     * Fetches when asked to refresh or when nothing is stored; a fetch replaces the stored tenders
     * and drivers and updates the user's config.
     */
    public LiveData<STResource<List<STShipmentDispatchEntity>>> loadAllDispatchers(String userId, String token, boolean refresh) {
        // The stored type is the tender list, but the network type is the whole
        // STDispatcherResponse, so saveCallResult picks out the parts to store.
        return new STNetworkBoundResource<List<STShipmentDispatchEntity>, STDispatcherResponse>(
                new STRequestLogEntity("Dispatch Shipment Request", ""), logRepository) {
            @Override
            protected void saveCallResult(STDispatcherResponse response, int code) {
                if (response == null) {
                    return;
                }
                // Each part is checked on its own. A response with tenders but null drivers
                // replaces the tenders and keeps the stored drivers, and an empty list still
                // clears its table.
                if (response.getShpts() != null) {
                    dispatchDao.deleteAllDispatchers();
                    dispatchDao.saveDispatchers(response.getShpts());
                }
                if (response.getDrvs() != null) {
                    driverDao.deleteAllDispatchDrivers();
                    driverDao.saveDispatchDriver(response.getDrvs());
                }
                if (response.getUsrCfg() != null) {
                    // The config is written onto the stored user details and then persisted with
                    // update().
                    STUser user = STUserPreference.getUserDetails();
                    user.setConfig(response.getUsrCfg());
                    user.update();
                }
            }

            @Override
            protected boolean shouldFetch(List<STShipmentDispatchEntity> data) {
                // Example: refresh false with three stored tenders gives no fetch, while refresh
                // false with none stored, or refresh true, fetches.
                return refresh || data == null || data.isEmpty();
            }

            @Override
            protected LiveData<List<STShipmentDispatchEntity>> loadFromDb() {
                return dispatchDao.loadDispatchers();
            }

            @Override
            protected Call<STDispatcherResponse> createCall() {
                return webService.getDispatchShipments(userId, token, JSON, JSON);
            }
        }.getAsLiveData();
    }

    /**
     * Reads one tender straight from the DAO with no network call, so it reflects whatever the
     * last fetch stored.
     */
    public LiveData<STShipmentDispatchEntity> getDispatcherById(String dispatchId) {
        return dispatchDao.loadDispatchById(dispatchId);
    }

    /**
     * The payload string is sent as the body and also recorded as the log payload, and id is
     * passed to the web call alongside it.
     */
    public LiveData<STResource<STNetworkDataWrapper<STDispatcherOperationResponse>>> dispatchAccept(String token, String payload, String id) {
        return operation(webService.dispatchAccept(JSON, JSON, token, body(payload), id), "Dispatch Accept Request", payload);
    }

    public LiveData<STResource<STNetworkDataWrapper<STDispatcherOperationResponse>>> dispatchReject(String token, String payload, String id) {
        return operation(webService.dispatchReject(JSON, JSON, token, body(payload), id), "Dispatch Reject Request", payload);
    }

    public LiveData<STResource<STNetworkDataWrapper<STDispatcherOperationResponse>>> dispatchAssign(String token, String payload, String id) {
        return operation(webService.dispatchAssign(JSON, JSON, token, body(payload), id), "Dispatch Assign Request", payload);
    }

    /**
     * Shares its log tag with dispatchAssign, so request log entries do not show which of the two
     * endpoints was called; the unassign pair below does the same.
     */
    public LiveData<STResource<STNetworkDataWrapper<STDispatcherOperationResponse>>> dispatchAssignV2(String token, String payload, String id) {
        return operation(webService.dispatchAssignV2(JSON, JSON, token, body(payload), id), "Dispatch Assign Request", payload);
    }

    public LiveData<STResource<STNetworkDataWrapper<STDispatcherOperationResponse>>> dispatchUnAssign(String token, String payload, String id) {
        return operation(webService.dispatchUnAssign(JSON, JSON, token, body(payload), id), "Dispatch Unassign Request", payload);
    }

    public LiveData<STResource<STNetworkDataWrapper<STDispatcherOperationResponse>>> dispatchUnAssignV2(String token, String payload, String id) {
        return operation(webService.dispatchUnAssignV2(JSON, JSON, token, body(payload), id), "Dispatch Unassign Request", payload);
    }

    /**
     * Unlike the tender operations, this takes no id, so the web call gets only headers, token and
     * body.
     */
    public LiveData<STResource<STNetworkDataWrapper<STDispatcherOperationResponse>>> dispatchPrePull(String token, String payload) {
        return operation(webService.dispatchPrePull(JSON, JSON, token, body(payload)), "Dispatch Pre-pull Request", payload);
    }

    public LiveData<STResource<STNetworkDataWrapper<STDispatcherOperationResponse>>> dispatchAddFacility(String token, String payload) {
        return operation(webService.dispatchAddFacility(JSON, JSON, token, body(payload)), "Add Facility Request", payload);
    }

    /**
     * Sends the driver of a tender a magic login link: {"shipmentId": ..., "driverId": ...}.
     */
    public LiveData<STResource<STNetworkDataWrapper<STGenericResponse>>> sendMagicLoginLink(String token, String dispatchId, String driverId) {
        // Gson escapes both values, and a null id becomes JSON null rather than being dropped.
        // Example: D1 and 7 give {"shipmentId":"D1","driverId":"7"}.
        JsonObject payload = new JsonObject();
        payload.addProperty("shipmentId", dispatchId);
        payload.addProperty("driverId", driverId);
        // Calls enqueue directly rather than operation() because the response type is
        // STGenericResponse, and the same JSON text is both sent and logged.
        return STRepositoryCalls.enqueue(webService.sendMagicLoginLink(JSON, JSON, token, body(payload.toString())),
                new STRequestLogEntity("Magic Login Link Request", payload.toString()), logRepository);
    }

    /**
     * The company's facilities; success carries the list (possibly null), error the message.
     */
    public LiveData<STResource<List<STFacility>>> fetchFacilities(String token) {
        // The raw call yields a wrapper around STCompanyFacilityResponse, which the mediator below
        // reduces to the facility list.
        LiveData<STResource<STNetworkDataWrapper<STCompanyFacilityResponse>>> source = STRepositoryCalls.enqueue(
                webService.fetchCompanyFacilities(token, JSON, JSON), new STRequestLogEntity("Facilities Request", ""), logRepository);
        MediatorLiveData<STResource<List<STFacility>>> result = new MediatorLiveData<>();
        // The source already holds loading when it is added, so once result is observed it first
        // passes on loading.
        result.addSource(source, resource -> {
            switch (resource.getStatus()) {
                case SUCCESS:
                    // On SUCCESS, enqueue has set the wrapper's data to a non-null body, so only
                    // getFacilities() can be null here.
                    result.setValue(STResource.success(resource.getData().getData().getFacilities()));
                    break;
                case ERROR:
                    // The wrapper is dropped, and the message is either the HTTP code as text or
                    // the custom failure message from STNetworkUtils.
                    result.setValue(STResource.error(resource.getMessage(), null));
                    break;
                default:
                    // Covers LOADING, the only status enqueue emits besides success and error.
                    result.setValue(STResource.loading(null));
                    break;
            }
        });
        return result;
    }

    /**
     * Common path for the tender operations: each returns the same response type and logs its tag
     * plus payload.
     */
    private LiveData<STResource<STNetworkDataWrapper<STDispatcherOperationResponse>>> operation(
            Call<STDispatcherOperationResponse> call, String tag, String payload) {
        return STRepositoryCalls.enqueue(call, new STRequestLogEntity(tag, payload), logRepository);
    }

    private static RequestBody body(String json) {
        // Wraps the caller's JSON text unchanged; nothing here checks that it is valid JSON.
        return RequestBody.create(MediaType.parse(JSON), json);
    }
}
