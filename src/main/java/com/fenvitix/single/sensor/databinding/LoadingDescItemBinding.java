/*
 * Declares the bindable change log description item for a description row. No views are exposed as
 * fields; the text view belongs to the subclass and is filled from the item. inflate and bind
 * create the binding from the loading_desc_item layout or an existing tree of it, using the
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

import com.fenvitix.single.data.model.v4.stager.item.STChangeLogDescItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of a change log description row.
 */
public abstract class LoadingDescItemBinding extends ViewDataBinding {

    /**
     * Holds the last item given to setItem; getItem returns it as is, and it is null before the
     * first call.
     */
    @Bindable
    protected STChangeLogDescItem mItem;

    /**
     * Takes no views, because none of this layout's views are reachable by id.
     */
    protected LoadingDescItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Accepts null; the subclass stores the item and refreshes the row.
     */
    public abstract void setItem(@Nullable STChangeLogDescItem item);

    @Nullable
    public STChangeLogDescItem getItem() {
        return mItem;
    }

    @NonNull
    public static LoadingDescItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is null the tree is returned detached whatever attachToRoot says.
        return ViewDataBinding.<LoadingDescItemBinding>inflateInternal(inflater, R.layout.loading_desc_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoadingDescItemBinding bind(@NonNull View view) {
        // The view must be the root of a loading_desc_item tree for the cast to succeed.
        return (LoadingDescItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.loading_desc_item);
    }
}
