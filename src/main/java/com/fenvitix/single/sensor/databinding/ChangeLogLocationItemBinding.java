/*
 * Exposes the container layout of change_log_location_item and holds a bindable STFacility.
 * inflate and bind create instances through ViewDataBinding with the default binding component. A
 * subclass implements setItem and the text updates.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.dispatch.STFacility;
import com.fenvitix.single.sensor.R;

/**
 * Views of a location row of the change log.
 */
public abstract class ChangeLogLocationItemBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout containerLayout;
    /**
     * Null until set; getItem returns it unchanged.
     */
    @Bindable
    protected STFacility mItem;

    protected ChangeLogLocationItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout containerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
    }

    /**
     * The implementation in this package writes the facility's name and first address line on the
     * next binding pass, not inside this call.
     */
    public abstract void setItem(@Nullable STFacility item);

    @Nullable
    public STFacility getItem() {
        return mItem;
    }

    @NonNull
    public static ChangeLogLocationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, adding the row to a parent is left to the caller.
        return ViewDataBinding.<ChangeLogLocationItemBinding>inflateInternal(inflater, R.layout.change_log_location_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChangeLogLocationItemBinding bind(@NonNull View view) {
        return (ChangeLogLocationItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.change_log_location_item);
    }
}
