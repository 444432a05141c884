/*
 * Exposes the request-log list view, its empty-state layout and an STLogListViewModel slot for the
 * content_log_layout view tree. The subclass supplies the two views through the constructor and
 * implements setViewModel. getViewModel returns whatever was last stored. The static inflate and
 * bind overloads delegate to the library with this layout id, and those without a component use
 * DataBindingUtil's default one.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.debug.list.STLogListViewModel;

/**
 * Views of the request log list and its empty state, included by activity_log_layout.
 */
public abstract class ContentLogLayoutBinding extends ViewDataBinding {

    /**
     * Both views are assigned once in the constructor from the mapped view array and never change.
     */
    @NonNull
    public final RelativeLayout emptyLayout;
    @NonNull
    public final ListView logListView;
    /**
     * Null until setViewModel is called; getViewModel reads it back unchanged.
     */
    @Bindable
    protected STLogListViewModel mViewModel;

    /**
     * Views are taken in alphabetical order of field name, emptyLayout before logListView, so
     * callers must pass them in that order.
     */
    protected ContentLogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout emptyLayout
        , ListView logListView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.logListView = logListView;
    }

    /**
     * ContentLogLayoutBindingImpl stores the model in mViewModel, flags it dirty and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable STLogListViewModel viewModel);

    @Nullable
    public STLogListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ContentLogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentLogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentLogLayoutBinding>inflateInternal(inflater, R.layout.content_log_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ContentLogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is given, so the tree is returned unattached.
     */
    @NonNull
    @Deprecated
    public static ContentLogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ContentLogLayoutBinding>inflateInternal(inflater, R.layout.content_log_layout, null, false, component);
    }
    @NonNull
    public static ContentLogLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentLogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ContentLogLayoutBinding)bind(component, view, R.layout.content_log_layout);
    }
}
