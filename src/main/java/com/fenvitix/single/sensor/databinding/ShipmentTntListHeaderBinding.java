/*
 * Declares the holder for the track-and-trace header, exposing the action button and five text
 * labels as final public fields that callers write to directly. Static inflate and bind methods
 * create or attach the shipment_tnt_list_header layout. The overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated ones.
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
 * Views of the track-and-trace list header: status, origin, destination, timeline title and action button.
 */
public abstract class ShipmentTntListHeaderBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView destinationLabel;
    @NonNull
    public final TextView originLabel;
    @NonNull
    public final TextView statusLabel;
    @NonNull
    public final TextView statusValLabel;
    @NonNull
    public final TextView timelineLabel;

    /**
     * Parameters arrive in alphabetical order of field name, not in layout slot order. The
     * implementation does the reordering by casting the right slot for each argument.
     */
    protected ShipmentTntListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton
        , TextView destinationLabel
        , TextView originLabel
        , TextView statusLabel
        , TextView statusValLabel
        , TextView timelineLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.destinationLabel = destinationLabel;
        this.originLabel = originLabel;
        this.statusLabel = statusLabel;
        this.statusValLabel = statusValLabel;
        this.timelineLabel = timelineLabel;
    }

    @NonNull
    public static ShipmentTntListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentTntListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by layout id, passing root and attachToRoot through unchanged.
        return ViewDataBinding.<ShipmentTntListHeaderBinding>inflateInternal(inflater, R.layout.shipment_tnt_list_header, root, attachToRoot, component);
    }
    @NonNull
    public static ShipmentTntListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentTntListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and false, so the header is inflated detached from any parent.
        return ViewDataBinding.<ShipmentTntListHeaderBinding>inflateInternal(inflater, R.layout.shipment_tnt_list_header, null, false, component);
    }
    @NonNull
    public static ShipmentTntListHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentTntListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a header view that is already inflated and casts the result to this abstract type.
        return (ShipmentTntListHeaderBinding)bind(component, view, R.layout.shipment_tnt_list_header);
    }
}
