/*
 * Exposes the eight views of a broadcast_list_item row and holds a bindable
 * STBroadcastRecyclerViewModel for them. inflate and bind create instances through ViewDataBinding
 * with the default binding component. A subclass implements setViewModel and decides which of
 * these views it updates from the model.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.adapter.sensor.STBroadcastRecyclerViewModel;

/**
 * Views of a broadcasting sensor row.
 */
public abstract class BroadcastListItemBinding extends ViewDataBinding {

    /**
     * Although named as a label, this is typed as an ImageView, so callers set an image on it
     * rather than text.
     */
    @NonNull
    public final ImageView batteryLabel;
    @NonNull
    public final TextView humidityLabel;
    @NonNull
    public final TextView modelLabel;
    @NonNull
    public final TextView rssiLabel;
    @NonNull
    public final TextView rssiValLabel;
    @NonNull
    public final TextView snLabel;
    @NonNull
    public final TextView temperatureLabel;
    @NonNull
    public final RelativeLayout titleLayout;
    /**
     * Null until set; getViewModel returns it unchanged.
     */
    @Bindable
    protected STBroadcastRecyclerViewModel mViewModel;

    /**
     * The parameter order must match the order in which the subclass passes the mapped views.
     * rssiLabel and rssiValLabel share a type, so swapping them would compile yet show values in
     * the wrong place.
     */
    protected BroadcastListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView batteryLabel
        , TextView humidityLabel
        , TextView modelLabel
        , TextView rssiLabel
        , TextView rssiValLabel
        , TextView snLabel
        , TextView temperatureLabel
        , RelativeLayout titleLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.batteryLabel = batteryLabel;
        this.humidityLabel = humidityLabel;
        this.modelLabel = modelLabel;
        this.rssiLabel = rssiLabel;
        this.rssiValLabel = rssiValLabel;
        this.snLabel = snLabel;
        this.temperatureLabel = temperatureLabel;
        this.titleLayout = titleLayout;
    }

    public abstract void setViewModel(@Nullable STBroadcastRecyclerViewModel viewModel);

    @Nullable
    public STBroadcastRecyclerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static BroadcastListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, adding the row to its parent is left to the caller.
        return ViewDataBinding.<BroadcastListItemBinding>inflateInternal(inflater, R.layout.broadcast_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BroadcastListItemBinding bind(@NonNull View view) {
        return (BroadcastListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.broadcast_list_item);
    }
}
