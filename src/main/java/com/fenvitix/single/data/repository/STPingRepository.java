/*
 * Sends sensor pings over the network and reads and writes ping statistics through STPingStatDao.
 * ping and pings return LiveData through STRepositoryCalls.enqueue. pingsWithCallback sends the
 * same batch request but reports through an STPingRepositoryPingsCallback. All three log the
 * request with the entity JSON as payload. Statistic writes go to the shared single database
 * thread, while reads return the DAO's LiveData directly.
 */
package com.fenvitix.single.data.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.fenvitix.single.data.local.dao.STPingStatDao;
import com.fenvitix.single.data.local.entity.STPingStatEntity;
import com.fenvitix.single.data.local.entity.STRequestLogEntity;
import com.fenvitix.single.data.model.ping.STPingStatDateInfo;
import com.fenvitix.single.data.remote.STResource;
import com.fenvitix.single.data.remote.STWebService;
import com.fenvitix.single.data.remote.model.response.STNetworkDataWrapper;
import com.fenvitix.single.data.remote.model.response.STPingResponse;
import com.fenvitix.single.data.remote.model.response.STPingsResponse;
import com.fenvitix.single.utils.STNetworkUtils;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends sensor pings (one reading, or a batch) and keeps the local ping statistics.
 */
public class STPingRepository {

    private final STWebService webService;
    private final STPingStatDao pingStatDao;
    private final STRequestLogRepository logRepository;

    @Inject
    public STPingRepository(STWebService webService, STPingStatDao pingStatDao, STRequestLogRepository logRepository) {
        this.webService = webService;
        this.pingStatDao = pingStatDao;
        this.logRepository = logRepository;
    }

    /**
     * entity is JSON text sent unchanged as the body. The result follows enqueue, so a 203 or an
     * empty body shows as an error whose message is the code as text.
     */
    public LiveData<STResource<STNetworkDataWrapper<STPingResponse>>> ping(String token, String entity) {
        return STRepositoryCalls.enqueue(webService.ping("application/json", token, jsonBody(entity)),
                new STRequestLogEntity("Ping Request", entity), logRepository);
    }

    public LiveData<STResource<STNetworkDataWrapper<STPingsResponse>>> pings(String token, String entity) {
        return STRepositoryCalls.enqueue(webService.pings("application/json", token, jsonBody(entity)),
                new STRequestLogEntity("Pings Request", entity), logRepository);
    }

    /**
     * onSuccess gets every HTTP response; onFailure only a failed call, with its message.
     */
    public void pingsWithCallback(String token, String entity, STPingRepositoryPingsCallback callback) {
        STRequestLogEntity logEntity = new STRequestLogEntity("Pings Request", entity);
        // This path skips enqueue's body and 203 checks, so the callback must inspect the response
        // code and body itself.
        webService.pings("application/json", token, jsonBody(entity)).enqueue(new Callback<STPingsResponse>() {
            @Override
            public void onResponse(@NonNull Call<STPingsResponse> call, @NonNull Response<STPingsResponse> response) {
                // The callback runs before the log entry is stored.
                callback.onSuccess(response);
                logRepository.storeRequestLogForResponse(logEntity, response);
            }

            @Override
            public void onFailure(@NonNull Call<STPingsResponse> call, @NonNull Throwable t) {
                // The throwable becomes the same custom message enqueue uses, and the call is
                // logged together with it.
                callback.onFailure(STNetworkUtils.getCustomErrorMessage(t));
                logRepository.storeRequestLogForCall(logEntity, call, t);
            }
        });
    }

    public void savePingStat(STPingStatEntity pingStat) {
        // No follow-up is posted. The write runs on the single background thread, after any work
        // queued earlier through inBackground.
        STRepositoryCalls.inBackground(() -> pingStatDao.savePingStat(pingStat), null);
    }

    /**
     * The pings of one day (yyyy-MM-dd).
     */
    public LiveData<List<STPingStatEntity>> getPingStatCountForDate(String date) {
        // The string is passed to the DAO as given, and nothing here checks its format.
        return pingStatDao.loadPingStatsForDate(date);
    }

    public LiveData<List<STPingStatDateInfo>> getPingStatCountGroupedByDate() {
        return pingStatDao.loadPingStatCountGroupedByDate();
    }

    private static RequestBody jsonBody(String json) {
        return RequestBody.create(MediaType.parse("application/json"), json);
    }

    /**
     * Implemented by callers of pingsWithCallback, and each call invokes exactly one of its two
     * methods.
     */
    public interface STPingRepositoryPingsCallback {
        void onSuccess(Response<STPingsResponse> response);

        void onFailure(String errorMsg);
    }
}
