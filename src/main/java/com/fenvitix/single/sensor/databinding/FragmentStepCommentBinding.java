/*
 * Typed handle for fragment_step_comment that exposes no views and no variables; it only offers
 * the static inflate and bind entry points, which resolve the layout with the default binding
 * component and return this type.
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
 * Views and variables of fragment_step_comment; the subclass binds them.
 */
public abstract class FragmentStepCommentBinding extends ViewDataBinding {


    /**
     * Forwards the local field count to the base class; no view is stored here.
     */
    protected FragmentStepCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentStepCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params.
        return ViewDataBinding.<FragmentStepCommentBinding>inflateInternal(inflater, R.layout.fragment_step_comment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStepCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout params are applied.
        return ViewDataBinding.<FragmentStepCommentBinding>inflateInternal(inflater, R.layout.fragment_step_comment, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStepCommentBinding bind(@NonNull View view) {
        // The layout id picks the binding the library builds for the view; the cast narrows it to
        // this type.
        return (FragmentStepCommentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_step_comment);
    }
}
