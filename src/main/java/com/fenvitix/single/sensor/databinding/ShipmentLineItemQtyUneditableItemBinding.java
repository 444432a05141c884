/*
 * Declares typed handles for the title, unit and value labels of the
 * shipment_line_item_qty_uneditable_item layout and its bindable STShipmentDimensionItem.
 * Factories inflate the layout or bind an existing view. The concrete subclass then receives an
 * item through setItem and writes its type text, value and unit into the three labels.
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

import com.fenvitix.single.data.model.v4.step.item.STShipmentDimensionItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of the read-only quantity row of the dimension list.
 */
public abstract class ShipmentLineItemQtyUneditableItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final TextView uomLabel;
    @NonNull
    public final TextView valueLabel;
    /**
     * Exposed as BR.item; it stays null until setItem is called, and getItem returns it as stored.
     */
    @Bindable
    protected STShipmentDimensionItem mItem;

    /**
     * The subclass passes the title, unit and value views in this order, matching the fields.
     */
    protected ShipmentLineItemQtyUneditableItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleLabel
        , TextView uomLabel
        , TextView valueLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLabel = titleLabel;
        this.uomLabel = uomLabel;
        this.valueLabel = valueLabel;
    }

    /**
     * The subclass stores the item and schedules a rebind, so the label texts change on the next
     * binding pass rather than during this call.
     */
    public abstract void setItem(@Nullable STShipmentDimensionItem item);

    @Nullable
    public STShipmentDimensionItem getItem() {
        return mItem;
    }

    @NonNull
    public static ShipmentLineItemQtyUneditableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentLineItemQtyUneditableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShipmentLineItemQtyUneditableItemBinding>inflateInternal(inflater, R.layout.shipment_line_item_qty_uneditable_item, root, attachToRoot, component);
    }
    @NonNull
    public static ShipmentLineItemQtyUneditableItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentLineItemQtyUneditableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is returned unattached.
        return ViewDataBinding.<ShipmentLineItemQtyUneditableItemBinding>inflateInternal(inflater, R.layout.shipment_line_item_qty_uneditable_item, null, false, component);
    }
    @NonNull
    public static ShipmentLineItemQtyUneditableItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentLineItemQtyUneditableItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this layout for the cast to succeed.
        return (ShipmentLineItemQtyUneditableItemBinding)bind(component, view, R.layout.shipment_line_item_qty_uneditable_item);
    }
}
