/*
 * Exposes the title label, the serial number label and its surrounding layout in the
 * shipment_dimension_serial_item layout, and holds the STLineItemSerialNumberSerialItem they
 * display. A caller inflates or binds the layout through the static factories, which all reach
 * ViewDataBinding's inflateInternal or bind with this layout id. It then passes an item to
 * setItem, which the subclass implements.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.v4.step.item.STLineItemSerialNumberSerialItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of the serial number row of the dimension list.
 */
public abstract class ShipmentDimensionSerialItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView serialNbrLabel;
    /**
     * This is the container of the serial label. No expression touches it, so its visibility and
     * other state are left to calling code.
     */
    @NonNull
    public final RelativeLayout serialNbrLayout;
    @NonNull
    public final TextView titleLabel;
    /**
     * The subclass's setItem writes this field. A null item leaves both labels empty.
     */
    @Bindable
    protected STLineItemSerialNumberSerialItem mItem;

    /**
     * Receives the three views already located in the inflated tree, in the order the subclass
     * casts them.
     */
    protected ShipmentDimensionSerialItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView serialNbrLabel
        , RelativeLayout serialNbrLayout
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.serialNbrLabel = serialNbrLabel;
        this.serialNbrLayout = serialNbrLayout;
        this.titleLabel = titleLabel;
    }

    /**
     * Stores the item and requests a rebind. Both labels change on the next binding pass.
     */
    public abstract void setItem(@Nullable STLineItemSerialNumberSerialItem item);

    /**
     * Returns the last item passed to setItem, or null before the first call.
     */
    @Nullable
    public STLineItemSerialNumberSerialItem getItem() {
        return mItem;
    }

    /**
     * Uses the default binding component. When attachToRoot is false, the row is not added to
     * root.
     */
    @NonNull
    public static ShipmentDimensionSerialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentDimensionSerialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShipmentDimensionSerialItemBinding>inflateInternal(inflater, R.layout.shipment_dimension_serial_item, root, attachToRoot, component);
    }
    @NonNull
    public static ShipmentDimensionSerialItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the caller must attach the returned root itself.
     */
    @NonNull
    @Deprecated
    public static ShipmentDimensionSerialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShipmentDimensionSerialItemBinding>inflateInternal(inflater, R.layout.shipment_dimension_serial_item, null, false, component);
    }
    @NonNull
    public static ShipmentDimensionSerialItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit binding component. The cast relies on the view coming from this layout.
     */
    @NonNull
    @Deprecated
    public static ShipmentDimensionSerialItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShipmentDimensionSerialItemBinding)bind(component, view, R.layout.shipment_dimension_serial_item);
    }
}
