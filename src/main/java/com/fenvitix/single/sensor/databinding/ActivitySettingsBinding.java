/*
 * Binds the activity_settings layout to an STSettingsViewModel held in a protected field, and
 * exposes no named view fields. The static inflate and bind factories create instances, using the
 * default binding component when the caller passes none. setViewModel and getViewModel then store
 * and read the model.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.v4.activity.settings.STSettingsViewModel;

/**
 * Holds the views of activity_settings as public fields; the subclass binds the view model.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {

    @Bindable
    protected STSettingsViewModel mViewModel;

    /**
     * With no named views, the constructor only forwards the component, the root and the local
     * field count to ViewDataBinding.
     */
    protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable STSettingsViewModel viewModel);

    @Nullable
    public STSettingsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component. A non-null root supplies layout params and becomes the parent
     * when attachToRoot is true.
     */
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller has to place getRoot() itself.
        return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
    }
    /**
     * Wraps an existing activity_settings view tree rather than inflating a fresh one.
     */
    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
    }
}
