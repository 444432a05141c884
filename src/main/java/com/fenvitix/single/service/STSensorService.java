/*
 * Runs as a sticky foreground service that merges fused location updates with Bluetooth LE sensor
 * input and turns them into queued pings, local alerts and listener callbacks. onCreate posts the
 * foreground notification, hooks telephony and power broadcasts and fetches the last known
 * location. onStartCommand then builds the location request chain and, from the stored mode and
 * sensor model, either connects one GATT sensor through mGattCallback or starts the repeating TZ
 * broadcast scan. GATT results are posted to mHandler, where readings fill the current* fields
 * used by tryToUploadSensorData; broadcast results fill deviceList instead. Ping builders read the
 * shared location strings, and updatePingState clears the readings after each ping, so the next
 * ping waits for fresh data.
 */
package com.fenvitix.single.service;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.os.Vibrator;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.TZONE.Bluetooth.BLE;
import com.TZONE.Bluetooth.ILocalBluetoothCallBack;
import com.TZONE.Bluetooth.Temperature.BroadcastService;
import com.TZONE.Bluetooth.Temperature.Model.Device;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.fenvitix.single.common.STConfig;
import com.fenvitix.single.common.STLabelProvider;
import com.fenvitix.single.data.local.entity.STPingStatEntity;
import com.fenvitix.single.data.local.entity.STQueueEntity;
import com.fenvitix.single.data.local.entity.STSensorAlertEntity;
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity;
import com.fenvitix.single.data.model.alert.STAlertInfo;
import com.fenvitix.single.data.model.ping.STPingLatLon;
import com.fenvitix.single.data.model.ping.STShipmentPing;
import com.fenvitix.single.data.model.ping.STShipmentPingCommon;
import com.fenvitix.single.data.model.sensor.STDeviceItem;
import com.fenvitix.single.data.model.sensor.STSensorInfo;
import com.fenvitix.single.data.model.tz.Report;
import com.fenvitix.single.data.model.user.STUser;
import com.fenvitix.single.data.remote.model.payload.STShipmentPingPayload;
import com.fenvitix.single.data.repository.STPingRepository;
import com.fenvitix.single.data.repository.STSensorAlertRepository;
import com.fenvitix.single.data.repository.STShipmentRepository;
import com.fenvitix.single.data.repository.STShipmentTrackingRepository;
import com.fenvitix.single.handler.STAlertHandler;
import com.fenvitix.single.handler.STGeoFenceHandler;
import com.fenvitix.single.handler.STQueueHandler;
import com.fenvitix.single.handler.STTzDataHandler;
import com.fenvitix.single.helper.ti.Point3D;
import com.fenvitix.single.helper.ti.Sensor;
import com.fenvitix.single.helper.ti.SensorTagData;
import com.fenvitix.single.pref.STSettingPreference;
import com.fenvitix.single.pref.STShareDataUtils;
import com.fenvitix.single.pref.STUserPreference;
import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.STSplashActivity;
import com.fenvitix.single.ui.activity.login.STLoginActivity;
import com.fenvitix.single.ui.callback.STPhoneStateListener;
import com.fenvitix.single.ui.v4.activity.primary.pager.STPrimaryNavigationActivity;
import com.fenvitix.single.utils.STConstant;
import com.fenvitix.single.utils.STDateUtils;
import com.fenvitix.single.utils.STLocationManager;
import com.fenvitix.single.utils.STPingUtils;
import com.fenvitix.single.utils.STShipmentUtils;
import com.fenvitix.single.utils.STSystemUtils;
import com.fenvitix.single.utils.STUtils;

import dagger.android.AndroidInjection;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import me.pushy.sdk.Pushy;

/**
 * Implements the legacy LeScanCallback so onLeScan can pick the configured address out of a scan,
 * and OPLocationUpdateListener so STLocationManager can push locations into the same shared
 * coordinate strings that the fused callback fills.
 */
public class STSensorService extends Service implements BluetoothAdapter.LeScanCallback, STLocationManager.OPLocationUpdateListener {

    private static final String TAG = "STSensorService";

    // LOCATION RELATED CONST
    private static final long UPDATE_INTERVAL_IN_MILLISECONDS = 10000;
    /**
     * The normal pair of intervals, used by createLocationRequest at start and when power is
     * connected: updates about every 10000 ms, and never more often than every 5000 ms even when
     * other apps request faster fixes.
     */
    private static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = 5000;

    /**
     * The low-power pair, used only by createLocationRequestForLowPowerMode when power is
     * disconnected: about every 30000 ms, never faster than every 15000 ms, together with balanced
     * rather than high accuracy.
     */
    private static final long UPDATE_INTERVAL_LOW_POWER_IN_MILLISECONDS = 30000;
    private static final long FASTEST_UPDATE_INTERVAL_LOW_POWER_IN_MILLISECONDS = 15000;

    /**
     * These are the what codes of mHandler messages. The GATT callback and onLeScan post them with
     * a characteristic, a progress text, a device item or a "1"/"0" string as obj, and
     * handleMessage dispatches on them; codes with no case there are dropped.
     */
    private static final int MSG_PROGRESS 		= 201;
    private static final int MSG_DISMISS 		= 202;
    private static final int MSG_CLEAR			= 301;
    private static final int MSG_PRESSURE		= 102;
    private static final int MSG_PRESSURE_CAL	= 103;
    private static final int MSG_IRT			= 104;
    private static final int MSG_OPT			= 105;
    private static final int MSG_HUM			= 106;
    private static final int MSG_BAR			= 107;
    private static final int MSG_ADD_DEVICE		= 401;
    private static final int MSG_RSSI_UPDATE    = 501;
    private static final int MSG_CONNECTION_UPPDATE = 601;

    /**
     * Per-type counters shown as the badge number in createLocalNotification; each alert of a type
     * adds one, and they only grow for the life of this service object.
     */
    private int lightNotifNum = 0;
    private int humidityNotifNum = 0;
    private int ambientNotifNum = 0;
    private int objectNotifNum = 0;

    /**
     * Each status is compared with "ON" in tryToUploadSensorData and in the GATT setup chain.
     * prepareForBleAndSensor loads them from shared data for the GATT sensor model; any value
     * other than "ON" masks that reading as "NAN" and skips that sensor's setup step.
     */
    private String lightSensorStatus = "OFF";
    private String tempSensorStatus = "OFF";
    private String humiditySensorStatus = "OFF";

    /**
     * Set by the TZ scan start, pause and stop methods and exposed through isScanning();
     * setScanning only changes this flag and does not touch any scanner.
     */
    private boolean isScanning = false;
    /**
     * Static handle for code without a binding, such as the power receiver. onCreate sets it;
     * stopSensorService and sensorTagDisconnected clear it, so getInstance can return null before
     * creation or after a stop.
     */
    private static STSensorService instance;

    /**
     * Field-injected by AndroidInjection.inject at the start of onCreate; storeLocalAlert checks
     * it for null before storing and only logs when it is missing.
     */
    @Inject
    STSensorAlertRepository alertRepository;

    /**
     * Saves one ping statistic per queued ping in doQueuing and doBroadcastQueuing, and is handed
     * to each STTzDataHandler that reads logged data.
     */
    @Inject
    STPingRepository pingRepository;

    /**
     * Receives every ping and alert through addToStQueue, and is also handed to STTzDataHandler
     * for logged-data reads.
     */
    @Inject
    STQueueHandler queueHandler;

    /**
     * Asked about geofence events on each driver location update; when it is null the location
     * callback logs instead of calling it.
     */
    @Inject
    STGeoFenceHandler geoFenceHandler;

    /**
     * Set to the service itself in onCreate and used by almost every method here, so nothing that
     * reads it may run before onCreate.
     */
    private Context context;

    /**
     * Returned from onBind; bound clients in this package call LocalBinder.getService to reach
     * this instance.
     */
    private final IBinder mBinder = new LocalBinder();
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * The current GATT connection to macAddress. Each teardown path disconnects, closes and nulls
     * it, and connect closes any previous one before creating a new one.
     */
    private BluetoothGatt mConnectedGatt;
    /**
     * Time of the last forwarded reading in checkScannedDevice. onStartCommand sets it before
     * scanning starts because that method dereferences it; sightings within 3000 ms of it only
     * refresh the stored scan time.
     */
    private Date lastUpdateTime;
    private boolean isRssiUpdateEnabled = false;
    /**
     * When false, doBroadcastPing and storeLocalAlert still build their info but queue nothing;
     * the location ping path through doRegularPing does not read this flag.
     */
    private boolean uploadSensorDataEnabled = true;
    private STSensorServiceListener sensorServiceListener;
    private STSensorServiceLocationListener sensorServiceLocationListener;
    private STQueueListener queueListener;
    private STTzBroadcastListener tzBroadcastListener;
    private STLocationListener locationListener;
    private STRealtimeLocationListener realtimeLocationListener;
    private STShipmentDetailsMapsLocationListener mapsLocationListener;
    private STSummaryLocationListener summaryLocationListener;
    private STFusedLocationListener fusedLocationListener;
    private STSensorServiceTzScanListener tzScanListener;
    /**
     * isConnected mirrors the last GATT state callback. isConnecting marks that a reconnect is
     * already posted after a disconnect and is cleared only on a successful connection, so
     * repeated disconnect callbacks post just one reconnect.
     */
    private boolean isConnected = false;
    private boolean isConnecting = false;
    /**
     * Address read from shared data in prepareForBleAndSensor; connect resolves it to a device,
     * and onLeScan ignores every other address.
     */
    private String macAddress;
    /**
     * Coefficients taken from the pressure-calibration characteristic; updatePressureValue returns
     * early until this is set, so pressure readings that arrive first are lost.
     */
    private int[] mPressureCals;

    /**
     * Latest readings as strings, filled by the update* methods or checkScannedDevice.
     * tryToUploadSensorData masks disabled channels to "NAN", and updatePingState sets them back
     * to null after each ping, so null means no fresh reading since the last ping.
     */
    private String currentLuxValue;
    private String currentAmbTempVal;
    private String currentIrTempVal;
    private String currentHumidityVal;

    /**
     * Shared location strings read by every ping builder and persisted by the ping-state methods.
     * They start empty; storeLocalAlert turns empty coordinates into 0 before parsing.
     */
    private String latitude = "";
    private String longitude = "";
    private String speed = "";
    private String bearing = "";
    /**
     * Partial wake lock taken in onStartCommand and released in onDestroy.
     */
    private PowerManager.WakeLock wakeLock;

    /**
     * Set by the receiver from each call-state broadcast; playSound plays nothing while it is
     * false.
     */
    private boolean isNotificationSoundAllowed = true;

    /**
     * Starts with the app's own call-state action; onCreate adds the power-connected and
     * power-disconnected actions before registering the receiver, so all three reach
     * STPhoneStateReceiver.
     */
    private final IntentFilter intentFilter =
            new IntentFilter("com.fenvitix.single.sensor.CALL_STATE_INTENT_FILTER");
    private STPhoneStateReceiver receiver;
    private STPhoneStateListener phoneStateListener;

    /**
     * timeFormat gives the time of day for alert window checks. dateFormat gives every date-time
     * string stored in preferences and later parsed back by the sync checks, so writers and
     * readers must keep using this same format.
     */
    private final SimpleDateFormat timeFormat = STDateUtils.getStandardTimeFormat();
    private final SimpleDateFormat dateFormat = STDateUtils.getStandardDateTimeFormat();

    /**
     * Broadcast sensors seen recently, one entry per SN. processBroadcastDevice updates an entry
     * in place or appends one, checkForRemovingDeviceFromList drops stale ones, and whether it is
     * empty decides between broadcast and location pings.
     */
    private final List<Device> deviceList = new ArrayList<>();
    /**
     * Created lazily by startScanTzSensor and set to null by stopScanningTzSensor, so a later
     * start builds and initialises a new one; pauseScanningTzSensor keeps it.
     */
    private BroadcastService broadcastService;
    /**
     * Drives the repeated StartScan calls. keepScanningTzDevice replaces it every time because a
     * cancelled java.util.Timer cannot schedule tasks again.
     */
    private Timer timer;

    // LOCATION
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * Last fix from the fused client or the initial lookup. shipmentPings measures pickup and
     * delivery distances from it and sends 0 for coordinates, speed and bearing while it is null.
     */
    private Location mCurrentLocation;
    /**
     * Build order matters: the settings request wraps mLocationRequest, and startLocationUpdates
     * needs the settings request, the request, the callback and the fused client from onCreate.
     */
    private SettingsClient mSettingsClient;
    private LocationRequest mLocationRequest;
    private LocationSettingsRequest mLocationSettingsRequest;
    /**
     * Created on each onStartCommand and kept so stopLocationUpdates can remove exactly the
     * callback that was registered.
     */
    private LocationCallback mLocationCallback;
    private String mLastUpdateTime;

    /**
     * Supplies the shipment list for each ping, the shipments linked to a broadcast sensor for
     * alert checks, and the input of the late-shipment check.
     */
    @Inject
    STShipmentRepository shipmentRepository;

    /**
     * Only read by isServiceAllowed.
     */
    @Inject
    STShipmentTrackingRepository trackingRepository;

    /**
     * Returns the static handle, which is null before onCreate and after a stop method clears it;
     * callers should check before use.
     */
    public static STSensorService getInstance() {
        return instance;
    }

    /**
     * Every listener is a plain field: each setter replaces the previous one, passing null
     * detaches it, and each callback site checks for null before calling.
     */
    public void setRealtimeLocationListener(STRealtimeLocationListener realtimeLocationListener) {
        this.realtimeLocationListener = realtimeLocationListener;
    }

    public void setMapsLocationListener(STShipmentDetailsMapsLocationListener mapsLocationListener) {
        this.mapsLocationListener = mapsLocationListener;
    }

    public void setSummaryLocationListener(STSummaryLocationListener summaryLocationListener) {
        this.summaryLocationListener = summaryLocationListener;
    }

    public void setFusedLocationListener(STFusedLocationListener fusedLocationListener) {
        this.fusedLocationListener = fusedLocationListener;
    }

    public void setSensorServiceListener(STSensorServiceListener sensorServiceListener) {
        this.sensorServiceListener = sensorServiceListener;
    }

    public void setSensorServiceLocationListener(STSensorServiceLocationListener sensorServiceLocationListener) {
        this.sensorServiceLocationListener = sensorServiceLocationListener;
    }

    public void setQueueListener(STQueueListener queueListener) {
        this.queueListener = queueListener;
    }

    public STTzBroadcastListener getTzBroadcastListener() {
        return tzBroadcastListener;
    }

    public void setTzBroadcastListener(STTzBroadcastListener tzBroadcastListener) {
        this.tzBroadcastListener = tzBroadcastListener;
    }

    public STLocationListener getLocationListener() {
        return locationListener;
    }

    public void setLocationListener(STLocationListener locationListener) {
        this.locationListener = locationListener;
    }

    public STSensorServiceTzScanListener getTzScanListener() {
        return tzScanListener;
    }

    public void setTzScanListener(STSensorServiceTzScanListener tzScanListener) {
        this.tzScanListener = tzScanListener;
    }

    public boolean isScanning() {
        return isScanning;
    }

    /**
     * Only changes the flag read by isScanning(); it does not start or stop any scan and sends no
     * listener event.
     */
    public void setScanning(boolean scanning) {
        isScanning = scanning;
    }

    public void enableRssiUpdate(boolean isEnabled) {
        this.isRssiUpdateEnabled = isEnabled;
    }

    /**
     * Read by doBroadcastPing and storeLocalAlert; setting it false stops those two paths from
     * queuing without stopping location pings.
     */
    public void setUploadSensorDataEnable(boolean enabled) {
        this.uploadSensorDataEnabled = enabled;
    }

    /**
     * Any network type string other than "0" from getNetworkType counts as online.
     */
    private boolean isOnline() {
        String networkType = STSystemUtils.getNetworkType(this);
        return !"0".equals(networkType);
    }

    public boolean isConnected() {
        return isConnected;
    }

    public String getMacAddress() {
        return macAddress;
    }

    /**
     * Called by STLocationManager. Unlike the fused callback it only refreshes mCurrentLocation
     * and the shared strings, with no persistence, listener call or ping.
     */
    @Override
    public void onNewLocationUpdate(Location newLocation) {
        mCurrentLocation = newLocation;
        this.latitude = String.valueOf(newLocation.getLatitude());
        this.longitude = String.valueOf(newLocation.getLongitude());
        this.speed = String.valueOf(newLocation.getSpeed());
        this.bearing = String.valueOf(newLocation.getBearing());

        Log.d(TAG, "IKT-STSensorService (t, n): (" + latitude + ", " +longitude + ")");
    }

    public Timer getTimer() {
        return timer;
    }

    /**
     * Allowed only when off-duty is disabled and at least one of auto tracking or a tracked
     * shipment holds. Example: off-duty false, autoTracking false, tracked true gives true;
     * off-duty true gives false whatever the other two are.
     */
    public boolean isServiceAllowed() {
        boolean autoTracking = STPingUtils.autoTracking();
        boolean offDutyEnabled = STSettingPreference.isOffDutyEnabled(this);
        boolean anyShipmentBeingTracked = trackingRepository.anyShipmentBeingTracked();

        Log.d(TAG, "isServiceAllowed: IKT-autoTracking: "
                + autoTracking + ", offDuty: "
                + offDutyEnabled + ", anyShipmentTracked: "
                + anyShipmentBeingTracked);

        if (!offDutyEnabled && (autoTracking || anyShipmentBeingTracked)) {
            return true;
        }

        return false;
    }

    /**
     * Stops the whole service through stopSensorService whenever isServiceAllowed is false;
     * otherwise does nothing.
     */
    public void stopServiceIfApplicable() {
        if (!isServiceAllowed()) {
            stopSensorService();
        }
    }

    /**
     * Disconnects GATT, clears the static instance, records "sensor_stopped" and stops the
     * service. The finally block runs stopSelf even after the early permission return, but
     * instance and the status key then keep their old values.
     */
    public void stopSensorService() {
        try {
            if (mConnectedGatt != null) {
                // On API 31 and above GATT calls need BLUETOOTH_CONNECT at runtime; most Bluetooth
                // calls in this class repeat this check and show a toast instead of calling when
                // it is denied.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_DENIED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    Toast.makeText(context, STLabelProvider.getInstance().getStringValue("bluetooth_requires"), Toast.LENGTH_LONG).show();
                    return;
                }
                mConnectedGatt.disconnect();
                mConnectedGatt.close();
                mConnectedGatt = null;
            }
            instance = null;
            STShareDataUtils.setSharedStringData(context, "SENSOR_TRANSPORT_SP", "sensor_service_status", "sensor_stopped");
        } catch (Exception e) {
            Log.e(TAG, "stopSensorService: IKT-error stopping service", e);
        } finally {
            stopSelf();
        }
    }

    /**
     * Stops the legacy LE scan and tells the listener scanning stopped; with connect permission
     * denied on API 31+ it returns before the listener is told.
     */
    private void stopScanOnDestroy() {
        if (mBluetoothAdapter != null) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_DENIED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Toast.makeText(context, STLabelProvider.getInstance().getStringValue("bluetooth_requires"), Toast.LENGTH_LONG).show();
                return;
            }
            mBluetoothAdapter.stopLeScan(this);
        }

        if (sensorServiceListener != null) {
            sensorServiceListener.onBleStopScan();
        }
    }

    /**
     * Same teardown as stopSensorService but records "sensor_disconnected"; here instance is
     * cleared in finally, so it becomes null even when the permission check returns early.
     */
    public void sensorTagDisconnected() {
        Log.d(TAG, "IKT-Bluetooth calling sensorTagDisconnected()..");
        try {
            if (mConnectedGatt != null) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_DENIED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    Toast.makeText(context, STLabelProvider.getInstance().getStringValue("bluetooth_requires"), Toast.LENGTH_LONG).show();
                    return;
                }
                mConnectedGatt.disconnect();
                mConnectedGatt.close();

                mConnectedGatt = null;
            }

            STShareDataUtils.setSharedStringData(context, "SENSOR_TRANSPORT_SP", "sensor_service_status", "sensor_disconnected");
        } catch (Exception e) {
            Log.e(TAG, "sensorTagDisconnected: IKT-error disconnecting tag", e);
        } finally {
            stopSelf();
            instance = null;
        }
    }

    /**
     * Creates the fused and settings clients, then asks once for the last known location. It needs
     * fine or coarse location; without either it returns after creating the clients and requests
     * nothing.
     */
    private void initiateFusedLocation() {
        Log.d(TAG, "IKT-fused-latlon: initiate fused location");
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        mSettingsClient = LocationServices.getSettingsClient(this);

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // getLastLocation can deliver null when no fix is cached. The fields, stored lat/lon and
        // locationListener are then left alone, while fusedLocationListener still receives the
        // null.
        mFusedLocationClient.getLastLocation().addOnSuccessListener(location -> {
            if (location != null) {
                Log.d(TAG, "IKT-fused-latlon: " + location.getLatitude() + ", " + location.getLongitude());
                mCurrentLocation = location;
                STPingLatLon pingLatLon = STPingUtils.getPingLatLonFromLocation(mCurrentLocation);
                STUserPreference.setLastLatLon(context, pingLatLon);
                latitude = String.valueOf(mCurrentLocation.getLatitude());
                longitude = String.valueOf(mCurrentLocation.getLongitude());
                speed = String.valueOf(mCurrentLocation.getSpeed());
                bearing = String.valueOf(mCurrentLocation.getBearing());

                if (locationListener != null) {
                    locationListener.onLocationUpdated(location);
                }
            }

            if (fusedLocationListener != null) {
                fusedLocationListener.onFusedLocationUpdated(location);
            }
        });
    }

    /**
     * Injection comes first because the injected repositories and handlers are used by callbacks
     * registered below; instance and context are set before startInForeground so other components
     * can reach the service at once.
     */
    @Override
    public void onCreate() {
        AndroidInjection.inject(this);
        Log.d(TAG, "IKT-STSensorService: Creating sensor service");
        context = this;
        instance = this;

        // Posted before the permission checks, so the foreground notification appears even when
        // onCreate returns early for missing location permission. That early return also skips
        // telephony, fused location, receiver registration and push listening.
        startInForeground();
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Telephony listening needs READ_PHONE_STATE; without it only a toast is shown and
        // phoneStateListener stays null, which onDestroy checks before unregistering.
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager telManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            phoneStateListener = new STPhoneStateListener(this);
            telManager.listen(phoneStateListener,
                    PhoneStateListener.LISTEN_SERVICE_STATE
                    | PhoneStateListener.LISTEN_MESSAGE_WAITING_INDICATOR
                    | PhoneStateListener.LISTEN_CALL_FORWARDING_INDICATOR
                    | PhoneStateListener.LISTEN_CELL_LOCATION
                    | PhoneStateListener.LISTEN_CALL_STATE
                    | PhoneStateListener.LISTEN_DATA_CONNECTION_STATE
                    | PhoneStateListener.LISTEN_DATA_ACTIVITY
                    | PhoneStateListener.LISTEN_SIGNAL_STRENGTHS
                    | PhoneStateListener.LISTEN_CELL_INFO);

        } else {
            Toast.makeText(context, "Please enable READ PHONE STATE from app permission settings", Toast.LENGTH_SHORT).show();
        }

        // fused
        initiateFusedLocation();

        // specifically to track switch of power source
        receiver = new STPhoneStateReceiver();
        // Power connect and disconnect broadcasts reach STPhoneStateReceiver, which switches the
        // location request between normal and low-power settings.
        intentFilter.addAction(Intent.ACTION_POWER_CONNECTED);
        intentFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);

        // only broadcasts from this app and the system are delivered to the receiver
        ContextCompat.registerReceiver(this, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        // for push notif
        Pushy.listen(this);

        super.onCreate();
    }

    /**
     * Can run several times per service instance: each run reposts notification 114, rebuilds the
     * location callback and request, requests updates, restarts the BLE path for the stored mode
     * and acquires a wake lock. The intent is never read, which matters because START_STICKY
     * restarts may deliver null.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "IKT-STSensorService: Starting sensor service");
        applyStatusBar(
                getString(R.string.app_name) + " App is Running",
                "Telemetry data monitoring service is running. Tap to open the app",
                114
        );

        // Callback, request, settings request and then the update request, in that order, since
        // each step uses what the earlier ones built.
        createLocationCallback();
        createLocationRequest();
        buildLocationSettingsRequest();
        startLocationUpdates();

        // Mode "none" uses location only and skips all Bluetooth setup; any other mode goes
        // through the BLE checks below.
        if (STSettingPreference.getMode(getApplicationContext()).equals("none")) {
            Log.d(TAG, "onStartCommand: IKT-app mode is NONE!");
        } else {
            // Without LE hardware support a toast is shown and the service asks to stop itself.
            if (!getPackageManager().hasSystemFeature(PackageManager.
                    FEATURE_BLUETOOTH_LE)) {
                Toast.makeText(this, "No LE Support.", Toast.LENGTH_SHORT).show();
                stopSelf();
            } else {
                // Loads the channel statuses and macAddress that the connect and upload paths
                // read, so it must run before connect or the scan start.
                prepareForBleAndSensor();
                BluetoothManager btManager = (BluetoothManager)
                        getSystemService(Context.BLUETOOTH_SERVICE);

                if (btManager != null) {
                    mBluetoothAdapter = btManager.getAdapter();
                    // Mode "broadcast" always scans for TZ sensors; in any other mode the stored
                    // sensor model decides between a direct GATT connection and the same scan.
                    if (STSettingPreference.getMode(getApplicationContext()).equals("broadcast")) {
                        Log.d(TAG, "onStartCommand: IKT-sensor model: " + STSettingPreference.getSensorModel(context));
                        // lastUpdateTime must be set before any scan result reaches
                        // checkScannedDevice, which subtracts it from the current time.
                        lastUpdateTime = new Date();
                        // let's start continuous scanning for tz sensors
                        startScanTzSensor();
                    } else {
                        if (STSettingPreference.getSensorModel(context).equals("CC2650S")) {
                            Log.d(TAG, "onStartCommand: IKT-sensor model: " + STSettingPreference.getSensorModel(context));
                            // let's connect to the sensor tag
                            connect();
                        } else {
                            Log.d(TAG, "onStartCommand: IKT-sensor model: " + STSettingPreference.getSensorModel(context));
                            lastUpdateTime = new Date();
                            // let's start continuous scanning for tz sensors
                            startScanTzSensor();
                        }
                    }
                } else {
                    Toast.makeText(this, "Bluetooth manager is not available. " +
                            "Please check your device settings!", Toast.LENGTH_SHORT).show();
                }
            }
        }

        // Announces the start to app components registered for this action.
        Intent serviceStartedIntent = new Intent(
                "com.fenvitix.single.sensor.SENSOR_SERVICE_STARTED_INTENT_FILTER"
        );
        this.sendBroadcast(serviceStartedIntent);
        acquireWakeLock();

        // START_STICKY asks the system to recreate the service after it is killed and call
        // onStartCommand again, possibly with a null intent.
        return START_STICKY;
    }

    /**
     * Creates and acquires a partial wake lock with no timeout, so the CPU stays awake until
     * releaseWakeLock; only the newest lock is kept in wakeLock.
     */
    private void acquireWakeLock() {
        PowerManager manager
                = (PowerManager) getSystemService(POWER_SERVICE);
        wakeLock = manager.newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK,
                "ClockWork::MyWakelockTag"
        );

        wakeLock.acquire();
    }

    private void releaseWakeLock() {
        if (wakeLock != null) {
            wakeLock.release();
        }
    }

    /**
     * Loads the per-channel ON/OFF statuses for the GATT sensor model, reads the target address,
     * and when the adapter is missing or disabled launches the system enable-Bluetooth request.
     * FLAG_ACTIVITY_NEW_TASK is required because a service has no activity task to start into.
     */
    private void prepareForBleAndSensor() {

        if (STSettingPreference.getSensorModel(context).equals("CC2650S")) {
            lightSensorStatus = STShareDataUtils.getSharedStringData(
                    context,
                    "SENSOR_TRANSPORT_SP",
                    "light"
            );

            tempSensorStatus = STShareDataUtils.getSharedStringData(
                    context,
                    "SENSOR_TRANSPORT_SP",
                    "temperature"
            );

            humiditySensorStatus = STShareDataUtils.getSharedStringData(
                    context,
                    "SENSOR_TRANSPORT_SP",
                    "humidity"
            );

            // Only light gets a default of "ON"; temperature and humidity keep whatever the shared
            // data returned.
            if (lightSensorStatus == null || lightSensorStatus.isEmpty()) {
                lightSensorStatus = "ON";
            }

            Log.d(TAG, "IKT-STSensorService (lightSensorStatus, tempSensorStatus, humiditySensorStatus) : "
                    + "(" + lightSensorStatus + ", " + tempSensorStatus + ", "+ humiditySensorStatus + ")");

        }

        macAddress = STShareDataUtils.getSharedStringData(
                getApplicationContext(),
                "SENSOR_TRANSPORT_SP",
                "ble_mac_address"
        );

        if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled()) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_DENIED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Toast.makeText(context, STLabelProvider.getInstance().getStringValue("bluetooth_requires"), Toast.LENGTH_LONG).show();
                return;
            }
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            enableBtIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            startActivity(enableBtIntent);
        }
    }

    /**
     * Creates channel "132", which startInForeground posts to. Creating a channel that already
     * exists does not reset importance or user changes, so calling this on every create is
     * harmless.
     */
    private void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "132";
            CharSequence name = "SensorService";
            String description = "Sensor Service SenTra App";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(channelId, name, importance);
            channel.setDescription(description);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Builds the persistent notification that opens STPrimaryNavigationActivity and promotes the
     * service with id 132; from API 33 the location foreground service type is passed as well.
     */
    private void startInForeground() {
        createNotificationChannel();

        Intent notificationIntent;
        if (STUserPreference.shouldUseRefreshedUi()) {
            notificationIntent = new Intent(this, STPrimaryNavigationActivity.class);
        } else {
            notificationIntent = new Intent(this, STPrimaryNavigationActivity.class);
        }

        PendingIntent pendingIntent ;
        // FLAG_IMMUTABLE is required for PendingIntents on API 31 and above, and
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing matching PendingIntent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getActivity(
                    this,
                    0,
                    notificationIntent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
            );
        } else {
            pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
        }

        Notification notification = new NotificationCompat.Builder(this, "132")
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(getResources().getString(R.string.app_name))
                .setContentText("Background location update is running. Tap to open.")
                .setTicker(String.format(
                        STLabelProvider.getInstance().getStringValue("tap_to_open"),
                        getResources().getString(R.string.app_name)
                ))
                .setContentIntent(pendingIntent).build();

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            startForeground(132, notification);
        } else {
            startForeground(132, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
        }
    }

    // TZ SCAN
    public void startScanTzSensor() {

        // Reuses a live BroadcastService but re-initialises it with the current adapter and
        // callback every time; results arrive through localBluetoothCallback. A failure to start
        // is logged and leaves isScanning as it was.
        if (broadcastService == null) {
            broadcastService = new BroadcastService();
        }

        broadcastService.Init(mBluetoothAdapter, localBluetoothCallback);

        if (broadcastService != null) {
            try {
                // let's scan continuously
                broadcastService.StartScan();
                // The first StartScan is followed by a timer that keeps calling it, so scanning
                // continues until the timer is cancelled.
                keepScanningTzDevice();
                isScanning = true;


                if (tzScanListener != null) {
                    tzScanListener.onStartScanningTzSensor();
                }

            } catch (Exception e) {
                Log.e(TAG, "startScanTzSensor: IKT-oops, there is exception while trying to start LE Scan!!!", e);
            }
        }
    }

    /**
     * Cancels only the repeat timer; the BroadcastService object stays, so startScanTzSensor can
     * resume with it. checkScannedDevice uses this while STTzDataHandler reads a logger.
     */
    public void pauseScanningTzSensor() {
        if (timer != null) {
            timer.cancel();
        }

        isScanning = false;

        if (tzScanListener != null) {
            tzScanListener.onStopScanningTzSensor();
        }
    }

    /**
     * Full stop: cancels and drops the timer, stops and discards the BroadcastService, then
     * informs the scan listener. An exception from StopScan is logged and the flag and listener
     * are still updated.
     */
    public void stopScanningTzSensor() {
        try {
            if (timer != null) {
                timer.cancel();
            }
            timer = null;

            if (broadcastService != null) {
                broadcastService.StopScan();
                broadcastService = null;
            }
        } catch (Exception e) {
            Log.e(TAG, "stopScanningTzSensor: IKT-error stopping TZ scanner", e);
        }

        isScanning = false;

        if (tzScanListener != null) {
            tzScanListener.onStopScanningTzSensor();
        }
    }

    /**
     * Replaces any earlier timer and schedules StartScan after 1000 ms and then every 500 ms on
     * the Timer's own background thread, not on mHandler's thread.
     */
    private void keepScanningTzDevice() {
        try {

            if (timer != null) {
                timer.cancel();
            }

            timer = new Timer();
            TimerTask taskMain = new TimerTask() {
                @Override
                public void run() {
                    try {
                        // this here is the TimerTask, so the lock only serialises runs of this
                        // task, and a Timer already runs its tasks one after another on one
                        // thread.
                        synchronized (this) {
                            broadcastService.StartScan();
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "run: IKT-error starting scanner", e);
                    }
                }
            };
            // Fixed-delay scheduling: a run that starts late pushes the following runs back
            // instead of letting them bunch up.
            timer.schedule(taskMain, 1000, 500);
        } catch (Exception e) {
            Log.e(TAG, "keepScanningTzDevice: IKT-error creating timer", e);
        }

        isScanning = true;

        if (tzScanListener != null) {
            tzScanListener.onStartScanningTzSensor();
        }
    }

    /**
     * Scan callbacks from the BLE library. Enter and update events are handled alike and routed by
     * the current mode to the multi-device list or the single-device check; exit and scan-complete
     * events are ignored.
     */
    private final ILocalBluetoothCallBack localBluetoothCallback = new ILocalBluetoothCallBack() {
        @Override
        public void OnEntered(BLE ble) {
            // This Device is decoded only for the log line; the handlers below decode the scan
            // data again themselves.
            Device device = new Device();
            if (device.fromScanData(ble)) {
                Log.i("OnEntered", "IKT-ILocalBluetoothCallBack-SN:" + device.SN);
            }

            // The mode is re-read on every event, so a mode change applies without restarting the
            // scan.
            if (STSettingPreference.getMode(context).equals("broadcast")) {
                processBroadcastDevice(ble);
            } else {
                checkScannedDevice(ble);
            }
        }

        @Override
        public void OnExited(BLE ble) {
        }

        @Override
        public void OnUpdate(BLE ble) {
            Device device = new Device();
            if (device.fromScanData(ble)) {
                Log.i("OnUpdate", "IKT-ILocalBluetoothCallBack-SN:" + device.SN);
            }

            if (STSettingPreference.getMode(context).equals("broadcast")) {
                processBroadcastDevice(ble);
            } else {
                checkScannedDevice(ble);
            }
        }

        @Override
        public void OnScanComplete() {
        }
    };

    /**
     * Merges one broadcast sensor into deviceList: only SN values of length 8 pass, alerts are
     * checked, a stored entry with the same SN is updated in place or the device is appended, and
     * the listener gets the live list. The consignee role uploads right away; drivers ping from
     * the location callback instead.
     */
    private void processBroadcastDevice(BLE ble) {
        Device device = new Device();
        device.fromScanData(ble);

        if (device.SN != null && device.SN.length() == 8) {
            // The alert check runs for every accepted sighting and looks up shipments
            // asynchronously, so alerts may be raised after the list update below.
            checkNotificationForDevice(device);

            boolean deviceFound = false;
            for (int i = 0; i < deviceList.size(); i++) {
                Device deviceInList = deviceList.get(i);
                if (deviceInList.SN.equals(device.SN)) {
                    // Values are copied into the stored object rather than replacing it, so a
                    // listener holding the list sees the new readings.
                    deviceInList.Temperature = device.Temperature;
                    deviceInList.Humidity = device.Humidity;
                    deviceInList.Battery = device.Battery;
                    deviceInList.RSSI = device.RSSI;
                    deviceInList.LastScanTime = device.LastScanTime;

                    Log.d(TAG, "processBroadcastDevice: IKT-heree: temp, hum: " + device.Temperature + ", " + device.Humidity);

                    deviceFound = true;

                }
            }

            // Appends only when no stored entry matched, which keeps one entry per SN.
            if (!deviceFound) {
                deviceList.add(device);
            }

            if (tzBroadcastListener != null) {
                tzBroadcastListener.onDeviceListUpdated(deviceList);
            }

            if (STUserPreference.isConsigneeSelectedRole(context)) {
                tryToUploadSensorData();
            }
        } else {

            if (device.SN != null) {
                Log.d(TAG, "processBroadcastDevice: IKT-device.SN: " + device.SN);
            }
        }
    }

    /**
     * Single-sensor path: only the SN stored by getTzSensorSerialNumber is used. Each sighting is
     * recorded as the last scan time, readings are forwarded at most once per 3000 ms, and a
     * logger read starts when both the previous sighting and the last on-duty time lie more than
     * 300000 ms in the past.
     */
    private void checkScannedDevice(BLE ble) {
        Device device = new Device();
        device.fromScanData(ble);

        if (device.SN != null && device.SN.length() == 8) {

            String tzSensorSerialNumber = STSettingPreference.getTzSensorSerialNumber(context);
            if (device.SN.equals(tzSensorSerialNumber)) {
                Log.d(TAG, "OnEntered: Device is found...");
                Date now = new Date();

                boolean performSyncDataLogging = false;

                // Example: last scan at 10:00:00 and now 10:06:00 gives 360000 ms; with last on
                // duty at 10:00:30 the second gap is 330000 ms, both exceed 300000, so a read from
                // 10:00:00 to now starts. A missing on-duty time or a parse error means no read.
                String lastScanTimeVal = STSettingPreference.getLastScanTime(context);
                if (lastScanTimeVal != null && !lastScanTimeVal.isEmpty()) {
                    try {
                        Date lastScanTime = dateFormat.parse(lastScanTimeVal);
                        long intervalSinceLastScan = now.getTime() - lastScanTime.getTime();

                        // five minutes interval
                        if (intervalSinceLastScan > 300000) {

                            // let's check last on duty, if also more than 5 minutes we should be sure that we are off duty for 5 minutes
                            // or that driver has not logged in for more than five minutes
                            String lastOnDutyVal = STSettingPreference.getLastOnDutyTime(context);
                            if (lastOnDutyVal != null && !lastOnDutyVal.isEmpty()) {
                                Date lastOnDutyTime = dateFormat.parse(lastOnDutyVal);
                                long intervalSinceLastOnDuty = now.getTime() - lastOnDutyTime.getTime();
                                if (intervalSinceLastOnDuty > 300000) {
                                    Log.d(TAG, "checkScannedDevice: IKT-sync data logging is required: "
                                            + "intervalSinceLastScan = " + intervalSinceLastScan +
                                            ", intervalSinceLastOnDuty = " + intervalSinceLastOnDuty);
                                    performSyncDataLogging = true;
                                }
                            }
                        }

                    } catch (ParseException e) {
                        Log.e(TAG, "checkScannedDevice: IKT-error parsing date", e);
                    }
                }

                // The new scan time is stored before the reading is handled, so the next sighting
                // measures its gap from this one even when a read starts below.
                String dateNow = dateFormat.format(now);
                STSettingPreference.setLastScanTime(context, dateNow);

                // get the time difference between now and last updated time for Sensor
                long timeDiffForSensor = now.getTime() - lastUpdateTime.getTime();
                if (timeDiffForSensor > 3000) {
                    Log.d(TAG, "run: " + new StringBuilder()
                            .append("SN:").append(device.SN)
                            .append(" Temperature:").append(device.Temperature == -1000 ? "--" : device.Temperature)
                            .append(" Humidity:").append(device.Humidity == -1000 ? "--" : device.Humidity)
                            .append("% Battery:").append(device.Battery)
                            .append("%").toString());

                    // lux and ir values are not provided by this sensor
                    currentIrTempVal = "NAN";
                    // -1000 is the value this code treats as a missing reading; it becomes "NAN"
                    // in the stored strings.
                    currentAmbTempVal = device.Temperature == -1000 ? "NAN" : String.valueOf(device.Temperature);
                    currentHumidityVal = device.Humidity == -1000 ? "NAN" : String.valueOf(device.Humidity);
                    currentLuxValue = "NAN";

                    // The listener gets the raw values, including any -1000, and -9999 for the IR
                    // temperature this sensor does not supply.
                    if (sensorServiceListener != null) {
                        sensorServiceListener.onIrTemperatureUpdated("-9999");
                        sensorServiceListener.onAmbientTemperatureUpdated(String.valueOf(device.Temperature));
                        sensorServiceListener.onTemperatureUpdated((float) device.Temperature, (float) (-9999));
                        sensorServiceListener.onHumidityUpdated((float) device.Humidity);
                        sensorServiceListener.onRssiUpdate(ble.RSSI);
                        sensorServiceListener.onBatteryStatusUpdate(device.Battery);
                    }

                    // let's do this after UI get notified
                    tryToUploadSensorData();

                    // update lastupdatetime here
                    lastUpdateTime = now;
                }

                // The repeat timer is paused while the scanner object stays; loggerReadListener
                // restarts scanning through startScanTzSensor when the read finishes or fails.
                if (performSyncDataLogging) {
                    pauseScanningTzSensor();
                    STTzDataHandler dataHandler = new STTzDataHandler.STTzDataHandlerBuilder()
                            .withContext(context)
                            .readListener(loggerReadListener)
                            .connectionMode("read")
                            .syncDateTimeMode(5)
                            .startDate(lastScanTimeVal)
                            .endDate(dateNow)
                            .setQueueHandler(queueHandler)
                            .setPingRepository(pingRepository)
                            .build();

                    dataHandler.scan();
                }
            }

        } else {
            if (device.SN != null) {
                Log.d(TAG, "checkScannedDevice: IKT-device.SN: " + device.SN);
            }
        }
    }

    /**
     * Per-device version of the rule in checkScannedDevice, using the last scan time stored for
     * device.SN: true only when both that time and the last on-duty time are more than 300000 ms
     * before now. A missing value or a parse error gives false.
     */
    private boolean isSyncDataLoggingRequired(Device device, Date now) {
        boolean performSyncDataLogging = false;

        String lastScanTimeVal = STSettingPreference.getLastScanTimeFor(device.SN, context);
        if (lastScanTimeVal != null && !lastScanTimeVal.isEmpty()) {
            try {
                Date lastScanTime = dateFormat.parse(lastScanTimeVal);

                long intervalSinceLastScan = now.getTime() - lastScanTime.getTime();
                Log.d(TAG, "isSyncDataLoggingRequired: IKT-intervalSinceLastScan for SN: "
                        + device.SN + " is " + intervalSinceLastScan);

                if (intervalSinceLastScan > 300000) {

                    String lastOnDutyVal = STSettingPreference.getLastOnDutyTime(context);
                    Log.d(TAG, "isSyncDataLoggingRequired: IKT-last on duty: " + lastOnDutyVal);
                    if (lastOnDutyVal != null && !lastOnDutyVal.isEmpty()) {
                        Date lastOnDutyTime = dateFormat.parse(lastOnDutyVal);
                        long intervalSinceLastOnDuty = now.getTime() - lastOnDutyTime.getTime();

                        Log.d(TAG, "isSyncDataLoggingRequired: IKT-interval since last on duty: " + intervalSinceLastOnDuty);
                        if (intervalSinceLastOnDuty > 300000) {
                            Log.d(TAG, "isSyncDataLoggingRequired: IKT-sync data logging is required: "
                                    + "intervalSinceLastScan = " + intervalSinceLastScan +
                                    ", intervalSinceLastOnDuty = " + intervalSinceLastOnDuty);
                            performSyncDataLogging = true;
                        }
                    }
                }

            } catch (ParseException e) {
                Log.e(TAG, "isSyncDataLoggingRequired: IKT-error parsing date", e);
            }
        }

        return performSyncDataLogging;
    }

    /**
     * Forwards to readLoggedData with the same arguments.
     */
    private void getDeviceTokenDefault(Device device, String dateNow, String lastScanTimeVal) {
        readLoggedData(device, dateNow, lastScanTimeVal);
    }

    /**
     * Either starts a logger read for the gap since the device's last scan or, when none is
     * needed, stores now as its last scan time. In the read case loggerReadListener writes that
     * time once the read ends.
     */
    private void checkForDataSync(Device device, Date now) {
        String dateNow = dateFormat.format(now);
        String lastScanTimeVal = STSettingPreference.getLastScanTimeFor(device.SN, context);
        if (isSyncDataLoggingRequired(device, now)) {
            Log.d(TAG, "checkForDataSync: IKT-starting DataHandler for reading logged data...");
            readLoggedData(device, dateNow, lastScanTimeVal);
        } else {
            STSettingPreference.setLastScanTimeFor(device.SN, context, dateNow);
        }
    }

    /**
     * Stops scanning completely, so the BroadcastService is discarded and the next
     * startScanTzSensor builds a new one; the handler then scans for the device and reads its log
     * between the stored last scan time and now.
     */
    private void readLoggedData(Device device, String dateNow, String lastScanTimeVal) {
        stopScanningTzSensor();

        STTzDataHandler dataHandler = new STTzDataHandler.STTzDataHandlerBuilder()
                .withContext(context)
                .serialNumber(device.SN)
                .token("000000")
                .readListener(loggerReadListener)
                .connectionMode("read")
                .syncDateTimeMode(5)
                .startDate(lastScanTimeVal)
                .endDate(dateNow)
                .setQueueHandler(queueHandler)
                .setPingRepository(pingRepository)
                .build();

        dataHandler.scan();
    }

    /**
     * Every terminal callback ends the read progress and restarts TZ scanning. The per-device ones
     * also store now as that device's last scan time, so the same gap does not trigger another
     * read.
     */
    private final STTzDataHandler.STTzDataHandlerReadListener loggerReadListener = new STTzDataHandler.STTzDataHandlerReadListener() {
        @Override
        public void onReadingDataStarted() {
            if (sensorServiceListener != null) {
                sensorServiceListener.onReadingDataStarted();
            }
        }

        // No last-scan time is stored here, unlike the per-device callbacks below.
        @Override
        public void onReadingDataFinished() {
            if (sensorServiceListener != null) {
                sensorServiceListener.onReadingDataFinished();
            }

            // let's start scanning again
            startScanTzSensor();
        }

        @Override
        public void onPingsDone(Device device) {
            if (sensorServiceListener != null) {
                sensorServiceListener.onReadingDataFinished();
            }

            // Stores now as the device's last scan time so the period just read is not read again.
            String dateNow = dateFormat.format(new Date());
            STSettingPreference.setLastScanTimeFor(device.SN, context, dateNow);

            startScanTzSensor();
        }

        @Override
        public void onReportGenerated(Report report) {
        }

        @Override
        public void onInvalidToken(Device device) {
            Log.d(TAG, "onInvalidToken: IKT-Got hit by invalid token...");
            if (sensorServiceListener != null) {
                sensorServiceListener.onReadingDataFinished();
            }

            String dateNow = dateFormat.format(new Date());
            STSettingPreference.setLastScanTimeFor(device.SN, context, dateNow);

            startScanTzSensor();
        }

        @Override
        public void onLoggerNotEnabled(Device device) {
            Log.d(TAG, "onLoggerNotEnabled: IKT-data logger may not be enabled");
            if (sensorServiceListener != null) {
                sensorServiceListener.onReadingDataFinished();
            }

            String dateNow = dateFormat.format(new Date());
            STSettingPreference.setLastScanTimeFor(device.SN, context, dateNow);

            startScanTzSensor();
        }
    };

    // let's try to create location callback
    private void createLocationCallback() {
        // Each fused result updates the shared location, stores it as the last lat/lon with the
        // update time and informs three listeners. For drivers it also drives location pings in
        // "none" and "broadcast" modes, the late-shipment check, geofencing and the map and
        // summary listeners.
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);

                // A result can carry no last location; the whole update is then skipped.
                if (locationResult.getLastLocation() != null) {
                    mCurrentLocation = locationResult.getLastLocation();
                    mLastUpdateTime = DateFormat.getTimeInstance().format(new Date());

                    STPingLatLon pingLatLon = STPingUtils.getPingLatLonFromLocation(mCurrentLocation);
                    STUserPreference.setLastLatLon(context, pingLatLon);
                    latitude = String.valueOf(mCurrentLocation.getLatitude());
                    longitude = String.valueOf(mCurrentLocation.getLongitude());

                    String date = dateFormat.format(new Date());
                    STSettingPreference.setLastLocationUpdate(context, date);

                    if (sensorServiceLocationListener != null) {
                        sensorServiceLocationListener.onLocationUpdated(locationResult.getLastLocation());
                    }
                    if (locationListener != null) {
                        locationListener.onLocationUpdated(locationResult.getLastLocation());
                    }
                    if (realtimeLocationListener != null) {
                        realtimeLocationListener.onLocationUpdated(locationResult.getLastLocation());
                    }

                    // Everything below applies to the driver role only; other roles get the
                    // listener updates above but no pings from here.
                    if (STUserPreference.isDriver()) {

                        // Other modes are left out here; they ping from the sensor update methods
                        // instead.
                        if (STSettingPreference.getMode(context).equals("none") || STSettingPreference.getMode(context).equals("broadcast")) {
                            // With skipRedBoxForPing set, every driver result may ping; otherwise
                            // isPingAllowedForLocation must accept the location first, and a
                            // refusal is only logged.
                            if (STConfig.skipRedBoxForPing()) {
                                tryToUploadSensorData();
                            } else {
                                if (STPingUtils.isPingAllowedForLocation(locationResult.getLastLocation())) {
                                    tryToUploadSensorData();
                                } else {
                                    Log.d(TAG, "onLocationResult: IKT-ping is not allowed due to out of speed boundary!!!");
                                }
                            }

                        }

                        // check for late shipments only when enough time passed since the last check
                        if (STAlertHandler.getInstance().checkLastAlert()) {
                            STAlertHandler.getInstance().checkAlertForLateShipment(shipmentRepository);
                            STUserPreference.setLastShipmentAlertCheck(STDateUtils.getStandardDateTimeFormat().format(new Date()));
                        }

                        if (mapsLocationListener != null) {
                            mapsLocationListener.onLocationUpdated(mCurrentLocation);
                        }

                        // A geofence check needs both the injected handler and the user's
                        // geoFenceEnabled flag; if either is missing only the log line runs.
                        if (geoFenceHandler != null && STUserPreference.getUserDetails().geoFenceEnabled()) {
                            // let's check geo fence event here
                            geoFenceHandler.checkForGeoFenceEventAtLocation(mCurrentLocation);
                        } else {
                            Log.d(TAG, "onLocationResult: IKT-what the heck..injection for geo-fence handler is failing!");
                        }

                        if (summaryLocationListener != null) {
                            summaryLocationListener.onLocationUpdated(mCurrentLocation);
                        }

                    }
                }
            }
        };
    }

    /**
     * High accuracy with the 10000 ms interval and 5000 ms fastest interval; used at start and
     * when power is connected.
     */
    private void createLocationRequest() {
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);
        mLocationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    /**
     * Balanced power accuracy with 30000 ms and 15000 ms; only the unplugged path uses it.
     */
    private void createLocationRequestForLowPowerMode() {
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(UPDATE_INTERVAL_LOW_POWER_IN_MILLISECONDS);
        mLocationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_LOW_POWER_IN_MILLISECONDS);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
    }

    /**
     * Checks device location settings against mLocationSettingsRequest and requests updates only
     * on success; a failure is only logged, with no resolution dialog. Updates are delivered on
     * Looper.myLooper() of the success listener, which for Play services tasks without an executor
     * is the main thread.
     */
    private void startLocationUpdates() {
        if (mSettingsClient == null) {
            mSettingsClient = LocationServices.getSettingsClient(this);
        }

        mSettingsClient
                .checkLocationSettings(mLocationSettingsRequest)
                .addOnSuccessListener(locationSettingsResponse -> {
                    Log.i(TAG, "IKT-All location settings are satisfied.");

                    // Permission is checked again inside the asynchronous listener because
                    // requestLocationUpdates requires it; returning here leaves updates off.
                    if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    mFusedLocationClient.requestLocationUpdates(
                            mLocationRequest,
                            mLocationCallback,
                            Looper.myLooper()
                    );
                })
                .addOnFailureListener(e -> {
                    int statusCode = ((ApiException) e).getStatusCode();
                    switch (statusCode) {
                        case LocationSettingsStatusCodes
                                .RESOLUTION_REQUIRED:
                            Log.i(TAG, "IKT-Location settings are not satisfied. Attempting to upgrade " +
                                    "location settings ");
                            break;
                        case LocationSettingsStatusCodes
                                .SETTINGS_CHANGE_UNAVAILABLE:
                            String errorMessage = "Location settings are inadequate, and cannot be " +
                                    "fixed here. Fix in Settings.";
                            Log.e(TAG, errorMessage);
                    }
                });
    }

    /**
     * Removes the current updates, rebuilds the high-accuracy request and requests again with the
     * same callback; the settings request built in onStartCommand is reused for the check.
     */
    public void onDevicePlugged() {
        Log.d(TAG, "onDevicePlugged: IKT-detect device plugged, setting more accuracy!");
        // need to disable location updates, unregister, and change paramaeteres
        stopLocationUpdates();
        createLocationRequest();
        startLocationUpdates();
    }

    /**
     * Same swap as onDevicePlugged but to the low-power request.
     */
    public void onDeviceUnplugged() {
        Log.d(TAG, "onDevicePlugged: IKT-detect device unplugged, setting less accuracy!");
        stopLocationUpdates();
        createLocationRequestForLowPowerMode();
        startLocationUpdates();
    }

    /**
     * Removal is asynchronous and the completion listener only logs. Nothing is removed when no
     * callback was ever created or the fused client is null.
     */
    private void stopLocationUpdates() {

        if (mLocationCallback != null) {
            if (mFusedLocationClient != null) {
                mFusedLocationClient.removeLocationUpdates(mLocationCallback)
                        .addOnCompleteListener(new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(@NonNull Task<Void> task) {
                                Log.d(TAG, "onComplete: IKT-locationUpdate stopped");
                            }
                        });
            } else {
                Log.d(TAG, "stopLocationUpdates: IKT-mFusedLocationClient is null");
            }
        } else {
            Log.d(TAG, "IKT-stopLocationUpdates: updates never requested, no-op.");
        }

    }

    /**
     * Must run after createLocationRequest, since it takes whichever request is current at that
     * moment.
     */
    private void buildLocationSettingsRequest() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(mLocationRequest);
        mLocationSettingsRequest = builder.build();
    }

    /**
     * Tears down GATT, the location manager, notification 114, the legacy scan, the receiver,
     * telephony listening, fused updates, the TZ timer and scanner, and the wake lock.
     */
    @Override
    public void onDestroy() {
        if (mConnectedGatt != null) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_DENIED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Toast.makeText(context, STLabelProvider.getInstance().getStringValue("bluetooth_requires"), Toast.LENGTH_LONG).show();
                return;
            }
            mConnectedGatt.disconnect();
            mConnectedGatt.close();

            mConnectedGatt = null;
        }

        STLocationManager.getInstance(context).destoryLocationManager();
        NotificationManager mNotificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        mNotificationManager.cancel(114);

        noMoreScanPlease();

        // Guarded because the receiver is only created when onCreate got past the location
        // permission check.
        if (receiver != null)
            unregisterReceiver(receiver);

        if (phoneStateListener != null) {
            TelephonyManager telManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            telManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            phoneStateListener = null;
        }

        stopLocationUpdates();

        // stop the TZ sensor scanning
        try {
            if (timer != null) {
                timer.cancel();
            }

            if (broadcastService != null) {
                broadcastService.StopScan();
            }
        } catch (Exception e) {
            Log.e(TAG, "onDestroy: IKT-error creating timer", e);
        }

        releaseWakeLock();

        Log.d(TAG, "IKT-destroyed");
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    /**
     * Legacy scan callback: every address except macAddress is ignored. On a match it posts
     * MSG_ADD_DEVICE, stops scanning and queues connectGatt through mHandler, then shows a
     * connecting progress text.
     */
    @Override
    public void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) {
        if (macAddress.equals(device.getAddress())) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_DENIED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Toast.makeText(context, STLabelProvider.getInstance().getStringValue("bluetooth_requires"), Toast.LENGTH_LONG).show();
                return;
            }

            Log.i(TAG, "New LE Device: " + device.getName() + " @ " + rssi);
            STDeviceItem deviceItem = new STDeviceItem(device.getName(), device.getAddress(), "false", device);

            mHandler.sendMessage(Message.obtain(null, MSG_ADD_DEVICE, deviceItem));

            noMoreScanPlease();
            Log.d(TAG, "onLeScan: Connecting to device: " + device.getName());

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_DENIED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        Toast.makeText(context, STLabelProvider.getInstance().getStringValue("bluetooth_requires"), Toast.LENGTH_LONG).show();
                        return;
                    }
                    // autoConnect true lets the stack connect whenever the device becomes
                    // available instead of giving up after a short direct-connect timeout.
                    mConnectedGatt = device.connectGatt(context, true, mGattCallback);
                }
            });

            mHandler.sendMessage(Message.obtain(null, MSG_PROGRESS, "Connecting to "+device.getName()+"..."));

        }
    }

    /**
     * Connects by address without scanning. Any existing GATT is closed and replaced on mHandler's
     * thread, and while not connected a retry of connect is posted 15000 ms later, so attempts
     * repeat every 15 s until a connected callback removes the retry. An invalid address makes
     * getRemoteDevice throw, which ends in the toast.
     */
    public void connect() {
        Log.w(TAG, "BluetoothLeService connect function.");
        if (mBluetoothAdapter == null) {
            Log.w(TAG, "BluetoothAdapter not initialized or unspecified address.");
        }
        try {
            final BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(macAddress);
            Log.w(TAG, "IKT-connect to device:" + device);
            if (device != null) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mConnectedGatt != null) {
                            if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_DENIED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                Toast.makeText(context, STLabelProvider.getInstance().getStringValue("bluetooth_requires"), Toast.LENGTH_LONG).show();
                                return;
                            }
                            Log.d(TAG, "IKT-mConnectedGatt: resetting the gatt!");
                            mConnectedGatt.disconnect();
                            mConnectedGatt.close();
                            mConnectedGatt = null;
                            mConnectedGatt = device.connectGatt(context, true, mGattCallback);
                        } else {
                            Log.d(TAG, "IKT-mConnectedGatt: gatt is null, creating new gatt instance");
                            mConnectedGatt = device.connectGatt(context, true, mGattCallback);
                        }
                    }
                });
            }
            if (!isConnected) {
                Log.w(TAG, "IKT-Will try to reconnect in " + 15000 + " ms.");
                // Removing before posting keeps at most one pending retry.
                mHandler.removeCallbacks(runnableReconnect);
                mHandler.postDelayed(runnableReconnect, 15000);
            }
        } catch (Exception e) {
            Log.e(TAG, "connect: IKT-error connecting to sensor", e);
            Toast.makeText(context, "Not a valid sensor tag MAC Address", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Method reference used as the retry token; postDelayed and removeCallbacks must use this same
     * object to match.
     */
    private Runnable runnableReconnect = this::connect;

    // Scan helpers
    private Runnable mStopRunnable = this::stopScan;
    /**
     * Start and stop runnables alternate: startScan posts the stop after 10000 ms, and stopScan
     * posts the next start after 15000 ms while not connected, giving 10 s scan windows every 25
     * s.
     */
    private Runnable mStartRunnable = this::startScan;

    private void startScan() {
        Log.d(TAG, "IKT-SensorService-startScanning...");
        if (mBluetoothAdapter != null) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_DENIED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Toast.makeText(context, STLabelProvider.getInstance().getStringValue("bluetooth_requires"), Toast.LENGTH_LONG).show();
                return;
            }
            mBluetoothAdapter.startLeScan(this);
        }

        if (sensorServiceListener != null) {
            sensorServiceListener.onBleStartScan();
        }

        mHandler.postDelayed(mStopRunnable, 10000);
    }

    /**
     * Not the activity method of that name: it posts to mHandler, so the runnable runs later on
     * the thread that created the service.
     */
    private void runOnUiThread(Runnable runnable) {
        mHandler.post(runnable);
    }

    /**
     * The next start is posted only while not connected, which ends the scan cycle once GATT
     * connects.
     */
    private void stopScan() {
        Log.d(TAG, "IKT-SensorService-stopScanning...");
        if (mBluetoothAdapter != null) {
            stopLeScanWithPermissionHandler();
        }

        if (sensorServiceListener != null) {
            sensorServiceListener.onBleStopScan();
        }

        // continue scan..
        if (!isConnected) {
            Log.d(TAG, "IKT-SensorService-will continue scanning in " + 15000 + "...");
            mHandler.postDelayed(mStartRunnable, 15000);
        }
    }

    /**
     * Stops the legacy scan without posting another start, unlike stopScan.
     */
    private void noMoreScanPlease() {
        Log.d(TAG, "IKT-SensorService-noMoreScanPlease...");
        if (mBluetoothAdapter != null) {
            stopLeScanWithPermissionHandler();
        }

        if (sensorServiceListener != null) {
            sensorServiceListener.onBleStopScan();
        }
    }

    private void stopLeScanWithPermissionHandler() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_DENIED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Toast.makeText(context, STLabelProvider.getInstance().getStringValue("bluetooth_requires"), Toast.LENGTH_LONG).show();
            return;
        }
        mBluetoothAdapter.stopLeScan(this);
    }

    /**
     * Reads RSSI every 5000 ms while posted; the connected callback posts it and the disconnect
     * and failure paths remove it. It reposts itself even when mConnectedGatt is null.
     */
    final Runnable runnableRssi = new Runnable() {
        @Override
        public void run() {
            if (mConnectedGatt != null) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_DENIED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    Toast.makeText(context, STLabelProvider.getInstance().getStringValue("bluetooth_requires"), Toast.LENGTH_LONG).show();
                    return;
                }
                mConnectedGatt.readRemoteRssi();
            }
            mHandler.postDelayed(this, 5000);
        }
    };

    /**
     * Runs a setup chain with one GATT request in flight at a time: for each sensor it writes the
     * config characteristic, reads the data characteristic, then writes the notification
     * descriptor, and each completion callback issues the next step. mState counts finished
     * descriptor writes: 0 is the optical sensor, 1 IR temperature or else humidity, 2 humidity.
     */
    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {

        // Reset to 0 on each service discovery and advanced only in onDescriptorWrite.
        private int mState = 0;

        private void reset() {
            mState = 0;
        }

        private void advance() {
            mState++;
        }

        /**
         * Send a read request for the given {@link BluetoothGattCharacteristic}.
         *
         * @param gatt           GATT client to invoke {@link BluetoothGatt#readCharacteristic}
         * @param characteristic Characteristic to read from the GATT server.
         */
        private void gattReadChar(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_DENIED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Toast.makeText(context, STLabelProvider.getInstance().getStringValue("bluetooth_requires"), Toast.LENGTH_LONG).show();
                return;
            }
            gatt.readCharacteristic(characteristic);
        }

        /**
         * Send a write command for the given {@link BluetoothGattCharacteristic}.
         *
         * @param gatt           GATT client to invoke {@link BluetoothGatt#writeCharacteristic}
         * @param characteristic Characteristic to write on the GATT server.
         */
        private void gattWriteChar(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_DENIED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Toast.makeText(context, STLabelProvider.getInstance().getStringValue("bluetooth_requires"), Toast.LENGTH_LONG).show();
                return;
            }
            gatt.writeCharacteristic(characteristic);
        }

        /**
         * Enable notification of changes on the data characteristic for each sensor by writing
         * the ENABLE_NOTIFICATION_VALUE flag to that characteristic's configuration descriptor.
         *
         * @param gatt
         * @param characteristic
         */
        private void writeDescriptor(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_DENIED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Toast.makeText(context, STLabelProvider.getInstance().getStringValue("bluetooth_requires"), Toast.LENGTH_LONG).show();
                return;
            }

            // Enabling notification locally is not enough on its own: the descriptor write tells
            // the peripheral to send, and its completion triggers onDescriptorWrite, the next step
            // of the chain.
            gatt.setCharacteristicNotification(characteristic, true);
            //Enabled remote notifications
            BluetoothGattDescriptor desc = characteristic.getDescriptor(STConstant.Service.CONFIG_DESCRIPTOR);
            desc.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            gatt.writeDescriptor(desc);
        }

        // Formats the newState values passed in, despite the parameter name; unknown codes are
        // shown as their number.
        private String connectionState(int status) {
            switch (status) {
                case BluetoothProfile.STATE_CONNECTED:
                    return "Connected";
                case BluetoothProfile.STATE_DISCONNECTED:
                    return "Disconnected";
                case BluetoothProfile.STATE_CONNECTING:
                    return "Connecting";
                case BluetoothProfile.STATE_DISCONNECTING:
                    return "Disconnecting";
                default:
                    return String.valueOf(status);
            }
        }

        private void gatDisconnectAndClose(BluetoothGatt gatt) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_DENIED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Toast.makeText(context, STLabelProvider.getInstance().getStringValue("bluetooth_requires"), Toast.LENGTH_LONG).show();
                return;
            }

            gatt.disconnect();
            gatt.close();
        }

        // Queues an RSSI read and service discovery; onServicesDiscovered then starts the sensor
        // chain.
        private void gatReadAndDiscover (BluetoothGatt gatt) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_DENIED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Toast.makeText(context, STLabelProvider.getInstance().getStringValue("bluetooth_requires"), Toast.LENGTH_LONG).show();
                return;
            }
            gatt.readRemoteRssi();
            gatt.discoverServices();
        }

        // Three outcomes: success with connected starts discovery and the 5 s RSSI poll and
        // cancels the pending connect retry; success with disconnected and any failure close the
        // GATT and, when no reconnect is pending, post connect after 10000 ms. isConnecting blocks
        // duplicate posts until a connection succeeds.
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, final int status, final int newState) {
            Log.w(TAG, "Connection State Change: " + status + " -> " + connectionState(newState));
            if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                /*
                 * Once successfully connected, we must next discover all the services on the
                 * device before we can read and write their characteristics.
                 */
                isConnected = true;
                isConnecting = false;
                mHandler.sendMessage(Message.obtain(null, MSG_CONNECTION_UPPDATE, "1"));
                gatReadAndDiscover(gatt);

                mHandler.sendMessage(Message.obtain(null, MSG_PROGRESS, "Discovering Services..."));
                mHandler.postDelayed(runnableRssi, 5000);
                mHandler.removeCallbacks(runnableReconnect);

            } else if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_DISCONNECTED) {
                /*
                 * If at any point we disconnect, notify the listeners, close the gatt
                 * and schedule a reconnect
                 */
                isConnected = false;

                mHandler.removeCallbacks(runnableRssi);
                mHandler.sendMessage(Message.obtain(null, MSG_CONNECTION_UPPDATE, "0"));
                mHandler.sendEmptyMessage(MSG_CLEAR);

                Log.d(TAG, "IKT-I am closing the connection on L");
                gatDisconnectAndClose(gatt);

                if (!isConnecting && !isConnected) {
                    isConnecting = true;
                    mHandler.postDelayed(runnableReconnect, 10000);
                }

            } else if (status != BluetoothGatt.GATT_SUCCESS) {
                /*
                 * If there is a failure at any stage, simply disconnect
                 */
                isConnected = false;

                /* remove rssi update as we are not connection !! */
                mHandler.removeCallbacks(runnableRssi);
                mHandler.sendMessage(Message.obtain(null, MSG_CONNECTION_UPPDATE, "0"));
                gatDisconnectAndClose(gatt);

                if (!isConnecting && !isConnected) {
                    isConnecting = true;
                    mHandler.postDelayed(runnableReconnect, 10000);
                }
            }
        }

        // Resets the chain and starts it with the optical sensor's config write; the discovery
        // status is not checked.
        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            Log.d(TAG, "Services Discovered: " + status);
            mHandler.sendMessage(Message.obtain(null, MSG_PROGRESS, STLabelProvider.getInstance().getStringValue("sensor_enabling_sensor_progress")));
            reset();
            if (mState == 0) {
                enableOptSensor(gatt);
            }
        }

        // Posts recognised values to mHandler, then enables notifications for the sensor chosen by
        // mState. With temperature and humidity ON, state 1 sets up IR and state 2 humidity; with
        // temperature OFF, state 1 already sets up humidity.
        @Override
        public void onCharacteristicRead(BluetoothGatt gatt,
                                         BluetoothGattCharacteristic characteristic,
                                         int status) {
            /*
             * Read results are handed up to the UI thread, then notifications
             * are enabled for the current sensor.
             */
            if (STConstant.Service.HUMIDITY_DATA_CHAR.equals(characteristic.getUuid())) {
                mHandler.sendMessage(Message.obtain(null, MSG_HUM, characteristic));
            }
            if (STConstant.Service.PRESSURE_DATA_CHAR.equals(characteristic.getUuid())) {
                mHandler.sendMessage(Message.obtain(null, MSG_BAR, characteristic));
            }
            if (STConstant.Service.PRESSURE_CAL_CHAR.equals(characteristic.getUuid())) {
                mHandler.sendMessage(Message.obtain(null, MSG_PRESSURE_CAL, characteristic));
            }
            if (STConstant.Service.UUID_OPT_DATA.equals(characteristic.getUuid())) {
                mHandler.sendMessage(Message.obtain(null, MSG_OPT,characteristic));
            }

            if (this.mState == 0) {
                setNotifyOptSensor(gatt);
            } else if (this.mState == 1) {

                if (tempSensorStatus.equals("ON")) {
                    setNotifyIrtSensor(gatt);
                } else if (humiditySensorStatus.equals("ON")) {
                    setNotifyHumSensor(gatt);
                }

            } else if (this.mState == 2) {

                if (humiditySensorStatus.equals("ON")) {
                    setNotifyHumSensor(gatt);
                }
            }
        }

        // A config write finished, so the same sensor's data is read next; the choice of sensor
        // mirrors onCharacteristicRead.
        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt,
                                          BluetoothGattCharacteristic characteristic, int status) {
            /*
             * Once a sensor has been enabled, read its current value.
             */

            if (this.mState == 0) {
                readOptSensor(gatt);
            } else if (this.mState == 1) {

                if (tempSensorStatus.equals("ON")) {
                    readIrtSensor(gatt);
                } else if (humiditySensorStatus.equals("ON")) {
                    readHumSensor(gatt);
                }

            } else if (this.mState == 2) {

                if (humiditySensorStatus.equals("ON")) {
                    readHumSensor(gatt);
                }
            }
        }
        // Only the UUIDs listed here produce a message for mHandler; notifications from other
        // characteristics are dropped.
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt,
                                            BluetoothGattCharacteristic characteristic) {
            /*
             * After notifications are enabled, all updates from the device on characteristic
             * value changes will be posted here.  Similar to read, we hand these up to the
             * UI thread to update the display.
             */

            if (STConstant.Service.PRESSURE_CAL_CHAR.equals(characteristic.getUuid())) {
                mHandler.sendMessage(Message.obtain(null, MSG_PRESSURE_CAL,characteristic));
            }
            if (STConstant.Service.UUID_IRT_DATA.equals(characteristic.getUuid())) {
                mHandler.sendMessage(Message.obtain(null, MSG_IRT,characteristic));
            }
            if (STConstant.Service.UUID_OPT_DATA.equals(characteristic.getUuid())) {
                mHandler.sendMessage(Message.obtain(null, MSG_OPT,characteristic));
            }
            if (STConstant.Service.UUID_HUM_DATA.equals(characteristic.getUuid())) {
                mHandler.sendMessage(Message.obtain(null, MSG_HUM,characteristic));
            }
            if (STConstant.Service.UUID_BAR_DATA.equals(characteristic.getUuid())) {
                mHandler.sendMessage(Message.obtain(null, MSG_BAR,characteristic));
            }

        }
        // Advances first, so the checks below pick the next sensor. With all channels ON: 0→1
        // enables IR, 1→2 enables humidity, 2→3 matches nothing and the chain ends. Progress is
        // dismissed after every descriptor write.
        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor,
                                      int status) {
            /*
             * Once notifications are enabled, we move to the next sensor and start over with enable.
             */
            advance();
            Log.d(TAG, "onDescriptorWrite: " + this.mState);
            if (this.mState == 1) {

                if (tempSensorStatus.equals("ON")) {
                    enableIrtSensor(gatt);
                } else if (humiditySensorStatus.equals("ON")) {
                    enableHumSensor(gatt);
                }

            } else if (this.mState == 2) {

                if (humiditySensorStatus.equals("ON")) {
                    enableHumSensor(gatt);
                }
            }

            mHandler.sendEmptyMessage(MSG_DISMISS);
        }

        // Each RSSI result is posted to mHandler and another read is queued at once, alongside the
        // 5 s runnableRssi poll.
        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            mHandler.sendMessage(Message.obtain(null, MSG_RSSI_UPDATE, String.valueOf(rssi)));

            if (gatt != null) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_DENIED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    Toast.makeText(context, STLabelProvider.getInstance().getStringValue("bluetooth_requires"), Toast.LENGTH_LONG).show();
                    return;
                }
                gatt.readRemoteRssi();
            }
        }

        /*
         * Enable each sensor in turn by writing to its configuration characteristic.
         */
        private void enableNextSensor(BluetoothGatt gatt) {
            BluetoothGattCharacteristic characteristic;
            // State table for config writes: states 0 and 1 both write PRESSURE_CONFIG_CHAR with
            // the values the logs name calibration and pressure, state 2 the humidity config; any
            // later state only dismisses progress.
            switch (this.mState) {
                case 0:
                    Log.d(TAG, "Enabling pressure cal");
                    characteristic = gatt.getService(STConstant.Service.PRESSURE_SERVICE)
                            .getCharacteristic(STConstant.Service.PRESSURE_CONFIG_CHAR);
                    characteristic.setValue(new byte[]{0x02});
                    break;
                case 1:
                    Log.d(TAG, "Enabling pressure");
                    characteristic = gatt.getService(STConstant.Service.PRESSURE_SERVICE)
                            .getCharacteristic(STConstant.Service.PRESSURE_CONFIG_CHAR);
                    characteristic.setValue(new byte[]{0x01});
                    break;
                case 2:
                    Log.d(TAG, "Enabling humidity");
                    characteristic = gatt.getService(STConstant.Service.HUMIDITY_SERVICE)
                            .getCharacteristic(STConstant.Service.HUMIDITY_CONFIG_CHAR);
                    characteristic.setValue(new byte[]{0x01});
                    break;
                default:
                    mHandler.sendEmptyMessage(MSG_DISMISS);
                    Log.i(TAG, "All Sensors Enabled");
                    return;
            }

            Log.i(TAG, "CHAR---: " + characteristic.toString());
            gattWriteChar(gatt, characteristic);
        }

        // Each enable method writes a one-byte value to one sensor's config characteristic; the
        // read methods below read its data characteristic and the setNotify methods write its
        // notification descriptor.
        private void enableIrtSensor(BluetoothGatt gatt) {
            Log.d(TAG, "enableIrtSensor: Irt");
            BluetoothGattCharacteristic charIrt = gatt.getService(STConstant.Service.UUID_IRT_SERV)
                    .getCharacteristic(STConstant.Service.UUID_IRT_CONF);
            charIrt.setValue(new byte[]{0x01});
            gattWriteChar(gatt, charIrt);
        }

        private void enableOptSensor(BluetoothGatt gatt) {
            Log.d(TAG, "enableOptSensor: Opt");
            BluetoothGattCharacteristic charOpt = gatt.getService(STConstant.Service.UUID_OPT_SERV)
                    .getCharacteristic(STConstant.Service.UUID_OPT_CONF);
            charOpt.setValue(new byte[]{0x01});
            gattWriteChar(gatt, charOpt);
        }

        private void enableHumSensor(BluetoothGatt gatt) {
            Log.d(TAG, "enableHumSensor: Hum");
            BluetoothGattCharacteristic charHum = gatt.getService(STConstant.Service.UUID_HUM_SERV)
                    .getCharacteristic(STConstant.Service.UUID_HUM_CONF);
            charHum.setValue(new byte[]{0x01});
            gattWriteChar(gatt, charHum);
        }

        private void enableBarSensor(BluetoothGatt gatt) {
            Log.d(TAG, "enableBarSensor: Bar");
            BluetoothGattCharacteristic charBar = gatt.getService(STConstant.Service.UUID_BAR_SERV)
                    .getCharacteristic(STConstant.Service.UUID_BAR_CONF);
            charBar.setValue(new byte[]{0x01});
            gattWriteChar(gatt, charBar);
        }

        // Writes the same config characteristic as enableBarSensor, with the value 0x02 instead of
        // 0x01.
        private void enableBarCalSensor(BluetoothGatt gatt) {
            Log.d(TAG, "enableBarCalSensor: Cal");
            BluetoothGattCharacteristic charBarCal = gatt.getService(STConstant.Service.UUID_BAR_SERV)
                    .getCharacteristic(STConstant.Service.UUID_BAR_CONF);
            charBarCal.setValue(new byte[]{0x02});
            gattWriteChar(gatt, charBarCal);
        }


        /*
         * Read the data characteristic's value for each sensor explicitly
         */
        private void readNextSensor(BluetoothGatt gatt) {
            BluetoothGattCharacteristic characteristic;
            // Same state table as enableNextSensor, reading the pressure calibration, pressure
            // data and humidity data characteristics.
            switch (mState) {
                case 0:
                    Log.d(TAG, "Reading pressure cal");
                    characteristic = gatt.getService(STConstant.Service.PRESSURE_SERVICE)
                            .getCharacteristic(STConstant.Service.PRESSURE_CAL_CHAR);
                    break;
                case 1:
                    Log.d(TAG, "Reading pressure");
                    characteristic = gatt.getService(STConstant.Service.PRESSURE_SERVICE)
                            .getCharacteristic(STConstant.Service.PRESSURE_DATA_CHAR);
                    break;
                case 2:
                    Log.d(TAG, "Reading humidity");
                    characteristic = gatt.getService(STConstant.Service.HUMIDITY_SERVICE)
                            .getCharacteristic(STConstant.Service.HUMIDITY_DATA_CHAR);
                    break;
                default:
                    mHandler.sendEmptyMessage(MSG_DISMISS);
                    Log.i(TAG, "All Sensors Enabled");
                    return;
            }
            Log.i(TAG, "CHAR++++: " + characteristic);
            gattReadChar(gatt, characteristic);
        }

        private void readIrtSensor(BluetoothGatt gatt) {
            BluetoothGattCharacteristic charIrt = gatt.getService(STConstant.Service.UUID_IRT_SERV)
                    .getCharacteristic(STConstant.Service.UUID_IRT_DATA);
            gattReadChar(gatt, charIrt);
        }

        private void readOptSensor(BluetoothGatt gatt) {
            BluetoothGattCharacteristic charOpt = gatt.getService(STConstant.Service.UUID_OPT_SERV)
                    .getCharacteristic(STConstant.Service.UUID_OPT_DATA);
            gattReadChar(gatt, charOpt);
        }

        private void readHumSensor(BluetoothGatt gatt) {
            BluetoothGattCharacteristic charHum = gatt.getService(STConstant.Service.UUID_HUM_SERV)
                    .getCharacteristic(STConstant.Service.UUID_HUM_DATA);
            gattReadChar(gatt, charHum);
        }

        private void readBarSensor(BluetoothGatt gatt) {
            Log.d(TAG, "readBarSensor: Bar");
            BluetoothGattCharacteristic charBar = gatt.getService(STConstant.Service.UUID_BAR_SERV)
                    .getCharacteristic(STConstant.Service.UUID_BAR_DATA);
            gattReadChar(gatt, charBar);
        }

        private void readBarCalSensor(BluetoothGatt gatt) {
            Log.d(TAG, "readBarCalSensor: Cal");
            BluetoothGattCharacteristic charBarCal = gatt.getService(STConstant.Service.UUID_BAR_SERV)
                    .getCharacteristic(STConstant.Service.UUID_BAR_CALI);
            gattReadChar(gatt, charBarCal);
        }


        /*
         * Enable notification of changes on the data characteristic for each sensor
         * by writing the ENABLE_NOTIFICATION_VALUE flag to that characteristic's
         * configuration descriptor.
         */
        private void setNotifyNextSensor(BluetoothGatt gatt) {
            BluetoothGattCharacteristic characteristic;
            // Same state table again, enabling notification on the characteristics that
            // readNextSensor reads.
            switch (this.mState) {
                case 0:
                    Log.d(TAG, "Set notify pressure cal");
                    characteristic = gatt.getService(STConstant.Service.PRESSURE_SERVICE)
                            .getCharacteristic(STConstant.Service.PRESSURE_CAL_CHAR);
                    break;
                case 1:
                    Log.d(TAG, "Set notify pressure");
                    characteristic = gatt.getService(STConstant.Service.PRESSURE_SERVICE)
                            .getCharacteristic(STConstant.Service.PRESSURE_DATA_CHAR);
                    break;
                case 2:
                    Log.d(TAG, "Set notify humidity");
                    characteristic = gatt.getService(STConstant.Service.HUMIDITY_SERVICE)
                            .getCharacteristic(STConstant.Service.HUMIDITY_DATA_CHAR);
                    break;

                default:
                    mHandler.sendEmptyMessage(MSG_DISMISS);
                    Log.i(TAG, "All Sensors Enabled");
                    return;
            }

            writeDescriptor(gatt, characteristic);
        }

        private void setNotifyIrtSensor(BluetoothGatt gatt) {
            BluetoothGattCharacteristic charIrt = gatt.getService(STConstant.Service.UUID_IRT_SERV)
                    .getCharacteristic(STConstant.Service.UUID_IRT_DATA);
            writeDescriptor(gatt, charIrt);
        }

        private void setNotifyOptSensor(BluetoothGatt gatt) {
            BluetoothGattCharacteristic charOpt = gatt.getService(STConstant.Service.UUID_OPT_SERV)
                    .getCharacteristic(STConstant.Service.UUID_OPT_DATA);
            writeDescriptor(gatt, charOpt);
        }

        private void setNotifyHumSensor(BluetoothGatt gatt) {
            BluetoothGattCharacteristic charHum = gatt.getService(STConstant.Service.UUID_HUM_SERV)
                    .getCharacteristic(STConstant.Service.UUID_HUM_DATA);
            writeDescriptor(gatt, charHum);
        }

        private void setNotifyBarSensor(BluetoothGatt gatt) {
            Log.d(TAG, "setNotifyBarSensor: Bar");
            BluetoothGattCharacteristic charBar = gatt.getService(STConstant.Service.UUID_BAR_SERV)
                    .getCharacteristic(STConstant.Service.UUID_BAR_DATA);
            writeDescriptor(gatt, charBar);
        }

        private void setNotifyBarCalSensor(BluetoothGatt gatt) {
            Log.d(TAG, "setNotifyBarCalSensor: Cal");
            BluetoothGattCharacteristic charBarCal = gatt.getService(STConstant.Service.UUID_BAR_SERV)
                    .getCharacteristic(STConstant.Service.UUID_BAR_CALI);
            writeDescriptor(gatt, charBarCal);
        }
    };

    /*
     * We have a Handler to process event results on the main thread
     */
    private final Handler mHandler = new Handler() {
        // Handles GATT and scan results on the looper of the thread that created the service, so
        // listener calls happen there rather than on the Bluetooth binder threads. A null
        // characteristic value ends handling for that message.
        @Override
        public void handleMessage(Message msg) {

            BluetoothGattCharacteristic characteristic;
            switch (msg.what) {
                case MSG_PRESSURE:
                    break;
                case MSG_PRESSURE_CAL:
                    characteristic = (BluetoothGattCharacteristic) msg.obj;
                    if (characteristic.getValue() == null) {
                        Log.w(TAG, "Error obtaining cal value");
                        return;
                    }
                    updatePressureCals(characteristic);
                    break;
                case MSG_IRT:
                    characteristic = (BluetoothGattCharacteristic) msg.obj;
                    if (characteristic.getValue() == null) {
                        Log.w(TAG, "Error obtaining cal value");
                        return;
                    }
                    updateIrtValue(characteristic);
                    break;
                case MSG_OPT:
                    characteristic = (BluetoothGattCharacteristic) msg.obj;
                    if (characteristic.getValue() == null) {
                        Log.w(TAG, "Error obtaining cal value");
                        return;
                    }
                    updateOptValue(characteristic);
                    break;
                case MSG_HUM:
                    characteristic = (BluetoothGattCharacteristic) msg.obj;
                    if (characteristic.getValue() == null) {
                        Log.w(TAG, "Error obtaining cal value");
                        return;
                    }
                    updateHumValue(characteristic);
                    break;
                case MSG_BAR:
                    characteristic = (BluetoothGattCharacteristic) msg.obj;
                    if (characteristic.getValue() == null) {
                        Log.w(TAG, "Error obtaining pressure value");
                        return;
                    }
                    updatePressureValue(characteristic);
                    break;
                case MSG_PROGRESS:
                    if (sensorServiceListener != null) {
                        sensorServiceListener.showProgressWithMessage((String) msg.obj);
                    }
                    break;
                case MSG_CLEAR:
                    break;
                case MSG_DISMISS:
                    if (sensorServiceListener != null) {
                        sensorServiceListener.hideProgress();
                    }
                    break;
                case MSG_ADD_DEVICE:
                    STDeviceItem deviceItem = (STDeviceItem) msg.obj;
                    break;
                // An RSSI of 0 is not forwarded to the listener.
                case MSG_RSSI_UPDATE:
                    String rssiStr = (String) msg.obj;

                    if (sensorServiceListener != null) {
                        if (Integer.parseInt(rssiStr) != 0) {
                            sensorServiceListener.onRssiUpdate(Integer.parseInt(rssiStr));
                        }
                    }
                    break;
                // obj "1" means connected and "0" disconnected; a disconnect also checks whether
                // the throttled disconnect notification is due.
                case MSG_CONNECTION_UPPDATE:
                    String updateStr = (String) msg.obj;
                    if (sensorServiceListener != null) {
                        sensorServiceListener.onSensorConnectionStateChange(updateStr.equals("1"));
                    }

                    if ("0".equals(updateStr)) {
                        checkForDisconnectNotification();
                    }
                    break;
            }
        }
    };

    /* Methods to extract sensor data and update the UI */

    private void updatePressureCals(BluetoothGattCharacteristic characteristic) {
        // Must arrive before pressure values; updatePressureValue ignores readings until this is
        // set.
        mPressureCals = SensorTagData.extractCalibrationCoefficients(characteristic);
        Log.d(TAG, "IKT-BAR updatePressureCals");
    }

    /**
     * Pressure and its temperature are only logged; they reach no listener and no ping.
     */
    private void updatePressureValue(BluetoothGattCharacteristic characteristic) {
        if (mPressureCals == null) {
            return;
        }

        double pressure;
        double temp;

        pressure = SensorTagData.extractBarometer(characteristic, mPressureCals);
        temp = SensorTagData.extractBarTemperature(characteristic, mPressureCals);

        Log.d(TAG, "Bar Value: " + String.format("%.2f", pressure));
        Log.d(TAG, "Bar Temp Value: " + String.format("%.1f\u00B0C", temp));

    }

    /**
     * Point3D.x is used as ambient and z as object temperature; both are stored before
     * tryToUploadSensorData, which may ping once the other channels also hold values.
     */
    private void updateIrtValue(BluetoothGattCharacteristic characteristic) {

        byte[] value = characteristic.getValue();

        Point3D v = Sensor.IR_TEMPERATURE.convert(value);

        if (sensorServiceListener != null) {
            sensorServiceListener.onIrTemperatureUpdated(String.valueOf(v.z));
            sensorServiceListener.onAmbientTemperatureUpdated(String.valueOf(v.x));
            sensorServiceListener.onTemperatureUpdated((float) v.x, (float) v.z);
        }
        currentAmbTempVal = String.valueOf(v.x);
        currentIrTempVal = String.valueOf(v.z);
        tryToUploadSensorData();
    }

    /**
     * Only x is used, as lux.
     */
    private void updateOptValue(BluetoothGattCharacteristic characteristic) {

        byte[] value = characteristic.getValue();

        Point3D v = Sensor.LUXOMETER.convert(value);

        if (sensorServiceListener != null) {
            sensorServiceListener.onIlluminanceUpdated((float) v.x);
        }

        currentLuxValue = String.valueOf(v.x);
        tryToUploadSensorData();
    }

    private void updateHumValue(BluetoothGattCharacteristic characteristic) {

        byte[] value = characteristic.getValue();

        Point3D v = Sensor.HUMIDITY.convert(value);

        if (sensorServiceListener != null) {
            sensorServiceListener.onHumidityUpdated((float) v.x);

        }
        currentHumidityVal = String.valueOf(v.x);
        tryToUploadSensorData();
    }

    /**
     * Picks between location and broadcast pings. Channels not "ON" are forced to "NAN" first, so
     * they never hold a ping back. Drivers: "none" pings location, "broadcast" pings listed
     * devices or falls back to location, other modes wait until all four readings are non-null.
     * Example: light OFF, others ON; lux becomes "NAN", so only IR and humidity readings are
     * awaited.
     */
    private void tryToUploadSensorData() {
        Log.d(TAG, "tryToUploadSensorData: IKT-trying to upload sensor data..." );
        if (!lightSensorStatus.equals("ON")) {
            currentLuxValue = "NAN";
        }

        if (!tempSensorStatus.equals("ON")) {
            currentAmbTempVal = "NAN";
            currentIrTempVal = "NAN";
        }

        if (!humiditySensorStatus.equals("ON")) {
            currentHumidityVal = "NAN";
        }


        if (STUserPreference.isDriverSelectedRole(context)) {

            if (STSettingPreference.getMode(context).equals("none")) {
                doRegularPing();
            } else if (STSettingPreference.getMode(context).equals("broadcast")) {
                if (!deviceList.isEmpty()) {
                    Log.d(TAG, "tryToUploadSensorData: IKT-device list size: " + deviceList.size());
                    doBroadcastPing();
                } else {
                    // no broadcast devices found, fall back to a location ping
                    doRegularPing();
                }

            } else {
                if (currentIrTempVal != null
                        && currentAmbTempVal != null
                        && currentHumidityVal != null
                        && currentLuxValue != null) {
                    doRegularPing();
                }
            }

        } else {
            // Roles other than driver use the device list whenever it has entries, whatever the
            // mode.
            if (!deviceList.isEmpty()) {
                doBroadcastPing();
            } else {
                doRegularPing();
            }
        }
    }

    /**
     * Asks the repository for shipments to ping and, in its callback, builds one STShipmentPing
     * per shipment with pickup and delivery distances from mCurrentLocation, plus one shared
     * common part, attaches the payload and queues it. With no shipments nothing is queued, but
     * updatePingState still stores the ping time, so the next attempt waits a full interval.
     */
    private void shipmentPings(STSensorInfo sensorInfo, String currDate) {
        shipmentRepository.provideShipmentForPing(shipmentEntities -> {

           if (shipmentEntities != null && !shipmentEntities.isEmpty()) {
               Log.d(TAG, "shipmentPings: IKT-number of ping shipments: " + shipmentEntities.size());

               List<STShipmentPing> shipmentPings = new ArrayList<>();
               STUser user = STUserPreference.getUserDetails(this);

               for (STShipmentEntity shipmentInfo : shipmentEntities) {
                   STShipmentPing shipmentPing = new STShipmentPing();
                   shipmentPing.setShipment(shipmentInfo.getId());
                   shipmentPing.setShipmentNumber(shipmentInfo.getShipmentNbr());
                   shipmentPing.setPDist(STShipmentUtils.distanceToPickup(shipmentInfo, mCurrentLocation));
                   shipmentPing.setDDist(STShipmentUtils.distanceToDelivery(shipmentInfo, mCurrentLocation));
                   // An empty string replaces a null company.
                   shipmentPing.setCompany(shipmentInfo.getCompany() != null ? shipmentInfo.getCompany() : "");

                   shipmentPings.add(shipmentPing);
               }

               // ping common
               STShipmentPingCommon pingCommon = new STShipmentPingCommon();
               // Ping and phone dates are both the event date built by createLocationPingInfo.
               pingCommon.setPingDt(sensorInfo.getEventDate());
               pingCommon.setPhoneDt(sensorInfo.getEventDate());
               pingCommon.setDriver(user.get_id());

               // Without a fix the coordinates, bearing and speed are all sent as 0.
               pingCommon.setLat(mCurrentLocation != null ? mCurrentLocation.getLatitude() : 0);
               pingCommon.setLon(mCurrentLocation != null ? mCurrentLocation.getLongitude() : 0);
               pingCommon.setBearing((mCurrentLocation != null ? (double) mCurrentLocation.getBearing() : 0));
               pingCommon.setSpeed((mCurrentLocation != null ? (double) mCurrentLocation.getSpeed() : 0));

               pingCommon.setUom("m");
               pingCommon.setSrc("a");
               pingCommon.setCarrier(user.getCompany() != null ? user.getCompany().get_id() : "");

               STShipmentPingPayload shipmentPayload = new STShipmentPingPayload(
                       sensorInfo.getStEventDate(),
                       shipmentPings,
                       pingCommon
               );

               sensorInfo.setShipmentPingPayload(shipmentPayload);

               // let's put this payload on queue
               createStQueue(sensorInfo, currDate);

           } else {
               Log.d(TAG, "shipmentPings: IKT-sorry, no shipment, no PING!");
               updatePingState(sensorInfo, currDate);
           }

        });
    }

    /**
     * Throttles location pings with the shared last_updated_sensor_data time: with none stored it
     * pings at once; otherwise getTimeDiff from that time to now must exceed getUpdateInterval.
     * Example: a difference of 90 against pingFreq 60 pings, while exactly 60 does not.
     */
    private void doRegularPing() {
        boolean isPingAllowed = false;
        String currTime = dateFormat.format(new Date());
        String lastUpdated = STShareDataUtils.getSharedStringData(
                getApplicationContext(),
                "SENSOR_TRANSPORT_SP",
                "last_updated_sensor_data"
        );

        // lastUpdated is set to now only so getTimeDiff gets a valid start; isPingAllowed carries
        // the decision.
        if (lastUpdated == null || lastUpdated.isEmpty()) {
            lastUpdated = currTime;
            isPingAllowed = true;
        }

        int pingFreq = STPingUtils.getUpdateInterval(context);
        Log.d(TAG, "doRegularPing: IKT-pingFreq: " + pingFreq);

        int timeDiff = STDateUtils.getTimeDiff(lastUpdated, currTime);
        if (timeDiff > pingFreq || isPingAllowed) {
            // perform shipment ping..
            shipmentPings(createLocationPingInfo("ping", currTime), currTime);
        }
    }

    /**
     * Same throttle as doRegularPing but per device, keyed by getLastPing(device.SN), so each
     * sensor pings on its own schedule. After the loop, devices not seen for more than 60 are
     * removed.
     */
    private void doBroadcastPing() {
        for (Device device : deviceList) {
            boolean isPingAllowed = false;
            String currTime = dateFormat.format(new Date());
            String lastUpdated = STSettingPreference.getLastPing(context, device.SN);
            Log.d(TAG, "doBroadcastPing: IKT-last update for device "
                    + device.SN + " is " + lastUpdated);

            if (lastUpdated == null || lastUpdated.isEmpty()) {
                lastUpdated = currTime;
                isPingAllowed = true;
            }

            int pingFreq = STPingUtils.getUpdateInterval(context);
            Log.d(TAG, "doBroadcastPing: IKT-pingFreq: " + pingFreq);

            int timeDiff = STDateUtils.getTimeDiff(lastUpdated, currTime);
            if (timeDiff > pingFreq || isPingAllowed) {

                // Every branch below queues through createStQueueBroadcast when
                // uploadSensorDataEnabled is true; when it is false nothing is queued and this
                // device's last ping time is not updated, so it is tried again on the next call.
                STSensorInfo sensorInfo = createTzSensorInfo(device, currTime);
                if (isOnline()) {
                    if (STUserPreference.isWiFiMode(context)) {
                        if (STSystemUtils.isWiFiConnection(context)) {
                            if (uploadSensorDataEnabled) {
                                createStQueueBroadcast(device, sensorInfo, currTime);
                            }
                        } else {
                            if (uploadSensorDataEnabled) {
                                createStQueueBroadcast(device, sensorInfo, currTime);
                            }
                        }
                    } else {
                        if (uploadSensorDataEnabled) {
                            createStQueueBroadcast(device, sensorInfo, currTime);
                        }
                    }

                } else {
                    if (uploadSensorDataEnabled) {
                        createStQueueBroadcast(device, sensorInfo, currTime);
                    }
                }

            }
        }

        // we also need to regularly check the device list, is the sensor getting disconnected
        // for a longer period?
        checkForRemovingDeviceFromList();
    }

    /**
     * Snapshot of location and GATT readings; null or empty readings become "NA" in the sensor map
     * while the direct setters keep the raw value, and battery -1000 marks no battery value. The
     * event date replaces the space with "T" and appends the current UTC offset.
     */
    private STSensorInfo createSensorInfo(String action, String currDate) {
        STSensorInfo sensorInfo = new STSensorInfo();
        sensorInfo.setLatitude(latitude);
        sensorInfo.setLongitude(longitude);
        sensorInfo.setSpeed(speed);
        sensorInfo.setBearing(bearing);
        sensorInfo.setTagAddress(macAddress);
        sensorInfo.setLight(currentLuxValue);
        sensorInfo.setHumidity(currentHumidityVal);
        sensorInfo.setTempAmbient(currentAmbTempVal);
        sensorInfo.setTempObj(currentIrTempVal);
        sensorInfo.setAction(action);
        sensorInfo.setBattery(-1000);
        sensorInfo.setFromDataLog(false);

        HashMap<String, String> sensorData = new HashMap<>();
        String objectTemp = (currentIrTempVal != null && !currentIrTempVal.isEmpty()) ? currentIrTempVal : "NA";
        String ambientTemp = (currentAmbTempVal != null && !currentAmbTempVal.isEmpty()) ? currentAmbTempVal : "NA";
        String humidity = (currentHumidityVal != null && !currentHumidityVal.isEmpty()) ? currentHumidityVal : "NA";
        String lux = (currentLuxValue != null && !currentLuxValue.isEmpty()) ? currentLuxValue : "NA";

        sensorData.put("temp", objectTemp);
        sensorData.put("a", ambientTemp);
        sensorData.put("h", humidity);
        sensorData.put("light", lux);
        sensorInfo.setSensorData(sensorData);
        sensorInfo.setEventDate(
                currDate.replaceAll(" ", "T") + STUtils.getCurrentUtcOffsetString()
        );

        sensorInfo.setStEventDate(STDateUtils.getEventDate());

        return sensorInfo;
    }

    /**
     * Alert version: temperature, humidity, battery, RSSI and tag come from the broadcast device,
     * the rest from the current fields, and the alert settings are attached. createStQueue later
     * sees action "alert", so updatePingState leaves the ping timer and readings alone.
     */
    private STSensorInfo createSensorInfoForAlert(String action, String currDate, STAlertInfo alert, Device device) {
        STSensorInfo sensorInfo = new STSensorInfo();
        sensorInfo.setLatitude(latitude);
        sensorInfo.setLongitude(longitude);
        sensorInfo.setSpeed(speed);
        sensorInfo.setBearing(bearing);
        sensorInfo.setTagAddress(device.SN);
        sensorInfo.setLight(currentLuxValue);
        sensorInfo.setHumidity(String.valueOf(device.Humidity));
        sensorInfo.setTempAmbient(String.valueOf(device.Temperature));
        sensorInfo.setTempObj(currentIrTempVal);
        sensorInfo.setAction(action);
        sensorInfo.setBattery(device.Battery);
        sensorInfo.setRssi(device.RSSI);
        sensorInfo.setFromDataLog(false);
        // put alert here..
        sensorInfo.setAlertInfo(alert);

        HashMap<String, String> sensorData = new HashMap<>();
        String objectTemp = (currentIrTempVal != null && !currentIrTempVal.isEmpty()) ? currentIrTempVal : "NA";
        String ambientTemp = String.valueOf(device.Temperature);
        String humidity = String.valueOf(device.Humidity);
        String lux = (currentLuxValue != null && !currentLuxValue.isEmpty()) ? currentLuxValue : "NA";

        sensorData.put("temp", objectTemp);
        sensorData.put("a", ambientTemp);
        sensorData.put("h", humidity);
        sensorData.put("light", lux);

        sensorInfo.setSensorData(sensorData);
        sensorInfo.setEventDate(
                currDate.replaceAll(" ", "T") + STUtils.getCurrentUtcOffsetString()
        );

        sensorInfo.setStEventDate(STDateUtils.getEventDate());

        return sensorInfo;
    }

    // ping with no sensor
    private STSensorInfo createLocationPingInfo(String action, String currDate) {
        // Carries no tag address and no sensor map; battery -1000 marks no battery value.
        STSensorInfo sensorInfo = new STSensorInfo();
        sensorInfo.setLatitude(latitude);
        sensorInfo.setLongitude(longitude);
        sensorInfo.setSpeed(speed);
        sensorInfo.setBearing(bearing);

        sensorInfo.setTagAddress(null); // tag address is null..
        sensorInfo.setAction(action);
        sensorInfo.setBattery(-1000);
        sensorInfo.setFromDataLog(false);
        sensorInfo.setEventDate(
                currDate.replaceAll(" ", "T") + STUtils.getCurrentUtcOffsetString()
        );

        sensorInfo.setStEventDate(STDateUtils.getEventDate());

        return sensorInfo;
    }

    /**
     * Builds a ping for one broadcast device: readings are used only when the device was seen
     * within 60 of currDate by getTimeDiff, formatted with two decimals in the default locale;
     * otherwise "NAN". Example: seen 45 earlier with 23.456 gives "23.46", seen 75 earlier gives
     * "NAN". The same temperature fills ambient and object fields.
     */
    private STSensorInfo createTzSensorInfo(Device device, String currDate) {

        String lastScanTime = dateFormat.format(device.LastScanTime);
        Log.d(TAG, "createTzSensorInfo: IKT-Last scan time for SN: " + device.SN + " is " + lastScanTime);
        String temperature;
        String humidity;

        if (!lastScanTime.isEmpty()) {
            Log.d(TAG, "createTzSensorInfo: IKT-Last scan time for SN: " + device.SN + " is NOT null");
            // if it's not empty, let's check the interval
            String currDateFormatted = currDate;
            int interval = STDateUtils.getTimeDiff(lastScanTime, currDateFormatted);
            // The bound is inclusive: an interval of exactly 60 still uses the readings, matching
            // checkForRemovingDeviceFromList, which only removes above 60.
            if (interval <= 60) {
                Log.d(TAG, "createTzSensorInfo: IKT-Interval since last scan time for SN: "
                        + device.SN + " is " + interval + " < 60");
                temperature = String.format(Locale.getDefault(), "%.2f", device.Temperature);
                humidity = String.format(Locale.getDefault(), "%.2f", device.Humidity);
            } else {
                Log.d(TAG, "createTzSensorInfo: IKT-Interval since last scan time for SN: "
                        + device.SN + " is " + interval + " > 60");
                temperature = "NAN";
                humidity = "NAN";
            }
        } else {
            Log.d(TAG, "createTzSensorInfo: IKT-last scan time for SN: " + device.SN + " is null");
            temperature = String.format(Locale.getDefault(), "%.2f", device.Temperature);
            humidity = String.format(Locale.getDefault(), "%.2f", device.Humidity);
        }

        STSensorInfo sensorInfo = new STSensorInfo();
        sensorInfo.setLatitude(latitude);
        sensorInfo.setLongitude(longitude);
        sensorInfo.setSpeed(speed);
        sensorInfo.setBearing(bearing);
        sensorInfo.setTagAddress(device.SN);
        sensorInfo.setLight("NAN");
        sensorInfo.setHumidity(humidity);
        sensorInfo.setTempAmbient(temperature);
        sensorInfo.setTempObj(temperature);
        sensorInfo.setAction("ping");
        sensorInfo.setBattery(device.Battery);
        sensorInfo.setFromDataLog(false);
        sensorInfo.setRssi(device.RSSI);

        HashMap<String, String> sensorData = new HashMap<>();
        sensorData.put("a", temperature);
        sensorData.put("h", humidity);
        // The sensor map has no "temp" entry here, unlike createSensorInfo.
        sensorData.put("light", "NAN");

        sensorInfo.setSensorData(sensorData);
        sensorInfo.setEventDate(
                currDate.replaceAll(" ", "T") + STUtils.getCurrentUtcOffsetString()
        );

        sensorInfo.setStEventDate(STDateUtils.getEventDate());

        return sensorInfo;
    }

    /**
     * Collects entries last seen more than 60 (by getTimeDiff) before now and removes them after
     * the loop, because removing inside a for-each over an ArrayList throws
     * ConcurrentModificationException.
     */
    private void checkForRemovingDeviceFromList() {
        List<Device> staleDevices = new ArrayList<>();

        for (Device device : deviceList) {
            String lastScanTime = dateFormat.format(device.LastScanTime);
            Log.d(TAG, "removeDeviceFromList: IKT-lastScanTime for SN: "
                    + device.SN + " is " + lastScanTime);

            if (!lastScanTime.equals("")) {
                String now = dateFormat.format(new Date());
                int timeDiff = STDateUtils.getTimeDiff(lastScanTime, now);

                Log.d(TAG, "removeDeviceFromList: IKT-interval since last scan time for SN: "
                        + device.SN + " is " + timeDiff);

                if (timeDiff > 60) {
                    Log.d(TAG, "removeDeviceFromList: IKT-removing device SN: " + device.SN);
                    staleDevices.add(device);
                }
            }
        }

        deviceList.removeAll(staleDevices);
    }

    /**
     * Gate before queuing: off-duty never queues; when isMystiqued is set, isPingEnabledOnMystique
     * decides; otherwise the ping is queued. Every path still reaches updatePingState, so the ping
     * timer and listeners move on whether or not anything was queued.
     */
    private void createStQueue(STSensorInfo sensorInfo, String currTime) {

        if (STSettingPreference.isOffDutyEnabled(context)) {
            Log.d(TAG, "createStQueue: IKT-Off-duty enabled, no ping generated!");
            updatePingState(sensorInfo, currTime);
        } else {

            if (STUserPreference.isMystiqued(context)) {
                if (STUserPreference.isPingEnabledOnMystique(context)) {
                    Log.d(TAG, "createStQueue: Mystique is shifting but ping is enabled, so PING");
                    doQueuing(sensorInfo, currTime);
                } else {
                    Log.d(TAG, "createStQueue: Mystique is shifting and ping is disabled, so NO PING");
                    updatePingState(sensorInfo, currTime);
                }
            } else {
                doQueuing(sensorInfo, currTime);
            }
        }

    }

    /**
     * Queues, updates ping state, increases the ping counter, saves one STPingStatEntity of value
     * 1 under the event date and tells the realtime listener.
     */
    private void doQueuing(STSensorInfo sensorInfo, String currTime) {
        queueHandler.addToStQueue(context, sensorInfo.toQueueInfo(context));
        updatePingState(sensorInfo, currTime);
        STSettingPreference.updatePingCounter(context, sensorInfo);

        STPingStatEntity pingStat = new STPingStatEntity();
        pingStat.setDate(sensorInfo.getEventDate());
        pingStat.setValue(1);

        pingRepository.savePingStat(pingStat);

        if (realtimeLocationListener != null) {
            realtimeLocationListener.onPingSuccessfullyDone(sensorInfo);
        }
    }

    /**
     * Only action "ping" stores last_updated_sensor_data and the location strings and clears the
     * readings; alerts leave them. Listeners hear about every call, queued or not, and toQueueInfo
     * builds a separate queue entity for queueListener.
     */
    private void updatePingState(STSensorInfo sensorInfo, String currTime) {
        if (sensorInfo.getAction().equals("ping")) {
            STShareDataUtils.setSharedStringData(
                    getApplicationContext(),
                    "SENSOR_TRANSPORT_SP",
                    "last_updated_sensor_data",
                    currTime
            );

            STShareDataUtils.setSharedStringData(context, "SENSOR_TRANSPORT_SP", "latitude", latitude);
            STShareDataUtils.setSharedStringData(context, "SENSOR_TRANSPORT_SP", "longitude", longitude);
            STShareDataUtils.setSharedStringData(context, "SENSOR_TRANSPORT_SP", "speed", speed);
            // Bearing is stored under the key "g".
            STShareDataUtils.setSharedStringData(context, "SENSOR_TRANSPORT_SP", "g", bearing);

            // after successful ping, delete the sensor info
            currentIrTempVal = null;
            currentAmbTempVal = null;
            currentHumidityVal = null;
            currentLuxValue = null;
        }

        if (sensorServiceListener != null) {
            sensorServiceListener.onSensorDataUploaded(STLabelProvider.getInstance()
                    .getStringValue("toast_no_network_add_to_queue"));
            sensorServiceListener.onSensorDataUploaded();
            sensorServiceListener.onSensorDataQueued(sensorInfo);
        }

        if (queueListener != null) {
            queueListener.onQueueAdded(sensorInfo.toQueueInfo(context));
        }
    }

    /**
     * Broadcast counterpart of createStQueue: the same off-duty and isMystiqued gates, ending in
     * updateBroadcastPingState on every path.
     */
    private void createStQueueBroadcast(Device device, STSensorInfo sensorInfo, String currTime) {
        if (STSettingPreference.isOffDutyEnabled(context)) {
            Log.d(TAG, "createStQueueBroadcast: IKT-Off-duty enabled, no ping generated!");
            updateBroadcastPingState(device, sensorInfo, currTime);
        } else {

            if (STUserPreference.isMystiqued(context)) {
                if (STUserPreference.isPingEnabledOnMystique(context)) {
                    Log.d(TAG, "createStQueueBroadcast: Mystique is shifting but ping is enabled, so PING");
                    doBroadcastQueuing(device, sensorInfo, currTime);
                } else {
                    Log.d(TAG, "createStQueueBroadcast: Mystique is shifting and ping is disabled, so NO PING");
                    updateBroadcastPingState(device, sensorInfo, currTime);
                }
            } else {
                Log.d(TAG, "createStQueueBroadcast: IKT-queuing the PING..");
                doBroadcastQueuing(device, sensorInfo, currTime);
            }
        }
    }

    /**
     * Same steps as doQueuing, except that no realtime listener is told and the counter is updated
     * last.
     */
    private void doBroadcastQueuing(Device device, STSensorInfo sensorInfo, String currTime) {
        queueHandler.addToStQueue(context, sensorInfo.toQueueInfo(context));
        updateBroadcastPingState(device, sensorInfo, currTime);

        STPingStatEntity pingStat = new STPingStatEntity();
        pingStat.setDate(sensorInfo.getEventDate());
        pingStat.setValue(1);

        pingRepository.savePingStat(pingStat);

        STSettingPreference.updatePingCounter(context, sensorInfo);
    }

    /**
     * Like updatePingState plus the per-device last ping time that doBroadcastPing throttles on;
     * it is written on every call, so off-duty or gated calls also push that device's next ping
     * back by a full interval.
     */
    private void updateBroadcastPingState(Device device, STSensorInfo sensorInfo, String currTime) {
        if (sensorInfo.getAction().equals("ping")) {
            STShareDataUtils.setSharedStringData(
                    getApplicationContext(),
                    "SENSOR_TRANSPORT_SP",
                    "last_updated_sensor_data",
                    currTime
            );

            STShareDataUtils.setSharedStringData(context, "SENSOR_TRANSPORT_SP",
                    "latitude", latitude);
            STShareDataUtils.setSharedStringData(context, "SENSOR_TRANSPORT_SP",
                    "longitude", longitude);
            STShareDataUtils.setSharedStringData(context, "SENSOR_TRANSPORT_SP",
                    "speed", speed);
            STShareDataUtils.setSharedStringData(context, "SENSOR_TRANSPORT_SP",
                    "g", bearing);

            // after successful ping, delete the sensor info
            currentIrTempVal = null;
            currentAmbTempVal = null;
            currentHumidityVal = null;
            currentLuxValue = null;

        }

        // remember the last ping time for this device
        STSettingPreference.setLastPing(context, device.SN, currTime);

        if (sensorServiceListener != null) {
            sensorServiceListener.onSensorDataUploaded(STLabelProvider.getInstance()
                    .getStringValue("toast_no_network_add_to_queue"));
            sensorServiceListener.onSensorDataUploaded();
            sensorServiceListener.onSensorDataQueued(sensorInfo);
        }

        if (queueListener != null) {
            queueListener.onQueueAdded(sensorInfo.toQueueInfo(context));
        }
    }

    /**
     * Looks up shipments linked to device.SN asynchronously and checks only the first one's alert
     * settings: "Ambient" alerts test temperature and "Humidity" alerts test humidity, skipping
     * readings of -1000; other alert types are not handled here.
     */
    private void checkNotificationForDevice(Device device) {

        if (device != null && device.SN != null) {
            shipmentRepository.getShipmentBySensorSn(device.SN, shipmentEntities -> {
                if (shipmentEntities != null && !shipmentEntities.isEmpty()) {
                    STShipmentEntity shipmentInfo = shipmentEntities.get(0);
                    Log.d(TAG, "checkNotificationForDevice: IKT-shipment with sensor " + device.SN
                            + " found with shipment # " + shipmentInfo.getShipmentNbr());
                    if (shipmentInfo.getAlerts() != null && shipmentInfo.getAlerts().length > 0) {
                        Log.d(TAG, "checkNotificationForDevice: IKT-shipment has alert settings: "
                                + Arrays.toString(shipmentInfo.getAlerts()));
                        for (STAlertInfo alertInfo : shipmentInfo.getAlerts()) {
                            if (alertInfo.getType().equals("Ambient")) {
                                // perform check with ambient
                                if (device.Temperature != -1000) {
                                    Log.d(TAG, "checkNotificationForDevice: IKT-checking device temperature for alert");
                                    checkAmbientTemperatureForAlert(device, shipmentInfo, "a", alertInfo);
                                } else {
                                    Log.d(TAG, "checkNotificationForDevice: IKT-device has no temperature...");
                                }

                            } else if (alertInfo.getType().equals("Humidity")) {
                                // perform check with humidity
                                if (device.Humidity != -1000) {
                                    Log.d(TAG, "checkNotificationForDevice: IKT-checking device humidity for alert");
                                    checkHumidityForAlert(device, shipmentInfo, "h", alertInfo);
                                } else {
                                    Log.d(TAG, "checkNotificationForDevice: IKT-device has no humidity...");
                                }

                            }
                        }

                    } else {
                        Log.d(TAG, "checkNotificationForDevice: IKT-shipment with sensor " + device.SN
                                + " found, but has no alert");
                    }
                } else {
                    Log.d(TAG, "checkNotificationForDevice: IKT-No shipment with sensor " + device.SN
                            + " found...");
                }

            });
        } else {
            Log.d(TAG, "checkNotificationForDevice: IKT-device is null...");
        }
    }

    /**
     * Inside the alert's daily window, a value at or above max raises a HIGH alert and one at or
     * below min a LOW alert, each only when getTimeDiff since last_object_sensor_notif exceeds 300
     * or nothing is stored. Bounds are inclusive: with min 2 and max 8, a reading of 8 counts as
     * HIGH.
     */
    private void checkObjectTemperatureForAlert(float objTemp, String type, STAlertInfo groupedAlerts, String shipmentNbr) {

        if (groupedAlerts != null) {
            float minValue = groupedAlerts.getMinValue();
            float maxValue = groupedAlerts.getMaxValue();

            // ":00" is appended to the stored start and end so they match the timeFormat output
            // passed to isValidTime.
            String startTime = groupedAlerts.getStartTime() + ":00";
            String endTime = groupedAlerts.getEndTime() + ":00";
            Date currDate = new Date();
            String currTime = timeFormat.format(currDate);
            boolean isValid = STUtils.isValidTime(currTime, startTime, endTime);

            if (isValid) {
                // check maximum value
                if (objTemp >= maxValue) {
                    // get last object notif
                    String dateTimeNow = dateFormat.format(new Date());
                    String lastObjectSensorNotif = STShareDataUtils.getSharedStringData(
                            getApplicationContext(),
                            "SENSOR_TRANSPORT_SP",
                            "last_object_sensor_notif"
                    );

                    boolean notifMissing = false;
                    if (lastObjectSensorNotif == null || lastObjectSensorNotif.isEmpty()) {
                        notifMissing = true;
                        lastObjectSensorNotif = dateTimeNow;
                    }

                    int timeDiff = STDateUtils.getTimeDiff(lastObjectSensorNotif, dateTimeNow);
                    // notify at most once every five minutes
                    if (timeDiff > 300 || notifMissing) {
                        String value = String.valueOf(objTemp);
                        String important = "HIGH";
                        String action = "alert";
                        createLocalNotification(type, value, shipmentNbr, important, action, groupedAlerts, null, null);
                    }
                }

                // check minimum value
                if (objTemp <= minValue) {
                    String currentTime = dateFormat.format(new Date());
                    String lastObjectSensorNotif = STShareDataUtils.getSharedStringData(
                            getApplicationContext(),
                            "SENSOR_TRANSPORT_SP",
                            "last_object_sensor_notif"
                    );

                    boolean notifMissing = false;
                    if (lastObjectSensorNotif == null || lastObjectSensorNotif.isEmpty()) {
                        notifMissing = true;
                        lastObjectSensorNotif = currentTime;
                    }

                    int timeDiff = STDateUtils.getTimeDiff(lastObjectSensorNotif, currentTime);

                    if (timeDiff > 300 || notifMissing) {
                        String value = String.valueOf(objTemp);
                        String important = "LOW";
                        String action = "alert";
                        createLocalNotification(type, value, shipmentNbr, important, action, groupedAlerts, null, null);
                    }
                }
            }

        }
    }

    /**
     * Same window and throttle as the object check, using device.Temperature and
     * last_ambient_sensor_notif, which createLocalNotification stores for type "a"; both bounds
     * share that one key. Example: a getTimeDiff of 301 since the last stored alert fires again,
     * 300 does not.
     */
    private void checkAmbientTemperatureForAlert(Device device, STShipmentEntity shipmentInfo, String tag, STAlertInfo groupedAlerts) {
        if (groupedAlerts != null) {

            String shipmentNbr = shipmentInfo.getShipmentNbr();
            float value = (float) device.Temperature;
            float minValue = groupedAlerts.getMinValue();
            float maxValue = groupedAlerts.getMaxValue();
            String startTime = groupedAlerts.getStartTime() + ":00";
            String endTime = groupedAlerts.getEndTime() + ":00";

            Date currDate = new Date();
            String currTime = timeFormat.format(currDate);
            boolean isValid = STUtils.isValidTime(currTime, startTime, endTime);

            if (isValid) {
                // check max value

                if (value >= maxValue) {
                    String currentTime = dateFormat.format(new Date());
                    String lastAmbientSensorNotif = STShareDataUtils.getSharedStringData(
                            getApplicationContext(),
                            "SENSOR_TRANSPORT_SP",
                            "last_ambient_sensor_notif"
                    );

                    boolean notifMissing = false;
                    if (lastAmbientSensorNotif == null || lastAmbientSensorNotif.isEmpty()) {
                        notifMissing = true;
                        lastAmbientSensorNotif = currentTime;
                    }

                    int timeDiff = STDateUtils.getTimeDiff(lastAmbientSensorNotif, currentTime);
                    // notify at most once every five minutes
                    if (timeDiff > 300 || notifMissing) {
                        String temp = String.valueOf(value);
                        String important = "HIGH";
                        String action = "alert";
                        createLocalNotification(tag, temp, shipmentNbr, important, action, groupedAlerts, shipmentInfo, device);
                    }
                } else {
                    Log.d(TAG, "checkValueForNotification: IKT-a temp is not above max");
                }

                // check min value
                if (value <= minValue) {
                    String currentTime = dateFormat.format(new Date());
                    String lastHumiditySensorNotif = STShareDataUtils.getSharedStringData(
                            getApplicationContext(),
                            "SENSOR_TRANSPORT_SP",
                            "last_ambient_sensor_notif"
                    );

                    boolean notifMissing = false;
                    if (lastHumiditySensorNotif == null || "".equals(lastHumiditySensorNotif)) {
                        notifMissing = true;
                        lastHumiditySensorNotif = currentTime;
                    }

                    int timeDiff = STDateUtils.getTimeDiff(lastHumiditySensorNotif, currentTime);
                    // notify at most once every five minutes
                    if (timeDiff > 300 || notifMissing) {
                        String temp = String.valueOf(value);
                        String important = "LOW";
                        String action = "alert";
                        createLocalNotification(tag, temp, shipmentNbr, important, action, groupedAlerts, shipmentInfo, device);
                    }
                } else {
                    Log.d(TAG, "checkValueForNotification: IKT-a temp is not below min");
                }

            }

        }
    }

    /**
     * Humidity version: device.Humidity against the alert bounds, throttled by
     * last_humidity_sensor_notif, which createLocalNotification stores for type "h".
     */
    private void checkHumidityForAlert(Device device, STShipmentEntity shipmentInfo, String tag, STAlertInfo groupedAlerts) {
        if (groupedAlerts != null) {

            String shipmentNbr = shipmentInfo.getShipmentNbr();
            float value = (float) device.Humidity;
            float minValue = groupedAlerts.getMinValue();
            float maxValue = groupedAlerts.getMaxValue();
            String startTime = groupedAlerts.getStartTime() + ":00";
            String endTime = groupedAlerts.getEndTime() + ":00";

            Date currDate = new Date();
            String currTime = timeFormat.format(currDate);
            boolean isValid = STUtils.isValidTime(currTime, startTime, endTime);

            if (isValid) {
                // check max value
                if (value >= maxValue) {
                    String currentTime = dateFormat.format(new Date());
                    String lastHumiditySensorNotif = STShareDataUtils.getSharedStringData(
                            getApplicationContext(),
                            "SENSOR_TRANSPORT_SP",
                            "last_humidity_sensor_notif"
                    );

                    boolean notifMissing = false;
                    if (lastHumiditySensorNotif == null || lastHumiditySensorNotif.isEmpty()) {
                        notifMissing = true;
                        lastHumiditySensorNotif = currentTime;
                    }

                    int timeDiff = STDateUtils.getTimeDiff(lastHumiditySensorNotif, currentTime);
                    // notify at most once every five minutes
                    if (timeDiff > 300 || notifMissing) {
                        String temp = String.valueOf(value);
                        String important = "HIGH";
                        String action = "alert";
                        createLocalNotification(tag, temp, shipmentNbr, important, action, groupedAlerts, shipmentInfo, device);
                    }
                }

                // check min value
                if (value <= minValue) {
                    String currentTime = dateFormat.format(new Date());
                    String lastHumiditySensorNotif = STShareDataUtils.getSharedStringData(
                            getApplicationContext(),
                            "SENSOR_TRANSPORT_SP",
                            "last_humidity_sensor_notif"
                    );

                    boolean notifMissing = false;
                    if (lastHumiditySensorNotif == null || lastHumiditySensorNotif.isEmpty()) {
                        notifMissing = true;
                        lastHumiditySensorNotif = currentTime;
                    }

                    int timeDiff = STDateUtils.getTimeDiff(lastHumiditySensorNotif, currentTime);
                    // notify at most once every five minutes
                    if (timeDiff > 300 || notifMissing) {
                        String temp = String.valueOf(value);
                        String important = "LOW";
                        String action = "alert";
                        createLocalNotification(tag, temp, shipmentNbr, important, action, groupedAlerts, shipmentInfo, device);
                    }
                }
            }
        }
    }

    /**
     * Throttled by last_light_sensor_notif, which createLocalNotification stores for type "light";
     * unlike the other checks, a time outside the window is logged.
     */
    private void checkLightForAlert(Device device, STShipmentEntity shipmentInfo, String tag, STAlertInfo groupedAlerts) {
        // LIGHT RELATED
        if (groupedAlerts != null) {

            String shipmentNbr = shipmentInfo.getShipmentNbr();
            float value = (float) device.Humidity;
            float minValue = groupedAlerts.getMinValue();
            float maxValue = groupedAlerts.getMaxValue();
            String startTime = groupedAlerts.getStartTime() + ":00";
            String endTime = groupedAlerts.getEndTime() + ":00";

            Date currDate = new Date();
            String currTime = timeFormat.format(currDate);
            boolean isValid = STUtils.isValidTime(currTime, startTime, endTime);

            if (isValid) {
                // check max value
                if (value >= maxValue) {
                    String currentTime = dateFormat.format(new Date());
                    String lastLightSensorNotif = STShareDataUtils.getSharedStringData(
                            getApplicationContext(),
                            "SENSOR_TRANSPORT_SP",
                            "last_light_sensor_notif"
                    );

                    boolean notifMissing = false;
                    if (lastLightSensorNotif == null || lastLightSensorNotif.isEmpty()) {
                        notifMissing = true;
                        lastLightSensorNotif = currentTime;
                    }

                    int timeDiff = STDateUtils.getTimeDiff(lastLightSensorNotif, currentTime);
                    // notify at most once every five minutes
                    if (timeDiff > 300 || notifMissing) {
                        String temp = String.valueOf(value);
                        String important = "HIGH";
                        String action = "alert";
                        createLocalNotification(tag, temp, shipmentNbr, important, action, groupedAlerts, shipmentInfo, device);
                    }
                }

                // check min value
                if (value <= minValue) {
                    String currentTime = dateFormat.format(new Date());
                    String lastLightSensorNotif = STShareDataUtils.getSharedStringData(
                            getApplicationContext(),
                            "SENSOR_TRANSPORT_SP",
                            "last_light_sensor_notif"
                    );

                    boolean notifMissing = false;
                    if (lastLightSensorNotif == null || lastLightSensorNotif.isEmpty()) {
                        notifMissing = true;
                        lastLightSensorNotif = currentTime;
                    }

                    int timeDiff = STDateUtils.getTimeDiff(lastLightSensorNotif, currentTime);
                    // notify at most once every five minutes
                    if (timeDiff > 300 || notifMissing) {
                        String temp = String.valueOf(value);
                        String important = "LOW";
                        String action = "alert";
                        createLocalNotification(tag, temp, shipmentNbr, important, action, groupedAlerts, shipmentInfo, device);
                    }
                }

            } else {
                Log.d(TAG, "checkValueForNotification: Light alert outside time window");
            }

        }
    }

    /**
     * Posts one alert notification per type with a fixed id (light 2, humidity 3, ambient 4,
     * object 5, other 6), so a newer alert of a type replaces the older one while its counter
     * rises as the badge. The channel id is the type string. It stores the type's last alert time,
     * plays a tone, vibrates, then stores and queues the alert.
     */
    private void createLocalNotification(
            String type, String value, String shipmentNbr,
            String important, String action, STAlertInfo alertInfo,
            STShipmentEntity shipmentInfo, Device device
    ) {

        NotificationCompat.Builder mBuilder;

        int mNotificationId;

        Date nowDate = new Date();
        String currentTime = dateFormat.format(nowDate);

        Intent notificationIntent = new Intent(context, STPrimaryNavigationActivity.class);
        notificationIntent.putExtra("sensorNotification", type);

        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getActivity(
                    context,
                    0,
                    notificationIntent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
            );
        } else {
            pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        Notification.InboxStyle inboxStyle = new Notification.InboxStyle();
        String notificationTitle;
        String notificationMessage;

        if ("light".equals(type)) {
            lightNotifNum++;

            if ("HIGH".equals(important)) {
                notificationTitle = STLabelProvider.getInstance().getStringValue("light_high_alert_text");
                notificationMessage = shipmentNbr != null
                        ? "Shipment # " + shipmentNbr + " light exceeding maximum threshold"
                        : STLabelProvider.getInstance().getStringValue("light_high_alert_message");
            } else {
                notificationTitle = STLabelProvider.getInstance().getStringValue("light_low_alert_text");
                notificationMessage = shipmentNbr != null
                        ? "Shipment # " + shipmentNbr + " light below minimum threshold"
                        : STLabelProvider.getInstance().getStringValue("light_low_alert_message");
            }

            STShareDataUtils.setSharedStringData(
                    getApplicationContext(),
                    "SENSOR_TRANSPORT_SP",
                    "last_light_sensor_notif",
                    currentTime
            );

            NotificationCompat.Builder tempBuild = new NotificationCompat.Builder(context, type)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setLargeIcon(BitmapFactory.decodeResource(this.getResources(),
                            R.mipmap.ic_launcher))
                    .setAutoCancel(true)
                    .setContentTitle(notificationTitle)
                    .setContentText(notificationMessage)
                    .setNumber(lightNotifNum);
            mNotificationId = 2;
            mBuilder = tempBuild;

        } else if ("h".equals(type)) {
            humidityNotifNum++;

            if ("HIGH".equals(important)) {
                notificationTitle = STLabelProvider.getInstance().getStringValue("humidity_high_alert_text");
                notificationMessage = shipmentNbr != null
                        ? "Shipment # " + shipmentNbr + " humidity exceeding maximum threshold"
                        : STLabelProvider.getInstance().getStringValue("humidity_high_alert_message");
            } else {
                notificationTitle = STLabelProvider.getInstance().getStringValue("humidity_low_alert_text");
                notificationMessage = shipmentNbr != null
                        ? "Shipment # " + shipmentNbr + " humidity below minimum threshold"
                        : STLabelProvider.getInstance().getStringValue("humidity_low_alert_message");
            }

            STShareDataUtils.setSharedStringData(
                    getApplicationContext(),
                    "SENSOR_TRANSPORT_SP",
                    "last_humidity_sensor_notif",
                    currentTime
            );

            NotificationCompat.Builder tempBuild = new NotificationCompat.Builder(context, type)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setLargeIcon(BitmapFactory.decodeResource(this.getResources(),
                            R.mipmap.ic_launcher))
                    .setAutoCancel(true)
                    .setContentTitle(notificationTitle)
                    .setContentText(notificationMessage)
                    .setNumber(humidityNotifNum);
            mNotificationId = 3;
            mBuilder = tempBuild;


        } else if ("a".equals(type)) {
            ambientNotifNum++;

            if ("HIGH".equals(important)) {
                notificationTitle = STLabelProvider.getInstance().getStringValue("ambient_high_alert_text");
                notificationMessage = shipmentNbr != null
                        ? "Shipment # " + shipmentNbr + " a temperature exceeding maximum threshold"
                        : STLabelProvider.getInstance().getStringValue("ambient_high_alert_message");
            } else {
                notificationTitle = STLabelProvider.getInstance().getStringValue("ambient_low_alert_text");
                notificationMessage = shipmentNbr != null
                        ? "Shipment # " + shipmentNbr + " a temperature below minimum threshold"
                        : STLabelProvider.getInstance().getStringValue("ambient_low_alert_message");
            }

            STShareDataUtils.setSharedStringData(
                    getApplicationContext(),
                    "SENSOR_TRANSPORT_SP",
                    "last_ambient_sensor_notif",
                    currentTime
            );

            NotificationCompat.Builder tempBuild = new NotificationCompat.Builder(context, type)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setLargeIcon(BitmapFactory.decodeResource(this.getResources(),
                            R.mipmap.ic_launcher))
                    .setAutoCancel(true)
                    .setContentTitle(notificationTitle)
                    .setContentText(notificationMessage)
                    .setNumber(ambientNotifNum);
            mNotificationId = 4;
            mBuilder = tempBuild;

        } else if ("temp".equals(type)) {
            objectNotifNum++;

            if ("HIGH".equals(important)) {
                notificationTitle = STLabelProvider.getInstance().getStringValue("object_high_alert_text");
                notificationMessage = shipmentNbr != null
                        ? "Shipment # " + shipmentNbr + " temperature exceeding maximum threshold"
                        : STLabelProvider.getInstance().getStringValue("object_high_alert_message");
            } else {
                notificationTitle = STLabelProvider.getInstance().getStringValue("object_low_alert_text");
                notificationMessage = shipmentNbr != null
                        ? "Shipment # " + shipmentNbr + " temperature below minimum threshold"
                        : STLabelProvider.getInstance().getStringValue("object_low_alert_message");
            }

            STShareDataUtils.setSharedStringData(
                    getApplicationContext(),
                    "SENSOR_TRANSPORT_SP",
                    "last_object_sensor_notif",
                    currentTime
            );

            NotificationCompat.Builder tempBuild = new NotificationCompat.Builder(context, type)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setLargeIcon(BitmapFactory.decodeResource(this.getResources(),
                            R.mipmap.ic_launcher))
                    .setAutoCancel(true)
                    .setContentTitle(notificationTitle)
                    .setContentText(notificationMessage)
                    .setNumber(objectNotifNum);
            mNotificationId = 5;
            mBuilder = tempBuild;

        } else {
            // Any other type gets the disconnected texts and id 6, and no last-alert time is
            // stored for it.
            NotificationCompat.Builder tempBuild = new NotificationCompat.Builder(context, type)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setLargeIcon(BitmapFactory.decodeResource(this.getResources(),
                            R.mipmap.ic_launcher))
                    .setAutoCancel(true)
                    .setContentTitle(STLabelProvider.getInstance().getStringValue("sensor_disconnected_label"))
                    .setContentText(STLabelProvider.getInstance().getStringValue("sensor_get_reconnected_label"));
            mBuilder = tempBuild;
            mNotificationId = 6;
        }

        String uriString = STShareDataUtils.getSharedStringData(context, "SENSOR_TRANSPORT_SP",
                    "notif_tone_uri");

        Log.d(TAG, "createLocalNotification: IKT-uriString: " + uriString);
        Uri uri;
        // A tone URI stored in shared data wins; otherwise a raw resource bundled with the app is
        // played.
        if (uriString != null && !uriString.isEmpty()) {
            uri = Uri.parse(uriString);
        } else {
            uri = Uri.parse("android.resource://"
                    + getPackageName() + "/raw/" + "ford_focus_chime");
        }

        Log.d(TAG, "createLocalNotification: IKT-uri: " + uri.toString());

        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);

        mBuilder.setContentIntent(pendingIntent);
        mNotificationManager.notify(mNotificationId, mBuilder.build());

        playSound(context, uri);
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // The first value is the start delay and the rest alternate on and off: no delay, 200 ms
        // on, 100 off, 200 on, 500 off, 500 on, 500 off; -1 plays the pattern once.
        long pattern[] = {0, 200, 100, 200, 500, 500, 500};
        vibrator.vibrate(pattern, -1);

        // also need to store this into local db alert
        storeLocalAlert(type, currentTime, value, important, action, alertInfo, shipmentInfo, device);
    }

    /**
     * Title and message are stored as label keys, except the default branch, which stores literal
     * English text. The alert is saved as "new" of type "Warning" with the current coordinates (0
     * when empty), announced by broadcast, then sent through createStQueue with the given action,
     * subject to uploadSensorDataEnabled.
     */
    private void storeLocalAlert(String type, String currentTime,
                                 String value, String important,
                                 String action, STAlertInfo groupedAlerts,
                                 STShipmentEntity shipmentInfo, Device device) {

        // create alert message and alert title
        String alertTitle;
        String alertMessage;
        String currentUnit;
        switch (type) {
            case "a":
                currentUnit = "\u00b0C";
                if ("HIGH".equals(important)) {
                    alertTitle = "ambient_high_alert_text";
                    alertMessage = "ambient_high_alert_message";
                } else {
                    alertTitle = "ambient_low_alert_text";
                    alertMessage = "ambient_low_alert_message";
                }

                break;

            case "temp":
                currentUnit = "\u00b0C";
                if ("HIGH".equals(important)) {
                    alertTitle = "object_high_alert_text";
                    alertMessage = "object_high_alert_message";
                } else {
                    alertTitle = "object_low_alert_text";
                    alertMessage = "object_low_alert_message";
                }

                break;

            case "h":
                currentUnit = "%rH";
                if ("HIGH".equals(important)) {
                    alertTitle = "humidity_high_alert_text";
                    alertMessage = "humidity_high_alert_message";
                } else {
                    alertTitle = "humidity_low_alert_text";
                    alertMessage = "humidity_low_alert_message";
                }

                break;

            case "light":
                currentUnit = "Lux";
                if ("HIGH".equals(important)) {
                    alertTitle = "light_high_alert_text";
                    alertMessage = "light_high_alert_message";
                } else {
                    alertTitle = "light_low_alert_text";
                    alertMessage = "light_low_alert_message";
                }

                break;

            default:
                currentUnit = "Lux";
                alertTitle = "Alert on Sensor";
                alertMessage = "There is an alert for the sensor, please check.";

                break;
        }

        String alertType = "Warning";

        STSensorAlertEntity newAlert = new STSensorAlertEntity(
                alertTitle,
                alertMessage,
                type,
                value,
                currentUnit,
                currentTime,
                "new", // status
                alertType,
                (latitude != null && !latitude.isEmpty()) ? Double.parseDouble(latitude) : 0,
                (longitude != null && !longitude.isEmpty()) ? Double.parseDouble(longitude) : 0
        );

        if (alertRepository != null) {
            Log.d(TAG, "storeLocalAlert: IKT-alertRepo is not null, storing the alert..");
            alertRepository.storeAlert(newAlert);
        } else {
            Log.d(TAG, "storeLocalAlert: IKT-alertRep is null, cannot store alert!!!");
        }

        // let others know that a new alert was stored
        Intent intent = new Intent(
                "com.fenvitix.single.sensor.NEW_ALERT_STORED_INTENT_FILTER"
        );
        this.getApplicationContext().sendBroadcast(intent);

        // and..let's also queue the alert for the server
        String currDate = dateFormat.format(new Date());
        // Every branch below calls createStQueue when uploadSensorDataEnabled is true; nothing is
        // queued when it is false.
        STSensorInfo sensorInfo = createSensorInfoForAlert(action, currDate, groupedAlerts, device);
        if (isOnline()) {
            if (STUserPreference.isWiFiMode(context)) {
                if (STSystemUtils.isWiFiConnection(context)) {
                    if (uploadSensorDataEnabled) {
                        // perform ping here..
                        createStQueue(sensorInfo, currDate);
                    }
                } else {
                    if (uploadSensorDataEnabled) {
                        // perform ping here..
                        createStQueue(sensorInfo, currDate);
                    }
                }
            } else {
                if (uploadSensorDataEnabled) {
                    // perform ping here..
                    createStQueue(sensorInfo, currDate);
                }
            }

        } else {
            if (uploadSensorDataEnabled) {
                // perform ping here..
                createStQueue(sensorInfo, currDate);
            }
        }
    }

    /**
     * Throttles the disconnect notification with last_disconnect_sensor_notif: nothing stored
     * means post now, otherwise only when getTimeDiff to now exceeds 300.
     */
    private void checkForDisconnectNotification() {

        boolean notifMissing = false;

        String now = dateFormat.format(new Date());
        String lastDisconnectNotif = STShareDataUtils.getSharedStringData(
                getApplicationContext(),
                "SENSOR_TRANSPORT_SP",
                "last_disconnect_sensor_notif"
        );

        if (lastDisconnectNotif == null || lastDisconnectNotif.isEmpty()) {
            notifMissing = true;
            lastDisconnectNotif = now;
        }

        int timeDiff = STDateUtils.getTimeDiff(lastDisconnectNotif, now);
        if (timeDiff > 300 || notifMissing) {
            createSensorDisconnectNotification();
        }

    }

    /**
     * Stores the time first, then posts on channel "SensorService", plays the stored tone or the
     * first available system default among alarm, ringtone and notification, and vibrates.
     */
    private void createSensorDisconnectNotification() {

        String currentTime = dateFormat.format(new Date());
        STShareDataUtils.setSharedStringData(
                getApplicationContext(),
                "SENSOR_TRANSPORT_SP",
                "last_disconnect_sensor_notif",
                currentTime
        );

        String defChannelId = "SensorService";

        Intent notificationIntent = new Intent(context, STPrimaryNavigationActivity.class);
        notificationIntent.putExtra("sensor_disconnected", "disconnected");

        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getActivity(
                    context,
                    0,
                    notificationIntent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
            );
        } else {
            pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context, defChannelId)
                        .setSmallIcon(R.drawable.ic_notification)
                        .setLargeIcon(BitmapFactory.decodeResource(this.getResources(),
                                R.mipmap.ic_launcher))
                        .setAutoCancel(true)
                        .setContentTitle(STLabelProvider.getInstance().getStringValue("sensor_disconnected_label"))
                        .setContentText(STLabelProvider.getInstance().getStringValue("sensor_get_reconnected_label"));

        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);

        mBuilder.setContentIntent(pendingIntent);
        mNotificationManager.notify(2, mBuilder.build());
        String uriString = STShareDataUtils.getSharedStringData(context, "SENSOR_TRANSPORT_SP",
                "notif_tone_uri");
        Uri uri;
        if (uriString != null && !uriString.isEmpty()) {
            uri = Uri.parse(uriString);
        } else {
            uri = getAlarmUri();
        }

        playSound(context, uri);

        vibrate();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

        long Tone = 200; //increasing this value increase Tone length.
        long silentTime = 200; // decreasing this value decrease silent time between tones
        long endTime = 1000;
        long dash = 500; //Tone time for a dashes
        // Alternating off and on from index 0: three 200 ms pulses with 200 ms gaps, a 500 ms gap,
        // three 500 ms pulses with 200 ms gaps, a 500 ms gap, three more 200 ms pulses, then 1000
        // ms of silence; -1 means no repeat.
        long pattern[] = {0,Tone,silentTime,Tone,silentTime,Tone,dash,dash,Tone,dash,Tone,dash,dash,Tone,silentTime,Tone,silentTime,Tone,endTime};

        vibrator.vibrate(pattern, -1);

    }

    /**
     * Starts this service with startService when shared data marks it required, isDcUser is false
     * and no instance exists.
     */
    private void checkSensorService(Context context) {

        boolean isDcUser
                = STShareDataUtils.getSharedBooleanData(context, "SENSOR_TRANSPORT_SP", "isDcUser");

        boolean sensorServiceReq = STShareDataUtils.getSharedBooleanData(context, "SENSOR_TRANSPORT_SP",
                "sensor_service_required");

        // check if sensor service exists..if not, then run it....
        boolean serviceExists = (STSensorService.getInstance() != null);

        if (sensorServiceReq && !isDcUser) {
            if (!serviceExists) {
                Intent sensorIntent = new Intent(context, STSensorService.class);
                context.startService(sensorIntent);
            }
        }

    }

    /**
     * Plays on the alarm stream only when the silent setting is off, the last call state allowed
     * sound and alarm volume is above 0. prepare() is synchronous; the player releases itself on
     * completion, or at once when alarm volume is 0 or setting the source fails with IOException.
     */
    private void playSound(Context context, Uri alert) {

        boolean isSilentEnabled = STSettingPreference.getNotificationToneSilent(context);
        if (!isSilentEnabled) {

            if (isNotificationSoundAllowed) {
                MediaPlayer mp = new MediaPlayer();
                try {
                    mp.setDataSource(context, alert);

                    AudioManager audioManager =
                            (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

                    if (audioManager.getStreamVolume(AudioManager.STREAM_ALARM) != 0) {
                        mp.setAudioStreamType(AudioManager.STREAM_ALARM);
                        mp.setOnCompletionListener(MediaPlayer::release);
                        mp.prepare();
                        mp.start();
                    } else {
                        mp.release();
                    }

                } catch (IOException e) {
                    mp.release();
                    Log.d(TAG, "OOPS");
                }
            } else {
                Log.d(TAG, "playSound: IKT-Notification sound is not allowed");
            }

        } else {
            Log.d(TAG, "playSound: Silent setting, no sound played");
        }

    }

    //Get an alarm Tone. Try for an alarm. If none set, try the ringtone.
    private Uri getAlarmUri () {
        // Falls back from the default alarm sound to the default ringtone, then the notification sound.
        Uri alert = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
        if (alert == null) {
            alert = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
            if (alert == null) {
                alert = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            }
        }

        return alert;
    }

    /**
     * Posts an ongoing, non-clearable notification with the given id that opens STSplashActivity;
     * onStartCommand uses id 114, which onDestroy cancels.
     */
    private void applyStatusBar(
            String contentTitle,
            String text,
            int notifId
    ) {
        // create push notif
        String defChannelId = "SensorService";
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this, defChannelId)
                        .setSmallIcon(R.drawable.ic_notification)
                        .setLargeIcon(BitmapFactory.decodeResource(this.getResources(),
                                R.mipmap.ic_launcher))
                        .setContentTitle(contentTitle)
                        .setContentText(text);

        Intent notificationIntent;
        notificationIntent = new Intent(this, STSplashActivity.class);

        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getActivity(
                    this,
                    0,
                    notificationIntent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
            );
        } else {
            pendingIntent = PendingIntent.getActivity(this, 0,
                    notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        mBuilder.setContentIntent(pendingIntent);

        Notification notificationPush = mBuilder.build();

        // These flags keep the user from swiping the notification away.
        notificationPush.flags |= Notification.FLAG_NO_CLEAR | Notification.FLAG_ONGOING_EVENT;
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(notifId, notificationPush);
    }

    /**
     * Handles the three actions registered in onCreate: the app's call-state action toggles
     * notification sounds and stores the state, and power connect or disconnect posts a notice and
     * switches the location request through the static instance.
     */
    private class STPhoneStateReceiver extends BroadcastReceiver {

        private static final String NOTIFICATION_CHANNEL_ID = "13201";
        private static final String NOTIFICATION_CHANNEL_NAME = "PowerAlert";
        private static final String NOTIFICATION_CHANNEL_DESC = "Power alert";

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null) {
                if (intent.getAction().equals("com.fenvitix.single.sensor.CALL_STATE_INTENT_FILTER")) {
                    Log.d(TAG, "onReceive: IKT-got call state change action");
                    int callState = intent.getIntExtra("phone_state", TelephonyManager.CALL_STATE_IDLE);
                    // A missing extra defaults to idle, which allows sounds; any other state
                    // silences playSound.
                    isNotificationSoundAllowed = callState == TelephonyManager.CALL_STATE_IDLE;
                    STSettingPreference.setCallState(context, callState);
                } else if (intent.getAction().equals(Intent.ACTION_POWER_CONNECTED)) {
                    Log.d(TAG, "onReceive: IKT-power is connected!!");
                    createNotification(
                            STLabelProvider.getInstance().getStringValue("device_plugged"),
                            STLabelProvider.getInstance().getStringValue("loc_accuracy_will_be_increased")
                    );
                    STSensorService.getInstance().onDevicePlugged();
                } else if (intent.getAction().equals(Intent.ACTION_POWER_DISCONNECTED)) {
                    Log.d(TAG, "onReceive: IKT-power is disconnected!!!");
                    createNotification(
                            STLabelProvider.getInstance().getStringValue("device_unplugged"),
                            STLabelProvider.getInstance().getStringValue("loc_accuracy_will_be_decreased")
                    );
                    STSensorService.getInstance().onDeviceUnplugged();
                } else {
                    Log.d(TAG, "onReceive: IKT-not call state change action");
                }
            }
        }

        /**
         * Creates channel "13201" on API 26+ before notifying, always with id 0, so each power
         * notice replaces the previous one; tapping it opens STLoginActivity in a cleared new
         * task.
         */
        private void createNotification(String title, String text) {
            Context serviceContext = STSensorService.getInstance();
            Intent intent = new Intent(serviceContext, STLoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            PendingIntent pendingIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                pendingIntent = PendingIntent.getActivity(
                        serviceContext,
                        0,
                        intent,
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                );
            } else {
                pendingIntent = PendingIntent.getActivity(serviceContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }

            NotificationCompat.Builder builder = new NotificationCompat.Builder(serviceContext, NOTIFICATION_CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true);

            NotificationManager notificationManager = (NotificationManager)
                    serviceContext.getSystemService(Context.NOTIFICATION_SERVICE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, importance);
                notificationChannel.setDescription(NOTIFICATION_CHANNEL_DESC);
                notificationManager.createNotificationChannel(notificationChannel);
            }

            Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            builder.setSound(notification);

            notificationManager.notify(0, builder.build());
        }
    }

    /**
     * getService is package-private, so only clients in this package can reach the service through
     * the binder.
     */
    public class LocalBinder extends Binder {
        STSensorService getService() {
            return STSensorService.this;
        }
    }

    /**
     * UI callbacks for the GATT and broadcast paths; calls come from mHandler messages, scan
     * callbacks, and logger and repository callbacks.
     */
    public interface STSensorServiceListener {

        void onBleStartScan();
        void onBleStopScan();
        void showProgressWithMessage(String message);
        void hideProgress();
        void onRssiUpdate(int rssi);
        void onSensorConnectionStateChange(boolean isConnected);
        /**
         * Broadcast sensors pass -9999 as objTemp.
         */
        void onTemperatureUpdated(float ambTemp, float objTemp);

        void onIrTemperatureUpdated(String temp);
        void onAmbientTemperatureUpdated(String temp);
        void onHumidityUpdated(float temp);
        void onPressureUpdated(String pressure);
        void onIlluminanceUpdated(float lux);

        /**
         * Both upload overloads and onSensorDataQueued are called on every ping-state update,
         * whether or not anything was queued.
         */
        void onSensorDataUploaded();
        void onSensorDataUploaded(String message);
        void onSensorDataQueued(STSensorInfo sensorInfo);
        void onBatteryStatusUpdate(int status);

        void onReadingDataStarted();
        void onReadingDataFinished();

    }

    /**
     * onLocationUpdated is called from the fused location callback for every result that has a
     * location.
     */
    public interface STSensorServiceLocationListener {
        void onLocationUpdated(Location location);
        void onPingSuccessfullyDone(STSensorInfo sensorInfo);
    }

    /**
     * Receives a freshly built queue entity after each ping-state update.
     */
    public interface STQueueListener {
        void onQueueAdded(STQueueEntity queueInfo);
    }

    /**
     * onDeviceListUpdated receives the live deviceList, which later scan events keep changing.
     */
    public interface STTzBroadcastListener {
        void onBroadcastStatusUpdated(String text);
        void onDeviceListUpdated(List<Device> deviceList);
    }

    /**
     * Called from the fused callback and from the initial last-location lookup.
     */
    public interface STLocationListener {
        void onLocationUpdated(Location currLocation);
    }

    /**
     * Besides location results, it is told after each doQueuing.
     */
    public interface STRealtimeLocationListener {
        void onLocationUpdated(Location location);
        void onPingSuccessfullyDone(STSensorInfo info);
    }

    /**
     * Called only for the driver role.
     */
    public interface STShipmentDetailsMapsLocationListener {
        void onLocationUpdated(Location location);
    }

    /**
     * Called only for the driver role, after the geofence check.
     */
    public interface STSummaryLocationListener {
        void onLocationUpdated(Location currLocation);
    }

    /**
     * May receive null when no last location is cached.
     */
    public interface STFusedLocationListener {
        void onFusedLocationUpdated(Location location);
    }

    /**
     * Called when the TZ scan starts, pauses or stops.
     */
    public interface STSensorServiceTzScanListener {
        void onStartScanningTzSensor();
        void onStopScanningTzSensor();
    }
}
