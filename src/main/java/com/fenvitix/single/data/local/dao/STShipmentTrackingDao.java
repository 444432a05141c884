/*
 * Keeps the set of tracked shipment ids in Realm, separate from the Room tables. Start calls
 * insert one mark per shipment id. Stop calls delete marks with that id. Reads copy each mark into
 * a plain object before the Realm closes. Because every method opens and closes its own instance,
 * any thread can call these methods, and returned objects never tie the caller to a Realm.
 */
package com.fenvitix.single.data.local.dao;

import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity;
import com.fenvitix.single.data.model.v4.tracking.STShipmentTracking;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * Which shipments the driver agreed to have tracked, kept as STShipmentTracking marks (the
 * shipment id) in the default Realm. Each call opens and closes its own Realm on the calling
 * thread; reads return detached copies.
 */
public class STShipmentTrackingDao {

    /**
     * Returns plain copies holding only the id, in the order the Realm results give them.
     */
    public List<STShipmentTracking> trackedShipments() {
        List<STShipmentTracking> tracked = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        for (STShipmentTracking tracking : realm.where(STShipmentTracking.class).findAll()) {
            // Copies out the id, because the managed object is invalid once the Realm below
            // closes.
            tracked.add(new STShipmentTracking(tracking.get_id()));
        }
        // Closing pairs with getDefaultInstance; Realm counts open instances per thread.
        realm.close();
        return tracked;
    }

    /**
     * True when a mark with this id exists; a null or unknown id gives false.
     */
    public boolean beingTracked(String shipmentId) {
        Realm realm = Realm.getDefaultInstance();
        // findFirst returns null when nothing matches, which makes the presence test.
        boolean tracked = realm.where(STShipmentTracking.class).equalTo("_id", shipmentId).findFirst() != null;
        realm.close();
        return tracked;
    }

    /**
     * Wraps the one shipment so it goes through the same single-transaction path as a list.
     */
    public void startTracking(STShipmentEntity shipment) {
        List<STShipmentEntity> shipments = new ArrayList<>();
        shipments.add(shipment);
        startTracking(shipments);
    }

    /**
     * All marks go in one transaction. insertOrUpdate writes over an existing mark with the same
     * id, so tracking a shipment twice leaves one mark.
     */
    public void startTracking(List<STShipmentEntity> shipments) {
        Realm realm = Realm.getDefaultInstance();
        // executeTransaction commits when the block returns and cancels the write if it throws.
        realm.executeTransaction(r -> {
            for (STShipmentEntity shipment : shipments) {
                r.insertOrUpdate(new STShipmentTracking(shipment.getId()));
            }
        });
        realm.close();
    }

    public void stopTracking(STShipmentEntity shipment) {
        stopTracking(shipment.getId());
    }

    /**
     * Each id gets its own Realm and transaction, so this list is not stopped atomically: ids
     * before a failure stay stopped.
     */
    public void stopTracking(List<STShipmentEntity> shipments) {
        for (STShipmentEntity shipment : shipments) {
            stopTracking(shipment.getId());
        }
    }

    /**
     * Deletes every mark with this id; zero matches is a no-op.
     */
    public void stopTracking(String shipmentId) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            RealmResults<STShipmentTracking> results = r.where(STShipmentTracking.class).equalTo("_id", shipmentId).findAll();
            results.deleteAllFromRealm();
        });
        realm.close();
    }

    /**
     * Removes every mark in one transaction, for example when all tracking ends at once.
     */
    public void stopAllTracking() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.where(STShipmentTracking.class).findAll().deleteAllFromRealm());
        realm.close();
    }
}
