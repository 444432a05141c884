/*
 * Holds references to the five views of the line item row: a container and four labels. The row
 * declares no variables, so the class offers only the inflate and bind overloads, which pass this
 * row's layout resource to the binding framework. Nothing in this binding writes text into the
 * labels, so any text must be set through these public fields.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

/**
 * Views of a line item row of the step list: sku, description, quantity and unit; the adapter fills them.
 */
public abstract class StepShipmentLineItemItemBinding extends ViewDataBinding {

    /**
     * Each field is final and set once by the constructor from the mapped views.
     */
    @NonNull
    public final TextView descLabel;
    @NonNull
    public final RelativeLayout lineItemLayout;
    @NonNull
    public final TextView qtyLabel;
    @NonNull
    public final TextView qtyUomLabel;
    @NonNull
    public final TextView skuNbrLabel;

    /**
     * The subclass passes its mapped views in this parameter order, so the casts there must follow
     * it.
     */
    protected StepShipmentLineItemItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView descLabel
        , RelativeLayout lineItemLayout
        , TextView qtyLabel
        , TextView qtyUomLabel
        , TextView skuNbrLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descLabel = descLabel;
        this.lineItemLayout = lineItemLayout;
        this.qtyLabel = qtyLabel;
        this.qtyUomLabel = qtyUomLabel;
        this.skuNbrLabel = skuNbrLabel;
    }

    /**
     * attachToRoot true adds the row to root; false uses root only for layout parameters.
     */
    @NonNull
    public static StepShipmentLineItemItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated variant with an explicit component; the other overloads pass the default
     * component.
     */
    @NonNull
    @Deprecated
    public static StepShipmentLineItemItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StepShipmentLineItemItemBinding>inflateInternal(inflater, R.layout.step_shipment_line_item_item, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so no parent layout parameters apply.
     */
    @NonNull
    public static StepShipmentLineItemItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StepShipmentLineItemItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StepShipmentLineItemItemBinding>inflateInternal(inflater, R.layout.step_shipment_line_item_item, null, false, component);
    }
    /**
     * The view must be the root of a tree inflated from this layout.
     */
    @NonNull
    public static StepShipmentLineItemItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StepShipmentLineItemItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (StepShipmentLineItemItemBinding)bind(component, view, R.layout.step_shipment_line_item_item);
    }
}
