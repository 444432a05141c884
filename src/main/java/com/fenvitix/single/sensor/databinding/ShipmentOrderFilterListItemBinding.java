/*
 * Holds typed references to the check icon and title label of one shipment_order_filter_list_item
 * row, plus the STShipmentFilterItem it shows. Instances come only from the static inflate or bind
 * methods, which pass the layout id to the data binding library. A concrete subclass must
 * implement setItem; getItem returns whatever it stored in mItem.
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

import com.fenvitix.single.data.model.shipment.order.STShipmentFilterItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of one filter row of the shipment filter screen.
 */
public abstract class ShipmentOrderFilterListItemBinding extends ViewDataBinding {

    /**
     * A TextView, not an image, so the check mark is drawn as text.
     */
    @NonNull
    public final TextView checkIcon;
    @NonNull
    public final TextView titleLabel;
    @Bindable
    protected STShipmentFilterItem mItem;

    /**
     * Views arrive in the order checkIcon, titleLabel; a concrete subclass passes them by position
     * from its mapped view array.
     */
    protected ShipmentOrderFilterListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView checkIcon
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkIcon = checkIcon;
        this.titleLabel = titleLabel;
    }

    /**
     * Abstract so the concrete binding for this layout decides how the model reaches the views;
     * null is accepted.
     */
    public abstract void setItem(@Nullable STShipmentFilterItem item);

    @Nullable
    public STShipmentFilterItem getItem() {
        return mItem;
    }

    /**
     * Inflates under root, attaching only when attachToRoot is true, with the default binding
     * component.
     */
    @NonNull
    public static ShipmentOrderFilterListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentOrderFilterListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShipmentOrderFilterListItemBinding>inflateInternal(inflater, R.layout.shipment_order_filter_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static ShipmentOrderFilterListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root
     * view.
     */
    @NonNull
    @Deprecated
    public static ShipmentOrderFilterListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShipmentOrderFilterListItemBinding>inflateInternal(inflater, R.layout.shipment_order_filter_list_item, null, false, component);
    }
    @NonNull
    public static ShipmentOrderFilterListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from shipment_order_filter_list_item.
     */
    @NonNull
    @Deprecated
    public static ShipmentOrderFilterListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShipmentOrderFilterListItemBinding)bind(component, view, R.layout.shipment_order_filter_list_item);
    }
}
