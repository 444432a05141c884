/*
 * Records which shipments are tracked through STShipmentTrackingDao and, after each start or stop,
 * asks STStartStopServiceHandler to start or stop the sensor service. Query methods call the DAO
 * on the calling thread. Every start and stop runs on one static single-thread executor, does its
 * DAO write and then sleeps 200 ms. After that it posts the service change and the optional
 * callback to the main thread.
 */
package com.fenvitix.single.data.repository;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.fenvitix.single.data.local.dao.STShipmentTrackingDao;
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity;
import com.fenvitix.single.data.model.v4.tracking.STShipmentTracking;
import com.fenvitix.single.handler.STStartStopServiceHandler;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

public class STShipmentTrackingRepository {
    private static final String TAG = "STShipmentTrackingRepo";
    private final STShipmentTrackingDao trackingDao;
    /**
     * Static, so writes from separately created repositories still queue on this one thread.
     */
    private static final ExecutorService trackingExecutor = Executors.newSingleThreadExecutor();


    @Inject
    STShipmentTrackingRepository(STShipmentTrackingDao trackingDao) {
        this.trackingDao = trackingDao;

    }

    /**
     * Loads the full tracked list just to test whether it is empty.
     */
    public boolean anyShipmentBeingTracked() {
        return this.trackedShipments().size() > 0;
    }

    public List<STShipmentTracking> trackedShipments() {
        return this.trackingDao.trackedShipments();
    }

    /**
     * Looks up by the shipment's id alone; shipment must not be null.
     */
    public boolean beingTracked(STShipmentEntity shipment) {
        return this.trackingDao.beingTracked(shipment.getId());
    }

    public void startTracking(STShipmentEntity shipment, STShipmentStartTrackingCallback startTrackingCallback) {

        // All calls share one single-thread executor, so separate calls run in the order
        // they were issued. A stop issued right after a start finishes after it.
        ExecutorService executor = trackingExecutor;
        // A handler on the main looper lets the executor thread pass the service start and the
        // callback back to the main thread.
        Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {
            // The write and the pause finish before anything is posted, so the service handler
            // runs only after the DAO change.
            this.trackingDao.startTracking(shipment);

            waitForUpdateComplete();

            mainThreadHandler.post(() -> {
                STStartStopServiceHandler.startSensorServiceIfAllowed();

                // The callback is optional; with null only the service start happens.
                if (startTrackingCallback != null) startTrackingCallback.onTrackingStarted();
            });
        });


    }

    /**
     * Batch form with one DAO call and a single 200 ms pause for the whole list, then one service
     * start and one callback.
     */
    public void startTracking(List<STShipmentEntity> shipments, STShipmentStartTrackingCallback startTrackingCallback) {

        ExecutorService executor = trackingExecutor;
        Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {
            this.trackingDao.startTracking(shipments);

            waitForUpdateComplete();

            mainThreadHandler.post(() -> {
                STStartStopServiceHandler.startSensorServiceIfAllowed();
                if (startTrackingCallback != null) startTrackingCallback.onTrackingStarted();
            });
        });

    }

    /**
     * Mirrors startTracking but ends with stopSensorServiceIfApplicable and onTrackingStopped.
     */
    public void stopTracking(STShipmentEntity shipment, STShipmentStopTrackingCallback stopTrackingCallback) {

        ExecutorService executor = trackingExecutor;
        Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {
            this.trackingDao.stopTracking(shipment);

            waitForUpdateComplete();

            mainThreadHandler.post(() -> {
                STStartStopServiceHandler.stopSensorServiceIfApplicable();
                if (stopTrackingCallback != null) stopTrackingCallback.onTrackingStopped();

            });
        });

    }

    public void stopTracking(List<STShipmentEntity> shipments, STShipmentStopTrackingCallback stopTrackingCallback) {

        ExecutorService executor = trackingExecutor;
        Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {


            this.trackingDao.stopTracking(shipments);

            waitForUpdateComplete();
            //give android some time to complete database update with correct values

            mainThreadHandler.post(() -> {
                STStartStopServiceHandler.stopSensorServiceIfApplicable();
                if (stopTrackingCallback != null) stopTrackingCallback.onTrackingStopped();
            });
        });

    }

    /**
     * Stops by id, for callers that have no entity at hand.
     */
    public void stopTracking(String shipmentId, STShipmentStopTrackingCallback stopTrackingCallback) {
        ExecutorService executor = trackingExecutor;
        Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {
            this.trackingDao.stopTracking(shipmentId);

            waitForUpdateComplete();

            mainThreadHandler.post(() -> {
                STStartStopServiceHandler.stopSensorServiceIfApplicable();
                if (stopTrackingCallback != null) stopTrackingCallback.onTrackingStopped();
            });
        });
    }

    /**
     * Clears every tracked shipment in one DAO call before the single service stop request.
     */
    public void stopAllTracking(STShipmentStopTrackingCallback stopTrackingCallback) {

        ExecutorService executor = trackingExecutor;
        Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {
            this.trackingDao.stopAllTracking();

            waitForUpdateComplete();

            mainThreadHandler.post(() -> {
                STStartStopServiceHandler.stopSensorServiceIfApplicable();
                if (stopTrackingCallback != null) stopTrackingCallback.onTrackingStopped();
            });
        });
    }

    /**
     * Blocks the executor thread for 200 ms, which delays every queued start or stop behind it. An
     * interrupt cuts the wait short and is only logged.
     */
    private void waitForUpdateComplete() {
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            Log.e(TAG, "waitForUpdateComplete: IKT-error sleeping thread", e);
        }
    }


    /**
     * Invoked on the main thread after the tracking write and the service start request.
     */
    public interface STShipmentStartTrackingCallback {
        void onTrackingStarted();
    }

    /**
     * Invoked on the main thread after the tracking write and the service stop request.
     */
    public interface STShipmentStopTrackingCallback {
        void onTrackingStopped();
    }

}
