/*
 * Holds the views of the milkrun_osd_list_item layout, exposing the OSD switch and the quantity
 * label, together with the shipment entity of the row. inflate builds the row from that layout and
 * bind wraps an already inflated one, both through the library's default binding component. The
 * object returned is therefore the concrete subclass that fills the remaining text views. The two
 * exposed views are passed in by that subclass and are final.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity;
import com.fenvitix.single.sensor.R;

/**
 * Views of an OSD row of the milkrun quantity screen.
 */
public abstract class MilkrunOsdListItemBinding extends ViewDataBinding {

    @NonNull
    public final SwitchCompat osdSwitch;
    @NonNull
    public final TextView qtyLabel;
    /**
     * Entity last passed to setViewModel; it is null until then and is returned by getViewModel.
     */
    @Bindable
    protected STShipmentEntity mViewModel;

    protected MilkrunOsdListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwitchCompat osdSwitch
        , TextView qtyLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.osdSwitch = osdSwitch;
        this.qtyLabel = qtyLabel;
    }

    public abstract void setViewModel(@Nullable STShipmentEntity viewModel);

    @Nullable
    public STShipmentEntity getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MilkrunOsdListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<MilkrunOsdListItemBinding>inflateInternal(inflater, R.layout.milkrun_osd_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MilkrunOsdListItemBinding bind(@NonNull View view) {
        return (MilkrunOsdListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.milkrun_osd_list_item);
    }
}
