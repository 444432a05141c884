/*
 * Gives typed access to the five views of one detail row layout and creates instances through
 * static factories that either inflate that layout or attach to an already inflated root. Every
 * factory ends in ViewDataBinding with the layout id shipment_detail_list_item, which builds the
 * concrete subclass. That subclass hands the located views to the protected constructor, and
 * callers then work on the public fields directly.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

/**
 * Views of a shipment detail row: icon, title, subtitle and disclosure arrow.
 */
public abstract class ShipmentDetailListItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView disclosureIcon;
    @NonNull
    public final TextView iconLabel;
    @NonNull
    public final TextView subtitleLabel;
    @NonNull
    public final LinearLayout textLayout;
    @NonNull
    public final TextView titleLabel;

    /**
     * Only a subclass can call this, passing views already found in the inflated tree. The
     * parameters are positional, so their order must match the subclass call.
     */
    protected ShipmentDetailListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView disclosureIcon
        , TextView iconLabel
        , TextView subtitleLabel
        , LinearLayout textLayout
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.disclosureIcon = disclosureIcon;
        this.iconLabel = iconLabel;
        this.subtitleLabel = subtitleLabel;
        this.textLayout = textLayout;
        this.titleLabel = titleLabel;
    }

    /**
     * Uses the default binding component. root lends layout parameters and, when attachToRoot is
     * true, also receives the inflated row as a child.
     */
    @NonNull
    public static ShipmentDetailListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentDetailListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShipmentDetailListItemBinding>inflateInternal(inflater, R.layout.shipment_detail_list_item, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the row has no container layout parameters until it is added
     * to one.
     */
    @NonNull
    public static ShipmentDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentDetailListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShipmentDetailListItemBinding>inflateInternal(inflater, R.layout.shipment_detail_list_item, null, false, component);
    }
    /**
     * For a row inflated by other means; the view must be the root of this same layout for a
     * binding of this type to be created.
     */
    @NonNull
    public static ShipmentDetailListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentDetailListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShipmentDetailListItemBinding)bind(component, view, R.layout.shipment_detail_list_item);
    }
}
