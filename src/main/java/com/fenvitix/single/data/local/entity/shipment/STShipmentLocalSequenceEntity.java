/*
 * Room row that maps one shipment id to an int sequence. The id is the primary key, so there is
 * one row per shipment. Room uses the no-arg constructor and setters, while the @Ignore
 * two-argument constructor is for callers building a row.
 */
package com.fenvitix.single.data.local.entity.shipment;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * The driver's own (manual) sequence number for a shipment id, kept in st_shipment_local_seq so
 * it survives refreshes.
 */
@Entity(tableName = "st_shipment_local_seq")
public class STShipmentLocalSequenceEntity {

    /**
     * The empty-string default keeps the non-null key set before setId runs.
     */
    @PrimaryKey
    @NonNull
    private String id = "";
    private int sequence;

    public STShipmentLocalSequenceEntity() {
    }

    @Ignore
    public STShipmentLocalSequenceEntity(@NonNull String id, int sequence) {
        this.id = id;
        this.sequence = sequence;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }
}
