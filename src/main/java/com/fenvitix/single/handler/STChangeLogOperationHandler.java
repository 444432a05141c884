/*
 * Runs one change-log submission. Material photos are collected from a step into photo records
 * tagged with the operation id and stored. Then the connection is checked, and the step's JSON is
 * either posted or queued. The change-log ids that come back are attached to the stored photos
 * before those photos are uploaded. The asynchronous steps share operationId, opChangeLogIds,
 * jsonPayload and staleProcessing, while activity, hud and callback are optional and UI work is
 * gated on activityAvailable(). Callers set the step (and optionally the activity and callback)
 * before execute(). A run ends in one of three ways: the finish path, the stale screen when a
 * returned id has status 422, or onFailed, which queues the payload.
 */
package com.fenvitix.single.handler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import com.fenvitix.single.STMainApplication;
import com.fenvitix.single.common.STLabelProvider;
import com.fenvitix.single.common.STPredicate;
import com.fenvitix.single.data.local.entity.STRequestLogEntity;
import com.fenvitix.single.data.model.user.STUser;
import com.fenvitix.single.data.model.v4.stager.STChangeLogPhotoInfo;
import com.fenvitix.single.data.model.v4.stager.STChangeLogStepInfo;
import com.fenvitix.single.data.model.v4.stager.STMaterialInfo;
import com.fenvitix.single.data.model.v4.support.selfhelp.STIssueIdString;
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportAlertSeverity;
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSelfHelpInfo;
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSensedIssue;
import com.fenvitix.single.data.remote.STWebService;
import com.fenvitix.single.data.remote.model.response.STChangeLogResponse;
import com.fenvitix.single.data.remote.model.response.STChangeLogUpdateId;
import com.fenvitix.single.data.repository.STAccountRepository;
import com.fenvitix.single.data.repository.STRequestLogRepository;
import com.fenvitix.single.data.repository.delegate.STProjectRepositoryDelegate;
import com.fenvitix.single.data.repository.delegate.STSupportIssueRepositoryDelegate;
import com.fenvitix.single.pref.STUserPreference;
import com.fenvitix.single.ui.callback.STPhotoUploadHandlerCallback;
import com.fenvitix.single.utils.STChangeLogUtils;
import com.fenvitix.single.utils.STNetworkUtils;
import com.fenvitix.single.utils.STSegue;
import com.fenvitix.single.utils.STStagerUtils;
import com.fenvitix.single.utils.STSupportSelfHelpUtils;
import com.fenvitix.single.utils.STSystemUtils;
import com.fenvitix.single.utils.STUtils;

import io.github.rupinderjeet.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds per-run state across asynchronous callbacks, so an instance tracks one operation at a
 * time; only the constructor arguments are injected, and everything else comes through setters.
 */
public class STChangeLogOperationHandler {

    private static final String TAG = "STChangeLogOperationHan";

    private final STWebService webService;
    private final STQueueHandler queueHandler;
    private final STAccountRepository accountRepository;
    private final STSupportIssueRepositoryDelegate issueRepository;
    private final STRequestLogRepository requestLogRepository;
    private final STProjectRepositoryDelegate projectRepository;
    /**
     * Not final, because setPhotoUploadHandler can swap it; the swap takes effect at the next
     * startPhotoUpload call.
     */
    private STChangeLogPhotoUploadHandler photoUploadHandler;

    private STMaterialOperationHandlerExecuteCallback callback;
    private Activity activity;
    private STChangeLogStepInfo stepInfo;
    private KProgressHUD hud;
    /**
     * Defaults to the construction time in milliseconds. Photo records, queue entries and the
     * photo lookups after the server reply are all keyed by this value, so it must stay unchanged
     * from execute() until the upload ends.
     */
    private String operationId = String.valueOf(new Date().getTime());
    /**
     * Filled only when the server reply carries an id list; a reply with a single id leaves it
     * empty. checkForStaleStatusOrComplete scans it for status 422.
     */
    private List<STChangeLogUpdateId> opChangeLogIds = new ArrayList<>();
    /**
     * Stays "{}" until mobileUpdateChangeLog runs. It is then the exact body last posted, which is
     * forwarded to the stale screen.
     */
    private String jsonPayload = "{}";
    /**
     * When true, a run that ends with no stale ids only dismisses the hud and reports success, and
     * leaves the activity open instead of finishing it.
     */
    private boolean staleProcessing = false;

    /**
     * Only stores the dependencies; the activity, step, callback and hud are all unset until their
     * setters are called.
     */
    @Inject
    public STChangeLogOperationHandler(STWebService webService,
                                       STQueueHandler queueHandler,
                                       STAccountRepository accountRepository,
                                       STSupportIssueRepositoryDelegate issueRepository,
                                       STRequestLogRepository requestLogRepository,
                                       STProjectRepositoryDelegate projectRepository,
                                       STChangeLogPhotoUploadHandler photoUploadHandler) {
        this.webService = webService;
        this.queueHandler = queueHandler;
        this.accountRepository = accountRepository;
        this.issueRepository = issueRepository;
        this.requestLogRepository = requestLogRepository;
        this.projectRepository = projectRepository;
        this.photoUploadHandler = photoUploadHandler;
    }

    /**
     * setStepInfo must come first, because createMaterialPhotoInfo reads stepInfo without a null
     * check; the hud is shown only when setActivity has supplied a live activity.
     */
    public void execute() {
        if (activityAvailable() && hud != null) hud.show();
        createMaterialPhotoInfo();
    }

    /**
     * Skips photo collection and posts a ready payload to a fixed path. Adopting the caller's
     * operationId lets the reply match photos stored earlier under that id.
     */
    public void execute(final String payload, final String operationId) {
        this.operationId = operationId;
        if (activityAvailable() && hud != null) hud.show();
        mobileUpdateChangeLog("/vestasDeliveryProjects/changeLog", payload);
    }

    public boolean getStaleProcessing() {
        return staleProcessing;
    }

    public void setStaleProcessing(boolean staleProcessing) {
        this.staleProcessing = staleProcessing;
    }

    /**
     * Builds, but does not show, a non-cancellable spinner hud bound to this activity;
     * onUploadStarted later reshapes it into a progress pie.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
        hud = KProgressHUD.create(activity)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(STLabelProvider.getInstance().getStringValue("loading_text"))
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
    }

    /**
     * Live means non-null and not finishing; the hud, alerts, toasts and activity.finish() are all
     * gated on this.
     */
    private boolean activityAvailable() {
        return activity != null && !activity.isFinishing();
    }

    private void updateExecuteCallbackIfApplicable(boolean success) {
        if (callback != null) {
            callback.executionCompleted(success);
        }
    }

    /**
     * Falls back to the application context, so the network checks, preferences, queue and
     * broadcasts still work after the screen is gone.
     */
    private Context provideContext() {
        return activityAvailable() ? activity : STMainApplication.getInstance();
    }

    /**
     * Skips the call when there is no live activity, and logs and swallows any exception from
     * dismiss, so a hud failure cannot stop the completion steps that follow.
     */
    private void dismissHudWithHandling() {
        if (!activityAvailable() || hud == null) return;
        try {
            hud.dismiss();
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "dismissHudWithHandling: IKT-oh damn, encounter IllegalArgumentException when dismissing the hud", e);
        } catch (Exception e) {
            Log.e(TAG, "dismissHudWithHandling: IKT-oh damn, encounter another exception when dismissing the hud", e);
        }
    }

    private void addToQueue() {
        // Without a step nothing is queued. This matters on the two-argument execute path, where
        // stepInfo may never be set.
        if (stepInfo == null) return;
        queueHandler.addToStQueue(provideContext(), stepInfo.toQueueInfo(operationId));
    }

    private void createMaterialPhotoInfo() {
        // A missing or empty material list ends the run through the normal finish path, so the
        // callback hears true.
        if (stepInfo.getMaterials() == null || stepInfo.getMaterials().isEmpty()) {
            Log.d(TAG, "createMaterialPhotoInfo: IKT-damn, no material selected at all. How come!!");
            callbackSendBroadcastDismissAndFinish();
            return;
        }

        List<STChangeLogPhotoInfo> infos = new ArrayList<>();

        // Each material gives at most one record for its single photo, plus one per non-blank path
        // in its titled photo map. For example, a photo set with the map {"A": ["p1", "", " "],
        // "B": []} gives two records: the main photo under the material_photo label, and "p1"
        // under title "A".
        for (STMaterialInfo material : stepInfo.getMaterials()) {
            if (material.getPhoto() != null && !material.getPhoto().isEmpty()) {
                STChangeLogPhotoInfo photoInfo = new STChangeLogPhotoInfo(
                        STStagerUtils.materialPhotoId(),
                        operationId,
                        material.getPhoto(),
                        material.getId(),
                        material.getSkuNbr(),
                        stepInfo.getStatus().getDisplayName(),
                        STLabelProvider.getInstance().getStringValue("material_photo"),
                        material.getName() != null ? material.getName() : "",
                        "MT");
                Log.d(TAG, "createMaterialPhotoInfo: IKT-creating STChangeLogPhotoInfo: " + photoInfo);
                infos.add(photoInfo);
            } else {
                Log.d(TAG, "createMaterialPhotoInfo: IKT-material " + material.getName() + " has no photo!");
            }

            // getPhotos() is dereferenced directly, so every material must supply a map, which may
            // be empty.
            if (material.getPhotos().isEmpty()) {
                Log.d(TAG, "createMaterialPhotoInfo: IKT-material photos is empty. Meow..!");
                continue;
            }

            for (String title : material.getPhotos().keySet()) {
                List<String> paths = material.getPhotos().get(title);
                if (paths == null || paths.isEmpty()) continue;
                for (String path : paths) {
                    if (path == null || path.trim().isEmpty()) continue;
                    STChangeLogPhotoInfo photoInfo = new STChangeLogPhotoInfo(
                            STStagerUtils.materialPhotoId(),
                            operationId,
                            path,
                            material.getId(),
                            material.getSkuNbr(),
                            stepInfo.getStatus().getDisplayName(),
                            title,
                            material.getName() != null ? material.getName() : "",
                            "MT");
                    Log.d(TAG, "createMaterialPhotoInfo: IKT-creating STChangeLogPhotoInfo: " + photoInfo);
                    infos.add(photoInfo);
                }
            }
        }

        // The connection check runs as the store's completion callback, so the photos are in the
        // repository before the server reply looks them up by operationId.
        if (!infos.isEmpty()) {
            projectRepository.storeChangeLogPhotos(infos, this::checkConnectionForUpdate);
        } else {
            checkConnectionForUpdate();
        }
    }

    private void checkConnectionForUpdate() {
        // Online posts the step's JSON to the step's own URL. Offline queues the step and
        // finishes, and that queued case is reported to the callback as true.
        if (isOnline()) {
            mobileUpdateChangeLog(stepInfo.updateChangeLogUrl(), stepInfo.toJson());
        } else {
            addToQueue();
            callbackSendBroadcastDismissAndFinish();
        }
    }

    /**
     * Returns true only when a network is connected and the type or class checks below pass. Each
     * rejection stores a sensed issue, so repeated checks store repeated issues, and unrecognised
     * types or classes count as online.
     */
    private boolean isOnline() {
        boolean isConnected = false;
        if (STNetworkUtils.isNetworkConnected(provideContext())) {
            switch (STSystemUtils.getNetworkType(provideContext())) {
                // Connected but reported as type "0": the check returns false.
                case "0":
                    generateSensedIssue(STIssueIdString.noInternetConnection, "Change log log upload: network type is 0");
                    break;
                case "1":
                    // On API 23 and up, only the upstream bandwidth decides the result, and the
                    // downstream figure is just logged. For example, 1200 kbps up queues the work
                    // with connectionTooSlow, while 2000 kbps proceeds.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ConnectivityManager connectivityManager = (ConnectivityManager) provideContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                        // No capabilities for the active network is treated as offline.
                        if (capabilities != null) {
                            int downSpeed = capabilities.getLinkDownstreamBandwidthKbps();
                            int upSpeed = capabilities.getLinkUpstreamBandwidthKbps();
                            Log.d(TAG, "isOnline: IKT-downSpeed, upSpeed: " + downSpeed + ", " + upSpeed);
                            if (upSpeed > 1500) {
                                Log.d(TAG, "isOnline: IKT-speed is more than 1500, so processing...");
                                isConnected = true;
                            } else {
                                Log.d(TAG, "isOnline: IKT-speed is less than 1500, so queuing...");
                                generateSensedIssue(STIssueIdString.connectionTooSlow, "Change log upload: connection is too slow < 1500");
                            }
                        } else {
                            generateSensedIssue(STIssueIdString.noInternetConnection, "Change log upload: network is unknown");
                        }
                    } else {
                        // Below API 23 the class string decides instead: "5G" and "4G" pass, "3G"
                        // and "2G" are rejected as too slow, and any other value passes.
                        String networkClass = STSystemUtils.getNetworkClass(provideContext());
                        Log.d(TAG, "isOnline: IKT-it is network class " + networkClass + " connection!");
                        switch (networkClass) {
                            case "5G":
                                Log.d(TAG, "isOnline: IKT-it is 5G connection!");
                                isConnected = true;
                                break;
                            case "4G":
                                Log.d(TAG, "isOnline: IKT-it is 4G connection!");
                                isConnected = true;
                                break;
                            case "3G":
                            case "2G":
                                generateSensedIssue(STIssueIdString.connectionTooSlow, "Change log upload: network class 2G or 3G");
                                break;
                            default:
                                Log.d(TAG, "isOnline: IKT-network class: " + networkClass);
                                isConnected = true;
                        }
                    }
                    break;
                case "2":
                    Log.d(TAG, "isOnline: IKT-it is Wi-Fi connection!");
                    isConnected = true;
                    break;
                // Any network type other than "0", "1" or "2" is treated as connected.
                default:
                    isConnected = true;
            }
        } else {
            Log.d(TAG, "isOnline: IKT-offline!!!");
            generateSensedIssue(STIssueIdString.noInternetConnection, "Change log upload: offline");
        }
        return isConnected;
    }

    /**
     * Mobile Update Change Log
     */

    public void mobileUpdateChangeLog(String url, final String json) {
        // The payload is remembered before sending, so a later stale screen receives exactly what
        // was posted.
        jsonPayload = json;
        final STRequestLogEntity requestEntity = new STRequestLogEntity("Update Change Log", json);
        // The JSON is sent as a text/plain body, with the token read from user preferences on
        // every call.
        RequestBody bodyChangeLog = RequestBody.create(json, MediaType.parse("text/plain"));
        Call<STChangeLogResponse> call = webService.mobileChangeLog(url, STUserPreference.getToken(provideContext()), bodyChangeLog);

        // Enqueued asynchronously; everything after this, including photo tagging and finishing,
        // happens inside these callbacks.
        call.enqueue(new Callback<STChangeLogResponse>() {
            @Override
            public void onResponse(Call<STChangeLogResponse> call, Response<STChangeLogResponse> response) {
                // The request log is written for every HTTP reply before its status is checked.
                requestLogRepository.storeRequestLogForResponse(requestEntity, response);
                // Only 200 counts as success, and an id list takes precedence over a single id. A
                // 200 reply with neither goes to onFailed with 888, and any other status goes to
                // onFailed with its own code.
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getChangeLogIds() != null && !response.body().getChangeLogIds().isEmpty()) {
                        opChangeLogIds = response.body().getChangeLogIds();
                        updateMaterialPhotoWithChangeLogIds(response.body().getChangeLogIds());
                    } else if (response.body() != null && response.body().getChangeLogId() != null && !response.body().getChangeLogId().equalsIgnoreCase("")) {
                        updateMaterialPhotoWithChangeLogId(response.body().getChangeLogId());
                    } else {
                        onFailed(888);
                    }
                } else {
                    onFailed(response.code());
                }
            }

            @Override
            public void onFailure(Call<STChangeLogResponse> call, Throwable throwable) {
                // A transport failure with no HTTP reply is logged with the call and the
                // throwable, then handled as status 999.
                requestLogRepository.storeRequestLogForCall(requestEntity, call, throwable);
                onFailed(999);
            }
        });
    }

    private void onFailed(int statusCode) {
        // The payload is queued either way; the alert is shown only while the activity is live.
        // Otherwise only the callback hears false.
        addToQueue();
        if (activityAvailable()) {
            // When the alert is shown, the callback is not told false here; the alert's button
            // runs the finish path instead, which reports true.
            handleErrorStatusCode(statusCode);
        } else {
            updateExecuteCallbackIfApplicable(false);
        }
    }

    /**
     * Handling error status code alert
     */

    private void handleErrorStatusCode(int statusCode) {
        // Shows a status-code alert with the update_failed title and no message. Any button ends
        // the run through the finish path, so the activity closes after the user responds.
        STSupportStatusCodeAlertHandler.build(activity, statusCode, accountRepository)
                .setTitle(STLabelProvider.getInstance().getStringValue("update_failed"))
                .setMessage(null)
                .setCallback(issueId -> Log.d(TAG, "onAlertDisplayed: IKT-alert for status code is displayed!"))
                .showAlert(type -> {
                    Log.d(TAG, "onButtonTapped: IKT-button tapped: " + type);
                    callbackSendBroadcastDismissAndFinish();
                });
    }

    private void generateSensedIssue(STIssueIdString issueId, String message) {
        Log.d(TAG, "generateSensedIssue: IKT-storing new sensed issue " + issueId.getDisplayName() + " with remark: " + message);
        // Each issue gets a fresh object id and the current time, and is stored with no completion
        // callback.
        STSupportSensedIssue issue = new STSupportSensedIssue(STSupportSelfHelpUtils.objectId(), issueId, message, new Date());
        issueRepository.storeSensedIssue(issue, null);
    }

    /**
     * Process after getting change log ID from the server
     */

    private void updateMaterialPhotoWithChangeLogId(String changeLogId) {
        // With photos stored for this operation, they are tagged with the single id and uploaded;
        // otherwise the run finishes directly. This single-id route never runs the stale check.
        if (!projectRepository.changeLogPhotosWithOperationId(operationId).isEmpty()) {
            projectRepository.updateChangeLogPhotoWithChangeLogIdByOperationId(changeLogId, operationId, () -> {
                Log.d(TAG, "updateMaterialPhotoWithChangeLogId: IKT-will start uploading change log photo..");
                startPhotoUpload();
            });
        } else {
            callbackSendBroadcastDismissAndFinish();
        }
    }

    private void updateMaterialPhotoWithChangeLogIds(List<STChangeLogUpdateId> ids) {
        // With no photos for this operation, the run goes straight to the stale check, because the
        // id list may still hold 422 entries.
        if (!projectRepository.changeLogPhotosWithOperationId(operationId).isEmpty()) {
            // Photos are tagged only with the ids returned by successUpdateIds, not with the full
            // reply list.
            List<STChangeLogUpdateId> oneChangeLogId = STChangeLogUtils.successUpdateIds(ids);
            projectRepository.updateChangeLogPhotoWithChangeLogIdsByOperationId(oneChangeLogId, operationId, () -> {
                Log.d(TAG, "updateMaterialPhotoWithChangeLogId: IKT-will start uploading change log photo..");
                startPhotoUpload();
            });
        } else {
            checkForStaleStatusOrComplete();
        }
    }

    // if no stale, then complete this event
    // if got stale, try handling them
    private void checkForStaleStatusOrComplete() {
        // Stale ids are acted on only while the screen is live; without it, the run completes as
        // if none were found.
        if (activityAvailable()) {
            // For example, statuses [200, 422, null] give one stale id.
            STPredicate<STChangeLogUpdateId> stalePredicate = id -> id.getStatus() != null && id.getStatus() == 422;
            List<STChangeLogUpdateId> staleIds = new ArrayList<>(STUtils.filter(opChangeLogIds, stalePredicate));
            if (staleIds.isEmpty()) {
                if (staleProcessing) {
                    onStaleResubmissionSuccess();
                } else {
                    callbackSendBroadcastDismissAndFinish();
                }
            } else {
                // The recent project is stored and the hud dismissed before the stale screen
                // opens. That screen receives the stale ids, the posted payload and the operation
                // id, and this activity is not finished here.
                storeRecentProject(); // save as recent project
                dismissHudWithHandling();
                STSegue.startStaleActivity(activity, staleIds, jsonPayload, operationId);
            }
        } else {
            if (staleProcessing) {
                onStaleResubmissionSuccess();
            } else {
                callbackSendBroadcastDismissAndFinish();
            }
        }
    }

    private boolean tapToQueueConfig() {
        STUser user = STUserPreference.getUserDetails(provideContext());
        // Returns false unless the user has a config and the flag is present; getUserDetails is
        // expected to return a user.
        return user.getConfig() != null && user.getConfig().getTapToQueue() != null ? user.getConfig().getTapToQueue() : false;
    }

    /**
     * Process to upload photo (if any)
     */

    public void startPhotoUpload() {
        photoUploadHandler.setOperationId(operationId);
        photoUploadHandler.setCallback(new STPhotoUploadHandlerCallback<STChangeLogPhotoInfo>() {
            @Override
            public void uploadDidPrepared(int count) {
                Log.d(TAG, "uploadDidPrepared: IKT-there are " + count + " to be uploaded.");
            }

            @Override
            public void onUploadStarted(STChangeLogPhotoInfo podInfo) {
                Log.d(TAG, "onUploadStarted: IKT-change log photo upload started for " + podInfo.getId());
                // Switches the hud to a 0 to 100 pie labelled with the photo title. Back-press
                // cancelling, which calls cancelUpload, is offered only when the tap-to-queue
                // config is on.
                if (activityAvailable() && hud != null) {
                    hud.setLabel(String.format(STLabelProvider.getInstance().getStringValue("uploading"), podInfo.getTitle()));
                    hud.setStyle(KProgressHUD.Style.PIE_DETERMINATE);
                    hud.setMaxProgress(100);
                    // check if tapToQueue toggle is enabled
                    if (tapToQueueConfig()) {
                        Log.d(TAG, "onUploadStarted: IKT-tapToQueue is enabled, so enabling back button to cancel..");
                        hud.setCancellable(true);
                        hud.setDetailsLabel(STLabelProvider.getInstance().getStringValue("upload_cancel_text"));
                        hud.setCancellable(di -> photoUploadHandler.cancelUpload());
                    } else {
                        Log.d(TAG, "onUploadStarted: IKT-tapToQueue is disabled, so setting un-cancelable!");
                        hud.setCancellable(false);
                        hud.setDetailsLabel(null);
                    }
                    STUtils.showHudWithHandling(activity, hud);
                }
            }

            @Override
            public void onUploadSuccess(STChangeLogPhotoInfo podInfo) {
                Log.d(TAG, "onUploadSuccess: IKT-change log photo " + podInfo.getId() + " uploaded successfully!");
            }

            @Override
            public void onUploadFailed(STChangeLogPhotoInfo podInfo, String reason) {
                Log.d(TAG, "onFailure: IKT-upload change log photo " + podInfo.getId() + " failed");
                // The toast and broadcast appear only while the hud is visible, and the activity
                // is not finished here. The callback hears false in every case.
                if (activityAvailable() && hud != null && hud.isShowing()) {
                    Toast.makeText(provideContext(), STLabelProvider.getInstance().getStringValue("material_photo_queued"), Toast.LENGTH_SHORT).show();
                    dismissHudWithHandling();
                    sendBroadcastAndClose();
                }
                updateExecuteCallbackIfApplicable(false);
            }

            @Override
            public void onUploadProgress(STChangeLogPhotoInfo podInfo, int progress) {
                Log.d(TAG, "onUploadProgress: IKT-progress: " + progress);
                // For example, progress 40 sets the label to the formatted uploading text plus ":
                // 40%" and moves the pie to 40.
                if (activityAvailable() && hud != null && hud.isShowing()) {
                    String labelText = String.format(STLabelProvider.getInstance().getStringValue("uploading"), podInfo.getTitle());
                    hud.setLabel(labelText + ": " + progress + "%");
                    hud.setProgress(progress);
                }
            }

            @Override
            public void onUploadCanceled(STChangeLogPhotoInfo podInfo) {
                // A cancelled upload ends through the same stale check as a finished one.
                checkForStaleStatusOrComplete();
            }

            @Override
            public void onUploadFinished() {
                checkForStaleStatusOrComplete();
            }

            @Override
            public void onWifiUploadOnly() {
                // The run is completed first, and the toast follows only while the screen is live.
                checkForStaleStatusOrComplete();
                if (activityAvailable()) STUtils.wifiPodUploadToast();
            }

            @Override
            public void offlineFailed() {
                // The no-connection alert is shown only while the screen is live; after it, the
                // run ends through the finish path and the callback hears true.
                if (activityAvailable()) {
                    String title = STLabelProvider.getInstance().getStringValue("offline_text");
                    String message = STLabelProvider.getInstance().getStringValue("no_internet_connection_label");
                    STSupportSelfHelpInfo info = new STSupportSelfHelpInfo(activity, STIssueIdString.noInternetConnection, STSupportAlertSeverity.danger, title, message);
                    STSupportSelfHelpHandler.from(info).showAlert();
                }
                callbackSendBroadcastDismissAndFinish();
            }

            @Override
            public void onPodFileNotFound() {
            }
        });
        photoUploadHandler.startPhotoUpload();
    }

    private void sendBroadcastAndClose() {
        // The broadcast action depends on the loader preference. It is sent through
        // provideContext, so it can go out on the application context.
        String action = STUserPreference.isLoader()
                ? "com.fenvitix.single.sensor.SSS_EVENT_SENT_SUCCESSFULLY"
                : "com.fenvitix.single.sensor.CHANGE_LOG_SENT_SUCCESSFULLY_FILTER";
        Intent finishIntent = new Intent(action);
        provideContext().sendBroadcast(finishIntent);
    }

    private void callbackSendBroadcastDismissAndFinish() {
        // The recent project is stored and the callback told true before any UI work. Dismissing
        // the hud, broadcasting and finishing the activity happen only while the screen is live.
        storeRecentProject();
        updateExecuteCallbackIfApplicable(true);
        if (activityAvailable()) {
            dismissHudWithHandling();
            sendBroadcastAndClose();
            activity.finish();
        }
    }

    private void onStaleResubmissionSuccess() {
        // Ends a resubmission with no broadcast and no activity.finish(), leaving the current
        // screen in place.
        dismissHudWithHandling();
        updateExecuteCallbackIfApplicable(true);
    }

    private void storeRecentProject() {
        // Runs only when a step with a project exists, and reads the step's status display name
        // without a null check.
        if (stepInfo != null && stepInfo.getProject() != null) {
            projectRepository.storeRecentProject(stepInfo.getProject().asRecentProject(), stepInfo.getStatus().getDisplayName(), () -> {
                Log.d(TAG, "onObjectStored: IKT-recent project " + stepInfo.getProject().getDefinition() + " for status " + stepInfo.getStatus().getDisplayName() + " stored!!");
            });
        }
    }

    public STWebService getWebService() {
        return webService;
    }

    public STAccountRepository getAccountRepository() {
        return accountRepository;
    }

    public STSupportIssueRepositoryDelegate getIssueRepository() {
        return issueRepository;
    }

    public STRequestLogRepository getRequestLogRepository() {
        return requestLogRepository;
    }

    public STProjectRepositoryDelegate getProjectRepository() {
        return projectRepository;
    }

    public STQueueHandler getQueueHandler() {
        return queueHandler;
    }

    public STChangeLogPhotoUploadHandler getPhotoUploadHandler() {
        return photoUploadHandler;
    }

    public void setPhotoUploadHandler(STChangeLogPhotoUploadHandler photoUploadHandler) {
        this.photoUploadHandler = photoUploadHandler;
    }

    public STMaterialOperationHandlerExecuteCallback getCallback() {
        return callback;
    }

    public void setCallback(STMaterialOperationHandlerExecuteCallback callback) {
        this.callback = callback;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setStepInfo(STChangeLogStepInfo stepInfo) {
        this.stepInfo = stepInfo;
    }

    public KProgressHUD getHud() {
        return hud;
    }

    /**
     * Replaces the hud built by setActivity; it is still shown only while the activity is live.
     */
    public void setHud(KProgressHUD hud) {
        this.hud = hud;
    }

    public String getOperationId() {
        return operationId;
    }

    /**
     * Must be set before execute() if photos and queue entries are to share a chosen id; the
     * two-argument execute sets it itself.
     */
    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    /**
     * Receives true from the finish path, including the offline queue, an empty material list and
     * failure alerts after their button is tapped, and from a stale resubmission. It receives
     * false only from onFailed without a live screen and from a failed photo upload.
     */
    public interface STMaterialOperationHandlerExecuteCallback {
        void executionCompleted(boolean status);
    }
}
