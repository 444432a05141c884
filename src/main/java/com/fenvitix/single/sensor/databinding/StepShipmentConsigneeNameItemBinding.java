/*
 * Holds the consignee name row's views and the bound STStepConsigneeNameItem. The views are the
 * editable name field, the content container, and the instruction and title labels. Instances are
 * created by inflating step_shipment_consignee_name_item or by attaching to a view already built
 * from it. Overloads without a component forward with DataBindingUtil.getDefaultComponent().
 * setItem is left to the concrete subclass, and getItem returns what it stored, or null before
 * that.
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

import com.fenvitix.single.data.model.v4.step.item.STStepConsigneeNameItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of the consignee name step row: title, instruction and the name field.
 */
public abstract class StepShipmentConsigneeNameItemBinding extends ViewDataBinding {

    /**
     * The row's only input view; being final, this reference stays the same across every rebind.
     */
    @NonNull
    public final EditText consigneeNameField;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView instructionLabel;
    @NonNull
    public final TextView titleLabel;
    /**
     * Null until the subclass's setItem stores an item.
     */
    @Bindable
    protected STStepConsigneeNameItem mItem;

    /**
     * instructionLabel and titleLabel are both TextView, so swapping them compiles but binds each
     * reference to the other label. EditText and RelativeLayout differ in type and would fail to
     * compile if moved.
     */
    protected StepShipmentConsigneeNameItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText consigneeNameField
        , RelativeLayout contentLayout
        , TextView instructionLabel
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consigneeNameField = consigneeNameField;
        this.contentLayout = contentLayout;
        this.instructionLabel = instructionLabel;
        this.titleLabel = titleLabel;
    }

    public abstract void setItem(@Nullable STStepConsigneeNameItem item);

    @Nullable
    public STStepConsigneeNameItem getItem() {
        return mItem;
    }

    /**
     * With attachToRoot false, root only provides layout parameters and the row is not added to
     * it.
     */
    @NonNull
    public static StepShipmentConsigneeNameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StepShipmentConsigneeNameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StepShipmentConsigneeNameItemBinding>inflateInternal(inflater, R.layout.step_shipment_consignee_name_item, root, attachToRoot, component);
    }
    /**
     * Inflated without a parent, so no container layout parameters are applied.
     */
    @NonNull
    public static StepShipmentConsigneeNameItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StepShipmentConsigneeNameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StepShipmentConsigneeNameItemBinding>inflateInternal(inflater, R.layout.step_shipment_consignee_name_item, null, false, component);
    }
    /**
     * For a view that was inflated from step_shipment_consignee_name_item.
     */
    @NonNull
    public static StepShipmentConsigneeNameItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StepShipmentConsigneeNameItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (StepShipmentConsigneeNameItemBinding)bind(component, view, R.layout.step_shipment_consignee_name_item);
    }
}
