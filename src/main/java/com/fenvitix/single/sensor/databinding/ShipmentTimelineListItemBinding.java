/*
 * Holds the seven views of the shipment_timeline_list_item layout and offers static factories that
 * all inflate or bind that layout through the data binding library. It declares no bindable
 * variable and no setter, unlike the other row bindings here. Callers therefore fill the sequence
 * badge, the event name and date labels, and set up the two slide-to-act views themselves through
 * the public fields. Each field is assigned once in the constructor and never changes afterwards.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.ncorti.slidetoact.SlideToActView;

/**
 * Views of one timeline event row: sequence badge, event name and date, and the event sliders.
 */
public abstract class ShipmentTimelineListItemBinding extends ViewDataBinding {

    /**
     * Container of the row's content; no value is bound to it.
     */
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * Event date text, written by callers since nothing is bound to it.
     */
    @NonNull
    public final TextView eventDateLabel;
    /**
     * Second slide-to-act view of the row; callers choose which slider to show and handle its
     * events.
     */
    @NonNull
    public final SlideToActView eventGraySlider;
    @NonNull
    public final TextView eventNameLabel;
    /**
     * Primary slide-to-act view; its listener and state are set by callers.
     */
    @NonNull
    public final SlideToActView eventSlider;
    /**
     * Sequence number text inside sequenceLayout.
     */
    @NonNull
    public final TextView sequenceLabel;
    /**
     * Holds the sequence label, so hiding or styling this layout affects the whole badge.
     */
    @NonNull
    public final RelativeLayout sequenceLayout;

    /**
     * A local field count lets the library size its observer table; with no variables declared
     * here, nothing fills it from data.
     */
    protected ShipmentTimelineListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout contentLayout
        , TextView eventDateLabel
        , SlideToActView eventGraySlider
        , TextView eventNameLabel
        , SlideToActView eventSlider
        , TextView sequenceLabel
        , RelativeLayout sequenceLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.eventDateLabel = eventDateLabel;
        this.eventGraySlider = eventGraySlider;
        this.eventNameLabel = eventNameLabel;
        this.eventSlider = eventSlider;
        this.sequenceLabel = sequenceLabel;
        this.sequenceLayout = sequenceLayout;
    }

    @NonNull
    public static ShipmentTimelineListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component; the new view joins root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentTimelineListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShipmentTimelineListItemBinding>inflateInternal(inflater, R.layout.shipment_timeline_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static ShipmentTimelineListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentTimelineListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the returned root view is detached and has no layout params
        // from a parent.
        return ViewDataBinding.<ShipmentTimelineListItemBinding>inflateInternal(inflater, R.layout.shipment_timeline_list_item, null, false, component);
    }
    @NonNull
    public static ShipmentTimelineListItemBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentTimelineListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShipmentTimelineListItemBinding)bind(component, view, R.layout.shipment_timeline_list_item);
    }
}
