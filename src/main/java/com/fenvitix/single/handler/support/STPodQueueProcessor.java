/*
 * Runs one pass of queued upload work and broadcasts its progress to the whole app. proceed does
 * nothing while an upload is flagged as running; otherwise it starts the change-log photo uploader
 * when the switched role is "stager" and the POD uploader for any other role, installing the
 * matching callback and continue-on-failed first. Both callback objects call the same private
 * handlers, which update shared counters and failure messages and send an Intent whose action
 * names the event and whose extra holds a snapshot from provideBroadcastData. uploadFinished sends
 * its final snapshot and then resets the counters, so the next pass starts from zero.
 */
package com.fenvitix.single.handler.support;

import android.content.Intent;
import android.util.Log;

import com.fenvitix.single.STMainApplication;
import com.fenvitix.single.data.local.entity.shipment.STShipmentPhotoEntity;
import com.fenvitix.single.data.model.v4.stager.STChangeLogPhotoInfo;
import com.fenvitix.single.data.model.v4.support.selfhelp.STPodQueueProcessorBroadcastData;
import com.fenvitix.single.data.model.v4.support.selfhelp.STPodQueueProcessorBroadcastDataProgress;
import com.fenvitix.single.data.repository.STAwsRepository;
import com.fenvitix.single.data.repository.STShipmentPhotoRepository;
import com.fenvitix.single.handler.STChangeLogPhotoUploadHandler;
import com.fenvitix.single.handler.STPodUploadHandler;
import com.fenvitix.single.pref.STUserPreference;
import com.fenvitix.single.ui.callback.STPhotoUploadHandlerCallback;
import com.fenvitix.single.utils.STDateUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class STPodQueueProcessor {
    private static final String TAG = "STPodQueueProcessor";
    /**
     * Key under which every broadcast from this class carries its
     * STPodQueueProcessorBroadcastData.
     */
    public static final String EXTRA_POD_QUEUE_PROCESSOR_DATA =
            "STPodQueueProcessor.EXTRA_POD_QUEUE_PROCESSOR_DATA";

    private STShipmentPhotoRepository photoRepository;
    private STAwsRepository awsRepository;
    private final STPodUploadHandler podHandler;
    private final STChangeLogPhotoUploadHandler photoUploadHandler;

    /**
     * Set true when an item starts, not when proceed runs; cleared by uploadFinished and
     * wifiUploadOnly, and setUploading lets callers change it directly.
     */
    private boolean isUploading = false;
    /**
     * Total reported by uploadDidPrepared; the processed, success, failed and nil-image counters
     * are counted separately against it.
     */
    private int numOfQueues = 0;
    private int numOfProcessedQueues = 0;
    private int numOfSuccessQueues = 0;
    private int numOfFailedQueues = 0;
    private int numOfNilImageQueues = 0;
    private boolean wifiUploadOnly;
    /**
     * One entry per failed item, in the form "path failed: reason", copied into each broadcast and
     * cleared only by resetQueueProcessingCounter.
     */
    private final List<String> failedMessages = new ArrayList<>();
    /**
     * Formatted time of construction, used only in the proceed log line.
     */
    private final String processorId;

    @Inject
    public STPodQueueProcessor(STShipmentPhotoRepository photoRepository,
                               STAwsRepository awsRepository,
                               STPodUploadHandler podHandler,
                               STChangeLogPhotoUploadHandler photoUploadHandler) {
        this.photoRepository = photoRepository;
        this.awsRepository = awsRepository;
        this.podHandler = podHandler;
        this.photoUploadHandler = photoUploadHandler;
        this.processorId = STDateUtils.getCurrentDateFormatted();
    }

    /**
     * Adapts POD uploader events for shipment photos onto the shared private handlers; its only
     * difference from photoUploadHandlerCallback is the item type.
     */
    private final STPhotoUploadHandlerCallback<STShipmentPhotoEntity> podUploadHandlerListener =
            new STPhotoUploadHandlerCallback<STShipmentPhotoEntity>() {
                @Override
                public void uploadDidPrepared(int numPod) {
                    uploadPrepared(numPod);
                }

                @Override
                public void onUploadStarted(STShipmentPhotoEntity detailPhoto) {
                    uploadStarted();
                }

                @Override
                public void onUploadSuccess(STShipmentPhotoEntity detailPhoto) {
                    uploadSuccess();
                }

                @Override
                public void onUploadFailed(
                    STShipmentPhotoEntity detailPhoto, String failedMessage
                ) {
                    // A failure for path "a.jpg" with reason "timeout" is stored as "a.jpg failed:
                    // timeout".
                    String message = String.format("%s failed: %s", detailPhoto.getPath(), failedMessage);
                    uploadFailed(message);
                }

                @Override
                public void onUploadProgress(STShipmentPhotoEntity detailPhoto, int progress) {
                    uploadInProgress(detailPhoto.getStepProgressId(), progress);
                }

                // A cancelled item changes no counter and sends no broadcast.
                @Override
                public void onUploadCanceled(STShipmentPhotoEntity detailPhoto) {

                }

                @Override
                public void onUploadFinished() {
                    uploadFinished();
                }

                @Override
                public void onWifiUploadOnly() {
                    wifiUploadOnly();
                }

                @Override
                public void onPodFileNotFound() {
                    podFileNotFound();
                }

                @Override
                public void offlineFailed() {
                    sendBroadcast("podUploadDidFailedOffline");
                }
            };

    private final STPhotoUploadHandlerCallback<STChangeLogPhotoInfo> photoUploadHandlerCallback =
            new STPhotoUploadHandlerCallback<STChangeLogPhotoInfo>() {
                @Override
                public void uploadDidPrepared(int numPod) {
                    uploadPrepared(numPod);
                }

                @Override
                public void onUploadStarted(STChangeLogPhotoInfo photoInfo) {
                    uploadStarted();
                }

                @Override
                public void onUploadSuccess(STChangeLogPhotoInfo photoInfo) {
                    uploadSuccess();
                }

                @Override
                public void onUploadFailed(
                    STChangeLogPhotoInfo photoInfo, String failedMessage
                ) {
                    String message = String.format("%s failed: %s", photoInfo.getPath(), failedMessage);
                    uploadFailed(message);
                }

                @Override
                public void onUploadProgress(STChangeLogPhotoInfo photoInfo, int progress) {
                    uploadInProgress(photoInfo.getStepProgressId(), progress);
                }

                @Override
                public void onUploadCanceled(STChangeLogPhotoInfo photoInfo) {

                }

                @Override
                public void onUploadFinished() {
                    uploadFinished();
                }

                @Override
                public void onWifiUploadOnly() {
                    wifiUploadOnly();
                }

                @Override
                public void onPodFileNotFound() {
                    podFileNotFound();
                }

                @Override
                public void offlineFailed() {
                    sendBroadcast("podUploadDidFailedOffline");
                }
            };

    /**
     * Only the POD uploader is told to cancel; a change-log photo upload started by handlePhoto is
     * not affected by this call.
     */
    public void cancel() {
        this.podHandler.cancelUpload();
    }

    /**
     * Clears the failed messages together with the counters so a finished pass leaves nothing
     * behind for the next one.
     */
    private void resetQueueProcessingCounter() {
        numOfQueues = 0;
        numOfProcessedQueues = 0;
        numOfFailedQueues = 0;
        numOfSuccessQueues = 0;
        numOfNilImageQueues = 0;
        failedMessages.clear();
    }

    private void updateUploadProcessedCount() {
        numOfProcessedQueues++;
    }

    private void updateUploadFailedCount(String message) {
        failedMessages.add(message);
        numOfFailedQueues++;
    }

    private void updateUploadSuccessCount() {
        numOfSuccessQueues++;
    }

    private void updateNumOfNilImageCount() {
        numOfNilImageQueues++;
    }

    public void proceed() {
        Log.d(TAG, "proceed: IKT-PODProcessor processId: "  + processorId);
        if (isUploading) {
            Log.d(TAG, "proceed: IKT-the pod upload processor is currently uploading..");
        } else {
            Log.d(TAG, "proceed: IKT-processor is not uploading, so let's start uploading!");
            String role = STUserPreference.getUserSwitchedRole();
            // The role comparison ignores case, so "Stager" also selects the photo path.
            if (role.equalsIgnoreCase("stager")) {
                this.handlePhoto();
            } else {
                this.handlePod();
            }
        }
    }

    private void handlePod() {
        Log.d(TAG, "handlePod: IKT-processing POD upload..");
        // Continue-on-failed and the listener are set before checkPodUpload so failures do not
        // stop the queue and every event reaches this processor.
        podHandler.setContinueOnFailed(true);
        podHandler.setListener(podUploadHandlerListener);
        podHandler.checkPodUpload();
    }

    private void handlePhoto() {
        Log.d(TAG, "handlePhoto: IKT-processing change log photo upload..");
        photoUploadHandler.setCallback(photoUploadHandlerCallback);
        photoUploadHandler.setContinueOnFailed(true);
        photoUploadHandler.startPhotoUpload();
    }

    /**
     * The Intent action is the event name itself, so receivers filter on names such as
     * "podUploadDidFinished".
     */
    private void sendBroadcast(String messageName) {
        Intent intent = new Intent(messageName);
        intent.putExtra(EXTRA_POD_QUEUE_PROCESSOR_DATA, provideBroadcastData(messageName));
        STMainApplication.getInstance().sendBroadcast(intent);
    }

    /**
     * Progress uses a fixed action and adds the item's progress id and value to the usual count
     * snapshot.
     */
    private void sendUploadProgressBroadcast(String progressId, int progress) {
        Intent intent = new Intent("podUploadDidProgressing");
        STPodQueueProcessorBroadcastData broadcastData =
                provideBroadcastData("podUploadDidProgressing");

        broadcastData.setProgress(
            new STPodQueueProcessorBroadcastDataProgress(progressId, progress)
        );

        intent.putExtra(
                EXTRA_POD_QUEUE_PROCESSOR_DATA,
                broadcastData
        );

        STMainApplication.getInstance().sendBroadcast(intent);
    }

    /**
     * Counts and isUploading are read at call time, and the failed messages are added to the list
     * the data object returns; only "podUploadDidFinished", "podUploadOnWiFiOnly" and
     * "podUploadDidFailedOffline" set a flag, each setting its own.
     */
    private STPodQueueProcessorBroadcastData provideBroadcastData(String messageName) {
        STPodQueueProcessorBroadcastData broadcastData = new STPodQueueProcessorBroadcastData(
            numOfQueues,
            numOfProcessedQueues,
            numOfSuccessQueues,
            numOfFailedQueues,
            numOfNilImageQueues
        );

        broadcastData.setUploading(isUploading);
        broadcastData.getFailedMessages().addAll(failedMessages);

        if (messageName.equals("podUploadDidFinished")) {
            broadcastData.setFinished(true);
        }

        if (messageName.equals("podUploadOnWiFiOnly")) {
            broadcastData.setWiFiOnly(true);
        }

        if (messageName.equals("podUploadDidFailedOffline")) {
            broadcastData.setOffline(true);
        }

        return broadcastData;
    }

    /**
     * Clears the Wi-Fi-only flag for the new pass and records the total, but isUploading stays as
     * it was until the first item starts.
     */
    private void uploadPrepared(int numPod) {
        Log.d(TAG, "uploadDidPrepared: IKT-pod upload will be started, num queues: " + numPod);
        wifiUploadOnly = false;
        numOfQueues = numPod;

        sendBroadcast("podUploadDidStarted");
    }

    /**
     * Processed counts items at start: with 3 queued, once the second item starts processed is 2
     * while success plus failed may still be 1.
     */
    private void uploadStarted() {
        isUploading = true;
        updateUploadProcessedCount();

        sendBroadcast("podUploadDidStarted");
    }

    private void uploadInProgress(String progressId, int progress) {
        sendUploadProgressBroadcast(progressId, progress);
    }

    private void uploadSuccess() {
        updateUploadSuccessCount();

        sendBroadcast("podUploadCountDidUpdated");
    }

    private void uploadFailed(String message) {
        Log.d(TAG, "uploadFailed: IKT-failed because: " + message);
        updateUploadFailedCount(message);

        sendBroadcast("podUploadCountDidUpdated");
    }

    /**
     * The broadcast goes out before the reset, so the finished snapshot still holds this pass's
     * counts; resetting first would report zeros.
     */
    private void uploadFinished() {
        Log.d(TAG, "onUploadFinished: IKT-pod upload is finished, set uploading flag to false!");
        isUploading = false;

        sendBroadcast("podUploadDidFinished");

        resetQueueProcessingCounter();
    }

    /**
     * Counters are not reset here, so the Wi-Fi-only broadcast and later ones still show what was
     * counted so far.
     */
    private void wifiUploadOnly() {
        isUploading = false;
        wifiUploadOnly = true;

        sendBroadcast("podUploadOnWiFiOnly");
    }

    /**
     * A missing file counts only as a nil image; it is neither a success nor a failure.
     */
    private void podFileNotFound() {
        updateNumOfNilImageCount();
        sendBroadcast("podUploadCountDidUpdated");
    }

    public STShipmentPhotoRepository getPhotoRepository() {
        return photoRepository;
    }

    public void setPhotoRepository(STShipmentPhotoRepository photoRepository) {
        this.photoRepository = photoRepository;
    }

    public STAwsRepository getAwsRepository() {
        return awsRepository;
    }

    public void setAwsRepository(STAwsRepository awsRepository) {
        this.awsRepository = awsRepository;
    }

    public boolean isUploading() {
        return isUploading;
    }

    public void setUploading(boolean uploading) {
        isUploading = uploading;
    }

    public boolean isWifiUploadOnly() {
        return wifiUploadOnly;
    }
}
