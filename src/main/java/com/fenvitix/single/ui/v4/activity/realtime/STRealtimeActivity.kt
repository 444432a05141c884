/*
 * Shows a portrait map of the device's latest position as a single marker, with a note about
 * whether a charger is connected. The map comes from SupportMapFragment.getMapAsync. Once
 * onMapReady runs, the camera listeners are attached and the last fused location is read. Later
 * positions arrive through onLocationUpdated. Both paths store the location in the view model and
 * redraw the marker. The camera recentres unless the user has panned by gesture. That same
 * view-model flag also decides whether the center button shows. Battery state is read once at
 * creation and then tracked by a receiver registered in onResume and unregistered in onDestroy.
 */
package com.fenvitix.single.ui.v4.activity.realtime

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.location.Location
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.fenvitix.single.data.model.sensor.STSensorInfo
import com.fenvitix.single.data.model.v4.dashboard.STDashRealTimeMode
import com.fenvitix.single.extension.registerReceiverCompat
import com.fenvitix.single.pref.STSettingPreference
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityRealtimeBinding
import com.fenvitix.single.service.STSensorService
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STPower
import com.fenvitix.single.utils.STUtils

class STRealtimeActivity :
    STBaseActivity<STRealtimeViewModel, ActivityRealtimeBinding>(),
    OnMapReadyCallback,
    GoogleMap.OnCameraMoveStartedListener,
    GoogleMap.OnCameraMoveListener,
    GoogleMap.OnCameraMoveCanceledListener,
    GoogleMap.OnCameraIdleListener,
    STSensorService.STRealtimeLocationListener {

    /**
     * Stays null until onMapReady hands over the map, so anything using it with !! must run after
     * that callback.
     */
    private var googleMap: GoogleMap? = null
    private var mapFragment: SupportMapFragment? = null
    /**
     * Created in onCreate but only registered in onResume, so no broadcast reaches it before the
     * activity resumes.
     */
    private var receiver: BatteryBroadcastReceiver? = null

    override fun getLayoutRes(): Int = R.layout.activity_realtime

    override fun getViewModel(): Class<STRealtimeViewModel> {
        return STRealtimeViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setNavigationBarColorRes(R.color.black)
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // From UPSIDE_DOWN_CAKE the typed overload is used. Older versions read an untyped
        // Parcelable and safe-cast it, so a missing or differently typed extra leaves realTimeMode
        // null instead of throwing.
        viewModel.realTimeMode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            intent.getParcelableExtra("extra_dash_real_time_mode", STDashRealTimeMode::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("extra_dash_real_time_mode") as? STDashRealTimeMode
        }
        dataBinding.viewModel = viewModel
        observeViewModelEvent()
        receiver = BatteryBroadcastReceiver()
        // Sets the label from STPower's current state so the note is filled before the first
        // battery broadcast arrives.
        setupNoteLabel()
        setUpMapIfNeeded()
        setupCenterButton()
    }

    private inner class BatteryBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent,
        ) {
            // The default of -1, and any value other than the three charger types, falls to the
            // unplugged label. For example, BATTERY_PLUGGED_USB shows the plugged text, while a
            // battery-only value shows the unplugged text.
            val plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
            when (plugged) {
                BatteryManager.BATTERY_PLUGGED_AC, BatteryManager.BATTERY_PLUGGED_USB, BatteryManager.BATTERY_PLUGGED_WIRELESS -> {
                    setupLabelForPlugged()
                } else -> {
                    setupLabelForUnplugged()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        setupStayAwake()
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the current charge
        // state right away and refreshes the label on each resume.
        registerReceiverCompat(this, receiver!!, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
    }

    override fun onDestroy() {
        receiver?.let {
            unregisterReceiver(it)
        }
        super.onDestroy()
    }

    /**
     * Reuses a fragment already attached to R.id.map, such as one restored after recreation, and
     * only creates and commits a new one when none exists.
     */
    private fun setUpMapIfNeeded() {
        if (mapFragment == null) {
            val fm = supportFragmentManager
            mapFragment = fm.findFragmentById(R.id.map) as SupportMapFragment?
            if (mapFragment == null) {
                mapFragment = SupportMapFragment.newInstance()
                fm.beginTransaction().replace(R.id.map, mapFragment as SupportMapFragment).commit()
            }
            if (mapFragment != null) {
                setUpMap()
            }
        }
    }

    private fun setupMapsStyle() {
        STUtils.applyMapsStyle(googleMap)
    }

    private fun setUpMap() {
        // The activity is the callback, so onMapReady below receives the map asynchronously.
        mapFragment!!.getMapAsync(this)
    }

    private fun centerMap(latLng: LatLng) {
        val cameraPosition =
            CameraPosition.Builder()
                .target(latLng) // Sets the center of the map to location latitude and longitude
                .zoom(16f) // Sets the zoom
                .bearing(0f) // Sets the orientation of the camera to north
                .tilt(30f) // Sets the tilt of the camera to 30 degrees
                .build()
        // This animation reports REASON_DEVELOPER_ANIMATION to onCameraMoveStarted, so it never
        // sets the user-interaction flag.
        googleMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
    }

    private fun setupStayAwake() {
        // The flag is only added here, never cleared. Once stay-awake is on, the screen stays lit
        // for the rest of this window's life.
        if (STUserPreference.getUserDetails(this).stayAwake()) {
            Log.d(TAG, "setupStayAwake: IKT-stay awake is ON, so keeping the screen on!")
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            Log.d(TAG, "setupStayAwake: IKT-stay awake if OFF, so no need to keep the screen on.")
        }
    }

    private fun observeViewModelEvent() {
        viewModel.getSingleLiveEvent().observe(
            this,
        ) { event ->
            event?.let {
                // Close is turned into a back press through the dispatcher. Center recentres the
                // map and hides the button.
                if (it == ST.RealtimeEvent.onCloseButtonClicked) {
                    onBackPressedDispatcher.onBackPressed()
                } else if (it == ST.RealtimeEvent.onCenterButtonClicked) {
                    onCenterMapsButtonClicked()
                }
            }
        }
    }

    private fun setupNoteLabel() {
        if (STPower.isConnected()) {
            setupLabelForPlugged()
        } else {
            setupLabelForUnplugged()
        }
    }

    private fun onCenterMapsButtonClicked() {
        // Clearing the flag lets later location updates recentre the camera again. The button is
        // hidden at once rather than waiting for the camera to go idle.
        viewModel.mapChangedFromUserInteraction = false
        viewModel.latestLocation?.let {
            centerMap(LatLng(viewModel.latestLocation!!.latitude, viewModel.latestLocation!!.longitude))
        }
        dataBinding.centerButton.visibility = View.GONE
    }

    private fun setupLabelForPlugged() {
        dataBinding.noteLabel.text = viewModel.pluggedNoteText()
    }

    private fun setupLabelForUnplugged() {
        dataBinding.noteLabel.text = viewModel.unpluggedNoteText()
    }

    @SuppressLint("MissingPermission")
    private fun initiateFusedLocation() {
        Log.d(TAG, "KTI-fused-latlon: initiate fused location")
        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // With neither fine nor coarse permission granted, it returns silently. The map then stays
        // empty until a position arrives through onLocationUpdated.
        if (ActivityCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // lastLocation can yield null when no cached fix exists, and then nothing is drawn.
        fusedLocationClient
            .lastLocation
            .addOnSuccessListener { location: Location? ->
                if (location != null) {
                    Log.d(TAG, "IKT-fused-latlon: " + location.latitude + ", " + location.longitude)
                    if (googleMap != null) {
                        viewModel.latestLocation = location
                        addMarkerToMaps(location)
                    }
                }
            }
    }

    override fun onCameraIdle() {
        // Re-evaluates the button after every camera movement settles, including gestures that set
        // the flag.
        setupCenterButton()
    }

    override fun onCameraMoveCanceled() {
        // A cancelled movement clears the flag, so the next location update recentres the camera
        // again.
        viewModel.mapChangedFromUserInteraction = false
        setupCenterButton()
    }

    override fun onCameraMove() {
    }

    override fun onCameraMoveStarted(reason: Int) {
        // Only a gesture sets mapChangedFromUserInteraction. The other reasons just log, and the
        // flag is reset only by a cancel or the center button.
        when (reason) {
            GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE -> {
                viewModel.mapChangedFromUserInteraction = true
            }

            GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION -> {
                Log.d(TAG, "onCameraMoveStarted: IKT-The app moved the camera")
            }

            GoogleMap.OnCameraMoveStartedListener.REASON_API_ANIMATION -> {
                Log.d(TAG, "onCameraMoveStarted: IKT-The user tapped something on the map")
            }

            else -> {}
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        this.googleMap?.setOnCameraIdleListener(this)
        this.googleMap?.setOnCameraMoveCanceledListener(this)
        this.googleMap?.setOnCameraMoveListener(this)
        this.googleMap?.setOnCameraMoveStartedListener(this)
        // The compass is turned off. The camera bearing is always reset to north by centerMap
        // anyway.
        this.googleMap?.uiSettings?.isCompassEnabled = false
        initiateFusedLocation()
        setupMapsStyle()
    }

    private fun addMarkerToMaps(location: Location) {
        googleMap?.let {
            // Clearing first removes every earlier marker and shape, so the map only ever shows
            // the newest position.
            it.clear()
            val myLatLng = LatLng(location.latitude, location.longitude)
            val markerOptions = viewModel.createMarker(location)
            val marker = googleMap!!.addMarker(markerOptions)
            // Opens the info window, which shows the user-name title set in createMarker.
            marker!!.showInfoWindow()
            // If the user panned away, the marker still moves but the camera stays put. For
            // example, after a drag the flag is true, so the update redraws without recentring,
            // and the center button appears on idle.
            if (!viewModel.mapChangedFromUserInteraction) {
                centerMap(myLatLng)
            }
        }
    }

    override fun onLocationUpdated(location: Location?) {
        // Updates are dropped once the activity is finishing, and null locations are ignored.
        if (!isFinishing) {
            if (location != null) {
                viewModel.latestLocation = location
                addMarkerToMaps(location)
            }
        }
    }

    private fun setupCenterButton() {
        // The button shows only after a user gesture and when off-duty mode is not enabled in
        // settings. In every other case it stays hidden.
        if (viewModel.mapChangedFromUserInteraction && !STSettingPreference.isOffDutyEnabled(this)) {
            dataBinding.centerButton.visibility = View.VISIBLE
        } else {
            dataBinding.centerButton.visibility = View.GONE
        }
    }

    override fun onPingSuccessfullyDone(sensorInfo: STSensorInfo) {
    }

    companion object {
        private const val TAG = "STRealtimeActivity"
    }
}
