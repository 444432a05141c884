/*
 * Holds the title, switch and instruction views of the sss_shipment_switch_item layout and offers
 * static ways to obtain a binding for it. The inflate overloads inflate that layout and bind it,
 * while the bind overloads wrap a view inflated from it. Both routes go through the framework,
 * which supplies the concrete subclass. Only the two labels are filled from the item by that
 * subclass. switchToggle is exposed as a field but gets no value from the binding, so other code
 * sets its state.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.sss.shipment.SwitchItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of an SSS switch row: title, the switch and an instruction.
 */
public abstract class SssShipmentSwitchItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView instructionLabel;
    @NonNull
    public final SwitchCompat switchToggle;
    @NonNull
    public final TextView titleLabel;
    @Bindable
    protected SwitchItem mItem;

    protected SssShipmentSwitchItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView instructionLabel
        , SwitchCompat switchToggle
        , TextView titleLabel
    ) {
        // The implementation passes 0 here because nothing in the item is observed for changes.
        super(_bindingComponent, _root, _localFieldCount);
        this.instructionLabel = instructionLabel;
        this.switchToggle = switchToggle;
        this.titleLabel = titleLabel;
    }

    /**
     * This stores the item and schedules a rebind. The labels change on a later pass.
     */
    public abstract void setItem(@Nullable SwitchItem item);

    @Nullable
    public SwitchItem getItem() {
        // The item returned may not be reflected in the views yet, because binding is deferred.
        return mItem;
    }

    @NonNull
    public static SssShipmentSwitchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssShipmentSwitchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false, the caller must add the returned view, and root only supplies
        // layout parameters.
        return ViewDataBinding.<SssShipmentSwitchItemBinding>inflateInternal(inflater, R.layout.sss_shipment_switch_item, root, attachToRoot, component);
    }
    @NonNull
    public static SssShipmentSwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssShipmentSwitchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view gets no container layout parameters.
        return ViewDataBinding.<SssShipmentSwitchItemBinding>inflateInternal(inflater, R.layout.sss_shipment_switch_item, null, false, component);
    }
    @NonNull
    public static SssShipmentSwitchItemBinding bind(@NonNull View view) {
        // Wraps an already inflated view without inflating anything new.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssShipmentSwitchItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an sss_shipment_switch_item layout.
        return (SssShipmentSwitchItemBinding)bind(component, view, R.layout.sss_shipment_switch_item);
    }
}
