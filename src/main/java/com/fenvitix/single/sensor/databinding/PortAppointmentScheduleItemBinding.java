/*
 * Declares the binding for the port_appointment_schedule_item layout, holding one bindable
 * STPortAppointmentWindowItem and no public views. inflate and bind return the concrete binding
 * tied to that layout, and setItem is how a row receives its appointment window.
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

import com.fenvitix.single.data.model.shipment.port.STPortAppointmentWindowItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of a port appointment window row.
 */
public abstract class PortAppointmentScheduleItemBinding extends ViewDataBinding {

    @Bindable
    protected STPortAppointmentWindowItem mItem;

    protected PortAppointmentScheduleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation shown stores the item, sets its dirty bit and requests a rebind.
     */
    public abstract void setItem(@Nullable STPortAppointmentWindowItem item);

    @Nullable
    public STPortAppointmentWindowItem getItem() {
        return mItem;
    }

    @NonNull
    public static PortAppointmentScheduleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.port_appointment_schedule_item with the default component and returns
        // the matching binding.
        return ViewDataBinding.<PortAppointmentScheduleItemBinding>inflateInternal(inflater, R.layout.port_appointment_schedule_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PortAppointmentScheduleItemBinding bind(@NonNull View view) {
        // Wraps an already inflated view; the passed layout id means it should come from
        // port_appointment_schedule_item.
        return (PortAppointmentScheduleItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.port_appointment_schedule_item);
    }
}
