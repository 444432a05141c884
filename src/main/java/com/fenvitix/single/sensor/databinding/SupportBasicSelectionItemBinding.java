/*
 * Binds support_basic_selection_item to a STSupportBasicInfoSelectionItem. The layout exposes no
 * views by id, so the item reaches the views only through the subclass's setItem, and getItem
 * returns it. inflate and bind create or recover instances.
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

import com.fenvitix.single.data.model.v4.support.item.STSupportBasicInfoSelectionItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of a selection row of the support basic info; the adapter handles the click.
 */
public abstract class SupportBasicSelectionItemBinding extends ViewDataBinding {

    /**
     * Null until setItem runs; it is protected so the subclass can store into it.
     */
    @Bindable
    protected STSupportBasicInfoSelectionItem mItem;

    protected SupportBasicSelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable STSupportBasicInfoSelectionItem item);

    @Nullable
    public STSupportBasicInfoSelectionItem getItem() {
        return mItem;
    }

    /**
     * Inflates with the default binding component; with attachToRoot true the new view is added to
     * root.
     */
    @NonNull
    public static SupportBasicSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<SupportBasicSelectionItemBinding>inflateInternal(inflater, R.layout.support_basic_selection_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Expects a view inflated from this layout, and casts the result to this type.
     */
    @NonNull
    public static SupportBasicSelectionItemBinding bind(@NonNull View view) {
        return (SupportBasicSelectionItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.support_basic_selection_item);
    }
}
