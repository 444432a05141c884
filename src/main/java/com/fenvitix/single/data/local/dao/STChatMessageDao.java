package com.fenvitix.single.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.fenvitix.single.data.local.entity.messaging.STChatMessageEntity;

import java.util.List;

/**
 * Chat messages (st_chat_message), oldest first. The shipment column holds the shipment as JSON,
 * so a shipment's messages are found by the text shipmentMatch (its "id" member) within it.
 */
@Dao
public interface STChatMessageDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveMessage(STChatMessageEntity message);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveMessages(List<STChatMessageEntity> messages);

    @Delete
    void deleteMessage(STChatMessageEntity message);

    @Query("SELECT * FROM st_chat_message WHERE instr(shipment, :shipmentMatch) > 0 ORDER BY created")
    LiveData<List<STChatMessageEntity>> loadMessagesByShipment(String shipmentMatch);

    @Query("SELECT * FROM st_chat_message WHERE status = :status ORDER BY created")
    List<STChatMessageEntity> getMessagesByStatus(String status);
}
