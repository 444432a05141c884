/*
 * Declares typed handles for the shipment_items_item layout and its one bindable variable, an
 * STShipmentLineItem held in mItem. Callers inflate the layout or bind an existing view through
 * the static factories, then pass a line item to setItem. The concrete subclass stores the item,
 * flags it dirty and later copies its texts into the title, description, quantity, dimension and
 * volume labels. getItem returns whatever was last set, or null before the first call.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.shipment.info.STShipmentLineItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of one shipment line item row: title, description, quantity, dimension, volume and edit icon.
 */
public abstract class ShipmentItemsItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView descLabel;
    @NonNull
    public final TextView dimenLabel;
    @NonNull
    public final ImageView iconLabel;
    @NonNull
    public final TextView qtyLabel;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final TextView volumeLabel;
    @Bindable
    protected STShipmentLineItem mItem;

    /**
     * The seven views arrive in the same order as the fields, and the subclass must match that
     * order.
     */
    protected ShipmentItemsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout contentLayout
        , TextView descLabel
        , TextView dimenLabel
        , ImageView iconLabel
        , TextView qtyLabel
        , TextView titleLabel
        , TextView volumeLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.descLabel = descLabel;
        this.dimenLabel = dimenLabel;
        this.iconLabel = iconLabel;
        this.qtyLabel = qtyLabel;
        this.titleLabel = titleLabel;
        this.volumeLabel = volumeLabel;
    }

    /**
     * Implemented by the subclass, which also requests a rebind so the labels follow the new item.
     */
    public abstract void setItem(@Nullable STShipmentLineItem item);

    @Nullable
    public STShipmentLineItem getItem() {
        return mItem;
    }

    @NonNull
    public static ShipmentItemsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentItemsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShipmentItemsItemBinding>inflateInternal(inflater, R.layout.shipment_items_item, root, attachToRoot, component);
    }
    @NonNull
    public static ShipmentItemsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentItemsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached view with no parent layout params.
        return ViewDataBinding.<ShipmentItemsItemBinding>inflateInternal(inflater, R.layout.shipment_items_item, null, false, component);
    }
    @NonNull
    public static ShipmentItemsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentItemsItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for views inflated from shipment_items_item; otherwise the cast fails.
        return (ShipmentItemsItemBinding)bind(component, view, R.layout.shipment_items_item);
    }
}
