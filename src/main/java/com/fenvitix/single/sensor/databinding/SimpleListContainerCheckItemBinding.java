/*
 * Declares the views of the container option row: a check ImageView and two TextViews, exposed as
 * public fields. The row has no bindable variable, so screens write to these views directly.
 * inflate and bind use layout simple_list_container_check_item with the data binding library's
 * default component.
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
 * Views of a container option row.
 */
public abstract class SimpleListContainerCheckItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;

    /**
     * The subclass passes the views in ImageView, text1, text2 order.
     */
    protected SimpleListContainerCheckItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , TextView text1
        , TextView text2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.text1 = text1;
        this.text2 = text2;
    }

    @NonNull
    public static SimpleListContainerCheckItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the row is not added to
        // it.
        return ViewDataBinding.<SimpleListContainerCheckItemBinding>inflateInternal(inflater, R.layout.simple_list_container_check_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SimpleListContainerCheckItemBinding bind(@NonNull View view) {
        // Binds a view already inflated from simple_list_container_check_item.
        return (SimpleListContainerCheckItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.simple_list_container_check_item);
    }
}
