/*
 * Holds the view handles of the sss_shipment_weight_dim_item layout and offers static ways to
 * obtain a binding for it. There are two groups of title label, value field and unit label, each
 * inside its own RelativeLayout. Beside them are an instruction label and an outer LinearLayout.
 * The containers are exposed as fields along with the individual views, so callers can reach
 * either. The inflate overloads inflate the layout and bind it, while the bind overloads wrap an
 * already inflated root. Both go through the framework, which supplies the concrete subclass, and
 * only that subclass's setItem writes mItem.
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

import com.fenvitix.single.data.model.sss.shipment.WeightAndDimensionItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of the SSS weight and dimension row: titles, value fields and units.
 */
public abstract class SssShipmentWeightDimItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView dimenTitleLabel;
    @NonNull
    public final TextView dimenUomLabel;
    @NonNull
    public final EditText dimenValueField;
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
    protected WeightAndDimensionItem mItem;

    /**
     * Several parameters share a type: five TextViews, two EditTexts and two RelativeLayouts. A
     * subclass that passes two of them in swapped order still compiles, but it binds the wrong
     * views, so callers must keep exactly this parameter order.
     */
    protected SssShipmentWeightDimItemBinding(Object _bindingComponent, View _root, int _localFieldCount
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
        // _localFieldCount tells the framework how many observable fields to track for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is final and assigned exactly once here, so the view set cannot change for
        // the life of the binding.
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
     * A subclass supplies the body. Under the data binding contract it stores the item and
     * schedules a rebind, rather than writing the views itself.
     */
    public abstract void setItem(@Nullable WeightAndDimensionItem item);

    @Nullable
    public WeightAndDimensionItem getItem() {
        // Returns whatever item was last stored, which may be null, whether or not a binding pass
        // has run since.
        return mItem;
    }

    @NonNull
    public static SssShipmentWeightDimItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless one has been set for the
        // app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssShipmentWeightDimItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the caller has to add
        // the returned root view.
        return ViewDataBinding.<SssShipmentWeightDimItemBinding>inflateInternal(inflater, R.layout.sss_shipment_weight_dim_item, root, attachToRoot, component);
    }
    @NonNull
    public static SssShipmentWeightDimItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssShipmentWeightDimItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the inflated root gets no layout parameters from a container.
        return ViewDataBinding.<SssShipmentWeightDimItemBinding>inflateInternal(inflater, R.layout.sss_shipment_weight_dim_item, null, false, component);
    }
    @NonNull
    public static SssShipmentWeightDimItemBinding bind(@NonNull View view) {
        // Wraps an existing view without inflating anything.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssShipmentWeightDimItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an sss_shipment_weight_dim_item layout, so that
        // all ten view fields can be filled.
        return (SssShipmentWeightDimItemBinding)bind(component, view, R.layout.sss_shipment_weight_dim_item);
    }
}
