/*
 * Holds typed references to the radio group and its ascending and descending buttons in one
 * shipment_order_segmented_list_item row, plus the STShipmentOrderSegmentedItem it shows.
 * Instances come only from the static inflate or bind methods, which pass the layout id to the
 * data binding library. The concrete binding implements setItem and puts the item's two labels and
 * checked states on the buttons.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.shipment.order.STShipmentOrderSegmentedItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of the ascending/descending choice row of the shipment filter screen.
 */
public abstract class ShipmentOrderSegmentedListItemBinding extends ViewDataBinding {

    /**
     * Shows the item's first choice; dscRadioButton shows the second.
     */
    @NonNull
    public final RadioButton ascRadioButton;
    @NonNull
    public final RadioButton dscRadioButton;
    /**
     * Located by view id rather than by binding tag, and no data is bound to it.
     */
    @NonNull
    public final RadioGroup radioGroup;
    @Bindable
    protected STShipmentOrderSegmentedItem mItem;

    /**
     * Views arrive in the order ascRadioButton, dscRadioButton, radioGroup, matching array slots
     * 1, 2 and 3 of the concrete binding.
     */
    protected ShipmentOrderSegmentedListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton ascRadioButton
        , RadioButton dscRadioButton
        , RadioGroup radioGroup
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ascRadioButton = ascRadioButton;
        this.dscRadioButton = dscRadioButton;
        this.radioGroup = radioGroup;
    }

    /**
     * Abstract; the concrete binding stores the item, flags it dirty and schedules a rebind. Null
     * is accepted.
     */
    public abstract void setItem(@Nullable STShipmentOrderSegmentedItem item);

    @Nullable
    public STShipmentOrderSegmentedItem getItem() {
        return mItem;
    }

    /**
     * Inflates under root, attaching only when attachToRoot is true, with the default binding
     * component.
     */
    @NonNull
    public static ShipmentOrderSegmentedListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentOrderSegmentedListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShipmentOrderSegmentedListItemBinding>inflateInternal(inflater, R.layout.shipment_order_segmented_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static ShipmentOrderSegmentedListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching; the caller must place the returned root view.
     */
    @NonNull
    @Deprecated
    public static ShipmentOrderSegmentedListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShipmentOrderSegmentedListItemBinding>inflateInternal(inflater, R.layout.shipment_order_segmented_list_item, null, false, component);
    }
    @NonNull
    public static ShipmentOrderSegmentedListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from shipment_order_segmented_list_item.
     */
    @NonNull
    @Deprecated
    public static ShipmentOrderSegmentedListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShipmentOrderSegmentedListItemBinding)bind(component, view, R.layout.shipment_order_segmented_list_item);
    }
}
