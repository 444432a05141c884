/*
 * Wraps three asynchronous web-service calls (asking for a shipment PIN, checking a PIN, and
 * posting an exception report), and each returns a fresh LiveData that starts in a loading state
 * and later holds a success or error resource. Every call enqueues a Retrofit request, and its
 * callback fills a new STNetworkDataWrapper through handleSuccess or handleFailure. The callback
 * then passes the request log entry and the outcome to STRequestLogRepository. Calls share nothing
 * but the two injected collaborators, so several can run at once without affecting each other.
 */
package com.fenvitix.single.data.repository;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenvitix.single.data.local.entity.STRequestLogEntity;
import com.fenvitix.single.data.remote.STResource;
import com.fenvitix.single.data.remote.STWebService;
import com.fenvitix.single.data.remote.model.response.STNetworkDataWrapper;
import com.fenvitix.single.utils.STNetworkUtils;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Repository to manage requesting and validating a shipment PIN.
 */
public class STShipmentPinRepository {

    public static final String TAG = "STShipmentPinRepository";

    private final STWebService apiService;
    private final STRequestLogRepository requestLogRepository;

    @Inject
    public STShipmentPinRepository(@NonNull STWebService webService,
                                   @NonNull STRequestLogRepository requestLogRepository) {
        this.apiService = webService;
        this.requestLogRepository = requestLogRepository;
    }

    /**
     * Returns at once with a LiveData set to loading with no data, then to success or error when
     * Retrofit invokes the callback. Retrofit on Android runs enqueue callbacks on the main
     * thread, which setValue requires. The loading value is set here with setValue too, so this
     * method must itself be called on the main thread.
     */
    public LiveData<STResource<STNetworkDataWrapper<ResponseBody>>> requestPin(String authorization,
                                                                               String shipment,
                                                                               String email) {
        MutableLiveData<STResource<STNetworkDataWrapper<ResponseBody>>>
                liveData = new MutableLiveData<>();
        // One wrapper per request, filled only by whichever callback fires, so results of separate
        // requests never mix.
        final STNetworkDataWrapper<ResponseBody> dataWrapper = new STNetworkDataWrapper<>();

        // The log entry gets an empty body text; of the three calls, only sendExceptionEvent
        // records its payload.
        STRequestLogEntity requestLog = new STRequestLogEntity("PIN Request", "");

        liveData.setValue(STResource.loading(null));

        apiService.requestPin(authorization, shipment, email)
                .enqueue(new Callback<ResponseBody>() {

                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call,
                                           @NonNull Response<ResponseBody> response) {
                        Log.d(TAG, "requestPin: response: " +
                                (response.body() != null ? response.body().toString() : "empty"));

                        // setValue notifies active observers synchronously, so they see the result
                        // before the log entry is stored.
                        handleSuccess(response, dataWrapper, liveData);
                        requestLogRepository.storeRequestLogForResponse(requestLog, response);
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call,
                                          @NonNull Throwable throwable) {
                        // Reached for transport failures such as no connectivity or a timeout,
                        // where no HTTP response exists; an HTTP error status arrives in
                        // onResponse instead.
                        handleFailure(throwable, dataWrapper, liveData);
                        requestLogRepository.storeRequestLogForCall(requestLog, call, throwable);
                    }
                });

        return liveData;
    }

    /**
     * Same flow as requestPin, with the pin added to the call arguments and its own log label.
     */
    public LiveData<STResource<STNetworkDataWrapper<ResponseBody>>> validatePin(String authorization,
                                                                                String shipment,
                                                                                String pin,
                                                                                String email) {
        MutableLiveData<STResource<STNetworkDataWrapper<ResponseBody>>>
                liveData = new MutableLiveData<>();
        final STNetworkDataWrapper<ResponseBody> dataWrapper = new STNetworkDataWrapper<>();

        STRequestLogEntity requestLog = new STRequestLogEntity("Validate PIN Request", "");

        liveData.setValue(STResource.loading(null));

        apiService.validatePin(authorization, shipment, pin, email)
                .enqueue(new Callback<ResponseBody>() {

                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call,
                                           @NonNull Response<ResponseBody> response) {
                        Log.d(TAG, "validatePin: response: " +
                                (response.body() != null ? response.body().toString() : "empty"));

                        handleSuccess(response, dataWrapper, liveData);
                        requestLogRepository.storeRequestLogForResponse(requestLog, response);
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call,
                                          @NonNull Throwable throwable) {
                        handleFailure(throwable, dataWrapper, liveData);
                        requestLogRepository.storeRequestLogForCall(requestLog, call, throwable);
                    }
                });

        return liveData;
    }

    /**
     * Unlike the PIN calls, the given text is both sent as the request body and stored in the
     * request log entry.
     */
    public LiveData<STResource<STNetworkDataWrapper<ResponseBody>>> sendExceptionEvent(String body,
                                                                                       String authorization) {
        MutableLiveData<STResource<STNetworkDataWrapper<ResponseBody>>>
                liveData = new MutableLiveData<>();
        final STNetworkDataWrapper<ResponseBody> dataWrapper = new STNetworkDataWrapper<>();

        // OkHttp encodes the string with the charset of the media type, UTF-8 when none is given.
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), body);
        STRequestLogEntity requestLog = new STRequestLogEntity("Send Exception Request", body);

        liveData.setValue(STResource.loading(null));

        apiService.sendExceptionEvent(authorization, "application/json", requestBody)
                .enqueue(new Callback<ResponseBody>() {

                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call,
                                           @NonNull Response<ResponseBody> response) {
                        Log.d(TAG, "sendExceptionEvent: response: " +
                                (response.body() != null ? response.body().toString() : "empty"));

                        handleSuccess(response, dataWrapper, liveData);
                        requestLogRepository.storeRequestLogForResponse(requestLog, response);
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call,
                                          @NonNull Throwable throwable) {
                        handleFailure(throwable, dataWrapper, liveData);
                        requestLogRepository.storeRequestLogForCall(requestLog, call, throwable);
                    }
                });

        return liveData;
    }

    /**
     * A non-null body only comes with a successful status, so the code and body go into the
     * wrapper as a success resource. Otherwise the status code, the error body and the HTTP reason
     * phrase form an error resource. For example, a 404 gives code 404, the server's error body
     * and a message such as "Not Found". A 2xx reply with no body, such as 204, also takes the
     * error branch because its body is null.
     */
    private void handleSuccess(@NonNull Response<ResponseBody> response,
                               @NonNull STNetworkDataWrapper<ResponseBody> dataWrapper,
                               @NonNull MutableLiveData<STResource<STNetworkDataWrapper<ResponseBody>>> liveData) {
        if (response.body() != null) {
            dataWrapper.setCode(response.code());
            dataWrapper.setData(response.body());
            liveData.setValue(STResource.success(dataWrapper));
        } else {
            dataWrapper.setCode(response.code());
            dataWrapper.setError(response.errorBody());
            liveData.setValue(STResource.error(response.message(), dataWrapper));
        }
    }

    /**
     * No HTTP code is set here, so the wrapper carries only the throwable, and the message comes
     * from STNetworkUtils.getCustomErrorMessage for that throwable.
     */
    private void handleFailure(@NonNull Throwable throwable, @NonNull STNetworkDataWrapper<ResponseBody> dataWrapper,
                               @NonNull MutableLiveData<STResource<STNetworkDataWrapper<ResponseBody>>> liveData) {
        dataWrapper.setThrowable(throwable);
        liveData.setValue(STResource.error(STNetworkUtils.getCustomErrorMessage(throwable), dataWrapper));
    }
}
