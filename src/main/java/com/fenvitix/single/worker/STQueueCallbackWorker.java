/*
 * Drains a stored upload queue inside a WorkManager ListenableWorker, one entry per step, and
 * reports a single Result through a CallbackToFutureAdapter completer. startWork injects the
 * dependencies and passes the completer to processStQueue. processStQueue reads the "unprocessed"
 * entries, takes the first one and routes it by tag and URL to one of three senders: a direct post
 * through the queue repository, the change log handler or the event operation handler. Each sender
 * increments the upload counter and marks the entry "processing" before sending. On success the
 * entry is deleted and removeFromQueue calls processStQueue again, so the chain runs until nothing
 * is left and then completes with success. A failure completes with failure and ends the chain,
 * leaving the entry reset, deleted or unchanged depending on the path.
 */
package com.fenvitix.single.worker;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.Gson;
import com.fenvitix.single.data.local.entity.STQueueEntity;
import com.fenvitix.single.data.local.entity.shipment.STShipmentPhotoEntity;
import com.fenvitix.single.data.model.v4.pod.STPodStatus;
import com.fenvitix.single.data.model.v4.stager.STChangeLogStepInfo;
import com.fenvitix.single.data.remote.model.response.STPingResponse;
import com.fenvitix.single.data.remote.model.response.STShipmentUpdateResponse;
import com.fenvitix.single.data.repository.STPingRepository;
import com.fenvitix.single.data.repository.STQueueRepository;
import com.fenvitix.single.data.repository.STShipmentPhotoRepository;
import com.fenvitix.single.di.module.callbackworker.STAndroidCallbackWorkerInjection;
import com.fenvitix.single.handler.STChangeLogOperationHandler;
import com.fenvitix.single.handler.STPingResponseHandler;
import com.fenvitix.single.handler.STPodUploadHandler;
import com.fenvitix.single.handler.STQueueHandler;
import com.fenvitix.single.handler.STReviewHandler;
import com.fenvitix.single.handler.STSssOperationHandler;
import com.fenvitix.single.pref.STUserPreference;
import com.fenvitix.single.ui.callback.STPhotoUploadHandlerCallback;
import com.fenvitix.single.utils.STPingUtils;
import com.fenvitix.single.utils.STPodUtils;
import com.fenvitix.single.utils.STStagerUtils;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Worker that processes the stored queues one by one using callbacks.
 */
public class STQueueCallbackWorker extends ListenableWorker {

    /**
     * Log tag used by every log call in this worker and exposed publicly.
     */
    public static final String TAG = "STQueueCallbackWorker";

    /**
     * Field-injected dependencies that stay null until startWork runs the injection, so no other
     * method may run before startWork.
     */
    @Inject
    STQueueRepository queueRepository;
    @Inject
    STSssOperationHandler operationHandler;
    @Inject
    STPodUploadHandler podUploadHandler;
    @Inject
    STShipmentPhotoRepository photoRepository;
    /**
     * Used only when a ping reply reports a gap, when it is handed to the ping response handler
     * together with queueHandler.
     */
    @Inject
    STPingRepository pingRepository;
    @Inject
    STChangeLogOperationHandler changeLogOperationHandler;
    @Inject
    STQueueHandler queueHandler;

    public STQueueCallbackWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        // Must come first, because the next line already uses the injected queueRepository.
        STAndroidCallbackWorkerInjection.inject(this);
        // Starts clearing the repository's multiple-uploaded entries; its callback only logs, and
        // queue processing below does not depend on it finishing.
        queueRepository.deleteMultipleUploadedQueue(entity ->
                Log.d(TAG, "onQueueDeleted: IKT-deletion for multiple uploaded queue done.."));
        Log.d(TAG, "startWork: IKT-will start processing the queues if any...");
        // getFuture calls processStQueue with a fresh completer, and the future stays pending
        // until some path calls completer.set; the true that processStQueue returns only labels
        // the future for debugging.
        return CallbackToFutureAdapter.getFuture(this::processStQueue);
    }

    /**
     * A change log entry goes to the change log route; an event tagged with the same name (a
     * "Picked Up" step event) goes to the event log and is not one.
     */
    private boolean mobileChangeLogTag(STQueueEntity queueEntity) {
        // A null tag can never be a change log entry, so such entries fall through to the event
        // path.
        if (queueEntity.getTag() != null) {
            List<String> listStatus = STStagerUtils.changeLogStatusList();
            // Both conditions must hold: a tag in the change log status list with any other URL is
            // still sent as an ordinary event.
            return listStatus.contains(queueEntity.getTag()) && new STChangeLogStepInfo().updateChangeLogUrl().equals(queueEntity.getUrl());
        }
        return false;
    }

    private boolean pingTag(STQueueEntity queueEntity) {
        // Four tags count as ping traffic, but the 200/202 branch in postQueue checks only "ping",
        // "on" and "off", so a "PINGs" entry takes the shipment-update branch there.
        return queueEntity != null && queueEntity.getTag() != null && (queueEntity.getTag().equals("ping") ||
                queueEntity.getTag().equals("PINGs") || queueEntity.getTag().equals("on") || queueEntity.getTag().equals("off"));
    }

    /**
     * Posts the first unprocessed queue, or finishes with success when none is left.
     */
    private Boolean processStQueue(final CallbackToFutureAdapter.Completer<Result> completer) {
        Log.d(TAG, "processStQueue: IKT-checking for queue before processing..");
        // Only entries with status "unprocessed" are requested; senders switch an entry to
        // "processing" before posting it.
        queueRepository.getQueuesForProcessing("unprocessed", new STQueueRepository.STQueueRepositoryQueryCallback() {
            @Override
            public void onGetQueueQueryDone(List<STQueueEntity> queue) {
                // A null list and an empty list are both treated as a drained queue and complete
                // the run with success.
                if (queue != null) {
                    if (!queue.isEmpty()) {
                        Log.d(TAG, "processStQueue: IKT-Woohoo..there are queues: " + queue.size());
                        // Only the head of the returned list is sent; the rest are fetched again
                        // on the recursive call made after this entry is deleted.
                        STQueueEntity queueEntity = queue.get(0);
                        // Order of the checks matters: ping tags win over change log tags, and
                        // anything matching neither is posted as an event.
                        if (pingTag(queueEntity)) {
                            postQueue(queueEntity, completer);
                        } else if (mobileChangeLogTag(queueEntity)) {
                            postChangeLogQueue(queueEntity, completer);
                        } else {
                            postEventQueue(queueEntity, completer);
                        }
                    } else {
                        Log.d(TAG, "processStQueue: IKT-no more unprocessed queue!!");
                        completer.set(Result.success());
                    }
                } else {
                    Log.d(TAG, "processStQueue: IKT-no more unprocessed queue!!");
                    completer.set(Result.success());
                }
            }
        });
        return true;
    }

    /**
     * Success continuation: after the delete callback fires it recurses into processStQueue with
     * the same completer, then notifies listeners, so one worker run walks the whole queue.
     */
    private void removeFromQueue(STQueueEntity queue,
                                 final CallbackToFutureAdapter.Completer<Result> completer) {
        queueRepository.deleteQueue(queue, new STQueueRepository.STQueueRepositoryDeleteCallback() {
            @Override
            public void onQueueDeleted(STQueueEntity queue) {
                processStQueue(completer);
                sendBroadcast();
            }
        });
    }

    /**
     * Deletes the entry without continuing, for response codes where the entry is dropped but the
     * run still ends with failure.
     */
    private void deleteFromQueue(STQueueEntity queue) {
        queueRepository.deleteQueue(queue, new STQueueRepository.STQueueRepositoryDeleteCallback() {
            @Override
            public void onQueueDeleted(STQueueEntity queue) {
                sendBroadcast();
            }
        });
    }

    /**
     * Mutates the passed entity before persisting it, so callers that keep using the same object
     * see the new status; the callback only logs, and callers continue without waiting for it.
     */
    private void updateForQueue(STQueueEntity queue, String status) {
        queue.setStatus(status);
        queueRepository.updateQueue(queue, new STQueueRepository.STQueueRepositoryUpdateCallback() {
            @Override
            public void onQueueUpdated(STQueueEntity queue) {
                Log.d(TAG, "onQueueUpdated: IKT-queue " + queue.getDescription() + " updated!");
            }
        });
    }

    private void postChangeLogQueue(final STQueueEntity queue,
                                    final CallbackToFutureAdapter.Completer<Result> completer) {
        Log.d(TAG, "postQueue: IKT-posting queue for :" + queue.toString());
        // Example: an entry with uploadCtr 2 is saved by the next call with uploadCtr 3 and status
        // "processing", because updateForQueue persists the whole entity.
        queue.setUploadCtr(queue.getUploadCtr() + 1);
        updateForQueue(queue, "processing");
        // The operation id and completion callback are set on the shared injected handler before
        // the request starts, so this entry's result reaches this worker's completer.
        changeLogOperationHandler.setOperationId(queue.getOperationId());
        changeLogOperationHandler.setCallback(new STChangeLogOperationHandler.STMaterialOperationHandlerExecuteCallback() {
            @Override
            public void executionCompleted(boolean isSuccess) {
                // Success deletes the entry and continues with the next one; failure puts it back
                // to "unprocessed" and ends the run, so later entries wait for the next run.
                if (isSuccess) {
                    STQueueCallbackWorker.this.removeFromQueue(queue, completer);
                } else {
                    updateForQueue(queue, "unprocessed");
                    completer.set(Result.failure());
                }
            }
        });
        changeLogOperationHandler.mobileUpdateChangeLog(queue.getUrl(), queue.getEntity());
    }

    private void postEventQueue(final STQueueEntity queueEntity,
                                final CallbackToFutureAdapter.Completer<Result> completer) {
        Log.d(TAG, "postEventQueue: IKT-posting queue for :" + queueEntity.toString());
        queueEntity.setUploadCtr(queueEntity.getUploadCtr() + 1);
        updateForQueue(queueEntity, "processing");
        operationHandler.execute(queueEntity, new STSssOperationHandler.STSssOperationHandlerExecuteCallback() {
            @Override
            public void executionCompleted(boolean requestResult) {
                if (requestResult) {
                    // Delivery events update the review handler's delivery count only after the
                    // server accepted them and before the entry is deleted.
                    updateDeliveryCount(queueEntity);
                    removeFromQueue(queueEntity, completer);
                } else {
                    updateForQueue(queueEntity, "unprocessed");
                    completer.set(Result.failure());
                }
            }
        });
    }

    private void updateDeliveryCount(STQueueEntity queueEntity) {
        // Comparing from the literal side keeps a null tag from throwing; only the "Delivered" and
        // "Delivery" tags count.
        if ("Delivered".equals(queueEntity.getTag()) || "Delivery".equals(queueEntity.getTag())) {
            new STReviewHandler(getApplicationContext()).updateDeliveryCount();
        }
    }

    private void postQueue(final STQueueEntity queueEntity,
                           final CallbackToFutureAdapter.Completer<Result> completer) {
        // The token is read from preferences on every post, so a token changed between entries is
        // picked up by the next one.
        String token = STUserPreference.getToken(getApplicationContext());
        Log.d(TAG, "postQueue: IKT-posting queue for :" + queueEntity.toString());
        queueEntity.setUploadCtr(queueEntity.getUploadCtr() + 1);
        updateForQueue(queueEntity, "processing");
        queueRepository.postQueueWithCallback(token, queueEntity, new STQueueRepository.STQueueRepositoryPostCallback() {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                Log.d(TAG, "onSuccess: IKT-queue response: " + response.toString());
                // 200 and 202 are success; 404, 406 and 412 drop the entry; 401 and 403 keep it
                // for retry and raise the unauthorized broadcast; any other code keeps it for
                // retry; every non-success code ends the run with failure.
                switch (response.code()) {
                    case 200:
                    case 202:
                        // getTag() cannot be null here, because postQueue is reached only after
                        // pingTag has matched a non-null tag.
                        if (queueEntity.getTag().equals("ping") || queueEntity.getTag().equals("on") ||
                                queueEntity.getTag().equals("off")) {
                            Log.d(TAG, "onResponse: IKT-This is PING queue, so checking for hasGap value..");
                            // The last ping date is refreshed as soon as the server accepts the
                            // ping, even if the body later turns out to be missing or unreadable.
                            STPingUtils.updateLastPingDateToCurrent();
                            Gson gson = new Gson();
                            // try-with-resources closes the body; string() consumes it, so it is
                            // read only once.
                            try (ResponseBody responseBody = response.body()) {
                                if (responseBody != null) {
                                    STPingResponse pingResponse = gson.fromJson(responseBody.string(),
                                            STPingResponse.class);
                                    // Boolean.TRUE.equals treats a missing hasGap value as false,
                                    // so only an explicit true starts gap handling.
                                    if (Boolean.TRUE.equals(pingResponse.getHasGap())) {
                                        Log.d(TAG, "onResponse: IKT-hasGap is true, so checking for lastPingDt..");
                                        // The singleton is given this worker's handler and
                                        // repository each time, right before it handles the
                                        // response.
                                        STPingResponseHandler.getInstance().setQueueHandler(queueHandler);
                                        STPingResponseHandler.getInstance().setPingRepository(pingRepository);
                                        STPingResponseHandler.getInstance().handlePingResponse(getApplicationContext(),
                                                pingResponse);
                                    } else {
                                        Log.d(TAG, "onResponse: IKT-hasGap is false, so doing nothing..");
                                    }
                                } else {
                                    Log.d(TAG, "onSuccess: IKT-the body is null, so checking hasGap for PING" +
                                            " queue cannot be processed!");
                                    updateForQueue(queueEntity, "unprocessed");
                                    completer.set(Result.failure());
                                    // Returning here skips the removeFromQueue call below, so the
                                    // ping entry stays queued as "unprocessed" for a later run.
                                    return;
                                }
                            } catch (Exception e) {
                                Log.e(TAG, "onSuccess: IKT-error getting response body for PING queue", e);
                                updateForQueue(queueEntity, "unprocessed");
                                completer.set(Result.failure());
                                return;
                            }
                            // Reached only after the body was read and parsed, whether or not a
                            // gap was reported.
                            removeFromQueue(queueEntity, completer);
                        } else {
                            updateDeliveryCount(queueEntity);
                            // The entry is written as "processed" before the body is read; a
                            // missing or unreadable body switches it back to "unprocessed".
                            updateForQueue(queueEntity, "processed");
                            Gson gson = new Gson();
                            try (ResponseBody responseBody = response.body()) {
                                if (responseBody != null) {
                                    String json = responseBody.string();
                                    Log.d(TAG, "onSuccess: IKT-shipment update response: " + json);
                                    STShipmentUpdateResponse shipmentUpdateResponse = gson.fromJson(json, STShipmentUpdateResponse.class);
                                    // Completion now belongs to the photo step, which either
                                    // removes the entry and continues or completes with failure.
                                    updateAndUploadPhotoItem(queueEntity, shipmentUpdateResponse, completer);
                                } else {
                                    Log.d(TAG, "onSuccess: IKT-the body is null, so upload photo for shipment queue" +
                                            " cannot be processed!");
                                    updateForQueue(queueEntity, "unprocessed");
                                    completer.set(Result.failure());
                                }
                            } catch (Exception e) {
                                Log.e(TAG, "onSuccess: IKT-error getting response body for queue", e);
                                updateForQueue(queueEntity, "unprocessed");
                                completer.set(Result.failure());
                            }
                        }
                        break;
                    case 406:
                    case 412:
                        // The entry is deleted so it is not retried, yet the run still completes
                        // with failure and the remaining entries wait for the next run.
                        deleteFromQueue(queueEntity);
                        completer.set(Result.failure());
                        break;
                    case 403:
                    case 401:
                        // The entry is kept for retry, and the broadcast lets other parts of the
                        // app react to the rejected credentials.
                        updateForQueue(queueEntity, "unprocessed");
                        sendUnAuthorizedBroadcast();
                        completer.set(Result.failure());
                        break;
                    case 404:
                        deleteFromQueue(queueEntity);
                        completer.set(Result.failure());
                        break;
                    default:
                        updateForQueue(queueEntity, "unprocessed");
                        completer.set(Result.failure());
                        break;
                }
            }

            @Override
            public void onFailure(String error) {
                Log.d(TAG, "onFailure: IKT-failed to post queue: " + error);
                updateForQueue(queueEntity, "unprocessed");
                completer.set(Result.failure());
            }
        });
    }

    private void updateAndUploadPhotoItem(STQueueEntity queueInfo,
                                          STShipmentUpdateResponse response,
                                          final CallbackToFutureAdapter.Completer<Result> completer) {
        // Without event ids there is nothing to attach photos to, so the entry is removed and
        // processing continues with the next one.
        if (response == null || (response.getEventIds() == null || response.getEventIds().isEmpty())) {
            Log.d(TAG, "updateAndUploadPhotoItem: IKT-oh mang, the shipment response eventIds are not there!");
            removeFromQueue(queueInfo, completer);
            return;
        }
        // Looks up this operation's photos that are still in the created state.
        photoRepository.getShipmentPhotoByOperationId(queueInfo.getOperationId(),
                STPodStatus.created, new STShipmentPhotoRepository.STShipmentPhotoRepositoryQueryByOpIdCallback() {
                    @Override
                    public void onQueryDone(List<STShipmentPhotoEntity> photos) {
                        if (photos == null || photos.isEmpty()) {
                            Log.d(TAG, "onGetPhotoQueryDone: IKT-no shipment pod  found for shipmentId: "
                                    + queueInfo.getShipmentId());
                            removeFromQueue(queueInfo, completer);
                            return;
                        }
                        // Photos are first updated with the returned event ids; the upload starts
                        // only in that update's completion callback.
                        STPodUtils.updatePodPhotosV2(photos, response.getEventIds(), photoRepository,
                                () -> startUploadingPod(queueInfo, completer));
                    }
                });
    }

    private void startUploadingPod(final STQueueEntity queueInfo,
                                   final CallbackToFutureAdapter.Completer<Result> completer) {
        // Operation id and listener are set on the injected handler before startPodUpload, so the
        // upload results reach this entry's completer.
        podUploadHandler.setOperationId(queueInfo.getOperationId());
        podUploadHandler.setListener(new STPhotoUploadHandlerCallback<STShipmentPhotoEntity>() {
            @Override
            public void uploadDidPrepared(int numPod) {
                Log.d(TAG, "uploadDidPrepared: IKT-number of PODs to be uploaded: " + numPod);

            }

            @Override
            public void onUploadStarted(STShipmentPhotoEntity detailPhoto) {
                Log.d(TAG, "onUploadStarted: IKT-" +
                        String.format("Uploading POD %s", detailPhoto.getPodType()));
            }

            @Override
            public void onUploadSuccess(STShipmentPhotoEntity detailPhoto) {
                // Each photo is deleted locally once it has been uploaded.
                photoRepository.deleteShipmentPhoto(detailPhoto);
            }

            @Override
            public void onUploadFailed(STShipmentPhotoEntity detailPhoto, String message) {
                Log.d(TAG, "onFailure: IKT-upload " + detailPhoto.getPodType() + " failed");
                // Completes with failure without resetting the entry, which keeps the "processed"
                // status written earlier; a completer resolves only once, so later set calls do
                // not change the result.
                completer.set(Result.failure());
            }

            @Override
            public void onUploadFinished() {
                Log.d(TAG, "onUploadFinished: IKT-upload POD finished");
                // After all PODs finish, the entry is removed and the next queue entry is
                // processed.
                removeFromQueue(queueInfo, completer);
            }

            // These callbacks only log and never complete the future, so the run ends only when
            // another callback sets a result.
            @Override
            public void onWifiUploadOnly() {
                Log.d(TAG, "onWifiUploadOnly: IKT-pod wifi upload only...");
            }

            @Override
            public void onPodFileNotFound() {
                Log.d(TAG, "onPodFileNotFound: IKT-pod file is not found!");
            }

            @Override
            public void offlineFailed() {
                Log.d(TAG, "offlineFailed: IKT-oh no, device is offline!");
            }

            @Override
            public void onUploadProgress(STShipmentPhotoEntity detailPhoto, int progress) {
                Log.d(TAG, "onUploadProgress: IKT-progress: " + progress);
            }

            @Override
            public void onUploadCanceled(STShipmentPhotoEntity detailPhoto) {
                Log.d(TAG, "onUploadCanceled: IKT-upload canceled!");
                // A canceled upload ends the run with failure and leaves the entry in place.
                completer.set(Result.failure());
            }
        });
        podUploadHandler.startPodUpload();
    }

    /**
     * The broadcast is sent once for each deleted entry; removeFromQueue sends it after the next
     * queue lookup has been started.
     */
    private void sendBroadcast() {
        // An action-only intent with no extras, sent through the application context.
        Intent intent = new Intent("com.fenvitix.single.sensor.QUEUE_STATUS_UPDATE_INTENT_FILTER");
        getApplicationContext().sendBroadcast(intent);
    }

    private void sendUnAuthorizedBroadcast() {
        // Sent only for 401 and 403 replies, after the entry has been set back to "unprocessed".
        Intent intent = new Intent("com.fenvitix.single.sensor.QUEUE_PROCESS_UNAUTHORIZED_INTENT_FILTER");
        getApplicationContext().sendBroadcast(intent);
    }

}
