/*
 * Exposes the list view of the change log filter screen and one bindable value, the filter view
 * model. The title and the cancel button are not fields here; the subclass binds them through the
 * view model. inflate creates the screen from loading_filter_layout, and bind wraps an existing
 * tree of it.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.v4.activity.stager.filter.STChangeLogFilterViewModel;

/**
 * Views of the change log filter screen: title, cancel button and the list.
 */
public abstract class LoadingFilterLayoutBinding extends ViewDataBinding {

    /**
     * The list contents are supplied from outside; no binding expression fills them.
     */
    @NonNull
    public final ListView listView;
    /**
     * Holds the view model last given to setViewModel, and is null before that; getViewModel
     * returns it without any copy.
     */
    @Bindable
    protected STChangeLogFilterViewModel mViewModel;

    /**
     * Only the list view is passed up, so it is the one view a caller can reach through this type.
     */
    protected LoadingFilterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ListView listView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
    }

    /**
     * Accepts null; with no view model the title and click handling have nothing to act on.
     */
    public abstract void setViewModel(@Nullable STChangeLogFilterViewModel viewModel);

    @Nullable
    public STChangeLogFilterViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LoadingFilterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is false, root only supplies layout parameters.
        return ViewDataBinding.<LoadingFilterLayoutBinding>inflateInternal(inflater, R.layout.loading_filter_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoadingFilterLayoutBinding bind(@NonNull View view) {
        // The view must be the root of a loading_filter_layout tree or the cast can fail.
        return (LoadingFilterLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.loading_filter_layout);
    }
}
