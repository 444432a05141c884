/*
 * Gives typed access to the one ImageView of the survey header layout. It builds that binding in
 * one of two ways: by inflating sss_survey_header_item, or by binding a view already inflated from
 * it. Every factory ends in ViewDataBinding's inflateInternal or bind with the same layout
 * resource, so the data binding library picks the concrete class behind the returned object.
 * Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

/**
 * Views of the survey header: its image.
 */
public abstract class SssSurveyHeaderItemBinding extends ViewDataBinding {

    /**
     * Set once by the subclass constructor from the mapped views and never reassigned, so it stays
     * the same view for the binding's whole life.
     */
    @NonNull
    public final ImageView headerImageView;

    protected SssSurveyHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView headerImageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerImageView = headerImageView;
    }

    /**
     * With attachToRoot true the inflated layout is added to root. With false, root only supplies
     * layout parameters, and a null root gives neither.
     */
    @NonNull
    public static SssSurveyHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssSurveyHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SssSurveyHeaderItemBinding>inflateInternal(inflater, R.layout.sss_survey_header_item, root, attachToRoot, component);
    }
    @NonNull
    public static SssSurveyHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a hierarchy itself.
     */
    @NonNull
    @Deprecated
    public static SssSurveyHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SssSurveyHeaderItemBinding>inflateInternal(inflater, R.layout.sss_survey_header_item, null, false, component);
    }
    @NonNull
    public static SssSurveyHeaderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an sss_survey_header_item layout; the cast relies on the
     * library returning the binding type registered for that layout.
     */
    @NonNull
    @Deprecated
    public static SssSurveyHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (SssSurveyHeaderItemBinding)bind(component, view, R.layout.sss_survey_header_item);
    }
}
