/*
 * Exposes the switch of a template row and the switch item shown in it, leaving the binding to a
 * concrete subclass. inflate builds the create_shipment_switch_item layout and bind wraps an
 * existing view of it, both with the default binding component.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.shipment.create.item.STSwitchItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of the save-as-template row of the create shipment form.
 */
public abstract class CreateShipmentSwitchItemBinding extends ViewDataBinding {

    /**
     * The subclass finds this switch by id and never sets its state, so the checked state and any
     * listeners are handled by callers.
     */
    @NonNull
    public final SwitchCompat shpSwitch;
    @Bindable
    protected STSwitchItem mViewModel;

    protected CreateShipmentSwitchItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwitchCompat shpSwitch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shpSwitch = shpSwitch;
    }

    /**
     * Only the item's title is bound; null clears it.
     */
    public abstract void setViewModel(@Nullable STSwitchItem viewModel);

    @Nullable
    public STSwitchItem getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CreateShipmentSwitchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CreateShipmentSwitchItemBinding>inflateInternal(inflater, R.layout.create_shipment_switch_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CreateShipmentSwitchItemBinding bind(@NonNull View view) {
        // The view must be the root of this layout, because the result is cast to this type.
        return (CreateShipmentSwitchItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.create_shipment_switch_item);
    }
}
