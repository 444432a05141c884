/*
 * Holds the toolbar, app bar, buttons and labels of fragment_tracking, together with the binding
 * of its included content layout and the STTrackingViewModel variable. inflate and bind route
 * through ViewDataBinding with the default component. The concrete subclass passes the views and
 * the included binding to the constructor, whose fields never change afterwards. Writing the model
 * is left to the abstract setViewModel, while getViewModel only reads it.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.fragment.tracking.STTrackingViewModel;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Views and variables of fragment_tracking; the subclass binds them.
 */
public abstract class FragmentTrackingBinding extends ViewDataBinding {

    /**
     * Each field is set once from the view found when the binding was built.
     */
    public final Button alertButton;
    public final AppBarLayout appBar;
    public final Button broadcastButton;
    public final CoordinatorLayout coordinatorLayout;
    public final TextView dummyLabel;
    /**
     * A binding object, not a view: its own fields reach the views of the included layout, and its
     * root is reached through getRoot().
     */
    public final ContentFragmentTrackingBinding includedLayout;
    public final Button infoButton;
    public final Button queueButton;
    /**
     * The androidx appcompat Toolbar, not the platform android.widget.Toolbar.
     */
    public final Toolbar toolbar;
    public final TextView trackingTitle;
    @Bindable
    protected STTrackingViewModel mViewModel;

    /**
     * Several Button and TextView arguments share types, so a change of order compiles but wires
     * fields to the wrong views.
     */
    protected FragmentTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button alertButton
        , AppBarLayout appBar
        , Button broadcastButton
        , CoordinatorLayout coordinatorLayout
        , TextView dummyLabel
        , ContentFragmentTrackingBinding includedLayout
        , Button infoButton
        , Button queueButton
        , Toolbar toolbar
        , TextView trackingTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertButton = alertButton;
        this.appBar = appBar;
        this.broadcastButton = broadcastButton;
        this.coordinatorLayout = coordinatorLayout;
        this.dummyLabel = dummyLabel;
        this.includedLayout = includedLayout;
        this.infoButton = infoButton;
        this.queueButton = queueButton;
        this.toolbar = toolbar;
        this.trackingTitle = trackingTitle;
    }

    /**
     * Abstract; the subclass decides how the model, or null, is applied.
     */
    public abstract void setViewModel(@Nullable STTrackingViewModel viewModel);

    @Nullable
    public STTrackingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the caller attaches the returned root.
        return ViewDataBinding.<FragmentTrackingBinding>inflateInternal(inflater, R.layout.fragment_tracking, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTrackingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so no parent layout parameters apply.
        return ViewDataBinding.<FragmentTrackingBinding>inflateInternal(inflater, R.layout.fragment_tracking, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTrackingBinding bind(@NonNull View view) {
        // Valid only for a view inflated from fragment_tracking.
        return (FragmentTrackingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_tracking);
    }
}
