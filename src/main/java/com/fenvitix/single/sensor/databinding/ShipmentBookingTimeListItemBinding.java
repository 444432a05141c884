/*
 * Holds the two text views of the shipment_booking_time_list_item layout and the STBookingInfo
 * bound to them. ShipmentBookingTimeListItemBindingImpl is the concrete subclass. Its setItem
 * stores the item, marks it dirty and requests a rebind that writes the slot into dayLabel and the
 * availability text into availableButton. Instances come from the inflate and bind factories.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.booking.STBookingInfo;
import com.fenvitix.single.sensor.R;

/**
 * Views of one booking time slot row: the slot and its availability button.
 */
public abstract class ShipmentBookingTimeListItemBinding extends ViewDataBinding {

    /**
     * Despite the button name this is a TextView, so its label is set through the text binding
     * adapter just like dayLabel.
     */
    @NonNull
    public final TextView availableButton;
    @NonNull
    public final TextView dayLabel;
    /**
     * This stays null until setItem is called. Until then, the Impl's first binding pass shows
     * null text in both views.
     */
    @Bindable
    protected STBookingInfo mItem;

    protected ShipmentBookingTimeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView availableButton
        , TextView dayLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.availableButton = availableButton;
        this.dayLabel = dayLabel;
    }

    /**
     * Besides direct calls, the Impl reaches this through setVariable with BR.item.
     */
    public abstract void setItem(@Nullable STBookingInfo item);

    @Nullable
    public STBookingInfo getItem() {
        return mItem;
    }

    /**
     * This inflates with the default binding component. When attachToRoot is false, root only
     * provides layout parameters.
     */
    @NonNull
    public static ShipmentBookingTimeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentBookingTimeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShipmentBookingTimeListItemBinding>inflateInternal(inflater, R.layout.shipment_booking_time_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static ShipmentBookingTimeListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentBookingTimeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShipmentBookingTimeListItemBinding>inflateInternal(inflater, R.layout.shipment_booking_time_list_item, null, false, component);
    }
    @NonNull
    public static ShipmentBookingTimeListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on the runtime building the binding for this layout id from the given view.
     */
    @NonNull
    @Deprecated
    public static ShipmentBookingTimeListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShipmentBookingTimeListItemBinding)bind(component, view, R.layout.shipment_booking_time_list_item);
    }
}
