/*
 * Holds typed references to the six views of an input row, one of them an editable field. It
 * offers static factories that inflate shipment_detail_input_item or wrap an existing view of it.
 * Each factory ends in ViewDataBinding.inflateInternal or bind with that layout id. The
 * constructor fills the final fields once, so they can be read right after creation.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

/**
 * Views of an input row of the shipment operation list: icon, title, field, unit, action icon and instruction.
 */
public abstract class ShipmentDetailInputItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView actionImageView;
    @NonNull
    public final ImageView iconImageView;
    /**
     * Unlike the TextViews here, this EditText takes user input.
     */
    @NonNull
    public final EditText inputField;
    @NonNull
    public final TextView instructionLabel;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final TextView unitLabel;

    /**
     * The parameters run from the action icon first to the unit label last. The concrete binding
     * must pass its casts in this order.
     */
    protected ShipmentDetailInputItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView actionImageView
        , ImageView iconImageView
        , EditText inputField
        , TextView instructionLabel
        , TextView titleLabel
        , TextView unitLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionImageView = actionImageView;
        this.iconImageView = iconImageView;
        this.inputField = inputField;
        this.instructionLabel = instructionLabel;
        this.titleLabel = titleLabel;
        this.unitLabel = unitLabel;
    }

    @NonNull
    public static ShipmentDetailInputItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. attachToRoot decides whether root receives the row or only
        // lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentDetailInputItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated overload with an explicit component.
        return ViewDataBinding.<ShipmentDetailInputItemBinding>inflateInternal(inflater, R.layout.shipment_detail_input_item, root, attachToRoot, component);
    }
    @NonNull
    public static ShipmentDetailInputItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent: the row is neither attached nor given layout parameters from
        // a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentDetailInputItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShipmentDetailInputItemBinding>inflateInternal(inflater, R.layout.shipment_detail_input_item, null, false, component);
    }
    @NonNull
    public static ShipmentDetailInputItemBinding bind(@NonNull View view) {
        // The view must be the root of an inflated input row.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentDetailInputItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind for this layout id.
        return (ShipmentDetailInputItemBinding)bind(component, view, R.layout.shipment_detail_input_item);
    }
}
