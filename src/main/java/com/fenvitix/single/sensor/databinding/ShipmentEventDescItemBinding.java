/*
 * Declares typed handles for the icon, input field and title views of the shipment_event_desc_item
 * layout, along with the factory methods that produce them. Callers either inflate the layout,
 * optionally into a parent, or bind a view already inflated from it. Both routes end in the data
 * binding library, which builds the concrete subclass and passes in the three views. The row has
 * no bound variable, so callers read and write the views directly.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

/**
 * Views of the description input row of the shipment event list.
 */
public abstract class ShipmentEventDescItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImageView;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final TextView titleLabel;

    /**
     * Receives views the subclass has already located, and its parameter order fixes the order in
     * which the subclass must pass them.
     */
    protected ShipmentEventDescItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImageView
        , EditText inputField
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImageView = iconImageView;
        this.inputField = inputField;
        this.titleLabel = titleLabel;
    }

    @NonNull
    public static ShipmentEventDescItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentEventDescItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShipmentEventDescItemBinding>inflateInternal(inflater, R.layout.shipment_event_desc_item, root, attachToRoot, component);
    }
    @NonNull
    public static ShipmentEventDescItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentEventDescItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root is not attached and has no layout params
        // from a container.
        return ViewDataBinding.<ShipmentEventDescItemBinding>inflateInternal(inflater, R.layout.shipment_event_desc_item, null, false, component);
    }
    @NonNull
    public static ShipmentEventDescItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentEventDescItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from shipment_event_desc_item, so that the
        // library returns this binding type.
        return (ShipmentEventDescItemBinding)bind(component, view, R.layout.shipment_event_desc_item);
    }
}
