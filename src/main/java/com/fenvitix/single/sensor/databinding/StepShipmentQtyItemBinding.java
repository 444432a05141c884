/*
 * Declares the view handles and the item slot for the quantity row layout, plus static factories
 * that inflate R.layout.step_shipment_qty_item or attach to a view already inflated from it. Every
 * factory funnels into ViewDataBinding.inflateInternal or bind, which returns the layout's
 * registered subclass. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). Callers fill the row with setItem and read the entered
 * quantity from qtyField.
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

import com.fenvitix.single.data.model.v4.step.item.STStepQuantityItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of the quantity step row: title, instruction, quantity field and unit.
 */
public abstract class StepShipmentQtyItemBinding extends ViewDataBinding {

    /**
     * The content container is exposed for layout work only; the shown subclass writes no item
     * data to it.
     */
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView instructionLabel;
    /**
     * This is the editable quantity field. The subclass pushes the item's value and hint into it,
     * but it installs no listener, so typed text does not flow back into the item.
     */
    @NonNull
    public final EditText qtyField;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final TextView uomLabel;
    /**
     * Holds the last item passed to setItem, or null before the first call.
     */
    @Bindable
    protected STStepQuantityItem mItem;

    /**
     * The five views must be passed in field order; the subclass supplies them from its own slot
     * numbering, which differs from this order.
     */
    protected StepShipmentQtyItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout contentLayout
        , TextView instructionLabel
        , EditText qtyField
        , TextView titleLabel
        , TextView uomLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.instructionLabel = instructionLabel;
        this.qtyField = qtyField;
        this.titleLabel = titleLabel;
        this.uomLabel = uomLabel;
    }

    /**
     * The subclass stores the item and schedules a refresh. With null, the texts and hint are
     * cleared and the instruction label is made visible.
     */
    public abstract void setItem(@Nullable STStepQuantityItem item);

    @Nullable
    public STStepQuantityItem getItem() {
        return mItem;
    }

    @NonNull
    public static StepShipmentQtyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing root supplies layout params and, when attachToRoot is true, also adds the row to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StepShipmentQtyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StepShipmentQtyItemBinding>inflateInternal(inflater, R.layout.step_shipment_qty_item, root, attachToRoot, component);
    }
    @NonNull
    public static StepShipmentQtyItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the returned row is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StepShipmentQtyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StepShipmentQtyItemBinding>inflateInternal(inflater, R.layout.step_shipment_qty_item, null, false, component);
    }
    @NonNull
    public static StepShipmentQtyItemBinding bind(@NonNull View view) {
        // Wraps an existing view inflated from step_shipment_qty_item.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StepShipmentQtyItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (StepShipmentQtyItemBinding)bind(component, view, R.layout.step_shipment_qty_item);
    }
}
