/*
 * Abstract binding for the about screen. It holds final references to fifteen views and a bindable
 * STAboutViewModel, and leaves setViewModel to a subclass. Every static inflate and bind method
 * resolves to R.layout.activity_about. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind. Views arrive only through the constructor, so the
 * subclass decides which located view fills each field.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.about.STAboutViewModel;

public abstract class ActivityAboutBinding extends ViewDataBinding {


    public final RelativeLayout aboutLinearLayout;
    public final TextView aboutVersionLabel;
    public final TextView appIntroLabel;
    public final TextView appManualLabel;
    public final ImageView backgroundImageView;
    public final TextView copyrightLabel;
    public final TextView libLabel;
    public final ImageView logoImageview;
    public final TextView privacyLabel;
    public final TextView pushyIdLabel;
    public final RelativeLayout retryLayout;
    public final TextView tosLabel;
    public final TextView updateCheckLabel;
    public final TextView welcomeLabel;
    public final TextView whatsNewLabel;
    @Bindable
    protected STAboutViewModel mViewModel;

    protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout aboutLinearLayout
        , TextView aboutVersionLabel
        , TextView appIntroLabel
        , TextView appManualLabel
        , ImageView backgroundImageView
        , TextView copyrightLabel
        , TextView libLabel
        , ImageView logoImageview
        , TextView privacyLabel
        , TextView pushyIdLabel
        , RelativeLayout retryLayout
        , TextView tosLabel
        , TextView updateCheckLabel
        , TextView welcomeLabel
        , TextView whatsNewLabel
    ) {
        // _localFieldCount tells the parent how many observable fields to track. The about
        // screen's subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutLinearLayout = aboutLinearLayout;
        this.aboutVersionLabel = aboutVersionLabel;
        this.appIntroLabel = appIntroLabel;
        this.appManualLabel = appManualLabel;
        this.backgroundImageView = backgroundImageView;
        this.copyrightLabel = copyrightLabel;
        this.libLabel = libLabel;
        this.logoImageview = logoImageview;
        this.privacyLabel = privacyLabel;
        this.pushyIdLabel = pushyIdLabel;
        this.retryLayout = retryLayout;
        this.tosLabel = tosLabel;
        this.updateCheckLabel = updateCheckLabel;
        this.welcomeLabel = welcomeLabel;
        this.whatsNewLabel = whatsNewLabel;
    }
    /**
     * Null is accepted. In ActivityAboutBindingImpl a null model leaves every label's text null
     * and makes the clicks do nothing.
     */
    public abstract void setViewModel(@Nullable STAboutViewModel ViewModel);


    public STAboutViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root and attachToRoot are passed through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
    }
    @NonNull
    public static ActivityAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
    }
}
