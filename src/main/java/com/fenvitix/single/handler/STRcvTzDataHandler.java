/*
 * Configured through STTzDataHandlerBuilder, an instance hands the Bluetooth read to an
 * STTzDataHandler built from the same settings and listens to it through sensorReadListener. That
 * listener forwards most events to the caller's readListener and keeps the generated Report in the
 * report field. On onPingsDone it starts uploadPings, which posts the report's readings through
 * STPingRepository. Only an HTTP 200 or 202 reply leads on to checkAlerts, which compares every
 * reading with the shipment's ranges and reports the result. The report field is the state these
 * steps share, so onReportGenerated must arrive before onPingsDone for the upload to have data.
 */
package com.fenvitix.single.handler;

import android.bluetooth.BluetoothManager;
import android.content.Context;

import com.TZONE.Bluetooth.Temperature.Model.Device;
import com.fenvitix.single.data.model.ping.STPingsInfo;
import com.fenvitix.single.data.model.sensor.STScanAlertInfo;
import com.fenvitix.single.data.model.sensor.STScanAlertInfoWrapper;
import com.fenvitix.single.data.model.shipment.info.STShipmentSensorAlert;
import com.fenvitix.single.data.model.shipment.info.STShipmentSensorAlertInfo;
import com.fenvitix.single.data.model.tz.Report;
import com.fenvitix.single.data.model.tz.ReportData;
import com.fenvitix.single.data.remote.model.response.STPingsResponse;
import com.fenvitix.single.data.repository.STPingRepository;
import com.fenvitix.single.pref.STUserPreference;
import com.fenvitix.single.utils.ST;
import com.fenvitix.single.utils.STDateUtils;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * Receiver side of a TZ sensor read: reads the shipment's sensor with STTzDataHandler, uploads
 * the data as pings, then checks it against the shipment's temperature and humidity alerts.
 */
public class STRcvTzDataHandler {
    private Context context;
    private String serialNumber;
    private String token;
    private String connectionMode;
    private int syncDateTimeMode;
    private String startDate;
    private String endDate;
    private String shipmentId;
    /**
     * Holds the ambient and humidity ranges. When it is null, checkAlerts records no alerts and
     * reports success.
     */
    private STShipmentSensorAlertInfo alertInfo;
    /**
     * Must be set through the builder; uploadPings calls it without a null check.
     */
    private STPingRepository pingsRepository;
    private STTzDataHandlerReadListener readListener;
    /**
     * Set by onReportGenerated and read by uploadPings and checkAlerts; it is null until a report
     * arrives.
     */
    private Report report;

    /**
     * onReadingDataFinished can reach the caller twice: once forwarded from the sensor read and
     * again at the end of checkAlerts.
     */
    public interface STTzDataHandlerReadListener {
        void onReadingDataStarted();
        void onReadingDataFinished();
        void onScanFailed(String sn);
        void onBleAdapterNotFound(String sn);
        void onConnectionClosed(String sn);
        void onConnectionFailed(String sn);
        void onReadConfigFailed(String sn);
        void onPingDataUploadStarted(Device device);
        void onPingDataUploadFinished(Device device);
        void onInvalidToken(Device device);
        void onLoggerNotEnabled(Device device);
        void onReportGenerated(Report report);
        void onAlertCheckCompleted(String status, Device device, Report report, STScanAlertInfoWrapper alertInfoWrapper);
        void onDataAnalysisProgress(int total, int progress);
        void onDataProcessingProgress(int total, int progress);
        void onDataPreparingUploadProgress(int total, int progress);
        void onDataUploadingProgress(int total, int progress);
        void onUploadDataFailed(Device device, String errorCode);
        void onLoggedDataEmpty(Device device);
        void onPingsAlertUploadStarted(Device device);
        void onPingsAlertUploadFinished(Device device);
        void onAlertsPreparingUploadProgress(int total, int progress);
        void onAlertsUploadingProgress(int total, int progress);
        void onAlertsUploadFailed(Device device, String errorCode);
        void onCheckingForAlertProgress(int total, int progress);
        void onConsolidatingAlertProgress(int total, int progress);
        void onFilteringAlertProgress(int total, int progress);
    }

    /**
     * Private, so instances can only be made by STTzDataHandlerBuilder.
     */
    private STRcvTzDataHandler() {
    }

    /**
     * Checks for a Bluetooth adapter first. Without one, the listener gets onBleAdapterNotFound
     * with the serial number and no read starts.
     */
    public void scan() {
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager == null || bluetoothManager.getAdapter() == null) {
            readListener.onBleAdapterNotFound(serialNumber);
            return;
        }
        // The inner handler gets the connection and date settings, but not the alert ranges or the
        // pings repository, which stay here for the later steps. Its listener is
        // sensorReadListener, not the caller's, so this class can catch the report and the pings
        // step.
        new STTzDataHandler.STTzDataHandlerBuilder()
                .withContext(context)
                .serialNumber(serialNumber)
                .token(token)
                .connectionMode(connectionMode)
                .syncDateTimeMode(syncDateTimeMode)
                .startDate(startDate)
                .endDate(endDate)
                .readListener(sensorReadListener)
                .build()
                .scan();
    }

    /**
     * Initialised when the instance is created, so it is ready before scan runs even though it is
     * declared below scan.
     */
    private final STTzDataHandler.STTzDataHandlerReadListener sensorReadListener = new STTzDataHandler.STTzDataHandlerReadListener() {
        @Override
        public void onReadingDataStarted() {
            readListener.onReadingDataStarted();
        }

        @Override
        public void onReadingDataFinished() {
            readListener.onReadingDataFinished();
        }

        @Override
        public void onReportGenerated(Report generated) {
            // Stored before being forwarded, because uploadPings and checkAlerts read it later.
            report = generated;
            readListener.onReportGenerated(generated);
        }

        @Override
        public void onPingsDone(Device device) {
            // onPingsDone is not forwarded. The upload starts here instead, and the caller learns
            // of it through onPingDataUploadStarted.
            uploadPings(device);
        }

        @Override
        public void onInvalidToken(Device device) {
            readListener.onInvalidToken(device);
        }

        @Override
        public void onLoggerNotEnabled(Device device) {
            readListener.onLoggerNotEnabled(device);
        }

        @Override
        public void onScanFailed(String sn) {
            readListener.onScanFailed(sn);
        }
    };

    private void uploadPings(Device device) {
        // Covers both a pings step that arrives with no report and a report with no readings.
        // Either one ends the flow with onLoggedDataEmpty, and no request is made.
        if (report == null || report.Data.isEmpty()) {
            readListener.onLoggedDataEmpty(device);
            return;
        }
        readListener.onPingDataUploadStarted(device);
        STPingsInfo pingsInfo = new STPingsInfo();
        // STTzDataHandler's static helper converts the report's readings into the sensor info list
        // that becomes the request entity.
        pingsInfo.setSensorInfoList(STTzDataHandler.createSensorInfoList(report));
        // The token is read from STUserPreference at upload time, not taken from the token field
        // set through the builder.
        pingsRepository.pingsWithCallback(STUserPreference.getToken(context), pingsInfo.getStringEntity(),
                new STPingRepository.STPingRepositoryPingsCallback() {
                    @Override
                    public void onSuccess(Response<STPingsResponse> response) {
                        // Only 200 and 202 count as success. Any other code, for example 401, is
                        // passed to onUploadDataFailed as text such as "401", and the alert check
                        // does not run.
                        if (response.code() == HttpURLConnection.HTTP_OK || response.code() == HttpURLConnection.HTTP_ACCEPTED) {
                            readListener.onPingDataUploadFinished(device);
                            checkAlerts(device);
                        } else {
                            readListener.onUploadDataFailed(device, String.valueOf(response.code()));
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // A call that gets no response reports the repository's error message
                        // instead of a status code.
                        readListener.onUploadDataFailed(device, errorMsg);
                    }
                });
    }

    /**
     * Readings outside the shipment's ambient ("a") or humidity ("h") range become alerts.
     */
    private void checkAlerts(Device device) {
        List<STScanAlertInfo> alerts = new ArrayList<>();
        int progress = 0;
        for (ReportData data : report.Data) {
            // Each reading's record time is formatted in the payload format, followed by the
            // device's current UTC offset. That current offset is used for every reading, not the
            // offset in force when the reading was recorded.
            String date = STDateUtils.getPayloadDateFormat().format(data.RecordTime) + STDateUtils.getCurrentUtcOffsetString();
            if (alertInfo != null) {
                addAlert(alerts, alertInfo.getA(), data.Temperature, "a", date);
                addAlert(alerts, alertInfo.getH(), data.Humidity, "h", date);
            }
            // Progress is reported for each reading whether or not ranges are set. With 4
            // readings, the listener sees (4,1) through (4,4).
            readListener.onCheckingForAlertProgress(report.Data.size(), ++progress);
        }
        // A single out-of-range reading makes the whole check FAILED; only an empty alert list
        // gives SUCCESS.
        String status = alerts.isEmpty() ? ST.Constant.ALERT_STATUS_SUCCESS : ST.Constant.ALERT_STATUS_FAILED;
        readListener.onAlertCheckCompleted(status, device, report, new STScanAlertInfoWrapper(alerts));
        readListener.onReadingDataFinished();
    }

    private void addAlert(List<STScanAlertInfo> alerts, STShipmentSensorAlert range, double value, String type, String date) {
        // A value of exactly -1000 is skipped, and so is any reading whose range is missing.
        if (range == null || value == -1000) return;
        // Max is checked first, so each reading gives at most one alert per type. With max 8 and
        // min 2, a reading of 9.5 gives ABOVE, 1.0 gives BELOW and 5.0 gives nothing. A value
        // equal to max or min is not an alert.
        if (range.getMax() != null && value > range.getMax()) {
            // The same date string fills two argument positions of STScanAlertInfo.
            alerts.add(new STScanAlertInfo(String.valueOf(value), date, type, ST.Constant.ALERT_STATUS_ABOVE, date));
        } else if (range.getMin() != null && value < range.getMin()) {
            alerts.add(new STScanAlertInfo(String.valueOf(value), date, type, ST.Constant.ALERT_STATUS_BELOW, date));
        }
    }

    /**
     * Each setter writes straight into one handler instance, and build returns that same instance,
     * so setter calls made after build still change it. Nothing is checked: scan dereferences
     * context at once, and readListener and pingsRepository are used later without null checks.
     */
    public static class STTzDataHandlerBuilder {
        private final STRcvTzDataHandler handler = new STRcvTzDataHandler();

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

        public STTzDataHandlerBuilder readListener(STTzDataHandlerReadListener readListener) {
            handler.readListener = readListener;
            return this;
        }

        public STTzDataHandlerBuilder connectionMode(String connectionMode) {
            handler.connectionMode = connectionMode;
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

        public STTzDataHandlerBuilder setShipmentId(String shipmentId) {
            handler.shipmentId = shipmentId;
            return this;
        }

        /**
         * Without alert info, the alert check still runs but can only report success.
         */
        public STTzDataHandlerBuilder setAlertInfo(STShipmentSensorAlertInfo alertInfo) {
            handler.alertInfo = alertInfo;
            return this;
        }

        public STTzDataHandlerBuilder setPingsRepository(STPingRepository pingsRepository) {
            handler.pingsRepository = pingsRepository;
            return this;
        }

        public STRcvTzDataHandler build() {
            return handler;
        }
    }
}
