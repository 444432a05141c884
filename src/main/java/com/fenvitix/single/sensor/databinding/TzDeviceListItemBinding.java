/*
 * Gives typed access to a finder row for one STTzDevice. setViewModel hands the device to the
 * subclass, and getViewModel returns it from mViewModel. progressBar and statusLabel are public
 * final fields, set once by the constructor, so callers reach those views directly. inflate and
 * bind create or attach the binding for the tz_device_list_item layout.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.sensor.STTzDevice;
import com.fenvitix.single.sensor.R;

/**
 * Views of a sensor row of the finder; the screen styles the status and shows the progress.
 */
public abstract class TzDeviceListItemBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView statusLabel;
    /**
     * Null until setViewModel runs; after that it holds the last device given.
     */
    @Bindable
    protected STTzDevice mViewModel;

    protected TzDeviceListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar
        , TextView statusLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.statusLabel = statusLabel;
    }

    public abstract void setViewModel(@Nullable STTzDevice viewModel);

    @Nullable
    public STTzDevice getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TzDeviceListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new row is added to root at once; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<TzDeviceListItemBinding>inflateInternal(inflater, R.layout.tz_device_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TzDeviceListItemBinding bind(@NonNull View view) {
        return (TzDeviceListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tz_device_list_item);
    }
}
