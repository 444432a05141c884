/*
 * Holds the three views of the next_delivery_shipment_item layout (the shipment number label, the
 * address label and the select button) and has no data variable. inflate builds the row from that
 * layout and bind wraps a row already inflated from it, both through the library's default binding
 * component. The views are passed in by the concrete subclass and are final, so callers write to
 * them directly.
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
 * Views of a shipment row of the next delivery screen.
 */
public abstract class NextDeliveryShipmentItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView addressLabel;
    @NonNull
    public final Button selectButton;
    @NonNull
    public final TextView shipmentNbrLabel;

    /**
     * The subclass passes its views in the order address label, button, number label, matching the
     * field order above.
     */
    protected NextDeliveryShipmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addressLabel
        , Button selectButton
        , TextView shipmentNbrLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressLabel = addressLabel;
        this.selectButton = selectButton;
        this.shipmentNbrLabel = shipmentNbrLabel;
    }

    @NonNull
    public static NextDeliveryShipmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<NextDeliveryShipmentItemBinding>inflateInternal(inflater, R.layout.next_delivery_shipment_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NextDeliveryShipmentItemBinding bind(@NonNull View view) {
        return (NextDeliveryShipmentItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.next_delivery_shipment_item);
    }
}
