/*
 * Exposes the views of activity_create_shipment_maps that callers need (two labels and two
 * buttons) and holds the STMapsAddressViewModel the screen shows. Setting the view model and
 * writing it into the views is left to ActivityCreateShipmentMapsBindingImpl. The static inflate
 * and bind methods go through ViewDataBinding and DataBindingUtil with the default binding
 * component, so callers get the concrete binding back typed as this class.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.shipment.address.STMapsAddressViewModel;

/**
 * Views and variables of activity_create_shipment_maps; the subclass binds them.
 */
public abstract class ActivityCreateShipmentMapsBinding extends ViewDataBinding {

    public final TextView addressLabel;
    public final Button backButton;
    public final Button selectButton;
    public final TextView titleLabel;
    @Bindable
    protected STMapsAddressViewModel mViewModel;

    /**
     * The views arrive already found in the inflated tree; _localFieldCount sets how many
     * observable slots ViewDataBinding keeps for this binding.
     */
    protected ActivityCreateShipmentMapsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addressLabel
        , Button backButton
        , Button selectButton
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressLabel = addressLabel;
        this.backButton = backButton;
        this.selectButton = selectButton;
        this.titleLabel = titleLabel;
    }

    public abstract void setViewModel(@Nullable STMapsAddressViewModel viewModel);

    @Nullable
    public STMapsAddressViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only lends layout parameters and the caller must add the
     * returned root view itself.
     */
    @NonNull
    public static ActivityCreateShipmentMapsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityCreateShipmentMapsBinding>inflateInternal(inflater, R.layout.activity_create_shipment_maps, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreateShipmentMapsBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityCreateShipmentMapsBinding>inflateInternal(inflater, R.layout.activity_create_shipment_maps, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated activity_create_shipment_maps; the result is cast
     * to this type.
     */
    @NonNull
    public static ActivityCreateShipmentMapsBinding bind(@NonNull View view) {
        return (ActivityCreateShipmentMapsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_create_shipment_maps);
    }
}
