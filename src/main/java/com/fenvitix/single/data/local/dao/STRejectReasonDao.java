/*
 * Room access to the rejection reasons a tender can be declined with: bulk save, full clear and an
 * observable read of all rows.
 */
package com.fenvitix.single.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.fenvitix.single.data.local.entity.dispatch.STRejectionReasonEntity;

import java.util.List;

/**
 * Tender rejection reasons (st_rejection_reason).
 */
@Dao
public interface STRejectReasonDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveReasons(List<STRejectionReasonEntity> reasons);

    /**
     * saveReasons replaces by key only. Clearing first is the way to drop reasons missing from a
     * newer list.
     */
    @Query("DELETE FROM st_rejection_reason")
    void deleteAllReasons();

    @Query("SELECT * FROM st_rejection_reason")
    LiveData<List<STRejectionReasonEntity>> loadReasons();
}
