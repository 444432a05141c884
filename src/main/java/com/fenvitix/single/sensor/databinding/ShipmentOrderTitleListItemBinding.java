/*
 * Holds the two text views of the shipment_order_title_list_item layout and the
 * STShipmentOrderTitleItem they show. Every static factory ends in the data binding library's
 * inflateInternal or bind with that same layout, so the views always match the field types. The
 * concrete class ShipmentOrderTitleListItemBindingImpl fills the labels from mItem. Callers hand
 * over the row's data through setItem, and the labels change only when the library runs the rebind
 * that the setter schedules.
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

import com.fenvitix.single.data.model.shipment.order.STShipmentOrderTitleItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of a section title row of the shipment filter screen.
 */
public abstract class ShipmentOrderTitleListItemBinding extends ViewDataBinding {

    /**
     * Receives the item's subtitle on every rebind, so text written here directly is replaced the
     * next time the binding executes.
     */
    @NonNull
    public final TextView subtitleLabel;
    /**
     * Receives the item's title on every rebind and is emptied when the item is null.
     */
    @NonNull
    public final TextView titleLabel;
    /**
     * Last value passed to setItem, possibly null; getItem returns it as is, and the rebind reads
     * it at the moment it runs rather than when it was set.
     */
    @Bindable
    protected STShipmentOrderTitleItem mItem;

    protected ShipmentOrderTitleListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView subtitleLabel
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleLabel = subtitleLabel;
        this.titleLabel = titleLabel;
    }

    /**
     * The concrete class stores the item, marks it dirty and schedules a rebind, so the labels
     * show the new values only after that rebind.
     */
    public abstract void setItem(@Nullable STShipmentOrderTitleItem item);

    @Nullable
    public STShipmentOrderTitleItem getItem() {
        return mItem;
    }

    @NonNull
    public static ShipmentOrderTitleListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component; root supplies layout params, and the new view is
        // added to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentOrderTitleListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShipmentOrderTitleListItemBinding>inflateInternal(inflater, R.layout.shipment_order_title_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static ShipmentOrderTitleListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentOrderTitleListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the returned root view is detached and gets
        // no layout params from a parent.
        return ViewDataBinding.<ShipmentOrderTitleListItemBinding>inflateInternal(inflater, R.layout.shipment_order_title_list_item, null, false, component);
    }
    @NonNull
    public static ShipmentOrderTitleListItemBinding bind(@NonNull View view) {
        // Attaches a binding to a view that is already inflated from this layout instead of
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentOrderTitleListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShipmentOrderTitleListItemBinding)bind(component, view, R.layout.shipment_order_title_list_item);
    }
}
