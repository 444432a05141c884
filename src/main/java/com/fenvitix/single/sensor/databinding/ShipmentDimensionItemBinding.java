/*
 * Gives typed access to the title, editable value field and unit label of the
 * shipment_dimension_item layout, and keeps the STShipmentDimensionItem they show. A caller
 * creates it with inflate or bind and supplies data through setItem, which the subclass
 * implements. Every factory ends in ViewDataBinding's inflateInternal or bind with this one layout
 * id, and the shorter forms pass the default component.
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

import com.fenvitix.single.data.model.v4.step.item.STShipmentDimensionItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of a dimension row: its type, value field and unit.
 */
public abstract class ShipmentDimensionItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView dimenUomLabel;
    @NonNull
    public final EditText dimenValueField;
    @NonNull
    public final TextView titleLabel;
    /**
     * This is the item shown by the row. The subclass's setItem sets it, and it may be null.
     */
    @Bindable
    protected STShipmentDimensionItem mItem;

    /**
     * Stores the views found in the inflated tree. _localFieldCount tells the base class how many
     * observed fields to track.
     */
    protected ShipmentDimensionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView dimenUomLabel
        , EditText dimenValueField
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dimenUomLabel = dimenUomLabel;
        this.dimenValueField = dimenValueField;
        this.titleLabel = titleLabel;
    }

    /**
     * Implementations record the item and request a rebind. The views update on the next binding
     * pass.
     */
    public abstract void setItem(@Nullable STShipmentDimensionItem item);

    /**
     * Returns the item last given to setItem, or null if none has been given yet.
     */
    @Nullable
    public STShipmentDimensionItem getItem() {
        return mItem;
    }

    /**
     * When attachToRoot is true the row is added to root at once. When it is false, root only
     * provides layout parameters.
     */
    @NonNull
    public static ShipmentDimensionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentDimensionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShipmentDimensionItemBinding>inflateInternal(inflater, R.layout.shipment_dimension_item, root, attachToRoot, component);
    }
    @NonNull
    public static ShipmentDimensionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attach, so the caller must add the root view to a container.
     */
    @NonNull
    @Deprecated
    public static ShipmentDimensionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShipmentDimensionItemBinding>inflateInternal(inflater, R.layout.shipment_dimension_item, null, false, component);
    }
    @NonNull
    public static ShipmentDimensionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit binding component and wraps a view tree already inflated from this layout.
     */
    @NonNull
    @Deprecated
    public static ShipmentDimensionItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShipmentDimensionItemBinding)bind(component, view, R.layout.shipment_dimension_item);
    }
}
