/*
 * Fetches signed upload URLs from the web service and uploads photo files to them, reporting
 * results either through a caller-supplied callback or through LiveData that moves from loading to
 * success or error. The callback methods cover getting or posting for a signed URL and a binary
 * upload with progress. The LiveData methods wrap the same kinds of calls in an STResource holding
 * an STNetworkDataWrapper. Every request is enqueued asynchronously. The only mutable state shared
 * between calls is the last binary upload call, which is kept so cancelPhotoUpload can abort it.
 */
package com.fenvitix.single.data.repository;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.fenvitix.single.data.local.entity.STRequestLogEntity;
import com.fenvitix.single.data.local.entity.shipment.STShipmentPhotoEntity;
import com.fenvitix.single.data.remote.STResource;
import com.fenvitix.single.data.remote.STWebService;
import com.fenvitix.single.data.remote.model.payload.STPodUploadRequestBody;
import com.fenvitix.single.data.remote.model.response.STAwsSignedUrlResponse;
import com.fenvitix.single.data.remote.model.response.STNetworkDataWrapper;
import com.fenvitix.single.data.remote.model.response.STPodUploadResponseWrapper;
import com.fenvitix.single.utils.STNetworkUtils;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class STAwsRepository {
    private final STRequestLogRepository requestLogRepository;

    private static final String TAG = "STAwsRepository";
    /**
     * Holds the call most recently started by uploadBinaryPodIntoAws. Each new upload overwrites
     * it, so only the latest upload can be cancelled. The other upload methods never store their
     * calls here.
     */
    private Call<ResponseBody> awsUploadCall;

    private final STWebService apiService;

    @Inject
    STAwsRepository(STRequestLogRepository requestLogRepository, STWebService webService) {
        this.requestLogRepository = requestLogRepository;
        this.apiService = webService;
    }

    /**
     * Cancels the latest binary upload, if any. Retrofit then reports the cancelled call through
     * onFailure, so the upload callback's onError runs and a request log entry is still saved.
     */
    public void cancelPhotoUpload() {
        if (awsUploadCall != null) {
            awsUploadCall.cancel();
        }
    }

    /**
     * Requests a signed URL for the photo's stored url via GET. A body is passed to onSuccess. A
     * missing body, which Retrofit gives for non-2xx responses, becomes onFailure("Empty body"). A
     * transport error becomes onFailure with the message from STNetworkUtils.
     */
    public void getPodUploadAwsSignedUrl(String jwt,
                                         STShipmentPhotoEntity entity,
                                         STAwsRepositorySignedUrlCallback callback) {
        apiService.getSignedPodUrl(jwt, entity.getUrl()).enqueue(new Callback<STAwsSignedUrlResponse>() {
            @Override
            public void onResponse(@NonNull Call<STAwsSignedUrlResponse> call, @NonNull Response<STAwsSignedUrlResponse> response) {
                if (response.body() != null) {
                    Log.d(TAG, "getPodUploadAwsSignedUrl: response body: " + response.body().toString());
                    if (callback != null) {
                        callback.onSuccess(response.body());
                    }
                } else {
                    Log.d(TAG, "getPodUploadAwsSignedUrl: response error body: " + (response.errorBody() != null ? response.errorBody().toString() : "empty"));
                    if (callback != null) {
                        callback.onFailure("Empty body");
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<STAwsSignedUrlResponse> call, @NonNull Throwable t) {
                String message = STNetworkUtils.getCustomErrorMessage(t);
                Log.d(TAG, "onFailure: IKT-failure: " + message);
                if (callback != null) {
                    callback.onFailure(message);
                }
            }
        });
    }

    /**
     * Posts the payload string to the given url to obtain a signed URL. Unlike the GET variant,
     * any HTTP response reaches onSuccess with its status code attached. Only transport failures
     * reach onFailure.
     */
    public void postPodUploadAwsSignedUrl(String jwt,
                                          String url,
                                          String requestPayload,
                                          STAwsRepositorySignedUrlCallback callback) {
        Log.d(TAG, "postPodUploadAwsSignedUrl: IKT-url: POST " + url);
        Log.d(TAG, "postPodUploadAwsSignedUrl: IKT-requestPayload: " + requestPayload);
        // The payload is wrapped as a plain string. The content type sent with the request is the
        // separate "application/json" argument given to postSignedPodUrl.
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), requestPayload);
        apiService.postSignedPodUrl(jwt, "application/json", requestBody, url).enqueue(new Callback<STAwsSignedUrlResponse>() {
            @Override
            public void onResponse(@NonNull Call<STAwsSignedUrlResponse> call, @NonNull Response<STAwsSignedUrlResponse> response) {
                Log.d(TAG, "postPodUploadAwsSignedUrl: IKT-response code: " + response.code());
                if (response.body() != null) {
                    Log.d(TAG, "postPodUploadAwsSignedUrl: response success body: " + response.body().toString());
                    if (callback != null) {
                        STAwsSignedUrlResponse result = response.body();
                        // The status code is stamped on the parsed body so callers can read it
                        // from the same object as in the error branch.
                        result.setStatusCode(response.code());
                        callback.onSuccess(result);
                    }
                } else {
                    // Non-2xx path: builds a fresh response holding the code and an err text, and
                    // still hands it to onSuccess. Callers must check the status code to tell
                    // failure apart.
                    STAwsSignedUrlResponse result = new STAwsSignedUrlResponse();
                    result.setStatusCode(response.code());
                    // Try-with-resources closes the error body after it is read, since string()
                    // consumes the stream.
                    try (ResponseBody errorBody = response.errorBody()) {
                        if (errorBody != null) {
                            String errorMessage = errorBody.string();
                            Log.d(TAG, "postPodUploadAwsSignedUrl: response error body: " + errorMessage);
                            STAwsSignedUrlResponse errorResponse = null;
                            try {
                                // Gson returns null for an empty body and throws on malformed
                                // JSON. Both cases leave errorResponse null, so err falls back to
                                // "Error unknown". For example, a 500 with an HTML page yields
                                // code 500, err "Error unknown".
                                errorResponse = new Gson().fromJson(errorMessage, STAwsSignedUrlResponse.class);
                            } catch (JsonParseException e) {
                                Log.e(TAG, "postPodUploadAwsSignedUrl: IKT-error on parsing error body", e);
                            }
                            result.setErr(errorResponse != null ? errorResponse.getErr() : "Error unknown");
                        } else {
                            result.setErr("Error unknown");
                        }
                    } catch (IOException e) {
                        Log.e(TAG, "postPodUploadAwsSignedUrl: IKT-error on stringify error body", e);
                        result.setErr("IO Error");
                    }
                    if (callback != null) {
                        callback.onSuccess(result);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<STAwsSignedUrlResponse> call, @NonNull Throwable t) {
                // The only route to onFailure here is a network or conversion failure, never an
                // HTTP status.
                String message = STNetworkUtils.getCustomErrorMessage(t);
                Log.d(TAG, "onFailure: IKT-failure: " + message);
                if (callback != null) {
                    callback.onFailure(message);
                }
            }
        });
    }

    /**
     * Uploads the raw file bytes with PUT to a presigned url. Progress percentages are forwarded
     * to callback.onProgress. The outcome goes to onSuccess or onError, and the request and its
     * outcome are recorded through the request log repository.
     */
    public void uploadBinaryPodIntoAws(String filePath, String url, STShipmentPhotoRepository.STShipmentPhotoRepositoryUploadCallback callback) {
        File file = new File(filePath);
        STPodUploadRequestBody requestBody = new STPodUploadRequestBody(file, percentage -> {
            Log.d(TAG, "uploadBinaryPodIntoAws: IKT-progress: " + percentage);
            if (callback != null) {
                callback.onProgress(percentage);
            }
        });

        Log.d(TAG, "IKT-uploadBinaryPodIntoAws-url: PUT Binary " + url);
        // The log entry is built before the call so both callbacks can fill in the response time
        // and response text and then save it.
        STRequestLogEntity logEntity = new STRequestLogEntity(
                "AWS POD Upload Request",
                url,
                "",
                "PUT",
                "File path: " + filePath,
                "",
                ""
        );

        // The call is stored before enqueue so cancelPhotoUpload can reach it while the upload
        // runs. file.length() supplies the size argument up front, and is 0 for a missing file.
        awsUploadCall = apiService.uploadBinaryFileAws(file.length(), requestBody, url);
        awsUploadCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                Log.d(TAG, "uploadBinaryPodIntoAws: onResponse: IKT-code:" + response.code());

                // Every HTTP response, including error statuses, goes to onSuccess with its code.
                // The wrapped body is null for non-2xx, so callers must inspect the code.
                if (callback != null) {
                    callback.onSuccess(new STPodUploadResponseWrapper(response.code(), response.body()));
                }

                // Logging happens after the callback on both paths, so a save failure cannot stop
                // the caller from being notified.
                logEntity.setResponseTime(STRequestLogEntity.currentTime());
                logEntity.setResponse(response.toString());
                requestLogRepository.saveRequestLog(logEntity);
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                Log.d(TAG, "uploadBinaryPodIntoAws: onFailure: IKT-error: " + t.toString());

                if (callback != null) {
                    callback.onError(STNetworkUtils.getCustomErrorMessage(t));
                }

                logEntity.setResponseTime(STRequestLogEntity.currentTime());
                logEntity.setResponse("EMPTY!!! Message: " + STNetworkUtils.getCustomErrorMessage(t));
                requestLogRepository.saveRequestLog(logEntity);
            }
        });
    }

    /**
     * Setting loading on the calling thread uses setValue, which must run on the main thread. The
     * callbacks also use setValue, relying on Retrofit delivering them on the main thread as its
     * default Android executor does.
     */
    public LiveData<STResource<STNetworkDataWrapper<STAwsSignedUrlResponse>>> getAwsSignedUrl() {
        MutableLiveData<STResource<STNetworkDataWrapper<STAwsSignedUrlResponse>>> result = new MutableLiveData<>();
        STNetworkDataWrapper<STAwsSignedUrlResponse> responseWrapper = new STNetworkDataWrapper<>();
        result.setValue(STResource.loading(null));
        apiService.getSignedUrl().enqueue(new Callback<STAwsSignedUrlResponse>() {
            @Override
            public void onResponse(@NonNull Call<STAwsSignedUrlResponse> call, @NonNull Response<STAwsSignedUrlResponse> response) {
                if (response.body() != null) {
                    Log.d(TAG, "getAwsSignedUrl: response body: " + response.body().toString());
                    responseWrapper.setData(response.body());
                    result.setValue(STResource.success(responseWrapper));
                } else {
                    Log.d(TAG, "getAwsSignedUrl: response body: " + (response.errorBody() != null ? response.errorBody().toString() : "empty"));
                    // The raw error body is kept in the wrapper for the observer, and the resource
                    // message is the status code as text, e.g. "404".
                    responseWrapper.setError(response.errorBody());
                    result.setValue(STResource.error(String.valueOf(response.code()), responseWrapper));
                }
            }

            @Override
            public void onFailure(@NonNull Call<STAwsSignedUrlResponse> call, @NonNull Throwable t) {
                // Transport failures keep the Throwable in the wrapper and use the STNetworkUtils
                // message as the resource message.
                responseWrapper.setThrowable(t);
                result.setValue(STResource.error(STNetworkUtils.getCustomErrorMessage(t), responseWrapper));
            }
        });
        return result;
    }

    /**
     * LiveData form of getPodUploadAwsSignedUrl. It takes the filename directly and maps the body,
     * error code or throwable into the resource the same way getAwsSignedUrl does.
     */
    public LiveData<STResource<STNetworkDataWrapper<STAwsSignedUrlResponse>>> getSignedPodUrl(String jwt, String filename) {
        MutableLiveData<STResource<STNetworkDataWrapper<STAwsSignedUrlResponse>>> result = new MutableLiveData<>();
        STNetworkDataWrapper<STAwsSignedUrlResponse> responseWrapper = new STNetworkDataWrapper<>();
        result.setValue(STResource.loading(null));
        apiService.getSignedPodUrl(jwt, filename).enqueue(new Callback<STAwsSignedUrlResponse>() {
            @Override
            public void onResponse(@NonNull Call<STAwsSignedUrlResponse> call, @NonNull Response<STAwsSignedUrlResponse> response) {
                if (response.body() != null) {
                    Log.d(TAG, "getAwsSignedUrl: response body: " + response.body().toString());
                    responseWrapper.setData(response.body());
                    result.setValue(STResource.success(responseWrapper));
                } else {
                    Log.d(TAG, "getAwsSignedUrl: response body: " + (response.errorBody() != null ? response.errorBody().toString() : "empty"));
                    responseWrapper.setError(response.errorBody());
                    result.setValue(STResource.error(String.valueOf(response.code()), responseWrapper));
                }
            }

            @Override
            public void onFailure(@NonNull Call<STAwsSignedUrlResponse> call, @NonNull Throwable t) {
                responseWrapper.setThrowable(t);
                result.setValue(STResource.error(STNetworkUtils.getCustomErrorMessage(t), responseWrapper));
            }
        });
        return result;
    }

    /**
     * Sends the file as a multipart form part named "photo", carrying its file name. Progress is
     * only logged. This call is not stored in awsUploadCall and cannot be cancelled through this
     * class.
     */
    public LiveData<STResource<STNetworkDataWrapper<ResponseBody>>> uploadIntoAws(String filePath, String url) {
        File file = new File(filePath);
        STPodUploadRequestBody requestBody = new STPodUploadRequestBody(file, percentage -> Log.d(TAG, "uploadIntoAws: IKT-progress: " + percentage));
        MultipartBody.Part part = MultipartBody.Part.createFormData("photo", file.getName(), requestBody);
        MutableLiveData<STResource<STNetworkDataWrapper<ResponseBody>>> result = new MutableLiveData<>();
        STNetworkDataWrapper<ResponseBody> responseWrapper = new STNetworkDataWrapper<>();
        result.setValue(STResource.loading(null));
        apiService.uploadAws(file.length(), part, url).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                Log.d(TAG, "onResponse: IKT-code:" + response.code());
                if (response.body() != null) {
                    ResponseBody body = response.body();
                    try {
                        // bytes() consumes and closes the body, so a new body is built from the
                        // same bytes and content type to let observers read it again. If reading
                        // fails, the original body object is passed on instead.
                        byte[] bytes = body.bytes();
                        Log.d(TAG, "uploadIntoAws: response body: " + new String(bytes));
                        body = ResponseBody.create(body.contentType(), bytes);
                    } catch (IOException e) {
                        Log.e(TAG, "uploadIntoAws: IKT-io error", e);
                    }
                    responseWrapper.setData(body);
                    result.setValue(STResource.success(responseWrapper));
                } else {
                    Log.d(TAG, "uploadIntoAws: response body: " + (response.errorBody() != null ? response.errorBody().toString() : "empty"));
                    responseWrapper.setError(response.errorBody());
                    result.setValue(STResource.error(String.valueOf(response.code()), responseWrapper));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                Log.d(TAG, "onFailure: IKT-error: " + t.toString());
                responseWrapper.setThrowable(t);
                result.setValue(STResource.error(STNetworkUtils.getCustomErrorMessage(t), responseWrapper));
            }
        });
        return result;
    }

    /**
     * Same raw-bytes PUT as uploadBinaryPodIntoAws, but the result is reported through LiveData
     * instead of a callback. It writes no request log, and the call is not kept for cancellation.
     */
    public LiveData<STResource<STNetworkDataWrapper<ResponseBody>>> uploadIntoAwsBinary(String filePath, String url) {
        File file = new File(filePath);

        MutableLiveData<STResource<STNetworkDataWrapper<ResponseBody>>> result = new MutableLiveData<>();
        STNetworkDataWrapper<ResponseBody> responseWrapper = new STNetworkDataWrapper<>();

        STPodUploadRequestBody requestBody = new STPodUploadRequestBody(file, percentage -> Log.d(TAG, "uploadIntoAws: IKT-progress: " + percentage));
        result.setValue(STResource.loading(null));
        apiService.uploadBinaryFileAws(file.length(), requestBody, url).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                Log.d(TAG, "uploadIntoAwsBinary: onResponse: IKT-code:" + response.code());
                if (response.body() != null) {
                    ResponseBody body = response.body();
                    try {
                        byte[] bytes = body.bytes();
                        Log.d(TAG, "uploadIntoAwsBinary: uploadIntoAws: response body: " + new String(bytes));
                        // The body is rebuilt from the buffered bytes because logging them has
                        // consumed the original stream.
                        body = ResponseBody.create(body.contentType(), bytes);
                    } catch (IOException e) {
                        Log.e(TAG, "uploadIntoAwsBinary: IKT-io error", e);
                    }

                    responseWrapper.setData(body);
                    result.setValue(STResource.success(responseWrapper));
                } else {
                    Log.d(TAG, "uploadIntoAwsBinary: uploadIntoAws: response body: " + (response.errorBody() != null ? response.errorBody().toString() : "empty"));
                    responseWrapper.setError(response.errorBody());
                    result.setValue(STResource.error(String.valueOf(response.code()), responseWrapper));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                Log.d(TAG, "uploadIntoAwsBinary: onFailure: IKT-error: " + t.toString());
                responseWrapper.setThrowable(t);
                result.setValue(STResource.error(STNetworkUtils.getCustomErrorMessage(t), responseWrapper));
            }
        });
        return result;
    }

    /**
     * Callback used by the two signed-URL request methods. onFailure carries only a message
     * string, while onSuccess may also carry an error response in the POST variant.
     */
    public interface STAwsRepositorySignedUrlCallback {
        void onSuccess(STAwsSignedUrlResponse body);

        void onFailure(String message);
    }
}
