/*
 * Exposes the update button of change_log_damage_update_item and holds a bindable
 * STChangeLogDamageUpdateItem. inflate and bind create instances through ViewDataBinding with the
 * default binding component. A subclass implements setItem and the button refresh.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.v4.stager.item.STChangeLogDamageUpdateItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of the update-damage row of the change log summary.
 */
public abstract class ChangeLogDamageUpdateItemBinding extends ViewDataBinding {

    @NonNull
    public final Button updateButton;
    /**
     * Null until set; getItem returns it unchanged.
     */
    @Bindable
    protected STChangeLogDamageUpdateItem mItem;

    protected ChangeLogDamageUpdateItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button updateButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.updateButton = updateButton;
    }

    /**
     * The implementation in this package stores the item and schedules a rebind rather than
     * updating the button at once.
     */
    public abstract void setItem(@Nullable STChangeLogDamageUpdateItem item);

    @Nullable
    public STChangeLogDamageUpdateItem getItem() {
        return mItem;
    }

    @NonNull
    public static ChangeLogDamageUpdateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, adding the row to a parent is left to the caller.
        return ViewDataBinding.<ChangeLogDamageUpdateItemBinding>inflateInternal(inflater, R.layout.change_log_damage_update_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChangeLogDamageUpdateItemBinding bind(@NonNull View view) {
        return (ChangeLogDamageUpdateItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.change_log_damage_update_item);
    }
}
