/*
 * Room access to stored sensor alerts. It stores and updates single alerts and gives observable
 * lists, either all of them or filtered by day, sensor or status.
 */
package com.fenvitix.single.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.fenvitix.single.data.local.entity.STSensorAlertEntity;

import java.util.List;

/**
 * Sensor alerts (st_sensor_alert), newest first. The date filter matches the start of the alert
 * date, e.g. "2024-01-31".
 */
@Dao
public interface STSensorAlertDao {

    /**
     * REPLACE lets an alert be stored again under the same id to overwrite it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void storeAlert(STSensorAlertEntity alert);

    /**
     * Used to change an existing alert, for example its status; matched by id.
     */
    @Update
    void updateAlert(STSensorAlertEntity alert);

    /**
     * date is text, so this order is chronological only while every date uses the same fixed-width
     * format.
     */
    @Query("SELECT * FROM st_sensor_alert ORDER BY date DESC")
    LiveData<List<STSensorAlertEntity>> loadAlerts();

    @Query("SELECT * FROM st_sensor_alert WHERE date LIKE :date || '%' ORDER BY date DESC")
    LiveData<List<STSensorAlertEntity>> loadAlertsByDate(String date);

    /**
     * Exact match on the sensor column, unlike the prefix match used for dates.
     */
    @Query("SELECT * FROM st_sensor_alert WHERE sensor = :sensor ORDER BY date DESC")
    LiveData<List<STSensorAlertEntity>> loadAlertsBySensor(String sensor);

    @Query("SELECT * FROM st_sensor_alert WHERE status = :status ORDER BY date DESC")
    LiveData<List<STSensorAlertEntity>> loadAlertsByStatus(String status);
}
