/*
 * Gives typed access to the four views of a driver row in assign_driver_list_item without any data
 * variable, so callers write to these views directly. inflate and bind create the instance through
 * ViewDataBinding with the default binding component.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

/**
 * Views of a driver row of the assign driver screen.
 */
public abstract class AssignDriverListItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView checkIcon;
    @NonNull
    public final ImageView driverImageView;
    @NonNull
    public final TextView driverNameLabel;
    @NonNull
    public final TextView driverPhoneLabel;

    /**
     * The parameter order must match the order in which the implementing subclass passes the
     * mapped views. Swapping the two ImageViews or two of the TextViews would still compile but
     * would silently mix the fields up.
     */
    protected AssignDriverListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView checkIcon
        , ImageView driverImageView
        , TextView driverNameLabel
        , TextView driverPhoneLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkIcon = checkIcon;
        this.driverImageView = driverImageView;
        this.driverNameLabel = driverNameLabel;
        this.driverPhoneLabel = driverPhoneLabel;
    }

    @NonNull
    public static AssignDriverListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, adding the row to a parent is left to the caller, as list
        // adapters require.
        return ViewDataBinding.<AssignDriverListItemBinding>inflateInternal(inflater, R.layout.assign_driver_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AssignDriverListItemBinding bind(@NonNull View view) {
        return (AssignDriverListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.assign_driver_list_item);
    }
}
