/*
 * Exposes the container of a progress card together with its STDashProgress model, and creates the
 * binding by inflating R.layout.dash_progress_item or by attaching to an existing view of that
 * layout. The concrete class supplies setViewModel and does the view updates; getViewModel only
 * hands back the stored model, which can be null.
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

import com.fenvitix.single.data.model.v4.dashboard.STDashProgress;
import com.fenvitix.single.sensor.R;

/**
 * Views of a dashboard progress card; the card background is set by the adapter.
 */
public abstract class DashProgressItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout containerLayout;
    /**
     * This is the model the implementing class reads on each binding pass; when it is null that
     * class resets the texts, image and progress.
     */
    @Bindable
    protected STDashProgress mViewModel;

    protected DashProgressItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout containerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
    }

    public abstract void setViewModel(@Nullable STDashProgress viewModel);

    @Nullable
    public STDashProgress getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DashProgressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; passing true for attachToRoot adds the inflated
        // card to root straight away.
        return ViewDataBinding.<DashProgressItemBinding>inflateInternal(inflater, R.layout.dash_progress_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DashProgressItemBinding bind(@NonNull View view) {
        // Expects the root view of a dash_progress_item layout and casts the looked-up binding to
        // this type.
        return (DashProgressItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dash_progress_item);
    }
}
