/*
 * Gives typed access to a one-text row. inflate or bind produce the binding for the
 * title_list_item layout, and the title text view is exposed for the caller to fill, since no data
 * variable is declared.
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
 * Views of a plain section title row.
 */
public abstract class TitleListItemBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the view the subclass maps to R.id.title.
     */
    @NonNull
    public final TextView title;

    protected TitleListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    @NonNull
    public static TitleListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout is inflated with the default binding component.
        return ViewDataBinding.<TitleListItemBinding>inflateInternal(inflater, R.layout.title_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TitleListItemBinding bind(@NonNull View view) {
        return (TitleListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.title_list_item);
    }
}
