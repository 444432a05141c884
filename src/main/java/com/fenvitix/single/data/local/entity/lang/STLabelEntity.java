package com.fenvitix.single.data.local.entity.lang;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One translated text (txt) of the chosen language under its label code (cd), kept in st_label.
 */
@Entity(tableName = "st_label")
public class STLabelEntity {

    @PrimaryKey
    @NonNull
    private String cd = "";
    private String txt;

    @NonNull
    public String getCd() {
        return cd;
    }

    public void setCd(@NonNull String cd) {
        this.cd = cd;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }
}
