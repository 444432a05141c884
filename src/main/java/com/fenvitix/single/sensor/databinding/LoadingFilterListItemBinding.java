/*
 * Exposes the check icon and the title label of a change log filter row. It has no bindable
 * values, so the screen sets the text and the icon directly. inflate builds the row from
 * loading_filter_list_item, and bind wraps a tree that already exists.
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
 * Views of a change log filter row.
 */
public abstract class LoadingFilterListItemBinding extends ViewDataBinding {

    /**
     * The row's selected state is shown by changing this image or its visibility from outside.
     */
    @NonNull
    public final ImageView checkIcon;
    @NonNull
    public final TextView titleLabel;

    /**
     * The check icon comes before the title; a subclass has to pass the views in that order.
     */
    protected LoadingFilterListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView checkIcon
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkIcon = checkIcon;
        this.titleLabel = titleLabel;
    }

    @NonNull
    public static LoadingFilterListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is null, the new tree stays detached whatever attachToRoot says.
        return ViewDataBinding.<LoadingFilterListItemBinding>inflateInternal(inflater, R.layout.loading_filter_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoadingFilterListItemBinding bind(@NonNull View view) {
        // The view must be the root of a loading_filter_list_item tree for the cast to hold.
        return (LoadingFilterListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.loading_filter_list_item);
    }
}
