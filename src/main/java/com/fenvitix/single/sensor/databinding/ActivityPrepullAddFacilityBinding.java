/*
 * Exposes the seven views of activity_prepull_add_facility as final public fields and holds the
 * STAddFacilityViewModel that the concrete subclass binds. Callers obtain it through the static
 * inflate or bind factories, which differ only in whether a parent and a component are given. They
 * then call setViewModel, and getViewModel returns the stored model.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.dispatch.prepull.add.STAddFacilityViewModel;

/**
 * Holds the views of activity_prepull_add_facility as public fields; the subclass binds the view
 * model.
 */
public abstract class ActivityPrepullAddFacilityBinding extends ViewDataBinding {

    @NonNull
    public final Button addFacilityButton;
    @NonNull
    public final Button backButton;
    @NonNull
    public final View lineView;
    @NonNull
    public final ListView listView;
    @NonNull
    public final TextView titleLabel;
    /**
     * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so calls on it use the
     * AppCompat API.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RelativeLayout toolbarLayout;
    @Bindable
    protected STAddFacilityViewModel mViewModel;

    /**
     * The seven views arrive already resolved and are stored once, so the final fields never
     * change after construction. Argument order must match the parameter list, since Button or
     * View arguments could be swapped without a compile error.
     */
    protected ActivityPrepullAddFacilityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button addFacilityButton
        , Button backButton
        , View lineView
        , ListView listView
        , TextView titleLabel
        , Toolbar toolbar
        , RelativeLayout toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addFacilityButton = addFacilityButton;
        this.backButton = backButton;
        this.lineView = lineView;
        this.listView = listView;
        this.titleLabel = titleLabel;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setViewModel(@Nullable STAddFacilityViewModel viewModel);

    /**
     * Null before the first setViewModel call; no default model is created.
     */
    @Nullable
    public STAddFacilityViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component from DataBindingUtil. Root may be null, in which case
     * attachToRoot has no effect.
     */
    @NonNull
    public static ActivityPrepullAddFacilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPrepullAddFacilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPrepullAddFacilityBinding>inflateInternal(inflater, R.layout.activity_prepull_add_facility, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPrepullAddFacilityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPrepullAddFacilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the returned root view has no layout params from a container until
        // the caller adds it somewhere.
        return ViewDataBinding.<ActivityPrepullAddFacilityBinding>inflateInternal(inflater, R.layout.activity_prepull_add_facility, null, false, component);
    }
    @NonNull
    public static ActivityPrepullAddFacilityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPrepullAddFacilityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast to this class is sound only for a view inflated from
        // activity_prepull_add_facility.
        return (ActivityPrepullAddFacilityBinding)bind(component, view, R.layout.activity_prepull_add_facility);
    }
}
