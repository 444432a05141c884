/*
 * Declares the typed view of a reference row in the create shipment form, bound to an
 * STShipmentReference. inflate and bind pass R.layout.create_shipment_ref_item and the default
 * component to the data binding library. For that layout the library builds
 * CreateShipmentRefItemBindingImpl, which implements setViewModel.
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

import com.fenvitix.single.data.model.shipment.info.STShipmentReference;
import com.fenvitix.single.sensor.R;

/**
 * Views of a reference row of the create shipment form; the screen handles removal.
 */
public abstract class CreateShipmentRefItemBinding extends ViewDataBinding {

    /**
     * The only public view; the name and value texts of the row stay private to the impl.
     */
    @NonNull
    public final TextView removeLabel;
    /**
     * Null until setViewModel stores a reference; getViewModel returns it as it stands.
     */
    @Bindable
    protected STShipmentReference mViewModel;

    /**
     * The only view argument is the remove label, stored in the field of the same name.
     */
    protected CreateShipmentRefItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView removeLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.removeLabel = removeLabel;
    }

    /**
     * The impl stores the reference, flags it dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable STShipmentReference viewModel);

    @Nullable
    public STShipmentReference getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CreateShipmentRefItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Always uses the default component; attaches only when attachToRoot is true.
        return ViewDataBinding.<CreateShipmentRefItemBinding>inflateInternal(inflater, R.layout.create_shipment_ref_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CreateShipmentRefItemBinding bind(@NonNull View view) {
        // The cast assumes the library returns this type for this layout id.
        return (CreateShipmentRefItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.create_shipment_ref_item);
    }
}
