/*
 * Exposes the continue button, the title label and the binding of the included content_reward_info
 * layout as final fields for the activity_reward_info layout. No variable is declared, so there is
 * no view model accessor. The subclass passes the three parts to the protected constructor, and
 * the static inflate and bind methods create it through ViewDataBinding.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

/**
 * Views of the reward info screen; the points breakdown is in the included content_reward_info.
 */
public abstract class ActivityRewardInfoBinding extends ViewDataBinding {

    @NonNull
    public final Button continueButton;
    /**
     * A binding of its own rather than a view, so its fields reach the views inside the included
     * layout.
     */
    @NonNull
    public final ContentRewardInfoBinding includedLayout;
    @NonNull
    public final TextView titleLabel;

    /**
     * The subclass passes 1 for _localFieldCount; the included binding is the one field it tracks.
     */
    protected ActivityRewardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button continueButton
        , ContentRewardInfoBinding includedLayout
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continueButton;
        this.includedLayout = includedLayout;
        this.titleLabel = titleLabel;
    }

    /**
     * Uses the default component and delegates to the four-argument form.
     */
    @NonNull
    public static ActivityRewardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.activity_reward_info with the chosen component; the included layout is
     * inflated along with it.
     */
    @NonNull
    @Deprecated
    public static ActivityRewardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRewardInfoBinding>inflateInternal(inflater, R.layout.activity_reward_info, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRewardInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    @Deprecated
    public static ActivityRewardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRewardInfoBinding>inflateInternal(inflater, R.layout.activity_reward_info, null, false, component);
    }
    @NonNull
    public static ActivityRewardInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view tree that was already inflated from activity_reward_info; the included part is
     * bound together with it.
     */
    @NonNull
    @Deprecated
    public static ActivityRewardInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRewardInfoBinding)bind(component, view, R.layout.activity_reward_info);
    }
}
