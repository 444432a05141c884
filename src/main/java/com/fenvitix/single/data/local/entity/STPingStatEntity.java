package com.fenvitix.single.data.local.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One ping counted for the ping statistics, kept in st_ping_stat; date is the ping's event date.
 */
@Entity(tableName = "st_ping_stat")
public class STPingStatEntity {

    @PrimaryKey(autoGenerate = true)
    private long id;
    private String date;
    private int value;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
