/*
 * Holds the check icon and title label of one driver action row, together with the TruckerEvent
 * shown in it. The inflate overloads load R.layout.sss_driver_action_item, and the bind overloads
 * wrap a row view already inflated from that layout. Overloads without a component pass
 * DataBindingUtil's default component on. SssDriverActionItemBindingImpl implements setItem and
 * fills both views from the item.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.sss.config.TruckerEvent;
import com.fenvitix.single.sensor.R;

/**
 * Views of one driver action row: title and check icon.
 */
public abstract class SssDriverActionItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView checkIcon;
    @NonNull
    public final TextView titleLabel;
    /**
     * Null until setItem assigns it; getItem hands it back unchanged.
     */
    @Bindable
    protected TruckerEvent mItem;

    /**
     * SssDriverActionItemBindingImpl passes the icon from mapped slot 2 and the title from slot 1.
     */
    protected SssDriverActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView checkIcon
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkIcon = checkIcon;
        this.titleLabel = titleLabel;
    }

    public abstract void setItem(@Nullable TruckerEvent item);

    @Nullable
    public TruckerEvent getItem() {
        return mItem;
    }

    @NonNull
    public static SssDriverActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssDriverActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters and the row is not added to
        // it.
        return ViewDataBinding.<SssDriverActionItemBinding>inflateInternal(inflater, R.layout.sss_driver_action_item, root, attachToRoot, component);
    }
    @NonNull
    public static SssDriverActionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssDriverActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The caller attaches the returned root view itself.
        return ViewDataBinding.<SssDriverActionItemBinding>inflateInternal(inflater, R.layout.sss_driver_action_item, null, false, component);
    }
    @NonNull
    public static SssDriverActionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssDriverActionItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view inflated from R.layout.sss_driver_action_item.
        return (SssDriverActionItemBinding)bind(component, view, R.layout.sss_driver_action_item);
    }
}
