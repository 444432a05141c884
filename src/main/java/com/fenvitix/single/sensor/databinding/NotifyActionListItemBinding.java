/*
 * Holds the action item of one row of the notify_action_list_item layout. No view is exposed,
 * since the concrete subclass fills the views itself. inflate builds the row from that layout and
 * bind wraps a row already inflated from it, both through the library's default binding component.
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

import com.fenvitix.single.data.model.v4.notify.item.STNotifyActionItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of an action row of the notify screen.
 */
public abstract class NotifyActionListItemBinding extends ViewDataBinding {

    /**
     * Item last given to setModel, null until then; getModel returns it.
     */
    @Bindable
    protected STNotifyActionItem mModel;

    protected NotifyActionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implemented by the concrete binding, which stores the item and schedules a refresh of the
     * title.
     */
    public abstract void setModel(@Nullable STNotifyActionItem model);

    @Nullable
    public STNotifyActionItem getModel() {
        return mModel;
    }

    @NonNull
    public static NotifyActionListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<NotifyActionListItemBinding>inflateInternal(inflater, R.layout.notify_action_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotifyActionListItemBinding bind(@NonNull View view) {
        return (NotifyActionListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.notify_action_list_item);
    }
}
