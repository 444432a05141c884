/*
 * Room access to the stored language list: one call saves a whole list and one observable read
 * returns every row.
 */
package com.fenvitix.single.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.fenvitix.single.data.local.entity.lang.STLanguageEntity;

import java.util.List;

/**
 * The languages offered for the app (st_language).
 */
@Dao
public interface STLanguageDao {

    /**
     * REPLACE overwrites rows whose primary key already exists, but rows absent from the new list
     * stay in the table.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveLanguages(List<STLanguageEntity> languages);

    @Query("SELECT * FROM st_language")
    LiveData<List<STLanguageEntity>> loadLanguages();
}
