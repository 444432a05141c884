/*
 * Sends support issues and their file attachments to a remote issue service and keeps support
 * payloads in the local database. createIssue comes in two forms: one returns LiveData that starts
 * at loading and then turns to success or error through handleSuccess and handleFailure, the other
 * passes the raw outcome to a caller's callback. uploadAttachment posts a log or screenshot file
 * as multipart form data to an issue that already exists, identified by its key. Local reads pass
 * straight through to the DAO, and savePayload stamps the update time before writing on a
 * background task.
 */
package com.fenvitix.single.data.repository;

import com.fenvitix.single.data.remote.STApi;

import android.os.AsyncTask;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenvitix.single.common.STConfig;
import com.fenvitix.single.data.local.dao.STSupportDao;
import com.fenvitix.single.data.model.v4.support.STSupportAttachment;
import com.fenvitix.single.data.model.v4.support.STSupportAttachmentType;
import com.fenvitix.single.data.remote.STResource;
import com.fenvitix.single.data.remote.STWebService;
import com.fenvitix.single.data.remote.model.payload.STSupportPayload;
import com.fenvitix.single.data.remote.model.response.STJiraCreateIssueResponse;
import com.fenvitix.single.data.remote.model.response.STNetworkDataWrapper;
import com.fenvitix.single.utils.STNetworkUtils;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Support repo - used to create Jira ticket
 */
public class STSupportRepository {
    public static final String TAG = "STSupportRepository";

    /**
     * Receives the outcome of the callback form of createIssue; onSuccess fires for every HTTP
     * response, so result is null when the server answers with an error status.
     */
    public interface STSupportRepositoryCreateJiraIssueCallback {
        void onSuccess(STJiraCreateIssueResponse result);
        void onFailure(String message);
    }

    /**
     * Receives the outcome of uploadAttachment together with the attachment that was sent, so one
     * callback can follow several uploads; result is null for error statuses.
     */
    public interface STSupportRepositoryUploadAttachmentCallback {
        void onSuccess(STJiraCreateIssueResponse[] result, STSupportAttachment attachment);
        void onFailure(String message, STSupportAttachment attachment);
    }

    private final STWebService service;
    private final STSupportDao supportDao;

    @Inject
    public STSupportRepository(STWebService service, STSupportDao supportDao) {
        this.service = service;
        this.supportDao = supportDao;
    }

    /**
     * Returns at once holding a loading value that the network result replaces later; setValue
     * means this must be called on the main thread, where the Retrofit callbacks that finish it
     * also run.
     */
    public LiveData<STResource<STNetworkDataWrapper<STJiraCreateIssueResponse>>> createIssue(String payload) {
        Log.d(TAG, "createIssue: payload: " + payload);
        // The payload string goes out unchanged as the body; nothing is serialized here.
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), payload);

        final MutableLiveData<STResource<STNetworkDataWrapper<STJiraCreateIssueResponse>>> data = new MutableLiveData<>();
        // One wrapper per call collects the status code plus the body, the error body or the
        // throwable, and reaches observers inside the resource.
        final STNetworkDataWrapper<STJiraCreateIssueResponse> dataWrapper = new STNetworkDataWrapper<>();

        data.setValue(STResource.loading(null));

        service.jiraCreateIssue(
                "application/json",
                STConfig.jiraBasicOuth(),
                STApi.getJiraBaseUrl() + "/rest/api/3/issue",
                requestBody
        ).enqueue(new Callback<STJiraCreateIssueResponse>() {
            @Override
            public void onResponse(Call<STJiraCreateIssueResponse> call, Response<STJiraCreateIssueResponse> response) {
                handleSuccess(response, dataWrapper, data, "createIssue");
            }

            @Override
            public void onFailure(Call<STJiraCreateIssueResponse> call, Throwable t) {
                handleFailure(t, dataWrapper, data, "createIssue");
            }
        });

        return data;
    }

    /**
     * Callback form with no LiveData and no wrapper; a null callback still sends the request but
     * the outcome is dropped.
     */
    public void createIssue(String payload, STSupportRepositoryCreateJiraIssueCallback callback) {
        Log.d(TAG, "createIssue: payload: " + payload);
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), payload);

        service.jiraCreateIssue(
                "application/json",
                STConfig.jiraBasicOuth(),
                STApi.getJiraBaseUrl() + "/rest/api/3/issue",
                requestBody
        ).enqueue(new Callback<STJiraCreateIssueResponse>() {
            @Override
            public void onResponse(Call<STJiraCreateIssueResponse> call, Response<STJiraCreateIssueResponse> response) {
                Log.d(TAG, "onResponse: IKT-createIssue response: " + response.code());
                if (callback != null) {
                    callback.onSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<STJiraCreateIssueResponse> call, Throwable t) {
                if (callback != null) {
                    // Passes only the raw throwable message, which can be null, rather than the
                    // custom text that handleFailure builds.
                    callback.onFailure(t.getMessage());
                }
            }
        });
    }

    /**
     * The TAG parameter names the calling operation and shadows the class constant, which is why
     * the log line qualifies STSupportRepository.TAG.
     */
    private void handleFailure(
            Throwable t, STNetworkDataWrapper<STJiraCreateIssueResponse> wrapper,
            MutableLiveData<STResource<STNetworkDataWrapper<STJiraCreateIssueResponse>>> data,
            String TAG
    ) {
        Log.d(STSupportRepository.TAG, "onFailure: " + TAG + ": throe error: " + STNetworkUtils.getCustomErrorMessage(t));
        wrapper.setThrowable(t);
        // Observers get the custom error text as the message and the wrapper carrying the
        // throwable as data.
        data.setValue(STResource.error(STNetworkUtils.getCustomErrorMessage(t), wrapper));
    }

    /**
     * A response with a body counts as success; a missing body, as an error status gives, becomes
     * an error resource carrying the HTTP code, the error body and the reason phrase.
     */
    private void handleSuccess(
            Response<STJiraCreateIssueResponse> response, STNetworkDataWrapper<STJiraCreateIssueResponse> wrapper,
            MutableLiveData<STResource<STNetworkDataWrapper<STJiraCreateIssueResponse>>> data,
            String TAG
    ) {
        if (response.body() != null) {
            Log.d(STSupportRepository.TAG, "onSuccess: " + TAG + ": response.body(): " + response.body().toString());
            wrapper.setCode(response.code());
            wrapper.setData(response.body());
            data.setValue(STResource.success(wrapper));
        } else {
            Log.d(STSupportRepository.TAG, "onSuccess: " + TAG + ": response.code(): " + response.code());
            try {
                // peek reads through a buffered copy without consuming the error body, so the
                // wrapper below still receives it unread.
                Log.d(STSupportRepository.TAG, "onSuccess: " + TAG + ": response.errorBody(): " + (response.errorBody() != null ? response.errorBody().source().peek().readUtf8() : "empty"));
            } catch (IOException e) {
                Log.e(STSupportRepository.TAG, "handleSuccess: IKT-error getting error body", e);
            }
            wrapper.setCode(response.code());
            wrapper.setError(response.errorBody());
            data.setValue(STResource.error(response.message(), wrapper));
        }
    }

    /**
     * The directory follows the type: a log attachment named a.txt is read from
     * STSupportPayload.logDir/a.txt, any other type from screenshotDir; jiraNumber fills the issue
     * key in the attachments path.
     */
    public void uploadAttachment(STSupportAttachment attachment, String jiraNumber, STSupportRepositoryUploadAttachmentCallback callback) {
        String dir = attachment.getType() == STSupportAttachmentType.log ? STSupportPayload.logDir : STSupportPayload.screenshotDir;
        File videoFile = new File(dir, attachment.getFileName());
        Log.d(TAG, "IKT-uploadAttachment: file path: " + videoFile.getAbsolutePath());
        Log.d(TAG, "uploadAttachment: file exist: " + videoFile.exists());
        // The exists() result above is only logged; the file is read when the request is written,
        // so a missing file ends in onFailure.
        RequestBody propertyImage = RequestBody.create(MediaType.parse("*/*"), videoFile);
        MultipartBody.Part requestFile = MultipartBody.Part.createFormData("file", attachment.getFileName(), propertyImage);
        service.uploadJiraIssueAttachment(
                STConfig.jiraBasicOuth(),
                "no-check",
                String.format("%s/rest/api/3/issue/%s/attachments", STApi.getJiraBaseUrl(), jiraNumber),
                requestFile
        ).enqueue(new Callback<STJiraCreateIssueResponse[]>() {
            @Override
            public void onResponse(Call<STJiraCreateIssueResponse[]> call, Response<STJiraCreateIssueResponse[]> response) {
                Log.d(TAG, "onResponse: response code: " + response.code());
                if (callback != null) {
                    callback.onSuccess(response.body(), attachment);
                }
            }

            @Override
            public void onFailure(Call<STJiraCreateIssueResponse[]> call, Throwable t) {
                if (callback != null) {
                    String msg = STNetworkUtils.getCustomErrorMessage(t);
                    Log.d(TAG, "onFailure: message: " + msg);
                    callback.onFailure(msg, attachment);
                }
            }
        });
    }

    // local db
    public LiveData<List<STSupportPayload>> loadSupportPayloads() {
        return supportDao.loadSupportPayloads();
    }

    public LiveData<STSupportPayload> loadPayloadById(long id) {
        return supportDao.loadPayloadById(id);
    }

    /**
     * Stamps the update time in epoch milliseconds on the caller's object before the background
     * write, so the caller sees the new value at once.
     */
    public void savePayload(STSupportPayload payload) {
        payload.setUpdated(new Date().getTime());
        new SavePayloadAsyncTask(supportDao, payload).execute();
    }

    /**
     * Static, so the task holds only the DAO and the payload and no reference to the repository.
     */
    private static class SavePayloadAsyncTask extends AsyncTask<Void, Void, Void> {
        private final STSupportDao supportDao;
        private final STSupportPayload payload;

        SavePayloadAsyncTask(STSupportDao supportDao, STSupportPayload payload) {
            this.supportDao = supportDao;
            this.payload = payload;
        }

        @Override
        protected Void doInBackground(final Void... params) {
            // The generated id goes back on the payload, so its next save replaces this row.
            payload.setId(supportDao.savePayload(payload));
            return null;
        }
    }
}
