/*
 * Holds typed references to the views of the shipment_active_stop_list_item layout together with
 * an STShipmentRecyclerViewModel as the row model. Its view set equals the milkrun row's minus the
 * two delivery sliders and their sliderLayout, and its model type differs, so the two row bindings
 * are not interchangeable. Instances come from the static inflate and bind factories. The concrete
 * subclass built by the data binding runtime fills the final fields through the protected
 * constructor.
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

/**
 * Views of one multi-stop row of the active shipment list; the stops are added to childLayout by the adapter.
 */
public abstract class ShipmentActiveStopListItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout addressLayout;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final RelativeLayout bottomLeftLayout;
    @NonNull
    public final LinearLayout childLayout;
    @NonNull
    public final TextView etaLabel;
    /**
     * This is a binding of an included layout rather than a view, so the element views inside it
     * are reached through its fields.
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
    /**
     * Despite its name this is an ImageView, so the status shows as an image.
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
    protected STShipmentRecyclerViewModel mShipmentViewModel;

    /**
     * Arguments map one-to-one to fields of the same name. The order must match what the subclass
     * passes, since several views share a type.
     */
    protected ShipmentActiveStopListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout addressLayout
        , RelativeLayout bottomLayout
        , RelativeLayout bottomLeftLayout
        , LinearLayout childLayout
        , TextView etaLabel
        , ShipmentElementLayoutBinding includedElementLayout
        , RelativeLayout logoLayout
        , ImageView notifyImageView
        , RelativeLayout notifyLayout
        , LinearLayout portAppointmentLayout
        , TextView qtyLabel
        , TextView refNbrLabel
        , TextView shipmentNumLabel
        , ImageView statusLabel
        , LinearLayout statusLayout
        , RelativeLayout titleLayout
        , RelativeLayout topLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressLayout = addressLayout;
        this.bottomLayout = bottomLayout;
        this.bottomLeftLayout = bottomLeftLayout;
        this.childLayout = childLayout;
        this.etaLabel = etaLabel;
        this.includedElementLayout = includedElementLayout;
        this.logoLayout = logoLayout;
        this.notifyImageView = notifyImageView;
        this.notifyLayout = notifyLayout;
        this.portAppointmentLayout = portAppointmentLayout;
        this.qtyLabel = qtyLabel;
        this.refNbrLabel = refNbrLabel;
        this.shipmentNumLabel = shipmentNumLabel;
        this.statusLabel = statusLabel;
        this.statusLayout = statusLayout;
        this.titleLayout = titleLayout;
        this.topLayout = topLayout;
    }

    /**
     * This is implemented by the subclass, which stores the model and refreshes the views. The
     * argument may be null.
     */
    public abstract void setShipmentViewModel(@Nullable STShipmentRecyclerViewModel shipmentViewModel);

    @Nullable
    public STShipmentRecyclerViewModel getShipmentViewModel() {
        return mShipmentViewModel;
    }

    /**
     * When attachToRoot is false, the inflated row is returned without being added to root, and
     * root only supplies layout parameters.
     */
    @NonNull
    public static ShipmentActiveStopListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This deprecated overload accepts an explicit binding component. The three-argument form
     * passes the default one here.
     */
    @NonNull
    @Deprecated
    public static ShipmentActiveStopListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShipmentActiveStopListItemBinding>inflateInternal(inflater, R.layout.shipment_active_stop_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static ShipmentActiveStopListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passing null as root and false for attachToRoot yields a detached row with no container
     * layout parameters.
     */
    @NonNull
    @Deprecated
    public static ShipmentActiveStopListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShipmentActiveStopListItemBinding>inflateInternal(inflater, R.layout.shipment_active_stop_list_item, null, false, component);
    }
    @NonNull
    public static ShipmentActiveStopListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the runtime built the binding for this layout id from the given view.
     */
    @NonNull
    @Deprecated
    public static ShipmentActiveStopListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShipmentActiveStopListItemBinding)bind(component, view, R.layout.shipment_active_stop_list_item);
    }
}
