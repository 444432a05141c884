/*
 * A handler is assembled with STTzDataHandlerBuilder, then scan() starts a TZONE BroadcastService
 * whose callback sends every entered or updated sighting to onSensorSeen. In "scan" mode each
 * sensor with an eight-character serial goes to the scan listener. In the other modes the first
 * sighting of the configured serial number stops scanning, is kept in connectedBle and
 * connectedDevice, and is dispatched by mode after a token check. readSensorData filters the
 * logged readings by the date range, hands the report to the read listener and queues it through
 * STQueueHandler, while writeConfig works on the sighting kept by an earlier scan.
 */
package com.fenvitix.single.handler;

import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.TZONE.Bluetooth.BLE;
import com.TZONE.Bluetooth.ILocalBluetoothCallBack;
import com.TZONE.Bluetooth.Temperature.BroadcastService;
import com.TZONE.Bluetooth.Temperature.Model.Device;
import com.fenvitix.single.data.model.ping.STPingsInfo;
import com.fenvitix.single.data.model.sensor.STSensorInfo;
import com.fenvitix.single.data.model.tz.Report;
import com.fenvitix.single.data.model.tz.ReportData;
import com.fenvitix.single.data.repository.STPingRepository;
import com.fenvitix.single.pref.STSettingPreference;
import com.fenvitix.single.utils.STDateUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Works with one TZ sensor through the TZONE broadcast scanner. The connection mode says what
 * happens when the sensor is seen: "scan" reports every sensor nearby, "check" tests the token,
 * "write" reads the config so that writeConfig can change it, and "read" takes the sensor's data
 * into a report and queues it as pings.
 */
public class STTzDataHandler {
    private static final String TAG = "STTzDataHandler";

    /**
     * Labels for the transmit power picker, in the same order as TRANSMIT_POWER, so index 3 is "-8
     * dBm" in both arrays.
     */
    public static final String[] TRANSMIT_POWER_STR = {"4 dBm", "0 dBm", "-4 dBm", "-8 dBm", "-12 dBm", "-16 dBm", "-20 dBm", "-40 dBm"};
    /**
     * dBm values looked up by index; the index mapping methods below rely on both arrays keeping
     * the same order and length.
     */
    private static final int[] TRANSMIT_POWER = {4, 0, -4, -8, -12, -16, -20, -40};

    private Context context;
    private String serialNumber;
    /**
     * Expected sensor token; null accepts any token, otherwise it must equal the sensor's token
     * exactly.
     */
    private String token;
    /**
     * One of "scan", "check", "write" or "read"; any other value still stops the scan on a match
     * but calls no listener.
     */
    private String connectionMode;
    private Device checkedDevice;
    private int syncDateTimeMode;
    /**
     * Range ends for readSensorData, parsed only there; a text that fails to parse leaves that end
     * of the range open.
     */
    private String startDate;
    private String endDate;
    /**
     * Optional; without it a read still builds and reports the data but queues no pings.
     */
    private STQueueHandler queueHandler;
    private STPingRepository pingRepository;
    private STTzDataHandlerReadListener readListener;
    private STTzDataHandlerWriteListener writeListener;
    private STTzDataHandlerScanListener scanListener;

    /**
     * Set by scan and cleared by stopScanning, so it is non-null only between those two calls.
     */
    private BroadcastService broadcastService;
    /**
     * The matched sighting, kept after scanning stops; readSensorData takes the logged readings
     * from it, and writeConfig needs it set.
     */
    private BLE connectedBle;
    private Device connectedDevice;
    /**
     * Reset by each scan; set on the first match so that repeated OnUpdate sightings are ignored
     * and OnScanComplete reports no failure.
     */
    private boolean sensorFound = false;

    /**
     * Read mode calls onReadingDataStarted, then either onLoggerNotEnabled or onReportGenerated
     * followed by onPingsDone; onInvalidToken replaces all of these on a token mismatch, and
     * onScanFailed comes when a scan completes without a match.
     */
    public interface STTzDataHandlerReadListener {
        void onReadingDataStarted();

        void onReadingDataFinished();

        void onPingsDone(Device device);

        void onInvalidToken(Device device);

        default void onReportGenerated(Report report) {
        }

        default void onLoggerNotEnabled(Device device) {
        }

        default void onScanFailed(String sn) {
        }
    }

    /**
     * Check mode calls onValidToken or onInvalidToken; write mode calls onConnected(true) and then
     * onConfigRead or onInvalidToken; a scan that completes without a match calls
     * onConnected(false). writeConfig reports through the status and success callbacks.
     */
    public interface STTzDataHandlerWriteListener {
        void onConnected(boolean connected);

        void onConfigRead(Device device);

        void onValidToken(Device device);

        void onInvalidToken(Device device);

        void onConfigWritingSuccess(Device device);

        void onConfigWritingStatusUpdated(Device device, String status, boolean failed);
    }

    /**
     * Called in scan mode for every sighting, so the same sensor can be reported many times.
     */
    public interface STTzDataHandlerScanListener {
        void onScanDeviceFound(Device device);
    }

    /**
     * Instances come only from STTzDataHandlerBuilder.
     */
    private STTzDataHandler() {
    }

    /**
     * Each call builds a new BroadcastService; when no BluetoothManager is available the scanner
     * is initialised with a null adapter.
     */
    public void scan() {
        sensorFound = false;
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        broadcastService = new BroadcastService();
        broadcastService.Init(bluetoothManager != null ? bluetoothManager.getAdapter() : null, bluetoothCallBack);
        broadcastService.StartScan();
    }

    public void stopScanning() {
        // Nulling the field makes a second call a no-op.
        if (broadcastService != null) {
            broadcastService.StopScan();
            broadcastService = null;
        }
    }

    /**
     * Entered and updated sightings take the same path; exits are ignored.
     */
    private final ILocalBluetoothCallBack bluetoothCallBack = new ILocalBluetoothCallBack() {
        @Override
        public void OnEntered(BLE ble) {
            onSensorSeen(ble);
        }

        @Override
        public void OnExited(BLE ble) {
        }

        @Override
        public void OnUpdate(BLE ble) {
            onSensorSeen(ble);
        }

        @Override
        public void OnScanComplete() {
            // In scan mode completion is the normal end, and after a match the result has already
            // been dispatched.
            if (sensorFound || "scan".equals(connectionMode)) return;
            Log.d(TAG, "OnScanComplete: IKT-sensor not found: " + serialNumber);
            stopScanning();
            if (writeListener != null) writeListener.onConnected(false);
            if (readListener != null) readListener.onScanFailed(serialNumber);
        }
    };

    private void onSensorSeen(BLE ble) {
        Device device = new Device();
        // Sightings that do not parse as a TZONE device, or whose serial number is not exactly
        // eight characters long, are dropped in every mode.
        if (!device.fromScanData(ble) || device.SN.length() != 8) return;
        if ("scan".equals(connectionMode)) {
            if (scanListener != null) scanListener.onScanDeviceFound(device);
            return;
        }
        // The serial comparison is exact and case-sensitive.
        if (sensorFound || !device.SN.equals(serialNumber)) return;
        sensorFound = true;
        connectedBle = ble;
        connectedDevice = device;
        // Scanning stops before dispatch so that later sightings cannot start a second read or
        // write.
        stopScanning();

        // Example: a null token with a device token "X" is valid; a token "X" with a device that
        // carries no token is invalid.
        boolean validToken = token == null || token.equals(device.Token);
        switch (connectionMode) {
            case "check":
                if (validToken) writeListener.onValidToken(device);
                else writeListener.onInvalidToken(device);
                break;
            case "write":
                // Write mode reports the connection before the token check, so onConnected(true)
                // also precedes onInvalidToken.
                writeListener.onConnected(true);
                if (validToken) writeListener.onConfigRead(device);
                else writeListener.onInvalidToken(device);
                break;
            case "read":
                if (validToken) readSensorData(device);
                else readListener.onInvalidToken(device);
                break;
            default:
                Log.d(TAG, "onSensorSeen: IKT-unknown connection mode " + connectionMode);
        }
    }

    /**
     * The readings that the sensor logged between startDate and endDate become the report, a row
     * each; a sensor whose trip is not started is not logging. The reading screens follow the
     * READING_LOGGED_DATA broadcasts.
     */
    private void readSensorData(Device device) {
        sendReadingBroadcast("com.fenvitix.single.sensor.READING_LOGGED_DATA_STARTED");
        readListener.onReadingDataStarted();
        // TripStatus 0 means no trip is running; the finished broadcast is still sent so that
        // screens waiting since the started broadcast can close, but no report or onPingsDone
        // follows.
        if (device.TripStatus == 0) {
            sendReadingBroadcast("com.fenvitix.single.sensor.READING_LOGGED_DATA_FINISHED");
            readListener.onLoggerNotEnabled(device);
            return;
        }
        Report report = new Report();
        report.SN = device.SN;
        report.Battery = device.Battery;
        // Either end may be null and then does not limit the range.
        Date start = parseDate(startDate);
        Date end = parseDate(endDate);
        for (Device.Reading logged : connectedBle.Advertised.Logged) {
            // Both ends are inclusive: with a start of 10:00, a reading at 10:00 is kept and one
            // at 09:59 is skipped.
            if ((start != null && logged.Time.before(start)) || (end != null && logged.Time.after(end))) continue;
            ReportData data = new ReportData();
            data.RecordTime = logged.Time;
            data.Temperature = logged.Temperature;
            data.Humidity = logged.Humidity;
            report.Data.add(data);
        }
        readListener.onReportGenerated(report);

        // Pings are queued only when a queue handler was given; the report has already gone to the
        // listener either way.
        if (queueHandler != null) {
            STPingsInfo pingsInfo = new STPingsInfo();
            pingsInfo.setSensorInfoList(createSensorInfoList(report));
            queueHandler.addToStQueue(context, pingsInfo.toQueueInfo(context));
        }
        // The finished broadcast precedes onPingsDone on both exit paths.
        sendReadingBroadcast("com.fenvitix.single.sensor.READING_LOGGED_DATA_FINISHED");
        readListener.onPingsDone(device);
    }

    /**
     * A range end as the callers write it (the data viewer's time may have one-digit hours and
     * minutes); null, an open end, when it is not a date.
     */
    private static Date parseDate(String text) {
        try {
            // DateFormat.parse reads from the start of the text and ignores anything that follows
            // a parsed date.
            return STDateUtils.getStandardDateTimeFormat().parse(text);
        } catch (ParseException e) {
            Log.e(TAG, "parseDate: IKT-not a date: " + text, e);
            return null;
        }
    }

    private void sendReadingBroadcast(String action) {
        Intent intent = new Intent(action);
        // The configured serial number travels as the "sn" extra so that receivers can tell which
        // sensor the broadcast concerns.
        intent.putExtra("sn", serialNumber);
        context.sendBroadcast(intent);
    }

    /**
     * One logged ping per report row.
     */
    static List<STSensorInfo> createSensorInfoList(Report report) {
        // A report with no rows gives an empty list.
        List<STSensorInfo> list = new ArrayList<>();
        for (ReportData data : report.Data) {
            STSensorInfo sensorInfo = new STSensorInfo();
            // The serial number serves as the tag address, and every row shares the report's
            // battery level.
            sensorInfo.setTagAddress(report.SN);
            sensorInfo.setTempAmbient(String.valueOf(data.Temperature));
            sensorInfo.setHumidity(String.valueOf(data.Humidity));
            sensorInfo.setBattery(report.Battery);
            sensorInfo.setFromDataLog(true);
            // The same temperature and humidity strings are also kept in the sensor data map under
            // "a" and "h".
            HashMap<String, String> sensorData = new HashMap<>();
            sensorData.put("a", String.valueOf(data.Temperature));
            sensorData.put("h", String.valueOf(data.Humidity));
            sensorInfo.setSensorData(sensorData);
            // The payload-formatted record time gets the string from
            // STDateUtils.getCurrentUtcOffsetString appended, fetched when the list is built
            // rather than per reading.
            sensorInfo.setEventDate(STDateUtils.getPayloadDateFormat().format(data.RecordTime) + STDateUtils.getCurrentUtcOffsetString());
            sensorInfo.setStEventDate(STDateUtils.getEventDateWithDate(data.RecordTime));
            list.add(sensorInfo);
        }
        return list;
    }

    /**
     * Writes token, transmit power, logging interval and trip start to the sensor found by the
     * last "write" scan.
     */
    public void writeConfig(String token, int transmitPower, int saveInterval, boolean start) {
        // Without a kept sighting, the failure is reported on a placeholder device that holds only
        // the configured serial number.
        if (connectedBle == null || connectedBle.Advertised == null) {
            Device device = new Device();
            device.SN = serialNumber;
            writeListener.onConfigWritingStatusUpdated(device, "Sensor not connected", true);
            return;
        }
        writeListener.onConfigWritingStatusUpdated(connectedDevice, "Writing config...", false);
        Device sensor = connectedBle.Advertised;
        sensor.Token = token;
        sensor.TransmitPower = transmitPower;
        sensor.SaveInterval = saveInterval;
        // A false start sets TripStatus 0, which readSensorData treats as a sensor that is not
        // logging.
        sensor.TripStatus = start ? 1 : 0;
        // connectedDevice is parsed again from the kept sighting before the success callback
        // receives it.
        connectedDevice.fromScanData(connectedBle);
        writeListener.onConfigWritingSuccess(connectedDevice);
    }

    public int getTransmitPower(int index) {
        // index must be 0 to 7, otherwise the array access throws ArrayIndexOutOfBoundsException.
        return TRANSMIT_POWER[index];
    }

    public int getTxPowerIndexFromString(String txPower) {
        // An unknown label gives indexOf -1, which Math.max raises to 0; "-8 dBm" gives 3.
        return Math.max(0, Arrays.asList(TRANSMIT_POWER_STR).indexOf(txPower));
    }

    /**
     * Linear search: -12 gives 4, and a value missing from the table gives 0, the 4 dBm entry.
     */
    public int getTransmitPowerIndex(int transmitPower) {
        for (int i = 0; i < TRANSMIT_POWER.length; i++) {
            if (TRANSMIT_POWER[i] == transmitPower) return i;
        }
        return 0;
    }

    /**
     * Every setter writes into one handler instance, and build returns that same instance, so
     * using the builder after build changes the handler already returned.
     */
    public static class STTzDataHandlerBuilder {
        private final STTzDataHandler handler = new STTzDataHandler();

        public STTzDataHandlerBuilder withContext(Context context) {
            handler.context = context;
            return this;
        }

        public STTzDataHandlerBuilder serialNumber(String serialNumber) {
            handler.serialNumber = serialNumber;
            return this;
        }

        public STTzDataHandlerBuilder token(String token) {
            handler.token = token;
            return this;
        }

        public STTzDataHandlerBuilder connectionMode(String connectionMode) {
            handler.connectionMode = connectionMode;
            return this;
        }

        public STTzDataHandlerBuilder checkedDevice(Device device) {
            handler.checkedDevice = device;
            return this;
        }

        public STTzDataHandlerBuilder syncDateTimeMode(int syncDateTimeMode) {
            handler.syncDateTimeMode = syncDateTimeMode;
            return this;
        }

        public STTzDataHandlerBuilder startDate(String startDate) {
            handler.startDate = startDate;
            return this;
        }

        public STTzDataHandlerBuilder endDate(String endDate) {
            handler.endDate = endDate;
            return this;
        }

        public STTzDataHandlerBuilder setQueueHandler(STQueueHandler queueHandler) {
            handler.queueHandler = queueHandler;
            return this;
        }

        public STTzDataHandlerBuilder setPingRepository(STPingRepository pingRepository) {
            handler.pingRepository = pingRepository;
            return this;
        }

        public STTzDataHandlerBuilder readListener(STTzDataHandlerReadListener readListener) {
            handler.readListener = readListener;
            return this;
        }

        public STTzDataHandlerBuilder writeListener(STTzDataHandlerWriteListener writeListener) {
            handler.writeListener = writeListener;
            return this;
        }

        public STTzDataHandlerBuilder scanListener(STTzDataHandlerScanListener scanListener) {
            handler.scanListener = scanListener;
            return this;
        }

        /**
         * Without a serial number the app's own sensor is used.
         */
        public STTzDataHandler build() {
            // An explicit serial number wins; the stored one is used only when a context was
            // supplied before build.
            if (handler.serialNumber == null && handler.context != null) {
                handler.serialNumber = STSettingPreference.getTzSensorSerialNumber(handler.context);
            }
            return handler;
        }
    }
}
