/*
 * Scans BLE advertisements through the TZONE BroadcastService and reports temperature sensors
 * whose serial number matches a configured one. getInstance keeps one process-wide handler until
 * destroy clears it. startScanTzSensor initialises the service with localBluetoothCallback, starts
 * a scan and schedules a Timer that calls StartScan again every 500 ms after a one-second delay.
 * pauseScanningTzSensor cancels only that timer, while stopScanningTzSensor also stops and drops
 * the service. Entered and update events both pass through checkScannedDevice, which keeps only
 * 8-character serials equal to serialNumber and hands the parsed Device to both listeners.
 */
package com.fenvitix.single.handler;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.util.Log;

import com.TZONE.Bluetooth.BLE;
import com.TZONE.Bluetooth.ILocalBluetoothCallBack;
import com.TZONE.Bluetooth.Temperature.BroadcastService;
import com.TZONE.Bluetooth.Temperature.Model.Device;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class STTzScanHandler {
    private static final String TAG = "STTzScanHandler";
    private static STTzScanHandler instance;

    private final BluetoothAdapter mBluetoothAdapter;
    private BroadcastService broadcastService;

    private STTzScanHandlerListener listener;
    private STTzScanHandlerGraphListener graphListener;
    private STTzDataHandler.STTzDataHandlerReadListener loggerReadListener;

    /**
     * Target serial for matching; while it is null no device matches, because a non-null SN never
     * equals null.
     */
    private String serialNumber;
    private Date lastUpdateTime;
    private Timer timer;

    /**
     * The context is used only when the instance is first created; later calls return the existing
     * handler whatever context they pass.
     */
    public static STTzScanHandler getInstance(Context context) {
        if (instance == null) {
            instance = new STTzScanHandler(context);
        }

        return instance;
    }

    /**
     * Only drops the shared reference; it does not cancel the timer or stop the service of the old
     * instance.
     */
    public static void destroy() {
        instance = null;
    }

    /**
     * BluetoothManager.getAdapter returns null on devices without Bluetooth, and that null is
     * later passed to BroadcastService.Init.
     */
    public STTzScanHandler(Context context) {
        BluetoothManager bluetoothManager =
                (BluetoothManager)context.getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = bluetoothManager.getAdapter();
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public STTzScanHandlerListener getListener() {
        return listener;
    }

    public void setListener(STTzScanHandlerListener listener) {
        this.listener = listener;
    }

    public STTzScanHandlerGraphListener getGraphListener() {
        return graphListener;
    }

    public void setGraphListener(STTzScanHandlerGraphListener graphListener) {
        this.graphListener = graphListener;
    }

    public STTzDataHandler.STTzDataHandlerReadListener getLoggerReadListener() {
        return loggerReadListener;
    }

    public void setLoggerReadListener(STTzDataHandler.STTzDataHandlerReadListener readListener) {
        this.loggerReadListener = readListener;
    }

    /**
     * Reuses an existing service but calls Init on it each time, then replaces any previous repeat
     * timer.
     */
    public void startScanTzSensor() {
        if (broadcastService == null) {
            broadcastService = new BroadcastService();
        }

        broadcastService.Init(mBluetoothAdapter, localBluetoothCallback);
        broadcastService.StartScan();

        keepScanningTzDevice();

    }

    /**
     * Keeps broadcastService and does not call StopScan; a later startScanTzSensor re-initialises
     * it and creates a new timer, since a cancelled Timer cannot be rescheduled.
     */
    public void pauseScanningTzSensor() {
        if (timer != null) timer.cancel();
    }

    public void stopScanningTzSensor() {
        try {
           if (timer != null) {
                timer.cancel();
            }

           if (broadcastService != null) {
               broadcastService.StopScan();
               broadcastService = null;
           }

        } catch(Exception e) {
            Log.e(TAG, "stopScanningTzSensor: IKT-error stopping scanner", e);
        }
    }

    /**
     * Cancels any previous timer first so each handler has at most one repeating scan task.
     */
    private void keepScanningTzDevice() {
        try {
            if (timer != null) {
                timer.cancel();
            }

            timer = new Timer();
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    try {
                        // The lock object is the TimerTask itself.
                        synchronized (this) {
                            broadcastService.StartScan();
                        }
                    } catch (Exception e) {
                        // Exceptions are caught so the Timer thread, which an uncaught exception
                        // would end, keeps running.
                        Log.e(TAG, "run: IKT-error starting scan", e);
                    }
                }
            };
            //IKT-schedule the scan to occur every 500ms
            timer.schedule(timerTask, 1000, 500);
        } catch(Exception e) {
            Log.e(TAG, "keepScanningTzDevice: IKT-error scheduling timer", e);
        }
    }

    private ILocalBluetoothCallBack localBluetoothCallback = new ILocalBluetoothCallBack() {
        @Override
        public void OnEntered(BLE ble) {
            // Parses the scan only to log the serial; checkScannedDevice parses the same data
            // again.
            Device device = new Device();
            if (device.fromScanData(ble)) {
                Log.i("TAG-OnEntered", "SN:" + device.SN);
            }
            checkScannedDevice(ble);
        }

        @Override
        public void OnExited(BLE ble) {

        }

        @Override
        public void OnUpdate(BLE ble) {
            checkScannedDevice(ble);
        }

        @Override
        public void OnScanComplete() {

        }
    };

    /**
     * The fromScanData result is ignored and only SN is checked: a null SN is dropped silently,
     * "1234567" (7 characters) is logged and dropped, and "12345678" goes on to the serial match.
     */
    private void checkScannedDevice(BLE ble) {
        Device device = new Device();
        device.fromScanData(ble);

        //IKT-SN must not be null and must be 8 characters long

        if (device.SN == null ||
            device.SN.length() != 8)
        {
            if (device.SN != null) {
                Log.d(TAG, "checkScannedDevice: IKT-device.SN: " + device.SN);
            }
            return;
        }

        if (device.SN.equals(serialNumber)) {
            Log.d(TAG, "OnEntered: Device is found...");

            // Both listeners receive the same Device, the main listener first; a missing main
            // listener is only logged and does not stop the graph listener.
            if (listener != null) {
                listener.onScanResult(device);
            } else {
                Log.d(TAG, "checkScannedDevice: listener is NULL");
            }

            if (graphListener != null) {
                graphListener.onScanResult(device);
            }

        }
    }

    public interface STTzScanHandlerListener {
        void onScanResult(Device device);}

    public interface STTzScanHandlerGraphListener {
        void onScanResult(Device device);
    }
}
