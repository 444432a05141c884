/*
 * Gives typed access to the milkrun child line layout, R.layout.shipment_list_item_milkrun_child,
 * which exposes no views or variables beyond its root. Every factory leads to one of two
 * base-class calls. inflateInternal builds a new view tree, and the base bind wraps an existing
 * one. The short overloads supply DataBindingUtil.getDefaultComponent() as the component.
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
 * Holds the root of a milkrun child line of the second-style shipment row; it has no bound view.
 */
public abstract class ShipmentListItemMilkrunChildBinding extends ViewDataBinding {


    /**
     * Protected so that only a concrete subclass creates instances; all three arguments go
     * unchanged to ViewDataBinding.
     */
    protected ShipmentListItemMilkrunChildBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ShipmentListItemMilkrunChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The short form only adds the default component before delegating to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentListItemMilkrunChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // view itself.
        return ViewDataBinding.<ShipmentListItemMilkrunChildBinding>inflateInternal(inflater, R.layout.shipment_list_item_milkrun_child, root, attachToRoot, component);
    }
    @NonNull
    public static ShipmentListItemMilkrunChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentListItemMilkrunChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no container layout parameters are applied until the view is
        // added somewhere.
        return ViewDataBinding.<ShipmentListItemMilkrunChildBinding>inflateInternal(inflater, R.layout.shipment_list_item_milkrun_child, null, false, component);
    }
    @NonNull
    public static ShipmentListItemMilkrunChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentListItemMilkrunChildBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from the milkrun child layout, whose id
        // is passed here.
        return (ShipmentListItemMilkrunChildBinding)bind(component, view, R.layout.shipment_list_item_milkrun_child);
    }
}
