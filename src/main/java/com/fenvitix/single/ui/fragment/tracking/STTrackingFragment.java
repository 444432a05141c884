/*
 * Shows the device's position as one marker on a Google map, with last-ping and last-update
 * labels, and turns view-model button events into navigation. onCreateView registers a broadcast
 * receiver, requests the map asynchronously and starts the sensor service unless off duty is
 * enabled. Fixes then arrive on two paths: the fused provider's cached last fix once the map is
 * ready, and the service through onLocationUpdated. Both paths store latestLocation and redraw the
 * marker, and they recenter the camera only while the user has not moved the map by gesture. The
 * camera listeners keep mapChangedFromUserInteraction, which decides whether the center button
 * shows, and onDestroyView detaches the receiver and service listeners and drops the map
 * references.
 */
package com.fenvitix.single.ui.fragment.tracking;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.fenvitix.single.data.local.entity.STQueueEntity;
import com.fenvitix.single.data.model.sensor.STSensorInfo;
import com.fenvitix.single.handler.STStartStopServiceHandler;
import com.fenvitix.single.pref.STSettingPreference;
import com.fenvitix.single.sensor.R;
import com.fenvitix.single.sensor.databinding.FragmentTrackingBinding;
import com.fenvitix.single.service.STSensorService;
import com.fenvitix.single.ui.activity.alert.list.STAlertListActivity;
import com.fenvitix.single.ui.activity.ping.STPingStatActivity;
import com.fenvitix.single.ui.activity.queue.STEventQueueActivity;
import com.fenvitix.single.ui.base.STBaseFragment;
import com.fenvitix.single.ui.callback.STFragmentListener;

/**
 * The fragment implements the map callbacks and the service listeners itself, so this same
 * instance is handed both to the map and to STSensorService.
 */
public class STTrackingFragment extends STBaseFragment<STTrackingViewModel, FragmentTrackingBinding>
        implements OnMapReadyCallback, STSensorService.STSensorServiceLocationListener, STSensorService.STQueueListener, GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnCameraMoveListener, GoogleMap.OnCameraMoveCanceledListener, GoogleMap.OnCameraIdleListener {
    private static final String TAG = "STTrackingFragment";
    private SupportMapFragment mMap;
    private GoogleMap googleMap;
    private STSensorServiceReceiver sensorServiceReceiver;
    /**
     * Filled with the receiver's actions in onCreateView just before registration.
     */
    private final IntentFilter intentFilter = new IntentFilter();
    /**
     * Set true when a camera move starts from a user gesture. While it is true, new fixes redraw
     * the marker without recentering, and the center button can show. A cancelled move or a tap on
     * the center button clears it.
     */
    private boolean mapChangedFromUserInteraction = false;
    /**
     * Set by the host. While it is null, a tap on the broadcast button does nothing.
     */
    private STFragmentListener fragmentListener;
    /**
     * Newest fix from either the fused provider or the service. The center button recenters on it
     * and skips the camera move while it is null.
     */
    private Location latestLocation;

    public void setFragmentListener(STFragmentListener fragmentListener) {
        this.fragmentListener = fragmentListener;
    }

    @Override
    protected Class<STTrackingViewModel> getViewModel() {
        return STTrackingViewModel.class;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_tracking;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Called first, because the lines below read dataBinding and viewModel and rely on it
        // having run.
        super.onCreateView(inflater, container, savedInstanceState);
        dataBinding.setViewModel(viewModel);

        // Sensor info passed under extra_sensor_info seeds the view model. Without that key the
        // view model is left untouched.
        if (getArguments() != null && getArguments().containsKey("extra_sensor_info")) {
            viewModel.setSensorInfo(getArguments().getParcelable("extra_sensor_info"));
        }

        //show broadcast button
        if (getArguments() != null && getArguments().containsKey("extra_tracking_animated")) {
            dataBinding.broadcastButton.setVisibility(View.VISIBLE);
        } else {
            dataBinding.broadcastButton.setVisibility(View.GONE);
        }

        // Hidden up front. setupSensorService shows it again when off duty is enabled.
        dataBinding.includedLayout.offDutyLayout.setVisibility(View.GONE);

        dataBinding.includedLayout.centerMapBtn.setBackground(viewModel.getCenterButtonBackground());

        //register sensor service broadcast
        intentFilter.addAction("com.fenvitix.single.sensor.SENSOR_SERVICE_STARTED_INTENT_FILTER");
        intentFilter.addAction("com.fenvitix.single.sensor.CHANGE_LANG_STORED");
        intentFilter.addAction("com.fenvitix.single.sensor.OFF_DUTY_INTENT_FILTER");
        intentFilter.addAction("com.fenvitix.single.sensor.CHANGE_LANG_STORED");
        sensorServiceReceiver = new STSensorServiceReceiver();
        // Registered on the activity, so onDestroyView must unregister it on the activity as well.
        if (getActivity() != null) {
            // On Android 13 and later the receiver is registered as RECEIVER_NOT_EXPORTED, so
            // other apps' broadcasts do not reach it. Older versions use the plain overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getActivity().registerReceiver(sensorServiceReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                getActivity().registerReceiver(sensorServiceReceiver, intentFilter);
            }
        }
        // The map is requested before the service starts, and googleMap stays null until
        // onMapReady. A service fix that arrives earlier is stored in latestLocation but not
        // drawn.
        setUpMapIfNeeded();
        setupSensorService();
        setupLastPingLabel();
        setupLastUpdateLabel();
        setupCenterButton();
        setupAlertButton();
        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        observeViewModelEvent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the details panel slides up again each time the screen returns.
        Animation slideUpAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.up_from_bottom);
        dataBinding.includedLayout.detailsLayout.startAnimation(slideUpAnimation);
    }

    @Override
    public void onDestroyView() {
        if (sensorServiceReceiver != null && getActivity() != null) {
            getActivity().unregisterReceiver(sensorServiceReceiver);
        }
        // Removes this fragment from the service singleton so the service stops calling into a
        // destroyed view. The step is skipped when the service has no instance.
        if (STSensorService.getInstance() != null) {
            STSensorService.getInstance().setSensorServiceLocationListener(null);
            STSensorService.getInstance().setQueueListener(null);
        }
        // With mMap null, the next onCreateView looks up or creates the map fragment again. With
        // googleMap null, addMarkerToMaps and initiateFusedLocation draw nothing in the meantime.
        mMap = null;
        googleMap = null;
        super.onDestroyView();
    }

    private void observeViewModelEvent() {
        // The observer is bound to the view lifecycle, so button events stop arriving once the
        // view is destroyed.
        viewModel.getSingleLiveEvent().observe(getViewLifecycleOwner(), event -> {
            // Each event value maps to one private handler, and any other value is ignored.
            switch (event) {
                case onQueueButtonClicked:
                    onQueueButtonClicked();
                    break;
                case onInfoButtonCLicked:
                    onInfoButtonCLicked();
                    break;
                case onBroadcastButtonClicked:
                    onBroadcastButtonClicked();
                    break;
                case onCenterMapsButtonClicked:
                    onCenterMapsButtonClicked();
                    break;
                case onNotificationButtonClicked:
                    onNotificationButtonClicked();
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Called again on every location update and every ping, and each call fetches fresh text for
     * the label.
     */
    private void setupLastPingLabel() {
        // Each call gives a new LiveData holding one value, so the observer goes once it is shown.
        LiveData<String> lastPingInfo = viewModel.getLastPingInfo();
        lastPingInfo.observe(getViewLifecycleOwner(), s -> {
            dataBinding.includedLayout.lastPingValLabel.setText(s);
            lastPingInfo.removeObservers(getViewLifecycleOwner());
        });
    }

    /**
     * Uses the same one-shot observer as the ping label and is refreshed on each location update.
     */
    private void setupLastUpdateLabel() {
        LiveData<String> lastUpdateInfo = viewModel.getLastUpdateInfo();
        lastUpdateInfo.observe(getViewLifecycleOwner(), s -> {
            dataBinding.includedLayout.lastUpdateValLabel.setText(s);
            lastUpdateInfo.removeObservers(getViewLifecycleOwner());
        });
    }

    private void setupAlertButton() {
        // A null list and an empty list both show the plain icon. Only a list with at least one
        // entry shows the filled icon.
        viewModel.checkAlert().observe(getViewLifecycleOwner(), list -> {
            if (list != null) {
                if (list.size() > 0) {
                    dataBinding.alertButton.setBackgroundResource(R.drawable.ic_alert_filled);
                } else {
                    dataBinding.alertButton.setBackgroundResource(R.drawable.ic_alert);
                }
            } else {
                dataBinding.alertButton.setBackgroundResource(R.drawable.ic_alert);
            }
        });
    }

    /**
     * Reads the provider's cached last fix once, so the map can show a marker without waiting for
     * the service.
     */
    private void initiateFusedLocation() {
        Log.d(TAG, "KTI-fused-latlon: initiate fused location");
        FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(getActivity());
        // Returns without a request when neither fine nor coarse location is granted; either one
        // is enough. No permission is requested here.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        fusedLocationProviderClient.getLastLocation()
                .addOnSuccessListener(location -> {
                    // A null location means the provider has no cached fix, and nothing changes.
                    // The fix is stored only while the map still exists.
                    if (location != null) {
                        Log.d(TAG, "IKT-fused-latlon: " + location.getLatitude() + ", " + location.getLongitude());
                        if (googleMap != null) {
                            latestLocation = location;
                            addMarkerToMaps(location);
                        }
                    }
                });
    }

    private void setupCenterButton() {
        if (getContext() != null) {
            // The button shows only after a gesture moved the map and while off duty is disabled;
            // otherwise it is hidden. With no context, its visibility is left as it was.
            if (mapChangedFromUserInteraction && !STSettingPreference.isOffDutyEnabled(getContext())) {
                dataBinding.includedLayout.centerMapBtn.setVisibility(View.VISIBLE);
            } else {
                dataBinding.includedLayout.centerMapBtn.setVisibility(View.GONE);
            }
        }
    }

    private void setupSensorService() {
        // With off duty disabled, the location listener is attached only when the handler reports
        // the service as started. The queue listener is attached later, when the
        // SENSOR_SERVICE_STARTED broadcast arrives.
        if (!STSettingPreference.isOffDutyEnabled(getContext())) {
            if (STStartStopServiceHandler.startSensorServiceIfAllowed()) {
                STSensorService.getInstance().setSensorServiceLocationListener(this);
            }
            dataBinding.includedLayout.offDutyLayout.setVisibility(View.GONE);
        } else {
            dataBinding.includedLayout.offDutyLayout.setVisibility(View.VISIBLE);
            dataBinding.includedLayout.centerMapBtn.setVisibility(View.GONE);
        }
    }

    private void setUpMapIfNeeded() {
        // Reuses a map fragment that the child FragmentManager still holds under R.id.map, and
        // creates and commits a new one only when none is found.
        if (mMap == null) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            mMap = (SupportMapFragment) childFragmentManager.findFragmentById(R.id.map);
            if (mMap == null) {
                mMap = SupportMapFragment.newInstance();
                childFragmentManager.beginTransaction().replace(R.id.map, mMap).commit();
            }
            if (mMap != null) {
                setUpMap();
            }
        }
    }

    private void setUpMap() {
        // The map arrives later in onMapReady on this fragment, and googleMap stays null until
        // then.
        mMap.getMapAsync(this);
    }

    private void centerMap(LatLng latLng) {
        // Fixed view: zoom 16, facing north with bearing 0, tilted 30 degrees.
        CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).zoom(16).bearing(0).tilt(30).build();
        // This animated move starts with a non-gesture reason, so it does not set
        // mapChangedFromUserInteraction.
        googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The map is stored first, because initiateFusedLocation below draws only when googleMap
        // is non-null.
        this.googleMap = googleMap;
        this.googleMap.setOnCameraIdleListener(this);
        this.googleMap.setOnCameraMoveCanceledListener(this);
        this.googleMap.setOnCameraMoveListener(this);
        this.googleMap.setOnCameraMoveStartedListener(this);
        initiateFusedLocation();
    }

    @Override
    public void onCameraMove() {

    }

    @Override
    public void onLocationUpdated(Location location) {
        // A null fix, or a fix that arrives after the fragment lost its context, is ignored.
        if (getContext() != null && location != null) {
            Log.d(TAG, "onLocationUpdated: IKT-t,n: " + location.getLatitude() + ", " + location.getLongitude());
            // Refreshes both labels before redrawing, and each call adds a new one-shot observer.
            setupLastPingLabel();
            setupLastUpdateLabel();
            latestLocation = location;
            // If the map is not ready yet, the fix is still kept in latestLocation but no marker
            // is drawn.
            addMarkerToMaps(location);
        }
    }

    private void addMarkerToMaps(Location location) {
        if (googleMap != null) {
            // Clearing removes every earlier marker and shape, so only the newest fix is shown.
            googleMap.clear();
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            MarkerOptions markerOptions = viewModel.createMarker(location);
            // The info window opens at once, showing the content from the options the view model
            // built.
            googleMap.addMarker(markerOptions).showInfoWindow();
            // The camera follows the device only while the user has not moved the map by gesture.
            // Otherwise it stays where the user left it, and the center button offers the way
            // back.
            if (!mapChangedFromUserInteraction) {
                centerMap(latLng);
            }
        }
    }

    @Override
    public void onPingSuccessfullyDone(STSensorInfo sensorInfo) {
        // Refreshes the ping label and passes the new sensor info to the view model. Both steps
        // are skipped once the fragment is detached.
        if (getContext() != null) {
            setupLastPingLabel();
            viewModel.setSensorInfo(sensorInfo);
        }
    }

    @Override
    public void onCameraIdle() {
        setupCenterButton();
    }

    @Override
    public void onCameraMoveCanceled() {
        // A cancelled move clears the user flag, so the next fix recenters the map again.
        mapChangedFromUserInteraction = false;
        setupCenterButton();
    }

    @Override
    public void onCameraMoveStarted(int reason) {
        // Only gestures set the flag. The two animation reasons, including centerMap's own move,
        // only log, and nothing here ever sets the flag back to false.
        if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            mapChangedFromUserInteraction = true;
        } else if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_API_ANIMATION) {
            Log.d(TAG, "onCameraMoveStarted: IKT-The user tapped something on the map");
        } else if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION) {
            Log.d(TAG, "onCameraMoveStarted: IKT-The app moved the camera");
        }
    }

    private void onInfoButtonCLicked() {
        startActivity(new Intent(getActivity(), STPingStatActivity.class));
        // Called right after startActivity, so the new screen slides in from the bottom.
        getActivity().overridePendingTransition(R.anim.bottomin, R.anim.normal);
    }

    private void onQueueButtonClicked() {
        Intent intent = new Intent(getActivity(), STEventQueueActivity.class);
        intent.putExtra("fromMain", "fromMain");
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.bottomin, R.anim.normal);
    }

    private void onBroadcastButtonClicked() {
        if (fragmentListener != null) {
            fragmentListener.onBroadcastButtonTapped();
        }
    }

    private void onNotificationButtonClicked() {
        Intent intent = new Intent(getContext(), STAlertListActivity.class);
        intent.putExtra("fromMain", "1");
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.bottomin, R.anim.normal);
    }

    private void onCenterMapsButtonClicked() {
        // Cleared first, so later fixes follow the device again even when no fix is stored yet and
        // the camera stays put.
        mapChangedFromUserInteraction = false;
        if (latestLocation != null) {
            centerMap(new LatLng(latestLocation.getLatitude(), latestLocation.getLongitude()));
        }
        dataBinding.includedLayout.centerMapBtn.setVisibility(View.GONE);
    }

    @Override
    public void onQueueAdded(STQueueEntity queueInfo) {

    }

    /**
     * Registered without a handler, so onReceive runs on the main thread and can touch dataBinding
     * directly.
     */
    private class STSensorServiceReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            // When the service reports that it started, this fragment attaches as both location
            // and queue listener. Updates then reach it even if the service started after
            // onCreateView ran.
            if (intent.getAction() != null && intent.getAction().equals("com.fenvitix.single.sensor.SENSOR_SERVICE_STARTED_INTENT_FILTER")) {
                //register this to sensor service
                STSensorService.getInstance().setSensorServiceLocationListener(STTrackingFragment.this);
                STSensorService.getInstance().setQueueListener(STTrackingFragment.this);
            } else if (intent.getAction() != null && intent.getAction().equals("com.fenvitix.single.sensor.CHANGE_LANG_STORED")) {
                // Language and off-duty broadcasts only rebind every binding expression, so labels
                // and visibility re-read their sources.
                dataBinding.invalidateAll();
            } else if (intent.getAction() != null && intent.getAction().equals("com.fenvitix.single.sensor.OFF_DUTY_INTENT_FILTER")) {
                dataBinding.invalidateAll();
            } else if (intent.getAction() != null && intent.getAction().equals("com.fenvitix.single.sensor.CHANGE_LANG_STORED")) {
                Log.d(TAG, "onReceive: reload label broadcast");
                dataBinding.invalidateAll();
            }
        }
    }
}
