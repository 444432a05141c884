/*
 * Holds typed references to the views of the shipment_active_milkrun_list_item layout together
 * with the milkrun info the row shows. Instances come from the static inflate and bind factories,
 * which pass that layout id to the data binding runtime. The runtime builds a concrete subclass,
 * which hands every view to the protected constructor, so each public field is final and set
 * before the object is returned. The model sits in one protected field. It is read through
 * getShipmentViewModel and changed through the abstract setter, which leaves refreshing the views
 * to the subclass.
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

import com.fenvitix.single.data.model.shipment.milkrun.STShipmentMilkrunInfo;
import com.fenvitix.single.sensor.R;
import com.ncorti.slidetoact.SlideToActView;

/**
 * Views of one milkrun row of the active shipment list; the row takes the milkrun info as its model.
 */
public abstract class ShipmentActiveMilkrunListItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout addressLayout;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final RelativeLayout bottomLeftLayout;
    @NonNull
    public final LinearLayout childLayout;
    /**
     * Both a normal and a gray slider are kept. Nothing here sets their visibility, so choosing
     * which one shows is left to the code that uses the binding.
     */
    @NonNull
    public final SlideToActView deliveryButton;
    @NonNull
    public final SlideToActView deliveryGrayButton;
    @NonNull
    public final TextView etaLabel;
    /**
     * This is a binding of an included layout, not a plain view, so the element views inside it
     * are reached through its own fields.
     */
    @NonNull
    public final ShipmentElementLayoutBinding includedElementLayout;
    @NonNull
    public final RelativeLayout logoLayout;
    @NonNull
    public final ImageView notifyImageView;
    @NonNull
    public final RelativeLayout notifyLayout;
    @NonNull
    public final LinearLayout portAppointmentLayout;
    @NonNull
    public final TextView qtyLabel;
    @NonNull
    public final TextView refNbrLabel;
    @NonNull
    public final TextView shipmentNumLabel;
    @NonNull
    public final RelativeLayout sliderLayout;
    /**
     * Despite its name this is an ImageView, so the status appears as an image rather than text.
     */
    @NonNull
    public final ImageView statusLabel;
    @NonNull
    public final LinearLayout statusLayout;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final RelativeLayout topLayout;
    @Bindable
    protected STShipmentMilkrunInfo mShipmentViewModel;

    protected ShipmentActiveMilkrunListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout addressLayout
        , RelativeLayout bottomLayout
        , RelativeLayout bottomLeftLayout
        , LinearLayout childLayout
        , SlideToActView deliveryButton
        , SlideToActView deliveryGrayButton
        , TextView etaLabel
        , ShipmentElementLayoutBinding includedElementLayout
        , RelativeLayout logoLayout
        , ImageView notifyImageView
        , RelativeLayout notifyLayout
        , LinearLayout portAppointmentLayout
        , TextView qtyLabel
        , TextView refNbrLabel
        , TextView shipmentNumLabel
        , RelativeLayout sliderLayout
        , ImageView statusLabel
        , LinearLayout statusLayout
        , RelativeLayout titleLayout
        , RelativeLayout topLayout
    ) {
        // _localFieldCount tells the base class how many observable fields to track for this
        // layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressLayout = addressLayout;
        this.bottomLayout = bottomLayout;
        this.bottomLeftLayout = bottomLeftLayout;
        this.childLayout = childLayout;
        this.deliveryButton = deliveryButton;
        this.deliveryGrayButton = deliveryGrayButton;
        this.etaLabel = etaLabel;
        this.includedElementLayout = includedElementLayout;
        this.logoLayout = logoLayout;
        this.notifyImageView = notifyImageView;
        this.notifyLayout = notifyLayout;
        this.portAppointmentLayout = portAppointmentLayout;
        this.qtyLabel = qtyLabel;
        this.refNbrLabel = refNbrLabel;
        this.shipmentNumLabel = shipmentNumLabel;
        this.sliderLayout = sliderLayout;
        this.statusLabel = statusLabel;
        this.statusLayout = statusLayout;
        this.titleLayout = titleLayout;
        this.topLayout = topLayout;
    }

    /**
     * This is abstract because storing the model and scheduling the rebind belong to the concrete
     * subclass. The argument may be null.
     */
    public abstract void setShipmentViewModel(@Nullable STShipmentMilkrunInfo shipmentViewModel);

    @Nullable
    public STShipmentMilkrunInfo getShipmentViewModel() {
        return mShipmentViewModel;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters, and the returned root view
     * is not yet a child of root.
     */
    @NonNull
    public static ShipmentActiveMilkrunListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This deprecated overload takes an explicit binding component. The three-argument inflate
     * calls it with the default component.
     */
    @NonNull
    @Deprecated
    public static ShipmentActiveMilkrunListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShipmentActiveMilkrunListItemBinding>inflateInternal(inflater, R.layout.shipment_active_milkrun_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static ShipmentActiveMilkrunListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentActiveMilkrunListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShipmentActiveMilkrunListItemBinding>inflateInternal(inflater, R.layout.shipment_active_milkrun_list_item, null, false, component);
    }
    /**
     * This wraps a view already inflated from this layout instead of inflating a new one. The
     * layout id tells the runtime which binding to create for the view.
     */
    @NonNull
    public static ShipmentActiveMilkrunListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentActiveMilkrunListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShipmentActiveMilkrunListItemBinding)bind(component, view, R.layout.shipment_active_milkrun_list_item);
    }
}
