/*
 * Declares the views of the second-style shipment row layout,
 * R.layout.shipment_list_item_normal_v2, and its STShipmentRecyclerViewModel variable. A concrete
 * subclass resolves seventeen views, among them a nested ShipmentElementLayoutBinding and the
 * childLayout container. It passes them in alphabetical order to the protected constructor, which
 * stores them in public final fields. Setting the view model is left abstract for that subclass,
 * while the getter reads the stored field. Static factories inflate the layout or wrap an existing
 * view, and the short forms supply DataBindingUtil.getDefaultComponent().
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
 * Views of the second-style shipment row with header, elements, quantities and milkrun children.
 */
public abstract class ShipmentListItemNormalV2Binding extends ViewDataBinding {

    @NonNull
    public final LinearLayout childLayout;
    @NonNull
    public final RelativeLayout headerLayout;
    /**
     * Nested binding for the included element section; its views are reached through it rather
     * than through fields of this class.
     */
    @NonNull
    public final ShipmentElementLayoutBinding includedElementLayout;
    @NonNull
    public final LinearLayout originDestinationLayout;
    @NonNull
    public final LinearLayout quantityLayout;
    @NonNull
    public final TextView quantityValAbel;
    @NonNull
    public final TextView refNbrLabel;
    @NonNull
    public final TextView seqNbrLabel;
    @NonNull
    public final TextView shipmentNumLabel;
    @NonNull
    public final ImageView statusLabel;
    @NonNull
    public final RelativeLayout statusLayout;
    @NonNull
    public final ImageView titleInfoImageView;
    @NonNull
    public final TextView valumeTitleLabel;
    @NonNull
    public final TextView volumeTitleLabel;
    @NonNull
    public final TextView volumeValLabel;
    @NonNull
    public final TextView weightTitleLabel;
    @NonNull
    public final TextView weightValLabel;
    @Bindable
    protected STShipmentRecyclerViewModel mShipmentViewModel;

    /**
     * Views must arrive in this alphabetical order. A swapped argument of the same type compiles
     * but fills the wrong field.
     */
    protected ShipmentListItemNormalV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout childLayout
        , RelativeLayout headerLayout
        , ShipmentElementLayoutBinding includedElementLayout
        , LinearLayout originDestinationLayout
        , LinearLayout quantityLayout
        , TextView quantityValAbel
        , TextView refNbrLabel
        , TextView seqNbrLabel
        , TextView shipmentNumLabel
        , ImageView statusLabel
        , RelativeLayout statusLayout
        , ImageView titleInfoImageView
        , TextView valumeTitleLabel
        , TextView volumeTitleLabel
        , TextView volumeValLabel
        , TextView weightTitleLabel
        , TextView weightValLabel
    ) {
        // The base class is set up first. The assignments that follow only store references; no
        // view is touched or checked.
        super(_bindingComponent, _root, _localFieldCount);
        this.childLayout = childLayout;
        this.headerLayout = headerLayout;
        this.includedElementLayout = includedElementLayout;
        this.originDestinationLayout = originDestinationLayout;
        this.quantityLayout = quantityLayout;
        this.quantityValAbel = quantityValAbel;
        this.refNbrLabel = refNbrLabel;
        this.seqNbrLabel = seqNbrLabel;
        this.shipmentNumLabel = shipmentNumLabel;
        this.statusLabel = statusLabel;
        this.statusLayout = statusLayout;
        this.titleInfoImageView = titleInfoImageView;
        this.valumeTitleLabel = valumeTitleLabel;
        this.volumeTitleLabel = volumeTitleLabel;
        this.volumeValLabel = volumeValLabel;
        this.weightTitleLabel = weightTitleLabel;
        this.weightValLabel = weightValLabel;
    }

    /**
     * Implementations decide how a new view model is tracked and when the views refresh.
     */
    public abstract void setShipmentViewModel(@Nullable STShipmentRecyclerViewModel shipmentViewModel);

    @Nullable
    public STShipmentRecyclerViewModel getShipmentViewModel() {
        // Can be null before any set or after a null set.
        return mShipmentViewModel;
    }

    @NonNull
    public static ShipmentListItemNormalV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Short form that adds the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentListItemNormalV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the second-style row; with attachToRoot false, root only supplies layout
        // parameters.
        return ViewDataBinding.<ShipmentListItemNormalV2Binding>inflateInternal(inflater, R.layout.shipment_list_item_normal_v2, root, attachToRoot, component);
    }
    @NonNull
    public static ShipmentListItemNormalV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentListItemNormalV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller applies layout parameters when adding the view.
        return ViewDataBinding.<ShipmentListItemNormalV2Binding>inflateInternal(inflater, R.layout.shipment_list_item_normal_v2, null, false, component);
    }
    @NonNull
    public static ShipmentListItemNormalV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentListItemNormalV2Binding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from shipment_list_item_normal_v2; the cast relies on that.
        return (ShipmentListItemNormalV2Binding)bind(component, view, R.layout.shipment_list_item_normal_v2);
    }
}
