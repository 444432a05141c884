/*
 * Holds references to the title and instruction labels of the instruction row and the
 * STStepInstructionItem shown in them. Instances come from the static inflate and bind overloads,
 * which pass this row's layout resource to the binding framework to build the concrete subclass.
 * setItem is left to that subclass so that a new item refreshes the labels.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.v4.step.item.STStepInstructionItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of an instruction row of the step list: title and instruction text.
 */
public abstract class StepShipmentInstructionItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView instructionLabel;
    @NonNull
    public final TextView titleLabel;
    /**
     * Latest item given to setItem and returned by getItem; null before the first call or after a
     * null one.
     */
    @Bindable
    protected STStepInstructionItem mItem;

    protected StepShipmentInstructionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView instructionLabel
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.instructionLabel = instructionLabel;
        this.titleLabel = titleLabel;
    }

    /**
     * Implementations store the item and schedule a refresh of both labels.
     */
    public abstract void setItem(@Nullable STStepInstructionItem item);

    @Nullable
    public STStepInstructionItem getItem() {
        return mItem;
    }

    /**
     * With attachToRoot true the row is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static StepShipmentInstructionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated form taking an explicit component; the other overloads pass the default one.
     */
    @NonNull
    @Deprecated
    public static StepShipmentInstructionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StepShipmentInstructionItemBinding>inflateInternal(inflater, R.layout.step_shipment_instruction_item, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the row gets no parent layout parameters.
     */
    @NonNull
    public static StepShipmentInstructionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StepShipmentInstructionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StepShipmentInstructionItemBinding>inflateInternal(inflater, R.layout.step_shipment_instruction_item, null, false, component);
    }
    /**
     * Expects the root view of a tree inflated from this layout.
     */
    @NonNull
    public static StepShipmentInstructionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StepShipmentInstructionItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (StepShipmentInstructionItemBinding)bind(component, view, R.layout.step_shipment_instruction_item);
    }
}
