/*
 * Declares the typed handle for fragment_step_dimensionalizer: a FrameLayout root and a ListView,
 * plus one STStepSharedViewModel variable. A subclass passes both views to the constructor and
 * implements setViewModel, whose stored value getViewModel reads back from mViewModel. The static
 * inflate and bind methods resolve the layout with the default binding component and cast to this
 * type.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.v4.activity.step.pager.STStepSharedViewModel;

/**
 * Views and variables of fragment_step_dimensionalizer; the subclass binds them.
 */
public abstract class FragmentStepDimensionalizerBinding extends ViewDataBinding {

    /**
     * The list and root are stored once, in the constructor.
     */
    public final ListView listView;
    /**
     * A field for the layout's FrameLayout, distinct from the getRoot method the base class
     * provides.
     */
    public final FrameLayout rootView;
    @Bindable
    protected STStepSharedViewModel mViewModel;

    protected FragmentStepDimensionalizerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ListView listView
        , FrameLayout rootView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.rootView = rootView;
    }

    /**
     * The subclass decides how the model reaches the views; null is allowed.
     */
    public abstract void setViewModel(@Nullable STStepSharedViewModel viewModel);

    @Nullable
    public STStepSharedViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentStepDimensionalizerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends its layout params.
        return ViewDataBinding.<FragmentStepDimensionalizerBinding>inflateInternal(inflater, R.layout.fragment_step_dimensionalizer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStepDimensionalizerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no layout params from a parent are applied.
        return ViewDataBinding.<FragmentStepDimensionalizerBinding>inflateInternal(inflater, R.layout.fragment_step_dimensionalizer, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStepDimensionalizerBinding bind(@NonNull View view) {
        // Selects the binding by layout id for an existing view and narrows it with the cast.
        return (FragmentStepDimensionalizerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_step_dimensionalizer);
    }
}
