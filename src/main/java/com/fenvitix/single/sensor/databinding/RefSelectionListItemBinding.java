/*
 * Declares the two labels of the ref_selection_list_item layout as public fields and gives static
 * inflate and bind entry points that use the default binding component.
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
 * Views of a reference row of the reference selection.
 */
public abstract class RefSelectionListItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;

    /**
     * The subclass passes the views it found in the layout; _localFieldCount is the number of
     * observed fields, 0 in RefSelectionListItemBindingImpl.
     */
    protected RefSelectionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView subtitle
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitle = subtitle;
        this.title = title;
    }

    @NonNull
    public static RefSelectionListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RefSelectionListItemBinding>inflateInternal(inflater, R.layout.ref_selection_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RefSelectionListItemBinding bind(@NonNull View view) {
        // view must come from ref_selection_list_item, since the layout id chooses the binding
        // that is cast here.
        return (RefSelectionListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ref_selection_list_item);
    }
}
