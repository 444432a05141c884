/*
 * Declares the typed view fields and factory methods for the activity_app_cfg_pre_event layout and
 * leaves setViewModel to a subclass such as ActivityAppCfgPreEventBindingImpl. The constructor
 * only stores views that the subclass has already resolved. inflate and bind route through
 * ViewDataBinding with R.layout.activity_app_cfg_pre_event and return the binding whose views fill
 * these fields.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.v4.activity.appcfg.preevent.STAppConfigPreEventViewModel;

public abstract class ActivityAppCfgPreEventBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button addButton;
    @NonNull
    public final android.widget.Button backButton;
    @NonNull
    public final android.widget.RelativeLayout bottomLayout;
    @NonNull
    public final android.widget.TextView emptyLabel;
    @NonNull
    public final android.widget.TextView instructionLabel;
    @NonNull
    public final android.widget.Button nextButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    @NonNull
    public final android.widget.TextView subtitleLabel;
    @NonNull
    public final android.widget.TextView titleLabel;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.RelativeLayout toolbarLayout;
    @NonNull
    public final android.widget.RelativeLayout topLayout;
    @Bindable
    protected STAppConfigPreEventViewModel mViewModel;

    /**
     * A subclass must pass the views in exactly this parameter order, since each is stored into
     * the field of the same name. _localFieldCount is the number of observable fields the
     * superclass will track.
     */
    protected ActivityAppCfgPreEventBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button addButton
        , android.widget.Button backButton
        , android.widget.RelativeLayout bottomLayout
        , android.widget.TextView emptyLabel
        , android.widget.TextView instructionLabel
        , android.widget.Button nextButton
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.coordinatorlayout.widget.CoordinatorLayout rootView
        , android.widget.TextView subtitleLabel
        , android.widget.TextView titleLabel
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.RelativeLayout toolbarLayout
        , android.widget.RelativeLayout topLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.backButton = backButton;
        this.bottomLayout = bottomLayout;
        this.emptyLabel = emptyLabel;
        this.instructionLabel = instructionLabel;
        this.nextButton = nextButton;
        this.recyclerView = recyclerView;
        this.rootView = rootView;
        this.subtitleLabel = subtitleLabel;
        this.titleLabel = titleLabel;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.topLayout = topLayout;
    }
    /**
     * The subclass implementation stores the view model and schedules a rebind. Until the first
     * call, getViewModel returns null.
     */
    public abstract void setViewModel(@Nullable STAppConfigPreEventViewModel viewModel);
    @Nullable
    public STAppConfigPreEventViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityAppCfgPreEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil. When attachToRoot is true,
        // the inflated views are added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAppCfgPreEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id passed here decides which binding is built, and the result is typed as
        // this class.
        return androidx.databinding.ViewDataBinding.<ActivityAppCfgPreEventBinding>inflateInternal(inflater, R.layout.activity_app_cfg_pre_event, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAppCfgPreEventBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, leaving the caller to place the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAppCfgPreEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityAppCfgPreEventBinding>inflateInternal(inflater, R.layout.activity_app_cfg_pre_event, null, false, component);
    }
    public static ActivityAppCfgPreEventBinding bind(@NonNull View view) {
        // The view is expected to be the root of activity_app_cfg_pre_event, since bind is given
        // that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAppCfgPreEventBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAppCfgPreEventBinding)bind(component, view, R.layout.activity_app_cfg_pre_event);
    }
}
