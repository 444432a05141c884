/*
 * Gives typed access to the views of the activity_receiver_sensor_scan_result layout and to the
 * STSensorScanResultViewModel set on it. The static inflate and bind methods go through
 * ViewDataBinding, which builds the concrete subclass for this layout. That subclass passes the
 * views it found to the protected constructor, which keeps each one in a final field. Callers then
 * hand a view model to setViewModel, which the subclass implements, and getViewModel reads it
 * back.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.sensor.receiver.result.STSensorScanResultViewModel;

/**
 * Holds the views of activity_receiver_sensor_scan_result as public fields; the subclass binds the
 * view model.
 */
public abstract class ActivityReceiverSensorScanResultBinding extends ViewDataBinding {

    @NonNull
    public final Button backButton;
    @NonNull
    public final RelativeLayout backgroundLayout;
    @NonNull
    public final Button continueButton;
    @NonNull
    public final ListView listView;
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final Button sendLogButton;
    @NonNull
    public final TextView shipmentTitle;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final TextView subtitleLabel;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RelativeLayout toolbarLayout;
    @Bindable
    protected STSensorScanResultViewModel mViewModel;

    /**
     * The views arrive in parameter order, and each is stored unchanged. _localFieldCount tells
     * the base class how many observable fields the subclass tracks, so it must reach super before
     * anything else runs.
     */
    protected ActivityReceiverSensorScanResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button backButton
        , RelativeLayout backgroundLayout
        , Button continueButton
        , ListView listView
        , CoordinatorLayout rootView
        , Button sendLogButton
        , TextView shipmentTitle
        , ImageView statusIcon
        , TextView subtitleLabel
        , TextView titleLabel
        , Toolbar toolbar
        , RelativeLayout toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.backgroundLayout = backgroundLayout;
        this.continueButton = continueButton;
        this.listView = listView;
        this.rootView = rootView;
        this.sendLogButton = sendLogButton;
        this.shipmentTitle = shipmentTitle;
        this.statusIcon = statusIcon;
        this.subtitleLabel = subtitleLabel;
        this.titleLabel = titleLabel;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * The subclass supplies the body; the annotation allows null.
     */
    public abstract void setViewModel(@Nullable STSensorScanResultViewModel viewModel);

    /**
     * Returns the value held in mViewModel, which is null until a model is assigned.
     */
    @Nullable
    public STSensorScanResultViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the component that DataBindingUtil holds as the default. With attachToRoot true, the
     * new views are added to root.
     */
    @NonNull
    public static ActivityReceiverSensorScanResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Lets the caller choose the component; inflateInternal inflates
     * R.layout.activity_receiver_sensor_scan_result and returns the binding created for it.
     */
    @NonNull
    @Deprecated
    public static ActivityReceiverSensorScanResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityReceiverSensorScanResultBinding>inflateInternal(inflater, R.layout.activity_receiver_sensor_scan_result, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the layout params of the root element are not resolved against
     * any container.
     */
    @NonNull
    public static ActivityReceiverSensorScanResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReceiverSensorScanResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityReceiverSensorScanResultBinding>inflateInternal(inflater, R.layout.activity_receiver_sensor_scan_result, null, false, component);
    }
    /**
     * For a view tree that was already inflated from this same layout, using the default
     * component.
     */
    @NonNull
    public static ActivityReceiverSensorScanResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReceiverSensorScanResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general binding returned for the layout id to this type.
        return (ActivityReceiverSensorScanResultBinding)bind(component, view, R.layout.activity_receiver_sensor_scan_result);
    }
}
