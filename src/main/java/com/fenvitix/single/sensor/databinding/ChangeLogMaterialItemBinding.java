/*
 * Exposes the container layout and quantity label of change_log_material_item and holds a bindable
 * STMaterialInfo. inflate and bind create instances through ViewDataBinding with the default
 * binding component. A subclass implements setItem and the text updates.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.v4.stager.STMaterialInfo;
import com.fenvitix.single.sensor.R;

/**
 * Views of a material row of the change log.
 */
public abstract class ChangeLogMaterialItemBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout containerLayout;
    /**
     * The executeBindings of this package's implementation never writes this label, so its text
     * comes from whoever holds the binding.
     */
    @NonNull
    public final TextView qtyLabel;
    /**
     * Null until set; getItem returns it unchanged.
     */
    @Bindable
    protected STMaterialInfo mItem;

    protected ChangeLogMaterialItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout containerLayout
        , TextView qtyLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.qtyLabel = qtyLabel;
    }

    public abstract void setItem(@Nullable STMaterialInfo item);

    @Nullable
    public STMaterialInfo getItem() {
        return mItem;
    }

    @NonNull
    public static ChangeLogMaterialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, adding the row to a parent is left to the caller.
        return ViewDataBinding.<ChangeLogMaterialItemBinding>inflateInternal(inflater, R.layout.change_log_material_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChangeLogMaterialItemBinding bind(@NonNull View view) {
        return (ChangeLogMaterialItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.change_log_material_item);
    }
}
