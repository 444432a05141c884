/*
 * Declares the view holder for the connector row, which exposes a single lineView, along with
 * static factories that inflate or bind the shipment_timeline_list_line_item layout. The inflate
 * and bind overloads without a component forward to their deprecated twins with DataBindingUtil's
 * default component. Those in turn call ViewDataBinding.inflateInternal or bind with this layout
 * id.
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
 * Holds the connector line between two timeline events; it has no variable.
 */
public abstract class ShipmentTimelineListLineItemBinding extends ViewDataBinding {

    @NonNull
    public final View lineView;

    /**
     * Receives the view found for lineView from the subclass constructor. _localFieldCount goes to
     * ViewDataBinding unchanged and is 0 in the implementation.
     */
    protected ShipmentTimelineListLineItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View lineView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineView = lineView;
    }

    @NonNull
    public static ShipmentTimelineListLineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentTimelineListLineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot through unchanged, together with the layout id.
        return ViewDataBinding.<ShipmentTimelineListLineItemBinding>inflateInternal(inflater, R.layout.shipment_timeline_list_line_item, root, attachToRoot, component);
    }
    @NonNull
    public static ShipmentTimelineListLineItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentTimelineListLineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the row is inflated without being attached to any
        // parent.
        return ViewDataBinding.<ShipmentTimelineListLineItemBinding>inflateInternal(inflater, R.layout.shipment_timeline_list_line_item, null, false, component);
    }
    @NonNull
    public static ShipmentTimelineListLineItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentTimelineListLineItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one, and casts
        // the result to this type.
        return (ShipmentTimelineListLineItemBinding)bind(component, view, R.layout.shipment_timeline_list_line_item);
    }
}
