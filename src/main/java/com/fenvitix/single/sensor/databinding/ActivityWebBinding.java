/*
 * Exposes the web screen's toolbar and its title, the back and setting buttons and the included
 * content_web binding. It keeps an ACWebViewModel in mViewModel. Instances come from inflate,
 * which creates a new tree from activity_web, or from bind, which wraps an existing one. The
 * overloads without a component argument forward the library's default component to the deprecated
 * ones that take it. getViewModel returns the stored model, or null before one is set.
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
import com.fenvitix.single.ui.activity.manual.ACWebViewModel;

/**
 * Holds the views of activity_web as public fields; the subclass binds the view model.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {

    @NonNull
    public final Button backButton;
    /**
     * The included content_web layout as its own binding; its views are reached through it, not
     * through fields of this class.
     */
    @NonNull
    public final ContentWebBinding includedLayout;
    @NonNull
    public final Button settingButton;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    @Bindable
    protected ACWebViewModel mViewModel;

    /**
     * Stores the five views as given; _localFieldCount is passed to the base class for the fields
     * the subclass observes.
     */
    protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button backButton
        , ContentWebBinding includedLayout
        , Button settingButton
        , Toolbar toolbar
        , TextView toolbarTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.includedLayout = includedLayout;
        this.settingButton = settingButton;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    public abstract void setViewModel(@Nullable ACWebViewModel viewModel);

    @Nullable
    public ACWebViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters for the new tree.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the caller must place the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
    }
    @NonNull
    public static ActivityWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to be the root of an activity_web tree for the cast to hold.
        return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
    }
}
