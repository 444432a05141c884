/*
 * Abstract binding for the dispatch_rate_list_item layout. It holds the bindable STDispatchRate
 * for one row, and its static inflate and bind methods return the concrete binding for that layout
 * through the default binding component.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.dispatch.STDispatchRate;
import com.fenvitix.single.sensor.R;

/**
 * Views of a rate row.
 */
public abstract class DispatchRateListItemBinding extends ViewDataBinding {

    /**
     * The subclass's setItem writes this field and also schedules a rebind, so assigning the field
     * alone leaves the row's texts unchanged.
     */
    @Bindable
    protected STDispatchRate mItem;

    protected DispatchRateListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable STDispatchRate item);

    @Nullable
    public STDispatchRate getItem() {
        return mItem;
    }

    @NonNull
    public static DispatchRateListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the caller adds the
        // returned row view itself.
        return ViewDataBinding.<DispatchRateListItemBinding>inflateInternal(inflater, R.layout.dispatch_rate_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DispatchRateListItemBinding bind(@NonNull View view) {
        // Builds the binding over a view that is already inflated; the cast only holds if view is
        // the root of dispatch_rate_list_item.
        return (DispatchRateListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dispatch_rate_list_item);
    }
}
