/*
 * Holds the shipment entity of one row of the milkrun_option_list_item layout. It exposes no
 * views, since every view in the row is filled by the concrete binding. inflate builds the row
 * from that layout and bind wraps a row already inflated from it, both using the library's default
 * binding component.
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

import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity;
import com.fenvitix.single.sensor.R;

/**
 * Views of a shipment row of the milkrun options.
 */
public abstract class MilkrunOptionListItemBinding extends ViewDataBinding {

    /**
     * Last entity given to setViewModel, null until then; getViewModel returns it unchanged.
     */
    @Bindable
    protected STShipmentEntity mViewModel;

    protected MilkrunOptionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The concrete binding stores the entity and schedules a refresh of the row's texts.
     */
    public abstract void setViewModel(@Nullable STShipmentEntity viewModel);

    @Nullable
    public STShipmentEntity getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MilkrunOptionListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<MilkrunOptionListItemBinding>inflateInternal(inflater, R.layout.milkrun_option_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MilkrunOptionListItemBinding bind(@NonNull View view) {
        return (MilkrunOptionListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.milkrun_option_list_item);
    }
}
