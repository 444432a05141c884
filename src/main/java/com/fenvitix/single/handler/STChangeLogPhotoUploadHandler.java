/*
 * Uploads queued change-log photos one at a time. Each pass checks connectivity and the WiFi-only
 * rules, then loads the created photos, filtered by operationId when one is set, and takes the
 * first. It marks that photo uploading, checks its file and URL, asks for a signed PUT URL with a
 * payload of material and change-log ids, and uploads the binary. On success the record is deleted
 * and startPhotoUpload runs again, so the queue drains through repository callbacks; on failure
 * the reason is stored and continueProcessingIfApplicable decides whether to go on. The setters
 * take effect only if called before startPhotoUpload, and currentUploadedPhoto is the state that
 * cancelUpload acts on.
 */
package com.fenvitix.single.handler;

import android.content.Intent;
import android.util.Log;

import com.fenvitix.single.STMainApplication;
import com.fenvitix.single.data.model.user.STUser;
import com.fenvitix.single.data.model.v4.pod.STPodStatus;
import com.fenvitix.single.data.model.v4.stager.STChangeLogPhotoInfo;
import com.fenvitix.single.data.model.v4.support.selfhelp.STIssueIdString;
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSensedIssue;
import com.fenvitix.single.data.remote.model.payload.STChangeLogEvent;
import com.fenvitix.single.data.remote.model.payload.STChangeLogPhotoUploadPayload;
import com.fenvitix.single.data.remote.model.response.STAwsSignedUrlResponse;
import com.fenvitix.single.data.remote.model.response.STPodUploadResponseWrapper;
import com.fenvitix.single.data.repository.STAwsRepository;
import com.fenvitix.single.data.repository.STProjectRepository;
import com.fenvitix.single.data.repository.STShipmentPhotoRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.pref.STUserPreference;
import com.fenvitix.single.ui.callback.STPhotoUploadHandlerCallback;
import com.fenvitix.single.utils.STDateUtils;
import com.fenvitix.single.utils.STSupportSelfHelpUtils;
import com.fenvitix.single.utils.STSystemUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import kotlin.Triple;

public class STChangeLogPhotoUploadHandler {
    private static final String TAG = "STChangeLogPhotoUploadH";
    /**
     * Action of the broadcast that uploadDidFinished sends when singleUpload is false.
     */
    public static final String PHOTO_UPLOAD_DONE_INTENT_FILTER = "com.fenvitix.single.sensor.efm.PHOTO_UPLOAD_DONE_INTENT_FILTER";

    private final STProjectRepository projectRepository;
    private final STAwsRepository awsRepository;
    private final STSupportIssueRepository issueRepository;

    /**
     * When non-null, each pass only queries photos of this operation that have created status, and
     * continueOnFailed is forced to false.
     */
    private String operationId;
    /**
     * When true, continueProcessingIfApplicable ends the run after a failed or missing photo, and
     * uploadDidFinished sends no broadcast. A successful upload still goes on to the next photo.
     */
    private boolean singleUpload = false;
    private boolean cancelable = true;
    /**
     * proceedPhotoUploading overwrites this on every pass before continueProcessingIfApplicable
     * reads it, so the setter's value is replaced by the operationId rule.
     */
    private boolean continueOnFailed = false;

    private STPhotoUploadHandlerCallback<STChangeLogPhotoInfo> callback;
    /**
     * Set each time a photo is picked for upload and not cleared afterwards. cancelUpload resets
     * this record and passes it to the callback.
     */
    private STChangeLogPhotoInfo currentUploadedPhoto;

    @Inject
    public STChangeLogPhotoUploadHandler(STProjectRepository projectRepository, STAwsRepository awsRepository, STSupportIssueRepository issueRepository) {
        this.projectRepository = projectRepository;
        this.awsRepository = awsRepository;
        this.issueRepository = issueRepository;
    }

    public void setCallback(STPhotoUploadHandlerCallback<STChangeLogPhotoInfo> callback) {
        this.callback = callback;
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
     * Does nothing when cancelable is false. Otherwise it stops the transfer and puts the current
     * photo back to created so a later pass picks it up again. The callback may receive null if no
     * photo was picked yet.
     */
    public void cancelUpload() {
        if (cancelable) {
            awsRepository.cancelPhotoUpload();
            if (currentUploadedPhoto != null) {
                projectRepository.updateChangeLogPhotoStatus(currentUploadedPhoto.getId(), STPodStatus.created, null);
            }
            if (callback != null) {
                callback.onUploadCanceled(currentUploadedPhoto);
            }
        }
    }

    /**
     * Logs one pipe-separated line; message carries the response code, a failure text or "---" at
     * start.
     */
    private void createChangeLogPhotoUploadLoggingInfo(STChangeLogPhotoInfo photo, String title, String message) {
        Log.d(TAG, "createChangeLogUploadLoggingInfo: IKT-" + title + ": operationId | skuNbr | materialId | fileName | date sent | response:" +
                photo.getOperationId() + " | " +
                photo.getSkuNbr() + " | " +
                photo.getMaterialId() + " | " +
                photo.getPath() + " | " +
                STDateUtils.getApiDateFormat().format(new Date()) + " | " +
                message);
    }

    /**
     * Returns (isWiFiPod, uploadOnWiFiOnly, isWiFiConnection). With no user config both flags stay
     * false, and a null isWp leaves isWiFiPod false.
     */
    private Triple<Boolean, Boolean, Boolean> wifiPodAndWifiConnection() {
        STUser user = STUserPreference.getUserDetails(STMainApplication.getInstance());
        boolean isWiFiPod = false;
        boolean uploadOnWiFiOnly = false;
        if (user.getConfig() != null) {
            uploadOnWiFiOnly = user.getConfig().getWifiOnly();
            if (user.getConfig().isWp() != null) {
                isWiFiPod = Boolean.TRUE.equals(user.getConfig().isWp());
            }
        }
        boolean isWiFiConnection = STSystemUtils.isWiFiConnection(STMainApplication.getInstance());
        return new Triple<>(isWiFiPod, uploadOnWiFiOnly, isWiFiConnection);
    }

    /**
     * Blocks only when either WiFi flag is set and the current connection is not WiFi. For
     * example, uploadOnWiFiOnly true on mobile data returns false, and both flags false returns
     * true on any connection.
     */
    private boolean allowUploadBasedOnConnectionType() {
        Triple<Boolean, Boolean, Boolean> triple = wifiPodAndWifiConnection();
        boolean isWiFiPod = triple.component1();
        boolean uploadOnWiFiOnly = triple.component2();
        boolean isWiFiConnection = triple.component3();

        if (isWiFiPod || uploadOnWiFiOnly) {
            // WiFi POD or WiFi-only upload: only allow WiFi connection for photo upload
            if (!isWiFiConnection) {
                // this is not a WiFi connection, will not upload photo
                Log.d(TAG, "checkForWiFiOnlyUpload: IKT-Photo upload is only on wifi, this is not wifi conn...");
                return false;
            } else {
                return true;
            }
        }
        return true;
    }

    /**
     * Entry point, also re-entered by handleSuccess after each deletion, so every next photo
     * re-checks connectivity. The offline and WiFi-blocked branches store a sensed issue and
     * notify the callback, but do not call uploadDidFinished, so no broadcast or status reset
     * happens there.
     */
    public void startPhotoUpload() {
        if (STSystemUtils.isConnected(STMainApplication.getInstance())) {
            if (allowUploadBasedOnConnectionType()) {
                proceedPhotoUploading();
            } else {
                generateSensedIssue(STIssueIdString.wifiOnlyPhotoUpload, "Change log photo upload only on WiFi");
                if (callback != null) {
                    callback.onWifiUploadOnly();
                }
            }
        } else {
            generateSensedIssue(STIssueIdString.noInternetConnection, "Change log photo upload: device offline");
            if (callback != null) {
                callback.offlineFailed();
            }
        }
    }

    /**
     * A run scoped to one operation stops at its first failure, while a run over every uploadable
     * photo keeps going past failures.
     */
    private void proceedPhotoUploading() {
        List<STChangeLogPhotoInfo> photos;
        if (operationId != null) {
            Log.d(TAG, "startPodUpload: IKT-getting POD list for operationId: " + operationId);
            photos = projectRepository.changeLogPhotosWithOperationIdAndStatus(operationId, STPodStatus.created);
            continueOnFailed = false;
        } else {
            Log.d(TAG, "startPodUpload: IKT-getting POD list for status created");
            photos = projectRepository.changeLogPhotosForUpload();
            continueOnFailed = true;
        }
        handlePhotoEntityQueryResult(photos);
    }

    /**
     * Only the first photo is uploaded per pass, and uploadDidPrepared gets the remaining count
     * each time, so it shrinks as photos are deleted. A null or empty result ends the run through
     * uploadDidFinished.
     */
    private void handlePhotoEntityQueryResult(List<STChangeLogPhotoInfo> photos) {
        if (photos != null && photos.size() > 0) {
            Log.d(TAG, "handlePhotoEntityQueryResult: IKT-change log photo size: " + photos.size());
            if (callback != null) {
                callback.uploadDidPrepared(photos.size());
            }
            gettingReadyForPhotoUpload(photos.get(0));
        } else {
            uploadDidFinished();
        }
    }

    /**
     * Validation and the upload start only inside the callback, after the uploading status is
     * saved. When isValid returns false it has already routed the photo to failure or deletion.
     */
    private void gettingReadyForPhotoUpload(STChangeLogPhotoInfo photo) {
        currentUploadedPhoto = photo;
        Log.d(TAG, "prepareForPodUpload: IKT-uploading photo photo: " + photo.toString());
        createChangeLogPhotoUploadLoggingInfo(photo, "Start uploading change log photo", "---");
        if (callback != null) {
            callback.onUploadStarted(photo);
        }
        projectRepository.updateChangeLogPhotoStatus(photo.getId(), STPodStatus.uploading, () -> {
            if (isValid(photo)) uploadPod(photo);
        });
    }

    /**
     * Three outcomes. A present file with a usable URL returns true. A bad URL goes to
     * handleOnFailure, and the record stays. A missing file deletes the record and continues. The
     * "null" check ignores case, so a URL containing "NULL" is also rejected.
     */
    private boolean isValid(STChangeLogPhotoInfo photo) {
        File file = new File(photo.getPath());
        if (file.exists()) {
            if (photo.getUrl() != null && !photo.getUrl().equals("")) {
                if (!photo.getUrl().toLowerCase().contains("null")) {
                    return true;
                } else {
                    Log.d(TAG, "isValid: IKT-oh no, damn, url contains string 'null'");
                    handleOnFailure("Invalid URL: contains string 'null'", photo);
                }
            } else {
                Log.d(TAG, "isValid: IKT-oh no, damn, url is null or empty");
                handleOnFailure("Invalid URL: null/empty", photo);
            }
        } else {
            // if the photo file does not exist, the entity is deleted and processing continues if applicable
            Log.d(TAG, "isValid: IKT-oh no, damn, file " + photo.getPath() + " does not exist!");
            createChangeLogPhotoUploadLoggingInfo(photo, "Upload POD failed", "File does not exist");
            generateSensedIssue(STIssueIdString.photoStuckInQueue, "POD file does not exists");
            projectRepository.deleteChangeLogPhoto(photo.getId(), () -> {
                Log.d(TAG, "onObjectDeleted: IKT-photo queue deleted.");
                if (callback != null) {
                    callback.onPodFileNotFound();
                }
                continueProcessingIfApplicable();
            });
        }
        return false;
    }

    /**
     * resetUploadingPod runs at every finish, so a photo left in uploading after a failed attempt
     * becomes eligible again on the next run.
     */
    private void uploadDidFinished() {
        Log.d(TAG, "uploadDidFinished: IKT-change log photo uploading finished, checking uploading status and set to created...");
        if (!singleUpload) {
            // broadcast completion only for batch uploads
            Intent intent = new Intent(PHOTO_UPLOAD_DONE_INTENT_FILTER);
            STMainApplication.getInstance().sendBroadcast(intent);
        }
        resetUploadingPod();
        if (callback != null) callback.onUploadFinished();
    }

    private void resetUploadingPod() {
        projectRepository.updateMaterialPhotosToStatus(STPodStatus.uploading, STPodStatus.created);
    }

    /**
     * Public shortcut that skips the connectivity, queue, status and validation steps and goes
     * straight to the signed-URL request.
     */
    public void uploadPod(final STChangeLogPhotoInfo photo) {
        checkUrlForUploadVersion(photo);
    }

    private void checkUrlForUploadVersion(STChangeLogPhotoInfo photo) {
        postAwsSignedUrlForPodUpload(photo);
    }

    /**
     * Builds a payload with exactly one event, made from the photo's material id and change-log
     * id, dated from the photo's created date.
     */
    private STChangeLogPhotoUploadPayload providePayload(STChangeLogPhotoInfo photo) {
        List<STChangeLogEvent> changeLogEvents = new ArrayList<>();
        changeLogEvents.add(new STChangeLogEvent(photo.getMaterialId(), photo.getChangeLogId()));
        return new STChangeLogPhotoUploadPayload(changeLogEvents, STDateUtils.getEventDateWithDate(photo.getCreatedDate()));
    }

    /**
     * The signed-URL request sends the user token, the photo's URL and the JSON payload. A null
     * response body counts as a failure, like an explicit onFailure.
     */
    private void postAwsSignedUrlForPodUpload(STChangeLogPhotoInfo photo) {
        Log.d(TAG, "postAwsSignedUrlForPodUpload: IKT-getting putUrl for: " + photo.getUrl());
        String token = STUserPreference.getToken(STMainApplication.getInstance());
        STChangeLogPhotoUploadPayload payload = providePayload(photo);
        awsRepository.postPodUploadAwsSignedUrl(token, photo.getUrl(), payload.toJson(), new STAwsRepository.STAwsRepositorySignedUrlCallback() {
            @Override
            public void onSuccess(STAwsSignedUrlResponse signedUrlResponse) {
                if (signedUrlResponse != null) {
                    uploadPodToAws(photo, signedUrlResponse.getPutURL());
                } else {
                    handleOnFailure("Failed to get putUrl for v2 call", photo);
                }
            }

            @Override
            public void onFailure(String message) {
                handleOnFailure(message, photo);
            }
        });
    }

    /**
     * Only HTTP 200 counts as success. Any other code becomes the failure message as text; for
     * example, 403 is stored as "403". Progress values are passed through to the callback
     * unchanged.
     */
    private void uploadPodToAws(STChangeLogPhotoInfo photo, String putUrl) {
        awsRepository.uploadBinaryPodIntoAws(photo.getPath(), putUrl, new STShipmentPhotoRepository.STShipmentPhotoRepositoryUploadCallback() {
            @Override
            public void onSuccess(STPodUploadResponseWrapper responseWrapper) {
                if (responseWrapper.getCode() == 200) {
                    handleSuccess(photo);
                } else {
                    handleOnFailure(String.valueOf(responseWrapper.getCode()), photo);
                }
            }

            @Override
            public void onError(String message) {
                handleOnFailure(message, photo);
            }

            @Override
            public void onProgress(int progress) {
                if (callback != null) {
                    callback.onUploadProgress(photo, progress);
                }
            }
        });
    }

    /**
     * The record is deleted first, and then startPhotoUpload re-queries, so the next created photo
     * becomes the new first element.
     */
    private void handleSuccess(STChangeLogPhotoInfo photo) {
        Log.d(TAG, "handleSuccess: onResponse: IKT-upload " + photo.getPath() + " success");
        createChangeLogPhotoUploadLoggingInfo(photo, "Success uploading change log photo", "200");
        if (callback != null) {
            callback.onUploadSuccess(photo);
        }
        projectRepository.deleteChangeLogPhoto(photo.getId(), this::startPhotoUpload);
    }

    /**
     * The record is kept, not deleted. Whether processing continues is decided only after the
     * failure reason is saved, in that repository callback.
     */
    private void handleOnFailure(String message, STChangeLogPhotoInfo photo) {
        Log.d(TAG, "handleOnFailure: IKT-upload " + photo.getPath() + " failed: " + message);
        createChangeLogPhotoUploadLoggingInfo(photo, "Failed uploading change log photo", message);
        if (callback != null) {
            callback.onUploadFailed(photo, message);
        }
        updateChangeLogPhotoUploadFailedReason(photo, message);
        generateSensedIssue(STIssueIdString.photoStuckInQueue, message);
    }

    /**
     * singleUpload always ends here. Otherwise the run continues only when continueOnFailed is
     * true, which is the case for a run without an operationId.
     */
    private void continueProcessingIfApplicable() {
        if (singleUpload) {
            uploadDidFinished();
        } else {
            if (continueOnFailed) {
                startPhotoUpload();
            } else {
                uploadDidFinished();
            }
        }
    }

    /**
     * The log prints uploadCtr plus one. continueProcessingIfApplicable is passed as the
     * completion, so the next step waits for the reason to be stored.
     */
    private void updateChangeLogPhotoUploadFailedReason(STChangeLogPhotoInfo photo, String failedReason) {
        Log.d(TAG, "updateUploadCtr: IKT-updating uploadCtr to " + (photo.getUploadCtr() + 1) + " for pod queue path: " + photo.getPath());
        projectRepository.updateChangeLogPhotoUploadFailedReason(photo.getId(), failedReason, this::continueProcessingIfApplicable);
    }

    /**
     * Each issue gets a fresh object id and the current time. It is stored with a null callback,
     * so nothing here waits for the write.
     */
    private void generateSensedIssue(STIssueIdString issueId, String remark) {
        Log.d(TAG, "generateSensedIssue: IKT-saving sensed issue for " + issueId.getDisplayName() + " with remark: " + remark);
        STSupportSensedIssue sensedIssue = new STSupportSensedIssue(STSupportSelfHelpUtils.objectId(), issueId, remark, new Date());
        issueRepository.storeSensedIssue(sensedIssue, null);
    }
}
