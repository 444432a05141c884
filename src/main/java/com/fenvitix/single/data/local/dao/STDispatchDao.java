/*
 * Room DAO for st_dispatcher. saveDispatchers replaces rows whose key already exists but leaves
 * other rows alone, so a full refresh from a new list needs deleteAllDispatchers first, or tenders
 * missing from the new list stay in the table.
 */
package com.fenvitix.single.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.fenvitix.single.data.local.entity.dispatch.STShipmentDispatchEntity;

import java.util.List;

/**
 * Dispatch tenders (st_dispatcher).
 */
@Dao
public interface STDispatchDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveDispatchers(List<STShipmentDispatchEntity> dispatchInfoList);

    @Query("DELETE FROM st_dispatcher")
    void deleteAllDispatchers();

    @Query("SELECT * FROM st_dispatcher")
    LiveData<List<STShipmentDispatchEntity>> loadDispatchers();

    /**
     * Emits null when no row has that _id.
     */
    @Query("SELECT * FROM st_dispatcher WHERE _id = :id")
    LiveData<STShipmentDispatchEntity> loadDispatchById(String id);
}
