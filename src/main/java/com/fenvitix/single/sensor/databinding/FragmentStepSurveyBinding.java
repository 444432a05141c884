/*
 * Gives typed entry points to the fragment_step_survey layout: each inflate or bind call passes
 * that layout resource and the default binding component to ViewDataBinding, which returns the
 * concrete subclass. The layout exposes no view fields or variables, so the constructor only
 * forwards its arguments to the base class.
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
 * Views and variables of fragment_step_survey; the subclass binds them.
 */
public abstract class FragmentStepSurveyBinding extends ViewDataBinding {


    protected FragmentStepSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentStepSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the root only supplies layout parameters, and the caller must
        // add the returned view itself.
        return ViewDataBinding.<FragmentStepSurveyBinding>inflateInternal(inflater, R.layout.fragment_step_survey, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStepSurveyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view gets no layout parameters from one.
        return ViewDataBinding.<FragmentStepSurveyBinding>inflateInternal(inflater, R.layout.fragment_step_survey, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStepSurveyBinding bind(@NonNull View view) {
        // The cast succeeds only for a view inflated from fragment_step_survey.
        return (FragmentStepSurveyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_step_survey);
    }
}
