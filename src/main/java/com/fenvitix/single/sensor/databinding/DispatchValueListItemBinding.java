/*
 * Abstract binding for dispatch_value_list_item, with no bindable variables. It exposes the value
 * label, the description label and the info ImageView as public fields for the screen to write
 * directly. Static inflate and bind return the concrete binding for that layout.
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
 * Views of a rate row of the dispatch detail screen.
 */
public abstract class DispatchValueListItemBinding extends ViewDataBinding {

    /**
     * Found by view id rather than by an expression, so nothing in the binding sets its image;
     * callers must.
     */
    @NonNull
    public final ImageView infoImageView;
    @NonNull
    public final TextView valueDescLabel;
    @NonNull
    public final TextView valueLabel;

    protected DispatchValueListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView infoImageView
        , TextView valueDescLabel
        , TextView valueLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoImageView = infoImageView;
        this.valueDescLabel = valueDescLabel;
        this.valueLabel = valueLabel;
    }

    @NonNull
    public static DispatchValueListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DispatchValueListItemBinding>inflateInternal(inflater, R.layout.dispatch_value_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DispatchValueListItemBinding bind(@NonNull View view) {
        // The cast only holds if view is the root of dispatch_value_list_item.
        return (DispatchValueListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dispatch_value_list_item);
    }
}
