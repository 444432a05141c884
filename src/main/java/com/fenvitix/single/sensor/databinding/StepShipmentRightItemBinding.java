/*
 * Declares the typed view handles, the item holder and the static factories for the
 * step_shipment_right_item layout. Callers get an instance through inflate or bind, then hand an
 * STStepRightItem to setItem, which the subclass implements to fill the views. getItem returns
 * whatever was last set, possibly null. The four view fields are assigned once in the constructor
 * and never change.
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

import com.fenvitix.single.data.model.v4.step.item.STStepRightItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of a read-only step row: title, value (or n/a) and instruction.
 */
public abstract class StepShipmentRightItemBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView instructionLabel;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final TextView valueLabel;
    /**
     * Written only through setItem; read by the subclass when it rebinds and by getItem.
     */
    @Bindable
    protected STStepRightItem mItem;

    protected StepShipmentRightItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout contentLayout
        , TextView instructionLabel
        , TextView titleLabel
        , TextView valueLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.instructionLabel = instructionLabel;
        this.titleLabel = titleLabel;
        this.valueLabel = valueLabel;
    }

    /**
     * Implementations record the item and schedule a rebind; the views do not change until that
     * rebind runs.
     */
    public abstract void setItem(@Nullable STStepRightItem item);

    @Nullable
    public STStepRightItem getItem() {
        return mItem;
    }

    @NonNull
    public static StepShipmentRightItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the new view is not added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StepShipmentRightItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates step_shipment_right_item and returns the binding tied to the
        // new root view.
        return ViewDataBinding.<StepShipmentRightItemBinding>inflateInternal(inflater, R.layout.step_shipment_right_item, root, attachToRoot, component);
    }
    @NonNull
    public static StepShipmentRightItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StepShipmentRightItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is built without parent layout params.
        return ViewDataBinding.<StepShipmentRightItemBinding>inflateInternal(inflater, R.layout.step_shipment_right_item, null, false, component);
    }
    @NonNull
    public static StepShipmentRightItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StepShipmentRightItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from step_shipment_right_item instead of inflating a new
        // one.
        return (StepShipmentRightItemBinding)bind(component, view, R.layout.step_shipment_right_item);
    }
}
