/*
 * Room DAO for st_chat_dialog: both saves replace any row with the same primary key, and
 * loadDialogs gives LiveData that Room requeries whenever the table is written, emitting the whole
 * table in no defined order.
 */
package com.fenvitix.single.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.fenvitix.single.data.local.entity.messaging.STChatDialogEntity;

import java.util.List;

/**
 * Chat threads, one per shipment (st_chat_dialog).
 */
@Dao
public interface STChatDialogDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveDialog(STChatDialogEntity dialog);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveDialogs(List<STChatDialogEntity> dialogs);

    @Query("SELECT * FROM st_chat_dialog")
    LiveData<List<STChatDialogEntity>> loadDialogs();
}
