/*
 * Declares the separator row binding: no model, no public views, only inflate and bind factories
 * for the notify_line_list_item layout. Both factories use the default binding component.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

/**
 * Views of a separator row of the notify screen.
 */
public abstract class NotifyLineListItemBinding extends ViewDataBinding {


    protected NotifyLineListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // Passes the local field count through; the subclass passes 0, as there is nothing to
        // observe.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static NotifyLineListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<NotifyLineListItemBinding>inflateInternal(inflater, R.layout.notify_line_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotifyLineListItemBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from notify_line_list_item.
        return (NotifyLineListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.notify_line_list_item);
    }
}
