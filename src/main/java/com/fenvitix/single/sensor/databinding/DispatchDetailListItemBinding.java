/*
 * Declares the binding type for the dispatch detail row. It exposes the title and value text views
 * as public fields that callers write to directly, and offers factories that inflate the layout or
 * wrap an existing view. It declares no model variable.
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
 * Views of a dispatch detail row.
 */
public abstract class DispatchDetailListItemBinding extends ViewDataBinding {

    /**
     * Filled by the subclass constructor with the view found by id; written by callers, not by
     * this binding.
     */
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final TextView valueLabel;

    protected DispatchDetailListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleLabel
        , TextView valueLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLabel = titleLabel;
        this.valueLabel = valueLabel;
    }

    @NonNull
    public static DispatchDetailListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates dispatch_detail_list_item with the default binding component, attaching to root
        // only when attachToRoot is true.
        return ViewDataBinding.<DispatchDetailListItemBinding>inflateInternal(inflater, R.layout.dispatch_detail_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DispatchDetailListItemBinding bind(@NonNull View view) {
        // Wraps a view already inflated from dispatch_detail_list_item.
        return (DispatchDetailListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dispatch_detail_list_item);
    }
}
