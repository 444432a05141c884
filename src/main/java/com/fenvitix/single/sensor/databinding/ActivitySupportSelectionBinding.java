/*
 * Declares the three views and the view model field of the activity_support_selection layout, plus
 * the static entry points that create a binding for it. The inflate overloads inflate that layout,
 * either under a parent or on its own, and bind wraps a view already inflated from it. The forms
 * without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated forms that
 * take one. A subclass supplies setViewModel, which stores the value into mViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.v4.activity.support.selection.STSupportSelectionViewModel;

/**
 * Views of the support area or type picker.
 */
public abstract class ActivitySupportSelectionBinding extends ViewDataBinding {

    @NonNull
    public final Button closeButton;
    @NonNull
    public final ListView optionListView;
    @NonNull
    public final TextView titleLabel;
    /**
     * Null until setViewModel is called; getViewModel returns it as stored.
     */
    @Bindable
    protected STSupportSelectionViewModel mViewModel;

    /**
     * The views arrive already found, so this only stores them. The local field count tells the
     * library how many observables the subclass watches.
     */
    protected ActivitySupportSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button closeButton
        , ListView optionListView
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.optionListView = optionListView;
        this.titleLabel = titleLabel;
    }

    public abstract void setViewModel(@Nullable STSupportSelectionViewModel viewModel);

    @Nullable
    public STSupportSelectionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySupportSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySupportSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added under root. With false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivitySupportSelectionBinding>inflateInternal(inflater, R.layout.activity_support_selection, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySupportSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySupportSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ActivitySupportSelectionBinding>inflateInternal(inflater, R.layout.activity_support_selection, null, false, component);
    }
    @NonNull
    public static ActivitySupportSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySupportSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for the given view.
        return (ActivitySupportSelectionBinding)bind(component, view, R.layout.activity_support_selection);
    }
}
