/*
 * Stores queue entries through the queue repository and, once a save completes, starts a
 * background worker to process the queue when the network allows it. Construction wires this
 * handler, the ping repository and a sensor-read listener into the shared STPingResponseHandler
 * singleton, then asks the queue repository to delete multiple-uploaded entries. The listener sets
 * that singleton's reading flag when a sensor read starts and clears it when the read ends. After
 * pings are done or the logger is not enabled, it also moves on to the next reading.
 */
package com.fenvitix.single.handler;

import android.content.Context;
import android.util.Log;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.TZONE.Bluetooth.Temperature.Model.Device;
import com.fenvitix.single.STMainApplication;
import com.fenvitix.single.data.local.entity.STQueueEntity;
import com.fenvitix.single.data.model.tz.Report;
import com.fenvitix.single.data.repository.STPingRepository;
import com.fenvitix.single.data.repository.STQueueRepository;
import com.fenvitix.single.pref.STUserPreference;
import com.fenvitix.single.utils.STSystemUtils;
import com.fenvitix.single.worker.STQueueCallbackWorker;

import javax.inject.Inject;

public class STQueueHandler {
    private static final String TAG = "STQueueHandler";
    private STQueueRepository queueRepository;
    private STPingRepository pingRepository;

    @Inject
    public STQueueHandler(STQueueRepository queueRepository,
                          STPingRepository pingRepository) {
        this.queueRepository = queueRepository;
        this.pingRepository = pingRepository;
        // Runs only after both fields are assigned, because it hands pingRepository to the
        // singleton. Each new handler replaces the queue handler, repository and listener the
        // singleton held before.
        setupDataReaderListener();
        // removing the multiple uploaded queue if any
        queueRepository.deleteMultipleUploadedQueue((multipleUploadedQueue) -> {
            Log.d(TAG, "onQueueDeleted: IKT-deletion for multiple uploaded queue done..");
        });
    }

    /**
     * Leaves both repositories null and skips the singleton wiring, so queue saving needs the
     * injected constructor.
     */
    public STQueueHandler() {
    }

    private void setupDataReaderListener() {
        // A read ends in one of three ways: pings done, invalid token or logger not enabled, and
        // each clears the busy flag set when reading starts.
        STTzDataHandler.STTzDataHandlerReadListener readListener = new STTzDataHandler.STTzDataHandlerReadListener() {
            @Override
            public void onReadingDataStarted() {
                STPingResponseHandler.getInstance().setReadingSensorData(true);
            }

            @Override
            public void onReportGenerated(Report report) {

            }

            @Override
            public void onReadingDataFinished() {
            }

            @Override
            public void onPingsDone(Device currentDevice) {
                // Drops the finished reading, clears the flag, then checks for the next pending
                // reading; onLoggerNotEnabled repeats these three steps in the same order.
                STPingResponseHandler.getInstance().removeProcessedDataReading();
                STPingResponseHandler.getInstance().setReadingSensorData(false);
                STPingResponseHandler.getInstance().checkForSensorDataReading(STMainApplication.getInstance());
            }

            @Override
            public void onInvalidToken(Device currentDevice) {
                // Only clears the flag: the reading is not removed and no next reading is checked.
                STPingResponseHandler.getInstance().setReadingSensorData(false);
            }

            @Override
            public void onLoggerNotEnabled(Device currentDevice) {
                Log.d(TAG, "onLoggerNotEnabled: IKT-data logger may not be enabled");
                STPingResponseHandler.getInstance().removeProcessedDataReading();
                STPingResponseHandler.getInstance().setReadingSensorData(false);
                STPingResponseHandler.getInstance().checkForSensorDataReading(STMainApplication.getInstance());
            }
        };
        STPingResponseHandler.getInstance().setPingRepository(pingRepository);
        STPingResponseHandler.getInstance().setQueueHandler(this);
        STPingResponseHandler.getInstance().setReadListener(readListener);
    }

    public void addToStQueue(STQueueEntity stQueue) {
        // Uses the application context for the later connectivity and preference checks.
        addToStQueue(STMainApplication.getInstance(), stQueue);
    }

    public void addToStQueue(Context context, STQueueEntity stQueue) {
        Log.d(TAG, "addToStQueue: IKT-will adding queue " + stQueue.getDescription());
        // Processing is only tried inside the save callback, so the worker is requested after the
        // entry is stored.
        queueRepository.saveQueue(stQueue, (queue) -> {
            Log.d(TAG, "onQueueSaved: IKT-queue " + queue.getDescription() + " saved");
            checkForQueueImmediateProcessing(context);
        });
    }

    private void checkForQueueImmediateProcessing(Context context) {
        Log.d(TAG, "addToStQueue: IKT-will try to process queue immediately...");
        // Offline, or Wi-Fi-only mode without a Wi-Fi connection, starts no worker here; the saved
        // entry stays in the queue.
        if (STSystemUtils.isConnected(context)) {
            // check whether it is Wi-fi only mode or not
            if (STUserPreference.isWiFiMode(context)) {
                Log.d(TAG, "addToStQueue: IKT-Wi-Fi only mode, need to check connection is Wi-Fi...");
                if (STSystemUtils.isWiFiConnection(context)) {
                    Log.d(TAG, "addToStQueue: IKT-Connection is Wi-Fi, so processing now...");
                    startQueueWorkManager();
                } else {
                    Log.d(TAG, "addToStQueue: IKT-not connected to Wi-Fi, drop processing...");
                }
            } else {
                // not Wi-Fi only mode, so continue processing
                Log.d(TAG, "addToStQueue: IKT-Not on Wi-Fi mode, processing it now...");
                startQueueWorkManager();
            }
        } else {
            Log.d(TAG, "addToStQueue: IKT-NOT connected to the Internet, so let it pass...");
        }
    }

    private void startQueueWorkManager() {
        // Each call enqueues a new one-time request with no constraints and no unique name, so two
        // saves in a row schedule two worker runs that share the tag.
        OneTimeWorkRequest queueCallbackRequest = new OneTimeWorkRequest.Builder(STQueueCallbackWorker.class)
                .addTag("QUEUE_WORKER_TAG")
                .build();
        WorkManager.getInstance(STMainApplication.getInstance()).enqueue(queueCallbackRequest);
    }
}
