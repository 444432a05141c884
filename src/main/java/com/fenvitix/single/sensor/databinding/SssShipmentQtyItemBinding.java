/*
 * Holds the view handles of the sss_shipment_qty_item layout and offers static ways to get a
 * binding for it. The inflate overloads inflate that layout and bind it, while the bind overloads
 * wrap a view already inflated from it. Both routes go through the framework, which builds the
 * concrete subclass that implements setItem. The three view fields are final and set once in the
 * constructor, and mItem holds the QuantityItem last passed to setItem.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.sss.shipment.QuantityItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of the SSS quantity row: title, value field and unit.
 */
public abstract class SssShipmentQtyItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final TextView uomLabel;
    @NonNull
    public final EditText valueField;
    @Bindable
    protected QuantityItem mItem;

    protected SssShipmentQtyItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleLabel
        , TextView uomLabel
        , EditText valueField
    ) {
        // _localFieldCount sizes the framework's tracking of observable fields. The implementation
        // in this package passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLabel = titleLabel;
        this.uomLabel = uomLabel;
        this.valueField = valueField;
    }

    /**
     * The implementation stores the item, marks it dirty and schedules a rebind, so the views
     * change on a later pass and not during this call.
     */
    public abstract void setItem(@Nullable QuantityItem item);

    @Nullable
    public QuantityItem getItem() {
        // This can return an item whose values have not reached the views yet, because binding
        // runs after setItem returns.
        return mItem;
    }

    @NonNull
    public static SssShipmentQtyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which stays null unless one has been set for the
        // app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssShipmentQtyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false, root only supplies layout parameters, and the caller must add
        // the returned root view itself.
        return ViewDataBinding.<SssShipmentQtyItemBinding>inflateInternal(inflater, R.layout.sss_shipment_qty_item, root, attachToRoot, component);
    }
    @NonNull
    public static SssShipmentQtyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssShipmentQtyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root gets no layout parameters from a container.
        return ViewDataBinding.<SssShipmentQtyItemBinding>inflateInternal(inflater, R.layout.sss_shipment_qty_item, null, false, component);
    }
    @NonNull
    public static SssShipmentQtyItemBinding bind(@NonNull View view) {
        // Only wraps an existing view. Nothing is inflated here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssShipmentQtyItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an sss_shipment_qty_item layout.
        return (SssShipmentQtyItemBinding)bind(component, view, R.layout.sss_shipment_qty_item);
    }
}
