/*
 * Holds typed references to the description label and submit button of a button row. It gives
 * static factories that inflate shipment_detail_button_item or bind an existing view of it. All
 * factories end in ViewDataBinding.inflateInternal or bind with that layout id. The two-view
 * constructor is for the concrete subclass only.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

/**
 * Views of the description and submit button row of the shipment operation and event lists.
 */
public abstract class ShipmentDetailButtonItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView descriptionLabel;
    @NonNull
    public final Button submitButton;

    /**
     * Subclasses pass the views in this order: description label, then button.
     */
    protected ShipmentDetailButtonItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView descriptionLabel
        , Button submitButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionLabel = descriptionLabel;
        this.submitButton = submitButton;
    }

    @NonNull
    public static ShipmentDetailButtonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. attachToRoot true adds the row to root; false uses root only
        // for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentDetailButtonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated overload that takes an explicit component.
        return ViewDataBinding.<ShipmentDetailButtonItemBinding>inflateInternal(inflater, R.layout.shipment_detail_button_item, root, attachToRoot, component);
    }
    @NonNull
    public static ShipmentDetailButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the row is created detached and gets no parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentDetailButtonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShipmentDetailButtonItemBinding>inflateInternal(inflater, R.layout.shipment_detail_button_item, null, false, component);
    }
    @NonNull
    public static ShipmentDetailButtonItemBinding bind(@NonNull View view) {
        // The view must be the root of an inflated button row.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentDetailButtonItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that ViewDataBinding.bind returns for this layout id.
        return (ShipmentDetailButtonItemBinding)bind(component, view, R.layout.shipment_detail_button_item);
    }
}
