/*
 * Declares the view handles and the item slot for the unit toggle row layout, plus static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.step_shipment_number_uom_toggle_item, so the object returned is the subclass registered
 * for that layout. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * Callers then drive the row through setItem.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.v4.step.item.STStepNumberToggleItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of the unit toggle row of a number step: title and the two unit choices.
 */
public abstract class StepShipmentNumberUomToggleItemBinding extends ViewDataBinding {

    /**
     * The four view fields are assigned once in the constructor and never reassigned, so a binding
     * stays tied to the views it was built over.
     */
    @NonNull
    public final RadioButton firstRadioButton;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton secondRadioButton;
    @NonNull
    public final TextView titleLabel;
    /**
     * Holds the last item given to setItem. It is read back by getItem and by the subclass when it
     * refreshes the views, and it is null until an item is set.
     */
    @Bindable
    protected STStepNumberToggleItem mItem;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views follow
     * the field order, so a subclass must pass them in exactly this order.
     */
    protected StepShipmentNumberUomToggleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton firstRadioButton
        , RadioGroup radioGroup
        , RadioButton secondRadioButton
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstRadioButton = firstRadioButton;
        this.radioGroup = radioGroup;
        this.secondRadioButton = secondRadioButton;
        this.titleLabel = titleLabel;
    }

    /**
     * The subclass stores the item and schedules a refresh. Null is accepted, and in
     * StepShipmentNumberUomToggleItemBindingImpl it clears both labels and unchecks both buttons.
     */
    public abstract void setItem(@Nullable STStepNumberToggleItem item);

    @Nullable
    public STStepNumberToggleItem getItem() {
        return mItem;
    }

    @NonNull
    public static StepShipmentNumberUomToggleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If root is given, LayoutInflater takes layout params from it, and it also adds the row
        // to root when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StepShipmentNumberUomToggleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StepShipmentNumberUomToggleItemBinding>inflateInternal(inflater, R.layout.step_shipment_number_uom_toggle_item, root, attachToRoot, component);
    }
    @NonNull
    public static StepShipmentNumberUomToggleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, so the row is detached and gets no
        // layout params until it is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StepShipmentNumberUomToggleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StepShipmentNumberUomToggleItemBinding>inflateInternal(inflater, R.layout.step_shipment_number_uom_toggle_item, null, false, component);
    }
    @NonNull
    public static StepShipmentNumberUomToggleItemBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout. A view from another layout does
        // not map to this binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StepShipmentNumberUomToggleItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (StepShipmentNumberUomToggleItemBinding)bind(component, view, R.layout.step_shipment_number_uom_toggle_item);
    }
}
