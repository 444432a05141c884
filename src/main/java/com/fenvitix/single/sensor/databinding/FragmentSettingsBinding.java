/*
 * Declares the typed handle for the fragment_settings layout: an app bar with toolbar and title,
 * background image and colour areas, an edit-background button, a help button, a nested content
 * binding and a further linear layout. A subclass supplies every view to the constructor, which
 * keeps them in final fields, and implements setViewModel for the single STSettingViewModel
 * variable read back through getViewModel. The static inflate and bind methods resolve
 * R.layout.fragment_settings with the default binding component and cast to this type.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.fragment.setting.STSettingViewModel;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Views and variables of fragment_settings; the subclass binds them.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final ImageView bgImageView;
    public final LinearLayout bgTransparencyLayout;
    public final RelativeLayout colorBgLayout;
    public final Button editBgButton;
    public final Button helpButton;
    public final RelativeLayout imageBgLayout;
    /**
     * A nested ContentFragmentSettingBinding for an included layout; its views are reached through
     * that binding, not directly from this class.
     */
    public final ContentFragmentSettingBinding includedLayout;
    public final TextView settingsTitle;
    public final Toolbar toolbar;
    /**
     * Last alphabetically, so it is also the last constructor argument.
     */
    public final LinearLayout zendeskMessagingSendLogsModeLayout;
    @Bindable
    protected STSettingViewModel mViewModel;

    /**
     * Arguments arrive in the same alphabetical order as the fields; a subclass that reorders them
     * would put views into the wrong fields with no error unless the types differ.
     */
    protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , ImageView bgImageView
        , LinearLayout bgTransparencyLayout
        , RelativeLayout colorBgLayout
        , Button editBgButton
        , Button helpButton
        , RelativeLayout imageBgLayout
        , ContentFragmentSettingBinding includedLayout
        , TextView settingsTitle
        , Toolbar toolbar
        , LinearLayout zendeskMessagingSendLogsModeLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.bgImageView = bgImageView;
        this.bgTransparencyLayout = bgTransparencyLayout;
        this.colorBgLayout = colorBgLayout;
        this.editBgButton = editBgButton;
        this.helpButton = helpButton;
        this.imageBgLayout = imageBgLayout;
        this.includedLayout = includedLayout;
        this.settingsTitle = settingsTitle;
        this.toolbar = toolbar;
        this.zendeskMessagingSendLogsModeLayout = zendeskMessagingSendLogsModeLayout;
    }

    /**
     * Implemented by the subclass, which decides how the model reaches the views; null is
     * permitted.
     */
    public abstract void setViewModel(@Nullable STSettingViewModel viewModel);

    @Nullable
    public STSettingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only contributes layout params.
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attachment, giving the root view no parent layout params.
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View view) {
        // Wraps an existing view; the layout id picks the binding to build and the cast narrows it
        // to this type.
        return (FragmentSettingsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_settings);
    }
}
