/*
 * Describes a shipment dispatch row whose views are fixed at construction and whose single
 * bindable variable, the STDispatcherRecyclerViewModel, is set through the abstract setter that
 * ShipmentDispatchItemBindingImpl implements. The static inflate methods build the row from
 * R.layout.shipment_dispatch_item, and bind wraps a view already inflated from that layout; each
 * returns the concrete binding as this abstract type. Element data reaches the nested
 * ShipmentElementLayoutBinding held in includedElementLayout, so callers fill the whole row by
 * setting one view model.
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
import com.fenvitix.single.ui.adapter.shipment.dispatch.STDispatcherRecyclerViewModel;
import com.ncorti.slidetoact.SlideToActView;

/**
 * Views of one dispatch tender row: company logo, status, rate, elements, stops, tender sliders and driver assignment.
 */
public abstract class ShipmentDispatchItemBinding extends ViewDataBinding {

    /**
     * Slider whose label comes from the view model's slide-to-accept text; rejectSlider below
     * works the same way with the slide-to-reject text.
     */
    @NonNull
    public final SlideToActView acceptSlider;
    @NonNull
    public final TextView assignDriverButton;
    @NonNull
    public final RelativeLayout assignLayout;
    @NonNull
    public final LinearLayout childLayout;
    @NonNull
    public final TextView driverNameLabel;
    @NonNull
    public final TextView driverPhoneLabel;
    /**
     * Binding of the included element layout rather than a plain view; the row passes its elements
     * view model down to it and runs its bindings within the row's own pass.
     */
    @NonNull
    public final ShipmentElementLayoutBinding includedElementLayout;
    @NonNull
    public final TextView qtyLabel;
    @NonNull
    public final TextView rateDescLabel;
    @NonNull
    public final TextView rateLabel;
    @NonNull
    public final LinearLayout rateLayout;
    @NonNull
    public final TextView refNbrLabel;
    @NonNull
    public final SlideToActView rejectSlider;
    @NonNull
    public final LinearLayout sliderLayout;
    @NonNull
    public final ImageView statusLabel;
    @NonNull
    public final TextView statusTextLabel;
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final RelativeLayout topLayout;
    /**
     * Current row model, read by getDispatchViewModel and by each binding pass; it stays null
     * until a setter call and may be set back to null.
     */
    @Bindable
    protected STDispatcherRecyclerViewModel mDispatchViewModel;

    /**
     * Receives every view already located by the subclass, with _localFieldCount telling the base
     * class how many observable fields it tracks; the subclass passes zero.
     */
    protected ShipmentDispatchItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SlideToActView acceptSlider
        , TextView assignDriverButton
        , RelativeLayout assignLayout
        , LinearLayout childLayout
        , TextView driverNameLabel
        , TextView driverPhoneLabel
        , ShipmentElementLayoutBinding includedElementLayout
        , TextView qtyLabel
        , TextView rateDescLabel
        , TextView rateLabel
        , LinearLayout rateLayout
        , TextView refNbrLabel
        , SlideToActView rejectSlider
        , LinearLayout sliderLayout
        , ImageView statusLabel
        , TextView statusTextLabel
        , LinearLayout titleLayout
        , RelativeLayout topLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptSlider = acceptSlider;
        this.assignDriverButton = assignDriverButton;
        this.assignLayout = assignLayout;
        this.childLayout = childLayout;
        this.driverNameLabel = driverNameLabel;
        this.driverPhoneLabel = driverPhoneLabel;
        this.includedElementLayout = includedElementLayout;
        this.qtyLabel = qtyLabel;
        this.rateDescLabel = rateDescLabel;
        this.rateLabel = rateLabel;
        this.rateLayout = rateLayout;
        this.refNbrLabel = refNbrLabel;
        this.rejectSlider = rejectSlider;
        this.sliderLayout = sliderLayout;
        this.statusLabel = statusLabel;
        this.statusTextLabel = statusTextLabel;
        this.titleLayout = titleLayout;
        this.topLayout = topLayout;
    }

    /**
     * Stores the model and schedules a rebind; null is accepted.
     */
    public abstract void setDispatchViewModel(@Nullable STDispatcherRecyclerViewModel dispatchViewModel);

    @Nullable
    public STDispatcherRecyclerViewModel getDispatchViewModel() {
        return mDispatchViewModel;
    }

    /**
     * Uses the default DataBindingComponent; root supplies the layout parameters and becomes the
     * parent only when attachToRoot is true.
     */
    @NonNull
    public static ShipmentDispatchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same inflation with an explicit binding component, ending in inflateInternal with
     * R.layout.shipment_dispatch_item.
     */
    @NonNull
    @Deprecated
    public static ShipmentDispatchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShipmentDispatchItemBinding>inflateInternal(inflater, R.layout.shipment_dispatch_item, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the row is not attached and gets no parent layout parameters.
     */
    @NonNull
    public static ShipmentDispatchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentDispatchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShipmentDispatchItemBinding>inflateInternal(inflater, R.layout.shipment_dispatch_item, null, false, component);
    }
    /**
     * Wraps a view already inflated from R.layout.shipment_dispatch_item instead of inflating a
     * new one.
     */
    @NonNull
    public static ShipmentDispatchItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the base bind result to this type, so the view must come from this layout.
     */
    @NonNull
    @Deprecated
    public static ShipmentDispatchItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShipmentDispatchItemBinding)bind(component, view, R.layout.shipment_dispatch_item);
    }
}
