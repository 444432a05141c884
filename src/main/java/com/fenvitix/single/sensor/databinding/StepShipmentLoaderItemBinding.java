/*
 * Holds references to the loader row's container, loader field, title and instruction labels, and
 * the STStepLoaderItem they show. Instances are made by the static inflate and bind overloads,
 * which pass this row's layout resource to the binding framework to build the concrete subclass.
 * That subclass implements setItem so that a new item refreshes the views.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.v4.step.item.STStepLoaderItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of the loader step row: title, instruction and the loader field.
 */
public abstract class StepShipmentLoaderItemBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout contentLayout;
    /**
     * Editable field. The subclass writes the item's value into it and uses the title as its hint,
     * and adds no listener here to copy edits back to the item.
     */
    @NonNull
    public final EditText equipmentField;
    @NonNull
    public final TextView instructionLabel;
    @NonNull
    public final TextView titleLabel;
    /**
     * Last item passed to setItem, read by getItem and by the rebind pass; null until set.
     */
    @Bindable
    protected STStepLoaderItem mItem;

    protected StepShipmentLoaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout contentLayout
        , EditText equipmentField
        , TextView instructionLabel
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.equipmentField = equipmentField;
        this.instructionLabel = instructionLabel;
        this.titleLabel = titleLabel;
    }

    /**
     * Implementations store the item, flag it as changed and request a rebind.
     */
    public abstract void setItem(@Nullable STStepLoaderItem item);

    @Nullable
    public STStepLoaderItem getItem() {
        return mItem;
    }

    /**
     * attachToRoot decides whether root becomes the parent or only supplies layout parameters.
     */
    @NonNull
    public static StepShipmentLoaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated variant that takes the component explicitly; the other overloads pass the default
     * one.
     */
    @NonNull
    @Deprecated
    public static StepShipmentLoaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StepShipmentLoaderItemBinding>inflateInternal(inflater, R.layout.step_shipment_loader_item, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the row is inflated without parent layout parameters.
     */
    @NonNull
    public static StepShipmentLoaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StepShipmentLoaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StepShipmentLoaderItemBinding>inflateInternal(inflater, R.layout.step_shipment_loader_item, null, false, component);
    }
    /**
     * Requires the root view of a tree inflated from this layout.
     */
    @NonNull
    public static StepShipmentLoaderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StepShipmentLoaderItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (StepShipmentLoaderItemBinding)bind(component, view, R.layout.step_shipment_loader_item);
    }
}
