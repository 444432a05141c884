/*
 * Declares the binding for the ping_stat_list_item layout. It holds one bindable
 * STPingStatDateInfo and provides the inflate and bind entry points, which return the concrete
 * binding registered for that layout. Callers hand the row its data through setViewModel, and the
 * concrete subclass turns that data into text.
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

import com.fenvitix.single.data.model.ping.STPingStatDateInfo;
import com.fenvitix.single.sensor.R;

/**
 * Views of a daily ping count row.
 */
public abstract class PingStatListItemBinding extends ViewDataBinding {

    @Bindable
    protected STPingStatDateInfo mViewModel;

    protected PingStatListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation shown stores the value, marks it dirty and schedules a rebind rather than
     * writing the views at once.
     */
    public abstract void setViewModel(@Nullable STPingStatDateInfo viewModel);

    @Nullable
    public STPingStatDateInfo getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PingStatListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.ping_stat_list_item with the default binding component, so the
        // returned object is the binding class tied to that layout.
        return ViewDataBinding.<PingStatListItemBinding>inflateInternal(inflater, R.layout.ping_stat_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PingStatListItemBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated. The layout id is passed with the view, so the
        // view is expected to come from ping_stat_list_item.
        return (PingStatListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ping_stat_list_item);
    }
}
