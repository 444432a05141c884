/*
 * Exposes the booking appointment screen as final view fields and holds the
 * STBookingAppointmentViewModel its layout expressions read. The fields cover a toolbar with a
 * back button, location and month rows separated by plain View lines, a date RecyclerView and a
 * ListView. Static inflate factories build a fresh tree from activity_shipment_booking, and bind
 * wraps an existing one. Both use the default binding component unless one is given. setViewModel
 * supplies the model after creation, and getViewModel returns it.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.booking.appointment.STBookingAppointmentViewModel;

/**
 * Holds the views of activity_shipment_booking as public fields; the subclass binds the view
 * model.
 */
public abstract class ActivityShipmentBookingBinding extends ViewDataBinding {

    /**
     * All view fields are final and assigned once, so they keep naming the same views for as long
     * as the binding lives.
     */
    @NonNull
    public final Button backButton;
    @NonNull
    public final View belowLocationLine;
    @NonNull
    public final RelativeLayout dateLayout;
    /**
     * A RecyclerView shows no items until both an adapter and a layout manager are set on it.
     */
    @NonNull
    public final RecyclerView dateRecyclerView;
    @NonNull
    public final TextView detailIcon;
    /**
     * A ListView likewise stays empty until it is given an adapter.
     */
    @NonNull
    public final ListView listView;
    @NonNull
    public final RelativeLayout locationLayout;
    @NonNull
    public final TextView locationTitleLabel;
    @NonNull
    public final TextView monthLabel;
    /**
     * monthLeftLine, monthRightLine, belowLocationLine and upperLocationLine are typed as plain
     * View, so only View methods apply to them without a cast.
     */
    @NonNull
    public final View monthLeftLine;
    @NonNull
    public final View monthRightLine;
    /**
     * rootView is a CoordinatorLayout field of the layout. Whether it is the same object as
     * getRoot() depends on the layout resource, not on this class.
     */
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final TextView subtitleLabel;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RelativeLayout toolbarLayout;
    @NonNull
    public final View upperLocationLine;
    @Bindable
    protected STBookingAppointmentViewModel mViewModel;

    /**
     * The seventeen views are stored one-to-one in the fields of the same name. _localFieldCount
     * sizes ViewDataBinding's observer bookkeeping.
     */
    protected ActivityShipmentBookingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button backButton
        , View belowLocationLine
        , RelativeLayout dateLayout
        , RecyclerView dateRecyclerView
        , TextView detailIcon
        , ListView listView
        , RelativeLayout locationLayout
        , TextView locationTitleLabel
        , TextView monthLabel
        , View monthLeftLine
        , View monthRightLine
        , CoordinatorLayout rootView
        , TextView subtitleLabel
        , TextView titleLabel
        , Toolbar toolbar
        , RelativeLayout toolbarLayout
        , View upperLocationLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.belowLocationLine = belowLocationLine;
        this.dateLayout = dateLayout;
        this.dateRecyclerView = dateRecyclerView;
        this.detailIcon = detailIcon;
        this.listView = listView;
        this.locationLayout = locationLayout;
        this.locationTitleLabel = locationTitleLabel;
        this.monthLabel = monthLabel;
        this.monthLeftLine = monthLeftLine;
        this.monthRightLine = monthRightLine;
        this.rootView = rootView;
        this.subtitleLabel = subtitleLabel;
        this.titleLabel = titleLabel;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.upperLocationLine = upperLocationLine;
    }

    public abstract void setViewModel(@Nullable STBookingAppointmentViewModel viewModel);

    /**
     * Returns null if no model has been set yet.
     */
    @Nullable
    public STBookingAppointmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Supplies DataBindingUtil.getDefaultComponent(). root gives layout params, and attachToRoot
     * decides whether the tree is added to it.
     */
    @NonNull
    public static ActivityShipmentBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShipmentBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_shipment_booking and returns it typed as this binding.
        return ViewDataBinding.<ActivityShipmentBookingBinding>inflateInternal(inflater, R.layout.activity_shipment_booking, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityShipmentBookingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params, and the caller attaches
        // getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShipmentBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityShipmentBookingBinding>inflateInternal(inflater, R.layout.activity_shipment_booking, null, false, component);
    }
    /**
     * Wraps a tree already inflated from activity_shipment_booking without creating new views.
     */
    @NonNull
    public static ActivityShipmentBookingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShipmentBookingBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here lets ViewDataBinding build the matching binding for the view.
        return (ActivityShipmentBookingBinding)bind(component, view, R.layout.activity_shipment_booking);
    }
}
