/*
 * Base binding for fragment_step_reference, a layout that exposes no views or variables. The
 * static methods inflate that layout or attach to a view already inflated from it, using the
 * default binding component, and return the concrete subclass typed as this class.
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
 * Views and variables of fragment_step_reference; the subclass binds them.
 */
public abstract class FragmentStepReferenceBinding extends ViewDataBinding {


    /**
     * The subclass hands over its number of watched observable fields; nothing else is stored.
     */
    protected FragmentStepReferenceBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * With attachToRoot true the new view is added to root; otherwise root only supplies layout
     * parameters.
     */
    @NonNull
    public static FragmentStepReferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentStepReferenceBinding>inflateInternal(inflater, R.layout.fragment_step_reference, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes no parent, so the result is not attached to any view group.
     */
    @NonNull
    public static FragmentStepReferenceBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentStepReferenceBinding>inflateInternal(inflater, R.layout.fragment_step_reference, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Works only for a view inflated from fragment_step_reference, so that the lookup returns this
     * type.
     */
    @NonNull
    public static FragmentStepReferenceBinding bind(@NonNull View view) {
        return (FragmentStepReferenceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_step_reference);
    }
}
