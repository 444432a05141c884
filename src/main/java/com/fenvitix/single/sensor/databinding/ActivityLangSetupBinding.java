/*
 * Declares the binding for activity_lang_setup, which has no named views and no variables. The
 * static inflate and bind helpers create or find this binding through the default component.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

/**
 * Views and variables of activity_lang_setup; the subclass binds them.
 */
public abstract class ActivityLangSetupBinding extends ViewDataBinding {


    protected ActivityLangSetupBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityLangSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root at once; with false it stays detached.
        return ViewDataBinding.<ActivityLangSetupBinding>inflateInternal(inflater, R.layout.activity_lang_setup, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLangSetupBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityLangSetupBinding>inflateInternal(inflater, R.layout.activity_lang_setup, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLangSetupBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from activity_lang_setup, cast to this
        // type.
        return (ActivityLangSetupBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_lang_setup);
    }
}
