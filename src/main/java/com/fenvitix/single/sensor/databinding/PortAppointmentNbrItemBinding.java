/*
 * Declares the binding for the port_appointment_nbr_item layout, which has one bindable
 * STPortAppointmentNbrItem and no public view fields. inflate and bind return the concrete binding
 * for that layout, and callers pass the row's data through setItem.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.shipment.port.STPortAppointmentNbrItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of a port appointment number row.
 */
public abstract class PortAppointmentNbrItemBinding extends ViewDataBinding {

    @Bindable
    protected STPortAppointmentNbrItem mItem;

    protected PortAppointmentNbrItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation shown keeps the item, marks it dirty and asks for a rebind.
     */
    public abstract void setItem(@Nullable STPortAppointmentNbrItem item);

    @Nullable
    public STPortAppointmentNbrItem getItem() {
        return mItem;
    }

    @NonNull
    public static PortAppointmentNbrItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.port_appointment_nbr_item with the default component and returns its
        // binding.
        return ViewDataBinding.<PortAppointmentNbrItemBinding>inflateInternal(inflater, R.layout.port_appointment_nbr_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PortAppointmentNbrItemBinding bind(@NonNull View view) {
        // Binds an existing view that should come from port_appointment_nbr_item, since that
        // layout id is passed with it.
        return (PortAppointmentNbrItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.port_appointment_nbr_item);
    }
}
