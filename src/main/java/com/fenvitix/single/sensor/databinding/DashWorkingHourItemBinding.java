/*
 * Declares the working hour card binding: three public views for the container, the title and the
 * work hour text, and one bindable STDashWorkingHourItem view model kept in mViewModel. The
 * abstract setViewModel is where the subclass stores the model and schedules the refresh. inflate
 * builds the view tree from dash_working_hour_item, and bind attaches to a tree already inflated
 * from it.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.v4.dashboard.STDashWorkingHourItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of the dashboard working hour card; its background and click are set by the adapter.
 */
public abstract class DashWorkingHourItemBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final TextView workHourLabel;
    /**
     * Written by setViewModel, which also schedules the rebind, so a direct write would change the
     * model without refreshing the views.
     */
    @Bindable
    protected STDashWorkingHourItem mViewModel;

    /**
     * The three views arrive already looked up by the subclass, and _localFieldCount is passed up
     * unchanged.
     */
    protected DashWorkingHourItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout containerLayout
        , TextView titleLabel
        , TextView workHourLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.titleLabel = titleLabel;
        this.workHourLabel = workHourLabel;
    }

    /**
     * The implementation is expected to store the model, mark it dirty and request a rebind, and
     * null is accepted.
     */
    public abstract void setViewModel(@Nullable STDashWorkingHourItem viewModel);

    @Nullable
    public STDashWorkingHourItem getViewModel() {
        // Null until setViewModel is first called.
        return mViewModel;
    }

    @NonNull
    public static DashWorkingHourItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root, when given, supplies layout parameters, and with attachToRoot true the new tree is
        // also added to it.
        return ViewDataBinding.<DashWorkingHourItemBinding>inflateInternal(inflater, R.layout.dash_working_hour_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DashWorkingHourItemBinding bind(@NonNull View view) {
        return (DashWorkingHourItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dash_working_hour_item);
    }
}
