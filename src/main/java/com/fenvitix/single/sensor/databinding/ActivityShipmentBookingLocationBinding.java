/*
 * Exposes the booking location chooser's header, title, list and its cancel and select buttons as
 * final fields, and holds an STBookingLocationViewModel for layout expressions. Instances come
 * from the static inflate factories for a new tree from activity_shipment_booking_location, or
 * from bind for an existing one. The default binding component is used when the caller passes
 * none. The model is set through setViewModel and read through getViewModel.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.booking.location.STBookingLocationViewModel;

/**
 * Holds the views of activity_shipment_booking_location as public fields; the subclass binds the
 * view model.
 */
public abstract class ActivityShipmentBookingLocationBinding extends ViewDataBinding {

    /**
     * Each view field is final and set once in the constructor.
     */
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final RelativeLayout headerLayout;
    /**
     * headerLine is declared as a plain View, so only View methods are available on it without a
     * cast.
     */
    @NonNull
    public final View headerLine;
    /**
     * The ListView shows nothing until an adapter is attached to it.
     */
    @NonNull
    public final ListView listView;
    @NonNull
    public final Button selectButton;
    @NonNull
    public final TextView titleLabel;
    @Bindable
    protected STBookingLocationViewModel mViewModel;

    /**
     * Arguments map one-to-one onto the same-named fields. _localFieldCount is handed to
     * ViewDataBinding for its observer slots.
     */
    protected ActivityShipmentBookingLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button cancelButton
        , RelativeLayout headerLayout
        , View headerLine
        , ListView listView
        , Button selectButton
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.headerLayout = headerLayout;
        this.headerLine = headerLine;
        this.listView = listView;
        this.selectButton = selectButton;
        this.titleLabel = titleLabel;
    }

    public abstract void setViewModel(@Nullable STBookingLocationViewModel viewModel);

    @Nullable
    public STBookingLocationViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Adds the default component. attachToRoot true places the new tree inside root, while false
     * uses root only for layout params.
     */
    @NonNull
    public static ActivityShipmentBookingLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShipmentBookingLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_shipment_booking_location through inflateInternal and returns it as
        // this binding type.
        return ViewDataBinding.<ActivityShipmentBookingLocationBinding>inflateInternal(inflater, R.layout.activity_shipment_booking_location, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityShipmentBookingLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, getRoot() is detached and carries no container layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShipmentBookingLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityShipmentBookingLocationBinding>inflateInternal(inflater, R.layout.activity_shipment_booking_location, null, false, component);
    }
    /**
     * Used when activity_shipment_booking_location is already inflated, so no second tree is made.
     */
    @NonNull
    public static ActivityShipmentBookingLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShipmentBookingLocationBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to create for the given view.
        return (ActivityShipmentBookingLocationBinding)bind(component, view, R.layout.activity_shipment_booking_location);
    }
}
