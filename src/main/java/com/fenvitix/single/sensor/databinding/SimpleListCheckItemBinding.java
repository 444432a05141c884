/*
 * Declares the views and variable of the checkable option row. The row has a check-mark ImageView
 * and an STLocationOptionItem variable. inflate and bind return this abstract type, and both use
 * the data binding library's default component. setItem is abstract: the subclass stores the item
 * and refreshes the row's views from it.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.consignee.item.STLocationOptionItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of a checkable option row; the screen tints the check mark.
 */
public abstract class SimpleListCheckItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    /**
     * Holds the last item passed to setItem. getItem returns it as it is, so it is null until an
     * item is set.
     */
    @Bindable
    protected STLocationOptionItem mItem;

    /**
     * The subclass passes the check ImageView it found while mapping the layout's views.
     */
    protected SimpleListCheckItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setItem(@Nullable STLocationOptionItem item);

    @Nullable
    public STLocationOptionItem getItem() {
        return mItem;
    }

    @NonNull
    public static SimpleListCheckItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Creates a new row from simple_list_check_item. When attachToRoot is true the row is
        // added to root; when it is false, root only supplies layout params.
        return ViewDataBinding.<SimpleListCheckItemBinding>inflateInternal(inflater, R.layout.simple_list_check_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SimpleListCheckItemBinding bind(@NonNull View view) {
        // Wraps a view already inflated from simple_list_check_item instead of inflating a new
        // one.
        return (SimpleListCheckItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.simple_list_check_item);
    }
}
