/*
 * Holds the title and value text views of the sss_shipment_right_item layout and offers static
 * ways to obtain a binding for it. The inflate overloads inflate that layout and bind it, while
 * the bind overloads wrap a view already inflated from it. Both routes go through the framework,
 * which supplies the concrete subclass. mItem is the only bindable state and is written only by
 * that subclass's setItem.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.sss.shipment.RightItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of an SSS row with a right-aligned value.
 */
public abstract class SssShipmentRightItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final TextView valueLabel;
    @Bindable
    protected RightItem mItem;

    protected SssShipmentRightItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleLabel
        , TextView valueLabel
    ) {
        // A local field count of 0 from the implementation means no observable fields are watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLabel = titleLabel;
        this.valueLabel = valueLabel;
    }

    /**
     * Setting the item only schedules a rebind, so the views update on a later pass.
     */
    public abstract void setItem(@Nullable RightItem item);

    @Nullable
    public RightItem getItem() {
        // The returned item may already be stored while its values are still waiting for the next
        // binding pass.
        return mItem;
    }

    @NonNull
    public static SssShipmentRightItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssShipmentRightItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the returned view.
        return ViewDataBinding.<SssShipmentRightItemBinding>inflateInternal(inflater, R.layout.sss_shipment_right_item, root, attachToRoot, component);
    }
    @NonNull
    public static SssShipmentRightItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssShipmentRightItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view has no layout parameters from a container.
        return ViewDataBinding.<SssShipmentRightItemBinding>inflateInternal(inflater, R.layout.sss_shipment_right_item, null, false, component);
    }
    @NonNull
    public static SssShipmentRightItemBinding bind(@NonNull View view) {
        // Wraps an existing view without inflating anything.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssShipmentRightItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an sss_shipment_right_item layout.
        return (SssShipmentRightItemBinding)bind(component, view, R.layout.sss_shipment_right_item);
    }
}
