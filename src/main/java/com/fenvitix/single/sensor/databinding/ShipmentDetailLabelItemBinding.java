/*
 * Keeps typed references to the four views of a read-only row. It provides static factories that
 * inflate shipment_detail_label_item or bind an existing view of it. All factories reach
 * ViewDataBinding.inflateInternal or bind with that layout id. The final fields are set once by a
 * constructor that only subclasses call.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

/**
 * Views of a read-only row of the shipment operation list: icon, title, value and instruction.
 */
public abstract class ShipmentDetailLabelItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImageView;
    @NonNull
    public final TextView instructionLabel;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final TextView valueLabel;

    /**
     * The view parameters come in this order: icon, instruction, title, value. The concrete
     * binding must cast its slots to match.
     */
    protected ShipmentDetailLabelItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImageView
        , TextView instructionLabel
        , TextView titleLabel
        , TextView valueLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImageView = iconImageView;
        this.instructionLabel = instructionLabel;
        this.titleLabel = titleLabel;
        this.valueLabel = valueLabel;
    }

    @NonNull
    public static ShipmentDetailLabelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, root only provides layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentDetailLabelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated overload with an explicit component.
        return ViewDataBinding.<ShipmentDetailLabelItemBinding>inflateInternal(inflater, R.layout.shipment_detail_label_item, root, attachToRoot, component);
    }
    @NonNull
    public static ShipmentDetailLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent and not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentDetailLabelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShipmentDetailLabelItemBinding>inflateInternal(inflater, R.layout.shipment_detail_label_item, null, false, component);
    }
    @NonNull
    public static ShipmentDetailLabelItemBinding bind(@NonNull View view) {
        // The view must be the root of an inflated label row.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentDetailLabelItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts what ViewDataBinding.bind returns for this layout id.
        return (ShipmentDetailLabelItemBinding)bind(component, view, R.layout.shipment_detail_label_item);
    }
}
