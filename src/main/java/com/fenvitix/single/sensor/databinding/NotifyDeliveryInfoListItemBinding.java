/*
 * Declares the delivery info row binding. It holds the model field that the subclass reads when it
 * fills the views. It offers two factories: inflate builds the row from the
 * notify_delivery_info_list_item layout, and bind wraps a view already built from that layout.
 * Both factories use the default binding component.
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

import com.fenvitix.single.data.model.v4.notify.item.STNotifyDeliveryInfoItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of the delivery info row of the notify screen.
 */
public abstract class NotifyDeliveryInfoListItemBinding extends ViewDataBinding {

    /**
     * Null until setModel in the subclass stores a model; getModel returns it exactly as stored.
     */
    @Bindable
    protected STNotifyDeliveryInfoItem mModel;

    protected NotifyDeliveryInfoListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable STNotifyDeliveryInfoItem model);

    @Nullable
    public STNotifyDeliveryInfoItem getModel() {
        return mModel;
    }

    @NonNull
    public static NotifyDeliveryInfoListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<NotifyDeliveryInfoListItemBinding>inflateInternal(inflater, R.layout.notify_delivery_info_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotifyDeliveryInfoListItemBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from notify_delivery_info_list_item.
        return (NotifyDeliveryInfoListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.notify_delivery_info_list_item);
    }
}
