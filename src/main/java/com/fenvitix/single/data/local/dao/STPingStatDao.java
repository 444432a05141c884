/*
 * Room access to ping counts. Each save adds one row. Reads either filter rows to one day or sum
 * the value column per day, so the per-day total is computed by SQL rather than kept as a counter.
 */
package com.fenvitix.single.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.fenvitix.single.data.local.entity.STPingStatEntity;
import com.fenvitix.single.data.model.ping.STPingStatDateInfo;

import java.util.List;

/**
 * Counted pings (st_ping_stat). A day is the first ten characters of the ping date (yyyy-MM-dd).
 */
@Dao
public interface STPingStatDao {

    /**
     * With no conflict strategy, Room aborts on a key clash; because the entity's id is generated,
     * each save normally adds a new row.
     */
    @Insert
    void savePingStat(STPingStatEntity pingStat);

    /**
     * Prefix match: a yyyy-MM-dd argument matches every row whose date text starts with that day,
     * whatever time follows.
     */
    @Query("SELECT * FROM st_ping_stat WHERE date LIKE :date || '%'")
    LiveData<List<STPingStatEntity>> loadPingStatsForDate(String date);

    /**
     * All rows of one day collapse into one STPingStatDateInfo whose value is their sum.
     * yyyy-MM-dd text sorts in calendar order, so DESC puts the latest day first.
     */
    @Query("SELECT substr(date, 1, 10) AS selectedDate, SUM(value) AS value FROM st_ping_stat "
            + "GROUP BY substr(date, 1, 10) ORDER BY selectedDate DESC")
    LiveData<List<STPingStatDateInfo>> loadPingStatCountGroupedByDate();
}
