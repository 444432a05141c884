/*
 * Declares typed references to eight views of the activity_primary_navigation layout and a
 * bindable STPrimaryNavigationViewModel slot, plus static factories that inflate the layout or
 * bind an already inflated view. Each factory without a component argument forwards
 * DataBindingUtil's default component to the deprecated overload that takes one. That overload
 * calls ViewDataBinding's inflateInternal or bind with this layout id and casts the result to this
 * type. A subclass supplies setViewModel and resolves the views; this class only stores what its
 * constructor receives.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.v4.activity.primary.pager.STPrimaryNavigationViewModel;

public abstract class ActivityPrimaryNavigationBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout containerLayout;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final TextView offLineLabel;

    @NonNull
    public final RelativeLayout offlineLayout;

    @NonNull
    public final RelativeLayout offlineMsgLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Written by the subclass's setViewModel and returned by getViewModel; it is null until a view
     * model is set.
     */
    @Bindable
    protected STPrimaryNavigationViewModel mViewModel;

    protected ActivityPrimaryNavigationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RelativeLayout containerLayout, RelativeLayout contentLayout,
        CoordinatorLayout coordinatorLayout, TextView offLineLabel, RelativeLayout offlineLayout,
        RelativeLayout offlineMsgLayout, TabLayout tabLayout, ViewPager2 viewPager) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.contentLayout = contentLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.offLineLabel = offLineLabel;
        this.offlineLayout = offlineLayout;
        this.offlineMsgLayout = offlineMsgLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable STPrimaryNavigationViewModel viewModel);

    @Nullable
    public STPrimaryNavigationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityPrimaryNavigationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot follow LayoutInflater: root supplies layout parameters, and the
        // inflated view is added to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPrimaryNavigationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPrimaryNavigationBinding>inflateInternal(inflater, R.layout.activity_primary_navigation, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPrimaryNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPrimaryNavigationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned binding's root view is not
        // attached anywhere, and the caller must add it.
        return ViewDataBinding.<ActivityPrimaryNavigationBinding>inflateInternal(inflater, R.layout.activity_primary_navigation, null, false, component);
    }

    public static ActivityPrimaryNavigationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPrimaryNavigationBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_primary_navigation.
        return (ActivityPrimaryNavigationBinding)bind(component, view, R.layout.activity_primary_navigation);
    }
}
