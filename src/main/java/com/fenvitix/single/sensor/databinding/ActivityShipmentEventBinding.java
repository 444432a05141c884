/*
 * Exposes the shipment event screen as final view fields and holds an STShipmentEventViewModel
 * that layout expressions read. The fields are a toolbar with back, help and message buttons, a
 * title, an operation ListView and a slide-to-act control. The static inflate factories inflate
 * activity_shipment_event, and bind wraps an already inflated tree. Each falls back on the default
 * binding component when none is passed. Once created, the binding takes its model through
 * setViewModel and returns it through getViewModel.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ncorti.slidetoact.SlideToActView;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.shipment.event.sender.STShipmentEventViewModel;

/**
 * Holds the views of activity_shipment_event as public fields; the subclass binds the view model.
 */
public abstract class ActivityShipmentEventBinding extends ViewDataBinding {

    /**
     * All view fields are final and set once, so the references never change after construction.
     */
    @NonNull
    public final Button backButton;
    @NonNull
    public final RelativeLayout buttonLayout;
    @NonNull
    public final Button helpButton;
    @NonNull
    public final LinearLayout listLayout;
    @NonNull
    public final Button messageButton;
    /**
     * operationListView shows no rows until an adapter is attached to it.
     */
    @NonNull
    public final ListView operationListView;
    @NonNull
    public final TextView shipmentTitle;
    /**
     * Unlike the Button fields, slideToActButton is a SlideToActView from the
     * com.ncorti.slidetoact library, so its callbacks follow that library's listener types.
     */
    @NonNull
    public final SlideToActView slideToActButton;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RelativeLayout toolbarLayout;
    @Bindable
    protected STShipmentEventViewModel mViewModel;

    /**
     * The ten views are stored in the fields of the same name, in parameter order.
     * _localFieldCount sizes ViewDataBinding's observer bookkeeping.
     */
    protected ActivityShipmentEventBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button backButton
        , RelativeLayout buttonLayout
        , Button helpButton
        , LinearLayout listLayout
        , Button messageButton
        , ListView operationListView
        , TextView shipmentTitle
        , SlideToActView slideToActButton
        , Toolbar toolbar
        , RelativeLayout toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.buttonLayout = buttonLayout;
        this.helpButton = helpButton;
        this.listLayout = listLayout;
        this.messageButton = messageButton;
        this.operationListView = operationListView;
        this.shipmentTitle = shipmentTitle;
        this.slideToActButton = slideToActButton;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setViewModel(@Nullable STShipmentEventViewModel viewModel);

    /**
     * Returns null if no model has been set.
     */
    @Nullable
    public STShipmentEventViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passes the default component. root supplies layout params and becomes the parent only when
     * attachToRoot is true.
     */
    @NonNull
    public static ActivityShipmentEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShipmentEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_shipment_event and returns the binding typed as this
        // class.
        return ViewDataBinding.<ActivityShipmentEventBinding>inflateInternal(inflater, R.layout.activity_shipment_event, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityShipmentEventBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, getRoot() is left unattached and without container layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShipmentEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityShipmentEventBinding>inflateInternal(inflater, R.layout.activity_shipment_event, null, false, component);
    }
    /**
     * Wraps a view tree already inflated from activity_shipment_event instead of inflating
     * another.
     */
    @NonNull
    public static ActivityShipmentEventBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShipmentEventBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id identifies which binding ViewDataBinding builds for the given view.
        return (ActivityShipmentEventBinding)bind(component, view, R.layout.activity_shipment_event);
    }
}
