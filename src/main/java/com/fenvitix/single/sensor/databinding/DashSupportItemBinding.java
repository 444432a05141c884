/*
 * Declares the support card binding: two public row layouts that callers wire themselves, and one
 * bindable STDashSupport view model whose setter the subclass implements to store it and schedule
 * a refresh of the icons and titles. Instances come from inflate for a new view, or from bind for
 * a view already inflated from dash_support_item.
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

import com.fenvitix.single.data.model.v4.dashboard.STDashSupport;
import com.fenvitix.single.sensor.R;

/**
 * Views of the dashboard support card; the row clicks are set by the adapter.
 */
public abstract class DashSupportItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout sendFeedbackLayout;
    @NonNull
    public final LinearLayout sendLogLayout;
    /**
     * Written by setViewModel, which also raises the dirty bit, so a direct write would not
     * schedule a rebind.
     */
    @Bindable
    protected STDashSupport mViewModel;

    protected DashSupportItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout sendFeedbackLayout
        , LinearLayout sendLogLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sendFeedbackLayout = sendFeedbackLayout;
        this.sendLogLayout = sendLogLayout;
    }

    public abstract void setViewModel(@Nullable STDashSupport viewModel);

    @Nullable
    public STDashSupport getViewModel() {
        // Returns the last model given to setViewModel, possibly null.
        return mViewModel;
    }

    @NonNull
    public static DashSupportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the new tree is not
        // added to it.
        return ViewDataBinding.<DashSupportItemBinding>inflateInternal(inflater, R.layout.dash_support_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DashSupportItemBinding bind(@NonNull View view) {
        return (DashSupportItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dash_support_item);
    }
}
