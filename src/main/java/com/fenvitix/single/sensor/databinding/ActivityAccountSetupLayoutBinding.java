/*
 * Abstract data-binding base for the activity_account_setup_layout screen: a coordinator layout
 * with a collapsing app bar, header image, title and hint labels, back and next buttons, and an
 * included content layout. Besides nine views it keeps includedLayout, a nested
 * ContentAccountSetupBinding. It also holds one bindable STAccountSetupViewModel, whose setter the
 * concrete subclass implements.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.account.STAccountSetupViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Views and variables of activity_account_setup_layout; the subclass binds them.
 */
public abstract class ActivityAccountSetupLayoutBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final Button backButton;
    public final ImageView bgHeader;
    public final CoordinatorLayout coordinatorLayout;
    public final TextView hintLabel;
    /**
     * A binding rather than a View: the included layout's views are reached through this object's
     * own fields, not through fields of this class.
     */
    public final ContentAccountSetupBinding includedLayout;
    public final Button nextButton;
    public final TextView titleLabel;
    public final Toolbar toolbar;
    public final CollapsingToolbarLayout toolbarLayout;
    /**
     * getViewModel returns this field directly, so it reads null until the subclass sets it.
     */
    @Bindable
    protected STAccountSetupViewModel mViewModel;

    /**
     * Parameters are positional; backButton and nextButton, and hintLabel and titleLabel, share
     * types, so swapping them would still compile.
     */
    protected ActivityAccountSetupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , Button backButton
        , ImageView bgHeader
        , CoordinatorLayout coordinatorLayout
        , TextView hintLabel
        , ContentAccountSetupBinding includedLayout
        , Button nextButton
        , TextView titleLabel
        , Toolbar toolbar
        , CollapsingToolbarLayout toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.backButton = backButton;
        this.bgHeader = bgHeader;
        this.coordinatorLayout = coordinatorLayout;
        this.hintLabel = hintLabel;
        this.includedLayout = includedLayout;
        this.nextButton = nextButton;
        this.titleLabel = titleLabel;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setViewModel(@Nullable STAccountSetupViewModel viewModel);

    @Nullable
    public STAccountSetupViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAccountSetupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the tree is added to root; otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.<ActivityAccountSetupLayoutBinding>inflateInternal(inflater, R.layout.activity_account_setup_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccountSetupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false); the caller attaches the returned root.
        return ViewDataBinding.<ActivityAccountSetupLayoutBinding>inflateInternal(inflater, R.layout.activity_account_setup_layout, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccountSetupLayoutBinding bind(@NonNull View view) {
        // Binds an existing view; the cast assumes it was inflated from
        // activity_account_setup_layout.
        return (ActivityAccountSetupLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_account_setup_layout);
    }
}
