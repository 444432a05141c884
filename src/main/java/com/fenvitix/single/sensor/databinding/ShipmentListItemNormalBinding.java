/*
 * Declares the views of the completed receiver row layout, R.layout.shipment_list_item_normal,
 * plus the STShipmentRecyclerViewModel variable they show. Besides labels and containers, it holds
 * a nested ShipmentElementLayoutBinding for the included element section and a SlideToActView
 * slider. A concrete subclass hands all of these to the protected constructor, which keeps them in
 * public final fields. That subclass implements the setter, and the getter only reads the stored
 * field. Static factories inflate the layout or wrap an existing view, and each short form passes
 * DataBindingUtil.getDefaultComponent() to its longer overload.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.viewmodel.STShipmentRecyclerViewModel;
import com.ncorti.slidetoact.SlideToActView;

/**
 * Views of a completed receiver shipment row: numbers, date/time range, elements, origin and destination, and the edit slider.
 */
public abstract class ShipmentListItemNormalBinding extends ViewDataBinding {

    @NonNull
    public final TextView dateLabel;
    @NonNull
    public final LinearLayout dateTimeLayout;
    @NonNull
    public final TextView destinationLabel;
    @NonNull
    public final TextView endDateLabel;
    @NonNull
    public final RelativeLayout endDateTimeLayout;
    @NonNull
    public final TextView endTimeLabel;
    @NonNull
    public final RelativeLayout headerLayout;
    /**
     * This field is a binding rather than a view, so callers reach the element views through it.
     * In the shown implementation its invalidation, pending state and lifecycle owner follow this
     * row.
     */
    @NonNull
    public final ShipmentElementLayoutBinding includedElementLayout;
    @NonNull
    public final TextView originLabel;
    /**
     * Slider from the slidetoact library; the shown row binding sets its text and its visibility
     * separately.
     */
    @NonNull
    public final SlideToActView pickupButton;
    @NonNull
    public final TextView refNbrLabel;
    @NonNull
    public final TextView shipmentNumLabel;
    @NonNull
    public final ImageView statusLabel;
    @NonNull
    public final RelativeLayout statusLayout;
    @NonNull
    public final TextView timeLabel;
    @NonNull
    public final TextView toLabel;
    @Bindable
    protected STShipmentRecyclerViewModel mShipmentViewModel;

    /**
     * The sixteen view parameters are in alphabetical field order, which the subclass's casts must
     * follow exactly. Swapped arguments of the same type would still compile.
     */
    protected ShipmentListItemNormalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView dateLabel
        , LinearLayout dateTimeLayout
        , TextView destinationLabel
        , TextView endDateLabel
        , RelativeLayout endDateTimeLayout
        , TextView endTimeLabel
        , RelativeLayout headerLayout
        , ShipmentElementLayoutBinding includedElementLayout
        , TextView originLabel
        , SlideToActView pickupButton
        , TextView refNbrLabel
        , TextView shipmentNumLabel
        , ImageView statusLabel
        , RelativeLayout statusLayout
        , TextView timeLabel
        , TextView toLabel
    ) {
        // The base class is set up first, and only then are the view references stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.dateLabel = dateLabel;
        this.dateTimeLayout = dateTimeLayout;
        this.destinationLabel = destinationLabel;
        this.endDateLabel = endDateLabel;
        this.endDateTimeLayout = endDateTimeLayout;
        this.endTimeLabel = endTimeLabel;
        this.headerLayout = headerLayout;
        this.includedElementLayout = includedElementLayout;
        this.originLabel = originLabel;
        this.pickupButton = pickupButton;
        this.refNbrLabel = refNbrLabel;
        this.shipmentNumLabel = shipmentNumLabel;
        this.statusLabel = statusLabel;
        this.statusLayout = statusLayout;
        this.timeLabel = timeLabel;
        this.toLabel = toLabel;
    }

    /**
     * Abstract so the implementing binding can mark itself dirty and request a rebind. Views are
     * updated when bindings run, not during the call.
     */
    public abstract void setShipmentViewModel(@Nullable STShipmentRecyclerViewModel shipmentViewModel);

    @Nullable
    public STShipmentRecyclerViewModel getShipmentViewModel() {
        // May be null before any set or after a null set.
        return mShipmentViewModel;
    }

    @NonNull
    public static ShipmentListItemNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentListItemNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new row is added to root or only takes its layout
        // parameters.
        return ViewDataBinding.<ShipmentListItemNormalBinding>inflateInternal(inflater, R.layout.shipment_list_item_normal, root, attachToRoot, component);
    }
    @NonNull
    public static ShipmentListItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentListItemNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so no container layout parameters are applied.
        return ViewDataBinding.<ShipmentListItemNormalBinding>inflateInternal(inflater, R.layout.shipment_list_item_normal, null, false, component);
    }
    @NonNull
    public static ShipmentListItemNormalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentListItemNormalBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from shipment_list_item_normal; the cast relies on that.
        return (ShipmentListItemNormalBinding)bind(component, view, R.layout.shipment_list_item_normal);
    }
}
