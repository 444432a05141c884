/*
 * Holds the views of the milkrun_detail_list_item layout and the shipment entity shown in that
 * row. inflate builds the row from the layout resource, and bind wraps a row that was already
 * inflated from it. Both use the library's default binding component, so the object returned is
 * the concrete subclass that fills the views. The three labels are handed in by that subclass and
 * stay fixed for the binding's life.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity;
import com.fenvitix.single.sensor.R;

/**
 * Views of a shipment row of the milkrun details.
 */
public abstract class MilkrunDetailListItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView palletLabel;
    @NonNull
    public final TextView shipmentLabel;
    @NonNull
    public final TextView wtLabel;
    /**
     * Last entity passed to setViewModel. It is null until one is set, and getViewModel returns it
     * unchanged.
     */
    @Bindable
    protected STShipmentEntity mViewModel;

    protected MilkrunDetailListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView palletLabel
        , TextView shipmentLabel
        , TextView wtLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.palletLabel = palletLabel;
        this.shipmentLabel = shipmentLabel;
        this.wtLabel = wtLabel;
    }

    /**
     * The concrete binding stores the entity in mViewModel and schedules the views to refresh.
     */
    public abstract void setViewModel(@Nullable STShipmentEntity viewModel);

    @Nullable
    public STShipmentEntity getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MilkrunDetailListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<MilkrunDetailListItemBinding>inflateInternal(inflater, R.layout.milkrun_detail_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MilkrunDetailListItemBinding bind(@NonNull View view) {
        return (MilkrunDetailListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.milkrun_detail_list_item);
    }
}
