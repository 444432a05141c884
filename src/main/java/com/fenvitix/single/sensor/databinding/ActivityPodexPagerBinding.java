/*
 * Declares the views of activity_podex_pager as public final fields set once in the constructor.
 * These include a toolbar, a radio group with two radio buttons and a ViewPager2. It also keeps
 * the bindable STPodExplorerPagerViewModel. All the static inflate and bind methods reach
 * ViewDataBinding with this layout id. Those without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.v4.activity.podex.pager.STPodExplorerPagerViewModel;

/**
 * Holds the views of activity_podex_pager as public fields; the subclass binds the view model.
 */
public abstract class ActivityPodexPagerBinding extends ViewDataBinding {

    @NonNull
    public final Button closeButton;
    @NonNull
    public final RadioButton fileRadioButton;
    @NonNull
    public final Button helpButton;
    @NonNull
    public final RadioButton podRadioButton;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final RelativeLayout toggleLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RelativeLayout toolbarLayout;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * Null until a model is stored through setViewModel; getViewModel returns it as stored.
     */
    @Bindable
    protected STPodExplorerPagerViewModel mViewModel;

    /**
     * Arguments must come in this order, each already cast to its type by the caller.
     */
    protected ActivityPodexPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button closeButton
        , RadioButton fileRadioButton
        , Button helpButton
        , RadioButton podRadioButton
        , RadioGroup radioGroup
        , TextView titleLabel
        , RelativeLayout toggleLayout
        , Toolbar toolbar
        , RelativeLayout toolbarLayout
        , ViewPager2 viewPager
    ) {
        // _localFieldCount sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.fileRadioButton = fileRadioButton;
        this.helpButton = helpButton;
        this.podRadioButton = podRadioButton;
        this.radioGroup = radioGroup;
        this.titleLabel = titleLabel;
        this.toggleLayout = toggleLayout;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.viewPager = viewPager;
    }

    /**
     * Left to a subclass; this class only reads mViewModel back.
     */
    public abstract void setViewModel(@Nullable STPodExplorerPagerViewModel viewModel);

    @Nullable
    public STPodExplorerPagerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityPodexPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the inflated root is returned detached, and root only provides
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPodexPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument goes to the framework as given and may be null.
        return ViewDataBinding.<ActivityPodexPagerBinding>inflateInternal(inflater, R.layout.activity_podex_pager, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPodexPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPodexPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root is detached.
        return ViewDataBinding.<ActivityPodexPagerBinding>inflateInternal(inflater, R.layout.activity_podex_pager, null, false, component);
    }
    @NonNull
    public static ActivityPodexPagerBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPodexPagerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails unless the view came from activity_podex_pager.
        return (ActivityPodexPagerBinding)bind(component, view, R.layout.activity_podex_pager);
    }
}
