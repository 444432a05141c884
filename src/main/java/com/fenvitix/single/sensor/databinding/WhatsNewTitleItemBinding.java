/*
 * Base binding for the what's new title row. It exposes the single title text view, and inflate or
 * bind return the concrete binding for the whats_new_title_item layout through the default binding
 * component.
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
 * Views of the what's new title row.
 */
public abstract class WhatsNewTitleItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleLabel;

    /**
     * The subclass supplies the title view from slot 1 of its bindings array.
     */
    protected WhatsNewTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLabel = titleLabel;
    }

    @NonNull
    public static WhatsNewTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<WhatsNewTitleItemBinding>inflateInternal(inflater, R.layout.whats_new_title_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WhatsNewTitleItemBinding bind(@NonNull View view) {
        // The layout id passed to bind is the title row's layout, which is what makes the cast to
        // this type hold.
        return (WhatsNewTitleItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.whats_new_title_item);
    }
}
