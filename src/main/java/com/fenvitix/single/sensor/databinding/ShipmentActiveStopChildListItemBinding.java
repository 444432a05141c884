/*
 * Holds typed references to the views of the shipment_active_stop_child_list_item layout and the
 * STShipmentStop they display. It has every view of the no-slider stop binding plus end date and
 * end time labels, a to label, and two slider controls with their own RelativeLayout. Instances
 * come from the static inflate or bind factories, which give the layout id to the data binding
 * runtime. A concrete subclass then fills the final fields through the protected constructor and
 * implements setStopItem.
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
import com.ncorti.slidetoact.SlideToActView;

/**
 * Views of one stop line, with its slider, inside a multi-stop active shipment row.
 */
public abstract class ShipmentActiveStopChildListItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView accessoryLabel;
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView dateLabel;
    /**
     * These end labels and toLabel exist only in this variant. The no-slider stop binding has just
     * dateLabel and timeLabel.
     */
    @NonNull
    public final TextView endDateLabel;
    @NonNull
    public final TextView endTimeLabel;
    @NonNull
    public final RelativeLayout leftLayout;
    @NonNull
    public final RelativeLayout lineSequenceLayout;
    @NonNull
    public final View lineView;
    @NonNull
    public final ImageView portAppointmentIcon;
    @NonNull
    public final RelativeLayout portAppointmentIconLayout;
    @NonNull
    public final TextView sequenceLabel;
    /**
     * As in the milkrun row, a normal and a gray slider are both held. This class leaves their
     * visibility to the code using the binding.
     */
    @NonNull
    public final SlideToActView sliderButton;
    @NonNull
    public final RelativeLayout sliderButtonLayout;
    @NonNull
    public final SlideToActView sliderGrayButton;
    @NonNull
    public final TextView subtitleLabel;
    @NonNull
    public final TextView timeLabel;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final TextView toLabel;
    @NonNull
    public final RelativeLayout verticalLineTopLayout;
    @NonNull
    public final View verticalLineTopView;
    @Bindable
    protected STShipmentStop mStopItem;

    /**
     * Each argument lands in the field of the same name. The parameter order must match the order
     * in which the subclass passes views, because many share a type and a swapped pair would still
     * compile.
     */
    protected ShipmentActiveStopChildListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView accessoryLabel
        , RelativeLayout containerLayout
        , RelativeLayout contentLayout
        , TextView dateLabel
        , TextView endDateLabel
        , TextView endTimeLabel
        , RelativeLayout leftLayout
        , RelativeLayout lineSequenceLayout
        , View lineView
        , ImageView portAppointmentIcon
        , RelativeLayout portAppointmentIconLayout
        , TextView sequenceLabel
        , SlideToActView sliderButton
        , RelativeLayout sliderButtonLayout
        , SlideToActView sliderGrayButton
        , TextView subtitleLabel
        , TextView timeLabel
        , TextView titleLabel
        , TextView toLabel
        , RelativeLayout verticalLineTopLayout
        , View verticalLineTopView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accessoryLabel = accessoryLabel;
        this.containerLayout = containerLayout;
        this.contentLayout = contentLayout;
        this.dateLabel = dateLabel;
        this.endDateLabel = endDateLabel;
        this.endTimeLabel = endTimeLabel;
        this.leftLayout = leftLayout;
        this.lineSequenceLayout = lineSequenceLayout;
        this.lineView = lineView;
        this.portAppointmentIcon = portAppointmentIcon;
        this.portAppointmentIconLayout = portAppointmentIconLayout;
        this.sequenceLabel = sequenceLabel;
        this.sliderButton = sliderButton;
        this.sliderButtonLayout = sliderButtonLayout;
        this.sliderGrayButton = sliderGrayButton;
        this.subtitleLabel = subtitleLabel;
        this.timeLabel = timeLabel;
        this.titleLabel = titleLabel;
        this.toLabel = toLabel;
        this.verticalLineTopLayout = verticalLineTopLayout;
        this.verticalLineTopView = verticalLineTopView;
    }

    /**
     * The subclass implements this and owns the step from a new stop to refreshed views. A null
     * stop is accepted.
     */
    public abstract void setStopItem(@Nullable STShipmentStop stopItem);

    @Nullable
    public STShipmentStop getStopItem() {
        return mStopItem;
    }

    /**
     * This passes the default component to the four-argument overload. With attachToRoot true, the
     * inflated line is added to root immediately.
     */
    @NonNull
    public static ShipmentActiveStopChildListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentActiveStopChildListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShipmentActiveStopChildListItemBinding>inflateInternal(inflater, R.layout.shipment_active_stop_child_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static ShipmentActiveStopChildListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This inflates with no parent and attachToRoot false, so the line is detached and gets no
     * layout parameters from a container yet.
     */
    @NonNull
    @Deprecated
    public static ShipmentActiveStopChildListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShipmentActiveStopChildListItemBinding>inflateInternal(inflater, R.layout.shipment_active_stop_child_list_item, null, false, component);
    }
    /**
     * This binds to an existing view of this layout using the default component.
     */
    @NonNull
    public static ShipmentActiveStopChildListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentActiveStopChildListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShipmentActiveStopChildListItemBinding)bind(component, view, R.layout.shipment_active_stop_child_list_item);
    }
}
