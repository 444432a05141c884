/*
 * Declares the Room insert and queries for the st_exception table of STAccessorialEvent rows,
 * offering observable reads and one blocking read.
 */
package com.fenvitix.single.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.fenvitix.single.data.model.sss.config.STAccessorialEvent;

import java.util.List;

@Dao
public interface STExceptionDao {

    /**
     * Conflicting rows are replaced, so saving an event again updates it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveExceptions(List<STAccessorialEvent> labels);

    @Query("SELECT * FROM st_exception")
    LiveData<List<STAccessorialEvent>> loadExceptions();

    @Query("SELECT * FROM st_exception")
    List<STAccessorialEvent> getExceptions();

    @Query("SELECT * FROM st_exception WHERE _id = :id")
    LiveData<List<STAccessorialEvent>> getLiveDataExceptionByCode(String id);
}
