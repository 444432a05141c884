/*
 * Declares the views and the bindable item of the sss_selection_item row, along with the static
 * ways to create it. inflate builds a new tree from the layout and bind wraps an existing one.
 * Both go through ViewDataBinding with DataBindingUtil's default component unless a component is
 * passed. mItem is written only by the subclass's setItem, and getItem reads it back.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.sss.config.STAccessorialEvent;
import com.fenvitix.single.sensor.R;

/**
 * Views of an SSS selection row: title and check icon.
 */
public abstract class SssSelectionItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView checkIcon;
    @NonNull
    public final TextView titleLabel;
    @Bindable
    protected STAccessorialEvent mItem;

    /**
     * The views arrive already mapped from the layout; this constructor only stores them.
     */
    protected SssSelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView checkIcon
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkIcon = checkIcon;
        this.titleLabel = titleLabel;
    }

    /**
     * Implementations store the item and schedule a rebind, so the views change on the next pass
     * and not during this call.
     */
    public abstract void setItem(@Nullable STAccessorialEvent item);

    @Nullable
    public STAccessorialEvent getItem() {
        return mItem;
    }

    @NonNull
    public static SssSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SssSelectionItemBinding>inflateInternal(inflater, R.layout.sss_selection_item, root, attachToRoot, component);
    }
    @NonNull
    public static SssSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no layout parameters until it is added to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SssSelectionItemBinding>inflateInternal(inflater, R.layout.sss_selection_item, null, false, component);
    }
    @NonNull
    public static SssSelectionItemBinding bind(@NonNull View view) {
        // The view must be the root of an inflated sss_selection_item layout for the cast to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssSelectionItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (SssSelectionItemBinding)bind(component, view, R.layout.sss_selection_item);
    }
}
