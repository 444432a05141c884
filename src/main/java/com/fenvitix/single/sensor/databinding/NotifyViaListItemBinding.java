/*
 * Declares the notify-via row binding. It holds the model field that the subclass reads when it
 * fills the row. It offers inflate and bind factories for the notify_via_list_item layout, both
 * using the default binding component.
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

import com.fenvitix.single.data.model.v4.notify.item.STNotifyViaItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of the notify-via row.
 */
public abstract class NotifyViaListItemBinding extends ViewDataBinding {

    /**
     * Null until the subclass's setModel stores a model; getModel returns it as stored.
     */
    @Bindable
    protected STNotifyViaItem mModel;

    protected NotifyViaListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable STNotifyViaItem model);

    @Nullable
    public STNotifyViaItem getModel() {
        return mModel;
    }

    @NonNull
    public static NotifyViaListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the root is used only for layout parameters, and the new row is
        // not added to it.
        return ViewDataBinding.<NotifyViaListItemBinding>inflateInternal(inflater, R.layout.notify_via_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotifyViaListItemBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from notify_via_list_item.
        return (NotifyViaListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.notify_via_list_item);
    }
}
