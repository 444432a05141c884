/*
 * Exposes eight TextViews of the content_reward_info view tree as final fields. The class has no
 * bindable variable, so nothing in it sets their text. The static inflate and bind overloads hand
 * this layout id to the library, and those lacking a component use DataBindingUtil's default.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

/**
 * Views of the reward points breakdown, included by activity_reward_info.
 */
public abstract class ContentRewardInfoBinding extends ViewDataBinding {

    /**
     * The fields are final and non-null by contract, and each is assigned once in the constructor.
     */
    @NonNull
    public final TextView geoFenceLabel;
    @NonNull
    public final TextView geoFenceValLabel;
    @NonNull
    public final TextView onTimeLabel;
    @NonNull
    public final TextView onTimeValLabel;
    @NonNull
    public final TextView pickupDeliveryLabel;
    @NonNull
    public final TextView pickupDeliveryValLabel;
    @NonNull
    public final TextView rewardAdviceLabel;
    @NonNull
    public final TextView rewardInfoLabel;

    /**
     * Eight TextView arguments arrive in alphabetical field order. Since all share one type, a
     * swapped pair compiles yet silently binds the wrong view, so the subclass must keep this
     * order.
     */
    protected ContentRewardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView geoFenceLabel
        , TextView geoFenceValLabel
        , TextView onTimeLabel
        , TextView onTimeValLabel
        , TextView pickupDeliveryLabel
        , TextView pickupDeliveryValLabel
        , TextView rewardAdviceLabel
        , TextView rewardInfoLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.geoFenceLabel = geoFenceLabel;
        this.geoFenceValLabel = geoFenceValLabel;
        this.onTimeLabel = onTimeLabel;
        this.onTimeValLabel = onTimeValLabel;
        this.pickupDeliveryLabel = pickupDeliveryLabel;
        this.pickupDeliveryValLabel = pickupDeliveryValLabel;
        this.rewardAdviceLabel = rewardAdviceLabel;
        this.rewardInfoLabel = rewardInfoLabel;
    }

    @NonNull
    public static ContentRewardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes root and attachToRoot straight to the inflater together with this layout id.
     */
    @NonNull
    @Deprecated
    public static ContentRewardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentRewardInfoBinding>inflateInternal(inflater, R.layout.content_reward_info, root, attachToRoot, component);
    }
    @NonNull
    public static ContentRewardInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is given, so the tree is returned unattached.
     */
    @NonNull
    @Deprecated
    public static ContentRewardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ContentRewardInfoBinding>inflateInternal(inflater, R.layout.content_reward_info, null, false, component);
    }
    @NonNull
    public static ContentRewardInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of a content_reward_info tree, or the library lookup fails.
     */
    @NonNull
    @Deprecated
    public static ContentRewardInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ContentRewardInfoBinding)bind(component, view, R.layout.content_reward_info);
    }
}
