/*
 * Room access to the shipment event list: bulk save, full clear and an observable read of all
 * rows.
 */
package com.fenvitix.single.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.fenvitix.single.data.local.entity.shipment.STShipmentEventEntity;

import java.util.List;

/**
 * The events a driver can report (st_shipment_event).
 */
@Dao
public interface STShipmentEventDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveEvents(List<STShipmentEventEntity> events);

    /**
     * Because REPLACE keeps rows missing from a new list, clearing first lets a fresh list fully
     * replace the old one.
     */
    @Query("DELETE FROM st_shipment_event")
    void deleteAllEvents();

    @Query("SELECT * FROM st_shipment_event")
    LiveData<List<STShipmentEventEntity>> loadEvents();
}
