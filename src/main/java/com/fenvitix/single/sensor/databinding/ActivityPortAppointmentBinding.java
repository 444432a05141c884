/*
 * Exposes the twelve views of the activity_port_appointment layout as final public fields and
 * holds the STPortAppointmentViewModel that a concrete subclass binds to them. Instances come only
 * from the static inflate and bind factories. Each factory ends in a ViewDataBinding helper given
 * R.layout.activity_port_appointment, and the data binding library uses that id to pick the
 * concrete subclass. The caller then passes the model to setViewModel, and getViewModel reads it
 * back from mViewModel.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.v4.activity.shipment.port.STPortAppointmentViewModel;

/**
 * Holds the views of activity_port_appointment as public fields; the subclass binds the view
 * model.
 */
public abstract class ActivityPortAppointmentBinding extends ViewDataBinding {

    @NonNull
    public final TextView addressLabel;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final Button closeButton;
    @NonNull
    public final View darkView;
    @NonNull
    public final ImageView headerImageView;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final Button helpButton;
    @NonNull
    public final ListView listView;
    @NonNull
    public final TextView nameLabel;
    @NonNull
    public final LinearLayout portNameAndAddrLayout;
    @NonNull
    public final Button requestRescheduleButton;
    @NonNull
    public final TextView titleLabel;
    @Bindable
    protected STPortAppointmentViewModel mViewModel;

    /**
     * Only stores views already looked up from the layout, in field order. Several parameters
     * share a type, so swapping two Button or TextView arguments would still compile yet wire the
     * wrong view.
     */
    protected ActivityPortAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addressLabel
        , ConstraintLayout bottomLayout
        , Button closeButton
        , View darkView
        , ImageView headerImageView
        , ConstraintLayout headerLayout
        , Button helpButton
        , ListView listView
        , TextView nameLabel
        , LinearLayout portNameAndAddrLayout
        , Button requestRescheduleButton
        , TextView titleLabel
    ) {
        // Java requires the ViewDataBinding constructor to run first; it takes the component, the
        // root view and the count of observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressLabel = addressLabel;
        this.bottomLayout = bottomLayout;
        this.closeButton = closeButton;
        this.darkView = darkView;
        this.headerImageView = headerImageView;
        this.headerLayout = headerLayout;
        this.helpButton = helpButton;
        this.listView = listView;
        this.nameLabel = nameLabel;
        this.portNameAndAddrLayout = portNameAndAddrLayout;
        this.requestRescheduleButton = requestRescheduleButton;
        this.titleLabel = titleLabel;
    }

    public abstract void setViewModel(@Nullable STPortAppointmentViewModel viewModel);

    @Nullable
    public STPortAppointmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Supplies DataBindingUtil's default component. With attachToRoot true the view is added to
     * root; with false, root only provides layout params.
     */
    @NonNull
    public static ActivityPortAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPortAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPortAppointmentBinding>inflateInternal(inflater, R.layout.activity_port_appointment, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPortAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPortAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and a false attach return the view detached and without container layout
        // params, so the caller must place it in a hierarchy itself.
        return ViewDataBinding.<ActivityPortAppointmentBinding>inflateInternal(inflater, R.layout.activity_port_appointment, null, false, component);
    }
    @NonNull
    public static ActivityPortAppointmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPortAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the binding by layout id, and the cast holds only when the view
        // was inflated from this layout.
        return (ActivityPortAppointmentBinding)bind(component, view, R.layout.activity_port_appointment);
    }
}
