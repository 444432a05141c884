/*
 * Declares the subtitle, title and value labels of the reward_point_list_item layout as public
 * fields and keeps one bindable STRewardInfo in mViewModel. setViewModel is left to the subclass,
 * which records the change; getViewModel just returns the stored object, null until set. Static
 * inflate and bind create or attach the binding through the default component.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.reward.STRewardInfo;
import com.fenvitix.single.sensor.R;

/**
 * Views of a reward point row.
 */
public abstract class RewardPointListItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView subtitleLabel;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final TextView valueLabel;
    @Bindable
    protected STRewardInfo mViewModel;

    protected RewardPointListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView subtitleLabel
        , TextView titleLabel
        , TextView valueLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleLabel = subtitleLabel;
        this.titleLabel = titleLabel;
        this.valueLabel = valueLabel;
    }

    /**
     * RewardPointListItemBindingImpl stores the model, flags it dirty and asks for a rebind.
     */
    public abstract void setViewModel(@Nullable STRewardInfo viewModel);

    @Nullable
    public STRewardInfo getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RewardPointListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RewardPointListItemBinding>inflateInternal(inflater, R.layout.reward_point_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RewardPointListItemBinding bind(@NonNull View view) {
        // The layout id selects the binding class that is cast here, so view must be inflated from
        // reward_point_list_item.
        return (RewardPointListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.reward_point_list_item);
    }
}
