/*
 * Declares the typed handle for the section title layout, which exposes no views by id. It holds
 * the STChangeLogTitleItem to show and provides inflate and bind factories built on the library's
 * default component.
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

import com.fenvitix.single.data.model.v4.stager.item.STChangeLogTitleItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of a change log section title row.
 */
public abstract class LoadingTitleItemBinding extends ViewDataBinding {

    /**
     * The last item passed to setItem, or null before any call. The subclass reads it during its
     * binding pass.
     */
    @Bindable
    protected STChangeLogTitleItem mItem;

    protected LoadingTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // Passes no view fields up because the layout has none with an id.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable STChangeLogTitleItem item);

    @Nullable
    public STChangeLogTitleItem getItem() {
        return mItem;
    }

    @NonNull
    public static LoadingTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LoadingTitleItemBinding>inflateInternal(inflater, R.layout.loading_title_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoadingTitleItemBinding bind(@NonNull View view) {
        return (LoadingTitleItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.loading_title_item);
    }
}
