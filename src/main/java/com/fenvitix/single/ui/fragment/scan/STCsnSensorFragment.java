/*
 * Screen that lists nearby temperature sensors reported by the STSensorService singleton, with a
 * scan/stop toggle, a queue button and links to the data-viewer and progress activities.
 * onCreateView binds the view model, creates the adapter, registers a broadcast receiver for four
 * actions, tries to start the service, and then observes click events from the view model. The
 * service pushes device lists, queue additions, location fixes and scan start/stop back through
 * the four listener interfaces this fragment implements. onDestroyView detaches those listeners
 * and the receiver. The visible device list is held in viewModel.getDevices(), and the adapter is
 * always fed from that list.
 */
package com.fenvitix.single.ui.fragment.scan;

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

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewCompat;

import com.TZONE.Bluetooth.Temperature.Model.Device;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.fenvitix.single.common.STConfig;
import com.fenvitix.single.data.local.entity.STQueueEntity;
import com.fenvitix.single.data.model.ping.STSensorDataReaderInfo;
import com.fenvitix.single.data.model.sensor.STSensorInfo;
import com.fenvitix.single.data.model.tz.STTzDevice;
import com.fenvitix.single.handler.STStartStopServiceHandler;
import com.fenvitix.single.pref.STSettingPreference;
import com.fenvitix.single.sensor.R;
import com.fenvitix.single.sensor.databinding.FragmentConsigneeSensorBinding;
import com.fenvitix.single.service.STSensorService;
import com.fenvitix.single.ui.activity.queue.STEventQueueActivity;
import com.fenvitix.single.ui.activity.sensor.dataviewer.STSensorDataViewerActivity;
import com.fenvitix.single.ui.activity.sensor.progress.STDataReaderProgressActivity;
import com.fenvitix.single.ui.adapter.sensor.STBroadcastRecyclerAdapter;
import com.fenvitix.single.ui.base.STBaseFragment;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class STCsnSensorFragment extends STBaseFragment<STCsnSensorViewModel, FragmentConsigneeSensorBinding>
        implements STSensorService.STTzBroadcastListener, STSensorService.STQueueListener, STSensorService.STSensorServiceTzScanListener, STSensorService.STSensorServiceLocationListener {

    private static final String TAG = "STBroadcastFragment";
    /**
     * Keeps the progress screen from opening twice. It is set when a logged-data "started"
     * broadcast opens the screen and cleared by the matching "finished" broadcast.
     */
    private boolean dataReaderProgressDisplayed = false;

    private STSensorServiceReceiver sensorServiceReceiver;
    /**
     * Starts with only the service-started action. onCreateView adds the other three actions
     * before the filter is registered.
     */
    private final IntentFilter intentFilter = new IntentFilter("com.fenvitix.single.sensor.SENSOR_SERVICE_STARTED_INTENT_FILTER");
    private STBroadcastRecyclerAdapter adapter;

    /**
     * Dispatches on the intent action. Intents that are null or have no action are ignored.
     */
    private class STSensorServiceReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            Log.d(TAG, "onReceive: receive intent from sensor activation");

            if (intent != null) {
                if (intent.getAction() != null &&
                        intent.getAction().equals("com.fenvitix.single.sensor.SENSOR_SERVICE_STARTED_INTENT_FILTER")) {
                    // The started broadcast attaches all four listeners, including the queue and
                    // location listeners, which setupSensorService does not attach.
                    STSensorService.getInstance().setTzBroadcastListener(STCsnSensorFragment.this);
                    STSensorService.getInstance().setQueueListener(STCsnSensorFragment.this);
                    STSensorService.getInstance().setSensorServiceLocationListener(STCsnSensorFragment.this);
                    STSensorService.getInstance().setTzScanListener(STCsnSensorFragment.this);
                } else if (intent.getAction() != null &&
                        intent.getAction().equals("com.fenvitix.single.sensor.READING_LOGGED_DATA_STARTED")) {
                    // For example, two "started" broadcasts arriving before a "finished" one open
                    // the progress activity only once.
                    if (!dataReaderProgressDisplayed) {
                        dataReaderProgressDisplayed = true;
                        Intent dataReaderIntent = new Intent(getActivity(), STDataReaderProgressActivity.class);
                        dataReaderIntent.putExtra("sn", intent.getStringExtra("sn"));
                        startActivity(dataReaderIntent);
                        if (getActivity() != null) {
                            getActivity().overridePendingTransition(R.anim.bottomin, R.anim.normal);
                        }
                    }
                } else if (intent.getAction() != null &&
                        intent.getAction().equals("com.fenvitix.single.sensor.READING_LOGGED_DATA_FINISHED")) {
                    dataReaderProgressDisplayed = false;
                } else if (intent.getAction() != null &&
                        intent.getAction().equals("com.fenvitix.single.sensor.OFF_DUTY_INTENT_FILTER")) {
                    // The off-duty broadcast carries no state. handleOnOffDuty re-reads the
                    // preference to decide what to do.
                    handleOnOffDuty();
                }
            }
        }
    }

    @Override
    protected Class<STCsnSensorViewModel> getViewModel() {
        return STCsnSensorViewModel.class;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_consignee_sensor;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        dataBinding.setViewModel(viewModel);

        // Crash collection is switched on only when STConfig.isChina() returns false.
        if (STConfig.isChina()) {
            Log.d(TAG, "onCreateView: IKT-China, no FirebaseCrashlytics!");
        } else {
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        }

        // The adapter reports taps back through onDeviceItemClicked and receives its data only
        // when the service sends a device list.
        adapter = new STBroadcastRecyclerAdapter(viewModel.getUser(), this::onDeviceItemClicked);
        dataBinding.includedLayout.recyclerView.setAdapter(adapter);
        ViewCompat.setNestedScrollingEnabled(dataBinding.includedLayout.recyclerView, true);

        intentFilter.addAction("com.fenvitix.single.sensor.READING_LOGGED_DATA_STARTED");
        intentFilter.addAction("com.fenvitix.single.sensor.READING_LOGGED_DATA_FINISHED");
        intentFilter.addAction("com.fenvitix.single.sensor.OFF_DUTY_INTENT_FILTER");
        sensorServiceReceiver = new STSensorServiceReceiver();

        if (getActivity() != null) {
            // On API 33 and above the receiver is registered as RECEIVER_NOT_EXPORTED, so
            // broadcasts from other apps do not reach it. Older versions use plain registration.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getActivity().registerReceiver(sensorServiceReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                getActivity().registerReceiver(sensorServiceReceiver, intentFilter);
            }
        }

        // The order matters: setupSensorService may start the service, and setupStartStopButton
        // then labels the button from whether the service exists and is scanning.
        setupQueueButton();
        setupSensorService();
        setupStartStopButton();

        // Only logs pending reader entries and does not change the UI.
        getSensorReadingDataList();

        observeViewModelEvent();
        return dataBinding.getRoot();
    }

    /**
     * Wraps the tapped device in STTzDevice and passes it to the viewer under the "device_info"
     * key.
     */
    private void onDeviceItemClicked(Device device) {
        STTzDevice tzDevice = new STTzDevice(device);
        Intent intent = new Intent(getActivity(), STSensorDataViewerActivity.class);
        intent.putExtra("device_info", tzDevice);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * When off duty is on, stops the service if applicable and empties the list so the screen no
     * longer shows stale sensors. When it is off, tries to start the service again.
     */
    private void handleOnOffDuty() {
        if (getContext() != null) {
            if (STSettingPreference.isOffDutyEnabled(getContext())) {
                STStartStopServiceHandler.stopSensorServiceIfApplicable();
                viewModel.getDevices().clear();
                adapter.notifyDataSetChanged();
            } else {
                setupSensorService();
            }
        }
    }

    private void getSensorReadingDataList() {
        // The results are read before realm.close(), because RealmResults cannot be used once
        // their Realm is closed.
        Realm realm = Realm.getDefaultInstance();
        RealmResults<STSensorDataReaderInfo> dataReaderInfoList =
                realm.where(STSensorDataReaderInfo.class)
                        .equalTo("status", "pending")
                        .findAll();
        Log.d(TAG, "getSensorReadingDataList: IKT-dataReaderInfoList size: " + dataReaderInfoList.size());
        if (dataReaderInfoList.size() > 0) {
            for (STSensorDataReaderInfo sensorDataReaderInfo : dataReaderInfoList) {
                Log.d(TAG, "getSensorReadingDataList: IKT-SN, startDate, endDate: " +
                        sensorDataReaderInfo.getSn() + ", " +
                        sensorDataReaderInfo.getStartDate() + ", " +
                        sensorDataReaderInfo.getEndDate() + " --> " +
                        sensorDataReaderInfo.getStatus());
            }
        }
        realm.close();
    }

    private void observeViewModelEvent() {
        // Observing with the view lifecycle owner stops delivery after the view is destroyed.
        // Events with null data are ignored.
        viewModel.getSingleLiveEvent().observe(getViewLifecycleOwner(), stCsnSensorResource -> {
            if (stCsnSensorResource.getData() != null) {
                switch (stCsnSensorResource.getData()) {
                    case onScanButtonClicked:
                        onScanButtonClicked();
                        break;
                    case onQueueButtonClicked:
                        onQueueButtonClicked();
                        break;
                    case onSensorButtonClicked:
                        onSensorButtonClicked();
                        break;
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        if (sensorServiceReceiver != null) {
            getActivity().unregisterReceiver(sensorServiceReceiver);
        }

        // The listeners are cleared so the service stops calling into this fragment's binding
        // after the view is gone.
        if (STSensorService.getInstance() != null) {
            STSensorService.getInstance().setQueueListener(null);
            STSensorService.getInstance().setTzBroadcastListener(null);
            STSensorService.getInstance().setSensorServiceLocationListener(null);
            STSensorService.getInstance().setTzScanListener(null);
        }

        super.onDestroyView();
    }

    private void onScanButtonClicked() {
        // In off-duty mode only a dialog is shown, and the service is left untouched.
        if (STSettingPreference.isOffDutyEnabled(getContext())) {
            if (getContext() != null) {
                new AlertDialog.Builder(getContext())
                        .setTitle("Off Duty")
                        .setMessage("You are in off duty mode, no sensor scanning.")
                        .setPositiveButton("OKAY", (dialog, which) -> {

                        })
                        .create().show();
            }
        } else if (STSensorService.getInstance() != null) {
            // The button's current text stands for the scan state. If it equals the translated
            // "scan", scanning starts; any other text stops scanning. setupStartStopButton then
            // relabels the button from isScanning(). If the service is null, nothing happens.
            if (dataBinding.includedLayout.scanStopButton.getText().equals(viewModel.getTranslation("scan"))) {
                STSensorService.getInstance().startScanTzSensor();
            } else {
                STSensorService.getInstance().stopScanningTzSensor();
            }
            setupStartStopButton();
        }
    }

    private void onSensorButtonClicked() {
        startActivity(new Intent(getActivity(), STSensorDataViewerActivity.class));
        getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    private void onQueueButtonClicked() {
        Intent intent = new Intent(getActivity(), STEventQueueActivity.class);
        // Tells STEventQueueActivity it was opened from this screen.
        intent.putExtra("fromMain", "fromMain");
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.bottomin, R.anim.normal);
    }

    @Override
    public void onDeviceListUpdated(List<Device> deviceList) {
        Log.d(TAG, "onDeviceListUpdated: IKT-get deviceList update listener...");
        if (getContext() != null) {
            viewModel.getDevices().clear();
            viewModel.getDevices().addAll(deviceList);
            adapter.setData(viewModel.getDevices());
            updateNearbySensorNum();
        }
    }

    @Override
    public void onQueueAdded(STQueueEntity queueInfo) {
        if (getContext() != null) {
            // A queue addition only re-shows the queue button. The queue contents are not read
            // here.
            setupQueueButton();
        }
    }

    @Override
    public void onLocationUpdated(Location location) {
        if (getContext() != null) {
            // Stores the newest fix in the view model. Nothing else in this class reads it.
            viewModel.setLatestLocation(location);
            Log.d(TAG, "onLocationUpdated: IKT-location updated...");
        }
    }

    /**
     * For example, 0 devices shows "N/A" with no_sensor_nearby, 1 device shows "1" with
     * sensor_nearby, and 3 devices show "3" with sensors_nearby.
     */
    private void updateNearbySensorNum() {
        if (viewModel.getDevices().size() == 0) {
            dataBinding.includedLayout.numSensorLabel.setText("N/A");
            dataBinding.includedLayout.foundLabel.setText(viewModel.getTranslation("no_sensor_nearby"));
        } else {
            dataBinding.includedLayout.numSensorLabel.setText(String.valueOf(viewModel.getDevices().size()));
            if (viewModel.getDevices().size() == 1) {
                dataBinding.includedLayout.foundLabel.setText(viewModel.getTranslation("sensor_nearby"));
            } else {
                dataBinding.includedLayout.foundLabel.setText(viewModel.getTranslation("sensors_nearby"));
            }
        }
    }

    @Override
    public void onBroadcastStatusUpdated(String status) {
        // do nothing
    }

    @Override
    public void onPingSuccessfullyDone(STSensorInfo sensorInfo) {

    }

    /**
     * There are three cases: no service shows scan, a service that is scanning shows stop, and an
     * idle service shows scan.
     */
    private void setupStartStopButton() {
        if (STSensorService.getInstance() == null) {
            dataBinding.includedLayout.scanStopButton.setText(viewModel.getTranslation("scan"));
            dataBinding.includedLayout.scanStopButton.setBackgroundResource(R.drawable.ripple_effect_yes_button);
        } else if (STSensorService.getInstance().isScanning()) {
            dataBinding.includedLayout.scanStopButton.setText(viewModel.getTranslation("stop"));
            dataBinding.includedLayout.scanStopButton.setBackgroundResource(R.drawable.ripple_effect_stop_button);
        } else {
            dataBinding.includedLayout.scanStopButton.setText(viewModel.getTranslation("scan"));
            dataBinding.includedLayout.scanStopButton.setBackgroundResource(R.drawable.ripple_effect_yes_button);
        }
    }

    private void setupSensorService() {
        // Only the broadcast and scan listeners are attached here, and only when the handler
        // reports the service as started. The other two are attached on the started broadcast.
        if (STStartStopServiceHandler.startSensorServiceIfAllowed()) {
            STSensorService.getInstance().setTzBroadcastListener(this);
            STSensorService.getInstance().setTzScanListener(this);
        }
    }

    private void setupQueueButton() {
        // The button is shown regardless of what the queue holds.
        dataBinding.queueButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStartScanningTzSensor() {
        dataBinding.includedLayout.scanStopButton.setText(viewModel.getTranslation("stop"));
        dataBinding.includedLayout.scanStopButton.setBackgroundResource(R.drawable.ripple_effect_stop_button);
    }

    @Override
    public void onStopScanningTzSensor() {
        dataBinding.includedLayout.scanStopButton.setText(viewModel.getTranslation("scan"));
        dataBinding.includedLayout.scanStopButton.setBackgroundResource(R.drawable.ripple_effect_yes_button);
    }
}
