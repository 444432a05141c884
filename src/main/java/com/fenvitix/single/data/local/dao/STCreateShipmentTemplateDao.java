/*
 * Room DAO for st_create_shipment_template: saving a template with an existing key replaces it,
 * and loadTemplates emits the sorted list again whenever the table changes.
 */
package com.fenvitix.single.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.fenvitix.single.data.local.entity.shipment.STCreateShipmentTemplateEntity;

import java.util.List;

/**
 * Saved create-shipment templates (st_create_shipment_template).
 */
@Dao
public interface STCreateShipmentTemplateDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveTemplate(STCreateShipmentTemplateEntity template);

    /**
     * SQLite's default BINARY collation sorts by byte value, so "Zeta" comes before "alpha".
     */
    @Query("SELECT * FROM st_create_shipment_template ORDER BY name")
    LiveData<List<STCreateShipmentTemplateEntity>> loadTemplates();
}
