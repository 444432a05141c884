/*
 * Exposes the title, editable value field, unit label and ruler image of the
 * shipment_dimensionalizer_item layout, and holds the STShipmentDimensionItem they reflect. It
 * follows the same shape as the other dimension rows, with the ruler image as an extra view.
 * Static factories inflate or bind the layout via ViewDataBinding, and setItem, implemented by the
 * subclass, supplies the data.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.v4.step.item.STShipmentDimensionItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of one dimensionalizer row: type, value field, unit and the AR ruler icon.
 */
public abstract class ShipmentDimensionalizerItemBinding extends ViewDataBinding {

    /**
     * Its visibility is set from the item on each binding pass, so a direct setVisibility from
     * calling code is overwritten at the next pass.
     */
    @NonNull
    public final ImageView arRulerImageView;
    @NonNull
    public final TextView dimenUomLabel;
    /**
     * Its focusability also comes from the item, so a row can be made non-focusable.
     */
    @NonNull
    public final EditText dimenValueField;
    @NonNull
    public final TextView titleLabel;
    /**
     * This is the item shown by the row. The subclass's setItem writes it, and it may be null.
     */
    @Bindable
    protected STShipmentDimensionItem mItem;

    /**
     * The four views arrive in the order the subclass casts them from the mapped slots.
     */
    protected ShipmentDimensionalizerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView arRulerImageView
        , TextView dimenUomLabel
        , EditText dimenValueField
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arRulerImageView = arRulerImageView;
        this.dimenUomLabel = dimenUomLabel;
        this.dimenValueField = dimenValueField;
        this.titleLabel = titleLabel;
    }

    /**
     * Records the item and requests a rebind. Text, hint, focusability and ruler visibility all
     * update on the next pass.
     */
    public abstract void setItem(@Nullable STShipmentDimensionItem item);

    /**
     * Returns the last item given to setItem, or null before the first call.
     */
    @Nullable
    public STShipmentDimensionItem getItem() {
        return mItem;
    }

    /**
     * Uses the default component. When attachToRoot is false, root only provides layout
     * parameters.
     */
    @NonNull
    public static ShipmentDimensionalizerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentDimensionalizerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShipmentDimensionalizerItemBinding>inflateInternal(inflater, R.layout.shipment_dimensionalizer_item, root, attachToRoot, component);
    }
    @NonNull
    public static ShipmentDimensionalizerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the caller must add the root to a container.
     */
    @NonNull
    @Deprecated
    public static ShipmentDimensionalizerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShipmentDimensionalizerItemBinding>inflateInternal(inflater, R.layout.shipment_dimensionalizer_item, null, false, component);
    }
    @NonNull
    public static ShipmentDimensionalizerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated tree of this layout with an explicit component.
     */
    @NonNull
    @Deprecated
    public static ShipmentDimensionalizerItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShipmentDimensionalizerItemBinding)bind(component, view, R.layout.shipment_dimensionalizer_item);
    }
}
