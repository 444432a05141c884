/*
 * Declares the typed handle for a stop row of a map selection list. It exposes the check ImageView
 * by id, holds the STShipmentStop whose name and address the subclass shows, and provides static
 * inflate and bind factories using the library's default binding component.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.shipment.info.STShipmentStop;
import com.fenvitix.single.sensor.R;

/**
 * Views of a stop row of the map stop selection; the adapter sets the check icon.
 */
public abstract class MapsSelectStopListItemBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the mapped views. No expression writes it, so its state is
     * left to whoever holds the binding.
     */
    @NonNull
    public final ImageView checkIcon;
    /**
     * The bound stop. It is null until setStop is first called and is read back by getStop.
     */
    @Bindable
    protected STShipmentStop mStop;

    protected MapsSelectStopListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView checkIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkIcon = checkIcon;
    }

    public abstract void setStop(@Nullable STShipmentStop stop);

    @Nullable
    public STShipmentStop getStop() {
        return mStop;
    }

    @NonNull
    public static MapsSelectStopListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Builds a fresh view tree for this layout, while bind maps a view that already exists.
        return ViewDataBinding.<MapsSelectStopListItemBinding>inflateInternal(inflater, R.layout.maps_select_stop_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MapsSelectStopListItemBinding bind(@NonNull View view) {
        return (MapsSelectStopListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.maps_select_stop_list_item);
    }
}
