/*
 * Typed handle for fragment_step_direction with no view fields and no variables. The static
 * inflate and bind methods resolve that layout through ViewDataBinding and the default binding
 * component and cast to this type; the constructor only forwards its arguments to the base class.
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
 * Views and variables of fragment_step_direction; the subclass binds them.
 */
public abstract class FragmentStepDirectionBinding extends ViewDataBinding {


    /**
     * Keeps nothing of its own; the base class holds the root and field count.
     */
    protected FragmentStepDirectionBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentStepDirectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root supplies layout params only and the view is not added.
        return ViewDataBinding.<FragmentStepDirectionBinding>inflateInternal(inflater, R.layout.fragment_step_direction, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStepDirectionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root view receives no parent layout params.
        return ViewDataBinding.<FragmentStepDirectionBinding>inflateInternal(inflater, R.layout.fragment_step_direction, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStepDirectionBinding bind(@NonNull View view) {
        // The layout id chooses the binding the library builds for the existing view; the cast
        // narrows the result to this type.
        return (FragmentStepDirectionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_step_direction);
    }
}
