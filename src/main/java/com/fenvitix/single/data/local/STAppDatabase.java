/*
 * Declares the Room database. Room creates one table for each of the eighteen listed entity
 * classes, including the model and payload classes STAccessorialEvent and STSupportPayload, and
 * generates the concrete subclass that implements every DAO accessor. Callers take the database
 * instance, ask it for the DAO they need, and read and write only through those DAOs. The schema
 * version comes from STDbVersion.CURRENT_DB_VERSION. When Room opens the file it compares the
 * listed entities' schema hash with the stored one, so any column change needs a new version and a
 * matching migration where the database is built.
 */
package com.fenvitix.single.data.local;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.fenvitix.single.common.STDbVersion;
import com.fenvitix.single.data.local.dao.STChatDialogDao;
import com.fenvitix.single.data.local.dao.STChatMessageDao;
import com.fenvitix.single.data.local.dao.STCreateShipmentTemplateDao;
import com.fenvitix.single.data.local.dao.STDispatchDao;
import com.fenvitix.single.data.local.dao.STDispatchDriverDao;
import com.fenvitix.single.data.local.dao.STExceptionDao;
import com.fenvitix.single.data.local.dao.STLabelDao;
import com.fenvitix.single.data.local.dao.STLanguageDao;
import com.fenvitix.single.data.local.dao.STPingStatDao;
import com.fenvitix.single.data.local.dao.STQueueDao;
import com.fenvitix.single.data.local.dao.STRejectReasonDao;
import com.fenvitix.single.data.local.dao.STRequestLogDao;
import com.fenvitix.single.data.local.dao.STSensorAlertDao;
import com.fenvitix.single.data.local.dao.STShipmentDao;
import com.fenvitix.single.data.local.dao.STShipmentEventDao;
import com.fenvitix.single.data.local.dao.STShipmentPhotoDao;
import com.fenvitix.single.data.local.dao.STSupportDao;
import com.fenvitix.single.data.local.entity.STPingStatEntity;
import com.fenvitix.single.data.local.entity.STQueueEntity;
import com.fenvitix.single.data.local.entity.STRequestLogEntity;
import com.fenvitix.single.data.local.entity.STSensorAlertEntity;
import com.fenvitix.single.data.local.entity.dispatch.STDispatchDriverEntity;
import com.fenvitix.single.data.local.entity.dispatch.STRejectionReasonEntity;
import com.fenvitix.single.data.local.entity.dispatch.STShipmentDispatchEntity;
import com.fenvitix.single.data.local.entity.lang.STLabelEntity;
import com.fenvitix.single.data.local.entity.lang.STLanguageEntity;
import com.fenvitix.single.data.local.entity.messaging.STChatDialogEntity;
import com.fenvitix.single.data.local.entity.messaging.STChatMessageEntity;
import com.fenvitix.single.data.local.entity.shipment.STCreateShipmentTemplateEntity;
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity;
import com.fenvitix.single.data.local.entity.shipment.STShipmentEventEntity;
import com.fenvitix.single.data.local.entity.shipment.STShipmentLocalSequenceEntity;
import com.fenvitix.single.data.local.entity.shipment.STShipmentPhotoEntity;
import com.fenvitix.single.data.model.sss.config.STAccessorialEvent;
import com.fenvitix.single.data.remote.model.payload.STSupportPayload;

/**
 * The app's Room database (file st-sentra.db, built in STAppModule) and its DAOs.
 */
@Database(entities = {
        STLanguageEntity.class,
        STLabelEntity.class,
        STShipmentEntity.class,
        STShipmentLocalSequenceEntity.class,
        STShipmentDispatchEntity.class,
        STDispatchDriverEntity.class,
        STRejectionReasonEntity.class,
        STShipmentEventEntity.class,
        STCreateShipmentTemplateEntity.class,
        STAccessorialEvent.class,
        STSensorAlertEntity.class,
        STPingStatEntity.class,
        STQueueEntity.class,
        STRequestLogEntity.class,
        STChatMessageEntity.class,
        STChatDialogEntity.class,
        STShipmentPhotoEntity.class,
        STSupportPayload.class
}, version = STDbVersion.CURRENT_DB_VERSION)
public abstract class STAppDatabase extends RoomDatabase {

    // Room generates the body of this and every other abstract accessor. Each returned DAO runs
    // against this same database and shares its invalidation tracker, so LiveData from one DAO
    // refreshes after writes made through another.
    public abstract STLanguageDao languageDao();

    public abstract STLabelDao labelDao();

    public abstract STShipmentDao shipmentDao();

    // dispatchDao and dispatchDriverDao each pair a delete-all with replace-on-conflict saves,
    // which together let a caller swap in a fresh list without leaving stale rows.
    public abstract STDispatchDao dispatchDao();

    public abstract STDispatchDriverDao dispatchDriverDao();

    public abstract STRejectReasonDao rejectReasonDao();

    public abstract STShipmentEventDao shipmentEventDao();

    public abstract STCreateShipmentTemplateDao templateDao();

    public abstract STExceptionDao exceptionDao();

    public abstract STSensorAlertDao sensorAlertDao();

    public abstract STPingStatDao pingStatDao();

    public abstract STQueueDao queueDao();

    public abstract STRequestLogDao requestLogDao();

    // Messages and dialogs are separate tables. chatMessageDao finds a shipment's messages by a
    // text match inside the shipment JSON column, not by a join with st_chat_dialog.
    public abstract STChatMessageDao chatMessageDao();

    public abstract STChatDialogDao chatDialogDao();

    public abstract STShipmentPhotoDao shipmentPhotoDao();

    public abstract STSupportDao supportDao();
}
