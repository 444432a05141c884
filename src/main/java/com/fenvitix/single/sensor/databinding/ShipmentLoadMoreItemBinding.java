/*
 * Holds typed references to the two views of the shipment_load_more_item layout and the
 * STLoadMoreItem the row shows. Callers get an instance only through the static inflate or bind
 * methods, which pass the layout id to the data binding library. A concrete subclass must
 * implement setItem.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.shipment.STLoadMoreItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of the load-more row at the end of a shipment list.
 */
public abstract class ShipmentLoadMoreItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView loadingLabel;
    @NonNull
    public final ProgressBar progressBar;
    @Bindable
    protected STLoadMoreItem mItem;

    /**
     * Receives views already located in the inflated layout; _localFieldCount goes to
     * ViewDataBinding, which sizes its observable-field listener slots with it.
     */
    protected ShipmentLoadMoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView loadingLabel
        , ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingLabel = loadingLabel;
        this.progressBar = progressBar;
    }

    /**
     * Abstract, so the concrete binding for this layout decides how the model is stored and
     * applied; null is accepted.
     */
    public abstract void setItem(@Nullable STLoadMoreItem item);

    @Nullable
    public STLoadMoreItem getItem() {
        return mItem;
    }

    /**
     * Inflates under root, attaching only when attachToRoot is true, with the process-wide default
     * binding component.
     */
    @NonNull
    public static ShipmentLoadMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Explicit-component form that the three-argument overload forwards to.
     */
    @NonNull
    @Deprecated
    public static ShipmentLoadMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShipmentLoadMoreItemBinding>inflateInternal(inflater, R.layout.shipment_load_more_item, root, attachToRoot, component);
    }
    @NonNull
    public static ShipmentLoadMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    @Deprecated
    public static ShipmentLoadMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShipmentLoadMoreItemBinding>inflateInternal(inflater, R.layout.shipment_load_more_item, null, false, component);
    }
    /**
     * Wraps a view already inflated from shipment_load_more_item; the cast in the overload below
     * assumes it came from that layout.
     */
    @NonNull
    public static ShipmentLoadMoreItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentLoadMoreItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShipmentLoadMoreItemBinding)bind(component, view, R.layout.shipment_load_more_item);
    }
}
