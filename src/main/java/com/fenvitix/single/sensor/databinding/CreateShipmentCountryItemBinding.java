/*
 * Gives typed access to a country row of the create shipment list, bound to an STCountryItem. The
 * row holds a CountryCodePicker from the hbb20 library and a title. Its inflate and bind methods
 * pass R.layout.create_shipment_country_item and the default component to the data binding
 * library. A concrete subclass stores the item through setViewModel, and getViewModel returns it.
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

import com.hbb20.CountryCodePicker;

import com.fenvitix.single.data.model.shipment.create.item.STCountryItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of a country picker row of the create shipment list.
 */
public abstract class CreateShipmentCountryItemBinding extends ViewDataBinding {

    /**
     * Screen code reads or sets the chosen country through this picker, since it is exposed
     * directly.
     */
    @NonNull
    public final CountryCodePicker ccp;
    @NonNull
    public final TextView titleLabel;
    /**
     * Null until setViewModel stores an item; Bindable gives it an id for change notices.
     */
    @Bindable
    protected STCountryItem mViewModel;

    /**
     * The two view arguments are stored in order into the fields of the same name.
     */
    protected CreateShipmentCountryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CountryCodePicker ccp
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ccp = ccp;
        this.titleLabel = titleLabel;
    }

    /**
     * Implemented by the concrete subclass; a null item must be accepted.
     */
    public abstract void setViewModel(@Nullable STCountryItem viewModel);

    @Nullable
    public STCountryItem getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CreateShipmentCountryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Always uses the default component; attaches only when attachToRoot is true.
        return ViewDataBinding.<CreateShipmentCountryItemBinding>inflateInternal(inflater, R.layout.create_shipment_country_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CreateShipmentCountryItemBinding bind(@NonNull View view) {
        // Wraps a row view already inflated from this layout; the cast assumes the library returns
        // this type for that layout id.
        return (CreateShipmentCountryItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.create_shipment_country_item);
    }
}
