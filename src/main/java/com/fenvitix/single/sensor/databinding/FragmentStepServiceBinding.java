/*
 * Base binding for fragment_step_service, which exposes no views or variables. Its static methods
 * inflate the layout or attach to an already inflated view through the default binding component,
 * and return the concrete subclass as this type.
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
 * Views and variables of fragment_step_service; the subclass binds them.
 */
public abstract class FragmentStepServiceBinding extends ViewDataBinding {


    /**
     * Forwards the subclass's watched-field count; no fields of its own are held.
     */
    protected FragmentStepServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * attachToRoot decides whether the new view joins root or just takes its layout parameters.
     */
    @NonNull
    public static FragmentStepServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentStepServiceBinding>inflateInternal(inflater, R.layout.fragment_step_service, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent given, the view is returned unattached.
     */
    @NonNull
    public static FragmentStepServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentStepServiceBinding>inflateInternal(inflater, R.layout.fragment_step_service, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from fragment_step_service for the lookup to give this type.
     */
    @NonNull
    public static FragmentStepServiceBinding bind(@NonNull View view) {
        return (FragmentStepServiceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_step_service);
    }
}
