/*
 * Stores and updates shipment geofence records in Realm. Single-record stores go through a helper
 * that writes on a one-off background thread and reports completion on the main thread. Event
 * updates make two separate transactions on the record found by shipment id: distances and the
 * updated time are written on a background thread, and the event entry is written on the calling
 * thread.
 */
package com.fenvitix.single.data.repository;

import android.os.Handler;
import android.os.Looper;

import com.fenvitix.single.data.model.shipment.gf.STShipmentEventLogDesc;
import com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFence;
import com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFenceEvent;
import com.fenvitix.single.data.repository.callback.STRepositoryListStoreCallback;

import io.realm.Realm;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class STGeoFenceRepository {

  private static final String TAG = STGeoFenceRepository.class.getSimpleName();

  /**
   * Returns the first geofence with a matching shipmentId, or null. The result is a live Realm
   * object bound to the calling thread's instance.
   */
  public STShipmentGeoFence findShipmentGeoFenceByShipmentId(String shipmentId) {
    Realm realm = Realm.getDefaultInstance();

    return realm.where(STShipmentGeoFence.class)
        .equalTo("shipmentId", shipmentId)
        .findFirst();
  }

  public void storeShipmentGeoFence(STShipmentGeoFence geoFence,
      STRepositoryListStoreCallback<List<STShipmentGeoFence>> callback) {
    List<STShipmentGeoFence> list = new ArrayList<>();
    // Wrapped in a one-item list so that the generic list writer can be reused.
    list.add(geoFence);
    storeListInBackgroundThread(list, callback);
  }

  public void updateShipmentGeoFenceEvent(String shipmentId,
      STShipmentEventLogDesc shipmentEventLogDesc, double prevPickupDist,
      double prevDeliveryDist) {
    // background write
    ExecutorService writeBackground = Executors.newSingleThreadExecutor();
    Handler writeHandler = new Handler(Looper.getMainLooper());
    // Each call creates its own single-thread executor. The shutdown below still lets this queued
    // task run before the thread ends.
    writeBackground.execute(() -> {
      Realm realm = Realm.getDefaultInstance();
      realm.executeTransaction(realm1 -> {
        STShipmentGeoFence geoFence = realm.where(STShipmentGeoFence.class)
            .equalTo("shipmentId", shipmentId)
            .findFirst();

        // Nothing is written when no geofence matches the id.
        if (geoFence != null) {
          // The event is added on the calling thread below.

          if (prevPickupDist != -1) {
            // -1 marks a distance the caller wants left unchanged. For example, prevPickupDist -1
            // with prevDeliveryDist 12.5 updates only the delivery distance.
            geoFence.setPrevPickupDist(prevPickupDist);
          }

          if (prevDeliveryDist != -1) {
            geoFence.setPrevDeliveryDist(prevDeliveryDist);
          }

          geoFence.setUpdated(new Date());
        }
      });
      // The Realm is opened and closed on the executor thread because Realm instances cannot be
      // used across threads.
      realm.close();
      writeHandler.post(() -> {

      });
    });
    writeBackground.shutdown();

    // write on the calling thread
    Realm realm = Realm.getDefaultInstance();
    // executeTransaction blocks the caller until this write commits.
    realm.executeTransaction(realm1 -> {
      STShipmentGeoFence geoFence = realm.where(STShipmentGeoFence.class)
          .equalTo("shipmentId", shipmentId)
          .findFirst();
      // Events are left untouched when the descriptor is null or no geofence is found.
      if (geoFence != null && shipmentEventLogDesc != null) {
        geoFence.getEvents()
            .add(new STShipmentGeoFenceEvent(shipmentEventLogDesc.getDisplayName()));
      }

    });
    realm.close();
  }

  private <T extends RealmObject> void storeListInBackgroundThread(List<T> list,
      STRepositoryListStoreCallback<List<T>> callback) {
    ExecutorService writeBackground = Executors.newSingleThreadExecutor();
    Handler writeHandler = new Handler(Looper.getMainLooper());
    writeBackground.execute(() -> {
      Realm realm = Realm.getDefaultInstance();
      realm.executeTransaction(realm1 -> {
        // insertOrUpdate adds new objects and overwrites stored ones that have the same primary
        // key.
        realm1.insertOrUpdate(list);
      });
      // Posting to the main looper makes onObjectStored run on the main thread. A null callback is
      // ignored.
      writeHandler.post(() -> {
        if (callback != null) {
          callback.onObjectStored();
        }
      });
      realm.close();
    });
    writeBackground.shutdown();
  }

}
