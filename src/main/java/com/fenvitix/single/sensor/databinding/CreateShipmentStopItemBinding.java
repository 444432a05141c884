/*
 * Exposes the arrow and remove views of a stop row and the stop shown in it, leaving the binding
 * to a concrete subclass. inflate builds the create_shipment_stop_item layout and bind wraps a
 * view already inflated from it, both with the default binding component.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.shipment.create.item.STCreateShipmentStop;
import com.fenvitix.single.sensor.R;

/**
 * Views of a stop row of the create shipment form; the screen handles removal.
 */
public abstract class CreateShipmentStopItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView nextImageView;
    /**
     * The subclass only maps this view by id and never writes to it, so any text or click handling
     * comes from outside.
     */
    @NonNull
    public final TextView removeLabel;
    @Bindable
    protected STCreateShipmentStop mViewModel;

    protected CreateShipmentStopItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView nextImageView
        , TextView removeLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextImageView = nextImageView;
        this.removeLabel = removeLabel;
    }

    /**
     * Implementations store the stop and schedule a rebind. Null is allowed and clears the name
     * and address.
     */
    public abstract void setViewModel(@Nullable STCreateShipmentStop viewModel);

    @Nullable
    public STCreateShipmentStop getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CreateShipmentStopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CreateShipmentStopItemBinding>inflateInternal(inflater, R.layout.create_shipment_stop_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CreateShipmentStopItemBinding bind(@NonNull View view) {
        // The view must be the root of this layout, because the result is cast to this type.
        return (CreateShipmentStopItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.create_shipment_stop_item);
    }
}
