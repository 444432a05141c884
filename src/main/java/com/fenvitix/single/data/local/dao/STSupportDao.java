package com.fenvitix.single.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.fenvitix.single.data.remote.model.payload.STSupportPayload;

import java.util.List;

/**
 * Support requests (st_support_payload), most recently updated first.
 */
@Dao
public interface STSupportDao {

    /**
     * Returns the row id: a new payload's generated id, set back on it so later saves replace the row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long savePayload(STSupportPayload payload);

    @Query("SELECT * FROM st_support_payload ORDER BY updated DESC")
    LiveData<List<STSupportPayload>> loadSupportPayloads();

    @Query("SELECT * FROM st_support_payload WHERE id = :id")
    LiveData<STSupportPayload> loadPayloadById(long id);
}
