/*
 * Holds typed references to the views of the shipment_active_stop_child_no_slider_list_item layout
 * and the STShipmentStop shown in them. It takes the same model type as the slider stop binding
 * but lacks the end date and time labels, the to label and every slider view. The static inflate
 * and bind factories pass the layout id to the data binding runtime. The runtime creates a
 * subclass that fills the final fields through the protected constructor and implements
 * setStopItem.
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

import com.fenvitix.single.data.model.shipment.info.STShipmentStop;
import com.fenvitix.single.sensor.R;

/**
 * Views of one stop line without a slider inside a multi-stop or milkrun row.
 */
public abstract class ShipmentActiveStopChildNoSliderListItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView accessoryLabel;
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView dateLabel;
    @NonNull
    public final RelativeLayout leftLayout;
    @NonNull
    public final RelativeLayout lineSequenceLayout;
    /**
     * lineView and verticalLineTopView are plain View fields with no text of their own, so only
     * the generic View API applies to them.
     */
    @NonNull
    public final View lineView;
    @NonNull
    public final ImageView portAppointmentIcon;
    @NonNull
    public final RelativeLayout portAppointmentIconLayout;
    @NonNull
    public final TextView sequenceLabel;
    @NonNull
    public final TextView subtitleLabel;
    @NonNull
    public final TextView timeLabel;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final RelativeLayout verticalLineTopLayout;
    @NonNull
    public final View verticalLineTopView;
    @Bindable
    protected STShipmentStop mStopItem;

    /**
     * The constructor takes fifteen views, six fewer than the slider stop binding. The argument
     * order must match what the subclass passes, because many share the TextView or RelativeLayout
     * type and a swap would still compile.
     */
    protected ShipmentActiveStopChildNoSliderListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView accessoryLabel
        , RelativeLayout containerLayout
        , RelativeLayout contentLayout
        , TextView dateLabel
        , RelativeLayout leftLayout
        , RelativeLayout lineSequenceLayout
        , View lineView
        , ImageView portAppointmentIcon
        , RelativeLayout portAppointmentIconLayout
        , TextView sequenceLabel
        , TextView subtitleLabel
        , TextView timeLabel
        , TextView titleLabel
        , RelativeLayout verticalLineTopLayout
        , View verticalLineTopView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accessoryLabel = accessoryLabel;
        this.containerLayout = containerLayout;
        this.contentLayout = contentLayout;
        this.dateLabel = dateLabel;
        this.leftLayout = leftLayout;
        this.lineSequenceLayout = lineSequenceLayout;
        this.lineView = lineView;
        this.portAppointmentIcon = portAppointmentIcon;
        this.portAppointmentIconLayout = portAppointmentIconLayout;
        this.sequenceLabel = sequenceLabel;
        this.subtitleLabel = subtitleLabel;
        this.timeLabel = timeLabel;
        this.titleLabel = titleLabel;
        this.verticalLineTopLayout = verticalLineTopLayout;
        this.verticalLineTopView = verticalLineTopView;
    }

    /**
     * The subclass decides how a new stop reaches the views. A null argument is allowed by the
     * annotation.
     */
    public abstract void setStopItem(@Nullable STShipmentStop stopItem);

    /**
     * This returns the last stored stop, or null before any has been set.
     */
    @Nullable
    public STShipmentStop getStopItem() {
        return mStopItem;
    }

    /**
     * This uses the default binding component. When attachToRoot is false, root only provides
     * layout parameters and the line is not added to it.
     */
    @NonNull
    public static ShipmentActiveStopChildNoSliderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This deprecated form lets the caller supply a binding component instead of the default.
     */
    @NonNull
    @Deprecated
    public static ShipmentActiveStopChildNoSliderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShipmentActiveStopChildNoSliderListItemBinding>inflateInternal(inflater, R.layout.shipment_active_stop_child_no_slider_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static ShipmentActiveStopChildNoSliderListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentActiveStopChildNoSliderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShipmentActiveStopChildNoSliderListItemBinding>inflateInternal(inflater, R.layout.shipment_active_stop_child_no_slider_list_item, null, false, component);
    }
    @NonNull
    public static ShipmentActiveStopChildNoSliderListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on the runtime returning the binding that belongs to this layout id for the
     * given view.
     */
    @NonNull
    @Deprecated
    public static ShipmentActiveStopChildNoSliderListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShipmentActiveStopChildNoSliderListItemBinding)bind(component, view, R.layout.shipment_active_stop_child_no_slider_list_item);
    }
}
