/*
 * Holds the support pager's views in public final fields; the subclass finds each view and passes
 * it to the constructor. The subclass must also supply setViewModel. The static inflate overloads
 * build the activity_support_pager layout and return its binding. bind attaches to a view already
 * inflated from that layout. The overloads that take no component pass DataBindingUtil's default
 * component.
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
import androidx.viewpager2.widget.ViewPager2;

import com.ncorti.slidetoact.SlideToActView;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.v4.activity.support.pager.STSupportSharedViewModel;

/**
 * Views of the support request pager: its header, the step pages and the next button or submit
 * slider.
 */
public abstract class ActivitySupportPagerBinding extends ViewDataBinding {

    @NonNull
    public final Button closeButton;
    @NonNull
    public final Button helpButton;
    @NonNull
    public final Button nextButton;
    @NonNull
    public final TextView stepLabel;
    @NonNull
    public final SlideToActView submitSlider;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * getViewModel reads this field and the subclass's setViewModel writes it; it is null until a
     * model is set.
     */
    @Bindable
    protected STSupportSharedViewModel mViewModel;

    /**
     * _localFieldCount goes to the base class, which uses it to size the observers for watched
     * fields.
     */
    protected ActivitySupportPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button closeButton
        , Button helpButton
        , Button nextButton
        , TextView stepLabel
        , SlideToActView submitSlider
        , TextView titleLabel
        , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.helpButton = helpButton;
        this.nextButton = nextButton;
        this.stepLabel = stepLabel;
        this.submitSlider = submitSlider;
        this.titleLabel = titleLabel;
        this.viewPager = viewPager;
    }

    /**
     * The subclass stores the model and schedules a rebind, so the views show the new texts.
     */
    public abstract void setViewModel(@Nullable STSupportSharedViewModel viewModel);

    @Nullable
    public STSupportSharedViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySupportPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root is used
        // only for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySupportPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the layout inflated is always activity_support_pager.
        return ViewDataBinding.<ActivitySupportPagerBinding>inflateInternal(inflater, R.layout.activity_support_pager, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySupportPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is inflated with no parent and not attached, so the caller adds its root
        // view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySupportPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root view gets no layout params from a parent.
        return ViewDataBinding.<ActivitySupportPagerBinding>inflateInternal(inflater, R.layout.activity_support_pager, null, false, component);
    }
    @NonNull
    public static ActivitySupportPagerBinding bind(@NonNull View view) {
        // The view must be the root of an activity_support_pager layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySupportPagerBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding for this layout id; the result is cast to this type.
        return (ActivitySupportPagerBinding)bind(component, view, R.layout.activity_support_pager);
    }
}
