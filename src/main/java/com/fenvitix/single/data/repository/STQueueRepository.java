/*
 * Sends queued request entities to the server and keeps them in the local queue table. Posting and
 * putting wrap the entity's payload as the body and call the URL stored on the entity through
 * Retrofit. The outcome goes either to a caller callback or to a LiveData that holds a loading
 * value and then a success or error value. In both cases a request-log entry made before the call
 * is completed by STRequestLogRepository when the call ends. Reads, saves, updates and deletes go
 * to STQueueDao, either as LiveData queries or through small AsyncTask subclasses that run the DAO
 * call off the main thread and return the result through a nested callback interface.
 */
package com.fenvitix.single.data.repository;

import android.os.AsyncTask;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenvitix.single.data.local.dao.STQueueDao;
import com.fenvitix.single.data.local.entity.STQueueEntity;
import com.fenvitix.single.data.local.entity.STRequestLogEntity;
import com.fenvitix.single.data.model.v4.support.STQueueType;
import com.fenvitix.single.data.remote.STResource;
import com.fenvitix.single.data.remote.STWebService;
import com.fenvitix.single.utils.STNetworkUtils;
import com.fenvitix.single.utils.STStagerUtils;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class STQueueRepository {

    public static final String TAG = "STQueueRepository";
    private final STWebService service;
    private final STQueueDao queueDao;
    /**
     * Completes and stores the log entry for each network call made here, on both response and
     * failure.
     */
    private final STRequestLogRepository logRepository;

    @Inject
    public STQueueRepository(STWebService service, STQueueDao queueDao, STRequestLogRepository repository) {
        this.service = service;
        this.queueDao = queueDao;
        this.logRepository = repository;
    }

    /**
     * POST for callers that want plain callbacks rather than LiveData, and the callback may be
     * null, in which case only the request log is written. Any HTTP response, including 4xx and
     * 5xx, counts as onSuccess. onFailure fires only when Retrofit reports an exception instead of
     * a response, and STNetworkUtils turns that throwable into a message.
     */
    public void postQueueWithCallback(String jwt, STQueueEntity queue, STQueueRepositoryPostCallback callback) {
        Log.d(TAG, "postQueueWithCallback: IKT-queueEntity: " + queue.getEntity());
        // The payload string is sent unchanged as the body, and the target URL comes from the
        // entity rather than a fixed endpoint.
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), queue.getEntity());
        // The entry starts with only the tag and payload. Headers, method, URL, time and response
        // are filled in later by the log repository from the finished call.
        final STRequestLogEntity logEntity = new STRequestLogEntity(queue.getTag(), queue.getEntity());
        // enqueue() runs the call asynchronously, and on Android, Retrofit delivers onResponse and
        // onFailure on the main thread.
        service.postQueue("application/json",jwt, requestBody, queue.getUrl())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // The caller is told first and the log is written after, so the caller's
                        // handler runs before the log entry is queued for saving.
                        if (callback != null)
                            callback.onSuccess(response);

                        logRepository.storeRequestLogForResponse(logEntity, response);
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        if (callback != null)
                            callback.onFailure(STNetworkUtils.getCustomErrorMessage(t));

                        logRepository.storeRequestLogForCall(logEntity, call, t);
                    }
                });
    }

    /**
     * LiveData version of the POST. The returned object first holds a loading resource and later
     * one success or error resource. The first setValue call needs the caller to be on the main
     * thread, and the later ones rely on Retrofit's main-thread callbacks.
     */
    public LiveData<STResource<Response<ResponseBody>>> postQueue(String jwt, STQueueEntity queue){
        MutableLiveData<STResource<Response<ResponseBody>>> liveData = new MutableLiveData<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), queue.getEntity());
        final STRequestLogEntity logEntity = new STRequestLogEntity(queue.getTag(), queue.getEntity());
        liveData.setValue(STResource.loading(null));
        service.postQueue("application/json",jwt, requestBody, queue.getUrl())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // This only writes to logcat; whether a body is present does not change
                        // what is published below.
                        if (response.body() != null) {
                            Log.d(TAG, "onResponse: response body: " + response.body().toString());
                        } else {
                            Log.d(TAG, String.format("onResponse: response body:  %s ", response.errorBody() != null ? response.errorBody().toString() : "No error body"));
                        }
                        // Every HTTP response, including error status codes, is published as
                        // success with the raw Response, so observers must check the status code
                        // themselves.
                        liveData.setValue(STResource.success(response));
                        logRepository.storeRequestLogForResponse(logEntity, response);
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // A failed call publishes an error holding the custom message and no data.
                        liveData.setValue(STResource.error(STNetworkUtils.getCustomErrorMessage(t), null));
                        logRepository.storeRequestLogForCall(logEntity, call, t);
                    }
                });
        return liveData;
    }

    /**
     * Same flow as postQueueWithCallback, but it sends a PUT and does not write the payload to
     * logcat first.
     */
    public void putQueueWithCallback(String jwt, STQueueEntity queue, STQueueRepositoryPutCallback callback) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), queue.getEntity());
        final STRequestLogEntity logEntity = new STRequestLogEntity(queue.getTag(), queue.getEntity());
        service.putQueue("application/json",jwt, requestBody, queue.getUrl())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (callback != null) callback.onSuccess(response);
                        logRepository.storeRequestLogForResponse(logEntity, response);
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        if (callback != null)
                            callback.onFailure(STNetworkUtils.getCustomErrorMessage(t));

                        logRepository.storeRequestLogForCall(logEntity, call, t);
                    }
                });
    }

    /**
     * PUT version of postQueue, with the same loading, success and error sequence and the same
     * need to be called on the main thread.
     */
    public LiveData<STResource<Response<ResponseBody>>> putQueue(String jwt, STQueueEntity queue) {
        MutableLiveData<STResource<Response<ResponseBody>>> liveData = new MutableLiveData<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), queue.getEntity());
        final STRequestLogEntity logEntity = new STRequestLogEntity(queue.getTag(), queue.getEntity());
        liveData.setValue(STResource.loading(null));
        service.putQueue("application/json",jwt, requestBody, queue.getUrl())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.body() != null) {
                            Log.d(TAG, "onResponse: response body: " + response.body().toString());
                        } else {
                            Log.d(TAG, String.format("onResponse: response body:  %s ", response.errorBody() != null ? response.errorBody().toString() : "No error body"));
                        }
                        liveData.setValue(STResource.success(response));
                        logRepository.storeRequestLogForResponse(logEntity, response);
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        liveData.setValue(STResource.error(STNetworkUtils.getCustomErrorMessage(t), null));
                        logRepository.storeRequestLogForCall(logEntity, call, t);
                    }
                });
        return liveData;
    }

    /**
     * Returns an observable query. The ping type goes to getPingQueues and every other type goes
     * to getEventQueues, and both are given the literal "ping", the status and the value 10.
     */
    public LiveData<List<STQueueEntity>> getQueues(STQueueType type, String processStatus) {
        if (type == STQueueType.ping) return queueDao.getPingQueues("ping", processStatus, 10);
        return queueDao.getEventQueues("ping", processStatus, 10);
    }

    /**
     * Observable query limited to the status list from STStagerUtils.changeLogStatuses(), which is
     * read once each time this is called.
     */
    public LiveData<List<STQueueEntity>> getStagerQueues(String processStatus){
        String[] statuses = STStagerUtils.changeLogStatuses();
        return queueDao.getStagerQueues(statuses, processStatus, 10);
    }

    /**
     * One-shot version of getStagerQueues: the query runs on a background thread and the list
     * arrives through queryCallback on the main thread.
     */
    public void getStagerQueues(String processStatus, STQueueRepositoryQueryCallback queryCallback){
        new GetQueueAsyncTask(queueDao, STQueueQueryType.stager, queryCallback).execute(processStatus);
    }

    public LiveData<List<STQueueEntity>> loadQueues() {
        return queueDao.loadQueues();
    }

    public LiveData<List<STQueueEntity>> loadQueuesByStatus(String event) {
        return queueDao.loadQueuesByStatus(event);
    }

    /**
     * Each of these three one-shot reads starts a GetQueueAsyncTask whose query type picks the DAO
     * method, and getEventQueues always asks for the "unprocessed" status.
     */
    public void getQueuesByStatus(String processStatus, STQueueRepositoryQueryCallback callback) {
        new GetQueueAsyncTask(queueDao, STQueueQueryType.forView, callback).execute(processStatus);
    }

    public void getQueuesForProcessing(String processStatus, STQueueRepositoryQueryCallback callback) {
        new GetQueueAsyncTask(queueDao, STQueueQueryType.forUpload, callback).execute(processStatus);
    }

    public void getEventQueues(STQueueRepositoryQueryCallback callback) {
        new GetQueueAsyncTask(queueDao, STQueueQueryType.event, callback).execute("unprocessed");
    }

    /**
     * Update, save and delete run on AsyncTask's default serial executor, so these writes run one
     * after another in the order they were submitted. Each callback that is not null is called on
     * the main thread after the DAO call returns.
     */
    public void updateQueue(STQueueEntity queue, STQueueRepositoryUpdateCallback callback) {
        new UpdateQueueAsyncTask(queueDao, queue, callback).execute();
    }

    public void saveQueue(STQueueEntity queue, STQueueRepositorySaveCallback callback) {
        new SaveQueueAsyncTask(queueDao, queue, callback).execute();
    }

    /**
     * Bulk save with no completion callback, so the caller cannot tell when the rows have been
     * written.
     */
    public void saveQueues(List<STQueueEntity> queues) {
        new SaveQueuesAsyncTask(queueDao, queues).execute();
    }

    /**
     * Deletes one given entity and passes that same entity back to the callback.
     */
    public void deleteQueue(STQueueEntity queue, STQueueRepositoryDeleteCallback callback) {
        new DeleteQueueAsyncTask(queueDao, queue, STQueueDeleteType.forUploaded, callback).execute();
    }

    /**
     * Bulk delete passed to the DAO with the status "unprocessed" and the value 10. No entity is
     * given, so the callback receives null.
     */
    public void deleteMultipleUploadedQueue(STQueueRepositoryDeleteCallback callback){
        new DeleteQueueAsyncTask(queueDao, STQueueDeleteType.forCounterExceeding, callback).execute();
    }


    /**
     * Keeps the entity so the main-thread callback gets the same object that was written.
     */
    private static class UpdateQueueAsyncTask extends AsyncTask<Void, Void, Void> {

        private STQueueDao queueDao;
        private STQueueEntity queue;
        private STQueueRepositoryUpdateCallback callback;

        UpdateQueueAsyncTask(STQueueDao queueDao, STQueueEntity queue, STQueueRepositoryUpdateCallback callback) {
            this.queueDao = queueDao;
            this.queue = queue;
            this.callback = callback;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            queueDao.updateQueue(queue);
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            if (callback != null) {
                callback.onQueueUpdated(queue);
            }
        }
    }


    private static class SaveQueueAsyncTask extends AsyncTask<Void, Void, Void> {

        private STQueueDao queueDao;
        private STQueueEntity queue;
        private STQueueRepositorySaveCallback callback;

        SaveQueueAsyncTask(STQueueDao queueDao, STQueueEntity queue, STQueueRepositorySaveCallback callback) {
            this.queueDao = queueDao;
            this.queue = queue;
            this.callback = callback;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            queueDao.saveQueue(queue);
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            if (callback != null) {
                callback.onQueueSaved(queue);
            }
        }
    }

    private static class SaveQueuesAsyncTask extends AsyncTask<Void, Void, Void> {

        private STQueueDao queueDao;
        private List<STQueueEntity> queue;

        SaveQueuesAsyncTask(STQueueDao queueDao, List<STQueueEntity> queue) {
            this.queueDao = queueDao;
            this.queue = queue;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            queueDao.saveQueues(queue);
            return null;
        }
    }

    /**
     * One task type serves both delete modes, and deleteType picks the DAO call in doInBackground.
     */
    private static class DeleteQueueAsyncTask extends AsyncTask<Void, Void, Void> {

        private STQueueDao queueDao;
        private STQueueEntity queue;
        private STQueueDeleteType deleteType;
        private STQueueRepositoryDeleteCallback callback;

        DeleteQueueAsyncTask(STQueueDao queueDao, STQueueEntity queue, STQueueDeleteType deleteType, STQueueRepositoryDeleteCallback callback) {
            this.queueDao = queueDao;
            this.queue = queue;
            this.deleteType = deleteType;
            this.callback = callback;
        }

        /**
         * Bulk-delete constructor. queue stays null, the forCounterExceeding branch never reads
         * it, and onPostExecute passes the null on to the callback.
         */
        DeleteQueueAsyncTask(STQueueDao queueDao, STQueueDeleteType deleteType, STQueueRepositoryDeleteCallback callback) {
            this.queueDao = queueDao;
            this.deleteType = deleteType;
            this.callback = callback;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            switch (deleteType) {
                case forUploaded:
                    queueDao.delete(queue);
                    break;
                case forCounterExceeding:
                    queueDao.deleteMultipleUploadedQueue("unprocessed", 10);
                    break;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            if (callback != null) {
                callback.onQueueDeleted(queue);
            }
        }
    }


    enum STQueueDeleteType {
        forUploaded,
        forCounterExceeding
    }

    /**
     * Runs one of four read queries in the background. The status string given to execute()
     * arrives as string[0], and the resulting list is delivered on the main thread.
     */
    private static class GetQueueAsyncTask extends AsyncTask<String, Void, List<STQueueEntity>> {

        private STQueueDao queueDao;
        private STQueueRepositoryQueryCallback callback;
        private STQueueQueryType queryType;

        GetQueueAsyncTask(STQueueDao queueDao, STQueueQueryType queryType, STQueueRepositoryQueryCallback callback) {
            this.queueDao = queueDao;
            this.callback = callback;
            this.queryType = queryType;
        }

        @Override
        protected List<STQueueEntity> doInBackground(String... string) {
            // forView reads by status alone, while the other three pass the value 10 along with
            // the status.
            switch (queryType) {
                case forView:
                    return queueDao.getQueuesByStatus(string[0]);
                case forUpload:
                    return queueDao.getQueuesForProcessing(string[0], 10);
                case event:
                    return queueDao.getEventQueues(string[0], 10);
                case stager:
                    // The stager statuses are fetched on the background thread each time the task
                    // runs.
                    String[] statuses = STStagerUtils.changeLogStatuses();
                    return queueDao.getStagerQueuesWithCallback(statuses, string[0], 10);
                default:
                    return null;
            }
        }

        @Override
        protected void onPostExecute(List<STQueueEntity> queueEntities) {
            if (callback != null) {
                callback.onGetQueueQueryDone(queueEntities);
            }
        }
    }

    /**
     * Picks which DAO read GetQueueAsyncTask performs.
     */
    enum STQueueQueryType {
        forView,
        forUpload,
        event,
        stager
    }

    /**
     * Called on the main thread from onPostExecute with the DAO's result list.
     */
    public interface STQueueRepositoryQueryCallback {
        void onGetQueueQueryDone(List<STQueueEntity> queueEntities);
    }

    public interface STQueueRepositoryUpdateCallback {
        void onQueueUpdated(STQueueEntity updateQueue);
    }

    public interface STQueueRepositorySaveCallback {
        void onQueueSaved(STQueueEntity queue);
    }

    /**
     * queue is null when the delete came from deleteMultipleUploadedQueue.
     */
    public interface STQueueRepositoryDeleteCallback {
        void onQueueDeleted(STQueueEntity queue);
    }

    /**
     * onSuccess receives every HTTP response whatever its status code, and onFailure gets only a
     * message string, never the Throwable.
     */
    public interface STQueueRepositoryPostCallback {
        void onSuccess(Response<ResponseBody> response);
        void onFailure(String message);
    }

    public interface STQueueRepositoryPutCallback {
        void onSuccess(Response<ResponseBody> response);
        void onFailure(String message);
    }
}
