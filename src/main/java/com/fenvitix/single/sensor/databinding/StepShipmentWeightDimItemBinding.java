/*
 * Declares typed handles for the views of the step_shipment_weight_dim_item layout, an item
 * holder, and static factories that inflate or bind that layout. A weight section and a dimension
 * section each have a title label, an EditText for the value and a unit label, and both share one
 * instruction label. Callers obtain an instance through inflate or bind and pass an
 * STStepWeightAndDimensionItem to setItem; the subclass fills the views from it. The shown
 * bindings only write to the two value fields, so typed input has to be read from weightValueField
 * and dimenValueField directly.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.v4.step.item.STStepWeightAndDimensionItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of the weight and dimension step row: titles, value fields, units and instruction.
 */
public abstract class StepShipmentWeightDimItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView dimenTitleLabel;
    @NonNull
    public final TextView dimenUomLabel;
    /**
     * Every rebind writes the item's dimension value into this field, so typed text that is not
     * copied back into the item is replaced when the item is set again.
     */
    @NonNull
    public final EditText dimenValueField;
    /**
     * dimensionLayout, weightLayout and wvLayout receive no bound values; the bindings never
     * change them.
     */
    @NonNull
    public final RelativeLayout dimensionLayout;
    @NonNull
    public final TextView instructionLabel;
    @NonNull
    public final RelativeLayout weightLayout;
    @NonNull
    public final TextView weightTitleLabel;
    @NonNull
    public final TextView weightUomLabel;
    @NonNull
    public final EditText weightValueField;
    @NonNull
    public final LinearLayout wvLayout;
    @Bindable
    protected STStepWeightAndDimensionItem mItem;

    /**
     * Parameters follow alphabetical field order, not layout order; the subclass picks each view
     * from its slot in the bindings array.
     */
    protected StepShipmentWeightDimItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView dimenTitleLabel
        , TextView dimenUomLabel
        , EditText dimenValueField
        , RelativeLayout dimensionLayout
        , TextView instructionLabel
        , RelativeLayout weightLayout
        , TextView weightTitleLabel
        , TextView weightUomLabel
        , EditText weightValueField
        , LinearLayout wvLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dimenTitleLabel = dimenTitleLabel;
        this.dimenUomLabel = dimenUomLabel;
        this.dimenValueField = dimenValueField;
        this.dimensionLayout = dimensionLayout;
        this.instructionLabel = instructionLabel;
        this.weightLayout = weightLayout;
        this.weightTitleLabel = weightTitleLabel;
        this.weightUomLabel = weightUomLabel;
        this.weightValueField = weightValueField;
        this.wvLayout = wvLayout;
    }

    /**
     * Implementations store the item and schedule a rebind that refreshes titles, values, hints,
     * units and the instruction.
     */
    public abstract void setItem(@Nullable STStepWeightAndDimensionItem item);

    @Nullable
    public STStepWeightAndDimensionItem getItem() {
        return mItem;
    }

    @NonNull
    public static StepShipmentWeightDimItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; with attachToRoot false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StepShipmentWeightDimItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates step_shipment_weight_dim_item and returns the binding tied to
        // the new root view.
        return ViewDataBinding.<StepShipmentWeightDimItemBinding>inflateInternal(inflater, R.layout.step_shipment_weight_dim_item, root, attachToRoot, component);
    }
    @NonNull
    public static StepShipmentWeightDimItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StepShipmentWeightDimItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StepShipmentWeightDimItemBinding>inflateInternal(inflater, R.layout.step_shipment_weight_dim_item, null, false, component);
    }
    @NonNull
    public static StepShipmentWeightDimItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StepShipmentWeightDimItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated step_shipment_weight_dim_item view rather than inflating a new
        // one.
        return (StepShipmentWeightDimItemBinding)bind(component, view, R.layout.step_shipment_weight_dim_item);
    }
}
