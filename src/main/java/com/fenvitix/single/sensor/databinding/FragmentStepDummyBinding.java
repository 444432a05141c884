/*
 * Base binding for the fragment_step_dummy layout, which exposes no views or variables. Its static
 * methods inflate that layout or attach to a view already inflated from it, using the default
 * binding component, and return the concrete subclass typed as this class.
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
 * Views and variables of fragment_step_dummy; the subclass binds them.
 */
public abstract class FragmentStepDummyBinding extends ViewDataBinding {


    /**
     * The subclass passes its count of watched observable fields; the base stores nothing of its
     * own.
     */
    protected FragmentStepDummyBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * With attachToRoot true the new view joins root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static FragmentStepDummyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentStepDummyBinding>inflateInternal(inflater, R.layout.fragment_step_dummy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the inflated view comes back unattached.
     */
    @NonNull
    public static FragmentStepDummyBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentStepDummyBinding>inflateInternal(inflater, R.layout.fragment_step_dummy, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from fragment_step_dummy for the layout lookup to yield this type.
     */
    @NonNull
    public static FragmentStepDummyBinding bind(@NonNull View view) {
        return (FragmentStepDummyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_step_dummy);
    }
}
