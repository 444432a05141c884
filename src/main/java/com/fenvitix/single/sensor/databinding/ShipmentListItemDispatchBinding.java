/*
 * Provides the factory methods for the shipment_list_item_dispatch layout, whose binding exposes
 * no views and no variables, only the root that ViewDataBinding keeps. Callers inflate the layout
 * with or without a parent, or bind a view already inflated from it. The data binding library
 * supplies the concrete subclass.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

/**
 * Holds the root of the dispatch list row layout; no screen fills it.
 */
public abstract class ShipmentListItemDispatchBinding extends ViewDataBinding {


    /**
     * Takes no view parameters, so the subclass passes only the component, root and field count.
     */
    protected ShipmentListItemDispatchBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ShipmentListItemDispatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentListItemDispatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShipmentListItemDispatchBinding>inflateInternal(inflater, R.layout.shipment_list_item_dispatch, root, attachToRoot, component);
    }
    @NonNull
    public static ShipmentListItemDispatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentListItemDispatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns the row detached, with no parent layout params.
        return ViewDataBinding.<ShipmentListItemDispatchBinding>inflateInternal(inflater, R.layout.shipment_list_item_dispatch, null, false, component);
    }
    @NonNull
    public static ShipmentListItemDispatchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentListItemDispatchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires a view inflated from shipment_list_item_dispatch.
        return (ShipmentListItemDispatchBinding)bind(component, view, R.layout.shipment_list_item_dispatch);
    }
}
