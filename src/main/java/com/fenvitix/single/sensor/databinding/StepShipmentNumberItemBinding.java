/*
 * Holds references to the number row's container, title, instruction, number field and unit label,
 * and the STStepNumberItem shown in them. The static inflate and bind overloads pass this row's
 * layout resource to the binding framework, which builds the concrete subclass. That subclass
 * implements setItem so that setting an item refreshes the views.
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

import com.fenvitix.single.data.model.v4.step.item.STStepNumberItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of a number step row: title, instruction, number field and unit.
 */
public abstract class StepShipmentNumberItemBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView instructionLabel;
    /**
     * Editable number field. The binding writes the item's value and hint into it but adds no
     * listener to copy edits back.
     */
    @NonNull
    public final EditText numberField;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final TextView uomLabel;
    /**
     * Item last passed to setItem and returned by getItem; null until set.
     */
    @Bindable
    protected STStepNumberItem mItem;

    /**
     * The subclass passes its mapped views in exactly this parameter order.
     */
    protected StepShipmentNumberItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout contentLayout
        , TextView instructionLabel
        , EditText numberField
        , TextView titleLabel
        , TextView uomLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.instructionLabel = instructionLabel;
        this.numberField = numberField;
        this.titleLabel = titleLabel;
        this.uomLabel = uomLabel;
    }

    /**
     * Implementations store the item, mark it as changed and schedule a refresh.
     */
    public abstract void setItem(@Nullable STStepNumberItem item);

    @Nullable
    public STStepNumberItem getItem() {
        return mItem;
    }

    /**
     * With attachToRoot false, root only provides layout parameters.
     */
    @NonNull
    public static StepShipmentNumberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated variant that takes the component explicitly.
     */
    @NonNull
    @Deprecated
    public static StepShipmentNumberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StepShipmentNumberItemBinding>inflateInternal(inflater, R.layout.step_shipment_number_item, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so no parent layout parameters apply.
     */
    @NonNull
    public static StepShipmentNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StepShipmentNumberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StepShipmentNumberItemBinding>inflateInternal(inflater, R.layout.step_shipment_number_item, null, false, component);
    }
    /**
     * The view must be the root of a tree inflated from this layout.
     */
    @NonNull
    public static StepShipmentNumberItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StepShipmentNumberItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (StepShipmentNumberItemBinding)bind(component, view, R.layout.step_shipment_number_item);
    }
}
