/*
 * Gives typed access to the app bar, toolbar, apply, back and rescan buttons and the included
 * content_tz_setting binding. It keeps an STTzSettingViewModel in mViewModel. Instances come only
 * from the static factories: inflate creates a fresh tree from activity_tz_setting, and bind wraps
 * a tree that already exists. Each overload without a component argument passes the library's
 * default component on to the deprecated overload that takes one. getViewModel returns mViewModel,
 * which stays null until a model is set.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.sensor.setting.STTzSettingViewModel;

/**
 * Holds the views of activity_tz_setting as public fields; the subclass binds the view model.
 */
public abstract class ActivityTzSettingBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final Button applyButton;
    @NonNull
    public final Button backButton;
    @NonNull
    public final ImageView bgHeader;
    @NonNull
    public final LinearLayout btnApplyLayout;
    /**
     * A nested binding, so the settings content has its own fields and view model slot, reached
     * through this one.
     */
    @NonNull
    public final ContentTzSettingBinding includedLayout;
    @NonNull
    public final Button rescanButton;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;
    @Bindable
    protected STTzSettingViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The nine views are
     * stored in the order given and cannot be replaced afterwards.
     */
    protected ActivityTzSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , Button applyButton
        , Button backButton
        , ImageView bgHeader
        , LinearLayout btnApplyLayout
        , ContentTzSettingBinding includedLayout
        , Button rescanButton
        , Toolbar toolbar
        , CollapsingToolbarLayout toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.applyButton = applyButton;
        this.backButton = backButton;
        this.bgHeader = bgHeader;
        this.btnApplyLayout = btnApplyLayout;
        this.includedLayout = includedLayout;
        this.rescanButton = rescanButton;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * Left to the subclass, which knows which views read the model and how a change is scheduled.
     */
    public abstract void setViewModel(@Nullable STTzSettingViewModel viewModel);

    @Nullable
    public STTzSettingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityTzSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is false, root only supplies layout parameters and the caller adds the
        // returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTzSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_tz_setting and returns the binding that the given component's setup
        // produces for it; component may be null.
        return ViewDataBinding.<ActivityTzSettingBinding>inflateInternal(inflater, R.layout.activity_tz_setting, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTzSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTzSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach: the returned root stands alone until the caller places it,
        // for example with setContentView.
        return ViewDataBinding.<ActivityTzSettingBinding>inflateInternal(inflater, R.layout.activity_tz_setting, null, false, component);
    }
    @NonNull
    public static ActivityTzSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTzSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an activity_tz_setting tree for the cast to this type to
        // succeed.
        return (ActivityTzSettingBinding)bind(component, view, R.layout.activity_tz_setting);
    }
}
