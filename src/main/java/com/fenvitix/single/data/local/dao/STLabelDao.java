/*
 * Room DAO for st_label. saveLabels only replaces labels with matching keys, so switching language
 * needs deleteAllLabels first, or old labels absent from the new set remain in loadLabels.
 */
package com.fenvitix.single.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.fenvitix.single.data.local.entity.lang.STLabelEntity;

import java.util.List;

/**
 * The label texts of the chosen language (st_label).
 */
@Dao
public interface STLabelDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveLabels(List<STLabelEntity> labels);

    @Query("DELETE FROM st_label")
    void deleteAllLabels();

    @Query("SELECT * FROM st_label")
    LiveData<List<STLabelEntity>> loadLabels();
}
