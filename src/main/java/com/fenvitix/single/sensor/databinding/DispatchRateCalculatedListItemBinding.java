/*
 * Declares the binding type for a calculated rate row. It holds an STDispatchRate item and offers
 * factories that inflate the layout or wrap an existing view. The concrete subclass implements
 * setItem to store the item and schedule a redraw of its texts.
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
 * Views of a calculated rate row.
 */
public abstract class DispatchRateCalculatedListItemBinding extends ViewDataBinding {

    /**
     * Last item given to setItem; null makes both texts of the row empty on the next update.
     */
    @Bindable
    protected STDispatchRate mItem;

    protected DispatchRateCalculatedListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass stores the item, sets its dirty bit and requests a rebind.
     */
    public abstract void setItem(@Nullable STDispatchRate item);

    @Nullable
    public STDispatchRate getItem() {
        return mItem;
    }

    @NonNull
    public static DispatchRateCalculatedListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates dispatch_rate_calculated_list_item with the default binding component.
        return ViewDataBinding.<DispatchRateCalculatedListItemBinding>inflateInternal(inflater, R.layout.dispatch_rate_calculated_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DispatchRateCalculatedListItemBinding bind(@NonNull View view) {
        // Wraps a view already inflated from dispatch_rate_calculated_list_item.
        return (DispatchRateCalculatedListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dispatch_rate_calculated_list_item);
    }
}
