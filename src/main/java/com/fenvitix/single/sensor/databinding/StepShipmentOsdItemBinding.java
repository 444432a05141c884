/*
 * Declares the view handles and the item slot for the OS&D yes/no row layout, plus static
 * factories that inflate R.layout.step_shipment_osd_item or attach to a view already inflated from
 * it. Each factory hands the layout id to ViewDataBinding.inflateInternal or bind, which returns
 * the subclass registered for the layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). After creation, the row is filled through setItem.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.v4.step.item.STStepOsdToggleItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of the OS&D yes/no row of the step list.
 */
public abstract class StepShipmentOsdItemBinding extends ViewDataBinding {

    /**
     * All four view references are fixed at construction and keep pointing at the same views for
     * the life of the binding.
     */
    @NonNull
    public final RadioButton noRadioButton;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final RadioButton yesRadioButton;
    /**
     * Holds the item most recently passed to setItem. It is null until then and is returned
     * unchanged by getItem.
     */
    @Bindable
    protected STStepOsdToggleItem mItem;

    /**
     * Views must arrive in field order: no button, group, title, yes button. The subclass maps
     * each one from a different slot of its view array.
     */
    protected StepShipmentOsdItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton noRadioButton
        , RadioGroup radioGroup
        , TextView titleLabel
        , RadioButton yesRadioButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noRadioButton = noRadioButton;
        this.radioGroup = radioGroup;
        this.titleLabel = titleLabel;
        this.yesRadioButton = yesRadioButton;
    }

    /**
     * The subclass records the item and schedules a view refresh. A null item leaves the title and
     * both button texts empty.
     */
    public abstract void setItem(@Nullable STStepOsdToggleItem item);

    @Nullable
    public STStepOsdToggleItem getItem() {
        return mItem;
    }

    @NonNull
    public static StepShipmentOsdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing root lets LayoutInflater take layout params from it, whether or not the row is
        // attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StepShipmentOsdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StepShipmentOsdItemBinding>inflateInternal(inflater, R.layout.step_shipment_osd_item, root, attachToRoot, component);
    }
    @NonNull
    public static StepShipmentOsdItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StepShipmentOsdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StepShipmentOsdItemBinding>inflateInternal(inflater, R.layout.step_shipment_osd_item, null, false, component);
    }
    @NonNull
    public static StepShipmentOsdItemBinding bind(@NonNull View view) {
        // Only views inflated from step_shipment_osd_item can be wrapped by this binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StepShipmentOsdItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (StepShipmentOsdItemBinding)bind(component, view, R.layout.step_shipment_osd_item);
    }
}
