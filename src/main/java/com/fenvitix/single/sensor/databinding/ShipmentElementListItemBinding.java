/*
 * Describes one key/value row whose single bindable variable is an STShipmentElement, set through
 * the abstract setItem that ShipmentElementListItemBindingImpl implements. The static inflate
 * methods build the row from R.layout.shipment_element_list_item and bind wraps an existing view
 * of that layout; each returns the row as this abstract type.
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

import com.fenvitix.single.data.model.shipment.info.STShipmentElement;
import com.fenvitix.single.sensor.R;

/**
 * Views of one shipment element or reference row: key and value.
 */
public abstract class ShipmentElementListItemBinding extends ViewDataBinding {

    /**
     * Filled from the element's getK; valueLabel is filled from getV.
     */
    @NonNull
    public final TextView keyLabel;
    @NonNull
    public final TextView valueLabel;
    /**
     * Element read by each binding pass; it may be null, which leaves both labels empty.
     */
    @Bindable
    protected STShipmentElement mItem;

    /**
     * Takes the two labels located by the subclass; the root layout is kept only by the subclass.
     */
    protected ShipmentElementListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView keyLabel
        , TextView valueLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.keyLabel = keyLabel;
        this.valueLabel = valueLabel;
    }

    /**
     * Stores the element and schedules a rebind; null is accepted.
     */
    public abstract void setItem(@Nullable STShipmentElement item);

    @Nullable
    public STShipmentElement getItem() {
        return mItem;
    }

    /**
     * root supplies layout parameters and becomes the parent only when attachToRoot is true; the
     * default component is used.
     */
    @NonNull
    public static ShipmentElementListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentElementListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShipmentElementListItemBinding>inflateInternal(inflater, R.layout.shipment_element_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static ShipmentElementListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentElementListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShipmentElementListItemBinding>inflateInternal(inflater, R.layout.shipment_element_list_item, null, false, component);
    }
    /**
     * Wraps a view already inflated from R.layout.shipment_element_list_item; the cast in the
     * overload below assumes that layout.
     */
    @NonNull
    public static ShipmentElementListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentElementListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShipmentElementListItemBinding)bind(component, view, R.layout.shipment_element_list_item);
    }
}
