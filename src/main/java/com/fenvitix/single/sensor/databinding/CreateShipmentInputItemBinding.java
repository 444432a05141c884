/*
 * Declares the typed views of an input row of the create shipment form, bound to an STInputItem.
 * inflate and bind pass R.layout.create_shipment_input_item and the default component to the data
 * binding library. For that layout the library builds CreateShipmentInputItemBindingImpl, which
 * implements setViewModel.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.shipment.create.item.STInputItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of an input row of the create shipment form; the screen sets the input type and reads the text.
 */
public abstract class CreateShipmentInputItemBinding extends ViewDataBinding {

    /**
     * This is the field whose text the impl fills from the item's value and whose hint it fills
     * from the item's hint.
     */
    @NonNull
    public final EditText inputField;
    @NonNull
    public final TextView titleLabel;
    /**
     * Null until setViewModel stores an item; getViewModel returns it as it stands.
     */
    @Bindable
    protected STInputItem mViewModel;

    /**
     * The views are stored in order: the edit field first, then the title.
     */
    protected CreateShipmentInputItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText inputField
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;
        this.titleLabel = titleLabel;
    }

    /**
     * The impl stores the item, flags it dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable STInputItem viewModel);

    @Nullable
    public STInputItem getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CreateShipmentInputItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Always uses the default component; attaches only when attachToRoot is true.
        return ViewDataBinding.<CreateShipmentInputItemBinding>inflateInternal(inflater, R.layout.create_shipment_input_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CreateShipmentInputItemBinding bind(@NonNull View view) {
        // The cast assumes the library returns this type for this layout id.
        return (CreateShipmentInputItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.create_shipment_input_item);
    }
}
