/*
 * Declares the view handles and the item slot for the container return type row, with its title,
 * instruction and two option areas, plus static factories that inflate
 * R.layout.step_shipment_return_type_item or attach to a view already inflated from it. Each
 * factory hands the layout id to ViewDataBinding.inflateInternal or bind, which returns the
 * subclass registered for the layout, using DataBindingUtil.getDefaultComponent() when no
 * component is passed. The row is filled through setItem, and the two option layouts are exposed
 * so callers can work with them directly.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.v4.step.item.STStepReturnTypeItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of the container return type row: title, instruction and the drop-and-pull and bobtail options.
 */
public abstract class StepShipmentReturnTypeItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView bobtailLabel;
    /**
     * This is the clickable area around the bobtail label. The shown subclass writes nothing to it
     * from the item.
     */
    @NonNull
    public final RelativeLayout bobtailLayout;
    @NonNull
    public final TextView dropAndPullLabel;
    /**
     * This is the area around the drop-and-pull label. Like bobtailLayout, it is exposed but not
     * bound to item data.
     */
    @NonNull
    public final RelativeLayout dropAndPullLayout;
    @NonNull
    public final TextView instructionLabel;
    @NonNull
    public final TextView titleLabel;
    /**
     * Holds the last item given to setItem, or null before that; getItem returns it as is.
     */
    @Bindable
    protected STStepReturnTypeItem mItem;

    /**
     * Views arrive in alphabetical field order, which the subclass must match when it reads them
     * from its slot array.
     */
    protected StepShipmentReturnTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView bobtailLabel
        , RelativeLayout bobtailLayout
        , TextView dropAndPullLabel
        , RelativeLayout dropAndPullLayout
        , TextView instructionLabel
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bobtailLabel = bobtailLabel;
        this.bobtailLayout = bobtailLayout;
        this.dropAndPullLabel = dropAndPullLabel;
        this.dropAndPullLayout = dropAndPullLayout;
        this.instructionLabel = instructionLabel;
        this.titleLabel = titleLabel;
    }

    /**
     * The subclass stores the item and schedules a refresh. A null item clears all four texts and
     * leaves the instruction visible.
     */
    public abstract void setItem(@Nullable STStepReturnTypeItem item);

    @Nullable
    public STStepReturnTypeItem getItem() {
        return mItem;
    }

    @NonNull
    public static StepShipmentReturnTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given, layout params come from it, and the row is added to it if
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StepShipmentReturnTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StepShipmentReturnTypeItemBinding>inflateInternal(inflater, R.layout.step_shipment_return_type_item, root, attachToRoot, component);
    }
    @NonNull
    public static StepShipmentReturnTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached row with no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StepShipmentReturnTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StepShipmentReturnTypeItemBinding>inflateInternal(inflater, R.layout.step_shipment_return_type_item, null, false, component);
    }
    @NonNull
    public static StepShipmentReturnTypeItemBinding bind(@NonNull View view) {
        // Wraps a view already inflated from step_shipment_return_type_item.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StepShipmentReturnTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (StepShipmentReturnTypeItemBinding)bind(component, view, R.layout.step_shipment_return_type_item);
    }
}
