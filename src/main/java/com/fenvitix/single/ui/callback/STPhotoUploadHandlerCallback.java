package com.fenvitix.single.ui.callback;

/**
 * Progress of a photo upload run, for the POD and change log photo upload handlers.
 *
 * @param <T> the photo record being uploaded
 */
public interface STPhotoUploadHandlerCallback<T> {
    void uploadDidPrepared(int numPod);

    void onUploadStarted(T photo);

    void onUploadSuccess(T photo);

    void onUploadFailed(T photo, String message);

    void onUploadProgress(T photo, int progress);

    void onUploadCanceled(T photo);

    void onUploadFinished();

    void onWifiUploadOnly();

    void onPodFileNotFound();

    void offlineFailed();
}
