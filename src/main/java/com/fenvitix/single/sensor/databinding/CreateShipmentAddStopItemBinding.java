/*
 * Gives typed access to the icon and title of the add-stop row of the create shipment list, bound
 * to an STAddStopItem. Its inflate and bind methods both pass
 * R.layout.create_shipment_add_stop_item and the library's default component to the data binding
 * library. A concrete subclass stores the item through setViewModel, and getViewModel returns it.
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

import com.fenvitix.single.data.model.shipment.create.item.STAddStopItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of the add-stop row of the create shipment list.
 */
public abstract class CreateShipmentAddStopItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView addImageView;
    @NonNull
    public final TextView titleLabel;
    /**
     * Null until setViewModel stores an item; Bindable gives it an id for change notices.
     */
    @Bindable
    protected STAddStopItem mViewModel;

    /**
     * The two view arguments are stored in order into the fields of the same name.
     */
    protected CreateShipmentAddStopItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView addImageView
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addImageView = addImageView;
        this.titleLabel = titleLabel;
    }

    /**
     * Implemented by the concrete subclass; a null item must be accepted.
     */
    public abstract void setViewModel(@Nullable STAddStopItem viewModel);

    @Nullable
    public STAddStopItem getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CreateShipmentAddStopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Always uses the default binding component; attaching happens only when attachToRoot is
        // true.
        return ViewDataBinding.<CreateShipmentAddStopItemBinding>inflateInternal(inflater, R.layout.create_shipment_add_stop_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CreateShipmentAddStopItemBinding bind(@NonNull View view) {
        // Wraps a row view already inflated from this layout; the cast assumes the library returns
        // this type for that layout id.
        return (CreateShipmentAddStopItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.create_shipment_add_stop_item);
    }
}
