/*
 * Exposes the daily shipment report screen's toolbar, title, close button, RecyclerView and the
 * SwipeRefreshLayout around it as final fields, and holds an STDailyShipmentReportViewModel.
 * Callers obtain an instance from the static inflate factories, which inflate
 * activity_shipment_daily_report, or from bind, which wraps an inflated tree. The default binding
 * component is used when none is passed. setViewModel installs the model and getViewModel reads it
 * back.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.v4.activity.report.daily.STDailyShipmentReportViewModel;

/**
 * Holds the views of activity_shipment_daily_report as public fields; the subclass binds the view
 * model.
 */
public abstract class ActivityShipmentDailyReportBinding extends ViewDataBinding {

    /**
     * View fields are final and assigned once, so each always refers to the same view.
     */
    @NonNull
    public final Button closeButton;
    /**
     * The RecyclerView shows no rows until it has both an adapter and a layout manager.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * A SwipeRefreshLayout calls its refresh listener when the user pulls down, and keeps showing
     * its spinner until setRefreshing(false) is called.
     */
    @NonNull
    public final SwipeRefreshLayout swipeContainer;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RelativeLayout toolbarLayout;
    @Bindable
    protected STDailyShipmentReportViewModel mViewModel;

    /**
     * Each view argument lands in the field of the same name. _localFieldCount is forwarded so
     * ViewDataBinding can size its observer tracking.
     */
    protected ActivityShipmentDailyReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button closeButton
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeContainer
        , TextView titleLabel
        , Toolbar toolbar
        , RelativeLayout toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
        this.swipeContainer = swipeContainer;
        this.titleLabel = titleLabel;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setViewModel(@Nullable STDailyShipmentReportViewModel viewModel);

    /**
     * Null before any model has been supplied.
     */
    @Nullable
    public STDailyShipmentReportViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Supplies the default component. root provides layout params and receives the tree only if
     * attachToRoot is true.
     */
    @NonNull
    public static ActivityShipmentDailyReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShipmentDailyReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_shipment_daily_report and returns it typed as this
        // class.
        return ViewDataBinding.<ActivityShipmentDailyReportBinding>inflateInternal(inflater, R.layout.activity_shipment_daily_report, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityShipmentDailyReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless and unattached, so the caller must add getRoot() to a container or window.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShipmentDailyReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityShipmentDailyReportBinding>inflateInternal(inflater, R.layout.activity_shipment_daily_report, null, false, component);
    }
    /**
     * Binds a tree already inflated from activity_shipment_daily_report, creating no new views.
     */
    @NonNull
    public static ActivityShipmentDailyReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShipmentDailyReportBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id must match the view's layout for the result to be this binding.
        return (ActivityShipmentDailyReportBinding)bind(component, view, R.layout.activity_shipment_daily_report);
    }
}
