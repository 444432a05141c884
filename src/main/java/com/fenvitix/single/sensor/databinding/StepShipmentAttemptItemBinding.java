/*
 * Holds references to the step selection row views and the bound STStepSelectionItem. The views
 * are the attempt, description, instruction and title labels plus the content container. Instances
 * are created by inflating step_shipment_attempt_item or by attaching to an existing view of it.
 * Every overload lacking a component argument supplies DataBindingUtil.getDefaultComponent() and
 * forwards. The concrete subclass implements setItem, and getItem hands back the stored item or
 * null.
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

import com.fenvitix.single.data.model.v4.step.item.STStepSelectionItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of a step selection row: title, description, selected value and instruction.
 */
public abstract class StepShipmentAttemptItemBinding extends ViewDataBinding {

    /**
     * The view fields are final and assigned once in the constructor, so callers may keep these
     * references for the binding's lifetime.
     */
    @NonNull
    public final TextView attemptLabel;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView descLabel;
    @NonNull
    public final TextView instructionLabel;
    @NonNull
    public final TextView titleLabel;
    /**
     * Stays null until a subclass's setItem assigns it.
     */
    @Bindable
    protected STStepSelectionItem mItem;

    /**
     * Four of the five views are TextView, so a wrong order still compiles but points fields at
     * the wrong labels. Keep the order attemptLabel, contentLayout, descLabel, instructionLabel,
     * titleLabel.
     */
    protected StepShipmentAttemptItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView attemptLabel
        , RelativeLayout contentLayout
        , TextView descLabel
        , TextView instructionLabel
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attemptLabel = attemptLabel;
        this.contentLayout = contentLayout;
        this.descLabel = descLabel;
        this.instructionLabel = instructionLabel;
        this.titleLabel = titleLabel;
    }

    public abstract void setItem(@Nullable STStepSelectionItem item);

    @Nullable
    public STStepSelectionItem getItem() {
        return mItem;
    }

    /**
     * With attachToRoot false the row is returned unattached, with layout parameters taken from
     * root.
     */
    @NonNull
    public static StepShipmentAttemptItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StepShipmentAttemptItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StepShipmentAttemptItemBinding>inflateInternal(inflater, R.layout.step_shipment_attempt_item, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the inflated root has no container layout parameters.
     */
    @NonNull
    public static StepShipmentAttemptItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StepShipmentAttemptItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StepShipmentAttemptItemBinding>inflateInternal(inflater, R.layout.step_shipment_attempt_item, null, false, component);
    }
    /**
     * For a view inflated from step_shipment_attempt_item; the component-taking overload casts the
     * result to this type.
     */
    @NonNull
    public static StepShipmentAttemptItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StepShipmentAttemptItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (StepShipmentAttemptItemBinding)bind(component, view, R.layout.step_shipment_attempt_item);
    }
}
