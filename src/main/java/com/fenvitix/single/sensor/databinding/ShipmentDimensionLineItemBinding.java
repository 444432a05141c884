/*
 * Exposes the one separator view of the shipment_dimension_line_item layout. The binding has no
 * data variable, so creating it with inflate or bind is all a caller does. Each factory ends in
 * ViewDataBinding's inflateInternal or bind with this layout id, and the shorter forms pass the
 * default binding component.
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
 * Holds the separator line of the dimension list; it has no variable.
 */
public abstract class ShipmentDimensionLineItemBinding extends ViewDataBinding {

    /**
     * This view is found by its id and no expression sets it, so any change to it is made by
     * calling code.
     */
    @NonNull
    public final View lineView;

    /**
     * The subclass passes 0 for _localFieldCount, since nothing is observed.
     */
    protected ShipmentDimensionLineItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View lineView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineView = lineView;
    }

    /**
     * When attachToRoot is true the inflated row is added to root. When it is false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static ShipmentDimensionLineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentDimensionLineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShipmentDimensionLineItemBinding>inflateInternal(inflater, R.layout.shipment_dimension_line_item, root, attachToRoot, component);
    }
    @NonNull
    public static ShipmentDimensionLineItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the caller adds the root view to a container.
     */
    @NonNull
    @Deprecated
    public static ShipmentDimensionLineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShipmentDimensionLineItemBinding>inflateInternal(inflater, R.layout.shipment_dimension_line_item, null, false, component);
    }
    @NonNull
    public static ShipmentDimensionLineItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view tree already inflated from this layout, using the given component.
     */
    @NonNull
    @Deprecated
    public static ShipmentDimensionLineItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShipmentDimensionLineItemBinding)bind(component, view, R.layout.shipment_dimension_line_item);
    }
}
