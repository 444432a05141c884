/*
 * Holds typed references to the log list screen's toolbar, title, two buttons and included content
 * binding, with a bindable STLogListViewModel, and supplies static factories for
 * activity_log_layout. A caller inflates or binds the layout, then sets the model through the
 * abstract setViewModel that a subclass provides.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.debug.list.STLogListViewModel;

/**
 * Views and variables of activity_log_layout; the subclass binds them.
 */
public abstract class ActivityLogLayoutBinding extends ViewDataBinding {

    /**
     * Binding of the included content layout, reached through this field rather than as a plain
     * view.
     */
    public final ContentLogLayoutBinding includedLayout;
    public final Button logcatButton;
    public final Button queueBackButton;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    @Bindable
    protected STLogListViewModel mViewModel;

    protected ActivityLogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ContentLogLayoutBinding includedLayout
        , Button logcatButton
        , Button queueBackButton
        , Toolbar toolbar
        , TextView toolbarTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedLayout = includedLayout;
        this.logcatButton = logcatButton;
        this.queueBackButton = queueBackButton;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    public abstract void setViewModel(@Nullable STLogListViewModel viewModel);

    @Nullable
    public STLogListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Adds the views to root only if attachToRoot is true.
     */
    @NonNull
    public static ActivityLogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityLogLayoutBinding>inflateInternal(inflater, R.layout.activity_log_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Equivalent to a null root with no attach.
     */
    @NonNull
    public static ActivityLogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityLogLayoutBinding>inflateInternal(inflater, R.layout.activity_log_layout, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a view tree that was already inflated from activity_log_layout.
     */
    @NonNull
    public static ActivityLogLayoutBinding bind(@NonNull View view) {
        return (ActivityLogLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_log_layout);
    }
}
