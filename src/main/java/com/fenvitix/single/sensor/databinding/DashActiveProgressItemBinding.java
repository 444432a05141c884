/*
 * Exposes the container layout of the active progress card and the progress item shown in it,
 * leaving the binding to a concrete subclass. inflate builds the dash_active_progress_item layout
 * and bind wraps an existing view of it, both with the default binding component.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.v4.dashboard.STDashActiveProgress;
import com.fenvitix.single.sensor.R;

/**
 * Views of the dashboard active progress card; the card background is set by the adapter.
 */
public abstract class DashActiveProgressItemBinding extends ViewDataBinding {

    /**
     * This view is only mapped by id and never written by the binding, so any styling of it is set
     * from outside.
     */
    @NonNull
    public final LinearLayout containerLayout;
    @Bindable
    protected STDashActiveProgress mViewModel;

    protected DashActiveProgressItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout containerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
    }

    /**
     * Implementations bind the title, subtitle text, percentage text and progress value; null
     * resets them.
     */
    public abstract void setViewModel(@Nullable STDashActiveProgress viewModel);

    @Nullable
    public STDashActiveProgress getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DashActiveProgressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DashActiveProgressItemBinding>inflateInternal(inflater, R.layout.dash_active_progress_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DashActiveProgressItemBinding bind(@NonNull View view) {
        // The view must be the root of this layout, because the result is cast to this type.
        return (DashActiveProgressItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dash_active_progress_item);
    }
}
