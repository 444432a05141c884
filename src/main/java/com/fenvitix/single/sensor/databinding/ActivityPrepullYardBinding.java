/*
 * Exposes the twelve views of activity_prepull_yard as final public fields, including a list view,
 * a progress layout and a ProgressBar. It also holds the STPrePullYardViewModel for the concrete
 * subclass. Instances come from the static inflate and bind factories, each resolving through
 * R.layout.activity_prepull_yard, and receive their model through setViewModel. getViewModel reads
 * the same mViewModel field back.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.dispatch.prepull.yard.STPrePullYardViewModel;

/**
 * Holds the views of activity_prepull_yard as public fields; the subclass binds the view model.
 */
public abstract class ActivityPrepullYardBinding extends ViewDataBinding {

    @NonNull
    public final Button addYardButton;
    @NonNull
    public final Button assignDriverButton;
    @NonNull
    public final Button backButton;
    @NonNull
    public final View lineView;
    @NonNull
    public final ListView listView;
    @NonNull
    public final TextView loadingLabel;
    @NonNull
    public final RelativeLayout progressLayout;
    @NonNull
    public final TextView subtitleLabel;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RelativeLayout toolbarLayout;
    /**
     * A plain ProgressBar, so whether it spins or shows a value depends on its layout attributes,
     * not on this class.
     */
    @NonNull
    public final ProgressBar updateProgressbar;
    @Bindable
    protected STPrePullYardViewModel mViewModel;

    /**
     * Stores the twelve resolved views and nothing else. Among the parameters are three Buttons,
     * three TextViews and two RelativeLayouts, so reordering same-typed arguments compiles but
     * crosses the fields.
     */
    protected ActivityPrepullYardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button addYardButton
        , Button assignDriverButton
        , Button backButton
        , View lineView
        , ListView listView
        , TextView loadingLabel
        , RelativeLayout progressLayout
        , TextView subtitleLabel
        , TextView titleLabel
        , Toolbar toolbar
        , RelativeLayout toolbarLayout
        , ProgressBar updateProgressbar
    ) {
        // Base construction comes first and takes the component, the root view and the count of
        // observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.addYardButton = addYardButton;
        this.assignDriverButton = assignDriverButton;
        this.backButton = backButton;
        this.lineView = lineView;
        this.listView = listView;
        this.loadingLabel = loadingLabel;
        this.progressLayout = progressLayout;
        this.subtitleLabel = subtitleLabel;
        this.titleLabel = titleLabel;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.updateProgressbar = updateProgressbar;
    }

    public abstract void setViewModel(@Nullable STPrePullYardViewModel viewModel);

    /**
     * Returns mViewModel unchanged, or null when no model was set.
     */
    @Nullable
    public STPrePullYardViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Adds the default component. With attachToRoot true the new view is added to root; with
     * false, root is used only for layout params.
     */
    @NonNull
    public static ActivityPrepullYardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPrepullYardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPrepullYardBinding>inflateInternal(inflater, R.layout.activity_prepull_yard, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPrepullYardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPrepullYardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and a false attach, the view comes back with no parent and no container
        // layout params.
        return ViewDataBinding.<ActivityPrepullYardBinding>inflateInternal(inflater, R.layout.activity_prepull_yard, null, false, component);
    }
    @NonNull
    public static ActivityPrepullYardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPrepullYardBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base bind which binding to produce, and the cast holds only for
        // views from activity_prepull_yard.
        return (ActivityPrepullYardBinding)bind(component, view, R.layout.activity_prepull_yard);
    }
}
