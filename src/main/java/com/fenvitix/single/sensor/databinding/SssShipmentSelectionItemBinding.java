/*
 * Holds the title and value text views of the sss_shipment_selection_item layout and offers static
 * ways to obtain a binding for it. The inflate overloads inflate the layout and bind it, while the
 * bind overloads wrap a view already inflated from it. Both routes go through the framework, which
 * supplies the concrete subclass. That subclass's setItem is the only writer of mItem, and it
 * pushes the item's values into the two labels on a later binding pass.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.sss.shipment.SelectionItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of an SSS selection row: title and the selected value.
 */
public abstract class SssShipmentSelectionItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final TextView valueLabel;
    @Bindable
    protected SelectionItem mItem;

    protected SssShipmentSelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleLabel
        , TextView valueLabel
    ) {
        // The implementation passes 0 as the local field count, since nothing here is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLabel = titleLabel;
        this.valueLabel = valueLabel;
    }

    /**
     * The view update is deferred: this stores the item and schedules a rebind.
     */
    public abstract void setItem(@Nullable SelectionItem item);

    @Nullable
    public SelectionItem getItem() {
        // The stored item can run ahead of what the views show until the next binding pass runs.
        return mItem;
    }

    @NonNull
    public static SssShipmentSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssShipmentSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only provides layout parameters, and the caller adds
        // the view.
        return ViewDataBinding.<SssShipmentSelectionItemBinding>inflateInternal(inflater, R.layout.sss_shipment_selection_item, root, attachToRoot, component);
    }
    @NonNull
    public static SssShipmentSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssShipmentSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root view gets no layout parameters from a container.
        return ViewDataBinding.<SssShipmentSelectionItemBinding>inflateInternal(inflater, R.layout.sss_shipment_selection_item, null, false, component);
    }
    @NonNull
    public static SssShipmentSelectionItemBinding bind(@NonNull View view) {
        // Wraps a view that already exists. No inflation happens here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssShipmentSelectionItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an sss_shipment_selection_item layout.
        return (SssShipmentSelectionItemBinding)bind(component, view, R.layout.sss_shipment_selection_item);
    }
}
