/*
 * Declares the eleven views of the shipment_active_child_list_item layout as public fields: five
 * RelativeLayouts, two ImageViews and four labels. It keeps one bindable
 * STActiveShipmentChildViewModel that the subclass sets through setItemModel. Six static factories
 * inflate or bind the layout; the three plain ones pass the default component to their deprecated
 * overloads, which take any component object, so every route ends in inflateInternal or
 * ViewDataBinding.bind.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.viewmodel.STActiveShipmentChildViewModel;

/**
 * Views of the pickup or delivery line inside an active shipment row.
 */
public abstract class ShipmentActiveChildListItemBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView dateLabel;
    @NonNull
    public final ImageView iconImageView;
    @NonNull
    public final RelativeLayout leftLayout;
    @NonNull
    public final RelativeLayout lineSequenceLayout;
    @NonNull
    public final ImageView portAppointmentIcon;
    @NonNull
    public final RelativeLayout portAppointmentIconLayout;
    @NonNull
    public final TextView subtitleLabel;
    @NonNull
    public final TextView timeLabel;
    @NonNull
    public final TextView titleLabel;
    @Bindable
    protected STActiveShipmentChildViewModel mItemModel;

    /**
     * Views arrive in alphabetical order of field name, so a subclass must pass each one in
     * exactly this position; swapping same-typed neighbours such as the RelativeLayouts would
     * still compile.
     */
    protected ShipmentActiveChildListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout containerLayout
        , RelativeLayout contentLayout
        , TextView dateLabel
        , ImageView iconImageView
        , RelativeLayout leftLayout
        , RelativeLayout lineSequenceLayout
        , ImageView portAppointmentIcon
        , RelativeLayout portAppointmentIconLayout
        , TextView subtitleLabel
        , TextView timeLabel
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.contentLayout = contentLayout;
        this.dateLabel = dateLabel;
        this.iconImageView = iconImageView;
        this.leftLayout = leftLayout;
        this.lineSequenceLayout = lineSequenceLayout;
        this.portAppointmentIcon = portAppointmentIcon;
        this.portAppointmentIconLayout = portAppointmentIconLayout;
        this.subtitleLabel = subtitleLabel;
        this.timeLabel = timeLabel;
        this.titleLabel = titleLabel;
    }

    public abstract void setItemModel(@Nullable STActiveShipmentChildViewModel itemModel);

    @Nullable
    public STActiveShipmentChildViewModel getItemModel() {
        return mItemModel;
    }

    @NonNull
    public static ShipmentActiveChildListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers need not touch the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentActiveChildListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component is passed through as an Object; attachToRoot decides whether the inflated view
        // joins root.
        return ViewDataBinding.<ShipmentActiveChildListItemBinding>inflateInternal(inflater, R.layout.shipment_active_child_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static ShipmentActiveChildListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes have no container to resolve
        // against.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentActiveChildListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false attach return a detached view; the caller adds it wherever needed.
        return ViewDataBinding.<ShipmentActiveChildListItemBinding>inflateInternal(inflater, R.layout.shipment_active_child_list_item, null, false, component);
    }
    @NonNull
    public static ShipmentActiveChildListItemBinding bind(@NonNull View view) {
        // Uses the default component with the deprecated overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentActiveChildListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be inflated from shipment_active_child_list_item, since that layout id chooses
        // the binding class cast here.
        return (ShipmentActiveChildListItemBinding)bind(component, view, R.layout.shipment_active_child_list_item);
    }
}
