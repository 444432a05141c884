/*
 * Declares the view handles and the one bindable variable of the daily shipment report card, plus
 * the two entry points for getting a binding. The view model is an STDashReport kept in
 * mViewModel, and subclasses implement setViewModel so that storing it also schedules the views to
 * refresh from it. The six public view fields are the ones callers configure themselves.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.v4.dashboard.STDashReport;
import com.fenvitix.single.sensor.R;

/**
 * Views of a daily shipment report card; backgrounds, the chevron image and the OSD click are set by the adapter.
 */
public abstract class DashShipmentReportItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout assignedLayout;
    @NonNull
    public final ImageView chevronImageView;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final LinearLayout deliveredLayout;
    @NonNull
    public final RelativeLayout osdLayout;
    @NonNull
    public final LinearLayout refusedLayout;
    /**
     * Written by setViewModel, which also raises the dirty bit, so assigning it directly would
     * change what the next pass reads without scheduling a pass.
     */
    @Bindable
    protected STDashReport mViewModel;

    protected DashShipmentReportItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout assignedLayout
        , ImageView chevronImageView
        , LinearLayout containerLayout
        , LinearLayout deliveredLayout
        , RelativeLayout osdLayout
        , LinearLayout refusedLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assignedLayout = assignedLayout;
        this.chevronImageView = chevronImageView;
        this.containerLayout = containerLayout;
        this.deliveredLayout = deliveredLayout;
        this.osdLayout = osdLayout;
        this.refusedLayout = refusedLayout;
    }

    /**
     * The implementation stores the model, marks it dirty and requests a rebind, and null is
     * accepted and clears the bound text on the next pass.
     */
    public abstract void setViewModel(@Nullable STDashReport viewModel);

    @Nullable
    public STDashReport getViewModel() {
        // Returns the last value given to setViewModel, or null before any call.
        return mViewModel;
    }

    @NonNull
    public static DashShipmentReportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the new tree is not
        // added to it.
        return ViewDataBinding.<DashShipmentReportItemBinding>inflateInternal(inflater, R.layout.dash_shipment_report_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DashShipmentReportItemBinding bind(@NonNull View view) {
        return (DashShipmentReportItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dash_shipment_report_item);
    }
}
