/*
 * Combines a database LiveData and one Retrofit call into a single MediatorLiveData of STResource
 * values. The constructor emits loading, waits for the first stored value, and asks shouldFetch
 * whether to go to the network. If it does not, the database source stays attached and each later
 * value is emitted as success. If it does, stored values are emitted as loading while the call
 * runs, and the body is saved on a shared background thread. A new loadFromDb source then emits
 * success or error by HTTP status, and source swaps are posted back to the main thread through
 * mainHandler.
 */
package com.fenvitix.single.data.remote;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.fenvitix.single.data.local.entity.STRequestLogEntity;
import com.fenvitix.single.data.repository.STRequestLogRepository;
import com.fenvitix.single.utils.STNetworkUtils;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves stored data and refreshes it from the network: emits loading with the stored data, then,
 * when shouldFetch allows, runs the call, saves its body (also a missing one, with the HTTP code)
 * off the main thread and emits the stored data again as success or error. Every request is
 * written to the request log.
 *
 * @param <ResultType>  the stored data
 * @param <RequestType> the response body
 */
public abstract class STNetworkBoundResource<ResultType, RequestType> {

    /**
     * Shared by all instances, so saveCallResult calls from different resources run one at a time,
     * in the order their tasks are submitted.
     */
    private static final Executor DISK_IO = Executors.newSingleThreadExecutor();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The only value handed out by getAsLiveData; sources are added to it and removed from it as
     * the resource moves from loading to a result.
     */
    private final MediatorLiveData<STResource<ResultType>> result = new MediatorLiveData<>();

    private final STRequestLogEntity logEntity;

    private final STRequestLogRepository logRepository;

    @MainThread
    public STNetworkBoundResource(STRequestLogEntity logEntity, STRequestLogRepository logRepository) {
        this.logEntity = logEntity;
        this.logRepository = logRepository;
        // Emitted before the database answers, so observers first see loading with no data.
        result.setValue(STResource.loading(null));
        LiveData<ResultType> dbSource = loadFromDb();
        result.addSource(dbSource, data -> {
            // Removed after the first value so the fetch decision is made only once; the same
            // source is then re-added below with a different observer.
            result.removeSource(dbSource);
            if (shouldFetch(data)) {
                fetchFromNetwork(dbSource);
            } else {
                result.addSource(dbSource, newData -> result.setValue(STResource.success(newData)));
            }
        });
    }

    private void fetchFromNetwork(final LiveData<ResultType> dbSource) {
        // While the call runs, changes to the stored data still reach observers, but marked as
        // loading.
        result.addSource(dbSource, newData -> result.setValue(STResource.loading(newData)));
        createCall().enqueue(new Callback<RequestType>() {
            @Override
            public void onResponse(@NonNull Call<RequestType> call, @NonNull Response<RequestType> response) {
                logRepository.storeRequestLogForResponse(logEntity, response);
                DISK_IO.execute(() -> {
                    // Also runs for error responses, where the body is null and code is the HTTP
                    // code, so saveCallResult must accept a null item.
                    saveCallResult(response.body(), response.code());
                    mainHandler.post(() -> {
                        // The old source is dropped and a fresh loadFromDb query is added so the
                        // result reflects what saveCallResult wrote; isSuccessful (codes 200 to
                        // 299) decides success or error for every later value.
                        result.removeSource(dbSource);
                        result.addSource(loadFromDb(), newData -> result.setValue(response.isSuccessful()
                                ? STResource.success(newData)
                                : STResource.error(response.message(), newData)));
                    });
                });
            }

            @Override
            public void onFailure(@NonNull Call<RequestType> call, @NonNull Throwable t) {
                logRepository.storeRequestLogForCall(logEntity, call, t);
                mainHandler.post(() -> {
                    result.removeSource(dbSource);
                    // A failed call saves nothing; the stored data is re-emitted as error, with a
                    // message built from the throwable.
                    result.addSource(dbSource, newData ->
                            result.setValue(STResource.error(STNetworkUtils.getCustomErrorMessage(t), newData)));
                });
            }
        });
    }

    public LiveData<STResource<ResultType>> getAsLiveData() {
        return result;
    }

    @WorkerThread
    protected abstract void saveCallResult(@Nullable RequestType item, int code);

    @MainThread
    protected abstract boolean shouldFetch(@Nullable ResultType data);

    @NonNull
    @MainThread
    protected abstract LiveData<ResultType> loadFromDb();

    @NonNull
    @MainThread
    protected abstract Call<RequestType> createCall();
}
