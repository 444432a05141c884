/*
 * Holds the views of the milkrun_input_list_item layout, exposing only the quantity EditText,
 * together with the shipment entity shown in the row. inflate builds the row from that layout and
 * bind wraps a row already inflated from it. Both use the library's default binding component, so
 * the object returned is the concrete subclass that fills the views.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity;
import com.fenvitix.single.sensor.R;

/**
 * Views of a quantity input row of the milkrun; the screen reads the typed quantity.
 */
public abstract class MilkrunInputListItemBinding extends ViewDataBinding {

    @NonNull
    public final EditText inputField;
    /**
     * Entity last given to setViewModel. It stays null until then and is what getViewModel
     * returns.
     */
    @Bindable
    protected STShipmentEntity mViewModel;

    protected MilkrunInputListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText inputField
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;
    }

    /**
     * The concrete binding stores the entity here and schedules the views to refresh.
     */
    public abstract void setViewModel(@Nullable STShipmentEntity viewModel);

    @Nullable
    public STShipmentEntity getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MilkrunInputListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<MilkrunInputListItemBinding>inflateInternal(inflater, R.layout.milkrun_input_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MilkrunInputListItemBinding bind(@NonNull View view) {
        return (MilkrunInputListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.milkrun_input_list_item);
    }
}
