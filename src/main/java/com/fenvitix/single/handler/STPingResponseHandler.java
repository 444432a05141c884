/*
 * Turns snapshot ping responses into queued sensor data downloads and runs them one at a time.
 * handlePingResponse decides from the last ping time whether a download is due.
 * createSensorDataReaderEntity then stores a pending STSensorDataReaderInfo row in Realm.
 * checkForSensorDataReading takes a pending row, marks it processing and starts an STTzDataHandler
 * scan using the listener, repository and queue handler set on this singleton.
 * removeProcessedDataReading deletes the row in progress. While isReadingSensorData is true, new
 * rows only wait; once no pending rows remain, sensor scanning is restarted.
 */
package com.fenvitix.single.handler;

import android.content.Context;
import android.util.Log;

import com.fenvitix.single.data.model.ping.STSensorDataReaderInfo;
import com.fenvitix.single.data.remote.model.response.STPingResponse;
import com.fenvitix.single.data.repository.STPingRepository;
import com.fenvitix.single.service.STSensorService;
import com.fenvitix.single.utils.STDateUtils;
import com.fenvitix.single.utils.STUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * This class is responsible for handling snapshot ping api response sent by the backend.
 *
 */
public class STPingResponseHandler {

    private static final String TAG = "STPingResponseHandler";

    /**
     * Created lazily under the class lock; its Realm comes from getDefaultInstance, and Realm
     * instances are tied to the thread that opened them.
     */
    private static STPingResponseHandler sInstance;

    private final SimpleDateFormat dateFormat;
    private STTzDataHandler.STTzDataHandlerReadListener readListener;
    private Realm realm;
    /**
     * The row currently being read; it stays set until removeProcessedDataReading deletes it.
     */
    private STSensorDataReaderInfo readerInfoInProgress;
    /**
     * Changed only through setReadingSensorData; createSensorDataReaderEntity checks it so that a
     * new row does not start a second scan.
     */
    private boolean isReadingSensorData;
    private STPingRepository pingRepository;
    private STQueueHandler queueHandler;

    private STPingResponseHandler() {
        this.dateFormat = STDateUtils.getStandardDateTimeFormat();
        this.isReadingSensorData = false;
        this.realm = Realm.getDefaultInstance();
    }

    public static synchronized STPingResponseHandler getInstance() {
        if (sInstance == null) {
            sInstance = new STPingResponseHandler();
        }
        return sInstance;
    }

    public STTzDataHandler.STTzDataHandlerReadListener getReadListener() {
        return readListener;
    }

    public void setReadListener(STTzDataHandler.STTzDataHandlerReadListener readListener) {
        this.readListener = readListener;
    }

    public boolean isReadingSensorData() {
        return isReadingSensorData;
    }

    public void setReadingSensorData(boolean readingSensorData) {
        Log.d(TAG, "setReadingSensorData: IKT-setting readingSensorData flag to " + readingSensorData);
        isReadingSensorData = readingSensorData;
    }

    public void setPingRepository(STPingRepository pingRepository) {
        this.pingRepository = pingRepository;
    }

    public void setQueueHandler(STQueueHandler queueHandler) {
        this.queueHandler = queueHandler;
    }

    /**
     * A null lastPingDt does nothing, and an empty one reads a one-year window. Otherwise a
     * download is queued only if the last ping is more than five minutes old. For example, a last
     * ping at 10:00 with now at 10:07 gives 420000 ms, which is more than 300000, so a row from
     * 10:00 to 10:07 is created.
     */
    public void handlePingResponse(Context context, STPingResponse pingResponseInfo) {

        Date currentDateTime = new Date();
        String lastPingDt = pingResponseInfo.getLastPingDt();
        String serialNumber = pingResponseInfo.getMacAddr();

        if (lastPingDt != null) {

            if (!lastPingDt.equals("")) {

                //Note: 5 minutes is used as the upper boundary for the snapshot sampling rate.
                long snapshotSamplingRate = 300000L;

                // Converted to the device time zone before parsing, so it can be subtracted from
                // the local current time.
                lastPingDt = STUtils.convertToCurrentTimeZone(lastPingDt);

                try {

                    Date lastPingDate = dateFormat.parse(lastPingDt);
                    long intervalSinceLastPingDt = currentDateTime.getTime() - lastPingDate.getTime();

                    Log.d(TAG, "handlePingResponse: IKT-intervalSinceLastPingDt: " + intervalSinceLastPingDt);

                    if(intervalSinceLastPingDt > snapshotSamplingRate) {

                        Log.d(TAG, "handlePingResponse: " + "IKT-intervalSinceLastPingDt < " + snapshotSamplingRate);

                        //No snapshot ping for 5 minutes since lastPingDt, so trigger data downloading
                        createSensorDataReaderEntity(context, lastPingDt, currentDateTime, serialNumber);
                    }

                } catch (ParseException e){
                    Log.e(TAG, "handlePingResponse: IKT-oops, exception...", e);
                }

            } else {

                // 31536000000 ms is 365 days (365 × 86400000), so the window starts one year
                // before now.
                Date oneYearBack = new Date(currentDateTime.getTime() - 31536000000L);

                String pastDate = dateFormat.format(oneYearBack);
                Log.d(TAG, "handlePingResponse: IKT-lastPingDt is empty so use last year date as startDate: " + pastDate);
                createSensorDataReaderEntity(context, pastDate, currentDateTime, serialNumber);
            }

        } else {
            Log.d(TAG, "handlePingResponse: IKT-lastPingDt is null, so do nothing..");
        }
    }


    /**
     * The start is stored exactly as passed in, the end is now formatted with dateFormat, and the
     * row begins as pending.
     */
    private void createSensorDataReaderEntity(Context context, String lastPingDt, Date currentDateTime, String serialNumber) {

        realm.executeTransaction(realm -> {

            Log.d(TAG, "createSensorDataReaderEntity: IKT-getting realm primary id");
            // Ids are the current maximum plus one, computed inside the write transaction; an
            // empty table gives 1, and a maximum of 7 gives 8.
            Number currentIdNum = realm.where(STSensorDataReaderInfo.class).max("id");

            long nextId;
            if (currentIdNum == null) {
                nextId = 1L;
            } else {
                nextId = currentIdNum.intValue() + 1;
            }

            Log.d(TAG, "createSensorDataReaderEntity: IKT-realm object id is: " + currentIdNum);
            STSensorDataReaderInfo readerEntity = realm.createObject(STSensorDataReaderInfo.class, nextId);
            readerEntity.setSn(serialNumber);
            readerEntity.setToken("000000");
            readerEntity.setSyncDateTimeMode(5);//5-lastMeasuredDT

            readerEntity.setStartDate(lastPingDt);//IKT-Start date should be binded to lastPingDt from backend
            readerEntity.setEndDate(dateFormat.format(currentDateTime));
            readerEntity.setStatus("pending");

            Log.d(TAG, "createSensorDataReaderEntity: IKT-realm object is now persisted..");
        });

        // If a read is already running, the new row stays pending until checkForSensorDataReading
        // is called again.
        if (!isReadingSensorData) {

            Log.d(TAG, "handlePingResponse: IKT-isReadingSensorData is false, so start checking for sensor data reading..");
            checkForSensorDataReading(context);
        }
    }

    public void checkForSensorDataReading(Context context) {

        RealmResults<STSensorDataReaderInfo> realmResults = realm.where(STSensorDataReaderInfo.class).equalTo("status", "pending").findAll();

        // Sensor scanning is paused while rows are read and is resumed only when no pending row is
        // left.
        if (realmResults.size() > 0) {

            Log.d(TAG, "checkForSensorDataReading: IKT-stopping sensor service for data reading..");
            if (STSensorService.getInstance() != null) {
                STSensorService.getInstance().stopScanningTzSensor(); //Save battery usage for data reading
            }

            readerInfoInProgress = realmResults.get(0);
            // Marking the row processing keeps later calls from picking it again, since only
            // pending rows are queried.
            realm.executeTransaction(realm -> readerInfoInProgress.setStatus("processing"));

            // readListener, pingRepository and queueHandler are passed as currently set, so they
            // go in as null if their setters were never called.
            new STTzDataHandler.STTzDataHandlerBuilder()
                    .withContext(context)
                    .serialNumber(readerInfoInProgress.getSn())
                    .token(readerInfoInProgress.getToken())
                    .readListener(readListener)
                    .connectionMode("read")
                    .syncDateTimeMode(5)
                    .startDate(readerInfoInProgress.getStartDate())
                    .endDate(readerInfoInProgress.getEndDate())
                    .setPingRepository(pingRepository)
                    .setQueueHandler(queueHandler)
                    .build()
                    .scan();

        } else {

            Log.d(TAG, "checkForSensorDataReading: IKT-starting sensor service as no more data reading..");

            if (STSensorService.getInstance() != null) {
                STSensorService.getInstance().startScanTzSensor(); //No more data reading, needs to start the service again
            }
        }
    }

    /**
     * Does nothing when no row is held, and it does not start the next read by itself.
     */
    public void removeProcessedDataReading() {

        if (readerInfoInProgress != null) {

            realm.executeTransaction(realm -> readerInfoInProgress.deleteFromRealm());

            readerInfoInProgress = null;
        }
    }
}
