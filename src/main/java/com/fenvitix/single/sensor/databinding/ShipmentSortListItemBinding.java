/*
 * Holds the label and check icon of the shipment_sort_list_item layout and the STShipmentOrderItem
 * they show. Every static factory ends in inflateInternal or bind with that layout.
 * ShipmentSortListItemBindingImpl copies the item's order-by text into the label and its check
 * icon visibility into the icon. The rows change only when the rebind scheduled by setItem runs.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.shipment.order.STShipmentOrderItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of one sort field row: its label and a check mark when selected.
 */
public abstract class ShipmentSortListItemBinding extends ViewDataBinding {

    /**
     * Its visibility is set from the item on every rebind; with a null item it is set to 0, which
     * is View.VISIBLE.
     */
    @NonNull
    public final ImageView checkIcon;
    /**
     * Shows the item's order-by label text.
     */
    @NonNull
    public final TextView titleLabel;
    /**
     * Last value passed to setItem, possibly null; the rebind reads it when it runs.
     */
    @Bindable
    protected STShipmentOrderItem mItem;

    protected ShipmentSortListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView checkIcon
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkIcon = checkIcon;
        this.titleLabel = titleLabel;
    }

    /**
     * The concrete class stores the item, sets its dirty bit and schedules a rebind, so the check
     * mark moves only after that rebind.
     */
    public abstract void setItem(@Nullable STShipmentOrderItem item);

    @Nullable
    public STShipmentOrderItem getItem() {
        return mItem;
    }

    @NonNull
    public static ShipmentSortListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component; the view joins root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentSortListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShipmentSortListItemBinding>inflateInternal(inflater, R.layout.shipment_sort_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static ShipmentSortListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentSortListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the returned root view is detached.
        return ViewDataBinding.<ShipmentSortListItemBinding>inflateInternal(inflater, R.layout.shipment_sort_list_item, null, false, component);
    }
    @NonNull
    public static ShipmentSortListItemBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentSortListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShipmentSortListItemBinding)bind(component, view, R.layout.shipment_sort_list_item);
    }
}
