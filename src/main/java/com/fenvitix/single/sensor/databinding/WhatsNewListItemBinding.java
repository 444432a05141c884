/*
 * Base binding for the what's new row layout. It exposes the title and subtitle text views as
 * public fields. inflate and bind return the concrete binding, created through the library's
 * default binding component for the whats_new_list_item layout.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

/**
 * Views of a what's new row.
 */
public abstract class WhatsNewListItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView subtitleLabel;
    @NonNull
    public final TextView titleLabel;

    /**
     * Subclasses pass the views in this order, subtitle first and then title. The implementation
     * supplies bindings[2] for the subtitle and bindings[1] for the title.
     */
    protected WhatsNewListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView subtitleLabel
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleLabel = subtitleLabel;
        this.titleLabel = titleLabel;
    }

    @NonNull
    public static WhatsNewListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<WhatsNewListItemBinding>inflateInternal(inflater, R.layout.whats_new_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WhatsNewListItemBinding bind(@NonNull View view) {
        // The layout id given here is this row's layout, which is what makes the cast to this type
        // hold.
        return (WhatsNewListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.whats_new_list_item);
    }
}
