/*
 * Status tab that binds its view model to the data-binding layout and reacts to one-shot events
 * the view model emits. getLayoutRes and getViewModel give the base fragment the layout and view
 * model class it works with. onCreateView relies on the base call having set dataBinding and
 * viewModel before binding them. The queue and alert events open activities with a bottom-in
 * animation, and the refresh event forces every binding expression to be re-evaluated.
 */
package com.fenvitix.single.ui.fragment.sensor;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.sensor.databinding.FragmentSensorBinding;
import com.fenvitix.single.ui.activity.alert.list.STAlertListActivity;
import com.fenvitix.single.ui.activity.queue.STEventQueueActivity;
import com.fenvitix.single.ui.base.STBaseFragment;

/**
 * Sensor service status tab: service and connection state, with the queue, alert and refresh
 * buttons.
 */
public class STSensorFragment extends STBaseFragment<STSensorFragmentViewModel, FragmentSensorBinding> {

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_sensor;
    }

    @Override
    protected Class<STSensorFragmentViewModel> getViewModel() {
        return STSensorFragmentViewModel.class;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        dataBinding.setViewModel(viewModel);
        // Using the view lifecycle owner lets LiveData bound in the layout update the views and
        // stop once the view is destroyed.
        dataBinding.setLifecycleOwner(getViewLifecycleOwner());
        observeViewModelEvent();
        return view;
    }

    private void observeViewModelEvent() {
        // The observer is tied to the view lifecycle, so it is removed with the view and a
        // recreated view registers a single new one.
        viewModel.getSingleLiveEvent().observe(getViewLifecycleOwner(), result -> {
            // An empty event or one without data is ignored, so a missing click value never
            // reaches the switch.
            if (result == null || result.getData() == null) {
                return;
            }
            switch (result.getData()) {
                case onQueueButtonClicked:
                    // Both screens get a "fromMain" extra, but with different values: "fromMain"
                    // here and "1" for the alert list.
                    openScreen(new Intent(getActivity(), STEventQueueActivity.class).putExtra("fromMain", "fromMain"));
                    break;
                case onAlertButtonClicked:
                    openScreen(new Intent(getContext(), STAlertListActivity.class).putExtra("fromMain", "1"));
                    break;
                case onRefreshButtonClicked:
                    // invalidateAll makes the binding re-read every expression on its next pass,
                    // which also refreshes values that are not observable.
                    dataBinding.invalidateAll();
                    break;
                default:
                    break;
            }
        });
    }

    private void openScreen(Intent intent) {
        startActivity(intent);
        // The transition is set right after startActivity so the new screen uses these enter and
        // exit animations instead of the default ones.
        requireActivity().overridePendingTransition(R.anim.bottomin, R.anim.normal);
    }
}
