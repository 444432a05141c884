/*
 * Room access to shipment photos and their upload state. It saves, updates and deletes photos, and
 * reads them as observable or one-time lists filtered by status, shipment, operation, operation id
 * or POD type. Every read sorts by the generated id. The synchronous list methods run on the
 * calling thread.
 */
package com.fenvitix.single.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.fenvitix.single.data.local.entity.shipment.STShipmentPhotoEntity;

import java.util.List;

/**
 * POD photos waiting for upload (st_shipment_photo), oldest first. status is the display name of
 * an STPodStatus. shipmentKey matches part of the shipment id ("" matches all).
 */
@Dao
public interface STShipmentPhotoDao {

    /**
     * Returns the row id of the inserted or replaced photo, which a caller can keep to find the
     * row again.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long savePhoto(STShipmentPhotoEntity photo);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void savePhotos(List<STShipmentPhotoEntity> photos);

    /**
     * Each photo is matched by its id; photos without a matching row are skipped.
     */
    @Update
    void updatePhotos(List<STShipmentPhotoEntity> photos);

    @Delete
    void deletePhoto(STShipmentPhotoEntity photo);

    @Query("DELETE FROM st_shipment_photo")
    void deleteAllPhotos();

    /**
     * Observable form of getPhotos.
     */
    @Query("SELECT * FROM st_shipment_photo ORDER BY id")
    LiveData<List<STShipmentPhotoEntity>> loadPhotos();

    @Query("SELECT * FROM st_shipment_photo ORDER BY id")
    List<STShipmentPhotoEntity> getPhotos();

    /**
     * instr(shipmentId, key) > 0 tests containment, so key "123" matches ids "A123" and "1234". A
     * null shipmentId gives NULL and is left out.
     */
    @Query("SELECT * FROM st_shipment_photo WHERE status = :status AND instr(shipmentId, :shipmentKey) > 0 ORDER BY id")
    LiveData<List<STShipmentPhotoEntity>> loadPhotosForQueue(String status, String shipmentKey);

    /**
     * One-time form of loadPhotosForQueue for a worker that needs the current batch.
     */
    @Query("SELECT * FROM st_shipment_photo WHERE status = :status AND instr(shipmentId, :shipmentKey) > 0 ORDER BY id")
    List<STShipmentPhotoEntity> getPhotosForQueue(String status, String shipmentKey);

    /**
     * Unlike the queue queries, every filter here is an exact match, including shipmentId.
     */
    @Query("SELECT * FROM st_shipment_photo WHERE podType = :podType AND shipmentId = :shipmentId AND operation = :operation ORDER BY id")
    List<STShipmentPhotoEntity> getPhotosByPodType(String podType, String shipmentId, String operation);

    @Query("SELECT * FROM st_shipment_photo WHERE operation = :operation AND shipmentId = :shipmentId ORDER BY id")
    List<STShipmentPhotoEntity> getPhotosByOperation(String operation, String shipmentId);

    /**
     * Matches one operation by id within one upload status.
     */
    @Query("SELECT * FROM st_shipment_photo WHERE operationId = :operationId AND status = :status ORDER BY id")
    List<STShipmentPhotoEntity> getPhotosByOperationId(String operationId, String status);

    /**
     * Exact shipmentId match here, while the queue queries match by part of the id.
     */
    @Query("SELECT * FROM st_shipment_photo WHERE shipmentId = :shipmentId AND status = :status ORDER BY id")
    List<STShipmentPhotoEntity> getPhotosByShipmentId(String shipmentId, String status);

    /**
     * All photos in one upload state, across every shipment.
     */
    @Query("SELECT * FROM st_shipment_photo WHERE status = :status ORDER BY id")
    List<STShipmentPhotoEntity> getPhotosByStatus(String status);
}
