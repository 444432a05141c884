/*
 * Gives typed access to the icon and title of the add-reference row of the create shipment list,
 * bound to an STAddReferenceItem. Only a three-argument inflate and a one-argument bind are
 * offered, and both use the library's default binding component with
 * R.layout.create_shipment_add_ref_item. A concrete subclass stores the item through setViewModel,
 * and getViewModel returns it.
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

import com.fenvitix.single.data.model.shipment.create.item.STAddReferenceItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of the add-reference row of the create shipment list.
 */
public abstract class CreateShipmentAddRefItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView addImageView;
    @NonNull
    public final TextView titleLabel;
    /**
     * Null until setViewModel stores an item; Bindable gives it an id for change notices.
     */
    @Bindable
    protected STAddReferenceItem mViewModel;

    /**
     * The two view arguments are stored in order into the fields of the same name.
     */
    protected CreateShipmentAddRefItemBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    public abstract void setViewModel(@Nullable STAddReferenceItem viewModel);

    @Nullable
    public STAddReferenceItem getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CreateShipmentAddRefItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // No overload takes an explicit component, so every instance made here uses the default
        // one.
        return ViewDataBinding.<CreateShipmentAddRefItemBinding>inflateInternal(inflater, R.layout.create_shipment_add_ref_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CreateShipmentAddRefItemBinding bind(@NonNull View view) {
        // Wraps a row view already inflated from this layout; the cast assumes the library returns
        // this type for that layout id.
        return (CreateShipmentAddRefItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.create_shipment_add_ref_item);
    }
}
