/*
 * Declares the view handles and the item variable for the equipment entry row, whose layout has an
 * EditText, a scan button, a title and an instruction label. It gives static helpers that inflate
 * step_shipment_equipment_item or bind to a view already inflated from it. Every helper funnels
 * into the library's inflateInternal or bind with that one layout id, and the forms without a
 * component use DataBindingUtil's default component. setItem is left to a subclass, while getItem
 * returns the field that setItem stores.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

/**
 * The five views are public final fields, assigned once in the constructor and fixed for the
 * binding's life.
 */
public abstract class StepShipmentEquipmentItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.RelativeLayout contentLayout;
    @NonNull
    public final android.widget.EditText equipmentField;
    @NonNull
    public final android.widget.TextView instructionLabel;
    @NonNull
    public final android.widget.Button scanButton;
    @NonNull
    public final android.widget.TextView titleLabel;
    // variables
    @Bindable
    protected com.fenvitix.single.data.model.v4.step.item.STStepEquipmentItem mItem;

    protected StepShipmentEquipmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout contentLayout
        , android.widget.EditText equipmentField
        , android.widget.TextView instructionLabel
        , android.widget.Button scanButton
        , android.widget.TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.equipmentField = equipmentField;
        this.instructionLabel = instructionLabel;
        this.scanButton = scanButton;
        this.titleLabel = titleLabel;
    }
    public abstract void setItem(@Nullable com.fenvitix.single.data.model.v4.step.item.STStepEquipmentItem Item);
    @Nullable
    public com.fenvitix.single.data.model.v4.step.item.STStepEquipmentItem getItem() {
        return mItem;
    }
    @NonNull
    public static StepShipmentEquipmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StepShipmentEquipmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the row is added to root; with false, root only supplies layout
        // parameters and may be null.
        return inflateInternal(inflater, R.layout.step_shipment_equipment_item, root, attachToRoot, component);
    }
    @NonNull
    public static StepShipmentEquipmentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StepShipmentEquipmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned view has no layout parameters from a container.
        return inflateInternal(inflater, R.layout.step_shipment_equipment_item, null, false, component);
    }
    public static StepShipmentEquipmentItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StepShipmentEquipmentItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (StepShipmentEquipmentItemBinding)bind(component, view, R.layout.step_shipment_equipment_item);
    }
}
