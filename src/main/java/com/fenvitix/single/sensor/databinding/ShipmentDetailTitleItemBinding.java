/*
 * Gives typed access to the single title label of the section title layout and creates instances
 * with static factories tied to shipment_detail_title_item. Each factory ends in ViewDataBinding,
 * which inflates or attaches and returns the subclass that fills the field.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

/**
 * Views of a section title row in the shipment detail, event and account setup lists.
 */
public abstract class ShipmentDetailTitleItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleLabel;

    /**
     * Stores the label located by the subclass; _localFieldCount goes to the base class unchanged.
     */
    protected ShipmentDetailTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLabel = titleLabel;
    }

    /**
     * Defaults the binding component. root supplies layout parameters and becomes the parent only
     * if attachToRoot is true.
     */
    @NonNull
    public static ShipmentDetailTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentDetailTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShipmentDetailTitleItemBinding>inflateInternal(inflater, R.layout.shipment_detail_title_item, root, attachToRoot, component);
    }
    @NonNull
    public static ShipmentDetailTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached, with a null parent and attachToRoot false, so the caller must add the
     * view to a container itself.
     */
    @NonNull
    @Deprecated
    public static ShipmentDetailTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShipmentDetailTitleItemBinding>inflateInternal(inflater, R.layout.shipment_detail_title_item, null, false, component);
    }
    /**
     * Attaches to a view inflated elsewhere, which must be the root of this same layout.
     */
    @NonNull
    public static ShipmentDetailTitleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentDetailTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShipmentDetailTitleItemBinding)bind(component, view, R.layout.shipment_detail_title_item);
    }
}
