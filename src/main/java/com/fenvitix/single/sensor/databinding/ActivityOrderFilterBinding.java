/*
 * Holds typed references to the four views of the sort and filter layout and to the view model
 * they show, and creates instances from that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_order_filter, and the shorter forms fill
 * in DataBindingUtil.getDefaultComponent(). bind wraps a view that has already been inflated. The
 * concrete subclass supplies the views through the protected constructor and implements
 * setViewModel, which writes mViewModel; getViewModel only reads it back.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.v4.activity.filter.STShipmentOrderFilterViewModel;

/**
 * Views of the shipment sort and filter screen.
 */
public abstract class ActivityOrderFilterBinding extends ViewDataBinding {

    @NonNull
    public final Button applyButton;
    @NonNull
    public final Button closeButton;
    @NonNull
    public final ListView listView;
    @NonNull
    public final TextView titleLabel;
    @Bindable
    protected STShipmentOrderFilterViewModel mViewModel;

    /**
     * Each view argument is assigned once to its final field, so the references stay fixed for the
     * life of the binding.
     */
    protected ActivityOrderFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button applyButton
        , Button closeButton
        , ListView listView
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyButton = applyButton;
        this.closeButton = closeButton;
        this.listView = listView;
        this.titleLabel = titleLabel;
    }

    public abstract void setViewModel(@Nullable STShipmentOrderFilterViewModel viewModel);

    @Nullable
    public STShipmentOrderFilterViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityOrderFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOrderFilterBinding>inflateInternal(inflater, R.layout.activity_order_filter, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOrderFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityOrderFilterBinding>inflateInternal(inflater, R.layout.activity_order_filter, null, false, component);
    }
    @NonNull
    public static ActivityOrderFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderFilterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityOrderFilterBinding)bind(component, view, R.layout.activity_order_filter);
    }
}
