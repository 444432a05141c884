/*
 * Declares no view fields for the self_assign_title_list_item layout; it keeps one bindable
 * STSelfAssignTitleItem, leaves setModel to the subclass and returns the stored model, or null,
 * from getModel. Static inflate and bind create or attach the binding with the default component.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.shipment.selfassign.STSelfAssignTitleItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of a self-assign section title row.
 */
public abstract class SelfAssignTitleListItemBinding extends ViewDataBinding {

    @Bindable
    protected STSelfAssignTitleItem mModel;

    protected SelfAssignTitleListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // The subclass keeps its own reference to the bound TextView, so nothing else is stored
        // here.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable STSelfAssignTitleItem model);

    @Nullable
    public STSelfAssignTitleItem getModel() {
        return mModel;
    }

    @NonNull
    public static SelfAssignTitleListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<SelfAssignTitleListItemBinding>inflateInternal(inflater, R.layout.self_assign_title_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelfAssignTitleListItemBinding bind(@NonNull View view) {
        // The layout id decides which binding class is cast here, so view must come from
        // self_assign_title_list_item.
        return (SelfAssignTitleListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.self_assign_title_list_item);
    }
}
