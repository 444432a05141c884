package com.fenvitix.single.handler;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.fenvitix.single.STMainApplication;
import com.fenvitix.single.data.local.entity.shipment.STShipmentPhotoEntity;
import com.fenvitix.single.data.model.user.STUser;
import com.fenvitix.single.data.model.v4.pod.STPodStatus;
import com.fenvitix.single.data.model.v4.support.selfhelp.STIssueIdString;
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSensedIssue;
import com.fenvitix.single.data.remote.model.payload.STPodUploadAwsSignedUrlPayload;
import com.fenvitix.single.data.remote.model.response.STAwsSignedUrlResponse;
import com.fenvitix.single.data.remote.model.response.STPodUploadResponseWrapper;
import com.fenvitix.single.data.repository.STAwsRepository;
import com.fenvitix.single.data.repository.STShipmentPhotoRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.pref.STUserPreference;
import com.fenvitix.single.ui.callback.STPhotoUploadHandlerCallback;
import com.fenvitix.single.utils.STDateUtils;
import com.fenvitix.single.utils.STSupportSelfHelpUtils;
import com.fenvitix.single.utils.STSystemUtils;

import java.io.File;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import kotlin.Triple;

/**
 * Provide function for handling pod upload management.
 * This will handle 2 things:
 * <ul>
 *     <li>getting a signed putUrl for the pod image from IKT API</li>
 *     <li>sending pod image to AWS</li>
 * </ul>
 */
public class STPodUploadHandler {

    public static final String POD_UPLOAD_DONE_INTENT_FILTER =
            "com.fenvitix.single.sensor"+
                    ".efm.POD_UPLOAD_DONE_INTENT_FILTER";

    public static final String POD_CHECK_UPLOAD_DONE_INTENT_FILTER =
            "com.fenvitix.single.sensor"+
                    ".efm.POD_CHECK_UPLOAD_DONE_INTENT_FILTER";

    private static final String TAG = "STPodUploadHandler";

    private final Context context;
    private String operationId;
    private boolean singleUpload = false;
    private boolean cancelable = true;
    private boolean continueOnFailed = false;
    private final STShipmentPhotoRepository photoRepository;
    private final STAwsRepository awsRepository;
    private final STSupportIssueRepository issueRepository;

    private STPhotoUploadHandlerCallback<STShipmentPhotoEntity> listener;

    private boolean uploadingEventPod = false;

    /**
     * Constructor to initiate the object
     */
    @Inject
    public STPodUploadHandler(
            STShipmentPhotoRepository photoRepository,
            STAwsRepository awsRepository,
            STSupportIssueRepository issueRepository) {
        // Holds the application context, so this handler keeps no Activity alive.
        this.context = STMainApplication.getInstance();
        this.photoRepository = photoRepository;
        this.awsRepository = awsRepository;
        this.issueRepository = issueRepository;
    }

    public void setListener(STPhotoUploadHandlerCallback<STShipmentPhotoEntity> listener) {
        this.listener = listener;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    public void setSingleUpload(boolean singleUpload) {
        this.singleUpload = singleUpload;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setContinueOnFailed(boolean continueOnFailed) {
        this.continueOnFailed = continueOnFailed;
    }

    /**
     * Cancel the current pod in-progress upload
     */
    public void cancelUpload() {
        // Does nothing when cancelling is disabled; listeners get no onUploadCanceled in that
        // case.
        if (!cancelable) {
            return;
        }

        photoRepository.cancelPodUpload(podQueue -> {
            if (listener != null) {
                listener.onUploadCanceled(podQueue);
            }
        });
    }

    /**
     * The date argument is a stage label printed after "IKT-". The "date sent" column is the time
     * of the call.
     */
    private void createPodUploadLoggingInfo(STShipmentPhotoEntity pod, String date, String response){
        Log.d(TAG, "createPodUploadLoggingInfo: IKT-" + date + ": operationId | shipmentNumber | shipmentId | fileName | date sent | response:" +
                pod.getOperationId() + " | " + pod.getShipmentNbr() + " | " + pod.getShipmentId() + " | " + pod.getPath() + " | " + STDateUtils.getApiDateFormat().format(new Date()) + " | " + response);
    }

    /**
     * Check pod photo upload configuration
     * by checking user config for wifi pod and also using wifi only
     * @return a tuple of boolean result
     */
    private Triple<Boolean, Boolean, Boolean> wifiPodAndWifiConnection() {
        STUser userDetails = STUserPreference.getUserDetails(context);

        boolean wifiPod = false;
        boolean wifiOnly = false;
        boolean isWifiConn;

        if (userDetails.getConfig() != null) {
            wifiOnly = userDetails.getConfig().getWifiOnly();

            // A null wp setting is treated as false.
            if (userDetails.getConfig().isWp() != null) {
                wifiPod = Boolean.TRUE.equals(userDetails.getConfig().isWp());
            }
        }

        isWifiConn = STSystemUtils.isWiFiConnection(context);

        return new Triple<>(wifiPod, wifiOnly, isWifiConn);
    }

    private boolean allowUploadBasedOnConnectionType() {

        Triple<Boolean, Boolean, Boolean> wifiPodAndConn = wifiPodAndWifiConnection();

        boolean wifiPod = wifiPodAndConn.component1();
        boolean wifiOnly = wifiPodAndConn.component2();
        boolean isWifi = wifiPodAndConn.component3();

        // Either setting is enough to require WiFi. For example, wifiPod false, wifiOnly true and
        // mobile data gives false, so nothing is uploaded.
        if (wifiPod || wifiOnly) {
            if (!isWifi) {
                Log.d(TAG, "checkForWiFiOnlyUpload: IKT" +
                        "-Photo upload is only on wifi, this is not wifi conn...");
                return false;
            }
        }

        return true;
    }

    /**
     * Start checking  pod photo upload
     * and then starting the upload
     */
    public void checkPodUpload() {
        // just in case there is no internet connection
        boolean isOnline = STSystemUtils.isConnected(STMainApplication.getInstance());

        if (!isOnline) {
            Log.d(TAG, "checkPodUpload: IKT-no internet connection!!");

            generateSensedIssue(STIssueIdString.noInternetConnection,
                    "POD upload: device offline");

            if (listener != null) {
                listener.offlineFailed();
            }

            return;
        }

        // if we are currently uploading an event specific pod,
        // we won't bother continuing this request, since this is for
        // just checking pod upload
        if (uploadingEventPod) {
            Log.d(TAG, "checkPodUpload: IKT-the POD processor is currently " +
                    "uploading event PODs, I'll be back...");

            if (listener != null) {
                listener.onUploadFinished();
            }

            return;
        }

        if (!allowUploadBasedOnConnectionType()) {
            Log.d(TAG, "checkPodUpload: IKT-upload pod is not allowed based on current connection type");

            generateSensedIssue(STIssueIdString.wifiOnlyPhotoUpload,
                    "POD upload only on WiFi");

            if (listener != null) {
                listener.onWifiUploadOnly();
            }

            return;
        }

        // Fetches pods in created status for the queue. The empty string is passed to the
        // repository unchanged.
        photoRepository.getShipmentPhotoForQueue(
                STPodStatus.created,
                "",
                this::handlePhotoEntityQueryResult);
    }

    /**
     * Execute pod photo upload action
     */
    public void startPodUpload() {
        // Set first so that a checkPodUpload call arriving meanwhile returns early instead of
        // starting a second loop. Every early return below clears it again.
        uploadingEventPod = true;

        boolean isOnline = STSystemUtils.isConnected(STMainApplication.getInstance());

        if (!isOnline) {
            generateSensedIssue(STIssueIdString.noInternetConnection,
                    "POD upload: device offline");

            if (listener != null) {
                listener.offlineFailed();
            }

            uploadingEventPod = false;

            return;
        }

        if (!allowUploadBasedOnConnectionType()) {
            generateSensedIssue(STIssueIdString.wifiOnlyPhotoUpload,
                    "POD upload only on WiFi");

            if (listener != null) {
                listener.onWifiUploadOnly();
            }

            uploadingEventPod = false;

            return;
        }

        proceedPodUploading();
    }

    private void proceedPodUploading() {
        if (operationId != null) {
            Log.d(TAG, "startPodUpload: IKT-getting POD list for operationId: " + operationId);

            photoRepository.getShipmentPhotoByOperationId(operationId,
                    STPodStatus.created,
                    this::handlePhotoEntityQueryResult);
        } else {
            Log.d(TAG, "startPodUpload: IKT-getting POD list for status created");
            photoRepository.getShipmentPhotoByStatus(STPodStatus.created,
                    this::handlePhotoEntityQueryResult);
        }
    }

    private void handlePhotoEntityQueryResult(List<STShipmentPhotoEntity> photoEntities) {
        if (photoEntities == null || photoEntities.isEmpty()) {
            uploadDidFinished();
        } else {
            Log.d(TAG, "handlePhotoEntityQueryResult: IKT-photoEntities size: " + photoEntities.size());

            if (listener != null) {
                listener.uploadDidPrepared(photoEntities.size());
            }

            // Only the first pod is uploaded from each query. The loop goes on through
            // continueProcessingQueue, which queries again. A finished pod has been deleted and a
            // failed one is marked uploading, so neither is returned again.
            gettingReadyForPodUpload(photoEntities.get(0));
        }
    }

    /**
     * Start the upload process
     */
    private void gettingReadyForPodUpload(final STShipmentPhotoEntity pod) {
        Log.d(TAG, "prepareForPodUpload: IKT" +
                "-uploading pod photo: " + pod.toString());

                createPodUploadLoggingInfo(pod, "Start uploading POD", "---");

        if (listener != null) {
            listener.onUploadStarted(pod);
        }

        // set status uploading to current pod queue
        pod.setStatus(STPodStatus.uploading.getDisplayName());
        pod.setUpdatedDate(STDateUtils.getStandardDateTimeFormat().format(new Date()));

        // Validation runs only after the uploading status is saved. An invalid pod has already
        // been taken out of the created queue by the time it is rejected.
        photoRepository.saveShipmentPhoto(pod, () -> {
            if (isValid(pod)) {
                uploadPod(pod);
            }
        });
    }

    /**
     * Validate current pod queue before uploading
     * @param pod pod queue which should has path
     * @return boolean true if the file exists and the url is usable, false if not
     */
    private boolean isValid(STShipmentPhotoEntity pod) {
        // A missing path or file cannot be retried, so the entry is deleted. URL problems below go
        // through handleOnFailure instead, which keeps the entry and raises its counter.
        if (pod.getPath() == null) {
            Log.d(TAG, "isValid: IKT-oh no, damn, pod path is null");

            createPodUploadLoggingInfo(pod, "Upload POD failed", "POD path is null");
            deleteQueue(pod, "POD path is null");

            if (listener != null) {
                listener.onPodFileNotFound();
            }

            // Runs before the sensed issue is stored. The next pod may therefore start before that
            // record is written.
            continueProcessingIfApplicable();

            generateSensedIssue(STIssueIdString.photoStuckInQueue,
                    "POD path is null");

            return false;
        } else if (pod.getPath().isEmpty()) {
            Log.d(TAG, "isValid: IKT-oh no, damn, pod path is empty");

            createPodUploadLoggingInfo(pod, "Upload POD failed", "POD path is empty");

            deleteQueue(pod, "POD path is empty");

            if (listener != null) {
                listener.onPodFileNotFound();
            }

            continueProcessingIfApplicable();

            generateSensedIssue(STIssueIdString.photoStuckInQueue,
                    "POD path is empty");

            return false;
        } else if (!new File(pod.getPath()).exists()) {
            Log.d(TAG, "isValid: IKT-oh no, damn, file " + pod.getPath() + " does not exist!");

            createPodUploadLoggingInfo(pod, "Upload POD failed", "File does not exist");

            deleteQueue(pod, "POD file does not exists");

            if (listener != null) {
                listener.onPodFileNotFound();
            }

            continueProcessingIfApplicable();

            generateSensedIssue(STIssueIdString.photoStuckInQueue,
                    "POD file does not exists");

            return false;
        }

        if (pod.getUrl() == null) {
            Log.d(TAG, "isValid: IKT-oh no, damn, url is null");

            handleOnFailure("Invalid URL: null", pod);

            return false;
        } else if (pod.getUrl().isEmpty()) {
            Log.d(TAG, "isValid: IKT-oh no, damn, url is empty");

            handleOnFailure("Invalid URL: empty", pod);

            return false;
        } else if (pod.getUrl().toLowerCase().contains("null")) {
            Log.d(TAG, "isValid: IKT-oh no, damn, url contains string 'null'");

            handleOnFailure("Invalid URL: contains string 'null'", pod);

            return false;
        }

        return true;
    }

    /**
     * Delete workflow for pod upload
     * @param pod pod queue
     * @param reason for deletion
     */
    private void deleteQueue(STShipmentPhotoEntity pod, String reason) {
        Log.d(TAG, "deleteQueue: IKT-deleting pod " + pod.toString() + " with reason: " + reason);
        photoRepository.deleteShipmentPhoto(pod);
    }

    /**
     * finish the upload process
     * sending the broadcast, stopping the processing
     * and also update the uploading status
     */
    private void uploadDidFinished() {
        Log.d(TAG, "uploadDidFinished: IKT" +
                "-no more POD for uploading, checking uploading status and set to created...");

        // Single uploads finish quietly: listeners still get onUploadFinished, but no broadcast is
        // sent.
        if (!singleUpload) {
            Intent intent = provideBroadcastIntent();
            context.sendBroadcast(intent);
        }

        if (listener != null) {
            listener.onUploadFinished();
        }

        // Must stay after provideBroadcastIntent, which reads uploadingEventPod.
        uploadingEventPod = false;
        singleUpload = false;

        resetUploadingPod();
    }

    /**
     * Reads uploadingEventPod, so uploadDidFinished must build the intent before it clears that
     * flag. A run begun by startPodUpload ends with POD_UPLOAD_DONE; a run begun by checkPodUpload
     * ends with POD_CHECK_UPLOAD_DONE.
     */
    private Intent provideBroadcastIntent() {
        return uploadingEventPod ? new Intent(POD_UPLOAD_DONE_INTENT_FILTER) :
                new Intent(POD_CHECK_UPLOAD_DONE_INTENT_FILTER);
    }


    /**
     * Moves every pod left in uploading back to created, which includes pods that failed during
     * this run, so a later run picks them up again.
     */
    private void resetUploadingPod() {
        photoRepository.getShipmentPhotoByStatus(STPodStatus.uploading, this::updateUploadingToCreated);
    }

    private void updateUploadingToCreated(List<STShipmentPhotoEntity> podQueues) {
        for (STShipmentPhotoEntity podQueue : podQueues) {
            podQueue.setStatus(STPodStatus.created.getDisplayName());
        }

        photoRepository.updateShipmentPhotos(podQueues,
                () -> Log.d(TAG, "onPodPhotosUpdated: IKT-uploading status updated to created status!!"));
    }

    /**
     * The main process for pod image uploading
     * @param detailPhoto photo pod for uploading
     */
    public void uploadPod(final STShipmentPhotoEntity detailPhoto) {
        checkUrlForUploadVersion(detailPhoto);
    }

    /**
     * Checks URL for upload version
     * because v1 (GET) and v2 (POST) use different methods...
     * @param detailPhoto pod for uploading
     */
    private void checkUrlForUploadVersion(STShipmentPhotoEntity detailPhoto) {
        // Any URL containing "/v1/" is fetched with GET; every other URL, including an unknown
        // version, uses POST. The URL must be non-null, which isValid ensures on the queue path.
        // Callers of uploadPod must ensure it themselves.
        if (detailPhoto.getUrl().contains("/v1/")) {
            Log.d(TAG, "checkUrlForUploadVersion: IKT-will get putUrl from URL v1");
            getAwsSignedUrlForPodUpload(detailPhoto);
        } else {
            Log.d(TAG, "checkUrlForUploadVersion: IKT-will get putUrl from URL v2");
            postAwsSignedUrlForPodUpload(detailPhoto);
        }
    }

    /**
     * Getting aws signed url for pod upload
     * @param detailPhoto a pod which has url generated from IKT API
     */
    private void getAwsSignedUrlForPodUpload(STShipmentPhotoEntity detailPhoto) {
        Log.d(TAG, "getAwsSignedUrlForPodUpload: IKT-getting putUrl for: " + detailPhoto.getUrl());
        String token = STUserPreference.getToken(context);

        awsRepository.getPodUploadAwsSignedUrl(token, detailPhoto,
                new STAwsRepository.STAwsRepositorySignedUrlCallback() {
                    @Override
                    public void onSuccess(STAwsSignedUrlResponse signedUrlResponse) {
                        // The v1 response has no status code check. Any non-null response goes
                        // straight to the AWS upload with its putURL.
                        if (signedUrlResponse != null) {
                            uploadPodToAws(detailPhoto, signedUrlResponse.getPutURL());
                            return;
                        }

                        handleOnFailure("Failed to get putUrl for v1 call", detailPhoto);
                    }

                    @Override
                    public void onFailure(String message) {
                        handleOnFailure(message, detailPhoto);
                    }
                });
    }

    /**
     * Getting aws signed url for pod upload
     * @param detailPhoto a pod which has url generated from IKT API
     */
    private void postAwsSignedUrlForPodUpload(STShipmentPhotoEntity detailPhoto) {
        Log.d(TAG, "postAwsSignedUrlForPodUpload: IKT-getting putUrl for: " + detailPhoto.getUrl());
        String token = STUserPreference.getToken(context);

        String payload = getStPodUploadAwsSignedUrlPayload(detailPhoto).toJson();

        awsRepository.postPodUploadAwsSignedUrl(token, detailPhoto.getUrl(), payload,
                new STAwsRepository.STAwsRepositorySignedUrlCallback() {
            @Override
            public void onSuccess(STAwsSignedUrlResponse signedUrlResponse) {
                if (signedUrlResponse != null) {

                    // A missing status code becomes 999. That matches no handled case, so it ends
                    // in the generic failure branch.
                    int code = signedUrlResponse.getStatusCode() != null ?
                            signedUrlResponse.getStatusCode() : 999;

                    Log.d(TAG, "onSuccess: IKT-get putUrl for v2 call status code: " + code);

                    if (signedUrlResponse.getErr() != null && !signedUrlResponse.getErr().isEmpty()) {
                        Log.d(TAG, "onSuccess: IKT-get putUrl for v2 call error with message: " + signedUrlResponse.getErr());
                    }

                    if (code == 200) {
                        uploadPodToAws(detailPhoto, signedUrlResponse.getPutURL());
                    } else if (code == 409) {
                        handleDuplicatePodResponse(detailPhoto);
                    } else if (code == 404) {
                        handleNoEventlogFoundResponse(detailPhoto);
                    } else  {
                        handleOnFailure("Failed to get putUrl for v2 call with status code: " +
                                code, detailPhoto);
                    }

                    return;
                }

                handleOnFailure("Failed to get putUrl for v2 call", detailPhoto);
            }

            @Override
            public void onFailure(String message) {
                handleOnFailure(message, detailPhoto);
            }
        });
    }

    /**
     * Handle duplicated pod response
     * this will basically removing the pod up in the queue
     * when there is pod already uploaded
     * @param detailPhoto pod photo for validation
     */
    private void handleDuplicatePodResponse(STShipmentPhotoEntity detailPhoto) {
        handleUnsuccessfulResponse(detailPhoto, "Duplicate POD upload!", "duplicate", 409);
    }

    /**
     * Handle no eventlog response
     * this will basically removing the pod up in the queue
     * when there is no eventlog for the pod itself
     * @param detailPhoto pod photo for validation
     */
    private void handleNoEventlogFoundResponse(STShipmentPhotoEntity detailPhoto) {
        handleUnsuccessfulResponse(detailPhoto, "POD upload event log not found!", "no eventlog", 404);
    }

    /**
     * called when getting the putUrl returns 404 or 409
     * @param detailPhoto pod photo which triggered the response
     * @param message response message description
     * @param responseName response status name
     * @param responseCode response status code
     */
    private void handleUnsuccessfulResponse(STShipmentPhotoEntity detailPhoto, String message,
                                            String responseName, int responseCode) {
        Log.d(TAG, "handleUnsuccessfulResponse: onResponse: IKT-upload " + detailPhoto.getPath() + " " + responseName);
                createPodUploadLoggingInfo(detailPhoto, "POD upload event log not found", String.valueOf(responseCode));

        // mark as uploaded and delete it from local
        detailPhoto.setStatus(STPodStatus.uploaded.getDisplayName());
        photoRepository.saveShipmentPhoto(detailPhoto);
        deleteQueue(detailPhoto, message);

        if (listener != null) {
            listener.onUploadSuccess(detailPhoto);
        }

        continueProcessingQueue();
    }

    /**
     * Generate pod upload payload parameter
     * @param detailPhoto pod photo
     * @return STPodUploadAwsSignedUrlPayload payload object
     */
    private STPodUploadAwsSignedUrlPayload getStPodUploadAwsSignedUrlPayload(STShipmentPhotoEntity detailPhoto) {
        STPodUploadAwsSignedUrlPayload payload = new STPodUploadAwsSignedUrlPayload(
                STDateUtils.getEventDate(),
                detailPhoto.getEventInfoList()
        );

        if (detailPhoto.getRefNbr() != null && !detailPhoto.getRefNbr().isEmpty()) {
            payload.setRefNbr(detailPhoto.getRefNbr());

            // refName is sent only together with a non-empty refNbr. A refName without a refNbr is
            // dropped.
            if (detailPhoto.getRefName() != null && !detailPhoto.getRefName().isEmpty()) {
                payload.setRefName(detailPhoto.getRefName());
            }
        }

        // Only null is left out here; other values are passed as they are.
        if (detailPhoto.getLineItemId() != null) {
            payload.setLineItemId(
                    detailPhoto.getLineItemId()
            );
        }

        if (detailPhoto.getLineItemSku() != null) {
            payload.setLineItemSku(
                    detailPhoto.getLineItemSku()
            );
        }

        // A label of only whitespace is left out; otherwise the untrimmed label is sent.
        if (detailPhoto.getLabel() != null && !detailPhoto.getLabel().trim().isEmpty()) {
            payload.setLabel(detailPhoto.getLabel());
        }

        return payload;
    }

    /**
     * Uploading the pod photo into AWS server
     * @param detailPhoto cleared pod photo ready to be uploaded
     * @param putUrl url which the pod image is already permitted
     */
    private void uploadPodToAws(STShipmentPhotoEntity detailPhoto, String putUrl) {
        photoRepository.uploadBinaryPodIntoAws(detailPhoto, putUrl,
                new STShipmentPhotoRepository.STShipmentPhotoRepositoryUploadCallback() {
                    @Override
                    public void onSuccess(STPodUploadResponseWrapper responseWrapper) {
                        // A null wrapper or a null code becomes 999 and is reported as a failure
                        // with reason "999". Only 200 counts as success.
                        int code = responseWrapper != null && responseWrapper.getCode() != null ?
                                responseWrapper.getCode() : 999;

                        if (code == 200) {
                            handleSuccess(detailPhoto);
                        } else {
                            handleOnFailure(String.valueOf(code), detailPhoto);
                        }
                    }

                    @Override
                    public void onError(String errCode) {
                        handleOnFailure(errCode, detailPhoto);
                    }

                    @Override
                    public void onProgress(int progress) {
                        if (listener != null) {
                            listener.onUploadProgress(detailPhoto, progress);
                        }
                    }
                });
    }

    /**
     * Action to be made for pod result with success flag
     * This would mean the pod upload is all done successfully
     * @param detailPhoto the cleared pod ready for upload
     */
    private void handleSuccess(STShipmentPhotoEntity detailPhoto) {
        Log.d(TAG, "handleSuccess: onResponse: IKT-upload " + detailPhoto.getPath() + " success");
        createPodUploadLoggingInfo(detailPhoto, "Success uploading POD", "200");

        // success uploading to delete it from local
        detailPhoto.setStatus(STPodStatus.uploaded.getDisplayName());
        photoRepository.saveShipmentPhoto(detailPhoto);
        deleteQueue(detailPhoto, "POD uploaded successfully!");

        if (listener != null) {
            listener.onUploadSuccess(detailPhoto);
        }

        continueProcessingQueue();
    }

    /**
     * Action to be made for pod result with failed flag
     * @param failureData failure data/reason
     * @param detailPhoto the cleared pod ready for upload
     */
    private void handleOnFailure(String failureData, STShipmentPhotoEntity detailPhoto) {
        Log.d(TAG, "handleOnFailure: IKT-upload " + detailPhoto.getPath() + " failed: " + failureData);

        // Both flags are cleared before any continuation. A run that goes on after a failure
        // therefore always goes through checkPodUpload, and its final broadcast is the check-done
        // one, even if it began as an event or single upload.
        uploadingEventPod = false;
        singleUpload = false;

        createPodUploadLoggingInfo(detailPhoto, "Failed uploading POD", failureData);

        if (listener != null) {
            listener.onUploadFailed(detailPhoto, failureData);
        }

        updateUploadCtr(detailPhoto, failureData);

        generateSensedIssue(STIssueIdString.photoStuckInQueue, failureData);
    }

    /**
     * continue processing pod for uploading
     */
    private void continueProcessingQueue() {
        // A single upload stops after one pod. Event runs restart through startPodUpload, which
        // checks connectivity and WiFi rules again before each pod.
        if (singleUpload) {
            Log.d(TAG, "continueProcessingQueue: IKT-finishing for single upload...");
            uploadDidFinished();
        } else if (uploadingEventPod) {
            // if we are currently uploading event pods,
            // just start this method from the beginning
            // to recheck whether there are other event pods for uploading
            Log.d(TAG, "continueProcessingQueue: IKT-start another upload for event...");
            startPodUpload();
        } else {
            // if we are currently uploading (queued podd),
            // we would continue the loop by invoking checkPodUpload again
            Log.d(TAG, "continueProcessingQueue: IKT-check for more upload for queue...");
            checkPodUpload();
        }
    }

    /**
     * continue processing pod if continuing on failure is enabled
     */
    private void continueProcessingIfApplicable() {
        // When enabled, a failure moves on to the next pending pod, so one call can work through
        // the whole queue.
        if (continueOnFailed) {
            continueProcessingQueue();
            // note that this will go and process the whole
            // POD queues if there are many POD pending
        }
    }

    /**
     * Update the upload ctr for each pod
     * that is failed for uploading
     * @param detailPhoto the pod in queue
     * @param failureData failure data when the upload problems triggered
     */
    private void updateUploadCtr(STShipmentPhotoEntity detailPhoto, String failureData) {
        // For example, a pod that has failed twice has uploadCtr 2 and is saved with 3 along with
        // this failure reason.
        int uploadCtr = detailPhoto.getUploadCtr() + 1;

        Log.d(TAG, "updateUploadCtr: IKT" +
                "-updating uploadCtr to " + uploadCtr +
                " for pod queue path: " + detailPhoto.getPath());

        // reset upload status to uploading to current pod queue
        detailPhoto.setStatus(STPodStatus.uploading.getDisplayName());

        detailPhoto.setUploadCtr(uploadCtr);
        detailPhoto.setUploadFailedReason(failureData);

        // Continuation happens only after the failed state is saved. When continueOnFailed is
        // false the run stops here, so uploadDidFinished is not reached: no broadcast is sent,
        // onUploadFinished is not called, and the pod stays in uploading until a later run
        // finishes.
        photoRepository.saveShipmentPhoto(detailPhoto, this::continueProcessingIfApplicable);

    }

    private void generateSensedIssue(STIssueIdString issueId, String remarks) {
        Log.d(TAG, "generateSensedIssue: IKT-saving sensed issue for " +
                issueId.getDisplayName() + " with remark: " + remarks);

        STSupportSensedIssue sensedIssue = new STSupportSensedIssue(
                STSupportSelfHelpUtils.objectId(),
                issueId,
                remarks,
                new Date()
        );

        // No callback is passed, so the result of storing the issue is not observed.
        issueRepository.storeSensedIssue(sensedIssue, null);
    }
}
