/*
 * Room access to the outgoing request queue. It saves and updates rows, prunes rows that were
 * tried too often, and reads rows filtered by status, tag and attempt count. LiveData methods are
 * for observers. Plain-list methods run on the calling thread, which Room by default refuses on
 * the main thread. Every read sorts by the generated id.
 */
package com.fenvitix.single.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.fenvitix.single.data.local.entity.STQueueEntity;

import java.util.List;

/**
 * Requests waiting to be sent (st_queue). maxUploadCtr leaves out entries tried more often than
 * that; the processing query takes at most limit entries, oldest first.
 */
@Dao
public interface STQueueDao {

    /**
     * REPLACE deletes and reinserts a row whose id already exists; an id of 0 lets Room generate a
     * new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveQueue(STQueueEntity queue);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveQueues(List<STQueueEntity> queues);

    /**
     * Matches on the primary key id; an entity whose id has no row changes nothing.
     */
    @Update
    void updateQueue(STQueueEntity queue);

    @Delete
    void delete(STQueueEntity queue);

    /**
     * Only rows over the limit go. With maxUploadCtr 3, a row at uploadCtr 4 is deleted and a row
     * at 3 is kept.
     */
    @Query("DELETE FROM st_queue WHERE status = :status AND uploadCtr > :maxUploadCtr")
    void deleteMultipleUploadedQueue(String status, int maxUploadCtr);

    @Query("SELECT * FROM st_queue ORDER BY id")
    LiveData<List<STQueueEntity>> loadQueues();

    @Query("SELECT * FROM st_queue WHERE status = :status ORDER BY id")
    LiveData<List<STQueueEntity>> loadQueuesByStatus(String status);

    /**
     * Same query as loadQueuesByStatus, but it returns the rows once on the calling thread instead
     * of observing them.
     */
    @Query("SELECT * FROM st_queue WHERE status = :status ORDER BY id")
    List<STQueueEntity> getQueuesByStatus(String status);

    /**
     * LIMIT caps each batch. With limit 10 and 25 matching rows, the first call returns ids in
     * ascending order up to the tenth, and later rows wait for a later call.
     */
    @Query("SELECT * FROM st_queue WHERE status = :status ORDER BY id LIMIT :limit")
    List<STQueueEntity> getQueuesForProcessing(String status, int limit);

    /**
     * Rows at exactly maxUploadCtr attempts are still returned; deleteMultipleUploadedQueue
     * removes only rows above it.
     */
    @Query("SELECT * FROM st_queue WHERE tag = :tag AND status = :status AND uploadCtr <= :maxUploadCtr ORDER BY id")
    LiveData<List<STQueueEntity>> getPingQueues(String tag, String status, int maxUploadCtr);

    /**
     * Every tag except pingTag counts as an event here, so new tags fall into this list
     * automatically.
     */
    @Query("SELECT * FROM st_queue WHERE tag != :pingTag AND status = :status AND uploadCtr <= :maxUploadCtr ORDER BY id")
    LiveData<List<STQueueEntity>> getEventQueues(String pingTag, String status, int maxUploadCtr);

    /**
     * Despite the shared name, this overload has no tag filter and returns pings as well as
     * events.
     */
    @Query("SELECT * FROM st_queue WHERE status = :status AND uploadCtr <= :maxUploadCtr ORDER BY id")
    List<STQueueEntity> getEventQueues(String status, int maxUploadCtr);

    /**
     * Room expands the array into one placeholder per element, so any of the given tags matches.
     */
    @Query("SELECT * FROM st_queue WHERE tag IN (:tags) AND status = :status AND uploadCtr <= :maxUploadCtr ORDER BY id")
    LiveData<List<STQueueEntity>> getStagerQueues(String[] tags, String status, int maxUploadCtr);

    /**
     * Synchronous form of getStagerQueues for callers that need the rows at once.
     */
    @Query("SELECT * FROM st_queue WHERE tag IN (:tags) AND status = :status AND uploadCtr <= :maxUploadCtr ORDER BY id")
    List<STQueueEntity> getStagerQueuesWithCallback(String[] tags, String status, int maxUploadCtr);
}
