/*
 * Exposes the back and claim buttons, the reward list and the title label of the
 * activity_reward_point layout as final fields. No layout variable is declared, so there is no
 * view model slot. The subclass fills the fields through the protected constructor, and the
 * inflate and bind factories create it through ViewDataBinding from
 * R.layout.activity_reward_point.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

/**
 * Views of the reward points screen with its list of earned points.
 */
public abstract class ActivityRewardPointBinding extends ViewDataBinding {

    @NonNull
    public final Button backButton;
    @NonNull
    public final Button claimButton;
    /**
     * The list of earned points; no data is bound to it in this binding.
     */
    @NonNull
    public final ListView rewardListView;
    @NonNull
    public final TextView titleLabel;

    /**
     * The subclass passes 0 for _localFieldCount, since it observes nothing.
     */
    protected ActivityRewardPointBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button backButton
        , Button claimButton
        , ListView rewardListView
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.claimButton = claimButton;
        this.rewardListView = rewardListView;
        this.titleLabel = titleLabel;
    }

    /**
     * Uses the default component and delegates to the four-argument form.
     */
    @NonNull
    public static ActivityRewardPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRewardPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRewardPointBinding>inflateInternal(inflater, R.layout.activity_reward_point, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRewardPointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view.
     */
    @NonNull
    @Deprecated
    public static ActivityRewardPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRewardPointBinding>inflateInternal(inflater, R.layout.activity_reward_point, null, false, component);
    }
    @NonNull
    public static ActivityRewardPointBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view tree that must have been inflated from activity_reward_point.
     */
    @NonNull
    @Deprecated
    public static ActivityRewardPointBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRewardPointBinding)bind(component, view, R.layout.activity_reward_point);
    }
}
