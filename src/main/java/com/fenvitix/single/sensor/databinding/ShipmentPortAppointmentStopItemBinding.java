/*
 * Holds the five views of the shipment_port_appointment_stop_item layout and the
 * STPortAppointmentInfo they show. This is the port appointment line inside a stop; unlike the row
 * binding, it has no chevron. Every static factory ends in inflateInternal or bind with this
 * layout. ShipmentPortAppointmentStopItemBindingImpl fills the icon, terminal name, appointment
 * number and formatted date from mItemModel when the rebind scheduled by setItemModel runs.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.shipment.info.STPortAppointmentInfo;
import com.fenvitix.single.sensor.R;

/**
 * Views of the port appointment line inside a stop: icon, terminal, appointment number and date.
 */
public abstract class ShipmentPortAppointmentStopItemBinding extends ViewDataBinding {

    /**
     * No value is bound here; the concrete class locates this view by id, and it is exposed only
     * for direct access.
     */
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * Shows the formatted appointment date, or is emptied when the model or its date is null.
     */
    @NonNull
    public final TextView dateLabel;
    /**
     * Gets the model's icon drawable on every rebind; cleared for a null model.
     */
    @NonNull
    public final ImageView iconImageView;
    /**
     * Shows the appointment number.
     */
    @NonNull
    public final TextView subtitleLabel;
    /**
     * Shows the terminal name.
     */
    @NonNull
    public final TextView titleLabel;
    /**
     * Last model passed to setItemModel, possibly null; read by the rebind, not at set time.
     */
    @Bindable
    protected STPortAppointmentInfo mItemModel;

    protected ShipmentPortAppointmentStopItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout contentLayout
        , TextView dateLabel
        , ImageView iconImageView
        , TextView subtitleLabel
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.dateLabel = dateLabel;
        this.iconImageView = iconImageView;
        this.subtitleLabel = subtitleLabel;
        this.titleLabel = titleLabel;
    }

    /**
     * The concrete class stores the model, sets its dirty bit and schedules a rebind.
     */
    public abstract void setItemModel(@Nullable STPortAppointmentInfo itemModel);

    @Nullable
    public STPortAppointmentInfo getItemModel() {
        return mItemModel;
    }

    @NonNull
    public static ShipmentPortAppointmentStopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component; the new view is added to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentPortAppointmentStopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShipmentPortAppointmentStopItemBinding>inflateInternal(inflater, R.layout.shipment_port_appointment_stop_item, root, attachToRoot, component);
    }
    @NonNull
    public static ShipmentPortAppointmentStopItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentPortAppointmentStopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the returned root view is detached.
        return ViewDataBinding.<ShipmentPortAppointmentStopItemBinding>inflateInternal(inflater, R.layout.shipment_port_appointment_stop_item, null, false, component);
    }
    @NonNull
    public static ShipmentPortAppointmentStopItemBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentPortAppointmentStopItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShipmentPortAppointmentStopItemBinding)bind(component, view, R.layout.shipment_port_appointment_stop_item);
    }
}
