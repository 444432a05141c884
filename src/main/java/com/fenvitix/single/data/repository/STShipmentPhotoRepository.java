/*
 * Local store and upload front for POD photos. The LiveData loaders return the DAO's observable
 * queries directly. Every callback-style getter goes through query, which fills a list in the
 * background and then passes it to the callback. Every write goes through
 * STRepositoryCalls.inBackground, with an optional completion step. Uploads are delegated to
 * STAwsRepository, and cancelPodUpload both stops the upload and resets photos marked uploading
 * back to created. Statuses are stored as STPodStatus display names, so each status argument goes
 * through getDisplayName before it reaches the DAO.
 */
package com.fenvitix.single.data.repository;

import androidx.lifecycle.LiveData;

import com.fenvitix.single.data.local.dao.STShipmentPhotoDao;
import com.fenvitix.single.data.local.entity.shipment.STShipmentPhotoEntity;
import com.fenvitix.single.data.model.v4.pod.STPodStatus;
import com.fenvitix.single.data.remote.model.response.STPodUploadResponseWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * POD photos kept on the device (st_shipment_photo) until they are uploaded to their signed URL.
 * Database work runs in the background; callbacks run on the main thread.
 */
public class STShipmentPhotoRepository {

    private final STShipmentPhotoDao photoDao;
    private final STAwsRepository awsRepository;

    @Inject
    public STShipmentPhotoRepository(STShipmentPhotoDao photoDao, STAwsRepository awsRepository) {
        this.photoDao = photoDao;
        this.awsRepository = awsRepository;
    }

    public LiveData<List<STShipmentPhotoEntity>> loadShipmentPhoto() {
        return photoDao.loadPhotos();
    }

    /**
     * Photos with the status whose shipment id contains shipmentKey ("" for all).
     */
    public LiveData<List<STShipmentPhotoEntity>> loadShipmentPhotoForQueue(STPodStatus status, String shipmentKey) {
        // The status is converted to its display name because the table stores statuses as text.
        return photoDao.loadPhotosForQueue(status.getDisplayName(), shipmentKey);
    }

    public void allShipmentPhoto(STShipmentPhotoRepositoryQueryCallback callback) {
        query(photoDao::getPhotos, callback);
    }

    public void getShipmentPhotoForQueue(STPodStatus status, String shipmentKey, STShipmentPhotoRepositoryQueryCallback callback) {
        query(() -> photoDao.getPhotosForQueue(status.getDisplayName(), shipmentKey), callback);
    }

    public void getShipmentPhotoByPodType(String podType, String shipmentId, String operation,
                                          STShipmentPhotoRepositoryQueryCallback callback) {
        query(() -> photoDao.getPhotosByPodType(podType, shipmentId, operation), callback);
    }

    public void getShipmentPhotoByOperation(String operation, String shipmentId, STShipmentPhotoRepositoryQueryCallback callback) {
        query(() -> photoDao.getPhotosByOperation(operation, shipmentId), callback);
    }

    public void getShipmentPhotoByOperationId(String operationId, STPodStatus status,
                                              STShipmentPhotoRepositoryQueryByOpIdCallback callback) {
        // The by-operation-id callback has its own interface with the same shape, so its
        // onQueryDone is adapted to the shared query callback through a method reference.
        query(() -> photoDao.getPhotosByOperationId(operationId, status.getDisplayName()), callback::onQueryDone);
    }

    public void getShipmentPhotoByShipmentId(String shipmentId, STPodStatus status, STShipmentPhotoRepositoryQueryCallback callback) {
        query(() -> photoDao.getPhotosByShipmentId(shipmentId, status.getDisplayName()), callback);
    }

    public void getShipmentPhotoByStatus(STPodStatus status, STShipmentPhotoRepositoryQueryCallback callback) {
        query(() -> photoDao.getPhotosByStatus(status.getDisplayName()), callback);
    }

    public void saveShipmentPhoto(STShipmentPhotoEntity photo) {
        saveShipmentPhoto(photo, null);
    }

    /**
     * A new photo gets its id on saving.
     */
    public void saveShipmentPhoto(STShipmentPhotoEntity photo, STShipmentPhotoRepositorySaveCallback callback) {
        // The id returned by savePhoto is written back onto the same object before the callback
        // runs, so a caller holding that photo sees its id by the time onPhotoSaved fires. A null
        // callback means nothing runs afterwards.
        STRepositoryCalls.inBackground(() -> photo.setId(photoDao.savePhoto(photo)),
                callback != null ? callback::onPhotoSaved : null);
    }

    /**
     * The callback receives the id the photo was saved under.
     */
    public void saveShipmentPhotoWithCalback(STShipmentPhotoEntity photo, STShipmentPhotoRepositorySaveWithIdCallback callback) {
        // A one-element array lets the background lambda pass the id to the completion lambda,
        // because a captured local variable must be effectively final. The callback reads id[0]
        // after the save has filled it.
        long[] id = new long[1];
        STRepositoryCalls.inBackground(() -> id[0] = photoDao.savePhoto(photo),
                callback != null ? () -> callback.onPhotoSaved(id[0]) : null);
    }

    public void saveShipmentPhotos(List<STShipmentPhotoEntity> photos, STShipmentPhotoRepositorySavePhotosCallback callback) {
        // Same convention as the single save: a null callback becomes a null completion step.
        STRepositoryCalls.inBackground(() -> photoDao.savePhotos(photos),
                callback != null ? callback::onPodPhotosSaved : null);
    }

    public void updateShipmentPhotos(List<STShipmentPhotoEntity> photos, STShipmentPhotoRepositorySavePhotosCallback callback) {
        // Unlike saveShipmentPhotos, this updates rows that already exist, but it reports
        // completion through the same callback type.
        STRepositoryCalls.inBackground(() -> photoDao.updatePhotos(photos),
                callback != null ? callback::onPodPhotosSaved : null);
    }

    public void deleteShipmentPhoto(STShipmentPhotoEntity photo) {
        STRepositoryCalls.inBackground(() -> photoDao.deletePhoto(photo), null);
    }

    public void deleteAllPods() {
        // Removes every stored photo, whatever its status.
        STRepositoryCalls.inBackground(photoDao::deleteAllPhotos, null);
    }

    /**
     * Puts the photo file to its signed URL (see STAwsRepository.uploadBinaryPodIntoAws).
     */
    public void uploadBinaryPodIntoAws(STShipmentPhotoEntity photo, String url, STShipmentPhotoRepositoryUploadCallback callback) {
        // Only the photo's local file path is passed on. The entity's status is not changed here,
        // so the caller records the outcome from the upload callback.
        awsRepository.uploadBinaryPodIntoAws(photo.getPath(), url, callback);
    }

    /**
     * Stops the upload in progress and puts the photos that were uploading back to created; each
     * is handed to the callback.
     */
    public void cancelPodUpload(STShipmentPhotoRepositoryCancelCallback callback) {
        // Cancellation is requested before the status reset is queued.
        awsRepository.cancelPhotoUpload();
        // Shared by both lambdas: the background step fills and updates it, and the completion
        // step reads it.
        List<STShipmentPhotoEntity> canceled = new ArrayList<>();
        STRepositoryCalls.inBackground(() -> {
            // For example, with three photos in uploading and one in created, only the three are
            // fetched, set to created and written back, and the callback then fires three times.
            canceled.addAll(photoDao.getPhotosByStatus(STPodStatus.uploading.getDisplayName()));
            for (STShipmentPhotoEntity photo : canceled) {
                photo.setStatus(STPodStatus.created.getDisplayName());
            }
            photoDao.updatePhotos(canceled);
        }, () -> {
            for (STShipmentPhotoEntity photo : canceled) {
                // callback is called here without a null check, so the caller must supply one.
                callback.onPodUploadCanceled(photo);
            }
        });
    }

    private void query(PhotoQuery query, STShipmentPhotoRepositoryQueryCallback callback) {
        // A new list is made for each call. If the DAO returns no rows, the callback still runs,
        // with an empty list.
        List<STShipmentPhotoEntity> photos = new ArrayList<>();
        STRepositoryCalls.inBackground(() -> photos.addAll(query.run()), () -> callback.onQueryDone(photos));
    }

    /**
     * Lets each callback getter pass any DAO read to query as a lambda or method reference.
     */
    private interface PhotoQuery {
        List<STShipmentPhotoEntity> run();
    }

    public interface STShipmentPhotoRepositoryQueryCallback {
        void onQueryDone(List<STShipmentPhotoEntity> photos);
    }

    public interface STShipmentPhotoRepositoryQueryByOpIdCallback {
        void onQueryDone(List<STShipmentPhotoEntity> photos);
    }

    public interface STShipmentPhotoRepositorySaveCallback {
        void onPhotoSaved();
    }

    public interface STShipmentPhotoRepositorySaveWithIdCallback {
        void onPhotoSaved(long id);
    }

    public interface STShipmentPhotoRepositorySavePhotosCallback {
        void onPodPhotosSaved();
    }

    public interface STShipmentPhotoRepositoryCancelCallback {
        void onPodUploadCanceled(STShipmentPhotoEntity photo);
    }

    /**
     * Handed unchanged to STAwsRepository.uploadBinaryPodIntoAws.
     */
    public interface STShipmentPhotoRepositoryUploadCallback {
        void onSuccess(STPodUploadResponseWrapper responseWrapper);

        void onError(String errCode);

        void onProgress(int progress);
    }
}
