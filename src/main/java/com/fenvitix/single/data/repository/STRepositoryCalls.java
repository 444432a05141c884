package com.fenvitix.single.data.repository;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenvitix.single.data.local.entity.STRequestLogEntity;
import com.fenvitix.single.data.remote.STResource;
import com.fenvitix.single.data.remote.model.response.STNetworkDataWrapper;
import com.fenvitix.single.utils.STNetworkUtils;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * What the repositories share: one background thread for database work (follow-ups on the main
 * thread), and running a call into a LiveData that goes loading, then success (a body arrived) or
 * error, with the HTTP code, body, error body or throwable in the wrapper. A 203 with a body is the
 * backend's refusal (e.g. registering a known phone or email) and is an error too. Each call is
 * written to the request log.
 */
final class STRepositoryCalls {

    private static final Executor DB_IO = Executors.newSingleThreadExecutor();

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private STRepositoryCalls() {
    }

    /**
     * Runs the database work off the main thread, then the follow-up (if any) on the main thread.
     */
    static void inBackground(Runnable work, Runnable onMain) {
        DB_IO.execute(() -> {
            work.run();
            if (onMain != null) {
                MAIN.post(onMain);
            }
        });
    }

    static <T> LiveData<STResource<STNetworkDataWrapper<T>>> enqueue(Call<T> call, STRequestLogEntity logEntity,
                                                                    STRequestLogRepository logRepository) {
        MutableLiveData<STResource<STNetworkDataWrapper<T>>> liveData = new MutableLiveData<>();
        STNetworkDataWrapper<T> wrapper = new STNetworkDataWrapper<>();
        liveData.setValue(STResource.loading(null));
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
                wrapper.setCode(response.code());
                if (response.body() != null && response.code() != 203) {
                    wrapper.setData(response.body());
                    liveData.setValue(STResource.success(wrapper));
                } else {
                    wrapper.setData(response.body());
                    wrapper.setError(response.errorBody());
                    // The callers tell errors apart by the HTTP code as text ("401", "500", ...).
                    liveData.setValue(STResource.error(String.valueOf(response.code()), wrapper));
                }
                logRepository.storeRequestLogForResponse(logEntity, response);
            }

            @Override
            public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
                wrapper.setThrowable(t);
                liveData.setValue(STResource.error(STNetworkUtils.getCustomErrorMessage(t), wrapper));
                logRepository.storeRequestLogForCall(logEntity, call, t);
            }
        });
        return liveData;
    }
}
