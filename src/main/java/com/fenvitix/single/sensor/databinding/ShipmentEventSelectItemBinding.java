/*
 * Declares typed handles to the five views of the shipment_event_select_item layout (description,
 * icon, instruction, title and unit) and the factory methods that obtain them. Inflate overloads
 * create the layout with or without a parent, and bind overloads wrap a view already inflated from
 * it. Both routes let the data binding library build the concrete subclass. No variable is
 * declared, so callers fill the labels and icon themselves.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

/**
 * Views of a selection row: icon, title, current value, chevron and instruction.
 */
public abstract class ShipmentEventSelectItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView descriptionLabel;
    @NonNull
    public final ImageView iconImageView;
    @NonNull
    public final TextView instructionLabel;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final TextView unitLabel;

    /**
     * Parameters come in the same order as the fields, and the subclass must pass its mapped views
     * in exactly this order.
     */
    protected ShipmentEventSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView descriptionLabel
        , ImageView iconImageView
        , TextView instructionLabel
        , TextView titleLabel
        , TextView unitLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionLabel = descriptionLabel;
        this.iconImageView = iconImageView;
        this.instructionLabel = instructionLabel;
        this.titleLabel = titleLabel;
        this.unitLabel = unitLabel;
    }

    @NonNull
    public static ShipmentEventSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, while the four-argument overload takes an
        // explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentEventSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShipmentEventSelectItemBinding>inflateInternal(inflater, R.layout.shipment_event_select_item, root, attachToRoot, component);
    }
    @NonNull
    public static ShipmentEventSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentEventSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view comes back detached and without parent layout params.
        return ViewDataBinding.<ShipmentEventSelectItemBinding>inflateInternal(inflater, R.layout.shipment_event_select_item, null, false, component);
    }
    @NonNull
    public static ShipmentEventSelectItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentEventSelectItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from shipment_event_select_item.
        return (ShipmentEventSelectItemBinding)bind(component, view, R.layout.shipment_event_select_item);
    }
}
