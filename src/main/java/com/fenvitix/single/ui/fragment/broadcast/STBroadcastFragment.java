/*
 * Main broadcast screen. It lists nearby sensors reported by STSensorService, shows the scan
 * status, sensor count, last ping time and alert state, and opens other screens from header
 * buttons and list taps. The fragment registers as the service's device, queue and location
 * listener. It attaches only the device listener when it starts the service itself, attaches all
 * three when a service-started broadcast arrives, and clears all three in onDestroyView. Device
 * lists are stored in the ViewModel's device list, which the count label, the empty-state switch
 * and the tracking button read. A private receiver also handles logged-data reads, language
 * changes and off-duty toggles.
 */
package com.fenvitix.single.ui.fragment.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.TZONE.Bluetooth.Temperature.Model.Device;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.fenvitix.single.common.STConfig;
import com.fenvitix.single.common.STLabelProvider;
import com.fenvitix.single.data.local.entity.STQueueEntity;
import com.fenvitix.single.data.model.sensor.STSensorInfo;
import com.fenvitix.single.data.model.tz.STTzDevice;
import com.fenvitix.single.handler.STStartStopServiceHandler;
import com.fenvitix.single.pref.STSettingPreference;
import com.fenvitix.single.sensor.R;
import com.fenvitix.single.sensor.databinding.FragmentBroadcastBinding;
import com.fenvitix.single.service.STSensorService;
import com.fenvitix.single.ui.activity.alert.list.STAlertListActivity;
import com.fenvitix.single.ui.activity.ping.STPingStatActivity;
import com.fenvitix.single.ui.activity.queue.STEventQueueActivity;
import com.fenvitix.single.ui.activity.sensor.list.STDataReaderListActivity;
import com.fenvitix.single.ui.activity.sensor.progress.STDataReaderProgressActivity;
import com.fenvitix.single.ui.activity.sensor.view.STSensorActivity;
import com.fenvitix.single.ui.adapter.sensor.STBroadcastRecyclerAdapter;
import com.fenvitix.single.ui.base.STBaseFragment;
import com.fenvitix.single.ui.callback.STFragmentListener;
import com.fenvitix.single.utils.STDateUtils;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Locale;

public class STBroadcastFragment extends STBaseFragment<STBroadcastViewModel, FragmentBroadcastBinding> implements STSensorService.STTzBroadcastListener, STSensorService.STQueueListener, STSensorService.STSensorServiceLocationListener {
    private static final String TAG = "STBroadcastFragment";

    private STFragmentListener fragmentListener;
    private STSensorServiceReceiver sensorServiceReceiver;
    /**
     * The filter starts with only the service-started action; onCreateView adds the other four
     * actions before registering the receiver.
     */
    private IntentFilter intentFilter = new IntentFilter("com.fenvitix.single.sensor.SENSOR_SERVICE_STARTED_INTENT_FILTER");
    private STBroadcastRecyclerAdapter adapter;
    /**
     * Set when the logged-data progress screen opens and cleared by the finished broadcast, so
     * repeated start broadcasts during one read open that screen only once.
     */
    private boolean dataReaderProgressDisplayed = false;

    public void setFragmentListener(final STFragmentListener listener) {
        this.fragmentListener = listener;
    }

    @Override
    protected Class<STBroadcastViewModel> getViewModel() {
        return STBroadcastViewModel.class;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_broadcast;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Hands the ViewModel to the layout as its binding variable; its button events come back
        // through observeViewModelEvent.
        dataBinding.setViewModel(viewModel);

        // firebase crashlytics
        if (STConfig.isChina()) {
            Log.d(TAG, "onCreateView: IKT-China, no FirebaseCrashlytics!");
        } else {
            // Crash collection is switched on only outside the China configuration; in that
            // configuration the choice is just logged.
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        }

        // Picasso scales the header image to the view's size and crops it around the centre.
        Picasso.get().load(R.drawable.login_bg).fit().centerCrop().into(dataBinding.bgHeader);

        // setup recycler adapter to display discovered sensor(s)
        adapter = new STBroadcastRecyclerAdapter(viewModel.getUser(), item -> onDeviceItemClicked(item));
        // The adapter starts from the devices the ViewModel already holds, so a recreated view
        // shows the last known list before the next service update; item taps go to
        // onDeviceItemClicked.
        adapter.setData(viewModel.getDevices());
        dataBinding.includedLayout.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.includedLayout.recyclerView.setAdapter(adapter);

        ViewCompat.setNestedScrollingEnabled(dataBinding.includedLayout.recyclerView, true);

        // broadcast receiver related
        intentFilter.addAction("com.fenvitix.single.sensor.READING_LOGGED_DATA_STARTED");
        intentFilter.addAction("com.fenvitix.single.sensor.READING_LOGGED_DATA_FINISHED");
        intentFilter.addAction("com.fenvitix.single.sensor.CHANGE_LANG_STORED"); // change language
        intentFilter.addAction("com.fenvitix.single.sensor.OFF_DUTY_INTENT_FILTER"); // off-duty state
        sensorServiceReceiver = new STSensorServiceReceiver();
        if (getActivity() != null) {
            // On Android 13 and later the receiver is registered as not exported, so only this
            // app's broadcasts reach it; older versions lack that flag. With no activity, nothing
            // is registered.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getActivity().registerReceiver(sensorServiceReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                getActivity().registerReceiver(sensorServiceReceiver, intentFilter);
            }
        }

        // setup last app's ping
        setupLastPingLabel();
        // setup queue label & button
        setupQueueButton();
        // setup sensor service
        setupSensorService();
        // check for alert (if exists)
        checkForAlert();
        // show recycler view if and only if there's a sensor found; otherwise show the notice
        showOrHideStatus();

        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so getViewLifecycleOwner is available for the event observer.
        observeViewModelEvent();
    }

    @Override
    public void onResume() {
        // Each time the screen returns, the status labels are reset for the current off-duty
        // setting; outside off-duty the count reads "..." until the next device list arrives.
        super.onResume();

        // setup status labels for the off-duty state
        setupOffDuty();

        // queue handler
        setupQueueButton();
    }

    @Override
    public void onDestroyView() {
        // Unregistering the receiver and clearing the service listeners stops callbacks into a
        // fragment whose views are gone.
        if (sensorServiceReceiver != null) {
            getActivity().unregisterReceiver(sensorServiceReceiver);
        }

        if (STSensorService.getInstance() != null) {
            STSensorService.getInstance().setQueueListener(null);
            STSensorService.getInstance().setTzBroadcastListener(null);
            STSensorService.getInstance().setSensorServiceLocationListener(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onBroadcastStatusUpdated(String status) {
    }

    @Override
    public void onDeviceListUpdated(final List<Device> deviceList) {
        Log.d(TAG, "onDeviceListUpdated: IKT-deviceList size: " + deviceList.size());
        // Updates are dropped while the fragment is not attached, because the labels and views
        // below need a live context.
        if (getContext() != null) {
            // The ViewModel's list is refilled in place rather than replaced, so the count, the
            // empty-state switch and the tracking button all read the latest devices.
            viewModel.getDevices().clear();
            viewModel.getDevices().addAll(deviceList);
            adapter.setData(deviceList);
            setupLastPingLabel();
            updateNearbySensorNum();
            // The tracking button is made visible on every device list, including an empty one.
            dataBinding.trackingButton.setVisibility(View.VISIBLE);
            showOrHideStatus();
        }
    }

    @Override
    public void onQueueAdded(STQueueEntity queueInfo) {
        if (getContext() != null) {
            // This only re-runs setupQueueButton, which just makes the queue button visible.
            setupQueueButton();
        }
    }

    // called whenever _a new location_ is FOUND in STSensorService
    @Override
    public void onLocationUpdated(Location location) {
        if (getContext() != null) {
            // Only logs; the location is neither stored nor shown.
            Log.d(TAG, "onLocationUpdated: IKT-location updated...");
        }
    }

    @Override
    public void onPingSuccessfullyDone(STSensorInfo sensorInfo) {
        // Refreshes the last-ping label from the ViewModel's LiveData.
        setupLastPingLabel();
    }

    // show or hide recycler if there's any sensor or not respectively
    private void showOrHideStatus() {
        // An empty list hides the recycler and shows the no-sensor notice; one or more devices
        // reverses that.
        if (viewModel.getDevices().size() > 0) {
            dataBinding.includedLayout.recyclerView.setVisibility(View.VISIBLE);
            dataBinding.noSensorLayout.setVisibility(View.GONE);
        } else {
            dataBinding.includedLayout.recyclerView.setVisibility(View.GONE);
            dataBinding.noSensorLayout.setVisibility(View.VISIBLE);
        }
    }

    // observe view model event
    private void observeViewModelEvent() {
        // Each event value maps to one handler; a value with no case is ignored.
        viewModel.getSingleLiveEvent().observe(getViewLifecycleOwner(), event -> {
            switch (event) {
                case onTitleTextClicked:
                    onTitleTextClicked();
                    break;
                case onInfoButtonClicked:
                    onInfoButtonClicked();
                    break;
                case onAlertButtonClicked:
                    onAlertButtonClicked();
                    break;
                case onQueueButtonClicked:
                    onQueueButtonClicked();
                    break;
                case onTrackingButtonClicked:
                    onTrackingButtonClicked();
                    break;
            }
        });
    }

    // update sensor number (either found or not, singular or plural
    private void updateNearbySensorNum() {
        // Examples: 0 devices gives "N/A" with the no-sensor text, 1 gives "1" with the singular
        // label, and 3 gives "3" with the plural label.
        if (viewModel.getDevices().size() == 0) {
            dataBinding.numSensorLabel.setText("N/A");
            dataBinding.foundLabel.setText(STLabelProvider.getInstance().getStringValue("no_sensor_nearby"));
        } else {
            dataBinding.numSensorLabel.setText(String.valueOf(viewModel.getDevices().size()));
            if (viewModel.getDevices().size() == 1) {
                dataBinding.foundLabel.setText(STLabelProvider.getInstance().getStringValue("sensor_nearby"));
            } else {
                dataBinding.foundLabel.setText(STLabelProvider.getInstance().getStringValue("sensors_nearby"));
            }
        }
    }

    // setup state label in this page
    private void setupOffDuty() {
        // Both branches show the no-sensor text. Only the status text and the count placeholder
        // differ: "N/A" when off duty, "..." while scanning.
        if (STSettingPreference.isOffDutyEnabled(getContext())) {
            dataBinding.statusValLabel.setText(STLabelProvider.getInstance().getStringValue("off_duty_text"));
            dataBinding.foundLabel.setText(STLabelProvider.getInstance().getStringValue("no_sensor_nearby"));
            dataBinding.numSensorLabel.setText("N/A");
        } else {
            dataBinding.statusValLabel.setText(STLabelProvider.getInstance().getStringValue("scanning_text"));
            dataBinding.numSensorLabel.setText("...");
            dataBinding.foundLabel.setText(STLabelProvider.getInstance().getStringValue("no_sensor_nearby"));
        }
    }

    // check for alert
    private void checkForAlert() {
        // check for alerts
        viewModel.checkAlert().observe(getViewLifecycleOwner(), stResponseEntity -> {
            // A null response and an empty list both show the plain alert icon; only a non-empty
            // list shows the filled one.
            if (stResponseEntity != null) {
                if (stResponseEntity.size() > 0) {
                    dataBinding.alertButton.setBackgroundResource(R.drawable.ic_alert_filled);
                } else {
                    dataBinding.alertButton.setBackgroundResource(R.drawable.ic_alert);
                }
            } else {
                dataBinding.alertButton.setBackgroundResource(R.drawable.ic_alert);
            }
        });
    }

    // observe the last ping date and show it in the label
    private void setupLastPingLabel() {
        // The label follows the ViewModel's last-ping text while the view lifecycle is active.
        viewModel.getLastPingDate().observe(getViewLifecycleOwner(), s -> {
            dataBinding.lastPingValLabel.setText(s);
        });
    }

    // queue button
    private void setupQueueButton() {
        dataBinding.queueButton.setVisibility(View.VISIBLE);
    }

    // start sensor service
    private void setupSensorService() {
        // Nothing starts while off duty. If the handler reports that the service started, only the
        // device listener is attached here; the queue and location listeners wait for the
        // service-started broadcast.
        if (!STSettingPreference.isOffDutyEnabled(getContext())) {
            if (STStartStopServiceHandler.startSensorServiceIfAllowed()) {
                STSensorService.getInstance().setTzBroadcastListener(this);
            }
        }
    }

    // title text clicked (go to sensor list)
    private void onTitleTextClicked() {
        // Each navigation uses a bottom-in transition. The "fromMain" extra is a boolean here but
        // a string in the queue and alert intents.
        Intent intent = new Intent(getActivity(), STDataReaderListActivity.class);
        intent.putExtra("fromMain", true);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.bottomin, R.anim.normal);
    }

    // tracking button clicked (pass the first sensor's reading to the listener)
    private void onTrackingButtonClicked() {
        // Without a listener the tap does nothing.
        if (fragmentListener != null) {
            STSensorInfo trackingSensorInfo = new STSensorInfo();
            // With no devices, the info carries only the event date.
            if (viewModel.getDevices().size() > 0) {
                // Both temperature fields take the first device's Temperature. Formatting uses the
                // default locale, so 23.456 becomes "23.46" in an English locale and "23,46" in a
                // German one.
                trackingSensorInfo.setTempAmbient(String.format(Locale.getDefault(), ("%.2f"), viewModel.getDevices().get(0).Temperature));
                trackingSensorInfo.setTempObj(String.format(Locale.getDefault(), ("%.2f"), viewModel.getDevices().get(0).Temperature));
                trackingSensorInfo.setHumidity(String.format(Locale.getDefault(), ("%.2f"), viewModel.getDevices().get(0).Humidity));
            }
            trackingSensorInfo.setStEventDate(STDateUtils.getEventDate());
            fragmentListener.onTrackingButtonTapped(trackingSensorInfo);
        }
    }

    // queue button clicked (go to queue page)
    private void onQueueButtonClicked() {
        Intent intent = new Intent(getActivity(), STEventQueueActivity.class);
        intent.putExtra("fromMain", "fromMain");
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.bottomin, R.anim.normal);
    }

    // alert button clicked (go to alert page)
    private void onAlertButtonClicked() {
        Intent intent = new Intent(getContext(), STAlertListActivity.class);
        intent.putExtra("fromMain", "1");
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.bottomin, R.anim.normal);
    }

    // info button clicked (go to ping summary page)
    private void onInfoButtonClicked() {
        startActivity(new Intent(getActivity(), STPingStatActivity.class));
        getActivity().overridePendingTransition(R.anim.bottomin, R.anim.normal);
    }

    // device item clicked (open the sensor page in view mode)
    private void onDeviceItemClicked(Device device) {
        // The Device is wrapped in STTzDevice so it can travel as an intent extra; the "view" mode
        // opens the sensor page for viewing.
        STTzDevice tzDevice = new STTzDevice(device);

        Intent intent = new Intent(getActivity(), STSensorActivity.class);
        intent.putExtra("device_info", tzDevice);
        intent.putExtra("sensor_activity_mode", "view");
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * Each broadcast carries one action, so at most one of the branches below runs for any
     * broadcast.
     */
    private class STSensorServiceReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(TAG, "onReceive: receive intent from sensor activation");
            // when sensor service is started (after sensor activation)
            if (intent != null) {
                if (intent.getAction() != null && intent.getAction().equals("com.fenvitix.single.sensor.SENSOR_SERVICE_STARTED_INTENT_FILTER")) {
                    // This is the only place the queue and location listeners are attached.
                    STSensorService.getInstance().setTzBroadcastListener(STBroadcastFragment.this);
                    STSensorService.getInstance().setQueueListener(STBroadcastFragment.this);
                    STSensorService.getInstance().setSensorServiceLocationListener(STBroadcastFragment.this);
                } else if (intent.getAction() != null && intent.getAction().equals("com.fenvitix.single.sensor.READING_LOGGED_DATA_STARTED")) {
                    if (!dataReaderProgressDisplayed) {
                        dataReaderProgressDisplayed = true;
                        // The flag is set even when the fragment is detached; in that case no
                        // progress screen opens until the finished broadcast resets the flag.
                        if (getContext() != null && getActivity() != null) {
                            Intent logIntent = new Intent(getActivity(), STDataReaderProgressActivity.class);
                            // The broadcast's "sn" extra is passed on unchanged.
                            logIntent.putExtra("sn", intent.getStringExtra("sn"));
                            startActivity(logIntent);
                            getActivity().overridePendingTransition(R.anim.bottomin, R.anim.normal);
                        }
                    }
                } else if (intent.getAction() != null && intent.getAction().equals("com.fenvitix.single.sensor.READING_LOGGED_DATA_FINISHED")) {
                    dataReaderProgressDisplayed = false;
                }

                // change language
                if (intent.getAction() != null && intent.getAction().equals("com.fenvitix.single.sensor.CHANGE_LANG_STORED")) {
                    // Forces every binding expression to be evaluated again.
                    dataBinding.invalidateAll();
                }

                // off-duty state
                if (intent.getAction() != null && intent.getAction().equals("com.fenvitix.single.sensor.OFF_DUTY_INTENT_FILTER")) {
                    dataBinding.invalidateAll();
                    // setupOffDuty then rewrites the status, count and found labels for the new
                    // state.
                    setupOffDuty();
                }
            }
        }
    }
}
