/*
 * Holds typed references to the views of the shipment_delivered_list_item layout, with an
 * STShipmentRecyclerViewModel as the row model, the same model type as the active stop row. Its
 * views are the active stop row's minus the logo, notify, port appointment and bottom-left views,
 * so code that uses those fields cannot run against this binding. The static inflate and bind
 * factories hand the layout id to the data binding runtime. The runtime builds a concrete subclass
 * that fills these final fields through the protected constructor.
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
 * Views of a delivered shipment row: status, numbers, elements and the pickup/delivery lines.
 */
public abstract class ShipmentDeliveredListItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout addressLayout;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final LinearLayout childLayout;
    @NonNull
    public final TextView etaLabel;
    /**
     * This is a binding of an included layout rather than a view, so the element views inside it
     * are reached through its own fields.
     */
    @NonNull
    public final ShipmentElementLayoutBinding includedElementLayout;
    @NonNull
    public final TextView qtyLabel;
    @NonNull
    public final TextView refNbrLabel;
    @NonNull
    public final TextView shipmentNumLabel;
    /**
     * Despite its name this is an ImageView, so the status appears as an image.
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
     * Twelve views map one-to-one to fields of the same name. The order must match what the
     * subclass passes, since several share a type.
     */
    protected ShipmentDeliveredListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout addressLayout
        , RelativeLayout bottomLayout
        , LinearLayout childLayout
        , TextView etaLabel
        , ShipmentElementLayoutBinding includedElementLayout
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
        this.childLayout = childLayout;
        this.etaLabel = etaLabel;
        this.includedElementLayout = includedElementLayout;
        this.qtyLabel = qtyLabel;
        this.refNbrLabel = refNbrLabel;
        this.shipmentNumLabel = shipmentNumLabel;
        this.statusLabel = statusLabel;
        this.statusLayout = statusLayout;
        this.titleLayout = titleLayout;
        this.topLayout = topLayout;
    }

    /**
     * The subclass implements this and decides how the new model reaches the views. A null
     * argument is allowed.
     */
    public abstract void setShipmentViewModel(@Nullable STShipmentRecyclerViewModel shipmentViewModel);

    @Nullable
    public STShipmentRecyclerViewModel getShipmentViewModel() {
        return mShipmentViewModel;
    }

    /**
     * When attachToRoot is false, root only provides layout parameters and the row is returned
     * without being added to it.
     */
    @NonNull
    public static ShipmentDeliveredListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentDeliveredListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShipmentDeliveredListItemBinding>inflateInternal(inflater, R.layout.shipment_delivered_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static ShipmentDeliveredListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentDeliveredListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShipmentDeliveredListItemBinding>inflateInternal(inflater, R.layout.shipment_delivered_list_item, null, false, component);
    }
    @NonNull
    public static ShipmentDeliveredListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the runtime built the binding for this layout id from the given view.
     */
    @NonNull
    @Deprecated
    public static ShipmentDeliveredListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShipmentDeliveredListItemBinding)bind(component, view, R.layout.shipment_delivered_list_item);
    }
}
