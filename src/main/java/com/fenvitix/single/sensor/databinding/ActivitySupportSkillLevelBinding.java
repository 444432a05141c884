/*
 * Declares the close button, the title and subtitle labels and the view model field of the
 * activity_support_skill_level layout, with static ways to get a binding. inflate creates the
 * layout from a LayoutInflater, under a parent or on its own, and bind wraps a view already
 * inflated from it. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it. setViewModel is left
 * to the subclass.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.v4.activity.support.selfhelp.skill.STSupportSkillUpgradeViewModel;

/**
 * Views of the troubleshooting skill upgrade notice.
 */
public abstract class ActivitySupportSkillLevelBinding extends ViewDataBinding {

    @NonNull
    public final Button closeButton;
    @NonNull
    public final TextView subtitleLabel;
    @NonNull
    public final TextView titleLabel;
    /**
     * Filled by the subclass's setViewModel; getViewModel returns it, or null before any call.
     */
    @Bindable
    protected STSupportSkillUpgradeViewModel mViewModel;

    /**
     * Only stores views the subclass has already found. The count is the number of observables the
     * subclass tracks; ActivitySupportSkillLevelBindingImpl passes zero.
     */
    protected ActivitySupportSkillLevelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button closeButton
        , TextView subtitleLabel
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.subtitleLabel = subtitleLabel;
        this.titleLabel = titleLabel;
    }

    public abstract void setViewModel(@Nullable STSupportSkillUpgradeViewModel viewModel);

    @Nullable
    public STSupportSkillUpgradeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySupportSkillLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySupportSkillLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new layout under root; false uses root only for layout
        // parameters.
        return ViewDataBinding.<ActivitySupportSkillLevelBinding>inflateInternal(inflater, R.layout.activity_support_skill_level, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySupportSkillLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySupportSkillLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach.
        return ViewDataBinding.<ActivitySupportSkillLevelBinding>inflateInternal(inflater, R.layout.activity_support_skill_level, null, false, component);
    }
    @NonNull
    public static ActivitySupportSkillLevelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySupportSkillLevelBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding the library builds for this layout id on the given view.
        return (ActivitySupportSkillLevelBinding)bind(component, view, R.layout.activity_support_skill_level);
    }
}
