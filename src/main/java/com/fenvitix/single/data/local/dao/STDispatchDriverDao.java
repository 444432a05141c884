/*
 * Room DAO for st_dispatcher_driver, shaped like STDispatchDao: replace-on-conflict saves, a
 * delete-all for full refreshes, and LiveData reads that Room reruns whenever the table changes.
 */
package com.fenvitix.single.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.fenvitix.single.data.local.entity.dispatch.STDispatchDriverEntity;

import java.util.List;

/**
 * Drivers a dispatcher can assign (st_dispatcher_driver).
 */
@Dao
public interface STDispatchDriverDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveDispatchDriver(List<STDispatchDriverEntity> dispatchDriverInfoList);

    @Query("DELETE FROM st_dispatcher_driver")
    void deleteAllDispatchDrivers();

    @Query("SELECT * FROM st_dispatcher_driver")
    LiveData<List<STDispatchDriverEntity>> loadDrivers();

    /**
     * Emits null while no driver has that _id, and emits a new value once one is saved.
     */
    @Query("SELECT * FROM st_dispatcher_driver WHERE _id = :id")
    LiveData<STDispatchDriverEntity> loadDispatchDriverById(String id);
}
