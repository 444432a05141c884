/*
 * Wraps the views inflated from the activity_shipment_event_option layout as typed fields and
 * carries an STShipmentEventOptionViewModel. An instance comes from one of the static inflate
 * methods, which build a new view tree, or from bind, which wraps a tree that already exists. The
 * constructor stores each view reference once. setViewModel then hands a model to the concrete
 * subclass, and getViewModel reads it back from mViewModel.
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

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.shipment.event.option.STShipmentEventOptionViewModel;

/**
 * Holds the views of activity_shipment_event_option as public fields; the subclass binds the view
 * model.
 */
public abstract class ActivityShipmentEventOptionBinding extends ViewDataBinding {

    /**
     * Final and non-null, so callers can use it without a null check. Like every view field here,
     * it is assigned exactly once, in the constructor.
     */
    @NonNull
    public final Button backButton;
    @NonNull
    public final LinearLayout listLayout;
    @NonNull
    public final Button messageButton;
    @NonNull
    public final ListView optionListView;
    @NonNull
    public final TextView shipmentTitle;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RelativeLayout toolbarLayout;
    @Bindable
    protected STShipmentEventOptionViewModel mViewModel;

    /**
     * The view arguments come in the same order as the fields. The super call runs first so the
     * base class records the root view and binding component. _localFieldCount tells the base
     * class how many observable slots to track.
     */
    protected ActivityShipmentEventOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button backButton
        , LinearLayout listLayout
        , Button messageButton
        , ListView optionListView
        , TextView shipmentTitle
        , Toolbar toolbar
        , RelativeLayout toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.listLayout = listLayout;
        this.messageButton = messageButton;
        this.optionListView = optionListView;
        this.shipmentTitle = shipmentTitle;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * Abstract, so the concrete binding decides how the model is applied to the views. Call it
     * only after inflate or bind has produced the binding.
     */
    public abstract void setViewModel(@Nullable STShipmentEventOptionViewModel viewModel);

    @Nullable
    public STShipmentEventOptionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityShipmentEventOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless the app installed
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShipmentEventOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Follows LayoutInflater rules for the root and attachToRoot arguments. A non-null root
        // supplies layout params for the top view, and when attachToRoot is also true the tree is
        // added to root.
        return ViewDataBinding.<ActivityShipmentEventOptionBinding>inflateInternal(inflater, R.layout.activity_shipment_event_option, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityShipmentEventOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the top view's layout params are not resolved against any
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShipmentEventOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false yields a detached tree that the caller must add to a
        // window or container.
        return ViewDataBinding.<ActivityShipmentEventOptionBinding>inflateInternal(inflater, R.layout.activity_shipment_event_option, null, false, component);
    }
    @NonNull
    public static ActivityShipmentEventOptionBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShipmentEventOptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the binding by layout id. The cast holds only when that id is
        // this layout's.
        return (ActivityShipmentEventOptionBinding)bind(component, view, R.layout.activity_shipment_event_option);
    }
}
