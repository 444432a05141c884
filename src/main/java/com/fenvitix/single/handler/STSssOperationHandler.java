/*
 * Submits a shipment event to the server. Before the upload it saves any event photos, and if the
 * device is offline or the link is too slow it queues the event instead. After a good response it
 * updates the local shipment rows, uploads the saved photos and change-log photos, and then closes
 * the flow. The normal path runs execute() → proceed() → checkConnectionForUpdate() →
 * proceedEventlogMobile(); the response code then picks the stale-data, not-allowed,
 * partial-success, success or queue-and-alert branch. Three other entry points post a queued
 * entry, a geo-fence event or a next-delivery event. operationId ties the saved photos, queue
 * entries and change-log photos together. The HUD or step-progress callback carries the user
 * feedback, and executeCallback reports the result to a non-UI caller.
 */
package com.fenvitix.single.handler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import com.fenvitix.single.STMainApplication;
import com.fenvitix.single.common.STLabelProvider;
import com.fenvitix.single.data.local.entity.STQueueEntity;
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity;
import com.fenvitix.single.data.local.entity.shipment.STShipmentPhotoEntity;
import com.fenvitix.single.data.model.shipment.gf.STShipmentCreateEventUpdate;
import com.fenvitix.single.data.model.shipment.info.STShipmentAction;
import com.fenvitix.single.data.model.shipment.info.STShipmentEventLog;
import com.fenvitix.single.data.model.sss.STSssInfo;
import com.fenvitix.single.data.model.user.STUser;
import com.fenvitix.single.data.model.v4.milkrun.STShipmentUpdateEventInfo;
import com.fenvitix.single.data.model.v4.pod.STPodStatus;
import com.fenvitix.single.data.model.v4.stager.STChangeLogStepInfo;
import com.fenvitix.single.data.model.v4.step.STStepProgressItem;
import com.fenvitix.single.data.model.v4.step.STStepProgressItemStatus;
import com.fenvitix.single.data.model.v4.support.selfhelp.STIssueIdString;
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportAlertSeverity;
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSelfHelpInfo;
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSensedIssue;
import com.fenvitix.single.data.remote.STApi;
import com.fenvitix.single.data.remote.model.payload.STNextDeliveryPayload;
import com.fenvitix.single.data.remote.model.payload.STShipmentCreateEventPayload;
import com.fenvitix.single.data.remote.model.payload.STShipmentEventPayload;
import com.fenvitix.single.data.remote.model.payload.STShipmentUpdateInfo;
import com.fenvitix.single.data.remote.model.response.STChangeLogUpdateId;
import com.fenvitix.single.data.remote.model.response.STShipmentUpdateResponse;
import com.fenvitix.single.data.repository.STAccountRepository;
import com.fenvitix.single.data.repository.STProjectRepository;
import com.fenvitix.single.data.repository.STShipmentPhotoRepository;
import com.fenvitix.single.data.repository.STShipmentRepository;
import com.fenvitix.single.data.repository.STShipmentTrackingRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.pref.STUserPreference;
import com.fenvitix.single.ui.callback.STPhotoUploadHandlerCallback;
import com.fenvitix.single.utils.STDateUtils;
import com.fenvitix.single.utils.STNetworkUtils;
import com.fenvitix.single.utils.STPingUtils;
import com.fenvitix.single.utils.STPodUtils;
import com.fenvitix.single.utils.STShipmentUtils;
import com.fenvitix.single.utils.STSupportSelfHelpUtils;
import com.fenvitix.single.utils.STSystemUtils;
import com.fenvitix.single.utils.STUtils;

import io.github.rupinderjeet.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * All state lives in mutable fields that every callback reads. The setters must therefore run
 * before execute(), and an instance carries the state of one operation at a time.
 */
public class STSssOperationHandler {
    private static final String TAG = "STSssOperationHandler";

    /**
     * Dependency injection builds this. The constructor only stores the collaborators; the
     * activity, HUD, event data and callbacks arrive later through the setters.
     */
    @Inject
    public STSssOperationHandler(STShipmentPhotoRepository shipmentPhotoRepository,
                                 STPodUploadHandler uploadHandler,
                                 STShipmentRepository shipmentRepository,
                                 STAccountRepository accountRepository,
                                 STSupportIssueRepository issueRepository,
                                 STProjectRepository projectRepository,
                                 STQueueHandler queueHandler,
                                 STChangeLogOperationHandler changeLogOperationHandler,
                                 STShipmentTrackingRepository trackingRepository) {
        photoRepository = shipmentPhotoRepository;
        podUploadHandler = uploadHandler;
        this.shipmentRepository = shipmentRepository;
        this.accountRepository = accountRepository;
        this.issueRepository = issueRepository;
        this.projectRepository = projectRepository;
        this.queueHandler = queueHandler;
        this.changeLogOperationHandler = changeLogOperationHandler;
        this.trackingRepository = trackingRepository;
    }

    // Repositories
    private final STShipmentPhotoRepository photoRepository;
    private final STShipmentRepository shipmentRepository;
    private final STAccountRepository accountRepository;
    private final STSupportIssueRepository issueRepository;
    private final STProjectRepository projectRepository;
    private final STChangeLogOperationHandler changeLogOperationHandler;

    // Handler
    private final STPodUploadHandler podUploadHandler;
    private final STQueueHandler queueHandler;
    /**
     * These three labels are resolved once, when the class is first loaded. Any later change to
     * the label provider's strings does not reach these constants.
     */
    public static final String POD_OSD = STLabelProvider.getInstance().getStringValue("osd_photo");
    public static final String POD_POD = STLabelProvider.getInstance().getStringValue("pod_photo");
    public static final String POD_SIG = STLabelProvider.getInstance().getStringValue("sig_photo");

    private STSssInfo sssInfo;
    private Activity activity;
    private KProgressHUD hud;
    /**
     * Holds the photo entities built by setShipmentInfo. proceed() saves them before the network
     * step, and updatePodPhoto clears them once the server has answered, because the saved rows
     * are then used instead.
     */
    private final List<STShipmentPhotoEntity> podPhotoEntities = new ArrayList<>();
    /**
     * Defaults to the current time in milliseconds. Queue entries, saved photos and change-log
     * photos are all keyed by this value. The queue, geo-fence and next-delivery entry points
     * replace it, and setActivity forwards whatever value it holds at that moment.
     */
    private String operationId = String.valueOf(new Date().getTime());
    private STSssOperationHandlerExecuteCallback executeCallback;
    /**
     * When non-null, this switches addToQueue and the success handling to the geo-fence path. That
     * path logs the event locally and broadcasts instead of touching the sssInfo shipments.
     */
    private STShipmentCreateEventPayload geoFenceEventPayload;
    /**
     * Set only when a queued entry is posted through execute(queueEntity, ...). On success it is
     * used only for logging.
     */
    private STQueueEntity queueEntity;
    /**
     * When non-null, the handler is in step-progress mode. The HUD is not shown, and each result
     * is reported as a step-progress item update followed by stepProgressCompleted().
     */
    private STSssOperationHandlerStepProgressCallback stepProgressCallback;
    /**
     * On success this shipment gets its delivery count updated by the review handler. It is also
     * the fallback row for an action event when sssInfo lists no action event entities.
     */
    private STShipmentEntity shipmentInfo;
    private final STShipmentTrackingRepository trackingRepository;

    public String getOperationId() {
        return operationId;
    }

    /**
     * True only when the activity is alive and the HUD is visible. Alerts and closing use this
     * check, so a background run stays silent unless it is in step-progress mode.
     */
    private boolean activityAvailableAndShowingHud() {
        return activityAvailable() && hud != null && hud.isShowing();
    }

    private boolean usingStepProgress() {
        return stepProgressCallback != null;
    }

    public void setStepProgressCallback(STSssOperationHandlerStepProgressCallback stepProgressCallback) {
        this.stepProgressCallback = stepProgressCallback;
    }

    /**
     * Builds a new indeterminate, non-cancellable HUD on every call, which replaces any HUD given
     * earlier through setHud. To use a custom HUD, call setHud after this method. The activity and
     * the current operationId are also forwarded to the change-log handler, which uses them for
     * its own photo upload.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
        this.hud = KProgressHUD.create(activity)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(STLabelProvider.getInstance().getStringValue("loading_text"))
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);

        changeLogOperationHandler.setActivity(activity);
        changeLogOperationHandler.setOperationId(operationId);
    }

    /**
     * Photo entities are built only if sssInfo is already set, so setSssInfo must be called first
     * or no photos get prepared. Each call appends the new list to podPhotoEntities, so calling
     * this twice adds the photos twice.
     */
    public void setShipmentInfo(STShipmentEntity shipmentInfo) {
        this.shipmentInfo = shipmentInfo;
        if (sssInfo != null) {
            sssInfo.setShipmentInfo(shipmentInfo);
            List<STShipmentPhotoEntity> pods = sssInfo.createShipmentPodInfo(operationId, projectRepository);
            podPhotoEntities.addAll(pods);
        }
    }

    /**
     * sssInfo must be non-null, because its change-log step info is passed straight to the
     * change-log handler.
     */
    public void setSssInfo(STSssInfo sssInfo) {
        this.sssInfo = sssInfo;
        this.changeLogOperationHandler.setStepInfo(sssInfo.provideChangeLogStepInfo());
    }

    public void setHud(KProgressHUD hud) {
        this.hud = hud;
    }

    /**
     * Shows the HUD only in HUD mode; in step-progress mode the callback reports progress instead.
     * proceed() then saves the photos and checks the connection before uploading.
     */
    public void execute() {
        if (activityAvailable() && hud != null && !usingStepProgress()) {
            hud.show();
        }
        proceed();
    }

    /**
     * Posts a stored queue entry. It adopts the entry's operationId so the photos and change-log
     * photos saved under it are matched after success. It skips photo saving and the connection
     * check, and sends the stored JSON directly.
     */
    public void execute(STQueueEntity queueEntity, STSssOperationHandlerExecuteCallback executeCallback) {
        Log.d(TAG, "execute: IKT-will execute shipment event operation for the queue with operation id: " + queueEntity.getOperationId());
        this.operationId = queueEntity.getOperationId();
        this.executeCallback = executeCallback;
        this.queueEntity = queueEntity;
        this.changeLogOperationHandler.setOperationId(operationId);
        proceedEventlogMobile(queueEntity.getEntity());
    }

    /**
     * A geo-fence event gets a fresh operationId. The connection check then either uploads the
     * event or queues it, and the queue path still reports success.
     */
    public void executeGeoFenceEvent(STShipmentCreateEventPayload payload, STSssOperationHandlerExecuteCallback executeCallback) {
        this.operationId = String.valueOf(new Date().getTime());
        this.executeCallback = executeCallback;
        this.geoFenceEventPayload = payload;
        checkNetworkForGeoFenceEvent();
    }

    /**
     * When offline, this reports failure at once and does not queue, unlike the geo-fence path.
     * When online, it shows the HUD if an activity is present and posts the payload JSON.
     */
    public void executeNextDeliveryEvent(STNextDeliveryPayload nextDeliveryPayload, STSssOperationHandlerExecuteCallback executeCallback) {
        this.operationId = String.valueOf(new Date().getTime());
        this.executeCallback = executeCallback;
        if (isOnline()) {
            if (activityAvailable() && hud != null) {
                hud.show();
            }
            proceedEventlogMobile(nextDeliveryPayload.toJson());
        } else {
            if (executeCallback != null) executeCallback.executionCompleted(false);
        }
    }

    private void updateExecuteCallbackIfApplicable(boolean success) {
        if (executeCallback != null) executeCallback.executionCompleted(success);
    }

    private boolean activityAvailable() {
        return activity != null && !activity.isFinishing();
    }

    /**
     * Falls back to the application context once the activity is gone or finishing. This lets
     * queueing, network checks and broadcasts still work after the screen has closed.
     */
    private Context provideContext() {
        return activityAvailable() ? activity : STMainApplication.getInstance();
    }

    /**
     * Returns early when automatic tracking is on. Otherwise it only acts on "Delivered" or
     * "Delivery" event descriptions. A milkrun's shipment takes priority over the single shipment,
     * and tracking stops only if that shipment is currently being tracked.
     */
    private void stopTrackingIfApplicable() {
        if (STPingUtils.autoTracking()) return;
        if (sssInfo != null && sssInfo.getUpdateShipmentInfo() != null &&
                sssInfo.getUpdateShipmentInfo().getEventDesc() != null &&
                (sssInfo.getUpdateShipmentInfo().getEventDesc().equals("Delivered") ||
                        sssInfo.getUpdateShipmentInfo().getEventDesc().equals("Delivery"))) {
            Log.d(TAG, "stopTrackingIfApplicable: IKT-delivered event, will need to check for stop tracking!");
            if (sssInfo.getMilkrunInfo() != null) {
                if (sssInfo.getMilkrunInfo().getShipment() != null &&
                        STShipmentUtils.beingTracked(sssInfo.getMilkrunInfo().getShipment(), trackingRepository)) {
                    STShipmentUtils.stopTracking(trackingRepository, sssInfo.getMilkrunInfo().getShipment(), () -> {
                        Log.d(TAG, "onTrackingStopped: IKT-milkrun shipment tracking STOPPED!");
                    });
                }
            } else {
                if (sssInfo.getShipmentInfo() != null &&
                        STShipmentUtils.beingTracked(sssInfo.getShipmentInfo(), trackingRepository)) {
                    STShipmentUtils.stopTracking(trackingRepository, sssInfo.getShipmentInfo(), () -> {
                        Log.d(TAG, "onTrackingStopped: IKT-tracking for shipment " + sssInfo.getShipmentInfo().getShipmentNbr() + " STOPPED!");
                    });
                }
            }
        }
    }

    /**
     * Online means the payload is posted now. Offline or a slow link means it is queued; the queue
     * path then updates the local log and reports success.
     */
    private void checkNetworkForGeoFenceEvent() {
        if (isOnline()) {
            proceedEventlogMobile(geoFenceEventPayload.toJson());
        } else {
            createGeoFenceEventQueue();
        }
    }

    /**
     * Adds one local event-log entry for each update in the geo-fence payload, using the stored
     * user's name and phone. It then broadcasts and reports success. Both the upload-success path
     * and the offline queue path call this, so the caller sees success even when the event was
     * only queued.
     */
    private void updateShipmentEventLog() {
        if (geoFenceEventPayload != null && geoFenceEventPayload.getUpdates() != null) {
            // The stored user must be non-null, because its name and phone are read for every
            // entry.
            STUser user = STUserPreference.getUserDetails();
            for (STShipmentCreateEventUpdate eventUpdate : geoFenceEventPayload.getUpdates()) {
                STShipmentEventLog shipmentEventLog = new STShipmentEventLog();
                shipmentEventLog.set_id(String.valueOf(new Date().getTime()));
                shipmentEventLog.setEventDesc(eventUpdate.getEventDesc());
                shipmentEventLog.setComments("Mobile app geo-fence event");
                shipmentEventLog.setEventDt(STDateUtils.getEventDate());
                shipmentEventLog.setUsername(user.getName());
                shipmentEventLog.setUserTel(user.getPhone());
                shipmentRepository.updateShipmentEventLog(eventUpdate.getShipmentId(), shipmentEventLog, entity -> {
                    if (entity != null) {
                        Log.d(TAG, "onUpdateDone: IKT-shipment event log updated successfully..");
                    } else {
                        Log.d(TAG, "onUpdateDone: IKT-failed to update shipment event log for " + eventUpdate.getShipmentId());
                    }
                });
            }
        }

        // The full payload goes with the broadcast so listeners can tell which geo-fence updates
        // were handled.
        Intent intent = new Intent("com.fenvitix.single.sensor.GEO_FENCE_EVENT_SENT_SUCCESSFULLY_FILTER");
        intent.putExtra("EXTRA_GEO_FENCE_EVENT_PAYLOAD", geoFenceEventPayload);
        STMainApplication.getInstance().sendBroadcast(intent);

        updateExecuteCallbackIfApplicable(true);
    }

    /**
     * The queue entry targets the V3 mobile event-log endpoint under the sensor base URL. It uses
     * the payload's event date for both of its date fields. The local event log is then updated at
     * once, without waiting for the queue to be processed.
     */
    private void createGeoFenceEventQueue() {
        String apiUrl = STApi.getSensorAppApiBaseUrl(STMainApplication.getInstance()) + "/eventlogs/V3/mobile";

        STQueueEntity queue = new STQueueEntity(
                apiUrl,
                geoFenceEventPayload.toJson(),
                "Geo-Fence",
                "Geo-fence",
                "unprocessed",
                geoFenceEventPayload.getEventDt().getDate(),
                geoFenceEventPayload.getEventDt().getDate(),
                operationId);

        queueHandler.addToStQueue(provideContext(), queue);

        updateShipmentEventLog();
    }

    /**
     * A geo-fence payload always queues its own event. Otherwise queueing needs a live activity
     * and sssInfo, and the event is dropped without a queue entry when either is missing. Action
     * events take a separate queue format from plain event-log updates.
     */
    private void addToQueue() {
        if (geoFenceEventPayload != null) {
            createGeoFenceEventQueue();
        } else {
            if (!activityAvailable() || sssInfo == null) return;
            if (sssInfo.isAction()) {
                addToQueueSendEvent();
            } else {
                addToQueueEventlogMobile();
            }
        }
    }

    /**
     * Queues the action event and then marks the action done locally. The broadcast and close come
     * from the local update's callback, not from here.
     */
    private void addToQueueSendEvent() {
        if (sssInfo == null) return;
        queueHandler.addToStQueue(provideContext(), sssInfo.toSendEventQueue(operationId));
        updateShipmentLocalAfterEvent();
        STShipmentUtils.resetCurrentShipmentAndStop();
    }

    /**
     * Queues the event, stops tracking if it was a delivery, and applies the event to the local
     * rows. Passing true makes the last local update broadcast and close the flow.
     */
    private void addToQueueEventlogMobile() {
        if (sssInfo != null) queueHandler.addToStQueue(provideContext(), sssInfo.toQueueInfo(operationId));
        STShipmentUtils.resetCurrentShipmentAndStop();
        stopTrackingIfApplicable();
        updateShipmentLocal(true);
    }

    /**
     * Used only for a 207 response, where the event was stored but the change-log part failed. The
     * change log is queued under the same operationId so it can be retried on its own.
     */
    private void createChangeLogQueue() {
        if (sssInfo != null) {
            STChangeLogStepInfo changeLogStepInfo = sssInfo.provideChangeLogStepInfo();
            queueHandler.addToStQueue(provideContext(), changeLogStepInfo.toQueueInfo(operationId));
        }
    }

    /**
     * With no action event entities, only the shipmentInfo field is updated. Otherwise every
     * listed shipment is loaded and updated, and only the last one broadcasts. For three ids, i =
     * 0 and 1 pass false and i = 2 passes true. An empty result list never broadcasts.
     */
    private void updateShipmentLocalAfterEvent() {
        if (sssInfo == null || sssInfo.getActionEventEntities() == null || sssInfo.getActionEventEntities().isEmpty()) {
            updateShipmentLocalAfterEvent(shipmentInfo, true);
        } else {
            List<String> shipmentIds = new ArrayList<>();
            for (STShipmentEventPayload eventPayload : sssInfo.getActionEventEntities()) {
                shipmentIds.add(eventPayload.getShipmentId());
            }
            shipmentRepository.getShipmentByIdsWithCallback(shipmentIds, shipments -> {
                for (int i = 0; i < shipments.size(); i++) {
                    STShipmentEntity entity = shipments.get(i);
                    updateShipmentLocalAfterEvent(entity, i == shipments.size() - 1);
                }
            });
        }
    }

    /**
     * Marks as "Done" the first action whose action matches the shipment's slidable action. Both
     * the shipment and its slidable action must be non-null.
     */
    private void updateShipmentLocalAfterEvent(STShipmentEntity shipment, boolean sendBroadcast) {
        STShipmentAction selectedAction = shipment.getSlidableAction();
        for (STShipmentAction action : shipment.getActions()) {
            Log.d(TAG, "updateShipmentLocalForAction: IKT-action: " + action.getLabelCd());
            if (selectedAction.getAction() != null && selectedAction.getAction().equals(action.getAction())) {
                action.setStatus("Done");
                break;
            }
        }

        // A LOADING_COMPLETED action also stamps the actual delivery date with the current event
        // date.
        if (selectedAction.getLabelCd() != null && selectedAction.getLabelCd().equals("LOADING_COMPLETED")) {
            Log.d(TAG, "updateShipmentLocalForAction: IKT-selected action is LOADING_COMPLETED, so adding actualDeliveryDt");
            shipment.getDelivery().setActualDeliveryDt(STDateUtils.getEventDate());
        }

        // For a receiver, the shipment also moves to the complete tab and is flagged as received.
        if (STUserPreference.isReceiver()) {
            shipment.setTab("complete");
            shipment.setReceived(true);
        }

        // The broadcast and close wait until the row is persisted, so listeners that reload the
        // shipment see the new state.
        shipmentRepository.updateShipmentLocal(shipment, entity -> {
            Log.d(TAG, "onUpdateDone: IKT-shipment " + entity.getShipmentNbr() + " updated!");
            if (sendBroadcast && activityAvailable()) {
                dismissHudWithHandling();
                Log.d(TAG, "IKT-send broadcast and close 2");
                sendBroadcastAndClose();
            }
        });
    }

    /**
     * For a milkrun, every shipment receives the same update info, and only the last one may
     * broadcast. With two shipments, index 0 passes false and index 1 passes sendBroadcast. A null
     * sssInfo means no local update and no broadcast.
     */
    private void updateShipmentLocal(boolean sendBroadcast) {
        if (sssInfo != null) {
            if (sssInfo.getMilkrunInfo() != null &&
                    sssInfo.getMilkrunInfo().getShipments() != null &&
                    !sssInfo.getMilkrunInfo().getShipments().isEmpty()) {
                for (int i = 0; i < sssInfo.getMilkrunInfo().getShipments().size(); i++) {
                    STShipmentEntity shipmentInfo = sssInfo.getMilkrunInfo().getShipments().get(i);
                    updateShipmentLocal(sssInfo.getUpdateShipmentInfo(), shipmentInfo, (i == sssInfo.getMilkrunInfo().getShipments().size() - 1) && sendBroadcast);
                }
            } else {
                updateShipmentLocal(sssInfo.getUpdateShipmentInfo(), sssInfo.getShipmentInfo(), sendBroadcast);
            }
        } else {
            Log.d(TAG, "updateShipmentLocal: IKT-sssInfo is null, no shipment local update!!");
        }
    }

    /**
     * "Picked Up" fills the pickup loader name, date and quantity. Any other description fills the
     * delivery POD name, date and quantity and moves the shipment to the complete tab. The updated
     * timestamp is set even when updateInfo is null.
     */
    private void updateShipmentLocal(STShipmentUpdateInfo updateInfo, STShipmentEntity sInfo, boolean sendBroadcast) {
        if (sInfo == null) return;
        if (updateInfo != null && updateInfo.getEventDesc() != null) {
            if (updateInfo.getEventDesc().equals("Picked Up")) {
                sInfo.getPickup().setLoaderName(updateInfo.getName());
                sInfo.getPickup().setActualPickupDt(updateInfo.getEventDt());
                sInfo.getPickup().setActualPickupQty(updateInfo.getQty());
            } else {
                sInfo.getDelivery().setPodName(updateInfo.getName());
                sInfo.getDelivery().setActualDeliveryDt(updateInfo.getEventDt());
                sInfo.getDelivery().setActualDeliveryQty(updateInfo.getQty());
                sInfo.setTab("complete");
            }
        }

        sInfo.setUpdated(STDateUtils.getPayloadDateFormat().format(new Date()));

        shipmentRepository.updateShipmentLocal(sInfo, entity -> {
            Log.d(TAG, "onUpdateDone: IKT-shipment " + entity.getShipmentNbr() + " updated!");
            if (sendBroadcast && activityAvailable()) {
                dismissHudWithHandling();
                Log.d(TAG, "IKT-send broadcast and close 3");
                sendBroadcastAndClose();
            }
        });
    }

    /**
     * Handles a 422 response. In step-progress mode, the item for the updated shipment is marked
     * failed with the stale-data message, and the first item in the list is reported. The alert
     * follows only in HUD or step-progress mode.
     */
    private void handleStaleDataOperation() {
        if (usingStepProgress()) {
            if (sssInfo.getUpdateShipmentInfo() != null && sssInfo.getUpdateShipmentInfo().getShipmentId() != null) {
                String message = STLabelProvider.label("event_failed_data_stale");
                sssInfo.updateStepProgressItemStatusForId(sssInfo.getUpdateShipmentInfo().getShipmentId(), STStepProgressItemStatus.Failed);
                sssInfo.updateStepProgressItemMessageForId(sssInfo.getUpdateShipmentInfo().getShipmentId(), message);
                stepProgressCallback.stepProgressItemUpdated(sssInfo.getStepProgressItemsImmutable().get(0));
            }
        }
        if (!activityAvailableAndShowingHud() && !usingStepProgress()) return;
        showStaleDataAlert();
    }

    /**
     * Handles a 412 response. A body message of "Duplicate" selects the duplicate-event issue; any
     * other body selects the already-delivered issue. In step-progress mode, the matching failure
     * text is also written to the step item.
     */
    private void handleEventNotAllowedResponse(Response<STShipmentUpdateResponse> response) {
        if (!activityAvailableAndShowingHud() && !usingStepProgress()) return;
        STIssueIdString issueId = STIssueIdString.eventNotAllowedShipmentHasBeenDelivered;
        if (response.body() != null && response.body().getMsg() != null && response.body().getMsg().equals("Duplicate")) {
            issueId = STIssueIdString.eventNotAllowedShipmentHasDuplicateEvent;
        }
        if (usingStepProgress()) {
            if (sssInfo.getUpdateShipmentInfo() != null && sssInfo.getUpdateShipmentInfo().getShipmentId() != null) {
                String message = STLabelProvider.label("event_not_allowed_del");
                if (issueId == STIssueIdString.eventNotAllowedShipmentHasDuplicateEvent) {
                    message = STLabelProvider.label("event_not_allowed_dup");
                }
                sssInfo.updateStepProgressItemStatusForId(sssInfo.getUpdateShipmentInfo().getShipmentId(), STStepProgressItemStatus.Failed);
                sssInfo.updateStepProgressItemMessageForId(sssInfo.getUpdateShipmentInfo().getShipmentId(), message);
                stepProgressCallback.stepProgressItemUpdated(sssInfo.getStepProgressItemsImmutable().get(0));
            }
        }
        String alertTitle = STLabelProvider.getInstance().getStringValue("event_not_allowed");
        // The alert message's format argument is the shipment number, or an empty string when none
        // is known.
        String shipmentId = sssInfo != null &&
                sssInfo.getUpdateShipmentInfo() != null &&
                sssInfo.getUpdateShipmentInfo().getShipmentNbr() != null &&
                !sssInfo.getUpdateShipmentInfo().getShipmentNbr().isEmpty() ?
                sssInfo.getUpdateShipmentInfo().getShipmentNbr() : "";
        String label = STLabelProvider.getInstance().getStringValue("event_not_allowed_msg");
        String message = String.format(label, shipmentId);
        Log.d(TAG, "handleEventNotAllowedResponse: IKT-event is not allowed: " + issueId.getDisplayName());
        STSupportSelfHelpHandler handler = STSupportSelfHelpHandler.from(new STSupportSelfHelpInfo(
                activity,
                issueId,
                STSupportAlertSeverity.warning,
                alertTitle,
                message
        ));
        // The flow closes only after the user presses an alert button, so the HUD stays up behind
        // the alert until then.
        handler.setCallback(buttonType -> {
            if (activityAvailableAndShowingHud() || usingStepProgress()) {
                dismissHudWithHandling();
                Log.d(TAG, "IKT-send broadcast and close 4");
                sendBroadcastAndClose();
            }
        });
        handler.showAlert();
    }

    /**
     * On a button press, this stores the stale-data flag in preferences with the activity as
     * context, then closes. The check runs again at press time because the activity may have
     * finished while the alert was open.
     */
    private void showStaleDataAlert() {
        STSupportSelfHelpHandler handler = STSupportSelfHelpHandler.from(new STSupportSelfHelpInfo(
                activity,
                STIssueIdString.shipmentStaleDataError,
                STSupportAlertSeverity.warning,
                STLabelProvider.getInstance().getStringValue("stale_data"),
                STLabelProvider.getInstance().getStringValue("stale_data_msg")
        ));
        handler.setCallback(buttonType -> {
            if (!activityAvailableAndShowingHud() && !usingStepProgress()) return;
            STUserPreference.setStaleDataOperation(activity, true);
            dismissHudWithHandling();
            Log.d(TAG, "IKT-send broadcast and close 5");
            sendBroadcastAndClose();
        });
        handler.showAlert();
    }

    /**
     * sssInfo must be non-null here. An action event is sent as the action-event JSON array, and
     * any other event as the plain update array.
     */
    private void uploadShipmentOperation() {
        String json = sssInfo.isAction() ? sssInfo.toActionEventJsonArray() : sssInfo.toJsonArray();
        proceedEventlogMobile(json);
    }

    /**
     * This is the single network call shared by every entry point; the response code picks the
     * branch. 422 is stale data and 412 is not allowed; neither queues, and both report failure.
     * 207, 200 and 202 count as success. Any other code, and any transport failure, queue the
     * event and show an alert.
     */
    private void proceedEventlogMobile(String json) {
        Log.d(TAG, "proceedEventlogMobile: IKT-entity: " + json);
        shipmentRepository.updateShipmentWithCallback(STUserPreference.getToken(provideContext()), json, new STShipmentRepository.STShipmentRepositoryRemoteUpdateCallback() {
            @Override
            public void onSuccess(Response<STShipmentUpdateResponse> response) {
                if (response.code() == 422) {
                    handleStaleDataOperation();
                    STShipmentUtils.resetCurrentShipmentAndStop();
                    updateExecuteCallbackIfApplicable(false);
                } else if (response.code() == 412) {
                    Log.d(TAG, "onSuccess: IKT-event is not allowed!");
                    handleEventNotAllowedResponse(response);
                    STShipmentUtils.resetCurrentShipmentAndStop();
                    updateExecuteCallbackIfApplicable(false);
                } else if (response.code() == 207) {
                    Log.d(TAG, "onSuccess: IKT-oh no, partial update success: the change log update is failed!!!");
                    if (STUserPreference.isLoader() || STUserPreference.isWhLoader() || STUserPreference.isWhReceiver()) {
                        // If user is Loader or WH loader or WH receiver and the error code is 207, queue the change log entity
                        createChangeLogQueue();
                    }
                    handleEventLogSuccessResponse(response);
                } else if (response.code() == 200 || response.code() == 202) {
                    handleEventLogSuccessResponse(response);
                } else {
                    addToQueue();
                    if (activityAvailable()) {
                        dismissHudWithHandling();
                        Toast.makeText(provideContext(), STLabelProvider.getInstance().getStringValue("oops_problem"), Toast.LENGTH_SHORT).show();
                    }
                    if (geoFenceEventPayload == null) updateExecuteCallbackIfApplicable(false);
                    dismissHudWithHandling();
                    String message = STLabelProvider.getInstance().getStringValue("oops_problem");
                    // The response code goes into the step-progress text; a 500 response, for
                    // example, is formatted into the submit-failed label.
                    String stepProgressMessage = String.format(STLabelProvider.label("submit_event_failed_with_code"), response.code());
                    handleErrorStatusCode(response.code(), message, stepProgressMessage);
                }
            }

            @Override
            public void onFailure(String throwable) {
                dismissHudWithHandling();
                handleErrorStatusCode(999, throwable, throwable);
                addToQueue();
                if (geoFenceEventPayload == null) updateExecuteCallbackIfApplicable(false);
            }
        });
    }

    /**
     * A geo-fence success only logs locally and broadcasts. Otherwise the shipment rows are
     * updated without a broadcast, and the close happens later, after the photo and change-log
     * uploads finish. When the body has no event ids, the close happens right here.
     */
    private void handleEventLogSuccessResponse(Response<STShipmentUpdateResponse> response) {
        if (geoFenceEventPayload != null) {
            updateShipmentEventLog();
        } else {
            stopTrackingIfApplicable();
            updateShipmentLocal(false);
            STShipmentUtils.resetCurrentShipmentAndStop();

            // The delivery count is updated only for an interactive run that has a shipment. A
            // queue run only logs.
            if (shipmentInfo != null) {
                Log.d(TAG, "onResponse: IKT-uploading shipment event success for shipment " + shipmentInfo.getShipmentNbr());
                STReviewHandler reviewHandler = new STReviewHandler(provideContext());
                reviewHandler.updateDeliveryCount(shipmentInfo);
            } else if (queueEntity != null) {
                Log.d(TAG, "onResponse: IKT-uploading shipment event success for queue " + queueEntity.getOperationId() + ", " + queueEntity.getTag());
            } else {
                Log.d(TAG, "onSuccess: IKT-not sure what is this operation for! LOL");
            }

            // The step item of the updated shipment becomes Success at full progress (1.0). The
            // first item in the list is reported.
            if (usingStepProgress()) {
                if (sssInfo.getUpdateShipmentInfo() != null &&
                        sssInfo.getUpdateShipmentInfo().getShipmentId() != null) {
                    sssInfo.updateStepProgressItemStatusForId(sssInfo.getUpdateShipmentInfo().getShipmentId(), STStepProgressItemStatus.Success);
                    sssInfo.updateStepProgressItemProgressForId(sssInfo.getUpdateShipmentInfo().getShipmentId(), 1.0f);
                    stepProgressCallback.stepProgressItemUpdated(sssInfo.getStepProgressItemsImmutable().get(0));
                }
            }

            // The server's event ids are needed to attach the saved photos to their events.
            // Change-log photos are linked only when the response also carries change-log ids.
            if (response.body() != null && response.body().getEventIds() != null) {
                updatePodPhoto(response.body().getEventIds());
                if (response.body().getChangeLogIds() != null && !response.body().getChangeLogIds().isEmpty()) {
                    updateChangeLogPhotos(response.body().getChangeLogIds());
                }
            } else {
                Log.e(TAG, "onSuccess: IKT-eventIds is not available, so no POD update can be done!");
                if (activityAvailableAndShowingHud() || usingStepProgress()) {
                    dismissHudWithHandling();
                    Log.d(TAG, "IKT-send broadcast and close 6");
                    sendBroadcastAndClose();
                }
                updateExecuteCallbackIfApplicable(true);
            }
        }
    }

    /**
     * Only photos saved under this operationId are linked to the returned change-log ids, and only
     * if any such photos exist.
     */
    private void updateChangeLogPhotos(List<STChangeLogUpdateId> changeLogUpdateIds) {
        if (!projectRepository.changeLogPhotosWithOperationId(operationId).isEmpty()) {
            projectRepository.updateChangeLogPhotoWithChangeLogIdsByOperationId(changeLogUpdateIds, operationId, () -> {
                Log.d(TAG, "updateMaterialPhotoWithChangeLogId: IKT-change log photos updated..");
            });
        }
    }

    /**
     * In step-progress mode, the updated shipment's item is marked failed with the step text. The
     * status-code alert then shows the general message; its callback only logs.
     */
    private void handleErrorStatusCode(int code, String message, String stepProgressMessage) {
        if (usingStepProgress()) {
            if (sssInfo.getUpdateShipmentInfo() != null &&
                    sssInfo.getUpdateShipmentInfo().getShipmentId() != null) {
                sssInfo.updateStepProgressItemStatusForId(sssInfo.getUpdateShipmentInfo().getShipmentId(), STStepProgressItemStatus.Failed);
                sssInfo.updateStepProgressItemMessageForId(sssInfo.getUpdateShipmentInfo().getShipmentId(), stepProgressMessage);
                stepProgressCallback.stepProgressItemUpdated(sssInfo.getStepProgressItemsImmutable().get(0));
            }
        }
        STSupportStatusCodeAlertHandler.build(activity, code, accountRepository)
                .setTitle(STLabelProvider.getInstance().getStringValue("update_failed"))
                .setMessage(message)
                .setCallback(issueId -> {
                    Log.d(TAG, "onAlertDisplayed: IKT-alert for status code is displayed!");
                }).showAlert();
    }

    /**
     * Photos are written to storage before the network check. Whether the event is then uploaded
     * or queued, the photos persist under operationId and can be matched later.
     */
    private void proceed() {
        if (!podPhotoEntities.isEmpty()) {
            Log.d(TAG, "createShipmentPodInfo: IKT-there are " + podPhotoEntities.size() + " photos for saving, saving it now..");
            photoRepository.saveShipmentPhotos(podPhotoEntities, this::checkConnectionForUpdate);
        } else {
            Log.d(TAG, "createShipmentPodInfo: IKT-no photo to be saved, so continue with the operation");
            checkConnectionForUpdate();
        }
    }

    /**
     * The photo-save callback invokes this, so it runs only after the photos are stored.
     */
    private void checkConnectionForUpdate() {
        if (isOnline()) {
            uploadShipmentOperation();
        } else {
            addToQueue();
        }
    }

    /**
     * Records a support issue with a new object id and the current time. No completion callback is
     * passed.
     */
    private void generateSensedIssue(STIssueIdString issueId, String remark) {
        Log.d(TAG, "generateSensedIssue: IKT-storing new sensed issue " + issueId.getDisplayName() + " with remark: " + remark);
        STSupportSensedIssue sensedIssue = new STSupportSensedIssue(
                STSupportSelfHelpUtils.objectId(),
                issueId,
                remark,
                new Date()
        );
        issueRepository.storeSensedIssue(sensedIssue, null);
    }

    /**
     * Decides between uploading and queueing, and records a sensed issue each time it says no. No
     * connection, or network type "0", returns false. Type "2" passes. Type "1" checks upstream
     * bandwidth on API 23 and later, or the network class on older versions. Any other type
     * passes.
     */
    private boolean isOnline() {
        boolean isConnected = STNetworkUtils.isNetworkConnected(provideContext());
        if (isConnected) {
            String networkType = STSystemUtils.getNetworkType(provideContext());
            switch (networkType) {
                case "0":
                    generateSensedIssue(STIssueIdString.noInternetConnection, "Shipment event log upload: network type is 0");
                    return false;
                case "2":
                    Log.d(TAG, "isOnline: IKT-it is Wi-Fi connection!");
                    break;
                case "1":
                    // On API 23 and later, the active network's capabilities are read. Null
                    // capabilities count as no connection.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ConnectivityManager cm = (ConnectivityManager) provideContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                        Network network = cm.getActiveNetwork();
                        NetworkCapabilities nc = cm.getNetworkCapabilities(network);
                        if (nc != null) {
                            int downSpeed = nc.getLinkDownstreamBandwidthKbps();
                            int upSpeed = nc.getLinkUpstreamBandwidthKbps();
                            Log.d(TAG, "isOnline: IKT-downSpeed, upSpeed: " + downSpeed + ", " + upSpeed);
                            // The limit is inclusive: an upstream bandwidth of 1500 kbps queues
                            // the event, and 1501 kbps lets it proceed. Downstream bandwidth is
                            // only logged.
                            if (upSpeed <= 1500) {
                                Log.d(TAG, "isOnline: IKT-speed is less than 1500, so queuing...");
                                generateSensedIssue(STIssueIdString.connectionTooSlow, "Shipment event log upload: connection is too slow < 1500");
                                return false;
                            } else {
                                Log.d(TAG, "isOnline: IKT-speed is more than 1500, so processing...");
                            }
                        } else {
                            generateSensedIssue(STIssueIdString.noInternetConnection, "Shipment event log upload: network is unknown");
                            return false;
                        }
                    } else {
                        String networkClass = STSystemUtils.getNetworkClass(provideContext());
                        Log.d(TAG, "isOnline: IKT-it is network class " + networkClass + " connection!");
                        // Only "2G" and "3G" return false. "4G", "5G" and any other class name
                        // fall through to online.
                        switch (networkClass) {
                            case "2G":
                            case "3G":
                                generateSensedIssue(STIssueIdString.connectionTooSlow, "Shipment event log upload: network class 2G or 3G");
                                return false;
                            case "4G":
                                Log.d(TAG, "isOnline: IKT-it is 4G connection!");
                                break;
                            case "5G":
                                Log.d(TAG, "isOnline: IKT-it is 5G connection!");
                                break;
                            default:
                                Log.d(TAG, "isOnline: IKT-network class: " + networkClass);
                                break;
                        }
                    }
                    break;
            }
            return true;
        } else {
            Log.d(TAG, "isOnline: IKT-offline!!!");
            generateSensedIssue(STIssueIdString.noInternetConnection, "Shipment event log upload: offline");
            return false;
        }
    }

    /**
     * Clears the in-memory list, because the stored rows are now used. It loads the photos saved
     * under operationId with status created. With none, it moves on to change-log photos or
     * finishes. Otherwise the server's event ids are attached to the photos, and the pod upload
     * starts.
     */
    private void updatePodPhoto(List<STShipmentUpdateEventInfo> eventIds) {
        podPhotoEntities.clear();
        photoRepository.getShipmentPhotoByOperationId(operationId, STPodStatus.created, photos -> {
            if (photos == null || photos.isEmpty()) {
                uploadChangeLogPhotosOrComplete();
            } else {
                STPodUtils.updatePodPhotosV2(photos, eventIds, photoRepository, this::startUploadingPod);
            }
        });
    }

    /**
     * Hands control to the change-log handler when photos exist under operationId; that handler's
     * callback then closes the flow. With no such photos, the flow closes here and reports
     * success.
     */
    private void uploadChangeLogPhotosOrComplete() {
        if (!projectRepository.changeLogPhotosWithOperationId(operationId).isEmpty()) {
            changeLogOperationHandler.setCallback(changeLogHandlerCallback);
            changeLogOperationHandler.startPhotoUpload();
        } else {
            if (activityAvailableAndShowingHud() || usingStepProgress()) {
                dismissHudWithHandling();
                Log.d(TAG, "IKT-send broadcast and close 7");
                sendBroadcastAndClose();
            }
            updateExecuteCallbackIfApplicable(true);
        }
    }

    /**
     * Returns false when the user has no config or no tap-to-queue flag.
     */
    private boolean tapToQueueConfig() {
        STUser user = STUserPreference.getUserDetails(STMainApplication.getInstance());
        return (user.getConfig() != null && user.getConfig().getTapToQueue() != null) ?
                user.getConfig().getTapToQueue() : false;
    }

    /**
     * The photo's own label is preferred, then the title for its POD type. If both are empty, the
     * generic event-photo label is used.
     */
    private String photoUploadLabelText(STShipmentPhotoEntity pod) {
        String label = STLabelProvider.getInstance().getStringValue("event_photo");
        if (pod.getLabel() != null && !pod.getLabel().isEmpty()) {
            label = pod.getLabel();
        } else if (pod.getPodType() != null && !pod.getPodType().isEmpty()) {
            label = STPodUtils.podTitleForType(pod.getPodType());
        }
        return label;
    }

    /**
     * Cancels the ongoing photo upload through the pod upload handler.
     */
    public void sendToBackGround() {
        podUploadHandler.cancelUpload();
    }

    /**
     * Passes the operationId and the listener to the upload handler before starting it, so the
     * handler uploads this operation's photos and reports back through this listener.
     */
    private void startUploadingPod() {
        podUploadHandler.setOperationId(operationId);

        podUploadHandler.setListener(new STPhotoUploadHandlerCallback<STShipmentPhotoEntity>() {
            @Override
            public void uploadDidPrepared(int podCount) {
                Log.d(TAG, "uploadDidPrepared: IKT-there are " + podCount + " to be uploaded.");
            }

            @Override
            public void onUploadStarted(STShipmentPhotoEntity detailPhoto) {
                if (activityAvailable() && hud != null) {
                    String label = String.format(STLabelProvider.getInstance().getStringValue("uploading"), photoUploadLabelText(detailPhoto));
                    hud.setLabel(label);
                    hud.setStyle(KProgressHUD.Style.PIE_DETERMINATE);
                    hud.setMaxProgress(100);

                    if (tapToQueueConfig()) {
                        Log.d(TAG, "onUploadStarted: IKT-tapToQueue is enabled, so enabling back button to cancel..");
                        hud.setDetailsLabel(STLabelProvider.getInstance().getStringValue("upload_cancel_text"));
                        hud.setCancellable(dialogInterface -> podUploadHandler.cancelUpload());
                    } else {
                        Log.d(TAG, "onUploadStarted: IKT-tapToQueue is disabled, so setting un-cancelable!");
                        hud.setCancellable(false);
                        hud.setDetailsLabel(null);
                    }

                    if (!usingStepProgress()) {
                        hud.show();
                    }

                    if (usingStepProgress()) {
                        Log.d(TAG, "onUploadStarted: IKT-details photo: " + detailPhoto.toString());
                        sssInfo.updateStepProgressItemStatusForId(detailPhoto.getStepProgressId(), STStepProgressItemStatus.Uploading);
                        stepProgressCallback.stepProgressItemUpdated(sssInfo.stepProgressItemById(detailPhoto.getStepProgressId()));
                    }
                }
            }

            @Override
            public void onUploadProgress(STShipmentPhotoEntity detailPhoto, int progress) {
                Log.d(TAG, "onUploadProgress: IKT-progress: " + progress);
                if (activityAvailableAndShowingHud() || usingStepProgress()) {
                    String label = String.format(STLabelProvider.getInstance().getStringValue("uploading"), photoUploadLabelText(detailPhoto));
                    hud.setLabel(label + ": " + progress + "%");
                    hud.setProgress(progress);
                }

                if (usingStepProgress()) {
                    sssInfo.updateStepProgressItemProgressForId(detailPhoto.getStepProgressId(), progress / 100.0f);
                    stepProgressCallback.stepProgressItemUpdated(sssInfo.stepProgressItemById(detailPhoto.getStepProgressId()));
                }
            }

            @Override
            public void onUploadSuccess(STShipmentPhotoEntity detailPhoto) {
                photoRepository.deleteShipmentPhoto(detailPhoto);

                if (usingStepProgress()) {
                    sssInfo.updateStepProgressItemStatusForId(detailPhoto.getStepProgressId(), STStepProgressItemStatus.Success);
                    sssInfo.updateStepProgressItemProgressForId(detailPhoto.getStepProgressId(), 1.0f);
                    stepProgressCallback.stepProgressItemUpdated(sssInfo.stepProgressItemById(detailPhoto.getStepProgressId()));
                }
            }

            @Override
            public void onUploadCanceled(STShipmentPhotoEntity detailPhoto) {
                if (activityAvailableAndShowingHud() || usingStepProgress()) {
                    dismissHudWithHandling();
                    Log.d(TAG, "IKT-send broadcast and close 11");
                    sendBroadcastAndClose();
                }
                updateExecuteCallbackIfApplicable(true);
            }

            @Override
            public void onUploadFailed(STShipmentPhotoEntity detailPhoto, String throwable) {
                Log.d(TAG, "onFailure: IKT-upload " + detailPhoto.getPodType() + " failed");
                if (activityAvailableAndShowingHud() || usingStepProgress()) {
                    Toast.makeText(provideContext(), STLabelProvider.getInstance().getStringValue("pod_queued"), Toast.LENGTH_SHORT).show();
                    dismissHudWithHandling();
                    Log.d(TAG, "IKT-send broadcast and close 8");
                    sendBroadcastAndClose();
                }
                updateExecuteCallbackIfApplicable(false);


                if (usingStepProgress()) {
                    sssInfo.updateStepProgressItemStatusForId(detailPhoto.getStepProgressId(), STStepProgressItemStatus.Failed);
                    sssInfo.updateStepProgressItemProgressForId(detailPhoto.getStepProgressId(), 0.0f);
                    sssInfo.updateStepProgressItemMessageForId(detailPhoto.getStepProgressId(), throwable);
                    stepProgressCallback.stepProgressItemUpdated(sssInfo.stepProgressItemById(detailPhoto.getStepProgressId()));
                }
            }

            @Override
            public void onUploadFinished() {
                uploadChangeLogPhotosOrComplete();
            }

            @Override
            public void onPodFileNotFound() {
            }

            @Override
            public void onWifiUploadOnly() {
                if (activityAvailableAndShowingHud() || usingStepProgress()) {
                    dismissHudWithHandling();
                    Log.d(TAG, "IKT-send broadcast and close 9");
                    sendBroadcastAndClose();
                    STUtils.wifiPodUploadToast();
                }
                updateExecuteCallbackIfApplicable(true);
            }

            @Override
            public void offlineFailed() {
                Log.d(TAG, "offlineFailed: IKT-oh no the device is offline!");
                if (activityAvailableAndShowingHud() || usingStepProgress()) {
                    STSupportSelfHelpHandler.from(new STSupportSelfHelpInfo(
                            activity,
                            STIssueIdString.noInternetConnection,
                            STSupportAlertSeverity.danger,
                            STLabelProvider.getInstance().getStringValue("offline_text"),
                            STLabelProvider.getInstance().getStringValue("no_internet_connection_label")
                    )).showAlert();
                    dismissHudWithHandling();
                    Log.d(TAG, "IKT-send broadcast and close 10");
                    sendBroadcastAndClose();
                }
                updateExecuteCallbackIfApplicable(false);
            }
        });

        podUploadHandler.startPodUpload();
    }

    /**
     * Catches the exceptions that dismissing the HUD can throw, for example when its window is
     * already gone. This lets the method be called more than once, as the generic error branch
     * does.
     */
    private void dismissHudWithHandling() {
        if (activityAvailable() && this.hud != null) {
            try {
                this.hud.dismiss();
            } catch (IllegalArgumentException e) {
                Log.e(TAG, "dismissHudWithHandling: IKT-oh damn, encounter IllegalArgumentException when dismissing the hud", e);
            } catch (Exception e) {
                Log.e(TAG, "dismissHudWithHandling: IKT-oh damn, encounter another exception when dismissing the hud", e);
            }
        }
    }

    /**
     * Every successful or handled outcome ends here. The broadcast carries the event description
     * when one is known. Step-progress mode then tells its callback that the run is complete;
     * otherwise the application's stored event state is cleared.
     */
    private void sendBroadcastAndClose() {
        Log.d(TAG, "sendBroadcastAndClose: IKT-sending broadcast and exit the step by step!!");
        Intent intent = new Intent("com.fenvitix.single.sensor.SSS_EVENT_SENT_SUCCESSFULLY");
        if (sssInfo != null && sssInfo.getUpdateShipmentInfo() != null && sssInfo.getUpdateShipmentInfo().getEventDesc() != null) {
            intent.putExtra("eventDesc", sssInfo.getUpdateShipmentInfo().getEventDesc());
        }
        provideContext().sendBroadcast(intent);

        if (usingStepProgress()) {
            stepProgressCallback.stepProgressCompleted();
        } else {
            STMainApplication.getInstance().sssClear();
        }
    }

    /**
     * The success flag from the change log handler is ignored, so the result is always reported as
     * success. Closing happens when the HUD is showing or step progress is in use.
     */
    private final STChangeLogOperationHandler.STMaterialOperationHandlerExecuteCallback changeLogHandlerCallback = success -> {
        if (activityAvailableAndShowingHud() || usingStepProgress()) {
            dismissHudWithHandling();
            Log.d(TAG, "IKT-send broadcast and close 1");
            sendBroadcastAndClose();
        }
        updateExecuteCallbackIfApplicable(true);
    };

    /**
     * Receives per-item status and progress changes during the run, then one completion call from
     * sendBroadcastAndClose.
     */
    public interface STSssOperationHandlerStepProgressCallback {
        void stepProgressItemUpdated(STStepProgressItem item);
        void stepProgressCompleted();
    }

    /**
     * Receives the outcome for callers that run without a screen, such as queue processing and
     * geo-fence events.
     */
    public interface STSssOperationHandlerExecuteCallback {
        void executionCompleted(boolean success);
    }
}
