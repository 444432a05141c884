/*
 * Shows the receiver's shipment list in a swipe-to-refresh RecyclerView and sends the user on to
 * detail, element, sensor-scanner, location-option, SSS and operation screens. onCreateView reads
 * the view mode argument into the view model, builds the adapter, registers a broadcast receiver
 * and starts the first load. List updates from both loads and searches go through
 * handleShipmentDataUpdate. The view model is the shared state: it holds the slided shipment and
 * last location that later navigation reads, and it emits single events that observeFragmentEvents
 * turns into actions. Sensor-service location callbacks are attached in onResume and detached,
 * with the receiver, in onDestroy.
 */
package com.fenvitix.single.ui.fragment.receiver.completed;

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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ncorti.slidetoact.SlideToActView;
import com.fenvitix.single.common.STConfig;
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity;
import com.fenvitix.single.data.model.sensor.STSensorInfo;
import com.fenvitix.single.data.model.shipment.info.STShipmentReceiverLocation;
import com.fenvitix.single.data.model.v4.receiver.STReceiverShipmentViewMode;
import com.fenvitix.single.pref.STUserPreference;
import com.fenvitix.single.sensor.R;
import com.fenvitix.single.sensor.databinding.FragmentReceiverCompleteBinding;
import com.fenvitix.single.service.STSensorService;
import com.fenvitix.single.ui.activity.shipment.detail.STShipmentDetailActivity;
import com.fenvitix.single.ui.activity.shipment.element.STShipmentElementActivity;
import com.fenvitix.single.ui.activity.shipment.operation.STShipmentOperationActivity;
import com.fenvitix.single.ui.activity.sss.shipment.STSssShipmentActivity;
import com.fenvitix.single.ui.adapter.shipment.receiver.STReceiverCompletedRecyclerAdapter;
import com.fenvitix.single.ui.base.STBaseFragment;
import com.fenvitix.single.ui.callback.STReceiverCompletedItemCallback;
import com.fenvitix.single.ui.v4.activity.alert.STAlertDialog;
import com.fenvitix.single.utils.STSegue;
import com.fenvitix.single.utils.STShipmentUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as both the adapter's item callback and the sensor service's location listener, so adapter
 * taps, slides and location fixes all arrive in this class.
 */
public class STReceiverShipmentFragment
        extends STBaseFragment<STReceiverShipmentViewModel, FragmentReceiverCompleteBinding>
        implements STReceiverCompletedItemCallback, STSensorService.STSensorServiceLocationListener {

    private static final String TAG = "STReceiverCompletedFrag";
    /**
     * Created once by setupBroadcastReceiver; a non-null value both stops a second registration
     * and tells onDestroy that there is something to unregister.
     */
    private STShipmentFragmentReceiver receiver;
    /**
     * Actions are added only when the receiver is first created, so the filter holds each of its
     * three actions once.
     */
    private final IntentFilter intentFilter = new IntentFilter();
    /**
     * Built in onCreateView; handleShipmentDataUpdate and onLocationUpdated use it directly, so
     * they rely on onCreateView having run first.
     */
    private STReceiverCompletedRecyclerAdapter adapter;

    /**
     * Stores the view mode under the "viewMode" key, which onCreateView reads back with the same
     * key, so the two strings must stay in step.
     */
    public static STReceiverShipmentFragment newInstance(
            STReceiverShipmentViewMode stReceiverShipmentViewMode) {
        Bundle args = new Bundle();
        STReceiverShipmentFragment fragment = new STReceiverShipmentFragment();
        args.putSerializable("viewMode", stReceiverShipmentViewMode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Class<STReceiverShipmentViewModel> getViewModel() {
        return STReceiverShipmentViewModel.class;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_receiver_complete;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Base setup runs first; everything after it uses dataBinding and viewModel, which this
        // method never assigns itself.
        super.onCreateView(inflater, container, savedInstanceState);
        if (getArguments() != null) {
            STReceiverShipmentViewMode stReceiverShipmentViewMode = null;
            // API 33 adds the typed getSerializable overload; older versions need the untyped call
            // plus a cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                stReceiverShipmentViewMode = getArguments().getSerializable(
                        "viewMode", STReceiverShipmentViewMode.class);
            } else {
                stReceiverShipmentViewMode = (STReceiverShipmentViewMode) getArguments().getSerializable(
                        "viewMode");
            }
            // A missing or null mode leaves the view model's current view mode unchanged.
            if (stReceiverShipmentViewMode != null) {
                viewModel.setViewMode(stReceiverShipmentViewMode);
            }
        }

        dataBinding.setViewModel(viewModel);

        // The adapter gets the location known at this moment; later fixes reach it through
        // onLocationUpdated.
        adapter = new STReceiverCompletedRecyclerAdapter(viewModel, viewModel.getLastLocation(), this);
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        dataBinding.recyclerView.setAdapter(adapter);

        dataBinding.timerProgressBar.setVisibility(View.GONE);

        // The light theme hides the whole background image layer; other themes load launcher_bg_1
        // scaled to fill bgImageView.
        if (STConfig.lightTheme()) {
            dataBinding.imageBgLayout.setVisibility(View.GONE);
        } else {
            // Set background image
            Picasso.get()
                    .load(R.drawable.launcher_bg_1)
                    .fit().centerCrop()
                    .into(dataBinding.bgImageView);
        }

        // Setup broadcast receiver
        setupBroadcastReceiver();

        // Pull-to-refresh passes true; while the swipe spinner is showing, reloadShipments skips
        // the HUD.
        dataBinding.swipeContainer.setOnRefreshListener(() -> {
            reloadShipments(true);
        });
        dataBinding.swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        // The Done key only closes the keyboard and consumes the action; any other action returns
        // false so it is handled elsewhere.
        dataBinding.searchField.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard();
                return true;
            }
            return false;
        });

        // The first load is started before search results are observed; from here on both feed
        // handleShipmentDataUpdate.
        reloadShipments(true);

        // Observe search LiveData
        observeSearchShipment();

        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Event observation is bound to getViewLifecycleOwner, which is only valid once
        // onCreateView has returned a view, so it is started here.
        observeFragmentEvents();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is set again on every resume; if the service singleton does not exist yet,
        // no fixes arrive until a later resume finds it.
        if (STSensorService.getInstance() != null) {
            STSensorService.getInstance().setSensorServiceLocationListener(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only when a receiver was registered and a context is still attached, then
        // clears the service listener so it stops calling this fragment.
        if (receiver != null && getContext() != null)
            getContext().unregisterReceiver(receiver);
        if (STSensorService.getInstance() != null) {
            STSensorService.getInstance().setSensorServiceLocationListener(null);
        }
    }

    @Override
    public void handleActivityResult(ActivityResult result) {
        super.handleActivityResult(result);
        // Only results with code 9114 are handled; when the location extra or the data intent is
        // absent, updateShipment receives null.
        if (result.getResultCode() == 9114) {
            STShipmentReceiverLocation location = null;
            if (result.getData() != null) {
                location = result.getData().getParcelableExtra(
                        "selectedReceiverLocation");
            }
            viewModel.updateShipment(location, true);
        }
    }

    private void setupBroadcastReceiver() {
        // The receiver == null guard means repeated calls neither add actions twice nor register
        // twice. From API 33 registerReceiver takes an export flag, and RECEIVER_EXPORTED lets
        // broadcasts from other apps reach it too.
        if (getContext() != null && receiver == null) {
            receiver = new STShipmentFragmentReceiver();
            intentFilter.addAction("com.fenvitix.single.sensor.SSS_EVENT_SENT_SUCCESSFULLY");
            intentFilter.addAction("com.fenvitix.single.sensor.CHANGE_LANG_STORED");
            intentFilter.addAction("data_need_refresh");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getContext().registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED);
            } else {
                getContext().registerReceiver(receiver, intentFilter);
            }
        }
    }

    /**
     * Maps each single event from the view model to a screen action; null or unmatched events do
     * nothing. The scanner, location-option, SSS and operation cases read
     * viewModel.getSlidedShipment().getId(), so they need onSlideToEdit to have set a shipment
     * first.
     */
    private void observeFragmentEvents() {
        viewModel.getSingleLiveEvent().removeObservers(this);
        viewModel.getSingleLiveEvent().observe(getViewLifecycleOwner(), event -> {
            if (event != null) {
                switch (event) {
                    case onCancelButtonClicked:
                        onCancelButtonClicked();
                        break;
                    case onSearchButtonClicked:
                        onSearchButtonClicked();
                        break;
                    case onRefreshButtonClicked:
                        reloadShipments(true);
                        break;
                    case onStartSssActivity:
                        startSssShipmentActivity();
                        break;
                    case onStartRobActivity:
                        startShipmentOperationActivity();
                        break;
                    case onStartSensorScannerActivity:
                        STSegue.startSensorScannerActivity(getActivity(),
                                viewModel.getSlidedShipment().getId(),
                                viewModel.getLastLocation());
                        break;
                    case onStartReceiverLocationOptionActivity:
                        STSegue.startOptionDialogForReceiverLocation(getActivity(),
                                activityResultLauncher,
                                viewModel.getSlidedShipment(),
                                viewModel.getLastLocation(),
                                STUserPreference.getReceiverFreightType());
                        break;
                    case onReceiverOutsideGeofence:
                        showOutsideGeofenceAlert();
                        break;
                }
            }
        });
    }

    /**
     * Title is the translated "receive" in upper case, and it also fills the message template's
     * first placeholder; a template without one shows as is. Proceed hands control back to
     * viewModel.checkForOperationSegue, and Cancel only closes the dialog.
     */
    private void showOutsideGeofenceAlert() {
        String label = viewModel.getTranslation("receive").toUpperCase();
        String labelMessage = viewModel.getTranslation("submit_outside_geofence_msg");
        new STAlertDialog.Builder(getActivity())
                .setTitle(label)
                .setMessage(String.format(labelMessage, label))
                .setPositiveButton(viewModel.getTranslation("proceed_text").toUpperCase(),
                        () -> {
                            Log.d(TAG, "confirmSlideAction: IKT-calling startShipmentOperationActivity()");
                            viewModel.checkForOperationSegue();
                        })
                .setNegativeButton(viewModel.getTranslation("cancel_text").toUpperCase(), () -> {
                    // Do nothing when user cancel
                }).create().show();
    }

    /**
     * Observes the LiveData that loadShipments returns, bound to the view lifecycle. During a
     * pull-to-refresh the swipe spinner is already visible, so the HUD is shown only for other
     * loads. An ERROR is handled exactly like a null list.
     */
    private void reloadShipments(boolean shouldRefresh) {
        viewModel.loadShipments(shouldRefresh).observe(getViewLifecycleOwner(), listResource -> {
            switch (listResource.getStatus()) {
                case LOADING:
                    if (!dataBinding.swipeContainer.isRefreshing()) {
                        hud.show();
                    }
                    break;
                case SUCCESS:
                    handleShipmentDataUpdate(listResource.getData());
                    break;
                case ERROR:
                    handleShipmentDataUpdate(null);
                    break;
            }
        });
    }

    private void observeSearchShipment() {
        viewModel.getSearchedLiveData().observe(getViewLifecycleOwner(), this::handleShipmentDataUpdate);
    }

    private void handleShipmentDataUpdate(List<STShipmentEntity> data) {
        // The adapter is updated only for a non-null list, so after an error it keeps its previous
        // rows while the list view is hidden. Null and empty lists both show noShipmentLayout.
        if (data != null) {
            adapter.setData(data);

            if (!data.isEmpty()) {
                dataBinding.noShipmentLayout.setVisibility(View.GONE);
                dataBinding.recyclerView.setVisibility(View.VISIBLE);

                // Show search button only when there are more than 3 shipments
                dataBinding.searchButton.setVisibility(
                        data.size() > 3 ? View.VISIBLE : View.GONE);
            } else {
                dataBinding.noShipmentLayout.setVisibility(View.VISIBLE);
                dataBinding.recyclerView.setVisibility(View.GONE);
                dataBinding.searchButton.setVisibility(View.GONE);
            }
        } else {
            dataBinding.noShipmentLayout.setVisibility(View.VISIBLE);
            dataBinding.recyclerView.setVisibility(View.GONE);
            dataBinding.searchButton.setVisibility(View.GONE);
        }

        // Runs for every outcome, errors included, so neither the swipe spinner nor the HUD is
        // left showing.
        if (dataBinding.swipeContainer.isRefreshing()) {
            dataBinding.swipeContainer.setRefreshing(false);
        }
        hud.dismiss();
    }

    private void onSearchButtonClicked() {
        // The field is focused before the keyboard request because showKeyboard does nothing
        // without a focused view.
        dataBinding.searchLayout.setVisibility(View.VISIBLE);
        dataBinding.searchField.requestFocus();
        showKeyboard();

        // Animate search layout in and hide toolbar layout when done
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.down_from_top);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The toolbar disappears only after the slide-in ends, so both are visible while
                // the animation runs.
                dataBinding.toolbarLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        dataBinding.searchLayout.startAnimation(animation);
    }

    /**
     * Reverses onSearchButtonClicked: the query is cleared and the toolbar shown at once, while
     * the search layout is hidden and the list reloaded only when the toolbar animation ends.
     */
    private void onCancelButtonClicked() {
        hideKeyboard();
        dataBinding.searchField.setText("");
        dataBinding.toolbarLayout.setVisibility(View.VISIBLE);

        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.down_from_top);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hide search layout once the toolbar is back
                dataBinding.searchLayout.setVisibility(View.GONE);

                // Reload shipments without the search query
                reloadShipments(false);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        dataBinding.toolbarLayout.startAnimation(animation);
    }

    /**
     * Uses the window token of whichever view has focus; with no focused view or no activity,
     * nothing happens.
     */
    private void hideKeyboard() {
        if (getActivity() != null) {
            View view = getActivity().getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }
    }

    /**
     * toggleSoftInput is deprecated, hence the suppression; because it toggles, a call while the
     * keyboard is already up hides it.
     */
    @SuppressWarnings("deprecation")
    private void showKeyboard() {
        if (getActivity() != null && getActivity().getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        }
    }

    /**
     * Saves the shipment to user preferences before opening the detail screen, which receives only
     * the id. It must run while attached, since the transition call uses getActivity() directly.
     */
    private void startShipmentDetailActivity(STShipmentEntity entity) {
        STUserPreference.setCurrentShipmentInfo(getContext(), entity);
        Intent intent = new Intent(getContext(), STShipmentDetailActivity.class);
        intent.putExtra("extra_shipment_id", entity.getId());
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    private void elementsSegue(STShipmentEntity entity) {
        Intent intent = new Intent(getContext(), STShipmentElementActivity.class);
        // The raw ArrayList cast needs getElements() to return an ArrayList of Parcelable elements
        // at runtime, or the cast fails.
        intent.putParcelableArrayListExtra("elements", (ArrayList) (entity.getElements()));
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.bottomin, R.anim.normal);
    }

    /**
     * Starts SssShipmentActivity for the slided shipment
     */
    private void startSssShipmentActivity() {
        Intent intent = new Intent(getActivity(), STSssShipmentActivity.class);
        // Reads the shipment set by onSlideToEdit; the last location goes along as an extra.
        intent.putExtra("extra_shipment_id", viewModel.getSlidedShipment().getId());
        intent.putExtra("extra_last_location", viewModel.getLastLocation());
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * Starts ShipmentOperationActivity for the slided shipment
     */
    private void startShipmentOperationActivity() {
        Intent intent = new Intent(getActivity(), STShipmentOperationActivity.class);
        intent.putExtra("extra_shipment_id", viewModel.getSlidedShipment().getId());
        intent.putExtra("extra_last_location", viewModel.getLastLocation());
        // Only the operation screen also receives the reward info from the view model.
        intent.putExtra("extra_reward_info", viewModel.getRewardInfo());
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.bottomin, R.anim.normal);
    }

    @Override
    public void onShipmentClicked(Object object) {
        // Items arrive as Object; anything other than a shipment entity is ignored.
        if (object instanceof STShipmentEntity) {
            startShipmentDetailActivity((STShipmentEntity) object);
        }
    }

    @Override
    public void onDateTimeLabelClicked(String startDateTime, String endDateTime, String name, String title) {
        // Skipped when detached, since the toast needs a context; note that title is passed before
        // name to the helper.
        if (getContext() != null) {
            STShipmentUtils.showToastOnDateTimeClicked(
                    getContext(),
                    startDateTime,
                    endDateTime,
                    title,
                    name);
        }
    }

    @Override
    public void onViewMoreElementsLabelClicked(STShipmentEntity shipmentInfo) {
        // shipmentInfo must be non-null because it is dereferenced here before the segue.
        Log.d(TAG, "onViewMoreElementsLabelClicked: IKT-view more element tapped for: " + shipmentInfo.getShipmentNbr());
        elementsSegue(shipmentInfo);
    }

    @Override
    public void onSlideToEdit(STShipmentEntity shipmentInfo, SlideToActView slideToActView) {
        // Update slided shipment
        viewModel.setSlidedShipment(shipmentInfo);

        viewModel.checkForLocationSegue();

        // Reset slide button
        slideToActView.resetSlider();
    }

    /**
     * The view model's copy feeds navigation extras and any adapter built later, while the
     * existing adapter is updated directly.
     */
    @Override
    public void onLocationUpdated(Location location) {
        // Update last location
        viewModel.setLastLocation(location);
        adapter.updateCurrentLocation(location);
    }

    @Override
    public void onPingSuccessfullyDone(STSensorInfo sensorInfo) {
        // we can ignore this
    }

    /**
     * Reloads shipments when one of the registered broadcasts arrives
     */
    private class STShipmentFragmentReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Ignore when detached, without a view or without intent
            if (getContext() == null || getView() == null || intent == null)
                return;

            // This check stands apart from the if/else below; an intent carries one action, so
            // each broadcast still causes at most one reload.
            if (intent.getAction() != null && intent.getAction().equals("com.fenvitix.single.sensor.SSS_EVENT_SENT_SUCCESSFULLY")) {
                // do reload after this event was sent
                reloadShipments(true);
            }

            if (intent.getAction() != null && intent.getAction().equals("data_need_refresh")) {
                reloadShipments(true);
            } else if (intent.getAction() != null && intent.getAction().equals("com.fenvitix.single.sensor.CHANGE_LANG_STORED")) {
                // Reload shipments
                reloadShipments(false);

                // Refresh data binding
                dataBinding.invalidateAll();
            }
        }
    }
}
