/*
 * Room access to the request log. It inserts, updates and deletes single entries. It prunes every
 * entry outside one day and gives observable reads of the full list or one entry by id.
 */
package com.fenvitix.single.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.fenvitix.single.data.local.entity.STRequestLogEntity;

import java.util.List;

/**
 * A set of methods for interacting with the {@link STRequestLogEntity} objects in the database
 */
@Dao
public interface STRequestLogDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveRequestLogs(List<STRequestLogEntity> requestLogEntities);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveRequestLog(STRequestLogEntity requestLogEntity);

    @Delete
    void delete(STRequestLogEntity requestLogEntity);

    /**
     * Matches on id; REPLACE settles a unique-constraint clash by removing the conflicting row.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateRequestLog(STRequestLogEntity requestLogEntity);

    /**
     * Deletes rows whose requestTime does not start with date. Passing today's yyyy-MM-dd clears
     * every other day. Rows with a null requestTime survive, because NULL NOT LIKE yields NULL,
     * not true.
     */
    @Query("DELETE FROM st_request_log WHERE requestTime NOT LIKE :date || '%'")
    void deleteYesterdayRequestLogs(String date);

    @Query("DELETE FROM st_request_log")
    void deleteAllRequestLogs();

    /**
     * Generated ids rise with each insert, so id DESC shows the latest request first.
     */
    @Query("SELECT * FROM st_request_log ORDER BY id DESC")
    LiveData<List<STRequestLogEntity>> loadRequestLogs();

    /**
     * Emits null while no row has this id.
     */
    @Query("SELECT * FROM st_request_log WHERE id = :id")
    LiveData<STRequestLogEntity> loadRequestLogById(long id);
}
