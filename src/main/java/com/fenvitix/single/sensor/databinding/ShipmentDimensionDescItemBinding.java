/*
 * Gives typed access to the description EditText of the dimension row and carries a bindable
 * STShipmentDimensionItem. The subclass stores the item through the abstract setItem and schedules
 * a rebind, and getItem returns whatever was last stored, possibly null. Static factories inflate
 * shipment_dimension_desc_item or attach to an existing root through ViewDataBinding.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.v4.step.item.STShipmentDimensionItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of the description row of the dimension list.
 */
public abstract class ShipmentDimensionDescItemBinding extends ViewDataBinding {

    @NonNull
    public final EditText descValueField;
    @Bindable
    protected STShipmentDimensionItem mItem;

    protected ShipmentDimensionDescItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText descValueField
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descValueField = descValueField;
    }

    /**
     * Implementations must assign mItem, so that getItem reflects it, and request a rebind so the
     * field shows the new value.
     */
    public abstract void setItem(@Nullable STShipmentDimensionItem item);

    @Nullable
    public STShipmentDimensionItem getItem() {
        return mItem;
    }

    /**
     * Uses the default component; root becomes the parent only when attachToRoot is true.
     */
    @NonNull
    public static ShipmentDimensionDescItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentDimensionDescItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShipmentDimensionDescItemBinding>inflateInternal(inflater, R.layout.shipment_dimension_desc_item, root, attachToRoot, component);
    }
    @NonNull
    public static ShipmentDimensionDescItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentDimensionDescItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShipmentDimensionDescItemBinding>inflateInternal(inflater, R.layout.shipment_dimension_desc_item, null, false, component);
    }
    /**
     * Wraps a view inflated elsewhere, which must be the root of this same layout.
     */
    @NonNull
    public static ShipmentDimensionDescItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentDimensionDescItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShipmentDimensionDescItemBinding)bind(component, view, R.layout.shipment_dimension_desc_item);
    }
}
