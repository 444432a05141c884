/*
 * Holds the six views of the shipment_port_appointment_item layout and the STPortAppointmentInfo
 * they show. Every static factory ends in inflateInternal or bind with that same layout.
 * ShipmentPortAppointmentItemBindingImpl copies the model's icon, chevron, terminal name,
 * appointment number and formatted date into the views. Callers pass the model through
 * setItemModel, and the views change only when the rebind that call schedules runs. contentLayout
 * takes no bound value and is exposed only so callers can reach it.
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
 * Views of the port appointment row of a shipment: icon, terminal, appointment number and date, and chevron.
 */
public abstract class ShipmentPortAppointmentItemBinding extends ViewDataBinding {

    /**
     * Its drawable comes from the model's chevron icon on each rebind and is cleared when the
     * model is null.
     */
    @NonNull
    public final ImageView chevronImageView;
    /**
     * No value is bound to this view; the concrete class finds it by id rather than by binding
     * tag.
     */
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * Shows the formatted appointment date, or is emptied when the model or its appointment date
     * is null.
     */
    @NonNull
    public final TextView dateLabel;
    /**
     * Its drawable comes from the model's icon on each rebind.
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
     * Last value passed to setItemModel, possibly null; the rebind reads it when it runs.
     */
    @Bindable
    protected STPortAppointmentInfo mItemModel;

    protected ShipmentPortAppointmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView chevronImageView
        , LinearLayout contentLayout
        , TextView dateLabel
        , ImageView iconImageView
        , TextView subtitleLabel
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chevronImageView = chevronImageView;
        this.contentLayout = contentLayout;
        this.dateLabel = dateLabel;
        this.iconImageView = iconImageView;
        this.subtitleLabel = subtitleLabel;
        this.titleLabel = titleLabel;
    }

    /**
     * The concrete class stores the model, marks it dirty and schedules a rebind; views change
     * only when that rebind runs.
     */
    public abstract void setItemModel(@Nullable STPortAppointmentInfo itemModel);

    @Nullable
    public STPortAppointmentInfo getItemModel() {
        return mItemModel;
    }

    @NonNull
    public static ShipmentPortAppointmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component; the new view joins root only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentPortAppointmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShipmentPortAppointmentItemBinding>inflateInternal(inflater, R.layout.shipment_port_appointment_item, root, attachToRoot, component);
    }
    @NonNull
    public static ShipmentPortAppointmentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentPortAppointmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the returned root view is detached.
        return ViewDataBinding.<ShipmentPortAppointmentItemBinding>inflateInternal(inflater, R.layout.shipment_port_appointment_item, null, false, component);
    }
    @NonNull
    public static ShipmentPortAppointmentItemBinding bind(@NonNull View view) {
        // Attaches a binding to a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentPortAppointmentItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShipmentPortAppointmentItemBinding)bind(component, view, R.layout.shipment_port_appointment_item);
    }
}
