/*
 * Holds direct references to the five views of the exchange row and the STStepExchangeItem shown
 * in them, so callers can read the quantity field or change the item without looking views up. The
 * static inflate and bind overloads are the ways to get an instance. Each one passes this row's
 * layout resource to the binding framework, which builds the concrete subclass. The item is
 * written only through setItem, which the subclass implements so that the views refresh.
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

import com.fenvitix.single.data.model.v4.step.item.STStepExchangeItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of the exchange quantity step row: title, quantity field, unit and instruction.
 */
public abstract class StepShipmentExchangeItemBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView instructionLabel;
    @NonNull
    public final EditText qtyField;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final TextView uomLabel;
    /**
     * Last item passed to setItem, read back by getItem and by the subclass when it rebinds; null
     * until setItem is first called.
     */
    @Bindable
    protected STStepExchangeItem mItem;

    protected StepShipmentExchangeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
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
     * Implementations store the item, mark it changed and schedule a refresh; a null item leaves
     * the texts empty.
     */
    public abstract void setItem(@Nullable STStepExchangeItem item);

    @Nullable
    public STStepExchangeItem getItem() {
        return mItem;
    }

    /**
     * Uses the default component; with attachToRoot false the root only supplies layout
     * parameters, as with LayoutInflater.
     */
    @NonNull
    public static StepShipmentExchangeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated form taking an explicit component; the non-deprecated overloads pass the default
     * one.
     */
    @NonNull
    @Deprecated
    public static StepShipmentExchangeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StepShipmentExchangeItemBinding>inflateInternal(inflater, R.layout.step_shipment_exchange_item, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so no parent layout parameters are applied to the row.
     */
    @NonNull
    public static StepShipmentExchangeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StepShipmentExchangeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StepShipmentExchangeItemBinding>inflateInternal(inflater, R.layout.step_shipment_exchange_item, null, false, component);
    }
    /**
     * The view must be the root of a view tree inflated from this layout.
     */
    @NonNull
    public static StepShipmentExchangeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StepShipmentExchangeItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (StepShipmentExchangeItemBinding)bind(component, view, R.layout.step_shipment_exchange_item);
    }
}
