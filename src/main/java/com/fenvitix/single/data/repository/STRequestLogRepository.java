/*
 * Stores and manages request-log rows that describe network calls made elsewhere in the app.
 * Callers create a log entity with a tag and payload, then pass it here with either the finished
 * Retrofit Response or the failed Call and its Throwable. The store methods copy the request
 * details and a response summary onto the entity and queue an asynchronous insert. Reads are
 * LiveData queries on STRequestLogDao, and each write runs in its own AsyncTask on the default
 * serial executor with no completion callback.
 */
package com.fenvitix.single.data.repository;

import android.os.AsyncTask;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.fenvitix.single.data.local.dao.STRequestLogDao;
import com.fenvitix.single.data.local.entity.STRequestLogEntity;
import com.fenvitix.single.utils.STNetworkUtils;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class STRequestLogRepository {
  public static final String TAG = "STRequestLogRepository";
  private final STRequestLogDao requestLogDao;

  @Inject
  public STRequestLogRepository(STRequestLogDao requestLogDao) {
    this.requestLogDao = requestLogDao;
  }

  public LiveData<List<STRequestLogEntity>> loadRequestLogs() {
    return requestLogDao.loadRequestLogs();
  }

  public LiveData<STRequestLogEntity> loadRequestLogById(long id) {
    return requestLogDao.loadRequestLogById(id);
  }

  public void updateRequestLog(STRequestLogEntity requestLog) {
    new UpdateRequestLogAsyncTask(requestLogDao, requestLog).execute();
  }

  /**
   * Package-private; within this class it is called only after a store method has filled in the
   * entity.
   */
  void saveRequestLog(STRequestLogEntity requestLog) {
    new SaveRequestLogAsyncTask(requestLogDao, requestLog).execute();
  }

  public void deleteRequestLog(STRequestLogEntity requestLog) {
    new DeleteRequestLogAsyncTask(requestLogDao, requestLog).execute();
  }

  /**
   * The date string is passed unchanged as the task's argument, and the DAO query decides which
   * rows match it.
   */
  public void deleteYesterdayRequestLog(String date){
    Log.d(TAG, "deleteYesterdayRequestLog: IKT-will be deleting non today request for date: "+date);
    new DeleteYesterdayRequestLogsAsyncTask(requestLogDao).execute(date);
  }

  void deleteAllRequestLogs() {
    new DeleteAllRequestLogsAsyncTask(requestLogDao).execute();
  }

  /**
   * Records a call that never got an HTTP response. Request details come from call.request(). The
   * response field becomes one text holding the custom error label, the throwable's message, its
   * cause's message or "N/A", and the stack trace joined by Arrays.toString into one bracketed,
   * comma-separated line. The entity is changed in place and then saved asynchronously.
   */
  public void storeRequestLogForCall(STRequestLogEntity logEntity, Call call, Throwable t) {
    logEntity.setRequestHeader(call.request().headers().toString());
    logEntity.setRequestMethod(call.request().method());
    logEntity.setRequestUrl(call.request().url().toString());
    logEntity.setResponseTime(STRequestLogEntity.currentTime());
    logEntity.setResponse(String.format(
            "Error: %s\n\nMessage: %s\n\nCause: %s\n\nStack trace:\n%s",
            STNetworkUtils.getCustomErrorMessageForLog(t),
            t.getMessage(),
            t.getCause() != null ? t.getCause().getMessage() : "N/A",
            Arrays.toString(t.getStackTrace())
    ));

    Log.d(TAG, "storeRequestLogForResponse: IKT-" + logEntity.getTag() + " response: " + logEntity.getResponse());
    saveRequestLog(logEntity);
  }

  public void storeRequestLogForResponse(STRequestLogEntity logEntity, Response response) {
    // Request details are read from the request attached to the raw OkHttp response.
    logEntity.setRequestHeader(response.raw().request().headers().toString());
    logEntity.setRequestMethod(response.raw().request().method());
    logEntity.setRequestUrl(response.raw().request().url().toString());
    logEntity.setResponseTime(STRequestLogEntity.currentTime());

    // A tag equal to "Label Request", or containing "Shipment Request" or "Route Request", stores
    // only the response's toString() and a fixed note instead of the body. The first check is
    // exact, so a tag such as "Label Request 2" goes to the else branch.
    if(logEntity.getTag().equals("Label Request") ||
        logEntity.getTag().contains("Shipment Request") ||
        logEntity.getTag().contains("Route Request")){
      logEntity.setResponse(String.format("%s\n\n%s", response.toString(),"Response data is ignored. Too large!"));
    } else {
      // Otherwise the body's toString() is added after a blank line when a body exists. Error
      // responses, whose body() is null in Retrofit, store only response.toString().
      logEntity.setResponse(response.body()!=null ? String.format("%s\n\n%s", response.toString(), response.body().toString()) : response.toString());
    }

    Log.d(TAG, "storeRequestLogForResponse: IKT-" + logEntity.getTag() + " response: " + logEntity.getResponse());
    saveRequestLog(logEntity);
  }

  /**
   * Fills in only the request details and response time. The response field keeps whatever the
   * caller set, and the logcat line prints that value.
   */
  public void storeRequestLogForResponseArray(STRequestLogEntity logEntity, Response response) {
    logEntity.setRequestHeader(response.raw().request().headers().toString());
    logEntity.setRequestMethod(response.raw().request().method());
    logEntity.setRequestUrl(response.raw().request().url().toString());
    logEntity.setResponseTime(STRequestLogEntity.currentTime());

    Log.d(TAG, "storeRequestLogForResponse: IKT-" + logEntity.getTag() + " response: " + logEntity.getResponse());
    saveRequestLog(logEntity);
  }

  /**
   * Each task below wraps a single DAO call in doInBackground and overrides nothing else, so
   * callers get no notice when it finishes or fails.
   */
  private static class UpdateRequestLogAsyncTask extends AsyncTask<Void, Void, Void> {

    private STRequestLogDao requestLogDao;
    private STRequestLogEntity requestLogEntity;

    UpdateRequestLogAsyncTask(STRequestLogDao requestLogDao, STRequestLogEntity requestLogEntity) {
      this.requestLogDao = requestLogDao;
      this.requestLogEntity = requestLogEntity;
    }

    @Override
    protected Void doInBackground(Void... voids) {
      requestLogDao.updateRequestLog(requestLogEntity);
      return null;
    }
  }

  private static class SaveRequestLogAsyncTask extends AsyncTask<Void, Void, Void> {

    private STRequestLogDao requestLogDao;
    private STRequestLogEntity requestLogEntity;

    SaveRequestLogAsyncTask(STRequestLogDao requestLogDao, STRequestLogEntity requestLogEntity) {
      this.requestLogDao = requestLogDao;
      this.requestLogEntity = requestLogEntity;
    }

    @Override
    protected Void doInBackground(Void... voids) {
      requestLogDao.saveRequestLog(requestLogEntity);
      return null;
    }
  }

  private static class DeleteRequestLogAsyncTask extends AsyncTask<Void, Void, Void> {

    private STRequestLogDao requestLogDao;
    private STRequestLogEntity requestLogEntity;

    DeleteRequestLogAsyncTask(STRequestLogDao requestLogDao, STRequestLogEntity requestLogEntity) {
      this.requestLogDao = requestLogDao;
      this.requestLogEntity = requestLogEntity;
    }

    @Override
    protected Void doInBackground(Void... voids) {
      requestLogDao.delete(requestLogEntity);
      return null;
    }
  }

  /**
   * The date reaches doInBackground as strings[0].
   */
  private static class DeleteYesterdayRequestLogsAsyncTask extends AsyncTask<String, Void, Void> {

    private STRequestLogDao requestLogDao;

    DeleteYesterdayRequestLogsAsyncTask(STRequestLogDao requestLogDao) {
      this.requestLogDao = requestLogDao;
    }

    @Override
    protected Void doInBackground(String... strings) {
      requestLogDao.deleteYesterdayRequestLogs(strings[0]);
      return null;
    }
  }

  private static class DeleteAllRequestLogsAsyncTask extends AsyncTask<Void, Void, Void> {

    private STRequestLogDao requestLogDao;

    DeleteAllRequestLogsAsyncTask(STRequestLogDao requestLogDao) {
      this.requestLogDao = requestLogDao;
    }

    @Override
    protected Void doInBackground(Void... voids) {
      requestLogDao.deleteAllRequestLogs();
      return null;
    }
  }
}
